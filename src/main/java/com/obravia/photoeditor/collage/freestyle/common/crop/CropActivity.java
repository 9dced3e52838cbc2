/*
 * Lets the user crop the bitmap last picked in TemplateCollageActivity, choosing the crop shape
 * from a horizontal list of ratio items. onCreate reads the shared static path and bitmap, sets up
 * the crop view, and wires the list and the back and confirm buttons. Confirming stores the
 * cropped bitmap in BitmapCache under the original image path, then after a 500 ms delay returns
 * RESULT_OK with an empty intent. onDestroy releases the crop view.
 */
package com.obravia.photoeditor.collage.freestyle.common.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity;
import com.obravia.photoeditor.collage.freestyle.isseiaoki.simplecropview.CropImageView;
import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StringRes;
import h.o.s.d.v.m.adapter.CropItem;
import h.o.s.d.v.m.adapter.CropRatioAdapter;
import app.bitmap.BitmapHelper;
import app.collage.shared.module.core.util.cache.BitmapCache;

public class CropActivity extends FragmentActivityTemplate {
    public CropImageView cropImageView;
    public String imagePath;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_crop);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        cropImageView = (CropImageView) findViewById(ResourceIds.cropImageView);

        cropImageView.setTouchPaddingInDp(10);
        cropImageView.setInitialFrameScale(1f);
        cropImageView.setBackgroundColor(Color.BLACK);
        cropImageView.setCropMode(CropImageView.CropMode.FREE);
        cropImageView.setGuideShowMode(CropImageView.GuideShowMode.SHOW_ON_TOUCH);
        // Both values are static fields of TemplateCollageActivity, so they must be set before
        // this activity starts. The path is kept here as the cache key for the result.
        imagePath = TemplateCollageActivity.selectedImagePath;
        cropImageView.setImageBitmap(TemplateCollageActivity.selectedBitmap);

        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.crop_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        CropRatioAdapter adapter = new CropRatioAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener((view, position) -> {
            // The item is read from the clicked view's tag and cast without a check, so each item
            // view in the list needs a CropItem as its tag.
            CropItem item = (CropItem) view.getTag();
            // A zero ratio means free cropping; item id -1 is a custom ratio, 1 a circle, others a shape path
            if (item.getRatioWidth() == 0 || item.getRatioHeight() == 0) {
                cropImageView.setCropMode(CropImageView.CropMode.FREE);
            } else if (item.getItemId() == -1) {
                cropImageView.setCropMode(CropImageView.CropMode.CUSTOM);
                cropImageView.setCustomRatio(item.getRatioWidth(), item.getRatioHeight());
            } else if (item.getItemId() == 1) {
                cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
            } else {
                // In this branch the item label names the shape path to crop with, and no ratio is
                // passed.
                cropImageView.setpathname(item.getLabel());
                cropImageView.setCropMode(CropImageView.CropMode.DIY);
            }

        });
        findViewById(ResourceIds.btn_crop_back).setOnClickListener(v -> finish());
        findViewById(ResourceIds.btn_crop_enter).setOnClickListener(v -> {
            showProcessDialog();
            showProcessDialog();
            // The crop is taken right away on the click, so the delayed block only closes the
            // dialog and finishes. The returned intent carries no data, and the bitmap can only be
            // found in BitmapCache under this same path.
            BitmapCache.put(imagePath, cropImageView.getCroppedBitmap());
            cropImageView.postDelayed(() -> {
                dismissProcessDialog();
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }, 500);
        });

        titleView = (TextView) findViewById(ResourceIds.app_logo_txt);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the crop view's image through BitmapHelper and drops the reference, so the view
        // must not be used after this point.
        BitmapHelper.recycleImageView(cropImageView);
        cropImageView = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // titleView is looked up at the end of onCreate, which runs before onStart, so the title
        // can be set here on every start.
        titleView.setText(StringRes.singlebar_12crop);
    }

}
