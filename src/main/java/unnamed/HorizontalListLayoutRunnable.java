/*
 * Runnable that asks the wrapped HorizontalListView for a new layout pass when run, letting that
 * request be queued.
 */
package unnamed;

import com.Alrelor.SelfieCameraExpert.util.HorizontalListView;

public final class HorizontalListLayoutRunnable
  implements Runnable
{
  private HorizontalListView listView;
  
  public HorizontalListLayoutRunnable(HorizontalListView view)
  {
    this.listView = view;
  }
  
  @Override
  public final void run()
  {
    this.listView.requestLayout();
  }
}
