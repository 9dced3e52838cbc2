/*
 * Reads and writes string values by key, each table being its own private SharedPreferences file.
 */
package com.photo.studio.editor.core.tools.storage;

import android.content.Context;

/** String settings, one SharedPreferences file per table. */
public class SettingsStore {

    public static String get(Context context, String table, String key) {
        // Gives null when the key has never been stored.
        return context.getSharedPreferences(table, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void put(Context context, String table, String key, String value) {
        // apply writes to disk in the background, but a following get already sees the new value.
        context.getSharedPreferences(table, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
