/*
 * A strip for adjusting the pattern, with four mode tabs (alpha, size, rotate, margin) above a
 * horizontal list of thirteen layout images read from assets. Clicking a tab stores its index in
 * the static selectedMode, calls the listener's onReset and updates the icons and label alpha to
 * mark it. Picking an image forwards its id to onItemSelected. The listener arrives after
 * construction through setBgclick, and only the one-argument constructor builds the views.
 */
package com.obravia.photoeditor.collage.freestyle.pattern;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;

import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import editor.picker.adapter.AssetImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class PatternChangeRec extends FrameLayout {
    public View alphaTab, sizeTab, rotateTab, marginTab;
    public ImageView alphaIcon, sizeIcon, rotateIcon, marginIcon;
    public TextView alphaText, sizeText, rotateText, marginText;
    public PatternBgViewNew.PatternBgListener bgListener;
    public RecyclerView recyclerView;
    public AssetImageAdapter adapter;
    /**
     * Values are 0 alpha, 1 size, 2 rotate and 3 margin. Because the field is static, every
     * instance shares it. It is not reset when a new strip is built, so it starts at 0 only the
     * first time.
     */
    public static int selectedMode;
    public Context context;

    /**
     * This is the only constructor that inflates and wires the strip.
     */
    public PatternChangeRec(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public void initViews() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.view_pattern_change_bar, this, true);

        alphaTab = findViewById(ResourceIds.alpha);
        sizeTab = findViewById(ResourceIds.size);
        rotateTab = findViewById(ResourceIds.rotate);
        marginTab = findViewById(ResourceIds.margin);

        alphaIcon = findViewById(ResourceIds.iv_alpha);
        sizeIcon = findViewById(ResourceIds.iv_size);
        rotateIcon = findViewById(ResourceIds.iv_rotate);
        marginIcon = findViewById(ResourceIds.iv_margin);

        alphaText = findViewById(ResourceIds.tv_alpha);
        sizeText = findViewById(ResourceIds.tv_size);
        rotateText = findViewById(ResourceIds.tv_rotate);
        marginText = findViewById(ResourceIds.tv_margin);

        alphaText.setTypeface(StickerForNew.weekTypeface);
        sizeText.setTypeface(StickerForNew.weekTypeface);
        rotateText.setTypeface(StickerForNew.weekTypeface);
        marginText.setTypeface(StickerForNew.weekTypeface);

        alphaTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab sets its mode before calling onReset, so a listener that reads
                // selectedMode inside onReset sees the new value.
                selectedMode = 0;
                bgListener.onReset();
                // Only the chosen tab gets the _check icon and a label alpha of 1. The other three
                // get plain icons and a label alpha of 0.3.
                alphaIcon.setImageResource(DrawableIds.img_pattern_alpha_check);
                sizeIcon.setImageResource(DrawableIds.img_pattern_imgsize);
                rotateIcon.setImageResource(DrawableIds.img_pattern_rotate);
                marginIcon.setImageResource(DrawableIds.img_pattern_marginsize);

                alphaText.setAlpha(1f);
                sizeText.setAlpha(0.3f);
                marginText.setAlpha(0.3f);
                rotateText.setAlpha(0.3f);
            }
        });
        sizeTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMode = 1;
                bgListener.onReset();
                alphaIcon.setImageResource(DrawableIds.img_pattern_alpha);
                sizeIcon.setImageResource(DrawableIds.img_pattern_imgsize_check);
                rotateIcon.setImageResource(DrawableIds.img_pattern_rotate);
                marginIcon.setImageResource(DrawableIds.img_pattern_marginsize);

                alphaText.setAlpha(0.3f);
                sizeText.setAlpha(1f);
                marginText.setAlpha(0.3f);
                rotateText.setAlpha(0.3f);
            }
        });
        rotateTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMode = 2;
                bgListener.onReset();
                alphaIcon.setImageResource(DrawableIds.img_pattern_alpha);
                sizeIcon.setImageResource(DrawableIds.img_pattern_imgsize);
                rotateIcon.setImageResource(DrawableIds.img_pattern_rotate_check);
                marginIcon.setImageResource(DrawableIds.img_pattern_marginsize);

                alphaText.setAlpha(0.3f);
                sizeText.setAlpha(0.3f);
                marginText.setAlpha(0.3f);
                rotateText.setAlpha(1f);
            }
        });
        marginTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMode = 3;
                bgListener.onReset();
                alphaIcon.setImageResource(DrawableIds.img_pattern_alpha);
                sizeIcon.setImageResource(DrawableIds.img_pattern_imgsize);
                rotateIcon.setImageResource(DrawableIds.img_pattern_rotate);
                marginIcon.setImageResource(DrawableIds.img_pattern_marginsize_check);

                alphaText.setAlpha(0.3f);
                sizeText.setAlpha(0.3f);
                marginText.setAlpha(1f);
                rotateText.setAlpha(0.3f);
            }
        });

        recyclerView = findViewById(ResourceIds.recycler_view);
        List<String> images = new ArrayList();

        // Paths run from pattern/layout/1.webp to pattern/layout/13.webp, so list position 0 is
        // file 1.
        for (int i = 1; i <= 13; i++) {
            images.add("pattern/layout/" + i + ".webp");
        }

        adapter = new AssetImageAdapter(context, images);
        adapter.setListener(new AssetImageAdapter.AssetSelectListener() {
            @Override
            public void onItemSelected(int resId) {
                bgListener.onItemSelected(resId);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

    }

    /**
     * This must be called before any tab or image is tapped, because those handlers call
     * bgListener directly.
     */
    public void setBgclick(PatternBgViewNew.PatternBgListener listener) {
        this.bgListener = listener;
    }

    /**
     * This constructor and the next one do not call initViews, so context and every view field
     * stay null.
     */
    public PatternChangeRec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatternChangeRec(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
