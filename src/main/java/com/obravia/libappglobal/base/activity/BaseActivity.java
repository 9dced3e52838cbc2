package com.obravia.libappglobal.base.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;

/** An activity whose content is getLayoutId() in the saved app language, set up by initViews(). */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivityTemplate.applyLocale(this);
        setContentView(getLayoutId());
        initViews();
    }

    /** Finds the view and makes the listener its click listener. */
    public View findViewById(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }

    /** Opens this app's page in the store so the user can rate it. */
    public void showTutorialAndRate() {
        Uri page = Uri.parse("market://details?id=" + getPackageName());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, page));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
