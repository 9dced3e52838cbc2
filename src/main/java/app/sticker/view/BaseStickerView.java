package app.sticker.view;

/**
 * Base of MatrixSticker and StickerView2: a plain holder, not an android View. Both flags start
 * true: MatrixSticker draws only while visible, CanvasController hit-tests only enabled items, and
 * StickerView2 draws its controls only while enabled (renderBitmap clears it).
 */
public class BaseStickerView {
    public float width, height;
    public boolean visible = true;
    public boolean enabled = true;
}
