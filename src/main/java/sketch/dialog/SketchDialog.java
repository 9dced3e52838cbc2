/*
 * Shows a full-screen dialog that renders a photo through one of a list of GPU sketch filters,
 * then lets the user add a blend mode, an opacity and an optional mask cut-out over a chosen
 * colour before saving. A static factory stores the photo, the mask, the activity and an optional
 * starting filter index in static fields, then shows the dialog. onCreateView reads those fields,
 * sizes the containers to the photo's aspect ratio, builds a pipeline from the photo through the
 * current sketch filter into an image view, and selects a starting filter. Each filter change
 * re-renders the sketch, caches it and resets the blend to its no-blend entry; each blend choice
 * runs a GPUImage blend of that cached sketch with the original photo. Saving draws the edit
 * container into a bitmap and hands it to the callback.
 */
package sketch.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravia.App;
import com.obravia.sketchpencil.utils.CustomImageView;

import app.res3.BlendAdapter;
import sketch.R;

import sketch.blend.BlendItem;
import sketch.touch.TouchListener;
import sketch.filter.FilterItem;
import sketch.filter.FilterSelectListener;
import sketch.filter.SketchFilter00;
import sketch.filter.SketchFilter01;
import sketch.filter.SketchFilter02;
import sketch.filter.SketchFilter03;
import sketch.filter.SketchFilter04;
import sketch.filter.SketchFilter05;
import sketch.filter.SketchFilter06;
import sketch.filter.SketchFilter07;
import sketch.filter.SketchFilter08;
import sketch.filter.SketchFilter09;
import sketch.filter.SketchFilter10;
import sketch.filter.SketchFilter11;
import sketch.filter.SketchFilter12;
import sketch.filter.SketchFilter13;
import sketch.filter.SketchFilter14;
import sketch.filter.SketchFilter15;
import sketch.filter.SketchFilter16;
import sketch.filter.SketchFilter17;
import sketch.filter.SketchFilter18;
import sketch.filter.SketchFilter19;
import sketch.filter.SketchFilter20;
import sketch.filter.SketchFilter21;
import sketch.filter.SketchFilter22;
import sketch.filter.SketchFilter23;
import sketch.filter.SketchFilter24;
import sketch.filter.SketchFilter25;
import sketch.filter.SketchFilter26;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.FastImageProcessingView;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.input.ImageResourceInput;
import project.android.imageprocessing.output.ImageViewEndpoint;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Listens for three things: sketch filter selection, clicks on the tabs and colour buttons, and
 * taps on the blend adapter.
 */
public class SketchDialog extends androidx.fragment.app.DialogFragment implements FilterSelectListener, View.OnClickListener, BlendAdapter.OnItemSelectListener
{

    /**
     * Its input is set to cacheBitmap on each sketch filter change, and applyFilter runs every
     * blend through it.
     */
    public GPUImage filterRenderer;
    /**
     * Source photo, set by the static factories before show. Every instance shares it, so a later
     * factory call replaces it for any dialog still open. It is also the second image of every
     * blend filter.
     */
    public static Bitmap originalBitmap;
    public SketchController sketchController;
    /**
     * Filter index requested by newInstanceAt. 0 means none, and onFilterSelected clears it after
     * one use.
     */
    public static int pendingFilter;
    /**
     * Sketch filters in the order initFilterItems adds them; that order is the index space
     * onFilterSelected uses.
     */
    public ArrayList<FilterItem> filterItems;
    public RecyclerView filterList;
    public BlendAdapter filterAdapter;
    public ImageView originImage;
    public TextView allTab;
    public TextView peopleTab;
    public TextView backgroundTab;
    /**
     * Image view that shows the rendered sketch and, after a blend, the blended bitmap. Its
     * drawable is the source for cacheBitmap, the background tab and the people cut-out.
     */
    public CustomImageView filter;
    public RelativeLayout controlTypeLayout;
    public RelativeLayout homeLayout;
    public TextView chooseColorButton;
    public TextView cancelColorButton;
    public RelativeLayout chooseColorLayout;
    public RelativeLayout peopleBackgroundLayout;
    public ColorPickerView colorPicker;
    public ImageView addColorButton;
    public ImageView peopleImage;
    public RelativeLayout boundLayout;
    /**
     * Mask whose opaque pixels mark the area the people tab keeps. The factories scale it to the
     * photo's size when the widths differ, and a null mask hides the control-type bar.
     */
    public static Bitmap sketchPeopleBitmap;
    /**
     * Activity passed to the factory. Its display width drives calculateScale, and
     * onFilterSelected builds the GPUImage renderer with it.
     */
    public static AppCompatActivity currentActivity;
    public ImageView peopleSketchImage;
    public static Context rootContext;
    /**
     * Blend modes in adapter order. Index 0 is the no-blend entry, whose filter is null.
     */
    public ArrayList<BlendItem> blendItems = new ArrayList<>();
    public SeekBar seekBar;
    /**
     * Sketch as rendered before any blend, captured in onFilterSelected. applyFilter(0) puts it
     * back, and filterRenderer blends from it.
     */
    public Bitmap cacheBitmap;
    public RelativeLayout editContainer;

