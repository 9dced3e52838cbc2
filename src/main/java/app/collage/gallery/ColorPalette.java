package app.collage.gallery;

import app.collage.adapter.ColorAdapter;

/** The editor's colour palette, as CollageAdapter lists it. */
public class ColorPalette {
    public static int colorCount = ColorAdapter.palette.length;

    public static int getColor(int position) {
        return ColorAdapter.palette[position];
    }
}
