/*
 * Lets the user draw freehand strokes that are baked into an offscreen bitmap as they are made.
 * Each move event draws the segment from the previous touch point into canvasBitmap through
 * canvas, then restarts currentPath at the new point. onDraw copies that bitmap to the screen and
 * adds the pending path with both paints. onSizeChanged must run before any touch, since it
 * creates canvasBitmap and canvas and reads ImageEditingActivity.currentBitmap for the background
 * size. setBrushWidth and setEraseMode reconfigure both paints, which affects only segments drawn
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

import java.util.ArrayList;

/**
 * Custom view for handling user drawing on touch screen, and
 * rendering their brush strokes. Subclass of the View class.
 * @see android.view.View
 */
public final class BrushView extends View {

	/**Path tool for handling user drawing.*/
	private Path currentPath;

	/**Enables the user to erase brush strokes.*/
	private boolean eraseMode = false;

		
	/**
	 * ARGB_8888 bitmap matching the view size that accumulates every drawn segment.
	 */
	private Bitmap canvasBitmap;

	/**Width of brush stroke, which can be updated by the user.*/
	public float brushWidth;

	/**
	 * List storing the user's paths.
	 */
	private ArrayList<Path> paths = new ArrayList<Path>();

	/**Mode indicates which brush the user is using.*/
	public int brushMode = 1;
	/**Constructor for BrushView.*/
	public BrushView(Context context) {

		super(context);
		// Starts at 10 raw pixels; only setBrushWidth converts from dp.
		brushWidth = 10.0f;
		brushColor = getResources().getColor(R.color.b_color_1);
		currentPath = new Path();
		paint = new Paint();
		paint.setColor(brushColor);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(brushWidth);
		// Round joins and caps let the short per-move segments meet without visible gaps.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);

		outlinePaint = new Paint();
		outlinePaint.setColor(brushColor);
		outlinePaint.setAntiAlias(true);
		outlinePaint.setStrokeWidth(brushWidth);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeJoin(Paint.Join.ROUND);
		outlinePaint.setStrokeCap(Paint.Cap.ROUND);

		bitmapPaint = new Paint(Paint.DITHER_FLAG);
	}

	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Recreated on each size change, so strokes drawn at the old size are dropped.
		canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		Bitmap blank = Bitmap.createBitmap(
				ImageEditingActivity.currentBitmap.getWidth(),
				ImageEditingActivity.currentBitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		// A newly created ARGB_8888 bitmap is fully transparent, so this background adds no color
		// of its own.
		setBackgroundDrawable(new BitmapDrawable(blank));

		canvas = new Canvas(canvasBitmap);
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		canvas.drawBitmap(canvasBitmap, 0, 0, bitmapPaint);
		canvas.drawPath(currentPath, paint);
		canvas.drawPath(currentPath, outlinePaint);
	}

	/**
	 * Called when user touches the screen.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent ev) {

		float touchX = ev.getX();
		float touchY = ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			currentPath.moveTo(touchX, touchY);
			break;
		case MotionEvent.ACTION_MOVE:
			currentPath.lineTo(touchX, touchY);
			// Example: a down at (10,10) and a move to (15,12) draw that segment into the bitmap;
			// the path is then reset to start at (15,12), so each segment is drawn once.
			canvas.drawPath(currentPath, paint);
			canvas.drawPath(currentPath, outlinePaint);
			currentPath.reset();
			currentPath.moveTo(touchX, touchY);
			break;
		case MotionEvent.ACTION_UP:
			paths.add(currentPath);
			currentPath.reset();
			break;
		default:
			return false;
		}
		// Returning true for ACTION_DOWN keeps the later MOVE and UP events of the gesture coming
		// to this view.
		invalidate();
		return true;
	}

	public int brushColor;
	public Paint paint;
	public Paint outlinePaint;
	private Paint bitmapPaint;
	public Canvas canvas;

	/**
	 * Dynamically updates the user brush stroke width.
	 */
	public final void setBrushWidth(float newSize) {
		
		// Converts dp to pixels; at density 2.0, newSize 10 gives 20.
		brushWidth = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, newSize,
				getResources().getDisplayMetrics());
		// Each mode sets its own widths, e.g. mode 4 at 20 px gives paint 20 and outlinePaint 15;
		// modes outside 1 to 6 leave both paints unchanged.
		switch (brushMode) {
		case 1:
			paint.setStrokeWidth(brushWidth);
			outlinePaint.setStrokeWidth(brushWidth);
			break;
		case 2:
			paint.setStrokeWidth(brushWidth - 2);
			outlinePaint.setStrokeWidth(brushWidth - 2);
			break;
		case 3:
			paint.setStrokeWidth(brushWidth);
			outlinePaint.setStrokeWidth(brushWidth - 3);
			break;
		case 4:
			paint.setStrokeWidth(brushWidth);
			outlinePaint.setStrokeWidth(brushWidth - 5);
			break;
		case 5:
			paint.setStrokeWidth(brushWidth);
			outlinePaint.setStrokeWidth(brushWidth);
			break;
		case 6:
			paint.setStrokeWidth(brushWidth);
			outlinePaint.setStrokeWidth(brushWidth);
			break;
		}
		invalidate();
	}

	/**
	 * Turns erase mode on or off.
	 */
	public final void setEraseMode(boolean newState) {
		eraseMode = newState;
		if (eraseMode) {
			// CLEAR makes later segments drawn into canvasBitmap set pixels transparent instead of
			// coloring them.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			outlinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		} else {
			// A null xfermode restores normal source-over drawing.
			paint.setXfermode(null);
			outlinePaint.setXfermode(null);
		}
	}
}
