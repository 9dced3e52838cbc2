/*
 * Inflates a menu bar whose finish button forwards each click to an optional BackMenuListener
 * through onBack. Clicks made before a listener is set do nothing, and a later
 * setOnBackMenuBarListener call replaces the earlier receiver, so only one is notified.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ids.LayoutIds;
import app.ids.ResourceIds;

public class BackSuperiorMenuBar extends FrameLayout {

    public View finishButton;

    public BackMenuListener backMenuListener;

    public BackSuperiorMenuBar(Context context) {
        super(context);

        initView();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.view_back_superior_menu, this, true);

        finishButton = findViewById(ResourceIds.btn_finish);
        finishButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backMenuListener != null) {
                    backMenuListener.onBack();
                }
            }
        });
    }

    public interface BackMenuListener {
        public void onBack();
    }

    public void setOnBackMenuBarListener(BackMenuListener listener) {
        backMenuListener = listener;
    }

}
