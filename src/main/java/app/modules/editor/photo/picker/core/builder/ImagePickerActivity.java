/*
 * Passes through with no UI of its own. It carries the feature extra from its own start intent
 * over to the editor intent, and it finishes once the picker returns, whether or not an image came
 * back.
 */
package app.modules.editor.photo.picker.core.builder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obravia.photoeditor.collage.editor.fotoprocess.puzzle.photopicker.activity.PickImageActivity;
import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity;

import java.util.ArrayList;

/** Asks the system for one image, then opens the editor on it with the feature code it was given. */
public class ImagePickerActivity extends AppCompatActivity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is launched only on first creation. After a configuration change the earlier
        // request is still pending, so launching again would stack a second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, opens nothing; the activity still finishes
        // below.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            ArrayList<Uri> images = new ArrayList<>();
            images.add(data.getData());
            Intent editor = new Intent(this, TemplateCollageActivity.class)
                    .putParcelableArrayListExtra(PickImageActivity.EXTRA_IMAGES, images);
            // The extra is copied only when the caller supplied one, so when none was given the
            // editor intent lacks it instead of carrying the default 0.
            if (getIntent().hasExtra(ImagePicker.EXTRA_FEATURE)) {
                editor.putExtra(ImagePicker.EXTRA_FEATURE, getIntent().getIntExtra(ImagePicker.EXTRA_FEATURE, 0));
            }
            startActivity(editor);
        }
        finish();
    }
}
