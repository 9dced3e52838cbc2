/*
 * Builds a single-choice list of languages, each label written in its own language, and ticks the
 * saved choice. On a tap it writes the chosen code to preferences, clears the inherited
 * currentLanguage and locale fields so they are read again, and finishes.
 */
package com.obravia.libstoryviewer.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obravia.photoeditor.collage.freestyle.R;
import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The language choice: stores the code where FragmentActivityTemplate reads it and clears its
 * cached language, so the next screen starts in the chosen language.
 */
public class SettingActivity extends FragmentActivityTemplate {
    /**
     * Index 0 is the follow-system entry, labelled from a string resource. List positions map one
     * to one onto this list, so labels and codes must keep the same order.
     */
    private static final List<String> CODES = Arrays.asList(DEFAULT_VALUE, LANG_EN, LANG_AR, LANG_DE_DE, LANG_ES_ES,
            LANG_FR_FR, LANG_IN_ID, LANG_IT_IT, LANG_JA_JP, LANG_KO_KR, LANG_PT_BR, LANG_RU_RU, LANG_TR_TR, LANG_ZH_CN,
            LANG_ZH_TW);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.story_activity_setting);
        String[] labels = new String[CODES.size()];
        labels[0] = getString(R.string.story_setting_system);
        for (int i = 1; i < labels.length; i++) {
            String code = CODES.get(i);
            // Two-character codes are a language only. Longer codes split after the second
            // character into language and region, and the label is that locale's own display name.
            Locale locale = code.length() == 2 ? new Locale(code) : new Locale(code.substring(0, 2), code.substring(2));
            labels[i] = locale.getDisplayName(locale);
        }
        ListView list = findViewById(R.id.setting_languages);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        // indexOf gives -1 for a saved code that is not in CODES, and max turns that into the
        // system entry.
        list.setItemChecked(Math.max(0, CODES.indexOf(loadSavedLanguage(this))), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The preference file and the key inside it both use PREF_NAME.
            getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(PREF_NAME, CODES.get(position)).apply();
            currentLanguage = null;
            locale = null;
            finish();
        });
    }
}
