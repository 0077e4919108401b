/*
 * Draws one bitmap through a matrix from bitmap to view coordinates and edits that matrix from
 * touches. onSizeChanged places it once; on the first finger onTouchEvent picks a mode, and each
 * later move either translates or scales and rotates through turn. corners, centre and contains
 * map through the current matrix, so the frame and hit tests follow every change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * A sticker or text on the editor's sticker layer. One finger moves it; two fingers, or one on
 * the corner handle, scale and rotate it about its centre. While edited it shows its frame and
 * handle; touches outside it pass on to the views below.
 */
public final class StickerView extends View {
    private static final float HANDLE_RADIUS = 22.0F;
    /**
     * MOVE drags with one finger, HANDLE turns the sticker from the corner handle, PINCH from two
     * fingers; NONE ignores moves.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int HANDLE = 2;
    private static final int PINCH = 3;

    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Set by the first non-empty size, so later layouts keep the user's placement.
     */
    private boolean placed;
    private boolean editing;
    private int mode = NONE;
    private float lastX;
    private float lastY;
    /**
     * Used by turn: from the centre to the finger in HANDLE mode, from pointer 0 to pointer 1 in
     * PINCH mode.
     */
    private VectorPoint lastVector;

    public StickerView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        this.paint.setColor(0xFF00B0FF);
        this.paint.setStrokeWidth(3.0F);
    }

    /**
     * Puts a new sticker on the activity's sticker layer, in edit mode, with the others' handles
     * hidden.
     */
    public static StickerView add(ImageEditingActivity activity, Bitmap bitmap) {
        new PanelHiderImpl(activity).hide();
        StickerView sticker = new StickerView(activity, bitmap);
        // Each sticker fills the layer, so contains decides which sticker a touch hits; the one
        // added last lies on top and is asked first.
        ImageEditingActivity.getStickerContainer(activity).addView(sticker,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageEditingActivity.getStickerViews(activity).add(sticker);
        sticker.setEditing(true);
        return sticker;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        invalidate();
    }

    public boolean isEditing() {
        return this.editing;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The first size centres the sticker, at most half the layer wide or high.
        if (!this.placed && w > 0 && h > 0) {
            this.placed = true;
            // Fits within half the layer without enlarging: for an 800 by 600 layer and a 400 px
            // square bitmap, scale is 0.75 and the 300 px square is moved to 250, 150.
            float scale = Math.min(1.0F, Math.min(w / 2.0F / this.bitmap.getWidth(), h / 2.0F / this.bitmap.getHeight()));
            this.matrix.setScale(scale, scale);
            this.matrix.postTranslate((w - this.bitmap.getWidth() * scale) / 2.0F, (h - this.bitmap.getHeight() * scale) / 2.0F);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
        if (this.editing) {
            float[] c = corners();
            Path frame = new Path();
            frame.moveTo(c[0], c[1]);
            frame.lineTo(c[2], c[3]);
            frame.lineTo(c[4], c[5]);
            frame.lineTo(c[6], c[7]);
            frame.close();
            // Style goes back to fill for the handle circle and for later draws.
            this.paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(frame, this.paint);
            this.paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(c[4], c[5], HANDLE_RADIUS, this.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // The handle accepts touches within twice its radius, 44 px of the third corner,
                // and only while editing.
                if (this.editing && Math.hypot(x - c[4], y - c[5]) <= HANDLE_RADIUS * 2) {
                    this.mode = HANDLE;
                    float[] centre = centre();
                    this.lastVector = vector(x - centre[0], y - centre[1]);
                } else if (contains(x, y)) {
                    this.mode = MOVE;
                } else {
                    // Returning false for a touch outside the bitmap lets it pass to the views
                    // below.
                    return false;
                }
                ViewGroup layer = (ViewGroup) getParent();
                // Clears edit mode on every sticker in the layer, then sets it again on this one.
                for (int i = 0; i < layer.getChildCount(); i++) {
                    if (layer.getChildAt(i) instanceof StickerView) {
                        ((StickerView) layer.getChildAt(i)).setEditing(false);
                    }
                }
                setEditing(true);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger starts nothing; the pinch keeps using pointers 0 and 1.
                if (event.getPointerCount() == 2) {
                    this.mode = PINCH;
                    this.lastVector = vector(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.mode == MOVE) {
                    this.matrix.postTranslate(x - this.lastX, y - this.lastY);
                } else if (this.mode == HANDLE) {
                    float[] centre = centre();
                    turn(x - centre[0], y - centre[1]);
                } else if (this.mode == PINCH && event.getPointerCount() >= 2) {
                    turn(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any lifted finger ends the mode, so after a pinch the remaining finger does not
                // drag.
                this.mode = NONE;
                break;
            default:
                break;
        }
        this.lastX = x;
        this.lastY = y;
        invalidate();
        return true;
    }

    /**
     * Scales and rotates about the centre by how the vector (dx, dy) differs from the last one.
     */
    private void turn(float dx, float dy) {
        VectorPoint next = vector(dx, dy);
        // A zero length, such as a finger on the centre, would give a zero scale or divide by zero
        // below.
        if (next.length() == 0 || this.lastVector.length() == 0) {
            return;
        }
        // A vector grown from 100 to 150 px scales the sticker by 1.5.
        float scale = next.length() / this.lastVector.length();
        float[] centre = centre();
        this.matrix.postScale(scale, scale, centre[0], centre[1]);
        // angleBetween normalises both vectors, so the lengths are read before it.
        this.matrix.postRotate(VectorPoint.angleBetween(this.lastVector, next), centre[0], centre[1]);
        // Rebuilt because angleBetween normalised next, and the next call needs its real length.
        this.lastVector = vector(dx, dy);
    }

    private boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        this.matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Mapping back through the inverse keeps the test right after rotation; points on the
        // edges count as inside.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= this.bitmap.getWidth() && point[1] <= this.bitmap.getHeight();
    }

    /** The four corners on screen, clockwise from the top left; the handle sits on the third. */
    private float[] corners() {
        float w = this.bitmap.getWidth();
        float h = this.bitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        this.matrix.mapPoints(points);
        return points;
    }

    private float[] centre() {
        float[] point = {this.bitmap.getWidth() / 2.0F, this.bitmap.getHeight() / 2.0F};
        this.matrix.mapPoints(point);
        return point;
    }

    private static VectorPoint vector(float x, float y) {
        VectorPoint point = new VectorPoint();
        point.set(x, y);
        return point;
    }
}
