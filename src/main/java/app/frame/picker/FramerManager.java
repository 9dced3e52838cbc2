/*
 * Holds the catalog of frame albums for the frame picker, where both the shared instance and each
 * album are FramerManager objects. The no-arg constructor, reached through getInstance, parses
 * json/framer/framerRefresh.json from assets once into itemsByKey. It then builds two fixed,
 * ordered lists, frameralbums and lazyAlbums, each album taking the FramerItem list stored under
 * its id. Each list is then walked once, and every album created with needsVerify true is checked
 * against its downloaded files, which drives isNew. getChildren and getChildrenLazy rebuild a list
 * only while it is null, for example after a failed parse.
 */
package app.frame.picker;

import com.obravia.App;

import app.download.ResourceDownloader;
import app.imageloader.AssetReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Album objects come from the id, items and flags constructors, which never call the loaders; only
 * the no-arg constructor does.
 */
public class FramerManager {
    public String name;
    public String color;
    /**
     * Primary album list in fixed order; null until loadItems finishes with a non-empty map.
     */
    public List<FramerManager> frameralbums;
    /**
     * Second album list, filled by loadSecondaryItems the same way.
     */
    public List<FramerManager> lazyAlbums;
    public int id;
    public String thumbnail;
    public String tag;
    /**
     * This album's entries from itemsByKey under its id string; null for album 0 and for any id
     * absent from the json.
     */
    public ArrayList<FramerItem> frameItems;
    /**
     * Read by isNew. The loaders' file check may change it, but only for albums constructed with
     * it true.
     */
    public boolean needsVerify;
    public boolean newFlag;
    public boolean premium;
    public String title;
    public boolean selected;
    public boolean locked;
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static FramerManager instance;
    /**
     * Maps an album id string such as "52" to its frame items. It is parsed once by
     * loadRefreshConfig and stays null until that succeeds.
     */
    public Map<String, ArrayList<FramerItem>> itemsByKey;
    public static String PREFS_NAME = "frameradshow";
    public String label;
    public String layoutCode;

    /**
     * The tag argument is not stored, so getTag returns null. tag2 becomes title, which getName and
     * getPath return, and name becomes label. newFlag starts equal to needsVerify.
     */
    public FramerManager(int id, ArrayList<FramerItem> items, String tag, boolean needsVerify, boolean premium,
                          boolean selected, String tag2, String color, String name, String layoutCode) {
        this.id = id;
        // Example: id 56 gives thumbnail "56.png".
        this.thumbnail = id + ".png";
        this.frameItems = items;
        this.needsVerify = needsVerify;
        this.newFlag = needsVerify;
        this.premium = premium;
        this.title = tag2;
        this.selected = selected;
        this.color = color;
        this.label = name;
        this.layoutCode = layoutCode;
    }

    /**
     * newFlag is always true here, so isNew follows needsVerify alone; title, label, color and
     * layoutCode stay null and premium stays false.
     */
    public FramerManager(int id, ArrayList<FramerItem> items, String tag, boolean newFlag) {
        this.id = id;
        this.thumbnail = id + ".png";
        this.frameItems = items;
        this.needsVerify = newFlag;
        this.newFlag = true;
    }

    /**
     * Id 0 is the entry with thumbnail "noframer.png". needsVerify is false, so the loaders never
     * check these albums and isNew is false.
     */
    public FramerManager(int id, ArrayList<FramerItem> items, String tag) {
        this.id = id;
        if (id == 0) {
            this.thumbnail = "noframer.png";
        } else {
            this.thumbnail = id + ".png";
        }
        this.frameItems = items;
        this.needsVerify = false;
        this.newFlag = false;
    }

    /**
     * The class lock lets only the first call build the instance, even across threads; that call
     * parses assets and checks files on the caller's thread.
     */
    public static FramerManager getInstance() {
        synchronized (FramerManager.class) {
            if (instance == null) {
                instance = new FramerManager();
            }
            return instance;
        }
    }

    /**
     * Both loaders share itemsByKey, so the second call reuses the map parsed by the first.
     */
    public FramerManager() {
        this.loadItems();
        this.loadSecondaryItems();
    }

    public boolean isSelected() {
        return this.selected;
    }

