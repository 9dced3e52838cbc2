/*
 * Runs the template collage editor. Photos are decoded into a shared bitmaps list, the templates
 * for their count are read, and applyTemplate builds a puzzle whose cells are filled from that
 * list by sort index. Bottom-bar labels open one panel at a time in panelHolder. Border, ratio and
 * colour changes go through collageView and shadowView and refit the cells that were resized,
 * while background, pattern and colour choices all end in setCollageBackground. Crop, filter,
 * sticker and picker screens answer through onActivityResult, several of them through static
 * fields and caches that are set before they start. Saving draws background, shadows, cells and
 * overlays again into one bitmap whose width comes from the output setting.
 */
package com.obravia.photoeditor.collage.freestyle.common.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obravia.photoeditor.collage.editor.fotoprocess.puzzle.photopicker.activity.PickImageActivity;
import com.obravia.photoeditor.collage.main.activity.MakeBeautysAlbumActivity;
import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewCutoutActivity;
import com.obravia.photoeditor.collage.freestyle.common.crop.CropActivity;
import com.obravia.photoeditor.collage.freestyle.common.crop.CropForOnepicActivity;
import com.obravia.photoeditor.collage.freestyle.common.view.MyStickerCanvasView_Framer;
import com.obravia.photoeditor.collage.freestyle.common.view.ShadowBackgroundView;
import com.obravia.photoeditor.collage.freestyle.common.widget.AdjustBarView;
import com.obravia.photoeditor.collage.freestyle.common.widget.BottomBarViewNew;
import com.obravia.photoeditor.collage.freestyle.common.widget.SinglePicBarView;
import com.obravia.photoeditor.collage.freestyle.common.widget.SinglePicBarView_Diy;
import com.obravia.photoeditor.collage.freestyle.common.widget.frame.FrameViewNew;
import com.obravia.photoeditor.collage.freestyle.common.widget.newbgview.BgViewNew;
import com.obravia.photoeditor.collage.freestyle.common.widget.newbgview.BgpagerItem;
import com.obravia.photoeditor.collage.freestyle.common.widget.scale.ScaleLayout;
import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;
import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.RewardedActivity;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForBrush;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.CollageView;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.pattern.PatternBgViewNew;
import com.obravia.photoeditor.collage.freestyle.pattern.PatternChangeRec;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.IntConsumer;

import app.bitmap.BitmapDecoder;
import app.bitmap.BitmapHelper;
import app.collage.adapter.ColorAdapter;
import app.collage.adapter.TemplateAdapter;
import app.collage.background.BackgroundType;
import app.collage.background.OnCategorySelectListener;
import app.collage.layout.build.LayoutLoader;
import app.collage.layout.build.PuzzleLayout;
import app.collage.layout.build.PuzzleLayoutBuilder;
import app.collage.mask.ItemConfig;
import app.collage.mask.RenderOptions;
import app.collage.mask.ScreenScaler;
import app.collage.mask.TemplateCatalog;
import app.collage.shared.module.core.util.cache.BitmapCache;
import app.collage.template.TemplateReader;
import app.diy.util.PrefUtil;
import app.download.ResourceDownloader;
import app.frame.picker.FrameAdapter;
import app.frame.picker.FramerManager;
import app.gallery.item.BitmapPageItem;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StringRes;
import app.modules.editor.photo.picker.core.builder.ImagePicker;
import app.photo.editor.collage.lib.core.mask.listener.ImageListener;
import app.sticker.store.StickerCache;
import collagekit.ui.recycler.scale.ScaleAdapter;
import editor.picker.adapter.AssetImageAdapter;
import sketch.dialog.SketchDialog;
import top.defaults.colorpicker.ColorPickerView;

/**
 * The collage editor. It is started with the photos as an ArrayList of Uris in {@link #EXTRA_IMAGES}
 * (and, from the single-photo picker, a feature code in {@link #EXTRA_FEATURE}); without photos it
 * asks for them first. The photos fill the cells of a template; the strip below switches the
 * template, the bottom bar adds photos and opens the scale, border, pattern and background panels,
 * and a tapped cell gets the single-picture bar. Save writes the collage into the album's folder
 * ({@link MakeBeautysAlbumActivity#saveDir}).
 */
