/*
 * Opens the system content picker with multiple selection, collects the returned URIs, and checks
 * their count against limits taken from the starting intent. A valid set is forwarded to
 * TemplateCollageActivity; a cancelled pick closes this screen.
 */
package com.obravia.photoeditor.collage.editor.fotoprocess.puzzle.photopicker.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obravia.photoeditor.collage.freestyle.R;
import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity;

import java.util.ArrayList;

/**
 * Asks the system for KEY_LIMIT_MIN_IMAGE to KEY_LIMIT_MAX_IMAGE images and opens the collage
 * editor with them (extra EXTRA_IMAGES); another count is refused with a toast and asked again.
 */
public class PickImageActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGES = "images";
    private static final int REQUEST_PICK = 1;
    private int minImages;
    private int maxImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without these extras the limits are 2 and 9.
        minImages = getIntent().getIntExtra("KEY_LIMIT_MIN_IMAGE", 2);
        maxImages = getIntent().getIntExtra("KEY_LIMIT_MAX_IMAGE", 9);
        // The picker starts only on first creation. After the activity is recreated, the pending
        // request's result still arrives in onActivityResult.
        if (savedInstanceState == null) {
            pick();
        }
    }

    private void pick() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        ArrayList<Uri> images = new ArrayList<>();
        // A multiple pick comes back in ClipData, while a single pick may come only through
        // getData; for example, three photos give three clip items.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                images.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            images.add(data.getData());
        }
        // With the default limits, one photo or ten photos fail this test and the picker opens
        // again, while this activity stays open.
        if (images.size() < minImages || images.size() > maxImages) {
            Toast.makeText(this, getString(R.string.story_pick_count, minImages, maxImages), Toast.LENGTH_SHORT).show();
            pick();
            return;
        }
        // finish takes this screen off the stack, so going back from the editor does not return
        // here.
        startActivity(new Intent(this, TemplateCollageActivity.class).putParcelableArrayListExtra(EXTRA_IMAGES, images));
        finish();
    }
}
