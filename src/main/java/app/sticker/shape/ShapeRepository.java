/*
 * Builds one shared catalogue of eleven cut shapes on first use. Each shape pairs a normal and a
 * selected icon drawable with an asset image path. getInstance creates the repository with the
 * given context, and later calls return the same object whatever context they pass. Callers read
 * shapes by index through getShapeCount and getShape.
 */
package app.sticker.shape;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ids.DrawableIds;
import app.item.GalleryItem;
import app.item.StickerItem;

public class ShapeRepository {
    public static ShapeRepository instance;
    public List<StickerItem> shapes;

    /**
     * The first caller's context is stored in every shape and kept as long as instance is held;
     * contexts passed later are ignored.
     */
    public static ShapeRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ShapeRepository(context);
        }

        return instance;
    }

    public ShapeRepository(Context context) {
        shapes = new ArrayList<>();
        // Insertion order fixes the index used by getShape: S0 is index 0 and S10 is index 10.
        shapes.add(createShape(context, "S0", DrawableIds.diy_cut_0, DrawableIds.diy_cut_selected_0, "shape/res/00.png"));
        shapes.add(createShape(context, "S1", DrawableIds.diy_cut_1, DrawableIds.diy_cut_selected_1, "shape/res/01.png"));
        shapes.add(createShape(context, "S2", DrawableIds.diy_cut_2, DrawableIds.diy_cut_selected_2, "shape/res/02.png"));
        shapes.add(createShape(context, "S3", DrawableIds.diy_cut_3, DrawableIds.diy_cut_selected_3, "shape/res/03.png"));
        shapes.add(createShape(context, "S4", DrawableIds.diy_cut_4, DrawableIds.diy_cut_selected_4, "shape/res/04.png"));
        shapes.add(createShape(context, "S5", DrawableIds.diy_cut_5, DrawableIds.diy_cut_selected_5, "shape/res/05.png"));
        shapes.add(createShape(context, "S6", DrawableIds.diy_cut_6, DrawableIds.diy_cut_selected_6, "shape/res/06.png"));
        shapes.add(createShape(context, "S7", DrawableIds.diy_cut_7, DrawableIds.diy_cut_selected_7, "shape/res/07.png"));
        shapes.add(createShape(context, "S8", DrawableIds.diy_cut_8, DrawableIds.diy_cut_selected_8, "shape/res/08.png"));
        shapes.add(createShape(context, "S9", DrawableIds.diy_cut_9, DrawableIds.diy_cut_selected_9, "shape/res/09.png"));
        shapes.add(createShape(context, "S10", DrawableIds.diy_cut_10, DrawableIds.diy_cut_selected_10, "shape/res/10.png"));
    }

    public final GalleryItem createShape(Context context, String key, int iconResId, int selectedIconResId, String assertPath) {
        GalleryItem element = new GalleryItem();
        element.setContext(context);
        // Both the image source and the icon are tagged ASSERT, matching the asset-relative path
        // set below.
        element.setSourceType(StickerItem.SourceType.ASSERT);
        element.setIconType(StickerItem.SourceType.ASSERT);
        element.setName(key);
        element.setResId(iconResId);
        element.setSelectedResId(selectedIconResId);
        element.setPath(assertPath);

        return element;
    }

    public int getShapeCount() {
        return shapes.size();
    }

    /**
     * Valid indexes run from 0 to getShapeCount() - 1, that is 0 to 10; anything else makes the
     * list throw IndexOutOfBoundsException.
     */
    public StickerItem getShape(int index) {
        return shapes.get(index);
    }
}
