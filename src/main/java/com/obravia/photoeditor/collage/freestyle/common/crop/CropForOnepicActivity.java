/*
 * Crop screen for a single picture with two tabbed option bars, one of ratio items and one of
 * shape items, each a CropRec placed in the same container. Tapping a tab icon calls selectTab,
 * which dims the other icon to 30% opacity and shows only the matching bar. Choosing an item in
 * either bar sets the crop mode of the shared crop view by the same rules. Confirming stores the
 * cropped bitmap in BitmapCache under TemplateCollageActivity.selectedImagePath and, after 500 ms,
 * finishes with RESULT_OK.
 */
package com.obravia.photoeditor.collage.freestyle.common.crop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity;
import com.obravia.photoeditor.collage.freestyle.isseiaoki.simplecropview.CropImageView;
import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;

import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import h.o.s.d.v.m.adapter.CropItem;
import app.collage.shared.module.core.ui.listener.CropSettingListener;
import app.bitmap.BitmapHelper;
import app.collage.shared.module.core.util.cache.BitmapCache;
import com.bumptech.glide.Glide;

public class CropForOnepicActivity extends FragmentActivityTemplate {
    public CropImageView cropImageView;
    public RelativeLayout recParent;
    public ImageView shapeIcon;
    public ImageView scaleIcon;
    /**
     * The ratio bar is built with the circle flag false and the shape bar with it true. Both are
     * children of recParent, and switchRec leaves exactly one of them visible.
     */
    public CropRec scaleRec;
    public CropRec shapeRec;


    @SuppressLint("WrongConstant")
    public final void switchRec(boolean isShape) {
        if (isShape) {
            scaleRec.setVisibility(View.GONE);
            shapeRec.setVisibility(View.VISIBLE);
        } else {
            shapeRec.setVisibility(View.GONE);
            scaleRec.setVisibility(View.VISIBLE);
        }
    }

    public void selectTab(boolean isShape) {
        // Both tab icons are reloaded with their selected drawables on every call. Only the alpha
        // set below tells the active tab from the inactive one.
        Glide.with(this).load(Integer.valueOf(DrawableIds.btn_crop_selected)).into(scaleIcon);

        Glide.with(this).load(Integer.valueOf(DrawableIds.btn_shape_selected)).into(shapeIcon);

        if (isShape) {
            scaleIcon.setAlpha(0.3f);
            shapeIcon.setAlpha(1f);
        } else {
            scaleIcon.setAlpha(1f);
            shapeIcon.setAlpha(0.3f);
        }

        // The bar shown always matches the tab just highlighted, since both are driven by the same
        // flag.
        switchRec(isShape);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_cropforonepic);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        cropImageView = (CropImageView) findViewById(ResourceIds.cropImageView);

        cropImageView.setTouchPaddingInDp(10);
        cropImageView.setInitialFrameScale(1f);
        cropImageView.setCropMode(CropImageView.CropMode.FREE);
        cropImageView.setGuideShowMode(CropImageView.GuideShowMode.SHOW_ON_TOUCH);
        // The source bitmap is the static one left by TemplateCollageActivity, so it must be set
        // before this activity starts.
        cropImageView.setImageBitmap(TemplateCollageActivity.selectedBitmap);
        findViewById(ResourceIds.btn_crop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(ResourceIds.btn_crop_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProcessDialog();
                // The path is read from the static field at click time rather than kept from
                // start, so the cache key is whatever TemplateCollageActivity holds when the user
                // confirms. The result intent carries no data.
                BitmapCache.put(TemplateCollageActivity.selectedImagePath, cropImageView.getCroppedBitmap());
                cropImageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProcessDialog();
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                    }
                }, 500);
            }
        });


        recParent = (RelativeLayout) findViewById(ResourceIds.recparent);
        shapeIcon = (ImageView) findViewById(ResourceIds.shapeiv);
        scaleIcon = (ImageView) findViewById(ResourceIds.scaleiv);
        shapeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(true);
            }
        });
        scaleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(false);
            }
        });

        scaleRec = new CropRec(this, false);
        shapeRec = new CropRec(this, true);
        scaleRec.setSettingItem(new CropSettingListener() {
            @Override
            public void onItemSelected(CropItem item) {
                // This is the same mapping as in CropActivity, except that the shape case below
                // also passes the item's ratio.
                if (item.getRatioWidth() == 0 || item.getRatioHeight() == 0) {
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                } else if (item.getItemId() == -1) {
                    cropImageView.setCropMode(CropImageView.CropMode.CUSTOM);
                    cropImageView.setCustomRatio(item.getRatioWidth(),
                            item.getRatioHeight());
                } else if (item.getItemId() == 1) {
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                } else {
                    // The label names the shape path, and the item's ratio width and height are
                    // passed along with DIY mode.
                    cropImageView.setpathname(item.getLabel());
                    cropImageView.setCropMode(CropImageView.CropMode.DIY, item.getRatioWidth(),
                            item.getRatioHeight());
                }
            }
        });

        shapeRec.setSettingItem(new CropSettingListener() {
            @Override
            public void onItemSelected(CropItem item) {
                // The shape bar uses exactly the same mapping as the ratio bar, so which bar an
                // item came from does not change how it is applied.
                if (item.getRatioWidth() == 0 || item.getRatioHeight() == 0) {
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                } else if (item.getItemId() == -1) {
                    cropImageView.setCropMode(CropImageView.CropMode.CUSTOM);
                    cropImageView.setCustomRatio(item.getRatioWidth(),
                            item.getRatioHeight());
                } else if (item.getItemId() == 1) {
                    cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                } else {
                    cropImageView.setpathname(item.getLabel());
                    cropImageView.setCropMode(CropImageView.CropMode.DIY, item.getRatioWidth(),
                            item.getRatioHeight());
                }
            }
        });

        // The shape bar is hidden before it is added, so only the ratio bar shows.
        // selectTab(false) below keeps this state and sets the icon alphas to match.
        shapeRec.setVisibility(View.GONE);
        recParent.addView(scaleRec);
        recParent.addView(shapeRec);

        selectTab(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the crop view through BitmapHelper and drops the reference once the screen is
        // destroyed.
        BitmapHelper.recycleImageView(cropImageView);
        cropImageView = null;
    }

}
