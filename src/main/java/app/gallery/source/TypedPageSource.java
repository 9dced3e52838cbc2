/*
 * Builds the page list for one sticker category and chooses the source by category: the stored
 * history, a recursive scan of saved DIY files, or numbered pages whose paths come from bundled
 * assets or from ResourceDownloader. pages starts as an empty list; it is replaced by the history
 * list, or set to null when history is empty, and getPageCount reports null as zero. A null
 * category returns before pages is assigned.
 */
package app.gallery.source;

import android.content.Context;

import app.download.ResourceDownloader;
import app.gallery.item.BitmapPageItem;
import app.item.StickerItem;
import app.item.StickerItem.SourceType;
import app.sticker.model.StickerType;
import app.sticker.store.StickerHistory;

import com.obravia.App;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TypedPageSource {
    public Context context;
    public List<BitmapPageItem> pages;

    public TypedPageSource(Context context, StickerType stickerType) {
        this.context = context;
        if (stickerType == null) {
            return;
        }

        pages = new ArrayList<BitmapPageItem>();
        if (stickerType == StickerType.HISTORY) {
            // pages becomes whatever list getHistory returns, in place of the empty list created
            // above.
            if (!StickerHistory.getInstance(context).isEmpty()) {
                pages = StickerHistory.getInstance(context).getHistory();
            } else {
                pages = null;
            }
        } else {
            if (stickerType == StickerType.DIY) {
                // The folder sits inside a package-named subfolder of the app files directory. If
                // it does not exist, collectDiyFiles finds nothing and pages stays empty.
                File file = new File(App.context.getFilesDir().toString() + "/" + context.getPackageName() + "/diy");
                collectDiyFiles(file, pages);
            } else if (stickerType == StickerType.RANDOMBG) { // Asset paths paired with background colours; the map is not used further.
                LinkedHashMap<String, String> hashMap = new LinkedHashMap();
                hashMap.put("foto/25","#B966AE");
                hashMap.put("foto/5","#69CE72");
                hashMap.put("foto/10","#E65B72");
                hashMap.put("foto/13","#A86B6C");
                hashMap.put("foto/8","#0b78a0");
                hashMap.put("foto/16","#F77B80");

                hashMap.put("foto/17","#4F8CD0");
                hashMap.put("foto/15","#E46187");
                hashMap.put("foto/14","#000000");
                hashMap.put("foto/29","#E6D7FC");
                hashMap.put("foto/21","#FFF07C");
                hashMap.put("foto/22","#FDA4B8");
                hashMap.put("foto/18","#FB5C65");
                hashMap.put("foto/3","#000000");

                hashMap.put("foto/32","#CBEDCB");
                hashMap.put("foto/46","#D9454D");
                hashMap.put("foto/47","#D56501");
                hashMap.put("foto/49","#D2E4A6");

                hashMap.put("foto/42","#212121");
                hashMap.put("foto/45","#FFE366");
                hashMap.put("foto/50","#000000");
                hashMap.put("foto/53","#FCB7CA");

                hashMap.put("foto/56","#B966AE");
                hashMap.put("foto/40","#FF9EBD");
                hashMap.put("foto/7","#FFD368");
                hashMap.put("foto/30","#9473A5");

                hashMap.put("foto/33","#FF94C9");
                hashMap.put("foto/24","#212121");
                hashMap.put("foto/35","#ED5C61");
                hashMap.put("foto/37","#FFFFFF");

                hashMap.put("foto/28","#FFF1F1");
                hashMap.put("foto/34","#FF9AA7");
                hashMap.put("foto/23","#D3C1F1");
                hashMap.put("foto/59","#000000");
                hashMap.put("foto/60","#E7D4E7");
            }

            else {
                try {
                    String key = stickerType.getKey();
                    // These key checks return or skip while pages is still empty, so such
                    // categories produce zero pages.
                    if (key.equals("DIY")) {
                        return;
                    }
                    if (!key.equals("HISTORY")) {
                        int pageCount = stickerType.getCount();
                        for (int i = 1; i <= pageCount; i++) {
                            // EMOJI and FOTO pages use bundled asset paths such as key + "/4.png"
                            // and are built without setEnabled.
                            if (stickerType.equals(StickerType.EMOJI) || stickerType.equals(StickerType.FOTO)) {
                                String deviceString = i + stickerType.getExtension();
                                pages.add(createPage(context, stickerType.getKey() + "_" + deviceString, stickerType.getKey() + "/" + deviceString, stickerType.getKey() + "/" + deviceString, SourceType.ASSERT));
                            } else if (stickerType.equals(StickerType.YUMMY) || stickerType.equals(StickerType.CARTOON)) {
                                String deviceString = i + stickerType.getExtension();
                                String path = ResourceDownloader.getStickerPath(stickerType.getKey(), deviceString);
                                pages.add(createFlaggedPage(context, stickerType.getKey() + "_" + deviceString, path, path, SourceType.ASSERT));
                            } else {
                                String name;
                                // Other categories pad single digits to two: with ".png", i = 7
                                // gives "07.png" and i = 12 gives "12.png".
                                if (i < 10) {
                                    name = "0" + i + stickerType.getExtension();
                                } else {
                                    name = i + stickerType.getExtension();
                                }
                                String path = ResourceDownloader.getStickerPath(stickerType.getKey(), name);
                                pages.add(createFlaggedPage(context, stickerType.getKey() + "_" + name, path, path, SourceType.ASSERT));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same as createPage plus setEnabled(true). sourceType fills both the source type and the
     * cache type.
     */
    public final BitmapPageItem createFlaggedPage(Context context, String name, String path, String path2, SourceType sourceType) {
        BitmapPageItem bitmapPageItem = new BitmapPageItem();
        bitmapPageItem.setContext(context);
        bitmapPageItem.setName(name);
        bitmapPageItem.setSourceType(sourceType);
        bitmapPageItem.setPath(path);
        bitmapPageItem.setThumbPath(path2);
        bitmapPageItem.setCacheType(sourceType);
        bitmapPageItem.setEnabled(true);
        return bitmapPageItem;
    }

    public final BitmapPageItem createPage(Context context, String name, String path, String path2, SourceType sourceType) {
        BitmapPageItem bitmapPageItem = new BitmapPageItem();
        bitmapPageItem.setContext(context);
        bitmapPageItem.setName(name);
        bitmapPageItem.setSourceType(sourceType);
        bitmapPageItem.setPath(path);
        bitmapPageItem.setThumbPath(path2);
        bitmapPageItem.setCacheType(sourceType);
        return bitmapPageItem;
    }

    public int getPageCount() {
        return pages == null ? 0 : pages.size();
    }

    public StickerItem getPage(int index) {
        StickerItem page = pages.get(index);
        return page;
    }

    /**
     * Walks the tree depth-first and adds one CACHE item for each non-empty file. A directory
     * whose listFiles returns null is skipped.
     */
    public final void collectDiyFiles(File file, List<BitmapPageItem> galleryItemList) {

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File child = files[i];
                    collectDiyFiles(child, galleryItemList);
                }
            }
        } else {
            if (file != null) {
                // Zero-length files are deleted and left out. File.length also returns 0 for a
                // missing path, so a missing root ends here without adding anything.
                if (file.length() == 0) {
                    file.delete();
                    return;
                }
            }

            String diyPath = file.getAbsolutePath();
            BitmapPageItem bitmapPageItem = new BitmapPageItem();
            bitmapPageItem.setContext(context);
            // The name uses the segment after the last slash; for example, ".../diy/a/img.png"
            // gives "diy_img.png".
            bitmapPageItem.setName("diy_" + diyPath.substring(diyPath.lastIndexOf("/") + 1));
            bitmapPageItem.setPath(diyPath);
            bitmapPageItem.setThumbPath(diyPath);
            // Using CACHE for both the source type and the cache type sends these items through
            // the CACHE branch of BitmapPageItem.getBitmap, which decodes the file at sample size
            // 1.
            bitmapPageItem.setSourceType(SourceType.CACHE);
            bitmapPageItem.setCacheType(SourceType.CACHE);
            galleryItemList.add(bitmapPageItem);
        }
    }
}
