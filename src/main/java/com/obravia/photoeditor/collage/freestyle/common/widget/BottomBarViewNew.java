/*
 * Builds a horizontal RecyclerView menu backed by a BottomAdapter that gets a shadow item set plus
 * one of the icon and label sets. Labels live in static fields that loadLabels fills from string
 * resources; it has to run before an instance is built, or initIconsAndLabels finds nulls and
 * calls MissingLabelListener once per null label. initView clears the children before inflating,
 * so it can be run again to rebuild the list from scratch, which updateShadow does before choosing
 * which shadow icons to show. The other methods forward selection and visibility changes to
 * whichever adapter is current.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.DrawableIds;
import app.ids.DrawableResources;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StringRes;
import app.collage.adapter.BottomAdapter;
import app.collage.background.OnCategorySelectListener;

public class BottomBarViewNew extends FrameLayout {

    public BottomAdapter adapter;

    public RecyclerView recyclerView;

    public int[] shadowIds;
    public int[] shadowIconIdsOff;
    public String[] shadowNames;
    public String[] shadowNamesOff;

    /**
     * Static labels shared by all instances; they stay null until loadLabels runs.
     */
    public static String templeLabel;
    public static String borderLabel;
    public static String frameLabel;
    public static String backgroundLabel;
    public static String stickerLabel;
    public static String fontLabel;
    public static String clipLabel;
    public static String filterLabel;
    public static String brushLabel;
    public static String shadowLabel;
    public static String addImgLabel;
    public static String addImgAltLabel;
    public static String scaleLabel;
    public static String makeupLabel;
    public static String cropLabel;
    public static String mirrorLabel;
    public static String flipLabel;
    public static String adMessageTop;
    public static String patternLabel;

    public int[] iconIds;
    public String[] labels;

    public int[] fullIconIds;
    public String[] fullLabels;

    public OnCategorySelectListener templateInfo;
    public boolean useFullLayout;
    public boolean useLargeLayout;
    public MissingLabelListener missingLabelListener;
    public boolean enabled;

    public BottomBarViewNew(Context context, OnCategorySelectListener info, boolean largeLayout, boolean fullLayout, boolean enabled,
            MissingLabelListener labelListener) {
        super(context);
        this.templateInfo = info;
        this.useLargeLayout = largeLayout;
        this.useFullLayout = fullLayout;
        this.missingLabelListener = labelListener;
        initView();
    }

    /**
     * Example: (1, 5) shows the selected shadow set, while (1, 17) or (3, 0) shows the off set.
     */
    public void updateShadow(int category, int positon, Boolean isShowShadow) {
        if (category == 20) {
            isShowShadow = false;
        } else {
            isShowShadow = true;
        }
        // initView replaces the layout and the adapter. Selection held by the old adapter is not
        // carried over.
        initView();
        if (category == 1) {
            if (positon < 17) {
                setShadowShow(true);
            } else {
                setShadowShow(false);
            }
        } else {
            setShadowShow(false);
        }

    }

    @SuppressLint("WrongConstant")
    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without this a second call would stack a second inflated layout on top of the first.
        removeAllViews();
        inflater.inflate(LayoutIds.view_bottom_barnew, this, true);
        recyclerView = findViewById(ResourceIds.myrec);

        initIconsAndLabels();
        // useLargeLayout wins when both flags are true. The large and default branches share
        // iconIds and labels and differ only in the last argument; the full branch uses
        // fullIconIds and fullLabels.
        if (useLargeLayout) {
            adapter = new BottomAdapter(getContext(), shadowIds, shadowNames, DrawableResources.img_shadow_selected,
                    iconIds, labels, true);
        } else if (useFullLayout) {
            adapter = new BottomAdapter(getContext(), shadowIds, shadowNames, DrawableResources.img_shadow_selected,
                    fullIconIds, fullLabels, true);
        } else {
            adapter = new BottomAdapter(getContext(), shadowIds, shadowNames, DrawableResources.img_shadow_selected,
                    iconIds, labels, false);
        }

        adapter.setItemClickListener(templateInfo);
        adapter.setFirstImage(DrawableIds.img_addfull);
        LinearLayoutManager linear = new LinearLayoutManager(getContext());
        linear.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linear);
        recyclerView.setAdapter(adapter);
    }


    public final void initIconsAndLabels() {
        // Checks 19 labels; if loadLabels never ran, all are null and onMissingLabel fires 19
        // times in one pass.
        String[] allLabels = new String[]{templeLabel, borderLabel, frameLabel, backgroundLabel, stickerLabel,
                fontLabel, clipLabel, filterLabel, brushLabel, shadowLabel, addImgLabel, addImgAltLabel, scaleLabel, makeupLabel, cropLabel, mirrorLabel, flipLabel, adMessageTop, patternLabel};
        for (int i = 0; i < allLabels.length; ++i) {
            if (allLabels[i] == null && missingLabelListener != null) {
                missingLabelListener.onMissingLabel();
            }
        }


        // Icons and labels are matched by index, so both arrays must keep the same length and
        // order.
        iconIds = new int[]{DrawableIds.img_add, DrawableIds.btn_scale, DrawableIds.btn_framecolor, DrawableIds.img_randombg,
                DrawableIds.img_background};
        labels = new String[]{addImgLabel, scaleLabel, borderLabel, patternLabel, backgroundLabel};

    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports false when there is no adapter, for example after clearReferences.
     */
    public Boolean getShadowImage() {
        if (adapter != null) {
            return adapter.isShowLastItem();
        }
        return false;
    }

    /**
     * Needs a live adapter, so it must not run after clearReferences without a fresh initView.
     */
    public void setBordertype(int type) {
        adapter.setSelectedIndex(type);

    }

    public void setShadowImage(boolean isShowLastItem) {
        if (adapter != null) {
            adapter.setShowLastItem(isShowLastItem);
        }
    }

    /**
     * Only the shadow ids, names and selection drawable change between the two branches; the main
     * icons and labels passed are the same.
     */
    public void setShadowShow(boolean isShowShadow) {
        if (isShowShadow) {
            adapter.update(shadowIds, shadowNames, DrawableResources.img_shadow_selected,
                    iconIds, labels);
        } else {
            adapter.update(shadowIconIdsOff, shadowNamesOff, DrawableResources.img_shadow,
                    iconIds, labels);
        }
        adapter.notifyDataSetChanged();
        invalidate();
    }

    public void setbgunclick() {
        adapter.toggle();
    }

    public void setisfull(boolean isFull) {
        if (adapter != null) {
            adapter.setFirstSelected(isFull);
        }
    }

    /**
     * Drops the adapter and view references, after which refresh, setBordertype, setShadowShow and
     * setbgunclick have no adapter to call.
     */
    public void clearReferences() {
        shadowIds = null;
        shadowNames = null;
        templateInfo = null;
        adapter = null;
        recyclerView = null;
    }

    public interface MissingLabelListener {
        void onMissingLabel();
    }

    /**
     * Static: the strings are loaded once from the given context and reused by every instance
     * until the next call. addImgLabel and addImgAltLabel read the same resource.
     */
    public static void loadLabels(Context context) {
        templeLabel = context.getString(StringRes.bottom_1temple);
        borderLabel = context.getString(StringRes.bottom_2border);
        frameLabel = context.getString(StringRes.bottom_3frame);
        backgroundLabel = context.getString(StringRes.bottom_4background);
        stickerLabel = context.getString(StringRes.bottom_5sticker);
        fontLabel = context.getString(StringRes.bottom_6font);
        clipLabel = context.getString(StringRes.bottom_7clip);
        filterLabel = context.getString(StringRes.bottom_8filter);
        brushLabel = context.getString(StringRes.bottom_9brush);
        shadowLabel = context.getString(StringRes.bottom_10shadow);
        addImgLabel = context.getString(StringRes.bottom_11addimg);
        addImgAltLabel = context.getString(StringRes.bottom_11addimg);
        scaleLabel = context.getString(StringRes.bottom_12scale);
        makeupLabel = context.getString(StringRes.bottom_13makeup);
        cropLabel = context.getString(StringRes.singlebar_12crop);
        mirrorLabel = context.getString(StringRes.singlebar_3mirror);
        flipLabel = context.getString(StringRes.singlebar_2flip);
        adMessageTop = context.getString(StringRes.ad_messenge_top);
        patternLabel = context.getString(StringRes.bottom_14pattern);

        context.getResources().getString(StringRes.adjust_brightness);
        context.getResources().getString(StringRes.adjust_vignette);
        context.getResources().getString(StringRes.adjust_sharpen);
        context.getResources().getString(StringRes.adjust_highlights);
        context.getResources().getString(StringRes.adjust_color);
        context.getResources().getString(StringRes.adjust_saturation);
        context.getResources().getString(StringRes.adjust_warmth);
        context.getResources().getString(StringRes.adjust_contrast);
    }

}