    /**
     * Static accessors used by the delayed resize Runnable in onCreateView.
     */
    public static RelativeLayout getEditContainer(SketchDialog filterDialogFragment) {
        return filterDialogFragment.editContainer;
    }

    public static RelativeLayout getBoundLayout(SketchDialog filterDialogFragment) {
        return filterDialogFragment.boundLayout;
    }

    public static RelativeLayout getPeopleBackgroundLayout(SketchDialog filterDialogFragment) {
        return filterDialogFragment.peopleBackgroundLayout;
    }

    public static ImageView getPeopleSketchImage(SketchDialog filterDialogFragment) {
        return filterDialogFragment.peopleSketchImage;
    }

    public static Bitmap getSourceBitmap() {
        return originalBitmap;
    }

    /**
     * Maps a blend item's display name back to a new GPUImage blend filter by comparing it with
     * each localized string resource. It attaches the original photo as the blend's second image,
     * so the sketch is blended against the photo. A name that matches none of the strings falls
     * back to colour dodge. For example, the item at index 3 of createBlendItems carries the
     * exclusion string and yields an exclusion blend.
     */
    public final GPUImageFilter createBlendFilter(String str)
    {
        if (str.equals(getResources().getString(R.string.color_burn))) {
            GPUImageColorBurnBlendFilter colorBurnFilter = new GPUImageColorBurnBlendFilter();
            colorBurnFilter.setBitmap(originalBitmap);
            return colorBurnFilter;
        } else if (str.equals(getResources().getString(R.string.color_dodge))) {
            GPUImageColorDodgeBlendFilter colorDodgeFilter = new GPUImageColorDodgeBlendFilter();
            colorDodgeFilter.setBitmap(originalBitmap);
            return colorDodgeFilter;
        } else if (str.equals(getResources().getString(R.string.exclusion))) {
            GPUImageExclusionBlendFilter exclusionFilter = new GPUImageExclusionBlendFilter();
            exclusionFilter.setBitmap(originalBitmap);
            return exclusionFilter;
        } else if (str.equals(getResources().getString(R.string.hard_light))) {
            GPUImageHardLightBlendFilter hardLightFilter = new GPUImageHardLightBlendFilter();
            hardLightFilter.setBitmap(originalBitmap);
            return hardLightFilter;
        } else if (str.equals(getResources().getString(R.string.lighten))) {
            GPUImageLightenBlendFilter lightenFilter = new GPUImageLightenBlendFilter();
            lightenFilter.setBitmap(originalBitmap);
            return lightenFilter;
        } else if (str.equals(getResources().getString(R.string.add))) {
            GPUImageAddBlendFilter addBlendFilter = new GPUImageAddBlendFilter();
            addBlendFilter.setBitmap(originalBitmap);
            return addBlendFilter;
        } else if (str.equals(getResources().getString(R.string.divide))) {
            GPUImageDivideBlendFilter divideFilter = new GPUImageDivideBlendFilter();
            divideFilter.setBitmap(originalBitmap);
            return divideFilter;
        } else if (str.equals(getResources().getString(R.string.multiply))) {
            GPUImageMultiplyBlendFilter multiplyFilter = new GPUImageMultiplyBlendFilter();
            multiplyFilter.setBitmap(originalBitmap);
            return multiplyFilter;
        } else if (str.equals(getResources().getString(R.string.screen))) {
            GPUImageScreenBlendFilter screenFilter = new GPUImageScreenBlendFilter();
            screenFilter.setBitmap(originalBitmap);
            return screenFilter;
        } else if (str.equals(getResources().getString(R.string.color))) {
            GPUImageColorBlendFilter colorBlendFilter = new GPUImageColorBlendFilter();
            colorBlendFilter.setBitmap(originalBitmap);
            return colorBlendFilter;
        } else if (str.equals(getResources().getString(R.string.nomal))) {
            GPUImageNormalBlendFilter normalBlendFilter = new GPUImageNormalBlendFilter();
            normalBlendFilter.setBitmap(originalBitmap);
            return normalBlendFilter;
        } else if (str.equals(getResources().getString(R.string.soft_light))) {
            GPUImageSoftLightBlendFilter softLightFilter = new GPUImageSoftLightBlendFilter();
            softLightFilter.setBitmap(originalBitmap);
            return softLightFilter;
        } else if (str.equals(getResources().getString(R.string.linear_burn))) {
            GPUImageLinearBurnBlendFilter linearBurnFilter = new GPUImageLinearBurnBlendFilter();
            linearBurnFilter.setBitmap(originalBitmap);
            return linearBurnFilter;
        } else {
            GPUImageColorDodgeBlendFilter colorDodgeFilter2 = new GPUImageColorDodgeBlendFilter();
            colorDodgeFilter2.setBitmap(originalBitmap);
            return colorDodgeFilter2;
        }
    }

