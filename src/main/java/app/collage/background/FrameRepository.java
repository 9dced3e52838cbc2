/*
 * Builds one shared catalogue of collage background items when it is constructed. Every category
 * is first loaded into the flat `allItems` list, and the constructor then sorts those items into
 * one list per `BackgroundType`. Items are `TiledBackgroundItem`s made by `buildItem`,
 * `buildDownloadItem` or `createResItem`, which differ in source type and in whether an image path
 * and a "new" flag are set. Callers read items by category and index through `countItems` and
 * `getCategoryItem`, by flat index through `getItem`, or by url through `findItem`.
 */
package app.collage.background;

import android.content.Context;
import android.util.Log;

import app.ids.DrawableIds;
import app.item.StickerItem;
import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FrameRepository {
    /**
     * Created by the first `getInstance` call and returned unchanged by every later call.
     */
    public static FrameRepository instance;
    public Context context;
    /**
     * These per-category lists are filled only by the sorting loop in the constructor, so their
     * order follows the order of `allItems`.
     */
    public List<BackgroundItem> homeItems = new ArrayList();
    public List<StickerItem> colorItems = new ArrayList();
    public List<StickerItem> valentine2Items = new ArrayList();
    public List<StickerItem> gradientItems = new ArrayList();
    public List<StickerItem> imageItems = new ArrayList();
    public List<StickerItem> valentineItems = new ArrayList();

    public List<BackgroundItem> goldenItems = new ArrayList();

    public List<BackgroundItem> lightItems = new ArrayList();

    public List<BackgroundItem> darkItems = new ArrayList();
    public List<BackgroundItem> themeItems = new ArrayList();

    /**
     * Flat list in load order: the blur item, then the color, gradient, valentine, valentine2,
     * golden, light and dark categories, then the theme items. `getItem` indexes into this order.
     */
    public List<StickerItem> allItems = new ArrayList();

    /**
     * The context passed on the first call is kept for the life of the instance; the argument to
     * any later call is not used.
     */
    public static FrameRepository getInstance(Context context) {
        if (instance == null) {
            instance = new FrameRepository(context);
        }

        return instance;
    }

    /**
     * The order of the load calls fixes the order of `allItems` and so the position of each item
     * inside its category list.
     */
    public FrameRepository(Context context) {
        this.context = context;
        // This is the only IMAGE-typed item the constructor adds, so it becomes the single entry
        // of `imageItems`.
        this.allItems.add(createItem("bg_blur", "", "", BackgroundType.IMAGE));
        this.loadCategory(BackgroundType.COLOR);
        this.loadCategory(BackgroundType.GRADIENT);
        this.loadCategory(BackgroundType.VALENTINE);
        this.loadCategory(BackgroundType.VALENTINE2);
        this.loadCategory(BackgroundType.GOLDEN);
        this.loadCategory(BackgroundType.LIGHT);
        this.loadCategory(BackgroundType.DARK);
        this.addThemeItems();

        // Sort every loaded item into the list of its category
        Iterator iterator = this.allItems.iterator();

        // An item whose type matches none of the branches stays in `allItems` but goes into no
        // category list. Nothing here creates home-typed items, so `homeItems` stays empty after
        // construction.
        while (iterator.hasNext()) {
            StickerItem item = (StickerItem) iterator.next();
            if (item instanceof BackgroundItem) {
                BackgroundItem backItem = (BackgroundItem) item;
                if (backItem.getBackgroundType() == BackgroundType.home) {
                    this.homeItems.add(backItem);
                } else if (backItem.getBackgroundType() == BackgroundType.COLOR) {
                    this.colorItems.add(item);
                } else if (backItem.getBackgroundType() == BackgroundType.GRADIENT) {
                    this.gradientItems.add(item);
                } else if (backItem.getBackgroundType() == BackgroundType.IMAGE) {
                    this.imageItems.add(item);
                } else if (backItem.getBackgroundType() == BackgroundType.VALENTINE) {
                    this.valentineItems.add(item);
                } else if (backItem.getBackgroundType() == BackgroundType.GOLDEN) {
                    this.goldenItems.add(backItem);
                } else if (backItem.getBackgroundType() == BackgroundType.LIGHT) {
                    this.lightItems.add(backItem);
                } else if (backItem.getBackgroundType() == BackgroundType.DARK) {
                    this.darkItems.add(backItem);
                }else if (backItem.getBackgroundType() == BackgroundType.VALENTINE2) {
                    this.valentine2Items.add(item);
                }else if (backItem.getBackgroundType() == BackgroundType.Theme) {
                    this.themeItems.add(backItem);
                }
            }
        }
    }

    /**
     * Returns a new array on each call. `loadCategory` turns each entry into one COLOR item, in
     * array order.
     */
    public final String[] getColorPalette() {
        return new String[]{"#", "#ffffff", "#bbbbbb", "#4e4e4e", "#212121", "#000000", "#fed8cd", "#f8aa9d", "#ed5c61", "#cb3244", "#cd181f", "#fe0000", "#fef0c9", "#fde372",
                "#f1af59", "#fb803d", "#ee3f10", "#fff1f1", "#fee1e5", "#fda4b8", "#ff68a3", "#fa2c77", "#e7d4e7", "#d2a6d7", "#b966ae", "#a43b8f", "#65228c", "#98d2f8", "#81adea", "#2861a8",
                "#0f2e89", "#161982", "#a5e7f7", "#7be3fe", "#00b1cf", "#058bc0", "#08457e", "#deefe9", "#b2d0c4", "#4db09e", "#20897b", "#0e664e", "#d2e4a6", "#aace88", "#a4af39", "#6e822b",
                "#366231", "#e4d8c0", "#d5c391", "#a3815b", "#73472c", "#3e3129"};
    }

    /**
     * Delegates to `buildItem` with a null category, so the item gets neither an image path nor a
     * "new" flag.
     */
    public BackgroundItem createItem(String id, String name, String thumb, BackgroundType type) {
        return this.buildItem(id, null, name, thumb, type);
    }

    /**
     * Same as `createItem`, except that it goes through `buildDownloadItem`, which also sets the
     * image path and the "new" flag.
     */
    public BackgroundItem createDownloadItem(String id, String name, String thumb, BackgroundType type,boolean isNew) {
        return this.buildDownloadItem(id, null, name, thumb, type,isNew);
    }

    /**
     * Both icon and image are marked as asset-sourced. Unlike `buildDownloadItem`, this leaves the
     * image path and the "new" flag unset.
     */
    public BackgroundItem buildItem(String id, String catetory, String name, String thumb, BackgroundType type) {
        TiledBackgroundItem BackgroundItem = new TiledBackgroundItem();
        BackgroundItem.setContext(this.context);
        BackgroundItem.setId(id);
        BackgroundItem.setName(name);
        BackgroundItem.setIconType(StickerItem.SourceType.ASSERT);
        BackgroundItem.setThumb(thumb);
        BackgroundItem.setImageType(StickerItem.SourceType.ASSERT);
        BackgroundItem.setBackgroundType(type);
        BackgroundItem.setCategory(catetory);
        return BackgroundItem;
    }

    /**
     * The single path argument serves as both the name and the thumb, and `buildDownloadItem` also
     * makes it the image path.
     */
    public BackgroundItem createFrameItem(String id, String name, BackgroundType type,boolean isNew) {
        return this.buildDownloadItem(id, null, name, name, type,isNew);
    }
    /**
     * Entry 0 is a drawable resource whose thumb is a colour string. Entries 1 to 14 are asset
     * paths flagged as new. This order becomes the order of `themeItems`.
     */
    public final void addThemeItems(){
        this.allItems.add(this.createResItem(String.valueOf(0), DrawableIds.themedad, "#ff36353c", BackgroundType.Theme));
        this.allItems.add(this.createFrameItem(String.valueOf(1), "/bg/birthday1.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(2), "/bg/birthday2.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(3), "/bg/moring1.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(4), "/bg/moring2.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(5), "/bg/moring3.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(6), "/bg/summer1.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(7), "/bg/summer3.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(8), "/bg/travel.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(9), "/bg/valentine2.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(10), "/bg/valentine3.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(11), "/bg/valentine4.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(12), "/bg/birthday3.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(13), "/bg/summer2.jpg", BackgroundType.Theme,true));
        this.allItems.add(this.createFrameItem(String.valueOf(14), "/bg/school5.jpg", BackgroundType.Theme,true));



    }
    /**
     * The thumb doubles as the image path, so one asset path drives both the preview and the full
     * image.
     */
    public final BackgroundItem buildDownloadItem(String id, String catetory, String name, String thumb, BackgroundType type,boolean isNew) {
        TiledBackgroundItem tiledBackgroundItem = new TiledBackgroundItem();
        tiledBackgroundItem.setContext(context);
        tiledBackgroundItem.setId(id);
        tiledBackgroundItem.setName(name);
        tiledBackgroundItem.setIconType(StickerItem.SourceType.ASSERT);
        tiledBackgroundItem.setThumb(thumb);
        tiledBackgroundItem.setImageType(StickerItem.SourceType.ASSERT);
        tiledBackgroundItem.setBackgroundType(type);
        tiledBackgroundItem.setCategory(catetory);
        tiledBackgroundItem.setNew(isNew);
        tiledBackgroundItem.setImagePath(thumb);
        return tiledBackgroundItem;
    }

    /**
     * Scans `allItems` linearly and returns the first item whose url compares equal to the
     * argument, or null if none matches.
     */
    public StickerItem findItem(String url) {
        for (int index = 0; index < this.allItems.size(); ++index) {
            StickerItem item = (StickerItem) this.allItems.get(index);
            if (item.getUrl().compareTo(url) == 0) {
                return item;
            }
        }

        return null;
    }

    /**
     * Icon and image both come from the resource id, and the category is set to the id string.
     */
    public BackgroundItem createResItem(String id, int resid, String thumb, BackgroundType type) {
        TiledBackgroundItem BackgroundItem = new TiledBackgroundItem();
        BackgroundItem.setContext(this.context);
        BackgroundItem.setId(id);
        BackgroundItem.setResId(resid);
        BackgroundItem.setThumb(String.valueOf(thumb));
        BackgroundItem.setIconType(StickerItem.SourceType.RES);
        BackgroundItem.setImageType(StickerItem.SourceType.RES);
        BackgroundItem.setBackgroundType(type);
        BackgroundItem.setCategory(id);
        return BackgroundItem;
    }

    /**
     * IMAGE, and any other type not listed, falls through to 0.
     */
    public int countItems(BackgroundType type) {
        switch (type) {
            case COLOR:
                return colorItems.size();
            case GRADIENT:
                return gradientItems.size();
            case VALENTINE:
                return valentineItems.size();
            case VALENTINE2:
                return valentine2Items.size();
            case home:
                return homeItems.size();
            case GOLDEN:
                return goldenItems.size();
            case LIGHT:
                return lightItems.size();
            case DARK:
                return darkItems.size();
            case Theme:
                return themeItems.size();
        }
        return 0;
    }
    public StickerItem getItem(int index) {
        return this.allItems.get(index);
    }

    /**
     * Behaves differently by type when the index is out of range. COLOR, GRADIENT, VALENTINE,
     * VALENTINE2 and home call `get` directly, so an index out of range throws
     * `IndexOutOfBoundsException`. GOLDEN, LIGHT, DARK and Theme return null instead. Each call
     * also writes the folder name to the log.
     */
    public StickerItem getCategoryItem(int index, BackgroundType type) {
        Log.e("statusGetName","      "+type.getFolderName());
        switch (type) {
            case COLOR:
                return colorItems.get(index);
            case GRADIENT:
                return gradientItems.get(index);
            case VALENTINE:
                return valentineItems.get(index);
            case VALENTINE2:
                return valentine2Items.get(index);
            case home:
                return homeItems.get(index);

            case GOLDEN:
                if (index < goldenItems.size())
                    return goldenItems.get(index);
                break;
            case LIGHT:
                if (index < lightItems.size())
                    return lightItems.get(index);
                break;
            case DARK:
                if (index < darkItems.size())
                    return darkItems.get(index);
                break;

            case Theme:

                if (index < themeItems.size())
                    return themeItems.get(index);
                break;
        }
        return null;
    }
    /**
     * Chooses one of three sources by type. COLOR takes ids "1" upward from the palette. Other
     * non-premium types take `<folder>/1.jpg` up to `<folder>/N.jpg`, where N is `getItemCount()`;
     * for example, with a count of 3 the last path is `<folder>/3.jpg`. Premium types list the
     * files already present on the device. If an exception is thrown, it is printed and loading
     * stops, but items already added stay in `allItems`.
     */
    public void loadCategory(BackgroundType type) {
        try {
            String folderName = type.getFolderName();
            if (type == BackgroundType.COLOR) {
                String[] colorPalette = this.getColorPalette();
                int count = 0;
                String[] palette = colorPalette;
                int length = colorPalette.length;

                for (int index = 0; index < length; ++index) {
                    String color = palette[index];
                    ++count;
                    this.allItems.add(this.createItem(String.valueOf(count), color, color, type));
                }
            } else if (!type.isPremium()) {
                // The index is 1-based, so the file names run from 1 to the item count, inclusive.
                for (int index = 1; index <= type.getItemCount(); ++index) {
                    String path = folderName + "/" + index + ".jpg";
                    this.allItems.add(this.createItem(String.valueOf(index), path, path, type));
                }
            } else {
                // Premium categories are read from the downloaded files in internal storage
                String namePath3 = context.getFilesDir().toString() +
                        "/photocollage//.newbackgroud/";
                Log.e("statusGetFile",type.getFolderName());
                // An absent folder yields an empty list, so that premium category contributes no
                // items.
                ArrayList<String> listArray3 = listImageFiles(namePath3+type.getFolderName());
                for (int index = 0; index < listArray3.size(); ++index) {
                    // The stored path is relative: the folder name plus the file name, without the
                    // internal-storage prefix.
                    String namePath =  "" + type.getFolderName() + "/" + listArray3.get(index);
                    Log.e("statusdfefefefsa",listArray3.get(index)+"                  "+namePath3+type.getFolderName());
                    this.allItems.add(this.createDownloadItem(String.valueOf(1), namePath, namePath, type,true));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns bare file names, not full paths, in whatever order `File.listFiles` produces. The
     * match is a substring test, so any name containing "png" or "jpg" anywhere qualifies. If the
     * directory is missing, `listFiles` returns null, the loop throws, the exception is swallowed
     * and the list comes back empty.
     */
    public final ArrayList<String> listImageFiles( String directory) {
        ArrayList<String> imageFileNames = new ArrayList<>();

        try {
            // Names of the png and jpg files directly inside the directory
            File [] files = new File(directory).listFiles();

            for (File file : files) {
                if (file.isFile() && (file.getName().contains("png") || file.getName().contains("jpg"))) {
                    Log.e("nameFIle",file.getName()+"                    s");
                    imageFileNames.add(file.getName());
                }
            }
        } catch (Exception e) {
        }
        return imageFileNames;
    }
}
