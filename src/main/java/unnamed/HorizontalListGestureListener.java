/*
 * Turns detected gestures into actions on a HorizontalListView through its instance members and
 * static accessors. Down and fling go to the view's own handlers. A scroll marks the view as
 * touch-scrolling, clears any pressed item, moves its nextX offset and requests a relayout. Taps
 * and long presses map the touch point to a child, then to an adapter position, and call the
 * registered listeners unless clicks are blocked.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.util.HorizontalListView;

/**
 * Handles touch gestures for HorizontalListView.
 * Subclass of the GestureDetector class,
 * which detects various gestures and
 * events using the supplied MotionEvents.
 * @see android.view.GestureDetector
 */
public final class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {

	/**Reference to HorizontalListView.*/
	private HorizontalListView listView;
	
	/**Constructor which sets listView to passed in argument.*/
	public HorizontalListGestureListener(HorizontalListView view){
		this.listView = view;
	}
	
	@Override
	public final boolean onDown(MotionEvent e) {
		return this.listView.handleDown(e);
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Only the horizontal velocity is passed on.
		return this.listView.handleFling(velocityX);
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		HorizontalListView.setScrolling(listView, true);
		HorizontalListView.setScrollState(listView, ScrollState.TOUCH_SCROLL);
		HorizontalListView.clearPressedState(listView);
		// distanceX is the previous x minus the current x, so dragging left gives a positive value
		// and increases nextX.
		listView.nextX += (int)distanceX;
		HorizontalListView.applyScrollDelta(listView, Math.round(distanceX));
		listView.requestLayout();
		return true;
	}
	
	/**
	 * If user clicks an item, the onItemClick handler will be called.
	 */
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent ev){
		HorizontalListView.clearPressedState(this.listView);
		AdapterView.OnItemClickListener listener = this.listView.getOnItemClickListener();
		int index = HorizontalListView.getChildIndex(this.listView, (int)ev.getX(), (int)ev.getY());
		if(index >= 0 && !HorizontalListView.isClickBlocked(this.listView)){
			View view = this.listView.getChildAt(index);
			// Child index plus first visible position gives the adapter position, e.g. child 2
			// with first position 5 is item 7.
			int position = index + HorizontalListView.getFirstPosition(this.listView);
			if(listener != null){
				listener.onItemClick(this.listView, view, position, this.listView.adapter.getItemId(position));
				return true;
			}
		}
		// Reached when no item listener handled the tap; the view's own click listener then runs
		// if set and clicks are not blocked, and false is returned either way.
		if(HorizontalListView.getClickListener(this.listView) != null && !HorizontalListView.isClickBlocked(this.listView)){
			HorizontalListView.getClickListener(this.listView).onClick(this.listView);
		}
		return false;
	}
	
	@Override
	public final void onLongPress(MotionEvent ev) {
		HorizontalListView.clearPressedState(this.listView);
		int index = HorizontalListView.getChildIndex(this.listView, (int)ev.getX(), (int)ev.getY());
		if(index >= 0 && !HorizontalListView.isClickBlocked(this.listView)){
			View view = this.listView.getChildAt(index);
			AdapterView.OnItemLongClickListener listener = this.listView.getOnItemLongClickListener();
			if(listener != null){
				int position = index + HorizontalListView.getFirstPosition(this.listView);
				boolean handled = listener.onItemLongClick(this.listView, view, position, this.listView.adapter.getItemId(position));
				if(handled){
					// Haptic feedback is given only when the listener reports the long press as
					// handled.
					this.listView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
				}
			}
		}
	}
	
}