    @Override
    public void onFilterSelected(int position)
    {
        // An index handed to newInstanceAt takes precedence once
        int pending = pendingFilter;
        // Because 0 marks none, calling newInstanceAt with index 0 leaves the caller's position
        // unchanged.
        if (pending != 0) {
            pendingFilter = 0;
            position = pending;
        }
        // position must fall within filterItems, 0 to 26 as initFilterItems fills it; a larger
        // value throws IndexOutOfBoundsException.
        FilterItem filterItem = filterItems.get(position);
        currentFilterItem = filterItem;
        // The old filter is unhooked and the new one hooked between pauseRendering and startRendering.
        // imageViewTarget and pipelineOutput must already exist, so onCreateView calls this only
        // after building them.
        this.pipeline.pauseRendering();
        BasicFilter pipeFilter = this.currentFilter;
        // Null until a filter has been attached, so the first call has nothing to unhook.
        if (pipeFilter != null) {
            this.pipelineOutput.removeTarget(pipeFilter);
            this.currentFilter.removeTarget(this.imageViewTarget);
            this.pipeline.addFilterToDestroy(this.currentFilter);
        }
        BasicFilter newFilter = filterItem.createFilter();
        this.currentFilter = newFilter;
        newFilter.addTarget(this.imageViewTarget);
        this.pipelineOutput.addTarget(this.currentFilter);
        this.pipeline.startRendering();
        // previewView is kept fully transparent, so the frame reaches the user only through
        // imageViewTarget writing into the filter view.
        this.previewView.requestRender();
        // This tab reset mirrors the whole-image branch of onClick; keep the two in step when
        // changing either.
        this.peopleImage.setVisibility(View.GONE);
        this.allTab.setBackground(getResources().getDrawable(R.drawable.custom_ll_select));
        this.allTab.setTextColor(getResources().getColor(R.color.colorRed));
        this.peopleTab.setBackground(null);
        this.peopleTab.setTextColor(getResources().getColor(R.color.black));
        this.backgroundTab.setBackground(null);
        this.peopleBackgroundLayout.setVisibility(View.GONE);
        this.addColorButton.setVisibility(View.GONE);
        this.backgroundTab.setTextColor(getResources().getColor(R.color.black));

        // Takes whatever the filter view shows now as the pre-blend sketch. The cast expects the
        // view to hold a BitmapDrawable, which setImageBitmap gives it.
        this.cacheBitmap = ((BitmapDrawable) this.filter.getDrawable()).getBitmap();
        // A new renderer is made on each filter change, so blends start from the sketch just
        // cached.
        this.filterRenderer = new GPUImage(currentActivity);
        this.filterRenderer.setImage(this.cacheBitmap);
        // Marks the no-blend entry and shows cacheBitmap. This also replaces the selection
        // onCreateView put on item 1.
        selectFilterItem(0);
    }

    /**
     * Pipeline input holding the original photo; the current sketch filter is attached to it.
     */
    public GLTextureOutputRenderer pipelineOutput;
    public FastImageProcessingPipeline pipeline;
    public FastImageProcessingView previewView;
    /**
     * Writes each rendered frame into the filter view.
     */
    public ImageViewEndpoint imageViewTarget;
    /**
     * Filter attached between pipelineOutput and imageViewTarget. Because the instance is
     * retained, it outlives the view, and a non-null value tells onCreateView to rebuild the link.
     */
    public BasicFilter currentFilter = null;
    /**
     * Item that currentFilter was created from, kept so a new filter object can be made for a new
     * pipeline.
     */
    public FilterItem currentFilterItem;



