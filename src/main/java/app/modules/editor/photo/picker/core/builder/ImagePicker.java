package app.modules.editor.photo.picker.core.builder;

import android.app.Activity;
import android.content.Intent;

/**
 * Picks one photo (ImagePickerActivity asks the system for it) and opens the editor on it with
 * the feature code given to startForResult; start() opens the plain editor.
 */
public class ImagePicker {
    public static final String EXTRA_FEATURE = "feature";
    private int mode;
    private boolean animated;
    private boolean compact;

    public static ImagePicker builder() {
        return new ImagePicker();
    }

    public ImagePicker setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ImagePicker setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public ImagePicker setCompact(boolean compact) {
        this.compact = compact;
        return this;
    }

    public void startForResult(Activity activity, int requestCode, int featureCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class).putExtra(EXTRA_FEATURE, featureCode), requestCode);
    }

    public void start(Activity activity) {
        activity.startActivity(new Intent(activity, ImagePickerActivity.class));
    }
}
