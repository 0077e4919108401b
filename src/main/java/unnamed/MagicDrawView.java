/*
 * Stamps decoration bitmaps along the path of the user's finger. onTouch creates a DrawPoint at
 * each move, or at the release of a tap with no move, and appends it to points. onDraw walks every
 * stored point, picks one of four ImageEditingActivity decorations by the static frameIndex, and
 * calls advance(10) on that point. frameIndex is shared by all instances, carries over between
 * draws and is reset to 0 on each touch. setDrawingState attaches or detaches the touch listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Create a view which is drawable. View uses canvas and paint objects.
 * 
 * 
 */
public final class MagicDrawView extends View implements View.OnTouchListener {

	
	private List<DrawPoint> points = new ArrayList<DrawPoint>(); // pencil points
	private Paint paint = new Paint();
	private DrawPoint currentPoint;

	public static int frameIndex = 0;

	/**
	 * Set true on down and false on move, so a release adds a point only after a tap without
	 * movement.
	 */
	private boolean drawing = true;

	public MagicDrawView(Context context) {
		super(context);
		setFocusable(false);
		setFocusableInTouchMode(false);

		// Set on touch listener
		setOnTouchListener(this);

		// init paint object
		paint.setAntiAlias(true);
	}


	  public final void setDrawingState(final String state) {
	    // Only the exact string "true" attaches the listener; any other text detaches it, and null
	    // throws.
	    if (state.equals("true"))
	    {
	      setOnTouchListener(this);
	      return;
	    }
	    setOnTouchListener(null);
	  } 
	  
	/**
	 * Draw canvas
	 * every point is drawn with the next of four decoration bitmaps in turn
	 * 
	 */
	@Override
	public final void onDraw(Canvas canvas) {

		// draw pencil points
		for (DrawPoint point : points) {

			// Example: starting at frameIndex 0, five points draw decorations 1, 2, 3, 4, 1,
			// leaving frameIndex at 1 for the next draw.
			if (frameIndex == 0) {
				frameIndex=1;
				canvas.drawBitmap(ImageEditingActivity.decoration1, point.x,
						point.y, null);

				// The first decoration is drawn before advance, the other three after it.
				point.advance(10);
			} else if (frameIndex == 1) {
				frameIndex=2;
				point.advance(10);

				 canvas.drawBitmap(ImageEditingActivity.decoration2, point.x,
				 point.y, null);
			} else if (frameIndex == 2) {
				frameIndex=3;

				point.advance(10);
				canvas.drawBitmap(ImageEditingActivity.decoration3, point.x,
						point.y, null);
			} else if (frameIndex == 3) {
				frameIndex=0;

				point.advance(10);
				canvas.drawBitmap(ImageEditingActivity.decoration4, point.x,
						point.y, null);
			} else {
				System.gc();
			}
			Log.d("DrawView", "pointcount: " + points.size());
		}

	}

	/**
	 * called if the view touched Called from Android.
	 * 
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		frameIndex=0;
			if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				drawing = false;
						
				frameIndex=0;
				Log.d("DrawView", "onTouch222: " + event.getX() +event.getY());
				currentPoint = new DrawPoint(event.getX(), event.getY());
				invalidate();
				System.gc();
				
			} 
			else if (event.getAction() == MotionEvent.ACTION_DOWN) 
			{
				Log.d("DrawView", "onTouch111: " + event.getX() +event.getY());
				drawing = true;
			} 
			else if (event.getAction() == MotionEvent.ACTION_UP) 
			{
				if (drawing) 
				{

					
					Log.d("DrawView", "onTouch: " + event.getX() +event.getY());
					frameIndex=0;
					currentPoint = new DrawPoint(event.getX(), event.getY());
					invalidate();
					System.gc();
					drawing = false;
				}

			} 
			else 
			{
				// Other actions return false without adding a point.
				System.gc();
				return false;
			}

			System.gc();
		if (currentPoint!= null && points.size() > 0) {
			
        // Both coordinates must differ from the last point: after (100,50), a move to (120,50) is
        // not added.
        if(points.get(points.size()-1).x!= currentPoint.x && points.get(points.size()-1).y!=currentPoint.y)
        {
			//set to add current point in pencil point list
			points.add(currentPoint);
			invalidate();
			System.gc();
        }
		
		} else if (currentPoint!= null) {
			// first point
			points.add(currentPoint);
			invalidate();
			System.gc();
		}
		
		
		
		

		if (currentPoint!= null) {
			Log.d("DrawView", "point: " + currentPoint.toString());
		}

		return true;

	}
}
