/*
 * Holds the edit data for one photo: source Uri, preview and result bitmaps, rotation, index,
 * mode, a background operation, and lazily created EditSettings. The setters for uri, operation,
 * preview and result each overwrite the state code (4 pick, 1 prepared, 3 preview, 2 complete).
 * The state therefore reflects whichever of those was called last, not a fixed sequence.
 */
package h.o.s.d.v.m.state;

import android.graphics.Bitmap;
import android.net.Uri;

import app.photo.sticker.editor.core.settings.model.EditSettings;

import com.obravia.photoeditor.collage.freestyle.feature.model.BackgroundItem;

public class EditState {

    public Uri uri;
    public Bitmap preview;
    public Bitmap result;
    public int rotation;
    /**
     * -1 until setIndex is called.
     */
    public int index = -1;
    public int mode = 1;
    public int state = 0;// 2 complete,1 prepared,  0 unready, 3 preview, 4 pick

    public EditSettings settings;

    public void setUri(Uri uri) {
        this.uri = uri;
        this.state = 4;
    }

    public void setResult(Bitmap result) {
        this.result = result;
        this.state = 2;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Uri getUri() {
        return uri;
    }


    public Bitmap getPreview() {
        return preview;
    }

    /**
     * Never returns null; creates the settings on first access.
     */
    public EditSettings getSettings() {
        return getOrCreateSettings();
    }

    public Bitmap getResult() {
        return result;
    }

    public int getIndex() {
        return index;
    }

    public int getMode() {
        return mode;
    }

    public int getState() {
        return state;
    }


    public final EditSettings getOrCreateSettings() {
        if (null == settings) {
            settings = new EditSettings();
        }
        return settings;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public BackgroundItem operation;

    public void setOperation(BackgroundItem operation) {
        this.operation = operation;
        this.state = 1;
    }

    public BackgroundItem getOperation() {
        return operation;
    }

    public void setPreview(Bitmap preview) {
        this.preview = preview;
        this.state = 3;
    }

    /**
     * Drops the bitmaps and uri but keeps state, settings, operation, rotation and index, so
     * getState can still report 2 after clearing.
     */
    public void clear() {
        result = null;
        preview = null;
        uri = null;
    }

    /**
     * The object made by getOrCreateSettings is replaced at once. Passing null leaves settings
     * null until the next getSettings call creates a fresh one.
     */
    public void setSettings(EditSettings editSettings) {
        this.getOrCreateSettings();
        this.settings = editSettings;
    }
}
