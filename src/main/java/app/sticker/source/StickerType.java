/*
 * Defines sticker categories whose constants carry a folder name, premium and visible flags, and a
 * list of name-to-color maps. That list is filled when the enum class initializes: DIY gets one
 * empty map, FOTO one fixed map, and every other constant a map built from image files in its
 * folder under patternPath. StickerLoader uses getStickers().get(0) for FOTO and getName() to
 * locate download folders. All of this state is mutable and shared across the process: setPremium,
 * loadStickers and the live list returned by getStickers all change the constant itself.
 */
package app.sticker.source;

import android.graphics.Color;
import android.util.Log;

import com.obravia.App;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Sticker categories. Each has its own index, and no constant has 6. fromId finds a constant by
 * its index, so fromId(7) returns StickerCatFace.
 */
public enum StickerType {
    DIY(0, "diy", false, false),
    FOTO(1, "foto", false, false),


    StickerAvatar(2, "StickerAvatar", true, true),
    StickerBaby(3, "StickerBaby",  true, true),
    StickerBirthday(4, "StickerBirthday", true, true),
    StickerCat(5, "StickerCat",  true, true),
    StickerCatFace(7, "StickerCatFace", true, true),
    StickerCheek(8, "StickerCheek", true, true),
    StickerChristmas(9, "StickerChristmas",  true, true),
    StickerCream(10, "StickerCream", true, true),
    StickerCrown(11, "StickerCrown",  true, true),
    StickerDate(12, "StickerDate", true, true),
    StickerDiadem(13, "StickerDiadem", true, true),
    StickerEmoji(14, "StickerEmoji", true, true),
    StickerEye(15, "StickerEye",  true, true),
    StickerFace(16, "StickerFace",  true, true),
    StickerFruit(17, "StickerFruit",  true, true),
    StickerGiddy(18, "StickerGiddy",  true, true),
    StickerGlasses(19, "StickerGlasses",  true, true),
    StickerHair(20, "StickerHair",  true, true),
    StickerHalloween(21, "StickerHalloween",  true, true),
    StickerHat(22, "StickerHat",  true, true),
    StickerHeard(23, "StickerHeard",  true, true),
    StickerHeart(24, "StickerHeart",  true, true),
    StickerJewelry(25, "StickerJewelry",  true, true),
    StickerLove(26, "StickerLove",  true, true),
    StickerMakeup(27, "StickerMakeup",  true, true),
    StickerMuscle(28, "StickerMuscle",  true, true),
    StickerNewYear(29, "StickerNewYear",  true, true),
    StickerOther(30, "StickerOther",  true, true),
    StickerPet(31, "StickerPet",  true, true),
    StickerRings(32, "StickerRings",  true, true),
    StickerSale(33, "StickerSale",  true, true),
    StickerSchool(34, "StickerSchool",  true, true),
    StickerSixpack(35, "StickerSixpack",  true, true),
    StickerSpace(36, "StickerSpace",  true, true),
    StickerTatoo(37, "StickerTatoo",  true, true),
    StickerText(38, "StickerText",  true, true),
    StickerTie(39, "StickerTie",  true, true),
    StickerTravel(40, "StickerTravel",  true, true),
    StickerTypo(41, "StickerTypo",  true, true),
    StickerWeather(42, "StickerWeather",  true, true),
    StickerWings(43, "StickerWings",  true, true),
    StikerAnimal(44, "StikerAnimal",  true, true);
    public int index = 0;
    public List<Map<String, String>> stickerEntries = new ArrayList();
    public String folderName;
    /**
     * Field initializers run before the constructor body, so this path is set when the constructor
     * lists the folder. Because it reads App.context, App.context must be set before StickerType
     * is first used.
     */
    public String patternPath = App.context.getFilesDir().toString() + "/photocollage//.pattern/";
    public boolean premium;
    public boolean visible;

