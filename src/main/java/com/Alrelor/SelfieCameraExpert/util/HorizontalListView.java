package com.Alrelor.SelfieCameraExpert.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;
import android.widget.Scroller;

import unnamed.HorizontalListGestureListener;
import unnamed.HorizontalListLayoutRunnable;
import unnamed.HorizontalListTouchListener;
import unnamed.ScrollState;

/**
 * A horizontally scrolling row of adapter views that reports item clicks. Each row keeps the
 * width its adapter gives it (or its own measured width); the row redraws when the adapter calls
 * notifyDataSetChanged. Touches go to HorizontalListGestureListener through
 * HorizontalListTouchListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter>
{
    /** The adapter whose views the row shows. */
    public ListAdapter adapter;
    /** The scroll offset, in pixels, that the next layout pass moves the row to. */
    public int nextX;
    /** The scroll offset of the rows now laid out. */
    private int currentX;
    /** The largest scroll offset, known once the last item has been laid out. */
    private int maxX = Integer.MAX_VALUE;
    /** Adapter position of the first child view. */
    private int firstPosition;
    /** Left edge of the first child view. */
    private int displayOffset;
    private boolean dataChanged;
    private boolean blockClick;
    private ScrollState scrollState = ScrollState.IDLE;
    private View pressedView;
    private View.OnClickListener clickListener;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final EdgeEffect leftEdge;
    private final EdgeEffect rightEdge;

    private final DataSetObserver observer = new DataSetObserver()
    {
        @Override
        public void onChanged()
        {
            dataChanged = true;
            invalidate();
            requestLayout();
        }

        @Override
        public void onInvalidated()
        {
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new HorizontalListGestureListener(this));
        leftEdge = new EdgeEffect(context);
        rightEdge = new EdgeEffect(context);
        setOnTouchListener(new HorizontalListTouchListener(this));
    }

    /**
     * Shows the adapter's items from the first one.
     */
    public void bindAdapter(ListAdapter listAdapter)
    {
        if (adapter != null)
        {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = listAdapter;
        if (adapter != null)
        {
            adapter.registerDataSetObserver(observer);
        }
        removeAllViewsInLayout();
        scroller.forceFinished(true);
        currentX = 0;
        nextX = 0;
        maxX = Integer.MAX_VALUE;
        firstPosition = 0;
        displayOffset = 0;
        dataChanged = false;
        requestLayout();
        invalidate();
    }

    @Override
    public ListAdapter getAdapter()
    {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter)
    {
        bindAdapter(listAdapter);
    }

    /**
     * The row has no selected item; adapters highlight their own rows.
     */
    @Override
    public View getSelectedView()
    {
        return null;
    }

    @Override
    public void setSelection(int position)
    {
    }

    /**
     * Kept for a tap that hits no item; AdapterView itself refuses click listeners.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        clickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A row that wraps its content takes the height of its first item.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null && adapter.getCount() > 0)
        {
            View child = adapter.getView(0, null, this);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
            {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null)
        {
            return;
        }
        if (dataChanged)
        {
            // The rows are built again from the first item, then moved to the same scroll offset.
            removeAllViewsInLayout();
            currentX = 0;
            firstPosition = 0;
            displayOffset = 0;
            maxX = Integer.MAX_VALUE;
            dataChanged = false;
        }
        if (scroller.computeScrollOffset())
        {
            nextX = scroller.getCurrX();
        }
        if (nextX < 0)
        {
            nextX = 0;
            scroller.forceFinished(true);
        }
        layoutRows(currentX - nextX);
        currentX = nextX;
        if (nextX > maxX)
        {
            nextX = maxX;
            scroller.forceFinished(true);
            layoutRows(currentX - nextX);
            currentX = nextX;
        }
        if (!scroller.isFinished())
        {
            post(new HorizontalListLayoutRunnable(this));
        }
        else if (scrollState == ScrollState.FLING)
        {
            scrollState = ScrollState.IDLE;
        }
    }

    /**
     * Moves the rows by dx, adds the items that come into view and drops those that leave it.
     */
    private void layoutRows(int dx)
    {
        int count = adapter.getCount();
        displayOffset += dx;
        int edge = displayOffset;
        for (int i = 0; i < getChildCount(); i++)
        {
            edge = placeRow(getChildAt(i), edge);
        }
        int last = firstPosition + getChildCount() - 1;
        while (edge < getWidth() && last + 1 < count)
        {
            last++;
            edge = placeRow(obtainRow(last, -1), edge);
        }
        if (last == count - 1)
        {
            maxX = Math.max(0, nextX + edge - getWidth());
        }
        while (displayOffset > 0 && firstPosition > 0)
        {
            firstPosition--;
            View child = obtainRow(firstPosition, 0);
            displayOffset -= child.getMeasuredWidth();
            placeRow(child, displayOffset);
        }
        while (getChildCount() > 0 && getChildAt(0).getRight() <= 0)
        {
            displayOffset += getChildAt(0).getMeasuredWidth();
            removeViewInLayout(getChildAt(0));
            firstPosition++;
        }
        while (getChildCount() > 0 && getChildAt(getChildCount() - 1).getLeft() >= getWidth())
        {
            removeViewInLayout(getChildAt(getChildCount() - 1));
        }
    }

    private View obtainRow(int position, int index)
    {
        View child = adapter.getView(position, null, this);
        LayoutParams params = child.getLayoutParams();
        if (params == null)
        {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, index, params, true);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int heightSpec;
        if (params.height >= 0)
        {
            heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        }
        else if (params.height == LayoutParams.MATCH_PARENT)
        {
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        else
        {
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        }
        int widthSpec = params.width >= 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
        // Again at the width found, so that the row's match_parent parts (its selection) fill it.
        child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), heightSpec);
        return child;
    }

    /** Lays the child out from left and returns its right edge. */
    private int placeRow(View child, int left)
    {
        int right = left + child.getMeasuredWidth();
        child.layout(left, getPaddingTop(), right, getPaddingTop() + child.getMeasuredHeight());
        return right;
    }

    /**
     * Called by the gesture listener for each down event: stops a fling (that touch then clicks
     * nothing) and presses the row under the finger.
     */
    public boolean handleDown(MotionEvent event)
    {
        blockClick = scrollState == ScrollState.FLING;
        scroller.forceFinished(true);
        scrollState = ScrollState.IDLE;
        clearPressedState(this);
        int index = getChildIndex(this, (int) event.getX(), (int) event.getY());
        if (index >= 0 && !blockClick)
        {
            pressedView = getChildAt(index);
            pressedView.setPressed(true);
        }
        return true;
    }

    /**
     * Flings the row; a positive velocity (finger moving right) scrolls back towards the first item.
     */
    public boolean handleFling(float velocityX)
    {
        scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        scrollState = ScrollState.FLING;
        requestLayout();
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        boolean handled = super.dispatchTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            if (scrollState == ScrollState.TOUCH_SCROLL)
            {
                scrollState = ScrollState.IDLE;
            }
            clearPressedState(this);
            leftEdge.onRelease();
            rightEdge.onRelease();
            invalidate();
        }
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);
        boolean glowing = drawEdge(canvas, leftEdge, 270) | drawEdge(canvas, rightEdge, 90);
        if (glowing)
        {
            postInvalidateOnAnimation();
        }
    }

    /** Draws one end's glow, turned to stand along that edge. */
    private boolean drawEdge(Canvas canvas, EdgeEffect edge, int degrees)
    {
        if (edge.isFinished())
        {
            return false;
        }
        int count = canvas.save();
        canvas.rotate(degrees);
        if (degrees == 270)
        {
            canvas.translate(-getHeight(), 0);
        }
        else
        {
            canvas.translate(0, -getWidth());
        }
        edge.setSize(getHeight(), getWidth());
        boolean more = edge.draw(canvas);
        canvas.restoreToCount(count);
        return more;
    }

    /**
     * While a finger scrolls the row, parents may not take the gesture over.
     */
    public static void setScrolling(HorizontalListView view, Boolean scrolling)
    {
        ViewParent parent = view.getParent();
        if (parent != null)
        {
            parent.requestDisallowInterceptTouchEvent(scrolling.booleanValue());
        }
    }

    public static void setScrollState(HorizontalListView view, ScrollState state)
    {
        view.scrollState = state;
    }

    public static void clearPressedState(HorizontalListView view)
    {
        if (view.pressedView != null)
        {
            view.pressedView.setPressed(false);
            view.pressedView = null;
        }
    }

    /**
     * A scroll past either end pulls that end's glow by delta pixels; the next layout keeps the
     * rows at the end.
     */
    public static void applyScrollDelta(HorizontalListView view, int delta)
    {
        float pull = Math.abs(delta) / (float) Math.max(1, view.getWidth());
        if (view.nextX < 0)
        {
            view.leftEdge.onPull(pull);
        }
        else if (view.nextX > view.maxX)
        {
            view.rightEdge.onPull(pull);
        }
        view.invalidate();
    }

    /**
     * Returns the index of the child view at x, y (view coordinates), or -1.
     */
    public static int getChildIndex(HorizontalListView view, int x, int y)
    {
        Rect rect = new Rect();
        for (int i = 0; i < view.getChildCount(); i++)
        {
            view.getChildAt(i).getHitRect(rect);
            if (rect.contains(x, y))
            {
                return i;
            }
        }
        return -1;
    }

    public static boolean isClickBlocked(HorizontalListView view)
    {
        return view.blockClick;
    }

    public static int getFirstPosition(HorizontalListView view)
    {
        return view.firstPosition;
    }

    public static View.OnClickListener getClickListener(HorizontalListView view)
    {
        return view.clickListener;
    }

    public static GestureDetector getGestureDetector(HorizontalListView view)
    {
        return view.gestureDetector;
    }
}
