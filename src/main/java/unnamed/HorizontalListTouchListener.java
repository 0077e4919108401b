/*
 * Touch listener that hands every MotionEvent to the HorizontalListView's gesture detector and
 * returns its result, so an event counts as consumed only when the detector handled it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.util.HorizontalListView;

public final class HorizontalListTouchListener
  implements View.OnTouchListener
{
  private HorizontalListView listView;
  
  public HorizontalListTouchListener(HorizontalListView view)
  {
    this.listView = view;
  }
  
  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    return HorizontalListView.getGestureDetector(this.listView).onTouchEvent(event);
  }
}