public class TemplateCollageActivity extends FragmentActivityTemplate implements OnCategorySelectListener,
        BottomBarViewNew.MissingLabelListener, AdjustBarView.AdjustBarListener, ScaleAdapter.ItemClickListener,
        ColorAdapter.OnColorSelectListener, SinglePicBarView.SinglePicListener, TemplateAdapter.OnItemClickListener {

    /** The photos, an ArrayList of Uri. */
    public static final String EXTRA_IMAGES = PickImageActivity.EXTRA_IMAGES;
    /** The feature the single-photo picker was opened for (14 background, 15 frames, 23 crop, 24 scale, ...). */
    public static final String EXTRA_FEATURE = ImagePicker.EXTRA_FEATURE;
    /**
     * Request codes for the screens this activity starts; onActivityResult tells their answers
     * apart by them, and the background panel's own request code shares the add-image branch.
     */
    public static final int REQUEST_ADD_IMAGE = 1100;
    public static final int REQUEST_CROP = 1101;
    /**
     * Upper bound on photos in one collage. addImages stops decoding once uris reaches it, so with
     * 13 photos already in, a pick of 4 adds only the first 2.
     */
    public static final int MAX_IMAGES = 15;

    /** The first three characters of the version name; BottomAdapter keys its prefs with it. */
    public static String versionPrefix = "";
    /** The cell image handed to the crop screens, and the BitmapCache key of their result. */
    public static Bitmap selectedBitmap;
    /**
     * The cropped cell's original Uri as text. The crop result is read back from BitmapCache under
     * this key, so it must not change while a crop screen is open.
     */
    public static String selectedImagePath;
    /**
     * Static copies of labels, read once in onCreate; the background label is taken from
     * BottomBarViewNew after loadLabels has filled it.
     */
    public static String freeDownloadLabel;
    public static String backgroundLabel;

    public CollageView collageView;
    public ShadowBackgroundView shadowView;
    public ImageView backgroundView;
    public RecyclerView templateList;
    public FrameLayout panelHolder;
    public BottomBarViewNew bottomBar;
    public SinglePicBarView_Diy singlePicBar;
    public View panel;
    public ScaleLayout scalePanel;
    public LinearLayout borderPanel;
    public AdjustBarView adjustBar;
    public FrameViewNew framePanel;
    public MyStickerCanvasView_Framer stickerCanvas;

    /**
     * uris and bitmaps are parallel lists: index i of both is the same photo, and cells point at
     * it through their order. Both grow together in addImages, and only bitmaps entries are ever
     * replaced afterwards.
     */
    public ArrayList<Uri> uris = new ArrayList<>();
    public List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * The template JSON objects for the current photo count; the strip position and templateIndex
     * both index this list.
     */
    public List<JSONObject> templates = new ArrayList<>();
    public TemplateAdapter templateAdapter;
    public PuzzleLayout puzzle;
    public int templateIndex;
    /**
     * -1 means no feature is pending. A code waits here while the first photos are picked and is
     * cleared after it has been opened once.
     */
    public int featureCode;
    /**
     * maxWidth and maxHeight bound the collage on screen. collageWidth and collageHeight hold its
     * current size, which is square at the start and changed by the ratio panel.
     */
    public int maxWidth;
    public int maxHeight;
    public int collageWidth;
    public int collageHeight;
    /**
     * Border slider positions. paddingProgress maps to spacing through paddingPixels, and
     * roundProgress is divided by 200 before it reaches the views, so 100 gives 0.5.
     */
    public int paddingProgress = 20;
    public int roundProgress;
    /** The background: a colour, or a bitmap (the template's blurred photo or a panel's choice). */
    public int backgroundColor = Color.WHITE;
    public Bitmap backgroundBitmap;
    /** The background or pattern picked in a panel; it stays when the template changes. */
    public Bitmap chosenBackground;
    /**
     * The cell a crop was started for; onActivityResult puts the cropped photo back into it.
     */
    public ImageLayout cropCell;
    /**
     * The last file that save wrote; it is set only after the PNG was written.
     */
    public File savedFile;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The downloader keeps this activity in a static field, and onDestroy clears it only while
        // it still points here.
        ResourceDownloader.activityContext = this;
        BottomBarViewNew.loadLabels(this);
        freeDownloadLabel = getString(app.R.string.collage_free_download);
        backgroundLabel = BottomBarViewNew.backgroundLabel;
        setContentView(LayoutIds.activity_template_collage);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Room left for the collage is the screen less 16dp of side margin and less 236dp (48 + 84
        // + 64 + 40) of bars above and below. On a 1080 x 2340 screen at density 3 that is 1032 by
        // 1632, so the starting collage is a 1032-pixel square.
        maxWidth = dm.widthPixels - (int) (16 * dm.density);
        maxHeight = dm.heightPixels - (int) ((48 + 84 + 64 + 40) * dm.density);
        collageWidth = collageHeight = Math.min(maxWidth, maxHeight);
        // The scaler gets the collage size before its instance is made, the same order the ratio
        // handler keeps; paddingPixels reads from it.
        ScreenScaler.setScreenSize(collageWidth, collageHeight);
        ScreenScaler.createInstance(this);

        collageView = findViewById(ResourceIds.collage_view);
        shadowView = findViewById(ResourceIds.shadow_view);
        backgroundView = findViewById(ResourceIds.bg_view);
        templateList = findViewById(ResourceIds.puzzleList);
        panelHolder = findViewById(ResourceIds.bottommenu);
        // The view is sized by hand to the square, and the ratio panel scales it later.
        collageView.getLayoutParams().width = collageWidth;
        collageView.getLayoutParams().height = collageHeight;
        shadowView.useSoftwareLayer(shadowView);
        templateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        collageView.setSelectedLayoutCan((RelativeLayout) findViewById(ResourceIds.select_layout_can));
        // Editing a selected cell shows the single-picture bar; ending or hiding the edit removes
        // the bar again.
        collageView.setSelectedEditListener(new CollageView.OnSelectedEditListener() {
            @Override
            public void onEditChanged(boolean edited) {
                singlePicBar.setVisibility(edited ? View.VISIBLE : View.GONE);
            }
        });
        collageView.setHidesingmenu(new CollageView.OnHideListener() {
            @Override
            public void onHide() {
                singlePicBar.setVisibility(View.GONE);
            }
        });
        // A dragged line changes cell sizes, so the photos are refit and the shadows are drawn
        // again.
        collageView.setOnMoveListener(new CollageView.OnMoveListener() {
            @Override
            public void onMove() {
                refitResizedCells();
                shadowView.invalidate();
            }
        });
        // Events from the collage view go to Firebase Analytics, with each map entry becoming a
        // string parameter in the bundle.
        collageView.setFlurryAgentListener(new app.collage.mask.EventSink() {
            @Override
            public void onEvent(String eventId, Map<String, String> parameters) {
                Bundle params = new Bundle();
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    params.putString(entry.getKey(), entry.getValue());
                }
                FirebaseAnalytics.getInstance(TemplateCollageActivity.this).logEvent(eventId, params);
            }
        });

        FrameLayout bottomBarHolder = findViewById(ResourceIds.bottombar);
        // The bottom bar and the single-picture bar share one holder. The single-picture bar
        // starts hidden and shows over the bottom bar only while a cell is being edited.
        bottomBar = new BottomBarViewNew(this, this, true, false, true, this);
        bottomBarHolder.addView(bottomBar);
        singlePicBar = new SinglePicBarView_Diy(this);
        singlePicBar.setSinglePicListener(this);
        singlePicBar.setBackgroundColor(Color.WHITE);
        singlePicBar.setVisibility(View.GONE);
        bottomBarHolder.addView(singlePicBar);

        findViewById(ResourceIds.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(ResourceIds.btn_save_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // Without photos the editor asks for them and returns; the feature code stays stored so
        // onActivityResult can open it once the photos are in. With photos the feature opens at
        // once and the code is cleared, so it never opens twice.
        featureCode = getIntent().getIntExtra(EXTRA_FEATURE, -1);
        ArrayList<Uri> given = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        if (given == null || given.isEmpty()) {
            pickImages();
            return;
        }
        addImages(given);
        openFeature(featureCode);
        featureCode = -1;
    }

    /** The system picker, for one or more images. */
    public void pickImages() {
        // GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets the picker answer with one Uri in getData or
        // with several in ClipData, and onActivityResult reads both forms.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_ADD_IMAGE);
    }

    /** Decodes the new photos (up to MAX_IMAGES in all) and lays all photos out in the first template for their count. */
    public void addImages(List<Uri> added) {
        // Photos are decoded to the collage's longer side, which is 1032 pixels for the starting
        // square on the screen above.
        int size = Math.max(collageWidth, collageHeight);
        for (Uri uri : added) {
            if (uris.size() >= MAX_IMAGES) {
                break;
            }
            // A photo that cannot be read is reported and skipped without touching uris or
            // bitmaps, so the two lists stay parallel.
            Bitmap bitmap = decode(uri, size);
            if (bitmap == null) {
                Toast.makeText(this, StringRes.imgnotexist, Toast.LENGTH_SHORT).show();
                continue;
            }
            uris.add(uri);
            bitmaps.add(bitmap);
            onImageAdded(uri);
        }
        // The templates depend on the photo count, so they are reloaded after each batch and the
        // collage goes back to template 0. If nothing decoded, the current template stays.
        if (!bitmaps.isEmpty()) {
            loadTemplates();
        }
    }

    /** The photo at most size pixels on its longer side, turned as its EXIF orientation says; null if it cannot be read. */
    public Bitmap decode(Uri uri, int size) {
        try {
            int degrees;
            // Each read uses up its stream, so the Uri is opened three times: once for the EXIF
            // orientation, once for the bounds only, and once for the sampled decode.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                degrees = (int) BitmapHelper.exifToDegrees(new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
            }
            BitmapFactory.Options options;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                options = BitmapHelper.readBounds(in);
            }
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapHelper.decodeSampled(in, options, size, size);
            }
            return BitmapDecoder.rotateAndScale(bitmap, degrees, size);
        } catch (Exception e) {
            return null;
        }
    }

    /** A new photo also joins the background panel's own-photo list, when that panel exists. */
    public void onImageAdded(Uri uri) {
        // The background panel is made on first use, when it copies uris; photos that arrive after
        // that reach it only through this call.
        if (bgPanel != null) {
            bgPanel.addImage(uri);
        }
    }

    /** Reads the templates for the photo count, builds the strip's thumbnails and shows the first template. */
    public void loadTemplates() {
        // Missing or broken template data leaves nothing to show, so it stops the activity with an
        // exception that names the photo count.
        try {
            templates = TemplateReader.load(this, bitmaps.size());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("templates for " + bitmaps.size() + " images", e);
        }
        // Thumbnails are the 68 dimension less 8dp, and each template is built again with a
        // LayoutLoader of that size.
        int thumbSize = getResources().getDimensionPixelSize(app.ids.DimenRes.size68) - (int) (8 * getResources().getDisplayMetrics().density);
        List<PuzzleLayout> thumbs = new ArrayList<>();
        for (JSONObject template : templates) {
            LayoutLoader loader = new LayoutLoader(this, thumbSize);
            try {
                TemplateReader.build(template, loader);
            } catch (JSONException e) {
                throw new IllegalStateException(template.optString("name"), e);
            }
            thumbs.add(loader.getPuzzle());
        }
        // The previous adapter is released before its replacement, as onDestroy does for the last
        // one.
        if (templateAdapter != null) {
            templateAdapter.release();
        }
        templateAdapter = new TemplateAdapter(this, thumbs, bitmaps.size());
        templateAdapter.setOnItemClickListener(this);
        // The thumbnails get the photos before the strip shows them, and applyTemplate(0) then
        // shows the first template at full size.
        templateAdapter.applyBitmaps(bitmaps);
        templateList.setAdapter(templateAdapter);
        applyTemplate(0);
    }

    /** Builds the editor's puzzle of one template and fills its cells with the photos. */
    public void applyTemplate(int position) {
        // The same template JSON is built twice: into LayoutLoader thumbnails in loadTemplates,
        // and here into the editor's PuzzleLayoutBuilder.
        PuzzleLayoutBuilder builder = new PuzzleLayoutBuilder(this);
        try {
            TemplateReader.build(templates.get(position), builder);
        } catch (JSONException e) {
            throw new IllegalStateException(templates.get(position).optString("name"), e);
        }
        templateIndex = position;
        puzzle = builder.getPuzzleLayout();
        puzzle.setName(templates.get(position).optString("name"));
        // The puzzle goes to the view before the padding, so setPaddingLayout acts on the new
        // cells.
        collageView.setLayoutPuzzle(puzzle);
        collageView.setPaddingLayout(paddingPixels());
        int next = 0;
        for (ImageLayout cell : puzzle.getImageLayouts()) {
            ItemConfig config = cell.getImageExtras();
            // Sort index n takes photo n - 1, and a cell with sort index 0 or less takes the next
            // photo in turn. Sort indices 3, 1 and 2 give photos 2, 0 and 1; all zeros give 0, 1
            // and 2. Each index must be below the photo count, which the templates read for
            // bitmaps.size() are chosen to meet.
            int index = config.getSortIndex() - 1;
            if (index < 0) {
                index = next++;
            }
            Bitmap bitmap = bitmaps.get(index);
            // A cell whose config reports isPremium shows what flipVertical returns, and one
            // reporting isFree shows what flipHorizontal returns; the bitmaps list entry itself is
            // not reassigned.
            if (config.isPremium()) {
                bitmap = BitmapHelper.flipVertical(bitmap, false);
            }
            if (config.isFree()) {
                bitmap = BitmapHelper.flipHorizontal(bitmap, false);
            }
            // The order ties the cell to its index in uris and bitmaps, and replaceCellBitmap
            // writes back through it.
            cell.setOrder(index);
            cell.setOriImageUri(uris.get(index));
            cell.setImageSize(Math.max(bitmap.getWidth(), bitmap.getHeight()));
            cell.setBitwithuri(new ImageListener(uris.get(index), bitmap));
            showPhoto(cell, bitmap);
        }
        // Corner rounding and shadows are applied again to the new puzzle, the single-picture bar
        // is hidden because no cell of this puzzle is selected, and the background is chosen
        // again.
        collageView.setLayoutRound(roundProgress / 200f);
        shadowView.setPuzzle(puzzle);
        shadowView.setLayoutRound(roundProgress / 200f);
        shadowView.invalidate();
        singlePicBar.setVisibility(View.GONE);
        applyTemplateBackground();
    }

    /**
     * Shows the photo filling the cell: the cell fits it, and the start zoom makes it cover the cell
     * at the size it is laid out with (its padded rect, rounded).
     */
    public void showPhoto(ImageLayout cell, Bitmap bitmap) {
        // A worked case: a 300 x 300 cell and a 600 x 400 photo give fit 0.5 and cover 0.75 / 0.5
        // = 1.5, scaled about the centre (150, 150), and the last argument is max(4, 3) = 4. A
        // cell with zero width gives fit 0, so cover falls back to 1 instead of dividing by zero.
        float width = cell.getLayoutParams().width, height = cell.getLayoutParams().height;
        float fit = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        float cover = fit > 0 ? Math.max(width / bitmap.getWidth(), height / bitmap.getHeight()) / fit : 1;
        Matrix matrix = new Matrix();
        matrix.setScale(cover, cover, width / 2, height / 2);
        cell.setImageBitmap(bitmap, matrix, 1f, Math.max(4f, 2 * cover));
    }

    /** A cell whose size is about to change (a dragged line, the spacing, the ratio) shows its photo filling it again. */
    public void refitResizedCells() {
        // The layout params hold the size the cell is about to take, while getWidth and getHeight
        // still give the old one, so only cells where the two differ are refit. It has to run
        // before the new layout pass, as the ratio handler does before requestLayout.
        for (ImageLayout cell : puzzle.getImageLayouts()) {
            if (cell.getLayoutParams().width != cell.getWidth() || cell.getLayoutParams().height != cell.getHeight()) {
                showPhoto(cell, cell.getmBitmap());
            }
        }
    }

    /** A picked background stays; else a template may ask for a blurred photo; else the colour shows. */
    public void applyTemplateBackground() {
        // The render options name a photo through getStrength, counted from 1, so strength 1 blurs
        // photo 0. A value outside the photo count leaves the colour showing.
        RenderOptions options = puzzle.getRenderOptions();
        backgroundBitmap = chosenBackground;
        if (backgroundBitmap == null && options != null && options.isEnabled()) {
            int index = options.getStrength() - 1;
            if (index >= 0 && index < bitmaps.size()) {
                // The photo is centre-cropped to 256 by 256 and then blurred natively.
                backgroundBitmap = app.poly.CollageNative.blurBitmap(BitmapDecoder.cropToAspect(bitmaps.get(index), 256, 256), 10, true);
            }
        }
        showBackground();
    }

    public void showBackground() {
        // A bitmap wins over the colour. The image has to be cleared for the colour set as
        // background to show.
        if (backgroundBitmap != null) {
            backgroundView.setImageBitmap(backgroundBitmap);
        } else {
            backgroundView.setImageBitmap(null);
            backgroundView.setBackgroundColor(backgroundColor);
        }
    }

    /** For the background and pattern panels: a bitmap (drawn centre-cropped) or, when null, a colour. */
    public void setCollageBackground(Bitmap bitmap, int color) {
        // Both fields take the bitmap, so a panel's choice survives applyTemplateBackground. A
        // null bitmap clears the choice too, and the next template may then bring its blurred
        // photo back.
        backgroundBitmap = chosenBackground = bitmap;
        backgroundColor = color;
        showBackground();
    }

    /** The padding in pixels: progress 0..100 gives 0..30 design units. */
    public float paddingPixels() {
        // The default 20 gives 6 design units before they are scaled to the collage's width.
        return ScreenScaler.getInstance().scaleWidth(paddingProgress * 0.3f);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The strip's selection and the template's new-flag follow the click; the flag is kept per
        // photo count and position.
        applyTemplate(position);
        templateAdapter.setSelectedPosition(position);
        TemplateCatalog.clearNewFlag(this, bitmaps.size(), position);
    }

    @Override
    public void onCategorySelected(String label, int position) {
        // A null label is ignored. Adding photos closes any panel first. The scale and border
        // panels are made on first use and kept, so their settings survive, and a second tap
        // closes them through togglePanel.
        if (label == null) {
            return;
        }
        if (label.equals(BottomBarViewNew.addImgLabel)) {
            closePanel();
            pickImages();
        } else if (label.equals(BottomBarViewNew.scaleLabel)) {
            if (scalePanel == null) {
                scalePanel = new ScaleLayout(this, 0, true);
                scalePanel.setClick(this);
            }
            togglePanel(scalePanel);
        } else if (label.equals(BottomBarViewNew.borderLabel)) {
            if (borderPanel == null) {
                borderPanel = createBorderPanel();
            }
            togglePanel(borderPanel);
        } else if (label.equals(BottomBarViewNew.patternLabel)) {
            openPatternPanel();
        } else if (label.equals(BottomBarViewNew.backgroundLabel)) {
            openBackgroundPanel();
        }
    }

    public PatternBgViewNew patternPanel;
    /** The chosen pattern and the colour behind it. */
    public Bitmap patternBitmap;
    public int patternColor;
    /** The adjust page's levels (1..13) by PatternChangeRec.selectedMode: alpha, size, rotate, margin. */
    public int[] patternLevels = {13, 7, 1, 1};
    /** The layout page's choice (1..13): how far every second row of tiles is shifted. */
    public int patternLayout = 1;
    /** The background when the pattern panel opened (or was last finished), for its cancel. */
    public Bitmap keptBackground;
    public int keptColor;
    public Bitmap keptPattern;

    /** The pattern panel: the chosen pattern, tiled over its colour, becomes the collage's background. */
    public void openPatternPanel() {
        if (patternPanel == null) {
            patternPanel = new PatternBgViewNew(this, this);
            patternPanel.setBgClick(new PatternBgViewNew.PatternBgListener() {
                @Override
                public void onItemSelected(int index) {
                    // The adjust page (2) and the layout page (1) both report a number from 1 to 13.
                    if (patternPanel.viewPager.getCurrentItem() == 2) {
                        // selectedMode picks which of the four levels the adjust page sets; any
                        // other page sets the row shift.
                        patternLevels[PatternChangeRec.selectedMode] = index;
                    } else {
                        patternLayout = index;
                    }
                    showPattern();
                }

                @Override
                public void onBitmapApplied(Bitmap bitmap, int bgColor) {
                    // A new pattern or colour redraws the whole tiled background at once.
                    patternBitmap = bitmap;
                    patternColor = bgColor;
                    showPattern();
                }

                @Override
                public void onClearRequested() {
                    // Takes the current background as the new cancel point, so a later cancel goes
                    // back to it.
                    keepBackground();
                }

                @Override
                public void onReset() {
                    // Another adjust mode: its levels are all to be had again.
                    AssetImageAdapter levels = PatternBgViewNew.changePage.adapter;
                    // Both indices at -1 mean no level is marked in the grid.
                    levels.selectedIndex = levels.selectedNumber = -1;
                    levels.notifyDataSetChanged();
                }

                @Override
                public void onIndexChanged(int color) {
                    // Colour item 2 opens the picker dialog, and the colour applies only on OK.
                    // Any other value is taken as the colour itself.
                    if (color == 2) {
                        chooseColor(new IntConsumer() {
                            @Override
                            public void accept(int chosen) {
                                patternColor = chosen;
                                showPattern();
                            }
                        });
                    } else {
                        patternColor = color;
                        showPattern();
                    }
                }

                @Override
                public void close() {
                    closePanel();
                }

                @Override
                public void onCancel() {
                    // Cancel puts back the pattern and background from the keepBackground
                    // snapshot; the pattern levels and layout stay as they are.
                    patternBitmap = keptPattern;
                    setCollageBackground(keptBackground, keptColor);
                }
            });
        }
        // The snapshot is taken only when the panel is opening. When it is already open,
        // togglePanel closes it and the snapshot stays for a later cancel.
        if (panel != patternPanel) {
            keepBackground();
        }
        togglePanel(patternPanel);
    }

    public void keepBackground() {
        // References are stored, not copies, so restoring them depends on those bitmaps still
        // being usable.
        keptBackground = backgroundBitmap;
        keptColor = backgroundColor;
        keptPattern = patternBitmap;
    }

    public void showPattern() {
        // Level and colour changes made before any pattern is chosen draw nothing; they take
        // effect once a pattern arrives.
        if (patternBitmap != null) {
            setCollageBackground(renderPattern(), patternColor);
        }
    }

    /** The pattern tiled over its colour in a square as large as the collage's longer side. */
    public Bitmap renderPattern() {
        // A square on the longer side covers any ratio the collage is given, and save centre-crops
        // it to the output.
        int size = Math.max(collageWidth, collageHeight);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(patternColor);
        // Size level n puts 14 - n tiles across; margin level n adds (n - 1) / 12 of a tile between them.
        float tile = size / (14f - patternLevels[1]);
        float pitch = tile * (1 + (patternLevels[3] - 1) / 12f);
        // The tile fits the pattern's longer side. With the default levels 13, 7, 1, 1 and a 1032
        // square, tile and pitch are both 1032 / 7 = 147.4, with alpha 255, no rotation and no row
        // shift.
        float scale = tile / Math.max(patternBitmap.getWidth(), patternBitmap.getHeight());
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // This is integer arithmetic, so level 7 gives 255 * 7 / 13 = 137.
        paint.setAlpha(255 * patternLevels[0] / 13);
        Matrix matrix = new Matrix();
        // Rows start at -1 and columns start one pitch left of the shift, so shifted and rotated
        // tiles also cover the top and left edges. (row & 1) is 1 for row -1 as well, so that row
        // counts as shifted. Layout 13 shifts alternate rows by 12/13 of a pitch.
        for (int row = -1; row * pitch < size; row++) {
            float shift = (row & 1) * pitch * (patternLayout - 1) / 13f;
            for (float x = shift - pitch; x < size; x += pitch) {
                // Each tile is centred on the origin, scaled, turned (n - 1) * 30 degrees for
                // rotate level n, and then moved to the centre of its cell; level 13 turns a full
                // 360.
                matrix.setTranslate(-patternBitmap.getWidth() / 2f, -patternBitmap.getHeight() / 2f);
                matrix.postScale(scale, scale);
                matrix.postRotate((patternLevels[2] - 1) * 30);
                matrix.postTranslate(x + pitch / 2, row * pitch + pitch / 2);
                canvas.drawBitmap(patternBitmap, matrix, paint);
            }
        }
        return out;
    }

    /** A colour of one's own (the background colours' "#", the pattern colours' 2): the colour field in a dialog. */
    public void chooseColor(final IntConsumer chosen) {
        // The picker is given a 200dp minimum height, and Cancel dismisses the dialog without
        // calling back.
        final ColorPickerView picker = new ColorPickerView(this, null);
        picker.setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
        new AlertDialog.Builder(this).setView(picker)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chosen.accept(picker.getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** A DIY pattern was added (the cutout screen answered 0x1024): the open pattern panel's DIY grid shows and applies it. */
    public void refreshDiyPatterns() {
        // There is nothing to refresh when the pattern panel was never opened.
        if (patternPanel != null) {
            patternPanel.refreshImgPattern();
        }
    }

    public BgViewNew bgPanel;

    /** The background panel (feature code 14): a colour, a gradient or texture, or one's own photo blurred. */
    public void openBackgroundPanel() {
        if (bgPanel == null) {
            bgPanel = new BgViewNew(this);
            bgPanel.setBgClick(new BgViewNew.BgClickListener() {
                @Override
                public void close() {
                    closePanel();
                }

                @Override
                public void onItemSelected(Uri uri, int index, String bgName) {
                    // One's own photo is decoded small, at 256 pixels, then centre-cropped and
                    // blurred as the template blur is; an unreadable photo changes nothing.
                    Bitmap photo = decode(uri, 256);
                    if (photo != null) {
                        setCollageBackground(app.poly.CollageNative.blurBitmap(BitmapDecoder.cropToAspect(photo, 256, 256), 10, true), backgroundColor);
                    }
                }

                @Override
                public void onAdClick(BackgroundType bgInfo) {
                    // The chosen background's folder name goes to the rewarded screen under
                    // "bgkey".
                    startActivity(new Intent(TemplateCollageActivity.this, RewardedActivity.class).putExtra("bgkey", bgInfo.getFolderName()));
                }

                @Override
                public void onHomeSelected() {
                    // The pick comes back under BgpagerItem.requestCode, which onActivityResult
                    // handles on the add-image path, so the chosen photo joins the collage and
                    // reaches this panel's list through onImageAdded.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, BgpagerItem.requestCode);
                }

                @Override
                public void onListShown() {
                    // A second tap on the chosen photo: it is the background already.
                }

                @Override
                public void onItemDownloaded(BackgroundItem item) {
                    // Image items keep the current colour behind them. Colour items carry their
                    // colour in getPath: "#" asks for a chosen colour, and anything else goes
                    // through Color.parseColor, which throws on text it cannot read.
                    if (item.getBackgroundType() != BackgroundType.COLOR) {
                        Bitmap bitmap = item.getBitmap();
                        if (bitmap != null) {
                            setCollageBackground(bitmap, backgroundColor);
                        }
                    } else if (item.getPath().equals("#")) {
                        // The colourful first swatch: a colour of one's own.
                        chooseColor(new IntConsumer() {
                            @Override
                            public void accept(int color) {
                                setCollageBackground(null, color);
                            }
                        });
                    } else {
                        setCollageBackground(null, Color.parseColor(item.getPath()));
                    }
                }

                @Override
                public void onPageChanged() {
                    bgPanel.updateCurrentItem();
                }
            });
            bgPanel.setClickByAd(new BgViewNew.BuyClickListener() {
                @Override
                public void onBuyClick(String bgAssetName) {
                    // Billing answers unpaid here: nothing is bought.
                }
            });
            // A copy, so the panel's list does not change along with uris; onImageAdded feeds it
            // the photos added later.
            bgPanel.setLayoutList(new ArrayList<>(uris));
        }
        togglePanel(bgPanel);
    }

    /** The canvas over the collage that shows the chosen frame and the stickers; made on first use. */
    public MyStickerCanvasView_Framer getStickerCanvas() {
        // The canvas is made on first use and added to the collage's parent, which the cast
        // requires to be a RelativeLayout.
        if (stickerCanvas == null) {
            stickerCanvas = new MyStickerCanvasView_Framer(this);
            stickerCanvas.setdrawframer();
            // The zero size is overridden by the four align rules, which stretch the canvas to the
            // collage view's bounds, also after the ratio changes them.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
            params.addRule(RelativeLayout.ALIGN_LEFT, ResourceIds.collage_view);
            params.addRule(RelativeLayout.ALIGN_TOP, ResourceIds.collage_view);
            params.addRule(RelativeLayout.ALIGN_RIGHT, ResourceIds.collage_view);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, ResourceIds.collage_view);
            ((RelativeLayout) collageView.getParent()).addView(stickerCanvas, params);
        }
        return stickerCanvas;
    }

    /** The frame panel (feature codes 5 and 15): a tile draws its album over the collage; close restores the confirmed one. */
    public void openFramePanel() {
        if (framePanel == null) {
            framePanel = new FrameViewNew(this);
            framePanel.setClickByAd(new FrameAdapter.FrameListener() {
                @Override
                public void onPositionSelected(int position, int page) {
                    // The album list depends on the page: the selected page reads getChildren and
                    // any other page reads getChildrenLazy, and position indexes that list.
                    List<FramerManager> albums = page == FrameViewNew.selectedPage
                            ? FramerManager.getInstance().getChildren() : FramerManager.getInstance().getChildrenLazy();
                    // Each tile replaces the canvas's list with its album's frame items.
                    getStickerCanvas().setList(albums.get(position).getFrameItems());
                }

                @Override
                public void onItemChosen(FramerManager album) {
                    getStickerCanvas().setList(album.getFrameItems());
                }

                @Override
                public void onAssetChosen(String fileName) {
                }

                @Override
                public void onItemDownload(FramerManager album) {
                }

                // Close and cancel both only close the panel, so the frame items set last stay on
                // the canvas.
                @Override
                public void close() {
                    closePanel();
                }

                @Override
                public void cancel() {
                    closePanel();
                }
            });
        }
        togglePanel(framePanel);
    }

    public static final int REQUEST_STICKERS = 1102;
    /** The pattern panel's DIY "add" asks this activity for a gallery pick under 10; the cutout screen answers 0x1024. */
    public static final int REQUEST_DIY_PICK = 10;
    public static final int REQUEST_CUTOUT = 0x1024;

    /** StickerForNew for feature codes 6, 21 and 22, StickerForBrush for 26; the picks are placed when it returns. */
    public void openStickers(int featureCode) {
        // The canvas is made before the picker opens, so it is already in the layout when the
        // picks are placed.
        getStickerCanvas();
        // Code 26 opens the brush picker, and every other code opens the standard one.
        startActivityForResult(new Intent(this, featureCode == 26 ? StickerForBrush.class : StickerForNew.class), REQUEST_STICKERS);
    }

    /** Places the stickers the picker handed over in StickerCache on the canvas, then empties it so they are placed once. */
    public void placeStickers() {
        // Keys with no entry, or whose bitmap does not load, are skipped.
        for (String key : StickerCache.keyList) {
            BitmapPageItem item = StickerCache.stickerMap.get(key);
            Bitmap bitmap = item == null ? null : item.loadScaledBitmap();
            if (bitmap != null) {
                getStickerCanvas().addSticker(bitmap, "default");
            }
        }
        // Both are cleared even when nothing was placed, so a later return never places the same
        // picks again.
        StickerCache.keyList.clear();
        StickerCache.stickerMap.clear();
    }

    /** Places the DIY stickers chosen in the grid (their full-size files) as "fordiy" stickers. */
    public void placeDiyStickers(List<String> paths) {
        for (String path : paths) {
            // Each file is decoded at full size, and unreadable paths are skipped.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                getStickerCanvas().addSticker(bitmap, "fordiy");
            }
        }
    }

    /** Draws the frame and the stickers (without the selection frame) over the saved collage. */
    public void drawOverlays(Canvas canvas, int width, int height) {
        // No canvas, or one never laid out, means there is no frame or sticker to draw.
        if (stickerCanvas == null || stickerCanvas.getWidth() == 0) {
            return;
        }
        // The canvas is set to the output size before rendering, so the overlay matches the saved
        // bitmap; the rendered bitmap is used once and then recycled.
        stickerCanvas.setCanvasSize(width, height);
        Bitmap overlay = stickerCanvas.renderer.getDrawer().renderBitmap();
        if (overlay != null) {
            canvas.drawBitmap(overlay, null, new Rect(0, 0, width, height), null);
            overlay.recycle();
        }
    }

    public LinearLayout createBorderPanel() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        adjustBar = new AdjustBarView(this);
        // The sliders start at the current values, so a panel made after a template change shows
        // the state in use.
        adjustBar.setSeekBarInProgress(paddingProgress);
        adjustBar.setSeekRoundBarProgress(roundProgress);
        // The cells have one padding on every side; there is no second padding model to switch to.
        adjustBar.paddingModelButton.setVisibility(View.GONE);
        adjustBar.setAdjustBarProgressListener(this);
        layout.addView(adjustBar);
        RecyclerView colors = new RecyclerView(this);
        colors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ColorAdapter colorAdapter = new ColorAdapter(this);
        // Index 0 is the "no colour" item that onColorSelected handles, and it is marked at the
        // start.
        colorAdapter.selectedIndex = 0;
        colorAdapter.setListener(this);
        colors.setAdapter(colorAdapter);
        // The colour row is 48dp high, under the sliders.
        layout.addView(colors, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        return layout;
    }

    public void togglePanel(View view) {
        // Only one panel shows at a time: the open one is removed before another is added, and
        // tapping the open one closes it. The template strip is hidden while a panel is open.
        if (panel == view) {
            closePanel();
            return;
        }
        closePanel();
        panel = view;
        panelHolder.addView(view);
        templateList.setVisibility(View.GONE);
    }

    public void closePanel() {
        // With no panel open, this only shows the strip again.
        if (panel != null) {
            panelHolder.removeView(panel);
            panel = null;
        }
        templateList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInnerProgress(int progress) {
        // The new padding changes the cells' layout params, so the photos are refit before the
        // shadows draw again.
        paddingProgress = progress;
        collageView.setPaddingLayout(paddingPixels());
        refitResizedCells();
        shadowView.invalidate();
    }

    @Override
    public void onRoundProgress(int progress) {
        // Both views get the same value, so the shadows and the cells round alike; progress 100
        // gives 0.5.
        roundProgress = progress;
        collageView.setLayoutRound(progress / 200f);
        shadowView.setLayoutRound(progress / 200f);
        shadowView.invalidate();
    }

    @Override
    public void onPaddingModelChanged(boolean isOriginModel) {
    }

    /** Item 0 is "no colour": the template's own background again; item n is palette[n - 1]. */
    @Override
    public void onColorSelected(int index) {
        // White and no chosen background let the template's blurred photo come back if it has one;
        // otherwise white shows.
        if (index == 0) {
            backgroundColor = Color.WHITE;
            chosenBackground = null;
            applyTemplateBackground();
        } else {
            setCollageBackground(null, ColorAdapter.palette[index - 1]);
        }
    }

    /** Fits the ratio into the largest box the screen allows and scales the collage to it. */
    @Override
    public void onItemClick(int position, int ratioWidth, int ratioHeight) {
        // Width is fitted first, then height if the result is too tall. With a 1032 x 1632 box,
        // 1:1 gives 1032 x 1032. 9:16 gives 1834 high, which is too tall, so the result is 1632
        // high and 1632 * 9 / 16 = 918 wide, in integer division.
        int width = maxWidth;
        int height = maxWidth * ratioHeight / ratioWidth;
        if (height > maxHeight) {
            height = maxHeight;
            width = maxHeight * ratioWidth / ratioHeight;
        }
        // The view is told its current size before scaling, and the factors are relative to it:
        // going from the 1032 square to 918 x 1632 is 0.889 across and 1.581 down. The scaler then
        // gets the new size, so the padding follows it.
        collageView.layoutSize = new PointF(collageWidth, collageHeight);
        collageView.scaleWidth(width / (float) collageWidth);
        collageView.scaleVertically(height / (float) collageHeight);
        collageWidth = width;
        collageHeight = height;
        ScreenScaler.setScreenSize(width, height);
        ScreenScaler.createInstance(this);
        // The scaling resized the cells, so the photos are refit before the new layout.
        refitResizedCells();
        collageView.requestLayout();
        shadowView.invalidate();
    }

    @Override
    public void onAction(SinglePicBarView.ActionType type) {
        // No selected layout gives a null cell; crop and filter need a cell and do nothing without
        // one.
        ImageLayout cell = collageView.getSelectedLayout() == null ? null : collageView.getSelectedLayout().getSelectedImageLayout();
        switch (type) {
            case FLIP:
                collageView.endSelectedEdit();
                break;
            case MIRROR:
                collageView.resetSelected();
                break;
            case CROP:
                if (cell != null) {
                    startCrop(cell, false);
                }
                break;
            case FILTER:
                if (cell != null) {
                    openFilter(cell);
                }
                break;
            case BREAK:
                // Breaking off the edit hides the selection and the bar together.
                collageView.hideSelection();
                singlePicBar.setVisibility(View.GONE);
                break;
        }
    }

    /** Crops one cell's photo: CropForOnepicActivity (ratios and shapes) or CropActivity (ratios). */
    public void startCrop(ImageLayout cell, boolean onePicture) {
        // The crop screens read the bitmap and path from the static fields, so these are set
        // before the screen starts; the result comes back under the same path in BitmapCache.
        cropCell = cell;
        selectedBitmap = cell.getmBitmap();
        // String.valueOf turns a missing Uri into "null", which is still used as the key.
        selectedImagePath = String.valueOf(cell.getOriImageUri());
        startActivityForResult(new Intent(this, onePicture ? CropForOnepicActivity.class : CropActivity.class), REQUEST_CROP);
    }

    /** The sketch filters on one cell's photo; the result replaces it. */
    public void openFilter(final ImageLayout cell) {
        SketchDialog.newInstance(this, cell.getmBitmap(), this, new SketchDialog.SketchCallback() {
            @Override
            public void onSketchSaved(Bitmap bitmap) {
                replaceCellBitmap(cell, bitmap);
            }
        }, null);
    }

    /** The new photo stays with the cell's image when the template changes. */
    public void replaceCellBitmap(ImageLayout cell, Bitmap bitmap) {
        // A null result, such as a cache miss after a crop, leaves the cell as it was.
        if (bitmap == null) {
            return;
        }
        // Writing through the cell's order keeps the new photo for every later template and
        // thumbnail.
        bitmaps.set(cell.getOrder(), bitmap);
        showPhoto(cell, bitmap);
        templateAdapter.applyBitmaps(bitmaps);
    }

    public void openFeature(int code) {
        // Codes come from EXTRA_FEATURE: 14 is the background, 5 and 15 frames, 6, 21, 22 and 26
        // stickers, 23 a crop of the first cell with shapes, and 24 the scale panel. Anything
        // else, including -1, does nothing.
        switch (code) {
            case 14:
                openBackgroundPanel();
                break;
            case 5:
            case 15:
                openFramePanel();
                break;
            case 6:
            case 21:
            case 22:
            case 26:
                openStickers(code);
                break;
            case 23:
                startCrop(puzzle.getImageLayouts().get(0), true);
                break;
            case 24:
                // Goes through the bottom-bar path so the scale panel is created if needed; that
                // branch does not read the position.
                onCategorySelected(BottomBarViewNew.scaleLabel, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The background panel's picks take this path as well, so they are added to the collage.
        if (requestCode == REQUEST_ADD_IMAGE || requestCode == BgpagerItem.requestCode) {
            List<Uri> picked = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // Several picks come as ClipData and one pick as getData; a cancelled pick
                    // leaves the list empty.
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        picked.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    picked.add(data.getData());
                }
            }
            if (!picked.isEmpty()) {
                addImages(picked);
            }
            // With no photo at all, as when the first pick is cancelled, the editor closes. A
            // pending feature opens once after a successful pick and is then cleared.
            if (uris.isEmpty()) {
                finish();
            } else if (!picked.isEmpty() && featureCode != -1) {
                openFeature(featureCode);
                featureCode = -1;
            }
        } else if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK && cropCell != null) {
            // The crop result is read from BitmapCache under the path set in startCrop.
            replaceCellBitmap(cropCell, BitmapCache.get(selectedImagePath));
        } else if (requestCode == REQUEST_STICKERS) {
            // The pickers hand their picks over in StickerCache and only finish(); StickerForNew
            // passes the DIY grid's choice on as result 4098 with the grid's "data" paths.
            placeStickers();
            // Placing from the cache runs for every result, cancel included; only result 4098 adds
            // the grid's files.
            if (resultCode == 4098) {
                placeDiyStickers(data.getStringArrayListExtra("data"));
            }
        } else if (requestCode == REQUEST_DIY_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // A DIY pattern photo goes to the cutout screen with its Uri as text, and that
            // screen's answer 0x1024 refreshes the pattern grid.
            startActivityForResult(new Intent(this, NewCutoutActivity.class).putExtra("uri", data.getData().toString()), REQUEST_CUTOUT);
        } else if (requestCode == REQUEST_CUTOUT && resultCode == 0x1024) {
            refreshDiyPatterns();
        }
    }

    /** The output width in pixels: the app's output size setting. */
    public int outputWidth() {
        // A setting of zero, or no setting, falls back to 1080 pixels.
        int size = PrefUtil.getInt2(this, PrefUtil.PrefKey.OUTSIZE_INT, 0);
        return size > 0 ? size : 1080;
    }

    /**
     * Draws background, shadows, cells, then frame and stickers into one bitmap of the collage's
     * aspect ratio and writes it as a PNG into the save folder.
     */
    public File save() {
        // There is nothing to draw before a template is shown.
        if (puzzle == null) {
            return null;
        }
        // The selection and the single-picture bar are cleared before drawing.
        collageView.hideSelection();
        singlePicBar.setVisibility(View.GONE);
        // A view that is not laid out yet has width 0, so the stored collage size is used instead.
        int viewWidth = collageView.getWidth() > 0 ? collageView.getWidth() : collageWidth;
        int viewHeight = collageView.getHeight() > 0 ? collageView.getHeight() : collageHeight;
        int width = outputWidth();
        // The height keeps the on-screen aspect: 918 x 1632 on screen with width 1080 gives 1080 *
        // 1632 / 918 = 1920.
        int height = Math.round(width * viewHeight / (float) viewWidth);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            // This is a centre-crop: scale by the larger ratio, then centre. A 256 square on 1080
            // x 1920 scales by 7.5 to a 1920 square and is moved 420 to the left.
            float scale = Math.max(width / (float) backgroundBitmap.getWidth(), height / (float) backgroundBitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postTranslate((width - backgroundBitmap.getWidth() * scale) / 2, (height - backgroundBitmap.getHeight() * scale) / 2);
            canvas.drawBitmap(backgroundBitmap, matrix, null);
        } else {
            canvas.drawColor(backgroundColor);
        }
        // Later draws cover earlier ones: shadows go over the background, cells over the shadows,
        // and frame and stickers on top.
        shadowView.drawPuzzle(canvas, 1, 1, 0, width, height, viewWidth, viewHeight);
        collageView.drawAndReport(canvas, width, height);
        drawOverlays(canvas, width, height);
        File folder = MakeBeautysAlbumActivity.saveDir(this);
        // If the folder cannot be made, FileOutputStream throws, which is an IOException, and the
        // error toast shows.
        folder.mkdirs();
        // A millisecond timestamp gives each save its own name.
        File file = new File(folder, "collage_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream stream = new FileOutputStream(file);
            try {
                out.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            Toast.makeText(this, StringRes.errortoast, Toast.LENGTH_SHORT).show();
            return null;
        } finally {
            // The output bitmap is recycled on both the success path and the failure path, since
            // the file now holds the result.
            out.recycle();
        }
        savedFile = file;
        Toast.makeText(this, getString(app.R.string.collage_saved, file.getPath()), Toast.LENGTH_SHORT).show();
        return file;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back closes an open panel first, and leaves the editor only when no panel is open.
        if (keyCode == KeyEvent.KEYCODE_BACK && panel != null) {
            closePanel();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onMissingLabel() {
    }

    @Override
    public void onDestroy() {
        if (templateAdapter != null) {
            templateAdapter.release();
        }
        // Cleared only while it still points here, so a newer editor's context is not wiped.
        if (ResourceDownloader.activityContext == this) {
            ResourceDownloader.activityContext = null;
        }
        super.onDestroy();
    }
}
