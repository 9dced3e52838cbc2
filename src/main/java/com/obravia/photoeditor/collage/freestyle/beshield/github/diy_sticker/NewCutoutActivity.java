/*
 * A screen for cutting a sticker out of one photo, given either by an ACTION_SEND image share or
 * by a "uri" string extra. onCreate reads the image URI, builds the views, then has
 * AsyncBitmapLoader decode the image and hand it to the NewCutoutLayout. The user switches between
 * freehand drawing (isDiy true) and shape masks picked in a CutoutShapeLayout, and the cut button
 * starts a SaveBitmapTask on a new thread. The Handler closes the progress dialog on message 0,
 * and on message 1 it also returns resultData with result code 0x1024.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.view.CutoutShapeLayout;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.view.NewCutoutLayout;
import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;
import com.photo.studio.editor.core.R;
import app.diy.task.SaveBitmapTask;
import app.bitmap.AsyncBitmapLoader;
import app.bitmap.BitmapCallback;
import app.item.GalleryItem;
import app.download.AppLog;
import com.photo.studio.editor.core.tools.storage.SettingsStore;

import java.util.ArrayList;
import java.util.HashMap;

public class NewCutoutActivity extends FragmentActivityTemplate {

	/**
	 * Holds the image and the current mask or drawing; showDiy and showCutout switch its mode.
	 */
	public NewCutoutLayout cutoutLayout;

	public LinearLayout templateLayout;
	public CutoutShapeLayout shapeLayout;
	public FrameLayout contentLayout;
	public FrameLayout shapeButton;
	public FrameLayout drawButton;
	public FrameLayout clearButton;
	public ImageView cutImage;
	public ImageView templateImage;
	public Bitmap bitmap;
	/**
	 * Tracks the active mode so that showDiy and showCutout each act only when switching from the
	 * other mode.
	 */
	public Boolean isDiy = true;
	/**
	 * The string returned under "data" by finishWithResult.
	 */
	public String resultData;
	/**
	 * Created on the first switch to shape mode and reused afterwards, so it keeps the panel
	 * height read at that time.
	 */
	public TranslateAnimation slideAnimation;
	public Uri imageUri;

	public Handler handler;

	public NewCutoutActivity() {
		new ArrayList<>();
		// The no-argument Handler binds to the looper of the thread that constructs the activity.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					dismissProcessDialog();
					break;
				case 1:
					dismissProcessDialog();
					finishWithResult();
					break;
				default:
					break;
				}
			}
		};
		new HashMap<>();
	}

	/**
	 * Records the "diy"/"first" setting that isFirstUse checks.
	 */
	public final void markFirstUse() {
		SettingsStore.put(getApplicationContext(), "diy", "first", "1");
	}

	public final void initViews() {
		contentLayout = (FrameLayout) findViewById(R.id.cutout_content);
		templateLayout = (LinearLayout) findViewById(R.id.temptype_ll);
		// isFirstUse records the flag as a side effect, so the guide appears only while the stored
		// flag is not "1".
		if (isFirstUse()) {
			showGuide();
		}
		cutoutLayout = (NewCutoutLayout) findViewById(R.id.layout_cutout_new);
		FrameLayout bkBtn = (FrameLayout) findViewById(R.id.btn_cutoutback);
		FrameLayout cutBtn = (FrameLayout) findViewById(R.id.btn_cutout);
		clearButton = (FrameLayout) findViewById(R.id.btn_cutclear);
		drawButton = (FrameLayout) findViewById(R.id.btn_draw);
		shapeButton = (FrameLayout) findViewById(R.id.btn_shape);
		cutImage = (ImageView) findViewById(R.id.img_cut);
		templateImage = (ImageView) findViewById(R.id.img_template);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			bkBtn.setBackgroundResource(R.drawable.ripple_bg);
			cutBtn.setBackgroundResource(R.drawable.ripple_bg);
		}

		// The shape picker is created once and added into the template panel.
		if (shapeLayout == null) {
			shapeLayout = new CutoutShapeLayout(getApplicationContext());
			templateLayout.addView(shapeLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		}

		drawButton.setOnClickListener(v -> showDiy());

		shapeButton.setOnClickListener(v -> showCutout());

		bkBtn.setOnClickListener(v -> finish());

		cutBtn.setOnClickListener(v -> {
			AppLog.writeLog("DiySticker - DIY complete");
			if (shapeLayout != null) {
				// Slides the shape panel down by its own height over 200 ms.
				TranslateAnimation slide = new TranslateAnimation(0.0f, 0.0f, 0.0f, shapeLayout.getHeight());
				slide.setDuration(200);
				shapeLayout.startAnimation(slide);
			}
			// The sticker is saved only in shape mode, or in draw mode when
			// cutoutLayout.isDrawEnabled() is false; otherwise only a toast is shown.
			if (isDiy && cutoutLayout.isDrawEnabled()) {
				Toast.makeText(NewCutoutActivity.this, getText(R.string.diysticker_isnull), Toast.LENGTH_SHORT).show();
			} else {
				new Thread(new SaveBitmapTask(NewCutoutActivity.this)).start();
			}
		});

		clearButton.setOnClickListener(v -> cutoutLayout.resetCutout());

		cutoutLayout.setOnPointerMoveListener(() -> {
		});

		// Because isDiy starts true, showCutout switches to shape mode, shows the template panel
		// and installs the shape listener; showDiy then switches back, so the screen settles in
		// draw mode with the panel still visible.
		handler.postDelayed(() -> {
			cutoutLayout.setLocationParam(NewCutoutActivity.this);
			showCutout();
			showDiy();
		}, 350);
	}

	/**
	 * Returns true only when the stored flag is not yet "1", and stores "1" before returning.
	 */
	public final boolean isFirstUse() {
		String flag = SettingsStore.get(getApplicationContext(), "diy", "first");
		if ("1".equals(flag))
			return false;
		markFirstUse();
		return true;
	}

	public void finishWithResult() {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("data", resultData);
		// 0x1024 is the code NewDiystickerActivity checks as a request code when it handles this
		// result.
		setResult(0x1024, returnIntent);
		finish();
	}

	/**
	 * Shows a guide image centred on a dimmed overlay; a tap anywhere on the overlay hides it.
	 */
	@SuppressLint("WrongConstant")
	public final void showGuide() {

		contentLayout.setVisibility(View.VISIBLE);
		ImageView imageView = new ImageView(this);

		Glide.with(getApplicationContext()).load(R.drawable.guide).override(600, 600).into(imageView);
		FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		mParams.gravity = Gravity.CENTER;
		contentLayout.addView(imageView, mParams);
		contentLayout.setBackgroundColor(Color.parseColor("#99000000"));
		contentLayout.setOnClickListener(v -> {
			contentLayout.setVisibility(View.GONE);
		});
	}

	public void showDiy() {
		if (!isDiy) {
			isDiy = true;
			Glide.with(getBaseContext()).load(R.drawable.diy_cut_selected_0).into(cutImage);
			Glide.with(getBaseContext()).load(R.drawable.diy_template).into(templateImage);
			cutoutLayout.setIsDiy(true);
			// Switching back to drawing turns drawing on and shows the clear button; the shape
			// panel stays as it was.
			cutoutLayout.setDraw(true);
			clearButton.setVisibility(View.VISIBLE);
		}
	}

	@SuppressLint("WrongConstant")
	public void showCutout() {
		if (isDiy) {
			isDiy = false;
			Glide.with(getApplicationContext()).load(R.drawable.diy_cut_0).into(cutImage);
			Glide.with(getApplicationContext()).load(R.drawable.diy_template_selected).into(templateImage);
			cutoutLayout.setIsDiy(false);
			// Mask 1 is applied first when entering shape mode, before the user picks a shape.
			cutoutLayout.setMaskBitmap(1, false);
			cutoutLayout.setDraw(false);
			clearButton.setVisibility(View.GONE);
			cutoutLayout.setMaskBitmap(1, false);
			cutoutLayout.setDraw(false);
			clearButton.setVisibility(View.GONE);

			// A zero delay still posts, so the slide-up runs after the current message, using the
			// panel height at that time.
			handler.postDelayed(() -> {
				if (slideAnimation == null) {
					slideAnimation = new TranslateAnimation(0.0f, 0.0f, shapeLayout.getHeight(), 0.0f);
				}
				slideAnimation.setDuration(200);
				templateLayout.startAnimation(slideAnimation);
				templateLayout.setVisibility(View.VISIBLE);
			}, 0);
			shapeLayout.selectShape((v, position) -> {
				// Entry 0 of the picker switches back to draw mode instead of applying a mask.
				if (position == 0) {
					showDiy();
					return;
				}

				GalleryItem item = (GalleryItem) v.getTag();
				// showCutout loads mask 1 when coming from DIY mode, so the pick is applied after it.
				showCutout();
				cutoutLayout.setMaskBitmap(position, true);
			});
		}
	}

	@SuppressLint("WrongConstant")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ds_activity_cutout);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setNavigationBarColor(0xFF000000);
		}
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();

		// A shared item counts only when its MIME type starts with "image/"; any other shared type
		// leaves imageUri null, so nothing is loaded.
		if (Intent.ACTION_SEND.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
				if (imageUri == null) {
					Toast.makeText(this, R.string.warning_no_image, Toast.LENGTH_LONG).show();
					// finish does not return from onCreate, so the views are still built before
					// the activity closes.
					finish();
				}
			}
		} else {
			// This path is used when NewDiystickerActivity opens the screen with the picked
			// image's URI.
			String uriString = intent.getStringExtra("uri");
			if (uriString != null) {
				imageUri = Uri.parse(uriString);
			}
		}
		initViews();
		if (null != imageUri) {
			showProcessDialog();
			// The dialog shown here is closed when the bitmap arrives, and cutoutLayout is checked
			// again before the bitmap is handed to it.
			AsyncBitmapLoader.load(this, imageUri, 1200, new BitmapCallback() {
				@Override
				public void onBitmapReady(Bitmap bitmap) {
					dismissProcessDialog();
					if (cutoutLayout != null)
						cutoutLayout.setEditBitmap(bitmap);
				}
			});
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Recycles the held bitmap only if it is still live, and drops the reference.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		hideSystemUi();
	}

}
