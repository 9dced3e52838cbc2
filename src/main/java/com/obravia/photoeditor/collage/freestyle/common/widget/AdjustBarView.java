/*
 * Inflates a bar with a padding-mode toggle button and two SeekBarView sliders, and relays user
 * changes to one AdjustBarListener. Each slider callback first checks for a listener, then stores
 * the new progress in a static field and forwards it; with no listener set, moves are neither
 * recorded nor forwarded. The toggle reports the button's current selected state and then flips it
 * through setSelectPaddingModel, so successive clicks alternate the value reported.
 * setSeekBarInProgress and setSeekRoundBarProgress push values back into the sliders from outside.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obravia.photoeditor.collage.freestyle.common.view.SeekBarView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;

public class AdjustBarView extends FrameLayout {

    public View paddingModelButton;

    public SeekBarView seekBarIn;
    public SeekBarView seekBarRound;

    /**
     * Static, so one value is shared by every AdjustBarView and holds whatever the last moved
     * slider of any instance reported.
     */
    public static int innerSeekValue;
    public static int roundSeekValue;

    /**
     * Single receiver for all three kinds of change; setting a new one replaces the old.
     */
    public AdjustBarListener adjustListener;

    public AdjustBarView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.view_adjust_bar, this, true);

        paddingModelButton = findViewById(ResourceIds.btn_padding_model);

        paddingModelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adjustListener == null) {
                    return;
                }
                // Example: an unselected button reports false, and setSelectPaddingModel(false)
                // then marks it selected, so the next click reports true and clears it again.
                if (paddingModelButton.isSelected()) {
                    adjustListener.onPaddingModelChanged(true);
                    setSelectPaddingModel(true);
                } else {
                    adjustListener.onPaddingModelChanged(false);
                    setSelectPaddingModel(false);
                }
            }
        });

        seekBarIn = findViewById(ResourceIds.adjust_seek_bar_in);
        seekBarIn.setSeekBarListener(new SeekBarView.SeekBarListener() {
            @Override
            public void onProgressChanged(int newProgress) {
                if (adjustListener == null) {
                    return;
                }
                // Recorded only after the listener check, so the static value lags the slider
                // while no listener is attached.
                innerSeekValue = newProgress;
                adjustListener.onInnerProgress(newProgress);
            }

            @Override
            public void onStopTrackingTouch(int i) {

            }
        });

        seekBarRound = findViewById(ResourceIds.adjust_seek_bar_round);
        seekBarRound.setSeekBarListener(new SeekBarView.SeekBarListener() {
            @Override
            public void onProgressChanged(int newProgress) {
                if (adjustListener == null) {
                    return;
                }
                roundSeekValue = newProgress;
                adjustListener.onRoundProgress(newProgress);
            }

            @Override
            public void onStopTrackingTouch(int i) {

            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public void setAdjustBarProgressListener(AdjustBarListener listener) {
        adjustListener = listener;
    }

    public void setSeekBarInProgress(int progress) {
        if (seekBarIn != null) {
            seekBarIn.setProgress(progress);
        }
    }

    public void setSeekRoundBarProgress(int progress) {
        if (seekBarRound != null) {
            seekBarRound.setProgress(progress);
        }
    }

    /**
     * Sets the button to the opposite of the argument: passing true leaves it unselected, which is
     * what makes the click handler alternate.
     */
    public void setSelectPaddingModel(boolean isSelected) {
        paddingModelButton.setSelected(!isSelected);
    }

    public void setSwitchOnClcikListener(OnClickListener listener){

    }


    public interface AdjustBarListener {
        public void onRoundProgress(int progress);

        public void onPaddingModelChanged(boolean isOriginModel);

        public void onInnerProgress(int progress);
    }

}
