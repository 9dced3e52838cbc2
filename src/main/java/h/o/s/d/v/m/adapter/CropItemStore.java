/*
 * Builds two fixed lists of CropItem once and shares them through a lazily created static
 * instance. The ratio list holds eight fixed aspect ratios, each with a normal and a selected
 * drawable. The image list holds fifteen entries, each with one drawable, a width:height pair and
 * a path string. getItems hands out the live lists, so CropRatioAdapter and ThumbnailAdapter read
 * the same objects, and any change to a list is seen by every adapter using it.
 */
package h.o.s.d.v.m.adapter;

import android.content.Context;

import app.photo.sticker.editor.core.R;
import app.item.StickerItem;

import java.util.ArrayList;

public class CropItemStore {
    /**
     * Order matters: CropRatioAdapter shows the crop_free string at position 0, so the free entry
     * must stay first.
     */
    public ArrayList<CropItem> ratioItems = new ArrayList<>();
    public ArrayList<CropItem> imageItems = new ArrayList<>();

    /**
     * Created on the first getInstance call and then kept for the rest of the process.
     */
    public static CropItemStore instance;

    /**
     * The scale argument later sets thumbnail width in ThumbnailAdapter (size1 × scale, height
     * size1 × 60), so 54 gives a wider tile than 30. The free entry takes its name from string
     * resources and uses ratio 0:0.
     */
    public CropItemStore(Context context) {
        //free
        ratioItems.add(createRatioItem(context, 36, "C1", R.drawable.crop1,
                R.drawable.crop1_selected, context.getResources().getString(R.string.crop_free), 0, 0));

        //1:1
        ratioItems.add(createRatioItem(context, 44, "C2", R.drawable.crop2,
                R.drawable.crop2_selected, "1:1", 1, 1));

        //4:5
        ratioItems.add(createRatioItem(context, 44, "C3", R.drawable.crop3,
                R.drawable.crop3_selected, "4:5", 4, 5));

        //2:3
        ratioItems.add(createRatioItem(context, 36, "C4", R.drawable.crop4,
                R.drawable.crop4_selected, "2:3", 2, 3));

        //3:4
        ratioItems.add(createRatioItem(context, 40, "C5", R.drawable.crop5,
                R.drawable.crop5_selected, "3:4", 3, 4));

        //4:3
        ratioItems.add(createRatioItem(context, 54, "C6", R.drawable.crop6,
                R.drawable.crop6_selected, "4:3", 4, 3));

        //16:9
        ratioItems.add(createRatioItem(context, 54, "C7", R.drawable.crop7,
                R.drawable.crop7_selected, "16:9", 16, 9));

        //9:16
        ratioItems.add(createRatioItem(context, 30, "C8", R.drawable.crop8,
                R.drawable.crop8_selected, "9:16", 9, 16));

        // Every image item shares code "C9" and itemId 2. Ratio pairs are stored unreduced, e.g.
        // 360:324 rather than 10:9. The last argument ends up in the label field, not the name.
        imageItems.add(createItem(context, 52, "C9", R.drawable.a1,
                "ceshi1", 360, 324, 2, "path/1.xml"));
        imageItems.add(createItem(context, 48, "C9", R.drawable.a2,
                "ceshi2", 1, 1, 2, "path/2.xml"));
        imageItems.add(createItem(context, 48, "C9", R.drawable.a3,
                "ceshi3", 1, 1, 2, "path/3.xml"));
        imageItems.add(createItem(context, 56, "C9", R.drawable.a4,
                "ceshi4", 360, 300, 2, "path/4.xml"));
        imageItems.add(createItem(context, 54, "C9", R.drawable.a5,
                "ceshi5", 1, 1, 2, "path/5.xml"));
        imageItems.add(createItem(context, 44, "C9", R.drawable.a6,
                "ceshi6", 316, 360, 2, "path/6.xml"));
        imageItems.add(createItem(context, 44, "C9", R.drawable.a7,
                "ceshi7", 316, 360, 2, "path/7.xml"));
        imageItems.add(createItem(context, 42, "C9", R.drawable.a8,
                "ceshi8", 1, 2, 2, "path/8.xml"));
        imageItems.add(createItem(context, 38, "C9", R.drawable.a9,
                "ceshi9", 254, 360, 2, "path/9.xml"));
        imageItems.add(createItem(context, 48, "C9", R.drawable.a10,
                "ceshi10", 1, 1, 2, "path/10.xml"));
        imageItems.add(createItem(context, 48, "C9", R.drawable.a11,
                "ceshi11", 1, 1, 2, "path/11.xml"));
        imageItems.add(createItem(context, 48, "C9", R.drawable.a12,
                "ceshi12", 1, 1, 2, "path/12.xml"));
        imageItems.add(createItem(context, 50, "C9", R.drawable.a13,
                "ceshi13", 360, 346, 2, "path/13.xml"));
        imageItems.add(createItem(context, 48, "C9", R.drawable.a14,
                "ceshi14", 1, 1, 2, "path/14.xml"));
        imageItems.add(createItem(context, 48, "C9", R.drawable.a15,
                "ceshi15", 1, 1, 2, "path/15.xml"));


    }

    /**
     * Only the first call's context is used to build the items; later calls ignore their argument
     * and return the same store.
     */
    public static CropItemStore getInstance(Context context) {
        if (null == instance) {
            instance = new CropItemStore(context);
        }
        return instance;
    }

    /**
     * true returns the image list, false the ratio list; the list itself is returned, not a copy.
     */
    public ArrayList<CropItem> getItems(boolean asset) {
        if (asset) {
            return imageItems;
        }
        return ratioItems;
    }

    /**
     * Argument mapping differs from the names: path goes to code, label to name, and pathOfAnim to
     * label. selectedRes is left at 0.
     */
    public final CropItem createItem(Context context, int scale, String path,
                                int normalRes, String label, int widthRadio, int heightRadio, int itemId, String pathOfAnim) {
        CropItem item = new CropItem();
        item.setContext(context);
        item.setCode(path);
        item.setName(label);
        item.setSourceType(StickerItem.SourceType.ASSERT);
        item.setRatioWidth(widthRadio);
        item.setRatioHeight(heightRadio);
        item.setScale(scale);
        item.setNormalRes(normalRes);
        item.setItemId(itemId);
        item.setLabel(pathOfAnim);
        return item;
    }

    /**
     * Leaves itemId at -1 and label null; the display text is stored as the name.
     */
    public final CropItem createRatioItem(Context context, int scale, String path,
                                     int normalRes, int selectedRes, String label, int widthRadio, int heightRadio) {
        CropItem item = new CropItem();
        item.setContext(context);
        item.setCode(path);
        item.setNormalRes(normalRes);
        item.setSelectedRes(selectedRes);
        item.setName(label);
        item.setSourceType(StickerItem.SourceType.ASSERT);
        item.setRatioWidth(widthRadio);
        item.setRatioHeight(heightRadio);
        item.setScale(scale);
        return item;
    }
}