    /**
     * Set by the factories before show; the save button calls it.
     */
    public SketchCallback callback;

    /**
     * Last blend filter applied; only applyFilter assigns it.
     */
    public GPUImageFilter currentBlendFilter = null;




    @Override
    public void onClick(View view) {
        // Routes clicks from the colour picker buttons and the three tabs: all, background and
        // people. Each tab highlights itself in red, clears the other two and shows only its own
        // layers.
        int viewId = Integer.valueOf(view.getId()).intValue();
        if (view.getId() == R.id.tc_cancel_color) {
            this.chooseColorLayout.setVisibility(View.GONE);
        }
        if (view.getId() == R.id.tv_choose_color) {
            // The chosen colour becomes the backdrop behind the people sketch.
            this.peopleBackgroundLayout.setBackgroundColor(this.colorPicker.getColor());
            this.chooseColorLayout.setVisibility(View.GONE);
        }
        if (viewId == R.id.img_add_color) {
            this.chooseColorLayout.setVisibility(View.VISIBLE);
        }
        if (viewId == R.id.tv_sketch_all) {
            // Whole image: hides the mask image, the coloured backdrop and the add-colour button.
            this.peopleImage.setVisibility(View.GONE);
            this.allTab.setBackground(getResources().getDrawable(R.drawable.custom_ll_select));
            this.allTab.setTextColor(getResources().getColor(R.color.colorRed));
            this.peopleTab.setBackground(null);
            this.peopleTab.setTextColor(getResources().getColor(R.color.black));
            this.backgroundTab.setBackground(null);
            this.peopleBackgroundLayout.setVisibility(View.GONE);
            this.addColorButton.setVisibility(View.GONE);
            this.backgroundTab.setTextColor(getResources().getColor(R.color.black));
        } else if (viewId == R.id.tv_sketch_background) {
            // Background tab. The mask is rescaled to the size of the filter view's current
            // bitmap, comparing widths only, so a 500x500 mask over a 1000x1000 sketch becomes
            // 1000x1000. The static field is replaced, so later calls see the scaled copy.
            Bitmap bitmap = ((BitmapDrawable) this.filter.getDrawable()).getBitmap();
            if (bitmap.getWidth() != sketchPeopleBitmap.getWidth()) {
                sketchPeopleBitmap = Bitmap.createScaledBitmap(sketchPeopleBitmap, bitmap.getWidth(), bitmap.getHeight(), false);
            }
            this.addColorButton.setVisibility(View.GONE);
            this.backgroundTab.setBackground(getResources().getDrawable(R.drawable.custom_ll_select));
            this.backgroundTab.setTextColor(getResources().getColor(R.color.colorRed));
            this.peopleTab.setBackground(null);
            this.peopleTab.setTextColor(getResources().getColor(R.color.black));
            this.allTab.setBackground(null);
            this.peopleBackgroundLayout.setVisibility(View.GONE);
            this.allTab.setTextColor(getResources().getColor(R.color.black));
            this.peopleImage.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.tv_sketch_people) {
            // People tab. It shows the coloured backdrop and the add-colour button and, when a
            // mask exists, fills peopleSketchImage with the current sketch cut to the mask. The
            // cut is rebuilt from the filter view's bitmap on each click, so it reflects the
            // latest filter and blend.
            Bitmap bitmap2 = ((BitmapDrawable) this.filter.getDrawable()).getBitmap();
            this.peopleBackgroundLayout.setVisibility(View.VISIBLE);
            this.addColorButton.setVisibility(View.VISIBLE);
            if (sketchPeopleBitmap != null) {
                this.peopleSketchImage.setImageBitmap(blendBitmaps(bitmap2, sketchPeopleBitmap));
            }
            this.peopleTab.setBackground(getResources().getDrawable(R.drawable.custom_ll_select));
            this.peopleTab.setTextColor(getResources().getColor(R.color.colorRed));
            this.allTab.setBackground(null);
            this.allTab.setTextColor(getResources().getColor(R.color.black));
            this.backgroundTab.setBackground(null);
            this.backgroundTab.setTextColor(getResources().getColor(R.color.black));
        }
    }

