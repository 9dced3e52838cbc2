/*
 * Reads this package's version name from the package manager and shows it through a formatted
 * string resource.
 */
package com.obravia.libstoryviewer.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.obravia.photoeditor.collage.freestyle.R;
import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;

/** Shows the app's name and version. */
public class AboutActivity extends FragmentActivityTemplate {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.story_activity_about);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, an empty version is formatted into the text instead of the
            // screen failing to open.
            version = "";
        }
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.story_about_version, version));
    }
}
