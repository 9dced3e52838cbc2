/*
 * A collage thumbnail tile made of a background image, a title, a red new-marker, a selection mask
 * and a shadow preview drawn from a PuzzleLayout. addView and removeAllViews are overridden to
 * work on the inner container, so views that callers add land inside the tile's content area and
 * not beside its decorations. setSelected and updateSelectedState each set the mask and the title
 * colour, switching the title between white and a partly transparent white. The background comes
 * either from a Bitmap set directly or from a resource id that Glide loads.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obravia.photoeditor.collage.freestyle.common.view.FotoCollageApplication;
import com.obravia.photoeditor.collage.freestyle.common.view.ShadowBackgroundView;

import app.ids.ColorRes;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.collage.layout.build.PuzzleLayout;
import app.bitmap.BitmapHelper;

public class IconCollageView extends RelativeLayout {

    public ImageView bgImage;
    public RelativeLayout container;
    public View selectedMask;
    public ImageView freeSelectImage;
    public ImageView redPoint;
    public TextView titleView;
    public ShadowBackgroundView shadowView;

    public IconCollageView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("WrongConstant")
    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.view_icon_collage, this, true);

        bgImage = findViewById(ResourceIds.bg_image);
        container = findViewById(ResourceIds.conteneur);
        selectedMask = findViewById(ResourceIds.selected_mask);
        freeSelectImage = findViewById(ResourceIds.freesel);
        redPoint = findViewById(ResourceIds.redpoint);
        shadowView = findViewById(ResourceIds.icon_shadow_view);
        titleView = findViewById(ResourceIds.icon_title);
        // The typeface is read from a static on the application class, so it has to be set before
        // a tile is built.
        titleView.setTypeface(FotoCollageApplication.typefaceSecondary);
        bgImage.setImageResource(ColorRes.white);
    }

    /**
     * Before the container has been found, views passed here are dropped silently.
     */
    @Override
    public void addView(View view) {
        if (container != null) {
            container.addView(view);
        }
    }


    /**
     * Leaves bgImage null, so neither setBgBitmap overload can be used afterwards.
     */
    public void releaseBgImage() {
        BitmapHelper.recycleImageView(bgImage);
        bgImage = null;
    }

    @Override
    public void removeAllViews() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    public void setBgBitmap(Bitmap bm) {
        bgImage.setImageBitmap(bm);
    }

    /**
     * @param flag: If is new
     */
    public void setIsNew(Boolean flag) {
        if (flag) {
            redPoint.setVisibility(VISIBLE);
        } else {
            redPoint.setVisibility(GONE);
        }
    }

    public void setPuzzle(PuzzleLayout puzzleLayout) {
        shadowView.setPuzzle(puzzleLayout);
    }

    /**
     * Does not call the superclass, so it changes only the mask, the title colour and the
     * free-select icon, not the view's own selected state.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void setSelected(boolean isSelected) {
        if (isSelected) {
            selectedMask.setVisibility(View.VISIBLE);
            setTitleColor(Color.WHITE);

        } else {
            setTitleColor(Color.parseColor("#4dffffff"));
            selectedMask.setVisibility(View.INVISIBLE);
        }
        // The free-select icon is hidden whichever branch ran.
        freeSelectImage.setVisibility(GONE);
    }

    public void setShadowVisibility(int visibility) {
        shadowView.useSoftwareLayer(shadowView);
        shadowView.setVisibility(visibility);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Glide loads the resource asynchronously, unlike the Bitmap overload, which sets the image
     * right away.
     */
    public void setBgBitmap(int resId) {
        com.bumptech.glide.Glide.with(getContext()).load(Integer.valueOf(resId)).into(bgImage);
    }

    /**
     * Unlike setSelected, this always hides the mask with GONE and shows only the title colour
     * difference.
     */
    public void updateSelectedState(boolean isSelectMode) {
        if (isSelectMode) {
            freeSelectImage.setVisibility(GONE);
            setTitleColor(Color.WHITE);
        } else {
            freeSelectImage.setVisibility(GONE);
            setTitleColor(Color.parseColor("#4dffffff"));
        }
        selectedMask.setVisibility(GONE);
    }
}
