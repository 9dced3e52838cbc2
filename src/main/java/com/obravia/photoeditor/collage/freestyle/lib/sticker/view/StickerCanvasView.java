package com.obravia.photoeditor.collage.freestyle.lib.sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.editor.canvas.CanvasController;
import app.sticker.Sticker;
import app.sticker.view.BackgroundLayer;
import app.sticker.view.EditorListener;
import app.sticker.view.StickerView2;

/**
 * A transparent view that shows a CanvasController: its stickers, what its draw callback draws,
 * and the StickerView2 controls of the selected sticker.
 */
public class StickerCanvasView extends View {
    public Renderer renderer;

    public StickerCanvasView(Context context) {
        this(context, null);
    }

    public StickerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drawn through its own layer, so the canvas that onDraw gets is exactly this view's size
        // (the frame pieces are laid out on the canvas size) also where the window is drawn in
        // software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        renderer = new Renderer(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        renderer.getDrawer().draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        renderer.getDrawer().onLayoutChanged(changed);
    }

    public void refresh() {
        invalidate();
    }

    /** The size of CanvasController.renderBitmap's result; 0 keeps the view's own size. */
    public void setCanvasSize(int width, int height) {
        renderer.canvasWidth = width;
        renderer.canvasHeight = height;
    }

    /**
     * Holds the controller with its overlay view. As the controller's background layer it gives
     * the output and view sizes and draws nothing, so what lies under this view shows through. As
     * its listener it removes the selected sticker when the delete icon is pressed.
     */
    public class Renderer implements BackgroundLayer, EditorListener {
        public CanvasController drawer;
        public StickerView2 stickerView;
        public int canvasWidth, canvasHeight;

        public Renderer(Context context) {
            drawer = new CanvasController();
            stickerView = new StickerView2(context);
            drawer.attachView(stickerView, true);
            drawer.setBackground(this);
            drawer.setListener(this);
            drawer.enable();
        }

        public CanvasController getDrawer() {
            return drawer;
        }

        @Override
        public int getCanvasWidth() {
            return canvasWidth > 0 ? canvasWidth : getWidth();
        }

        @Override
        public int getCanvasHeight() {
            return canvasHeight > 0 ? canvasHeight : getHeight();
        }

        @Override
        public float getViewWidth() {
            return getWidth();
        }

        @Override
        public float getViewHeight() {
            return getHeight();
        }

        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void onDeleteClick(Sticker sticker) {
            drawer.removeCurrent();
            invalidate();
        }

        @Override
        public void onStickerDown(Sticker sticker) {
        }

        @Override
        public void onCanvasDown() {
        }

        @Override
        public void onStickerLongPress(Sticker sticker) {
        }

        @Override
        public void onStickerDoubleTap(Sticker sticker) {
        }

        @Override
        public void onStickerTap(Sticker sticker) {
        }

        @Override
        public void onStickerPick(Sticker sticker) {
        }

        @Override
        public void onEditClick(Sticker sticker) {
        }

        @Override
        public void onResizeClick(Sticker sticker) {
        }
    }
}
