/*
 * Stores string maps under a key in one private preferences file as a JSON object. writeMap
 * serialises the whole map and readMap parses it back, so each write replaces the earlier map for
 * that key.
 */
package app.storage;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A string map kept as JSON in SharedPreferences. */
public class MapStore {
    private static final String PREFS = "map_store";

    public static Map<String, String> readMap(Context context, String key) {
        HashMap<String, String> map = new HashMap<>();
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
        // A key never written gives an empty map, not null.
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String name = it.next();
                // getString turns non-string JSON values into text. A parse error stops the loop,
                // and the entries read so far are returned.
                map.put(name, object.getString(name));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public static void writeMap(Context context, String key, Map<String, String> map) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(key, new JSONObject(map).toString()).apply();
    }
}