    StickerType(int i, String folder, boolean isPremium, boolean visible) {
        this.index = i;
        this.folderName = folder;
        this.premium = isPremium;
        this.visible = visible;
        // The branch is chosen by folder name string, not by constant.
        if (folder.equals("diy")) {
            this.stickerEntries.add(new LinkedHashMap());
        } else if (folder.equals("foto")) {
            // Keys are asset names without the "stickers/" prefix and ".png" suffix that
            // StickerLoader adds, and values are color strings. LinkedHashMap keeps this insertion
            // order for display.
            LinkedHashMap<String, String> fotoStickers = new LinkedHashMap<>();
            fotoStickers.put("foto/25", "#B966AE");
            fotoStickers.put("foto/5", "#69CE72");
            fotoStickers.put("foto/10", "#E65B72");
            fotoStickers.put("foto/13", "#A86B6C");
            fotoStickers.put("foto/8", "#0b78a0");
            fotoStickers.put("foto/16", "#F77B80");
            fotoStickers.put("foto/17", "#4F8CD0");
            fotoStickers.put("foto/15", "#E46187");
            fotoStickers.put("foto/14", "#000000");
            fotoStickers.put("foto/29", "#E6D7FC");
            fotoStickers.put("foto/21", "#FFF07C");
            fotoStickers.put("foto/22", "#FDA4B8");
            fotoStickers.put("foto/18", "#FB5C65");
            fotoStickers.put("foto/3", "#000000");
            fotoStickers.put("foto/32", "#CBEDCB");
            fotoStickers.put("foto/46", "#D9454D");
            fotoStickers.put("foto/47", "#D56501");
            fotoStickers.put("foto/49", "#D2E4A6");
            fotoStickers.put("foto/42", "#212121");
            fotoStickers.put("foto/45", "#FFE366");
            fotoStickers.put("foto/50", "#000000");
            fotoStickers.put("foto/53", "#FCB7CA");
            fotoStickers.put("foto/56", "#B966AE");
            fotoStickers.put("foto/40", "#FF9EBD");
            fotoStickers.put("foto/7", "#FFD368");
            fotoStickers.put("foto/30", "#9473A5");
            fotoStickers.put("foto/33", "#FF94C9");
            fotoStickers.put("foto/24", "#212121");
            fotoStickers.put("foto/35", "#ED5C61");
            fotoStickers.put("foto/37", "#FFFFFF");
            fotoStickers.put("foto/28", "#FFF1F1");
            fotoStickers.put("foto/34", "#FF9AA7");
            fotoStickers.put("foto/23", "#D3C1F1");
            fotoStickers.put("foto/59", "#000000");
            fotoStickers.put("foto/60", "#E7D4E7");
            this.stickerEntries.add(fotoStickers);
        } else {
            // If the folder has no images, stickerEntries stays empty. Otherwise the same map
            // object is appended once per image, so get(0) holds every name. For example,
            // StickerCat with "a.png" gives the key "Sticker/StickerCat/a" and a random decimal
            // color string.
            LinkedHashMap<String, String> stickerMap = new LinkedHashMap<>();

            Log.e("asdfasdfghefa", patternPath + folder + "               s");
            ArrayList<String> listNames = listImageNames(patternPath + folder);
            if (listNames.size() != 0)
                for (int i2 = 0; i2 < listNames.size(); i2++) {
                    Random rnd = new Random();
                    int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                    stickerMap.put("Sticker/" + folder + "/" + listNames.get(i2), "" + color);
                    this.stickerEntries.add(stickerMap);

                }

        }

    }

    /**
     * Returns file names with ".png" removed, for example "a.png" becomes "a". Other names pass
     * unchanged, so "b.jpg" stays "b.jpg".
     */
    public final ArrayList<String> listImageNames(String folderPath) {
        ArrayList<String> imageNames = new ArrayList();
        try {
            // For a missing folder, listFiles returns null and the loop throws. The empty catch
            // turns that, or any other failure, into whatever list was gathered so far.
            for (final File fileEntry : new File(folderPath).listFiles()) {
                if (fileEntry.isFile()) {

                    // This is a substring test, not a suffix test: "png" anywhere in the name is
                    // enough.
                    if (fileEntry.getName().contains("png") || fileEntry.getName().contains("jpg")) {
                        Log.e("nameFIle", fileEntry.getName() + "                    s");
                        imageNames.add(fileEntry.getName().replace(".png", ""));
                    }
                }
            }
        } catch (Exception e) {
        }
        return imageNames;
    }

    /**
     * Appends to the existing stickerEntries without clearing them. The name can differ from this
     * constant's own folderName.
     */
    public void loadStickers(String name) {
        LinkedHashMap<String, String> stickerMap = new LinkedHashMap<>();
        ArrayList<String> listNames = listImageNames(patternPath + name);
        if (listNames.size() != 0)
            for (int i = 0; i < listNames.size(); i++) {
                Random rnd = new Random();
                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                stickerMap.put("Sticker/" + name + "/" + listNames.get(i), "" + color);
                this.stickerEntries.add(stickerMap);

            }

    }

    public int getId() {
        // This is the explicit index, not ordinal(); the two differ from StickerCatFace onward.
        return this.index;
    }

    public boolean isPremium() {
        return this.premium;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setPremium(boolean premium) {
        // This changes the shared constant for the whole process; the change is not persisted
        // here.
        this.premium = premium;
    }

    public static StickerType[] cachedValues = null;

    /**
     * The array is built lazily in declaration order. An i that no constant has gives null.
     */
    public static StickerType fromId(int i) {
        if (cachedValues == null) {
            cachedValues = new StickerType[]{
                    DIY, FOTO, StickerAvatar, StickerBaby, StickerBirthday, StickerCat,
                    StickerCatFace, StickerCheek, StickerChristmas, StickerCream, StickerCrown,
                    StickerDate, StickerDiadem, StickerEmoji, StickerEye, StickerFace,
                    StickerFruit, StickerGiddy, StickerGlasses, StickerHair, StickerHalloween,
                    StickerHat, StickerHeard, StickerHeart, StickerJewelry,
                    StickerLove, StickerMakeup, StickerMuscle, StickerNewYear, StickerOther,
                    StickerPet, StickerRings, StickerSale, StickerSchool, StickerSixpack,
                    StickerSpace, StickerTatoo, StickerText, StickerTie, StickerTravel,
                    StickerTypo, StickerWeather, StickerWings, StikerAnimal
            };
        }
        // The scan matches on index, not array position. Position 6 holds StickerCatFace, whose
        // index is 7.
        for (StickerType type : cachedValues) {
            if (type.index == i) return type;
        }
        return null;
    }

    public String getName() {
        return this.folderName;
    }

    public List<Map<String, String>> getStickers() {
        // Returns the live list, so callers that change it change the constant.
        return this.stickerEntries;
    }
}
