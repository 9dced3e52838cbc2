/*
 * Lets a user move, pinch, rotate, stretch and, when locked, draw on one MatrixSticker, and paints
 * its border and control icons. onDraw maps the sticker's padded corners and edge midpoints
 * through its computed matrix and stores icon bounds. The hit tests at ACTION_DOWN in onTouchEvent
 * read those bounds to pick a TouchMode. Each gesture writes only the sticker's transient post,
 * skew and rotate matrices. On release it folds each into the sticker and resets it to identity,
 * so the next gesture starts from the committed transform. The detector listeners add into the
 * shared translateX, translateY, scale and rotation fields, which onTouchEvent turns into those
 * matrices.
 */
package app.sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import app.ids.ColorRes;
import app.ids.DrawableIds;
import app.sticker.DrawSticker;
import app.sticker.MatrixSticker;
import app.util.DensityUtils;

/**
 * The sticker's width and height are read through a BaseStickerView cast, and the inherited
 * visible and enabled flags gate onDraw.
 */
public class StickerView2 extends BaseStickerView {

    /**
     * Gates drawing of the delete icon only; isOnDeleteHandle tests deleteIcon bounds without
     * checking this flag, while the edit and flip hit tests do check their flags.
     */
    public boolean showDelete;
    public boolean showEdit;
    public boolean showFlip;

    public Drawable zoomIcon;
    public Drawable deleteIcon;
    public Drawable flipIcon;
    public Drawable editIcon;

    public Drawable rightIcon;
    public Drawable leftIcon;
    public Drawable topIcon;
    public Drawable bottomIcon;

    public Context context;
    /**
     * Half the side of each corner icon in pixels, set to 15dp by initialize; on release it also
     * sets the half-width of the snap square around targetX and targetY.
     */
    public int iconRadius;
    public PointF center;
    /**
     * Slope and y-intercept of the drag line y = slope * x + intercept, which a diagonal edge drag
     * sets at ACTION_DOWN and reads on every ACTION_MOVE.
     */
    public float slope;
    public float intercept;
    /**
     * Set at ACTION_DOWN of an edge drag when the touch is nearly level with, or nearly above or
     * below, the sticker center; both are cleared on release.
     */
    public boolean horizontalDrag;
    public boolean verticalDrag;

    /**
     * Touch point minus the sticker center at ACTION_DOWN of an edge drag; it decides the drag
     * direction and gives the slope.
     */
    public float offsetY;
    public float offsetX;

    public MatrixSticker sticker;

    public int borderColor;
    public Drawable resizeIcon;

    public MoveDetector moveDetector;
    public ScaleDetector scaleDetector;
    public RotateDetector rotateDetector;
    public EditorListener stateListener;
    /**
     * Pan gathered during the current gesture in screen pixels, written into the sticker's post
     * matrix on each event and zeroed on ACTION_DOWN and ACTION_UP.
     */
    public float translateX;
    public float translateY;
    public PointF touchDown;
    /**
     * Two-finger rotation in degrees and scale factor for the current gesture; handleEdgeDrag and
     * handleSingleFinger also write scale and reset it to 1 on release.
     */
    public float rotation;
    public float scale;

    /**
     * Eight values from updateBorderCorners, as screen x,y pairs of the padded local corners:
     * bottom-right, top-left, bottom-left and top-right, in that order.
     */
    public float[] corners;
    public StickerView2.OnStickerChangeListener updateListener;

    /**
     * Eight values from updateHandlePoints, as screen x,y pairs of the padded local edge
     * midpoints: left, top, right and bottom, in that order.
     */
    public float[] handles;
    /**
     * Cleared by a second finger while drawing; single-finger strokes are ignored until the next
     * ACTION_DOWN sets it again.
     */
    public boolean singleTouch;
    /**
     * When true, onTouchEvent sends touches to stroke drawing on a DrawSticker and onDraw shows no
     * controls.
     */
    public boolean locked;
    /**
     * Distance from the anchor handle to the first touch, captured at ACTION_DOWN of an edge drag;
     * every move divides by it to get the stretch factor.
     */
    public float anchorDistance;
    /**
     * Gap in pixels between the sticker's edges and its border and handles.
     */
    public float borderPadding;
    /**
     * Makes MoveListener drop exactly one delta after a finger lifts, so the restarted move
     * detector cannot jump the sticker.
     */
    public boolean skipNextMove;
    public StickerView2.TouchMode touchMode;

    /**
     * Target point shared by every instance for the DIY snap report; a targetX of 0 turns the snap
     * offset off.
     */
    public static int targetX;
    public static int targetY;

    /**
     * Divisor for the corner padding, stroke width and icon size.
     */
    public float viewScale;
    public boolean showControls;

