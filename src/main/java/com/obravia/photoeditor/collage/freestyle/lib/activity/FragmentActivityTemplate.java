/*
 * Maps a language code saved in shared preferences to a Locale and writes it into the resource
 * configuration. The lookup is cached in the static fields currentLanguage and locale, so
 * preferences are read at most once while those fields stay set, and a later change to the saved
 * code is not seen until they are reset. Subclasses call showProcessDialog and
 * dismissProcessDialog around long work, and both keep processDialog as the only reference to the
 * current dialog. The back key finishes the activity.
 */
package com.obravia.photoeditor.collage.freestyle.lib.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import collagekit.R;
import app.progress.ProgressDialogFragment;

import androidx.fragment.app.FragmentTransaction;

import java.util.Locale;

/**
 * Base activity with a fullscreen portrait window, the saved app language applied on every create
 * and start, and at most one progress dialog.
 */
public class FragmentActivityTemplate extends AppCompatActivity {

    /**
     * These codes are what getLocale compares the stored value against; most join language and
     * region with no separator, while LANG_EN is language only.
     */
    public static String LANG_AR = "arIL";
    public static String LANG_DE_DE = "deDE";
    public static String LANG_EN = "en";
    public static String LANG_ES_ES = "esES";
    public static String LANG_FR_FR = "frFR";
    public static String LANG_IN_ID = "inID";
    public static String LANG_IT_IT = "itIT";
    public static String LANG_JA_JP = "jaJP";
    public static String LANG_KO_KR = "koKR";
    public static String LANG_PT_BR = "ptBR";
    public static String LANG_RU_RU = "ruRU";
    public static String LANG_TR_TR = "trTR";
    public static String LANG_ZH_CN = "zhCN";
    public static String LANG_ZH_TW = "zhTW";
    /**
     * Once this is set, applyLocale reuses it and does not call getLocale again.
     */
    public static Locale locale;
    public ProgressDialogFragment processDialog;
    /**
     * loadSavedLanguage returns this when nothing is stored; it matches no LANG_ code, so
     * getLocale falls back to the current configuration locale.
     */
    public static String DEFAULT_VALUE = "defaultvalue";
    /**
     * The same string serves as both the preferences file name and the key inside it.
     */
    public static String PREF_NAME = "localvalue";
    public static String currentLanguage;

    /**
     * The stored code is resolved through a chain of equals checks. For example, "ptBR" yields
     * pt_BR, "en" yields Locale.ENGLISH with no region, and an unknown code yields the locale
     * already in the configuration.
     */
    public static Locale getLocale(Context context) {
        // The code is loaded lazily and kept in the static field for later calls.
        if (currentLanguage == null) {
            currentLanguage = loadSavedLanguage(context);
        }
        if (currentLanguage.equals(LANG_EN)) {
            return Locale.ENGLISH;
        }
        if (currentLanguage.equals(LANG_ZH_CN)) {
            return Locale.CHINA;
        }
        if (currentLanguage.equals(LANG_ZH_TW)) {
            return Locale.TRADITIONAL_CHINESE;
        }
        if (currentLanguage.equals(LANG_ES_ES)) {
            return new Locale("es", "ES");
        }
        if (currentLanguage.equals(LANG_PT_BR)) {
            return new Locale("pt", "BR");
        }
        if (currentLanguage.equals(LANG_FR_FR)) {
            return new Locale("fr", "FR");
        }
        if (currentLanguage.equals(LANG_DE_DE)) {
            return new Locale("de", "DE");
        }
        if (currentLanguage.equals(LANG_JA_JP)) {
            return new Locale("ja", "JP");
        }
        if (currentLanguage.equals(LANG_IT_IT)) {
            return new Locale("it", "IT");
        }
        if (currentLanguage.equals(LANG_AR)) {
            return new Locale("ar", "IL");
        }
        if (currentLanguage.equals(LANG_KO_KR)) {
            return new Locale("ko", "KR");
        }
        if (currentLanguage.equals(LANG_IN_ID)) {
            return new Locale("in", "ID");
        }
        if (currentLanguage.equals(LANG_TR_TR)) {
            return new Locale("tr", "TR");
        }
        if (currentLanguage.equals(LANG_RU_RU)) {
            return new Locale("ru", "RU");
        }
        return context.getResources().getConfiguration().locale;
    }

    public static String loadSavedLanguage(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(PREF_NAME, DEFAULT_VALUE);
    }

    /**
     * The locale is written into this Resources' own Configuration and applied, so later string
     * lookups through these resources use that language.
     */
    public static void applyLocale(Context context) {
        if (locale == null) {
            locale = getLocale(context);
        }
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Before the subclass sets its content, so its text is in the saved language.
        applyLocale(this);
        // No title bar, fullscreen, portrait
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setRequestedOrientation(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK; other keys return false without calling super.onKeyDown.
        if (keyCode != 4) {
            return false;
        }
        finish();
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This reapplies the cached locale each time the activity becomes visible.
        applyLocale(this);
    }

    /**
     * The dialog is dismissed with state loss allowed, then removed in a transaction added to the
     * back stack. Exceptions are swallowed, and the field is cleared only when every step
     * succeeds.
     */
    public void dismissProcessDialog() {
        try {
            if (this.processDialog != null) {
                this.processDialog.dismissAllowingStateLoss();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(this.processDialog);
                transaction.addToBackStack((String) null);
                transaction.commit();
                this.processDialog = null;
            }
        } catch (Exception e) {
        }
    }

    public void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // The immersive flags below are applied only from API 19; on older versions this method
        // changes nothing.
        if (Build.VERSION.SDK_INT >= 19) {
            // Immersive sticky fullscreen with hidden navigation bar
            decorView.setSystemUiVisibility(5894);
        }
    }

    /**
     * Any previous instance is removed first, so the code below always builds a fresh fragment
     * that carries the processing string under the "text" argument.
     */
    public void showProcessDialog() {
        try {
            if (this.processDialog != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(this.processDialog);
                transaction.addToBackStack((String) null);
                transaction.commit();
                this.processDialog = null;
            }
            if (this.processDialog == null) {
                this.processDialog = new ProgressDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("text", getResources().getString(R.string.dlg_processing));
                this.processDialog.setArguments(bundle);
            }
            // show commits its own transaction under the tag "process"; if it throws, the
            // exception is swallowed and processDialog still holds the new fragment.
            this.processDialog.show(getSupportFragmentManager(), "process");
        } catch (Exception e) {
        }
    }
}