    // Keeps the first bitmap only where the second one is opaque
    public final Bitmap blendBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        // Draws bitmap1 into a new ARGB_8888 bitmap of bitmap1's size, then draws bitmap2 at the
        // origin with DST_IN, which scales each pixel already there by bitmap2's alpha at that
        // spot. A mask pixel of alpha 255 leaves the sketch pixel as it is, alpha 0 clears it, and
        // alpha 128 leaves it about half transparent. Both bitmaps should have the same size for
        // the mask to line up.
        Paint paint = new Paint();
        Bitmap createBitmap = Bitmap.createBitmap(bitmap1.getWidth(), bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap1, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bitmap2, 0, 0, paint);
        return createBitmap;
    }



    /**
     * Builds the blend list in adapter order: origin at index 0 with a null filter, then colour
     * dodge, colour burn and the rest. The filter objects stored here are not the ones applied,
     * because applyFilter builds a new one from the item's name through createBlendFilter. A new
     * mode therefore needs both an entry here and a matching branch there.
     */
    public final ArrayList<BlendItem> createBlendItems() {
        ArrayList<BlendItem> arrayList = new ArrayList<>();
        arrayList.add(new BlendItem(getResources().getString(R.string.origin), null));
        arrayList.add(new BlendItem(getResources().getString(R.string.color_dodge), new GPUImageColorDodgeBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.color_burn), new GPUImageColorBurnBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.exclusion), new GPUImageExclusionBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.hard_light), new GPUImageHardLightBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.lighten), new GPUImageLightenBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.add), new GPUImageAddBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.divide), new GPUImageDivideBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.multiply), new GPUImageMultiplyBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.screen), new GPUImageScreenBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.color), new GPUImageColorBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.linear_burn), new GPUImageLinearBurnBlendFilter()));
        arrayList.add(new BlendItem(getResources().getString(R.string.soft_light), new GPUImageSoftLightBlendFilter()));
        return arrayList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as currentFilter and
        // currentFilterItem outlive the view and onCreateView runs again on the same object.
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // Recreated by the system after the process was killed, the dialog has lost the static
        // inputs that newInstance set, so it closes.
        if (originalBitmap == null) {
            dismissAllowingStateLoss();
            // Returning null means there is no view, so onViewCreated is not called.
            return null;
        }
        // Requests Window.FEATURE_NO_TITLE (1) and sets FLAG_FULLSCREEN (1024). Feature requests
        // must come before the dialog's content is set, which DialogFragment does after this
        // method returns.
        Objects.requireNonNull(getDialog()).getWindow().requestFeature(1);
        getDialog().getWindow().setFlags(1024, 1024);
        View inflate = inflater.inflate(R.layout.sketch_dialog_image, container, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rl_control_type);
        this.controlTypeLayout = relativeLayout;
        // The tab bar shows only when a mask was supplied.
        if (sketchPeopleBitmap != null) {
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
        this.filterList = (RecyclerView) inflate.findViewById(R.id.lv_filter_blend);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.filterList.setLayoutManager(linearLayoutManager);
        this.blendItems.clear();
        this.blendItems = createBlendItems();
        // Preselects colour dodge, but onFilterSelected at the end of this method calls
        // selectFilterItem(0), which moves the mark to origin.
        this.blendItems.get(1).setSelected(true);
        BlendAdapter blendAdapter = new BlendAdapter(this.blendItems, App.context);
        this.filterAdapter = blendAdapter;
        blendAdapter.setOnItemSelectListener(this);
        this.filterList.setAdapter(this.filterAdapter);
        this.homeLayout = (RelativeLayout) inflate.findViewById(R.id.rl_home);
        this.chooseColorButton = (TextView) inflate.findViewById(R.id.tv_choose_color);
        this.editContainer = (RelativeLayout) inflate.findViewById(R.id.image_edit_fragment_container);
        this.chooseColorButton.setOnClickListener(this);
        this.cancelColorButton = (TextView) inflate.findViewById(R.id.tc_cancel_color);
        this.cancelColorButton.setOnClickListener(this);
        this.chooseColorLayout = (RelativeLayout) inflate.findViewById(R.id.rl_choose_color);
        this.chooseColorLayout.setVisibility(View.GONE);
        this.colorPicker = (ColorPickerView) inflate.findViewById(R.id.colorPicker);
        this.addColorButton = (ImageView) inflate.findViewById(R.id.img_add_color);
        this.addColorButton.setVisibility(View.GONE);
        this.addColorButton.setOnClickListener(this);
        this.peopleBackgroundLayout = (RelativeLayout) inflate.findViewById(R.id.rl_background_people_sketch);
        this.peopleSketchImage = (ImageView) inflate.findViewById(R.id.img_people_sketch);
        this.peopleSketchImage.setOnTouchListener(new TouchListener(false));
        this.peopleImage = (ImageView) inflate.findViewById(R.id.img_people);
        this.peopleImage.setVisibility(View.GONE);
        if (sketchPeopleBitmap != null) {
            this.peopleImage.setImageBitmap(sketchPeopleBitmap);
        }
        this.backgroundTab = (TextView) inflate.findViewById(R.id.tv_sketch_background);
        this.backgroundTab.setOnClickListener(this);
        this.allTab = (TextView) inflate.findViewById(R.id.tv_sketch_all);
        this.allTab.setOnClickListener(this);
        this.peopleTab = (TextView) inflate.findViewById(R.id.tv_sketch_people);
        this.peopleTab.setOnClickListener(this);

        boundLayout = (RelativeLayout) inflate.findViewById(R.id.layout_bound_sketch);
        originImage = (ImageView) inflate.findViewById(R.id.image_origin);
        seekBar = (SeekBar) inflate.findViewById(R.id.filterSketch);

        previewView = (FastImageProcessingView) inflate.findViewById(R.id.preview);

        pipeline = new FastImageProcessingPipeline();
        previewView.setPipeline(this.pipeline);

        filter = (CustomImageView) inflate.findViewById(R.id.view_image_sketch);
        previewView.setAlpha(0.0f);
        // Both image views start with the original photo; the pipeline's first frame then replaces
        // the one in the filter view.
        originImage.setImageBitmap(originalBitmap);
        originImage.setAdjustViewBounds(true);
        originImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        filter.setImageBitmap(originalBitmap);
        filter.setAdjustViewBounds(true);
        filter.setScaleType(ImageView.ScaleType.FIT_CENTER);
        pipelineOutput = new ImageResourceInput(previewView, originalBitmap);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int totalDisplayWidth = displayMetrics.widthPixels;



         // Fits the photo to the screen width: scale is screen width divided by photo width, and
         // the height follows from it. With a 1080 px screen and a 2160x1440 photo, scale is 0.5
         // and all three containers become 1080x720, so the layers share one size.
         float scale = calculateScale(originalBitmap.getWidth());

         int adjustedHeight = (int) (scale * originalBitmap.getHeight());

         setRootSize(this.editContainer, totalDisplayWidth, adjustedHeight);
         setRootSize(this.boundLayout, totalDisplayWidth, adjustedHeight);
         setRootSize(this.peopleBackgroundLayout, totalDisplayWidth, adjustedHeight);


        // Portrait photos can come out taller than the space available. After 500 ms, giving
        // layout time to run, the width is recomputed from the height editContainer actually got.
        // A 1000x2000 photo on a 1080 px screen asks for 1080x2160; if the container ends up 1800
        // tall, the width becomes 1000 * 1800 / 2000 = 900.
        if (originalBitmap.getWidth() < originalBitmap.getHeight()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int targetHeight = getEditContainer(SketchDialog.this).getHeight();
                    int originalHeight = getSourceBitmap().getHeight();
                    int originalWidth = getSourceBitmap().getWidth();
                    float aspectRatio = (float) targetHeight / originalHeight;
                    int newWidth = (int) (originalWidth * aspectRatio);
                    SketchDialog.this.setRootSize(getEditContainer(SketchDialog.this), newWidth, getEditContainer(SketchDialog.this).getHeight());
                    SketchDialog.this.setRootSize(getBoundLayout(SketchDialog.this), newWidth, getEditContainer(SketchDialog.this).getHeight());
                    SketchDialog.this.setRootSize(getPeopleBackgroundLayout(SketchDialog.this), newWidth, getEditContainer(SketchDialog.this).getHeight());
                }
            }, 500);
        }


        // Created after the filter view is found and before onFilterSelected, which links filters
        // to it.
        this.imageViewTarget = new ImageViewEndpoint(filter);
        this.pipeline.addRootRenderer(this.pipelineOutput);
        this.pipeline.startRendering();
        // True only when the retained instance rebuilds its view. The old filter belonged to the
        // previous pipeline, so a new one is made from currentFilterItem and attached to the new
        // input and endpoint. onFilterSelected below then detaches it and attaches its own choice.
        if (this.currentFilter != null) {
            this.currentFilter = this.currentFilterItem.createFilter();
            this.currentFilter.addTarget(this.imageViewTarget);
            this.pipelineOutput.addTarget(this.currentFilter);
        }

        // Must run before onFilterSelected, which indexes into filterItems.
        initFilterItems(this);

        ((ImageView) inflate.findViewById(R.id.img_save_group)).setOnClickListener(v -> {
            // Captures the container with all its visible layers at its measured size. captureView
            // returns null if that fails, and the null is passed on to the callback.
            Bitmap finalBitmap = captureView(editContainer);
            callback.onSketchSaved(finalBitmap);
            dismiss();
        });
        ((ImageView) inflate.findViewById(R.id.img_close_group)).setOnClickListener(v -> dismiss());
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // Progress divided by 100 becomes the alpha of both the sketch and the people
                // sketch, so progress 50 shows them at half opacity.
                SketchDialog.this.filter.setAlpha(((float) seekBar.getProgress()) / 100.0f);
                SketchDialog.getPeopleSketchImage(SketchDialog.this).setAlpha(((float) seekBar.getProgress()) / 100.0f);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Starts on sketch filter 2 unless newInstanceAt left a nonzero pending index.
        onFilterSelected(2);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT in both directions, and -16777216 is opaque black (0xFF000000).
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-16777216));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built here, after onCreateView has assigned the filter view, and bound to the inflated
        // root.
        sketchController = new SketchController(this, this.filter, originalBitmap);
        sketchController.bind(requireView());
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * num indexes blendItems. 0 puts back the un-blended sketch; any other index turns the item's
     * name into a new blend filter and shows the result of running it over the image
     * filterRenderer holds. filterRenderer must already exist, so this works only after
     * onFilterSelected has run once.
     */
    public final void applyFilter(int num) {
        if (num == 0) {
            this.filter.setImageBitmap(cacheBitmap);
            return;
        }
        currentBlendFilter = createBlendFilter(blendItems.get(num).getName());

        filterRenderer.setFilter(currentBlendFilter);
        filter.setImageBitmap(filterRenderer.getBitmapWithFilterApplied());
    }

    /**
     * Ratio of screen width to bitmapWidth, for example 1080 / 2160 = 0.5. A width of 0 gives
     * Infinity rather than an exception, as float division does.
     */
    public float calculateScale(int bitmapWidth) {
        Log.d("ImageActivity", "calculateScaleFrame: bitmapWidth" + bitmapWidth);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        currentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        float scale = (float) screenWidth / bitmapWidth;
        return scale;
    }

    /**
     * Marks exactly one item as selected, refreshes the whole adapter, then applies that blend. A
     * position outside the list selects nothing, and applyFilter then throws when it indexes
     * blendItems.
     */
    public final void selectFilterItem(int position) {
        for (int i = 0; i < this.blendItems.size(); i++) {
            if (position == i) {
                this.blendItems.get(i).setSelected(true);
            } else {
                this.blendItems.get(i).setSelected(false);
            }
        }
        this.filterAdapter.notifyDataSetChanged();
        applyFilter(position);
    }

    public static SketchDialog newInstance(AppCompatActivity appCompatActivity,
                                           Bitmap bitmap,
                                           Context context,
                                           SketchCallback sketchCallback,
                                           Bitmap bitmap2)
    {

        // Stores its inputs in static fields rather than fragment arguments so that onCreateView
        // can read them, then shows the dialog under the tag ImageActivity. The mask is rescaled
        // only when its width differs from the photo's; heights are not compared. Static fields
        // are empty again after the process restarts, which onCreateView handles by dismissing.
        SketchDialog dialog = new SketchDialog();
        rootContext = context;
        sketchPeopleBitmap = bitmap2;
        originalBitmap = bitmap;
        currentActivity = appCompatActivity;

        if (bitmap2 != null && bitmap2.getWidth() != originalBitmap.getWidth()) {
            sketchPeopleBitmap = Bitmap.createScaledBitmap(bitmap2, bitmap.getWidth(), bitmap.getHeight(), false);
        }
        dialog.setCallback(sketchCallback);
        dialog.show(appCompatActivity.getSupportFragmentManager(), "ImageActivity");
        return dialog;
    }

    @Override
    public void onItemSelected(int i) {
        // Adapter callback for a tapped blend item.
        selectFilterItem(i);
    }

    public static SketchDialog newInstanceAt(AppCompatActivity appCompatActivity, Bitmap bitmap, Context context, SketchCallback sketchCallback, Bitmap bitmap2, int i)
    {
        // Same as newInstance, but it also records i as the starting sketch filter, which
        // onFilterSelected uses on its first call. An i of 0 keeps the default.
        SketchDialog filterDialogFragment = new SketchDialog();
        rootContext = context;
        pendingFilter = i;
        sketchPeopleBitmap = bitmap2;
        originalBitmap = bitmap;
        currentActivity = appCompatActivity;

        Log.e("asdfadfefadfe", bitmap.getWidth() + "           " + bitmap.getHeight());

        if (!(bitmap2 == null || bitmap2.getWidth() == originalBitmap.getWidth())) {
            sketchPeopleBitmap = Bitmap.createScaledBitmap(bitmap2, bitmap.getWidth(), bitmap.getHeight(), false);
        }
        filterDialogFragment.setCallback(sketchCallback);
        filterDialogFragment.show(appCompatActivity.getSupportFragmentManager(), "ImageActivity");
        return filterDialogFragment;
    }

    public void setCallback(SketchCallback sketchCallback) {
        this.callback = sketchCallback;
    }
    /**
     * Receives the final composite bitmap, or null when capture failed.
     */
    public interface SketchCallback{
        void onSketchSaved(Bitmap bitmap);
    }

    public void setRootSize(View view, int width, int height) {
        // Copies the view's current layout params into RelativeLayout params, so the view's parent
        // must be a RelativeLayout. It sets the exact size and centres the view; -1 is
        // RelativeLayout.TRUE for the rule.
        Log.d("ImageActivity", "setRootHeight: ");

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());
        params.height = height;
        params.width = width;

        Log.e("widthAndHeight", height + "           " + width);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        view.setLayoutParams(params);
        view.invalidate();
    }

    public final Bitmap captureView(View view) {
        // Draws the view into a new bitmap of its measured size. A null view gives null. A view
        // not yet measured has size 0, so createBitmap throws IllegalArgumentException, and the
        // catch logs it and returns null.
        Bitmap returnedBitmap = null;

        if(view != null) {
            try {
                returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                view.draw(canvas);
            }catch (Exception e) {
                Log.e("fail", "Failed to capture screenshot because:" + e.getMessage());
            }
        }

        return returnedBitmap;
    }

    public void initFilterItems(androidx.fragment.app.DialogFragment fragment) {
        // Builds the 27 sketch filters, SketchFilter00 to SketchFilter26, in index order.
        // onFilterSelected and newInstanceAt refer to them by that index, so inserting one shifts
        // every later index. Most take the fragment's context; 14 and 22 take none.
        Context context = fragment.getContext();
        ArrayList<FilterItem> arrayList = new ArrayList<>();
        this.filterItems = arrayList;
        arrayList.add(new SketchFilter00(context));
        this.filterItems.add(new SketchFilter01(context));
        this.filterItems.add(new SketchFilter02(context));
        this.filterItems.add(new SketchFilter03(context));
        this.filterItems.add(new SketchFilter04(context));
        this.filterItems.add(new SketchFilter05(context));
        this.filterItems.add(new SketchFilter06(context));
        this.filterItems.add(new SketchFilter07(context));
        this.filterItems.add(new SketchFilter08(context));
        this.filterItems.add(new SketchFilter09(context));
        this.filterItems.add(new SketchFilter10(context));
        this.filterItems.add(new SketchFilter11(context));
        this.filterItems.add(new SketchFilter12(context));
        this.filterItems.add(new SketchFilter13(context));
        this.filterItems.add(new SketchFilter14());
        this.filterItems.add(new SketchFilter15(context));
        this.filterItems.add(new SketchFilter16(context));
        this.filterItems.add(new SketchFilter17(context));
        this.filterItems.add(new SketchFilter18(context));
        this.filterItems.add(new SketchFilter19(context));
        this.filterItems.add(new SketchFilter20(context));
        this.filterItems.add(new SketchFilter21(context));
        this.filterItems.add(new SketchFilter22());
        this.filterItems.add(new SketchFilter23(context));
        this.filterItems.add(new SketchFilter24(context));
        this.filterItems.add(new SketchFilter25(context));
        this.filterItems.add(new SketchFilter26(context));
        FilterSelectListener filterSelectListener = (FilterSelectListener) fragment;
    }


}
