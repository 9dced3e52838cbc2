/*
 * A bottom panel that lists saved DIY stickers in a three-column grid. Its first cell opens the
 * system image picker, and every other cell returns the full-size path of a sticker. A picked
 * image is first checked by loading it through Glide into a hidden ImageView, and only then passed
 * to NewCutoutActivity. The path that screen returns is added to selectedPaths and sent back under
 * "data". Closing by back, the top line or a swipe returns 0x414, and swipes are gated by the
 * static canExit flag that the scroll listener keeps up to date.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.photo.studio.editor.core.R;
import app.diy.util.PrefUtil;
import app.diy.adapter.DiyStickerAdapter;
import app.sticker.shape.GestureTouchListener;
import app.sticker.shape.ScrollEdgeListener;
import com.recycler.state.notify.ScrollStateNotifier;

import java.util.ArrayList;

public class NewDiystickerActivity extends Activity {

	/**
	 * The flag is static, so its value is shared by all instances and carries over to the next
	 * time the panel opens.
	 */
	public static boolean canExit = true;
	public static String stickerFolder = "diysticker";
	/**
	 * Evaluates to "/diysticker_small"; a grid path with "_small" removed points at the full-size
	 * image.
	 */
	public static String smallImageSuffix = "/" + stickerFolder + "_small";

	public RelativeLayout rootView;
	public RecyclerView recyclerView;
	public ImageView initImage;
	public DiyStickerAdapter adapter;
	public ImageView topLine;
	public FrameLayout contentPanel;
	public ArrayList<String> selectedPaths = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ds_activity_diy_sicker);
		// Translucent navigation is requested from Lollipop on, except on API 26.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		PrefUtil.putBoolean(NewDiystickerActivity.this, PrefUtil.PrefKey.ISSHOWDIY, false);
		// initViews must run first, because setupAdapter and bindListeners use the recyclerView it
		// finds.
		initViews();
		setupAdapter();
		bindListeners();
	}

	public final void bindListeners() {
		recyclerView.addOnItemTouchListener(new GestureTouchListener(NewDiystickerActivity.this, new GestureTouchListener.ItemEventListener() {
			@Override
			public void onItemSwipe(View view, int position) {
				// A swipe closes the panel only when the grid is resting at its top.
				if (canExit) {
					finish();
					overridePendingTransition(0, R.anim.down_hide_anim_quick);
				}
			}

			@Override
			public void onItemLongPress(View view, int position) {
			}

			@Override
			public void onItemClick(View view, int position) {
			}
		}));

		recyclerView.addOnScrollListener(new ScrollEdgeListener() {

			@Override
			public void onTopReached() {
				super.onTopReached();
				// Allow the swipe-to-close gesture again shortly after reaching the top
				recyclerView.postDelayed(new Runnable() {

					@Override
					public void run() {
						// After 100 ms the grid is checked again, and swiping is allowed only if
						// it still cannot scroll up.
						if (!recyclerView.canScrollVertically(-1)) {
							canExit = true;
						}
					}
				}, 100);
				// State codes posted: 1 scroll up, 2 scroll down, 3 top reached, 4 bottom reached.
				// Every state except the top one blocks the swipe close.
				ScrollStateNotifier.notifyState(Integer.valueOf(3));
			}

			@Override
			public void onBottomReached() {
				super.onBottomReached();
				ScrollStateNotifier.notifyState(Integer.valueOf(4));
				canExit = false;
			}

			@Override
			public void onScrollUp() {
				super.onScrollUp();
				ScrollStateNotifier.notifyState(Integer.valueOf(1));
				canExit = false;
			}

			@Override
			public void onScrollDown() {
				super.onScrollDown();
				ScrollStateNotifier.notifyState(Integer.valueOf(2));
				canExit = false;
			}
		});
	}

	public final void setupAdapter() {
		adapter = new DiyStickerAdapter(this);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerView.setAdapter(adapter);
		adapter.setEmptyListener(new DiyStickerAdapter.EmptyListener() {
		});
		adapter.setOnItemClickListener(new DiyStickerAdapter.GridItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View end, int position, long id) {
				// Cell 0 is the add tile, so sticker items are shifted by one and item i is shown
				// at position i + 1.
				if (position == 0) {
					try {
						Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						i.setType("image/*");
						startActivityForResult(i, 0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					if (!adapter.isEditMode()) {
						if (position - 1 < adapter.getItems().size())
							selectedPaths.add(adapter.getItems().get(position - 1).getPath().replace("_small", ""));
						// The panel closes even when the index is out of range, returning an empty
						// list.
						finishWithSelection();
					}
				}

			}
		});
		adapter.setOnItemLongClickListener(new DiyStickerAdapter.GridItemLongClickListener() {
			@Override
			public void onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// A long press toggles edit mode; while it is on, sticker taps are ignored, but
				// cell 0 still opens the picker.
				adapter.setEditMode(!adapter.isEditMode());

			}
		});

	}

	public final void initViews() {
		contentPanel = (FrameLayout) findViewById(R.id.contentPanel);
		topLine = (ImageView) findViewById(R.id.diysicker_topline);
		recyclerView = (RecyclerView) findViewById(R.id.diysicker_grid);
		rootView = (RelativeLayout) findViewById(R.id.rootview);
		initImage = (ImageView) findViewById(R.id.diysticker_init);
		Glide.with(getBaseContext()).load(R.drawable.img_yingtao).into(initImage);
		topLine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 0x414 is the result code for closing with no selection, the same as the back
				// button.
				setResult(0x414);
				finish();
				overridePendingTransition(0, R.anim.down_hide_anim_quick);

			}
		});
	}

	public void finishWithSelection() {
		Intent returnIntent = new Intent();
		returnIntent.putStringArrayListExtra("data", selectedPaths);
		// The selected paths travel in the "data" extra with result code 0.
		setResult(0, returnIntent);
		finish();
		overridePendingTransition(0, R.anim.down_hide_anim_quick);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (data != null && requestCode == 0) {
			final Uri imgUri = data.getData();
			// Glide decodes the picked image into a hidden ImageView, and the cutout screen opens
			// only after the load succeeds.
			Glide.with(getApplicationContext()).load(imgUri)
					.listener(new RequestListener<Drawable>() {
						@Override
						public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							if (e != null && e.getMessage() != null)
								Toast.makeText(getApplicationContext(), getText(R.string.imgload_faile), Toast.LENGTH_SHORT).show();
							// Returning false lets Glide carry on with its normal handling of the
							// target.
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
								boolean isFirstResource) {
							Intent intent = new Intent(getApplicationContext(), NewCutoutActivity.class);
							intent.putExtra("uri", imgUri.toString());
							// 4132 equals 0x1024, so the result from NewCutoutActivity arrives in
							// the second branch below.
							startActivityForResult(intent, 4132);
							return false;
						}
					}).into((ImageView) findViewById(R.id.nullimg_test));

		} else if (data != null && requestCode == 0x1024) {
			// The single path returned by the cutout screen becomes the selection.
			selectedPaths.add(data.getStringExtra("data"));
			finishWithSelection();
		}
	}

	@Override
	public void onBackPressed() {
		setResult(0x414);
		finish();
		overridePendingTransition(0, R.anim.down_hide_anim_quick);

	}

	@Override
	public void onResume() {
		super.onResume();
		// The placeholder image is shown only while there are no saved stickers, and it is checked
		// again on every resume.
		if (adapter.getItems().size() == 0) {
			initImage.setVisibility(View.VISIBLE);
		} else {
			initImage.setVisibility(View.GONE);
		}
	}
}