    /**
     * Sets the same defaults as the Context constructor but does not call initialize. Icons,
     * detectors and context stay null until initialize runs, and onTouchEvent and onDraw need
     * them.
     */
    public StickerView2() {
        this.slope = 0.0F;
        this.borderColor = Color.rgb(74, 144, 226);
        this.singleTouch = true;
        this.showEdit = false;
        this.showFlip = false;
        this.locked = false;
        this.showDelete = true;
        this.horizontalDrag = false;
        this.verticalDrag = false;
        this.iconRadius = 0;
        this.intercept = 0.0F;
        this.translateX = 0.0F;
        this.translateY = 0.0F;
        this.touchDown = new PointF();
        this.rotation = 0.0F;
        this.scale = 1.0F;
        this.touchMode = StickerView2.TouchMode.Normal;
        this.borderPadding = 5.0F;
        this.skipNextMove = false;
        this.viewScale = 1.0F;
    }

    public void setUpdateListener(StickerView2.OnStickerChangeListener update) {
        this.updateListener = update;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public MatrixSticker getSticker() {
        return this.sticker;
    }

    /**
     * Mirror mode shows the flip control with the mirror icon. Otherwise the control is hidden and
     * its drawable goes back to the copy icon that initialize loads.
     */
    public void setMirror(boolean isMirror) {
        if (isMirror) {
            this.showFlip = true;
            this.flipIcon = this.getContext().getResources().getDrawable(DrawableIds.sticker_mirror);
        } else {
            this.showFlip = false;
            this.flipIcon = this.getContext().getResources().getDrawable(DrawableIds.sticker_copy);
        }

    }

    public void setShowFlip(boolean showFlip) {
        this.showFlip = showFlip;
    }

    /**
     * Returns false while controls are hidden, so resizeIcon is not read then.
     */
    public boolean isOnResizeHandle(int x, int y) {
        return this.showControls ? this.resizeIcon.getBounds().contains(x, y) : false;
    }

    /**
     * rightIcon is drawn at the local left-edge midpoint. onTouchEvent maps a hit here to
     * lefttouch, whose anchor is leftIcon on the opposite edge.
     */
    public boolean isOnRightHandle(int x, int y) {
        return this.showControls ? this.rightIcon.getBounds().contains(x, y) : false;
    }

    public boolean isOnLeftHandle(int x, int y) {
        return this.showControls ? this.leftIcon.getBounds().contains(x, y) : false;
    }

    public boolean isShowControls() {
        return this.showControls;
    }

    public boolean isLocked() {
        return this.locked;
    }

    /**
     * True only when a sticker is held and its style type equals the fixed DIY tag; the DIY snap
     * report on release depends on this.
     */
    public final boolean isForDiy() {
        return this.sticker != null && this.sticker.getSticker().styleType.equals("fordiy");
    }

    /**
     * Reads the inner sticker's selected flag; onDraw shows controls only when that flag is false.
     */
    public final boolean isTransformable() {
        return this.sticker != null && this.sticker.getSticker().selected;
    }

    /**
     * Padding is divided by viewScale before mapping. Example: width 100, height 50, padding 5,
     * viewScale 2 gives w = 2.5 and local points (102.5,52.5), (-2.5,-2.5), (-2.5,52.5),
     * (102.5,-2.5), then mapped to the screen.
     */
    public final void updateBorderCorners() {
        float w = this.borderPadding / this.viewScale;
        float n = 0.0F - w;
        float[] pts = new float[8];
        MatrixSticker ms = this.sticker;
        pts[0] = ((BaseStickerView) ms).width + w;
        pts[1] = ((BaseStickerView) ms).height + w;
        pts[2] = n;
        pts[3] = n;
        pts[4] = n;
        pts[5] = ((BaseStickerView) ms).height + w;
        pts[6] = ((BaseStickerView) ms).width + w;
        pts[7] = n;
        ms.computeMatrix().mapPoints(pts);
        this.corners = pts;
    }

    /**
     * Unlike updateBorderCorners, the padding is not divided by viewScale. Example: width 100,
     * height 50 gives local points (-5,25), (50,-5), (105,25), (50,55).
     */
    public final void updateHandlePoints() {
        float w = this.borderPadding;
        float n = 0.0F - w;
        float[] pts = new float[8];
        pts[0] = n;
        MatrixSticker ms = this.sticker;
        pts[1] = ((BaseStickerView) ms).height / 2.0F;
        pts[2] = ((BaseStickerView) ms).width / 2.0F;
        pts[3] = n;
        pts[4] = ((BaseStickerView) ms).width + w;
        pts[5] = ((BaseStickerView) ms).height / 2.0F;
        pts[6] = ((BaseStickerView) ms).width / 2.0F;
        pts[7] = ((BaseStickerView) ms).height + w;
        ms.computeMatrix().mapPoints(pts);
        this.handles = pts;
    }

    /**
     * Must run before any drawing or touch. It loads the corner icons and border color and builds
     * the three gesture detectors with listeners that write this view's fields. iconRadius uses
     * the context field that setContext just stored.
     */
    public void initialize(Context context) {
        this.setContext(context);
        Log.e("dsjfhaodfh", "fyoadufgh00");
        this.borderColor = context.getResources().getColor(ColorRes.border_color);
        this.zoomIcon = context.getResources().getDrawable(DrawableIds.sticker_zoom);
        this.deleteIcon = context.getResources().getDrawable(DrawableIds.sticker_del);
        this.flipIcon = context.getResources().getDrawable(DrawableIds.sticker_copy);
        this.editIcon = context.getResources().getDrawable(DrawableIds.sticker_editor);
        this.scaleDetector = new ScaleDetector(context, new StickerView2.ScaleListener());
        this.rotateDetector = new RotateDetector(context, new StickerView2.RotateListener());
        this.moveDetector = new MoveDetector(context, new StickerView2.MoveListener());
        this.iconRadius = DensityUtils.dpToPx(this.context, 15.0F);
    }

    /**
     * Strokes the four sides of the padded rectangle after mapping through the sticker matrix, so
     * the border follows rotation and scale. The stroke width is 2dp divided by viewScale, and the
     * DIY style turns it dashed and partly transparent.
     */
    public final void drawBorder(Canvas canvas) {
        Paint borderPaint = new Paint();
        borderPaint.setStrokeWidth(DensityUtils.dpToPx(this.getContext(), 2.0F) / this.viewScale);
        borderPaint.setColor(this.borderColor);
        borderPaint.setAntiAlias(true);
        if (this.isForDiy()) {
            borderPaint.setPathEffect(new DashPathEffect(new float[]{10.0F, 5.0F}, 1.0F));
            borderPaint.setAlpha(200);
        }

        float w = this.borderPadding;
        float h = 0.0F - w;
        float[] pointsBorder = new float[]{h, h, ((BaseStickerView) this.sticker).width + w, h, ((BaseStickerView) this.sticker).width + w, ((BaseStickerView) this.sticker).height + w, h, ((BaseStickerView) this.sticker).height + w};
        Matrix assembledMatrix = this.sticker.computeMatrix();
        assembledMatrix.mapPoints(pointsBorder);
        // A sticker locked at the sticker level gets no border, though onDraw may still draw its
        // icons.
        if (!this.sticker.getSticker().isLocked()) {
            Path bp = new Path();
            borderPaint.setStyle(Paint.Style.STROKE);
            bp.moveTo(pointsBorder[0], pointsBorder[1]);
            bp.lineTo(pointsBorder[2], pointsBorder[3]);
            canvas.drawPath(bp, borderPaint);
            bp.reset();
            bp.moveTo(pointsBorder[2], pointsBorder[3]);
            bp.lineTo(pointsBorder[4], pointsBorder[5]);
            canvas.drawPath(bp, borderPaint);
            bp.reset();
            bp.moveTo(pointsBorder[4], pointsBorder[5]);
            bp.lineTo(pointsBorder[6], pointsBorder[7]);
            canvas.drawPath(bp, borderPaint);
            bp.reset();
            bp.moveTo(pointsBorder[6], pointsBorder[7]);
            bp.lineTo(pointsBorder[0], pointsBorder[1]);
            canvas.drawPath(bp, borderPaint);
        }

    }

    /**
     * Returns false only when no sticker is held; every other event is consumed. The locked branch
     * routes touches to drawing. Otherwise the mode picked at ACTION_DOWN either sends the whole
     * gesture to one handle handler or falls through to pan, pinch and rotate, which commit on
     * ACTION_UP.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (this.sticker == null) {
            return false;
        } else {
            if (this.locked) {
                DrawSticker ds = null;
                // Touches on a locked sticker that is not a DrawSticker are consumed and ignored.
                if (this.sticker.getSticker() instanceof DrawSticker) {
                    ds = (DrawSticker) this.sticker.getSticker();
                    // A second finger ends the stroke in progress and stops drawing until the next
                    // ACTION_DOWN.
                    if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                        this.singleTouch = false;
                        if (ds != null) {
                            ds.setCursorVisible(false);
                            ds.finishStroke();
                        }
                    }

                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        this.singleTouch = true;
                    }

                    // getAction equals the masked action here because only one pointer is down. An
                    // UP or CANCEL ends the stroke and hides the cursor.
                    if (event.getPointerCount() <= 1 && this.singleTouch) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ds.startStroke(event.getX(), event.getY());
                            ds.setCursorVisible(true);
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            ds.extendStroke(event.getX(), event.getY());
                        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            ds.setCursorVisible(false);
                            ds.finishStroke();
                        }
                    }
                }

                return true;
            } else {
                // A touch that hits no handle leaves touchMode unchanged. After setSelectedSticker
                // that is SpriteChange, which the chain below handles like Normal.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The zoom handle is tested first and regardless of showControls. The edge
                    // handles map to the mode named for the opposite side, whose icon then serves
                    // as the fixed anchor.
                    if (this.isOnZoomHandle((int) event.getX(), (int) event.getY())) {
                        this.touchMode = StickerView2.TouchMode.SingleFingleTrans;
                    } else if (this.showControls) {
                        if (this.isOnRightHandle((int) event.getX(), (int) event.getY())) {
                            this.touchMode = StickerView2.TouchMode.lefttouch;
                        } else if (this.isOnLeftHandle((int) event.getX(), (int) event.getY())) {
                            this.touchMode = StickerView2.TouchMode.righttouch;
                        } else if (this.isOnBottomHandle((int) event.getX(), (int) event.getY())) {
                            this.touchMode = StickerView2.TouchMode.toptouch;
                        } else if (this.isOnTopHandle((int) event.getX(), (int) event.getY())) {
                            this.touchMode = StickerView2.TouchMode.bottomtouch;
                        }
                    }

                    // The pan always starts from zero; the post matrix is expected to be identity
                    // after the previous ACTION_UP.
                    this.translateX = 0.0F;
                    this.translateY = 0.0F;
                }

                // A handle mode receives the whole event stream until its ACTION_UP or
                // ACTION_CANCEL resets it to Normal. While it lasts, the pinch and move path below
                // is never reached.
                if (this.touchMode == StickerView2.TouchMode.SingleFingleTrans) {
                    this.handleSingleFinger(event);
                    return true;
                } else if (this.touchMode == StickerView2.TouchMode.lefttouch) {
                    this.handleEdgeDrag(event);
                    return true;
                } else if (this.touchMode == StickerView2.TouchMode.righttouch) {
                    this.handleEdgeDrag(event);
                    return true;
                } else if (this.touchMode == StickerView2.TouchMode.toptouch) {
                    this.handleEdgeDrag(event);
                    return true;
                } else if (this.touchMode == StickerView2.TouchMode.bottomtouch) {
                    this.handleEdgeDrag(event);
                    return true;
                } else {
                    // Pinch and rotate run only with two or more fingers and only when the edge
                    // controls are hidden.
                    if (event.getPointerCount() >= 2 && !this.showControls) {
                        this.scaleDetector.onTouchEvent(event);
                        this.rotateDetector.onTouchEvent(event);
                        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                            // Mapping the origin through the post matrix reads its current
                            // translation, which becomes the new starting offset. The move
                            // detector restarts, and its next delta is dropped, so the first move
                            // after a finger lifts adds nothing.
                            float[] translateCoords = new float[]{0.0F, 0.0F};
                            this.sticker.getPostMatrix().mapPoints(translateCoords);
                            this.translateX = translateCoords[0];
                            this.translateY = translateCoords[1];
                            this.moveDetector.restart(event);
                            this.skipNextMove = true;
                        }
                    }

                    Matrix tmpMatrix1;
                    // Each event the move detector consumes rebuilds the post matrix as a pure
                    // translation by the gathered pan. Example: deltas (4,0) then (3,-2) give a
                    // post translate of (7,-2).
                    if (this.moveDetector.onTouchEvent(event)) {
                        tmpMatrix1 = new Matrix();
                        // On ACTION_DOWN the zeroed pan is mapped through the post matrix, so any
                        // translation still left in it is kept as the starting offset.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            float[] translateCoords = new float[]{this.translateX, this.translateY};
                            this.sticker.getPostMatrix().mapPoints(translateCoords);
                            this.translateX = translateCoords[0];
                            this.translateY = translateCoords[1];
                        }

                        tmpMatrix1.postTranslate(this.translateX, this.translateY);
                        this.sticker.setPostMatrix(tmpMatrix1);
                    }

                    if (event.getPointerCount() >= 2 && !this.showControls) {
                        tmpMatrix1 = new Matrix();
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            this.scale = this.sticker.getSkewMatrix().mapRadius(this.scale);
                        }

                        // Scale and rotation are rebuilt from the running totals on each event
                        // rather than combined with the previous frame's matrices.
                        tmpMatrix1.postScale(this.scale, this.scale);
                        this.sticker.setSkewMatrix(tmpMatrix1);
                        Matrix rotateMatrix = new Matrix();
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            float[] tmpVals = new float[9];
                            this.sticker.getRotateMatrix().getValues(tmpVals);
                            this.rotation += -((float) (Math.atan2((double) tmpVals[1], (double) tmpVals[0]) * 57.29577951308232D));
                        }

                        rotateMatrix.postRotate(this.rotation);
                        this.sticker.setRotateMatrix(rotateMatrix);
                    }

                    // Folds the post, skew and rotate matrices into the sticker in that order,
                    // resets each to identity and zeroes the shared gesture state. A pinch or pan
                    // gesture thus leaves only its net effect in the sticker.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        this.sticker.postConcatOuter(this.sticker.getPostMatrix());
                        this.sticker.setPostMatrix(new Matrix());
                        this.sticker.postConcatScale(this.sticker.getSkewMatrix());
                        this.sticker.setSkewMatrix(new Matrix());
                        this.sticker.postConcatCenter(this.sticker.getRotateMatrix());
                        this.sticker.setRotateMatrix(new Matrix());
                        this.rotation = 0.0F;
                        this.scale = 1.0F;
                        this.translateX = 0.0F;
                        this.translateY = 0.0F;
                        float angle;
                        float[] arr;
                        // For a selected DIY sticker, reports how far its committed transform is
                        // from the target. The angle is the atan2 of the first two matrix values,
                        // converted to degrees.
                        if (this.isForDiy() && this.isTransformable()) {
                            arr = new float[9];
                            Matrix assembledMatrix = this.sticker.getSticker().matrix;
                            assembledMatrix.getValues(arr);
                            angle = (float) (Math.atan2((double) arr[1], (double) arr[0]) * 57.29577951308232D);
                            // Only a small residual angle and a center near the target are reported
                            angle = -3.0F <= angle && angle <= 3.0F ? angle : 0.0F;
                            // Example: target (200,300) and iconRadius 45 give the square 155..245
                            // by 255..345. A mapped center of (190,310) lies inside, so the
                            // listener gets offsets (10,-10).
                            arr = new float[]{((BaseStickerView) this.sticker).width / 2.0F, ((BaseStickerView) this.sticker).height / 2.0F};
                            assembledMatrix.mapPoints(arr);
                            if (targetX == 0) {
                                arr[0] = 0.0F;
                                arr[1] = 0.0F;
                            } else if (!(new RectF((float) targetX - (float) this.iconRadius, (float) targetY - (float) this.iconRadius, (float) targetX + (float) this.iconRadius, (float) targetY + (float) this.iconRadius)).contains(arr[0], arr[1])) {
                                arr[0] = 0.0F;
                                arr[1] = 0.0F;
                            }

                            // A mapped center x of exactly 0 is treated the same as a miss, so no
                            // subtraction is done.
                            if (this.updateListener != null) {
                                if (arr[0] != 0.0F) {
                                    arr[0] = (float) targetX - arr[0];
                                    arr[1] = (float) targetY - arr[1];
                                }

                                this.updateListener.onTransformed(angle, arr[0], arr[1]);
                            }
                        }
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Unlike the edge hit tests, this does not check showControls and reads bounds left from the
     * last onDraw.
     */
    public boolean isOnZoomHandle(int x, int y) {
        return this.zoomIcon.getBounds().contains(x, y);
    }

    public boolean isOnBottomHandle(int x, int y) {
        return this.showControls ? this.bottomIcon.getBounds().contains(x, y) : false;
    }

    /**
     * Returns null when no sticker is held; otherwise the local center of width by height mapped
     * through the sticker matrix.
     */
    public final PointF getCenter() {
        if (this.sticker == null) {
            return null;
        } else {
            RectF rect = new RectF(0.0F, 0.0F, ((BaseStickerView) this.sticker).width, ((BaseStickerView) this.sticker).height);
            Matrix matrix = this.sticker.computeMatrix();
            float[] src = new float[]{rect.centerX(), rect.centerY()};
            matrix.mapPoints(src);
            return new PointF(src[0], src[1]);
        }
    }

    /**
     * Returns the mapped bottom-right and top-left padded corners as x,y pairs. handleSingleFinger
     * measures the screen diagonal from them.
     */
    public final float[] getDiagonalPoints() {
        float dw = ((BaseStickerView) this.sticker).width + this.borderPadding;
        float dh = ((BaseStickerView) this.sticker).height + this.borderPadding;
        float tw = 0.0F - this.borderPadding;
        float th = 0.0F - this.borderPadding;
        float[] pts = new float[]{dw, dh, tw, th};
        this.sticker.computeMatrix().mapPoints(pts);
        return pts;
    }

    /**
     * Each mode maps to the icon of the same name, which is the handle opposite the one touched.
     * Any other mode falls back to bottomIcon.
     */
    public final PointF getActiveHandleCenter() {
        Rect bounds;
        if (this.touchMode == StickerView2.TouchMode.lefttouch) {
            bounds = this.leftIcon.copyBounds();
        } else if (this.touchMode == StickerView2.TouchMode.righttouch) {
            bounds = this.rightIcon.copyBounds();
        } else if (this.touchMode == StickerView2.TouchMode.toptouch) {
            bounds = this.topIcon.copyBounds();
        } else {
            bounds = this.bottomIcon.copyBounds();
        }

        return new PointF(bounds.centerX(), bounds.centerY());
    }

    public Context getContext() {
        return this.context;
    }

    public boolean isOnDeleteHandle(int x, int y) {
        return this.deleteIcon.getBounds().contains(x, y);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void onSelectionChanged(boolean isSelected) {
    }

    /**
     * Setting the same sticker again keeps the current touch mode; a new sticker switches to
     * SpriteChange.
     */
    public void setSelectedSticker(MatrixSticker sticker) {
        if (this.sticker != sticker) {
            this.sticker = sticker;
            this.touchMode = StickerView2.TouchMode.SpriteChange;
        }

    }

    public void onDraw(Canvas canvas) {
        Log.e("asdjkfhaf", "draw have");
        Log.e("asdfauhdfolaubitmap", canvas.getHeight() + "          " + canvas.getWidth());
        // Controls are drawn only for a visible, unselected and unlocked sticker, and not while
        // the controller has disabled this view (renderBitmap does, so no frame reaches the
        // saved image). Hit tests depend on the bounds set here.
        if (this.sticker != null && this.visible && this.enabled && !this.sticker.getSticker().isSelected() && !this.locked) {
            // Corners must be refreshed before any icon bounds are set, because each icon is
            // centered on a corner or handle point.
            this.updateBorderCorners();
            this.drawBorder(canvas);
            // Icon size is divided by viewScale in the same way as the border padding and stroke
            // width.
            float halfWidth = (float) this.iconRadius / this.viewScale;
            float halfHeight = (float) this.iconRadius / this.viewScale;
            this.zoomIcon.setBounds((int) (this.corners[0] - halfWidth), (int) (this.corners[1] - halfHeight), (int) (this.corners[0] + halfWidth), (int) (this.corners[1] + halfHeight));
            this.zoomIcon.draw(canvas);
            if (this.showDelete) {
                this.deleteIcon.setBounds((int) (this.corners[2] - halfWidth), (int) (this.corners[3] - halfHeight), (int) (this.corners[2] + halfWidth), (int) (this.corners[3] + halfHeight));
                this.deleteIcon.draw(canvas);
            }

            // The resize icon takes the top-right corner. The four edge icons are drawn at half
            // size on the edge midpoints, placed crosswise as the handles field describes.
            if (this.showControls) {
                this.resizeIcon.setBounds((int) (this.corners[6] - halfWidth), (int) (this.corners[7] - halfHeight), (int) (this.corners[6] + halfWidth), (int) (this.corners[7] + halfHeight));
                this.resizeIcon.draw(canvas);
                this.updateHandlePoints();
                halfWidth /= 2.0F;
                halfHeight /= 2.0F;
                this.rightIcon.setBounds((int) (this.handles[0] - halfWidth), (int) (this.handles[1] - halfHeight), (int) (this.handles[0] + halfWidth), (int) (this.handles[1] + halfHeight));
                this.rightIcon.draw(canvas);
                this.bottomIcon.setBounds((int) (this.handles[2] - halfWidth), (int) (this.handles[3] - halfHeight), (int) (this.handles[2] + halfWidth), (int) (this.handles[3] + halfHeight));
                this.bottomIcon.draw(canvas);
                this.leftIcon.setBounds((int) (this.handles[4] - halfWidth), (int) (this.handles[5] - halfHeight), (int) (this.handles[4] + halfWidth), (int) (this.handles[5] + halfHeight));
                this.leftIcon.draw(canvas);
                this.topIcon.setBounds((int) (this.handles[6] - halfWidth), (int) (this.handles[7] - halfHeight), (int) (this.handles[6] + halfWidth), (int) (this.handles[7] + halfHeight));
                this.topIcon.draw(canvas);
                // Restores full size for the flip and edit icons drawn next.
                halfWidth *= 2.0F;
                halfHeight *= 2.0F;
            }

            if (this.showFlip) {
                this.flipIcon.setBounds((int) (this.corners[4] - halfWidth), (int) (this.corners[5] - halfHeight), (int) (this.corners[4] + halfWidth), (int) (this.corners[5] + halfHeight));
                this.flipIcon.draw(canvas);
            }

            // The edit icon shares the top-right corner with the resize icon and is drawn over it
            // when both are shown.
            if (this.showEdit) {
                this.editIcon.setBounds((int) (this.corners[6] - halfWidth), (int) (this.corners[7] - halfHeight), (int) (this.corners[6] + halfWidth), (int) (this.corners[7] + halfHeight));
                this.editIcon.draw(canvas);
            }
        }

    }

    /**
     * Sets the same defaults as the no-arg constructor, then runs initialize with the given
     * context.
     */
    public StickerView2(Context context) {
        this.slope = 0.0F;
        this.borderColor = Color.rgb(74, 144, 226);
        this.singleTouch = true;
        this.showEdit = false;
        this.showFlip = false;
        this.locked = false;
        this.showDelete = true;
        this.horizontalDrag = false;
        this.verticalDrag = false;
        this.iconRadius = 0;
        this.intercept = 0.0F;
        this.translateX = 0.0F;
        this.translateY = 0.0F;
        this.touchDown = new PointF();
        this.rotation = 0.0F;
        this.scale = 1.0F;
        this.touchMode = StickerView2.TouchMode.Normal;
        this.borderPadding = 5.0F;
        this.skipNextMove = false;
        this.viewScale = 1.0F;
        this.initialize(context);
    }

    public boolean isOnFlipHandle(int x, int y) {
        return this.showFlip ? this.flipIcon.getBounds().contains(x, y) : false;
    }

    /**
     * Stretches the sticker along one axis by dragging an edge handle. The stretch factor is
     * current span over initial span, measured from the opposite handle. The sticker also shifts
     * by half the change in span toward the drag. ACTION_UP or ACTION_CANCEL commits and returns
     * to Normal.
     */
    public void handleEdgeDrag(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchDown.set(event.getX(), event.getY());
            this.center = this.getCenter();
            // Offsets are measured from the sticker center before center is reused below to hold
            // the anchor handle's center.
            this.offsetX = this.touchDown.x - this.center.x;
            this.offsetY = this.touchDown.y - this.center.y;
            PointF handle = this.center = this.getActiveHandleCenter();
            // Touches within 9 pixels of the center's vertical line drag vertically, within 9 of
            // its horizontal line drag horizontally, and otherwise along a sloped line. In the
            // sloped case offsetX and offsetY are both at least 9 in size, so slope is finite and
            // nonzero.
            if (-9.0F < this.offsetX && this.offsetX < 9.0F) {
                this.verticalDrag = true;
                this.anchorDistance = handle.y - this.touchDown.y;
            } else if (-9.0F < this.offsetY && this.offsetY < 9.0F) {
                this.horizontalDrag = true;
                this.anchorDistance = this.center.x - this.touchDown.x;
            } else {
                this.slope = this.offsetY / this.offsetX;
                this.intercept = this.touchDown.y - this.slope * this.touchDown.x;
                this.anchorDistance = this.distance(this.center, this.touchDown);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Matrix postMatrix = new Matrix();
            Matrix postMatrixTxy = new Matrix();
            float length;
            float tX = 0.0F;
            float tY = 0.0F;
            // Example of a horizontal drag: anchor at x=300 and touch at x=100 give anchorDistance
            // 200. Moving to x=60 gives length 240, scale 1.2 and tX 20, so the post matrix
            // translates by -20.
            if (this.horizontalDrag) {
                length = this.center.x - event.getX();
                tX = (length - this.anchorDistance) / 2.0F;
            } else if (this.verticalDrag) {
                length = this.center.y - event.getY();
                tY = (length - this.anchorDistance) / 2.0F;
            } else {
                // Foot of the perpendicular from the touch point onto the drag line
                float ns = -1.0F / this.slope;
                float nx = (event.getY() - ns * event.getX() - this.intercept) / (this.slope - ns);
                PointF nh = new PointF(nx, this.slope * nx + this.intercept);
                length = this.distance(this.center, nh);
                double halfStretch = (double) ((length - this.anchorDistance) / 2.0F);
                // Turns half the stretch along the line into its x part, dividing by sqrt(slope
                // squared + 1). The sign depends on whether the projected point lies right of the
                // first touch.
                float shift = (float) Math.sqrt(halfStretch * halfStretch / (double) (this.slope * this.slope + 1.0F));
                if (nx > this.touchDown.x) {
                    shift *= -1.0F;
                }

                tY = this.slope * shift;
                tX = shift;
            }

            // A scale above 1 widens the sticker and one below 1 narrows it.
            this.scale = length / this.anchorDistance;
            if (this.touchMode == StickerView2.TouchMode.lefttouch || this.touchMode == StickerView2.TouchMode.righttouch) {
                postMatrix.postScale(this.scale, 1.0F);
            } else if (this.touchMode == StickerView2.TouchMode.toptouch || this.touchMode == StickerView2.TouchMode.bottomtouch) {
                postMatrix.postScale(1.0F, this.scale);
            }

            // Both matrices are replaced on every move, so they hold the total change since
            // ACTION_DOWN and nothing builds up across events.
            this.sticker.setSkewMatrix(postMatrix);
            postMatrixTxy.setTranslate(-tX, -tY);
            this.sticker.setPostMatrix(postMatrixTxy);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The skew matrix is folded before the post matrix, the reverse of the order
            // onTouchEvent uses on ACTION_UP.
            this.sticker.postConcatScale(this.sticker.getSkewMatrix());
            this.sticker.setSkewMatrix(new Matrix());
            this.sticker.postConcatOuter(this.sticker.getPostMatrix());
            this.sticker.setPostMatrix(new Matrix());
            this.touchMode = StickerView2.TouchMode.Normal;
            this.horizontalDrag = false;
            this.verticalDrag = false;
            this.scale = 1.0F;
        }

    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public boolean isOnTopHandle(int x, int y) {
        return this.showControls ? this.topIcon.getBounds().contains(x, y) : false;
    }

    /**
     * Drag on the zoom handle. Scale is the ratio of distances from the sticker center to the
     * current touch and to the first touch. Rotation is the angle between those two vectors. Both
     * are committed on ACTION_UP or ACTION_CANCEL.
     */
    public void handleSingleFinger(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchDown.set(event.getX(), event.getY());
            this.center = this.getCenter();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Every move, not just the first, calls onGestureEnd when the state listener also
            // implements GestureEndListener.
            if (this.stateListener != null && this.stateListener instanceof GestureEndListener) {
                GestureEndListener gestureEnd = (GestureEndListener) this.stateListener;
                gestureEnd.onGestureEnd();
            }

            Matrix skewMatrix = new Matrix();
            PointF p2 = new PointF(event.getX(), event.getY());
            // Example: first touch 100px from the center, current touch 150px away, gives scale
            // 1.5.
            float cx = this.distance(this.center, p2) / this.distance(this.center, this.touchDown);
            this.scale = cx;
            if (this.sticker != null) {
                // Stop shrinking once the diagonal is shorter than 60dp
                int slop = DensityUtils.dpToPx(this.context, 60.0F);
                float[] resizeHandlePoints = this.getDiagonalPoints();
                float diagonalLengthSquared = (resizeHandlePoints[0] - resizeHandlePoints[2]) * (resizeHandlePoints[0] - resizeHandlePoints[2]) + (resizeHandlePoints[1] - resizeHandlePoints[3]) * (resizeHandlePoints[1] - resizeHandlePoints[3]);
                // The limit is 60dp squared, for example 120px and 14400 at a density of 2. A
                // shrinking move below it returns early and leaves the previous skew and rotate
                // matrices in place, but growing is always allowed.
                if (diagonalLengthSquared < (float) (slop * slop) && this.scale <= 1.0F) {
                    return;
                }
            }

            // The scale pivot is the origin; setScale replaces the whole matrix, so the factor is
            // relative to ACTION_DOWN.
            skewMatrix.setScale(this.scale, this.scale, 0.0F, 0.0F);
            this.sticker.setSkewMatrix(skewMatrix);
            Vector2D centerVector = new Vector2D(this.center.x, this.center.y);
            Vector2D startVector = new Vector2D(this.touchDown.x, this.touchDown.y);
            startVector.subtract(centerVector);
            Vector2D currentVector = new Vector2D(event.getX(), event.getY());
            currentVector.subtract(centerVector);
            float angle = (float) Math.toDegrees(currentVector.angleTo(startVector));
            Matrix rotateMatrix = new Matrix();
            rotateMatrix.setRotate(angle);
            this.sticker.setRotateMatrix(rotateMatrix);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.sticker.postConcatScale(this.sticker.getSkewMatrix());
            this.sticker.setSkewMatrix(new Matrix());
            this.sticker.postConcatCenter(this.sticker.getRotateMatrix());
            this.sticker.setRotateMatrix(new Matrix());
            this.touchMode = StickerView2.TouchMode.Normal;
            this.scale = 1.0F;
        }

    }

    public void setTranslateX(float tx) {
        this.translateX = tx;
    }

    /**
     * Euclidean distance between two points; equal points give 0, which makes the division in
     * handleSingleFinger undefined.
     */
    public final float distance(PointF p1, PointF p2) {
        float dx = p2.x - p1.x;
        float dy = p2.y - p1.y;
        float result = (float) Math.sqrt((double) (dx * dx + dy * dy));
        return result;
    }

    public void setStateListener(EditorListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setTranslateY(float ty) {
        this.translateY = ty;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isOnEditHandle(int x, int y) {
        return this.showEdit ? this.editIcon.getBounds().contains(x, y) : false;
    }

    public void setRotation(float rot) {
        this.rotation = rot;
    }

    /**
     * Feeds the two-finger rotation into the shared rotation field, which onTouchEvent turns into
     * the rotate matrix.
     */
    public class RotateListener extends RotateDetector.SimpleListener {
        public RotateListener() {
        }

        @Override
        public boolean onRotate(RotateDetector detector) {
            // Subtracts each reported angle, so the total is the negated sum since the last reset
            // on ACTION_UP.
            StickerView2.this.rotation -= detector.getAngle();
            return true;
        }

        @Override
        public boolean onRotateBegin(RotateDetector detector) {
            return super.onRotateBegin(detector);
        }

        @Override
        public void onRotateEnd(RotateDetector detector) {
            super.onRotateEnd(detector);
        }
    }

    public class MoveListener extends MoveDetector.SimpleListener {
        public MoveListener() {
        }

        @Override
        public boolean onMove(MoveDetector detector, MotionEvent e) {
            // The flag set on ACTION_POINTER_UP swallows one delta and clears itself; later deltas
            // add to the pan.
            if (StickerView2.this.skipNextMove) {
                StickerView2.this.skipNextMove = false;
                return true;
            } else {
                PointF d = detector.getDelta();
                StickerView2.this.translateX += d.x;
                StickerView2.this.translateY += d.y;
                return true;
            }
        }
    }

    public class ScaleListener extends ScaleDetector.SimpleListener {
        public ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleDetector detector) {
            // The running scale is clamped to 0.5..2. Example: 1.8 times a factor of 1.25 gives
            // 2.25, which is clamped to 2.0.
            StickerView2.this.scale *= detector.getScaleFactor();
            StickerView2.this.scale = Math.max(0.5F, Math.min(StickerView2.this.scale, 2.0F));
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleDetector detector) {
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Normal and SpriteChange both take the pan and pinch path. SingleFingleTrans goes to
     * handleSingleFinger, and the four side modes go to handleEdgeDrag, each named for its anchor
     * handle.
     */
    public enum TouchMode {
        Normal,
        SpriteChange,
        SingleFingleTrans,
        lefttouch,
        righttouch,
        toptouch,
        bottomtouch;

        private TouchMode() {
        }
    }

    /**
     * Receives the DIY release report: an angle of at most 3 degrees in size or 0, and the offset
     * from the sticker center to the target, or (0,0) when it is not near.
     */
    public interface OnStickerChangeListener {
        void onTransformed(float angle, float offsetX, float offsetY);
    }
}