    /** New only while its files are missing on disk (needsVerify, set by the loaders' check). */
    public boolean isNew() {
        return this.newFlag && this.needsVerify;
    }

    public void setNew(boolean value) {
        this.newFlag = value;
    }

    public void setLocked(boolean value) {
        this.locked = value;
    }

    public boolean isPremium() {
        return this.premium;
    }

    public void setSelected(boolean value) {
        this.selected = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setNeedsVerify(boolean value) {
        this.needsVerify = value;
    }

    public void setPremium(boolean value) {
        this.premium = value;
    }

    public String getName() {
        return this.title;
    }

    public String getPath() {
        return this.title;
    }

    /** The layout code ("3", "4") shown as the album's size. */
    public String getSize() {
        return this.layoutCode;
    }

    public String getColor() {
        return this.color;
    }

    public String getLabel() {
        return this.label;
    }

    public String getTag() {
        return this.tag;
    }

    public String getLayoutCode() {
        return this.layoutCode;
    }

    public ArrayList<FramerItem> getFrameItems() {
        return this.frameItems;
    }

    public String getFileName() {
        return this.thumbnail;
    }

    /**
     * Rebuilds only while the list is null, so repeated calls return the same album objects and
     * keep their flags.
     */
    public List<FramerManager> getChildrenLazy() {
        if (this.lazyAlbums == null) {
            this.loadSecondaryItems();
        }
        return this.lazyAlbums;
    }

    /**
     * Same rule as getChildrenLazy, for the primary list.
     */
    public List<FramerManager> getChildren() {
        if (this.frameralbums == null) {
            this.loadItems();
        }
        return this.frameralbums;
    }

    /**
     * Each successful call replaces frameralbums with new album objects, so flags set on earlier
     * ones by setNew, setSelected or setLocked are not carried over. A null or empty map returns
     * early and leaves the list as it was.
     */
    public final void loadItems() {
        try {
            // Must run first, because every album below reads its items from itemsByKey.
            this.loadRefreshConfig();
            if (this.itemsByKey == null) {
                return;
            }

            if (this.itemsByKey.size() == 0) {
                return;
            }

            this.frameralbums = new ArrayList<>();
            // List order is the order getChildren returns, starting with the id 0 album.
            this.frameralbums.add(new FramerManager(0, null, null));
            this.frameralbums.add(new FramerManager(52, this.itemsByKey.get("52"), ""));
            // Arguments are id, items, an ignored tag, needsVerify, premium, selected, title,
            // color, label and layout code. Albums 56, 55 and 53 pass needsVerify false, so they
            // are never checked and never new.
            this.frameralbums.add(new FramerManager(56, this.itemsByKey.get("56"), "morning_56", false, true, false, "framer_morning", "#FDB373", "Good morning", "3"));
            this.frameralbums.add(new FramerManager(55, this.itemsByKey.get("55"), "morning_55", false, true, false, "framer_morning", "#FDB373", "Good morning", "3"));
            this.frameralbums.add(new FramerManager(53, this.itemsByKey.get("53"), "morning_53", false, true, false, "framer_morning", "#FDB373", "Good morning", "3"));
            this.frameralbums.add(new FramerManager(68, this.itemsByKey.get("68"), "school_68", true, true, false, "framer_wedding", "#F180BC", "Happy Wedding", "3"));
            this.frameralbums.add(new FramerManager(69, this.itemsByKey.get("69"), "school_69", true, true, false, "framer_wedding", "#F180BC", "Happy Wedding", "3"));
            this.frameralbums.add(new FramerManager(70, this.itemsByKey.get("70"), "school_70", true, true, false, "framer_wedding", "#F180BC", "Happy Wedding", "3"));
            // Four-argument entries carry only items and the needsVerify flag; their tags, empty
            // ones included, are ignored.
            this.frameralbums.add(new FramerManager(15, this.itemsByKey.get("15"), "two_15", true));
            this.frameralbums.add(new FramerManager(32, this.itemsByKey.get("32"), "two_32", true));
            this.frameralbums.add(new FramerManager(18, this.itemsByKey.get("18"), "two_18", true));
            this.frameralbums.add(new FramerManager(16, this.itemsByKey.get("16"), "two_16", true));
            this.frameralbums.add(new FramerManager(9, this.itemsByKey.get("9"), "two_9", true));
            this.frameralbums.add(new FramerManager(10, this.itemsByKey.get("10"), "two_10", true));
            this.frameralbums.add(new FramerManager(57, this.itemsByKey.get("57"), "freshday_57", true, true, false, "framer_freshDay", "#D17EF2", "Fresh Day", "3"));
            this.frameralbums.add(new FramerManager(51, this.itemsByKey.get("51"), "freshday_51", true, true, false, "framer_freshDay", "#D17EF2", "Fresh Day", "3"));
            this.frameralbums.add(new FramerManager(50, this.itemsByKey.get("50"), "freshday_50", true, true, false, "framer_freshDay", "#D17EF2", "Fresh Day", "3"));
            this.frameralbums.add(new FramerManager(39, this.itemsByKey.get("39"), "one_39", true));
            this.frameralbums.add(new FramerManager(40, this.itemsByKey.get("40"), "one_40", true));
            this.frameralbums.add(new FramerManager(11, this.itemsByKey.get("11"), "one_11", true));
            this.frameralbums.add(new FramerManager(12, this.itemsByKey.get("12"), "one_12", true));
            this.frameralbums.add(new FramerManager(17, this.itemsByKey.get("17"), "one_17", true, true, false, "framer_youMe", "#F180BC", "You & Me", "4"));
            this.frameralbums.add(new FramerManager(42, this.itemsByKey.get("42"), "one_42", true, true, false, "framer_youMe", "#F180BC", "You & Me", "4"));
            this.frameralbums.add(new FramerManager(19, this.itemsByKey.get("19"), "one_19", true, true, false, "framer_youMe", "#F180BC", "You & Me", "4"));
            this.frameralbums.add(new FramerManager(24, this.itemsByKey.get("24"), "one_24", true, true, false, "framer_youMe", "#F180BC", "You & Me", "4"));
            this.frameralbums.add(new FramerManager(59, this.itemsByKey.get("59"), "", true));
            this.frameralbums.add(new FramerManager(58, this.itemsByKey.get("58"), "", true));
            this.frameralbums.add(new FramerManager(60, this.itemsByKey.get("60"), "", true));
            this.frameralbums.add(new FramerManager(54, this.itemsByKey.get("54"), "", true));
            this.frameralbums.add(new FramerManager(25, this.itemsByKey.get("25"), "flowers_25", true));
            this.frameralbums.add(new FramerManager(41, this.itemsByKey.get("41"), "flowers_41", true));
            this.frameralbums.add(new FramerManager(7, this.itemsByKey.get("7"), "flowers_7", true));
            this.frameralbums.add(new FramerManager(31, this.itemsByKey.get("31"), "flowers_31", true));
            this.frameralbums.add(new FramerManager(20, this.itemsByKey.get("20"), "flowers_20", true));
            this.frameralbums.add(new FramerManager(21, this.itemsByKey.get("21"), "flowers_21", true));
            this.frameralbums.add(new FramerManager(23, this.itemsByKey.get("23"), "flowers_23", true));
            this.frameralbums.add(new FramerManager(14, this.itemsByKey.get("14"), "flowers_14", true));
            this.frameralbums.add(new FramerManager(22, this.itemsByKey.get("22"), "flowers_22", true));
            this.frameralbums.add(new FramerManager(36, this.itemsByKey.get("36"), "flowers_36", true));
            this.frameralbums.add(new FramerManager(8, this.itemsByKey.get("8"), "flowers_8", true));
            this.frameralbums.add(new FramerManager(26, this.itemsByKey.get("26"), "flowers_26", true));

            // A failure during the walk is caught here, so the list already built stays in place.
            try {
                Iterator i = this.frameralbums.iterator();

                while (i.hasNext()) {
                    FramerManager p = (FramerManager) i.next();
                    // Only entries built with needsVerify true are checked. needsVerify ends false
                    // only when the json lists at least one file and every file exists. A missing
                    // json or a missing file sets it true. An empty list, or any exception such as
                    // a parse error, leaves it true. isNew follows it.
                    if (p.needsVerify) {
                        try {
                            // Flag the album while any file listed in its json is missing on disk
                            int folderID = p.id;
                            String jsonContent = AssetReader.readText(ResourceDownloader.getFramerJsonPath(String.valueOf(folderID)));
                            if (jsonContent != null) {
                                List<String> items = fromJson(jsonContent,
                                        (new TypeToken<List<String>>() {
                                        }).getType());

                                // Example: for items "a.png" and "b.png" where only a exists,
                                // checking a sets needsVerify false, then b sets it true and stops
                                // the walk.
                                for (String path : items) {
                                    File file = new File(ResourceDownloader.getPhotocollagePath(
                                            "/.framer/" + folderID + "/" + path));
                                    if (!file.exists()) {
                                        p.setNeedsVerify(true);
                                        break;
                                    }
                                    p.setNeedsVerify(false);
                                }
                            } else {
                                p.setNeedsVerify(true);
                            }
                        } catch (Exception e) {
                            // A failed read or parse for one album is logged, its flag keeps its
                            // current value, and the walk goes on with the next album.
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception err) {
                err.printStackTrace();
            }

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Same shape as loadItems for the second list, and the same verification rules apply. Albums
     * 64 to 67 pass needsVerify false and are never checked.
     */
    public final void loadSecondaryItems() {
        try {
            this.loadRefreshConfig();
            if (this.itemsByKey == null) {
                return;
            }

            if (this.itemsByKey.size() == 0) {
                return;
            }

            this.lazyAlbums = new ArrayList<>();
            // The id 0 entry here gets an empty tag, which the constructor ignores like any tag.
            this.lazyAlbums.add(new FramerManager(0, null, ""));
            this.lazyAlbums.add(new FramerManager(64, this.itemsByKey.get("64"), "fathersday_64", false, true, false, "framer_fathersday", "#75C4B8", "Father's Day", "4"));
            this.lazyAlbums.add(new FramerManager(65, this.itemsByKey.get("65"), "fathersday_65", false, true, false, "framer_fathersday", "#75C4B8", "Father's Day", "4"));
            this.lazyAlbums.add(new FramerManager(66, this.itemsByKey.get("66"), "fathersday_66", false, true, false, "framer_fathersday", "#75C4B8", "Father's Day", "4"));
            this.lazyAlbums.add(new FramerManager(67, this.itemsByKey.get("67"), "fathersday_67", false, true, false, "framer_fathersday", "#75C4B8", "Father's Day", "4"));
            this.lazyAlbums.add(new FramerManager(13, this.itemsByKey.get("13"), "birthday_13", true, true, false, "framer_birthday", "#F98282", "Happy Birthday", "3"));
            this.lazyAlbums.add(new FramerManager(43, this.itemsByKey.get("43"), "birthday_43", true, true, false, "framer_birthday", "#F98282", "Happy Birthday", "3"));
            this.lazyAlbums.add(new FramerManager(45, this.itemsByKey.get("45"), "birthday_45", true, true, false, "framer_birthday", "#F98282", "Happy Birthday", "3"));
            this.lazyAlbums.add(new FramerManager(61, this.itemsByKey.get("61"), "mother_61", true, true, false, "framer_mothersday", "#D17EF2", "Mother's Day", "3"));
            this.lazyAlbums.add(new FramerManager(62, this.itemsByKey.get("62"), "mother_62", true, true, false, "framer_mothersday", "#D17EF2", "Mother's Day", "3"));
            this.lazyAlbums.add(new FramerManager(63, this.itemsByKey.get("63"), "mother_63", true, true, false, "framer_mothersday", "#D17EF2", "Mother's Day", "3"));
            this.lazyAlbums.add(new FramerManager(44, this.itemsByKey.get("44"), "mother_44", true));
            this.lazyAlbums.add(new FramerManager(46, this.itemsByKey.get("46"), "mother_46", true));
            this.lazyAlbums.add(new FramerManager(47, this.itemsByKey.get("47"), "easter_47", true, true, false, "framer_easter", "#75C4B8", "Happy Easter", "3"));
            this.lazyAlbums.add(new FramerManager(49, this.itemsByKey.get("49"), "easter_49", true, true, false, "framer_easter", "#75C4B8", "Happy Easter", "3"));
            this.lazyAlbums.add(new FramerManager(48, this.itemsByKey.get("48"), "easter_48", true, true, false, "framer_easter", "#75C4B8", "Happy Easter", "3"));
            this.lazyAlbums.add(new FramerManager(1, this.itemsByKey.get("1"), "xmas_1", true, true, false, "framer_xmas", "#5ABD85", "Merry Christmas", "4"));
            this.lazyAlbums.add(new FramerManager(6, this.itemsByKey.get("6"), "xmas_6", true, true, false, "framer_xmas", "#5ABD85", "Merry Christmas", "4"));
            this.lazyAlbums.add(new FramerManager(2, this.itemsByKey.get("2"), "xmas_2", true, true, false, "framer_xmas", "#5ABD85", "Merry Christmas", "4"));
            this.lazyAlbums.add(new FramerManager(4, this.itemsByKey.get("4"), "xmas_4", true, true, false, "framer_xmas", "#5ABD85", "Merry Christmas", "4"));
            this.lazyAlbums.add(new FramerManager(5, this.itemsByKey.get("5"), "xmas_5", true));
            this.lazyAlbums.add(new FramerManager(3, this.itemsByKey.get("3"), "xmas_3", true));
            this.lazyAlbums.add(new FramerManager(29, this.itemsByKey.get("29"), "newyear_29", true));
            this.lazyAlbums.add(new FramerManager(28, this.itemsByKey.get("28"), "newyear_28", true, true, false, "framer_easter", "#8EAECC", "Happy New Year", "4"));
            this.lazyAlbums.add(new FramerManager(38, this.itemsByKey.get("38"), "newyear_38", true, true, false, "framer_easter", "#8EAECC", "Happy New Year", "4"));
            this.lazyAlbums.add(new FramerManager(30, this.itemsByKey.get("30"), "newyear_30", true, true, false, "framer_easter", "#8EAECC", "Happy New Year", "4"));
            this.lazyAlbums.add(new FramerManager(35, this.itemsByKey.get("35"), "newyear_35", true));
            this.lazyAlbums.add(new FramerManager(37, this.itemsByKey.get("37"), "newyear_37", true));

            try {
                Iterator i = this.lazyAlbums.iterator();

                while (i.hasNext()) {
                    FramerManager p = (FramerManager) i.next();
                    if (p.needsVerify) {
                        try {
                            // Flag the album while any file listed in its json is missing on disk
                            int folderID = p.id;
                            String jsonContent = AssetReader.readText(ResourceDownloader.getFramerJsonPath(String.valueOf(folderID)));
                            // Declared outside the branch but only assigned and used when the json
                            // text was read.
                            List<String> items;


                            if (jsonContent != null) {
                                items = fromJson(jsonContent,
                                        (new TypeToken<List<String>>() {
                                        }).getType());

                                for (String path : items) {
                                    File file = new File(ResourceDownloader.getPhotocollagePath("/.framer/" + folderID + "/" + path));
                                    if (!file.exists()) {
                                        p.setNeedsVerify(true);
                                        break;
                                    }
                                    p.setNeedsVerify(false);
                                }
                            } else {
                                p.setNeedsVerify(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception err) {
                err.printStackTrace();
            }

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Parses only while itemsByKey is null, so after one success both loaders reuse the map. Lines
     * are joined without newlines, which JSON does not need between tokens. Any exception, such as
     * a missing asset or bad JSON, is logged and leaves the map null, so the loaders return early
     * and a later getChildren tries again.
     */
    public final void loadRefreshConfig() {
        try {
            if (this.itemsByKey == null) {
                StringBuilder builder = new StringBuilder();
                InputStreamReader reader = new InputStreamReader(App.context.getAssets().open("json/framer/framerRefresh.json"));
                BufferedReader rd = new BufferedReader(reader);

                String thisLine;
                while ((thisLine = rd.readLine()) != null) {
                    builder.append(thisLine);
                }

                String jsonText = builder.toString();

                reader.close();
                rd.close();

                // The TypeToken keeps the full Map<String, ArrayList<FramerItem>> type that
                // erasure would drop from a class literal, so Gson builds FramerItem objects
                // instead of generic maps.
                this.itemsByKey = fromJson(jsonText,
                        (new TypeToken<Map<String, ArrayList<FramerItem>>>() {
                        }).getType());
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Creates a new Gson on each call; the result's type is whatever the Type argument describes,
     * assigned unchecked to T at the call site.
     */
    public static <T> T fromJson(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
