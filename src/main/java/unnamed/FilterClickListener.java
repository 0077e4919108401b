/*
 * Forwards a tap on a filter row to the adapter's listener, passing the position fixed when the
 * row was bound.
 */
package unnamed;

import android.view.View;

final class FilterClickListener implements View.OnClickListener
{
    private FilterAdapter adapter;
    private int position;
    
    FilterClickListener(FilterAdapter a, int index)
    {
        adapter = a;
        position = index;
    }
    
    public final void onClick(View v)
    {
        adapter.listener.onFilterSelected(position);
    }
}
