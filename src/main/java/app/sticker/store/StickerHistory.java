/*
 * Singleton that keeps a use count for each sticker, persisted through MapStore under historyKey.
 * Each key is a JSON object string with name, iconPath, imagePath and locationType, and each value
 * is the count as a decimal string. The constructor loads and prunes the map. addToHistory changes
 * only memory, save() writes it back, and getHistory turns keys back into BitmapPageItem objects.
 * getInstance must be given a Context before first construction, because the constructor reads
 * appContext.
 */
package app.sticker.store;

import android.content.Context;
import android.content.res.AssetManager;

import app.gallery.item.BitmapPageItem;
import app.item.StickerItem;
import app.storage.MapStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StickerHistory {
    public static Context appContext = null;
    public static String historyKey = "new_sticker_history";
    public static StickerHistory instance = null;
    public HashMap<String,String> entries = null;
    /**
     * Limits how many entries getHistory examines.
     */
    public int maxSize = 30;
    /**
     * Set when the loaded map is empty or pruning empties it; addToHistory clears it.
     */
    public boolean empty = false;
    public StickerHistory() {
        entries = (HashMap) MapStore.readMap(appContext,historyKey);
        // An empty stored map is replaced without pruning or saving.
        if (entries.size() == 0){
            entries = new HashMap<>();
            this.empty = true;
            return;
        }
        // Keys are gathered here and removed after the loop, because removing from the map while
        // iterating keySet would throw ConcurrentModificationException.
        ArrayList<String> keys = new ArrayList<>();
        Iterator iterator = entries.keySet().iterator();
        // A malformed key throws JSONException, which the outer catch swallows, leaving the map
        // unpruned and unsaved.
        try{
            // cached entries are dropped; the scan stops at the first asset that can be opened
            while (iterator.hasNext()) {
                String key =(String) iterator.next();
                AssetManager am = appContext.getResources().getAssets();
                JSONObject json = new JSONObject(key);
                String imagePath = json.getString("imagePath");
                String t = json.getString("locationType");
                InputStream in = null;
                // Cached entries are always dropped on load; asset entries are dropped only when
                // the asset fails to open.
                if(t.equals("CACHE")){
                    keys.add(key);
                }else{
                    try{
                        in = am.open(imagePath);
                    }catch(IOException e){
                        in = null;
                    }
                    if(in == null) keys.add(key);
                }
                if(in != null){
                    in.close();
                    break;
                }
            }
            Iterator<String> iterator1 = keys.iterator();
            while(iterator1.hasNext()){
                String key = iterator1.next();
                entries.remove(key);
            }
            if(entries.size() == 0) this.empty = true;
            // The pruned map is written back immediately.
            save();
        }catch(Exception exception){
        }
    }

    public static StickerHistory getInstance(Context context){
        // Every call replaces appContext, but only the first call constructs the instance.
        appContext = context;
        if(instance == null) instance = new StickerHistory();
        return instance;
    }

    public boolean isEmpty(){
        return empty;
    }

    public void save(){
        MapStore.writeMap(appContext,historyKey,entries);
    }

    /**
     * Order follows HashMap iteration, not use count; the stored counts are not read here.
     */
    public List<BitmapPageItem> getHistory(){
        ArrayList<BitmapPageItem> foundItems = new ArrayList<>();
        ArrayList<Map.Entry<String,String>> entryList = new ArrayList<>();
        for(Map.Entry<String,String> entry: entries.entrySet()){
            entryList.add(entry);
        }
        int currentIndex = 0;
        for(Map.Entry<String,String> entry: entryList){
            try{
                JSONObject json = new JSONObject(entry.getKey());
                String name = json.getString("name");
                String iconPath = json.getString("iconPath");
                String path = json.getString("imagePath");
                String t = json.getString("locationType");
                StickerItem.SourceType localSourceType = StickerItem.SourceType.ASSERT;
                if(t != null && t.equals("CACHE")) localSourceType = StickerItem.SourceType.CACHE;
                BitmapPageItem item = new BitmapPageItem();
                item.setContext(appContext);
                item.setName(name);
                item.setIconPath(iconPath);
                item.setSourceType(localSourceType);
                item.setImagePath(path);
                item.setLocationType(localSourceType);
                // Cached items are kept only while their file exists; asset items are kept
                // unchecked.
                if(!t.equals("CACHE") || (t.equals("CACHE") && new File(path).exists())) foundItems.add(item);
                // currentIndex counts every parsed entry, including dropped cache entries, so at
                // most 30 are examined and fewer may be returned. Entries that fail to parse are
                // not counted.
                if(currentIndex==maxSize-1) break;
                currentIndex++;
            }catch(JSONException e){
                e.printStackTrace();
            }
        }
        return foundItems;
    }

    /**
     * Nothing is persisted until save() is called.
     */
    public void addToHistory(BitmapPageItem sticker){
        // Names starting with "history" are skipped, so items that came from the history list are
        // not re-added with a doubled prefix.
        if(sticker.getName() != null && !sticker.getName().equals("stickers/foto_1.png")
                && !sticker.getName().equals("stickers/foto_2.png") && !sticker.getName().startsWith("history")){
            HashMap<String,String> map = new HashMap<>();
            map.put("name","history_"+sticker.getName());
            map.put("iconPath",sticker.getIconPath());
            map.put("imagePath", sticker.getImagePath());
            // The location type written here comes from the sticker's source type.
            map.put("locationType",sticker.getSourceType().name());
            JSONObject json = new JSONObject(map);
            String key = json.toString();
            // The first add of a sticker stores "1", and the next add raises it to "2".
            String stickerCounts = entries.get(key);
            if(stickerCounts == null) entries.put(key,"1");
            else entries.put(key,""+(Integer.parseInt(stickerCounts)+1));
            this.empty = false;
        }
    }
}
