/*
 * A sticker that carries a checked flag with a getter and setter; setHighlight accepts a value and
 * changes nothing.
 */
package app.recycler;

import app.sticker.Sticker;

public class ToggleImageView extends Sticker {

    public boolean checked;

    public ToggleImageView(int id) {
        super(id);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setHighlight(boolean highlight) {
    }

}
