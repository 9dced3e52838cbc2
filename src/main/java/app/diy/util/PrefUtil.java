/*
 * Reads and writes typed values in one private SharedPreferences file, "lzandroid.dat", keyed by
 * the name of a PrefKey constant. Each getter returns the given default when the key is absent.
 * Each writer commits synchronously and ignores the result. Renaming an enum constant changes its
 * stored key, so values saved under the old name are no longer found.
 */
package app.diy.util;

import android.content.Context;
import android.content.SharedPreferences;

final public class PrefUtil {
	/**
	 * Constant names are the stored keys, so they must stay stable across releases.
	 */
	public static enum PrefKey {
		PRICE, ISUPDATE, ISINSTALLGOOGLPLAY, STICKORDER, DIYSTICKERFIRST,
		STICKER_THANKS_CANUSER, STICKER_GOODMORNING_CANUSER, STICKER_GOODMORNING_PRICE,
		ISBUY_AD, ISBUY_AD_PRICE,
		ISSHOWDIY, DIYSAVELOCATION, ISUPDATE_DIYSTIKCER,ISNEW_MOBAN,ISNEW_MOBAN_VERSON,OUTSIZE,OUTSIZE_INT,ISSHOW_SHADOW
	}
	/**
	 * SharedPreferences throws ClassCastException if the key was stored with a different type, for
	 * example an int read here as a String.
	 */
	public static String getString2(Context context, PrefKey key, String default_value){
		SharedPreferences pref;
		pref = context.getSharedPreferences("lzandroid.dat", Context.MODE_PRIVATE);
		return pref.getString(key.name(), default_value);
	}
	public static int getInt2(Context context, PrefKey key, int default_value){
		SharedPreferences pref;
		pref = context.getSharedPreferences("lzandroid.dat", Context.MODE_PRIVATE);
		return pref.getInt(key.name(), default_value);
	}
	public static boolean getBoolean2(Context context, PrefKey key, boolean default_value){
		SharedPreferences pref;
		pref = context.getSharedPreferences("lzandroid.dat", Context.MODE_PRIVATE);
		return pref.getBoolean(key.name(), default_value);
	}
	public static void putInt(Context context, PrefKey key, int value) {
		SharedPreferences pref;
        SharedPreferences.Editor editor;
		pref = context.getSharedPreferences("lzandroid.dat", Context.MODE_PRIVATE);
		editor = pref.edit();
		editor.putInt(key.name(), value);
		// commit writes to disk on the calling thread before returning, unlike apply.
		editor.commit();
	}
	
	public static void putString(Context context, PrefKey key, String value) {
		SharedPreferences pref;
		SharedPreferences.Editor editor;
		pref = context.getSharedPreferences("lzandroid.dat", Context.MODE_PRIVATE);
		editor = pref.edit();
		editor.putString(key.name(), value);
		editor.commit();
	}	
	public static void putBoolean(Context context, PrefKey key, boolean value) {
		SharedPreferences pref;
		SharedPreferences.Editor editor;
		pref = context.getSharedPreferences("lzandroid.dat", Context.MODE_PRIVATE);
		editor = pref.edit();
		editor.putBoolean(key.name(), value);
		editor.commit();
	}	
	
}
