/*
 * Shows the adapter's items side by side in one row and scrolls it sideways by a pixel offset.
 * Both setAdapter and the data observer rebuild every child through fillViews, so child index i
 * always matches adapter position i. onMeasure gives each child its own width. onLayout clamps the
 * offset to the row's extent and then places children from the left padding minus that offset. A
 * gesture detector turns drags into offset changes and taps into item clicks.
 */
package cybelor.mobileprojector.Subfile;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's items out left to right in one row that scrolls sideways with a finger
 * drag. A tap on item k reaches the OnItemClickListener with position k. It makes one view per
 * item (no recycling) and makes them again whenever the adapter's data change.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    /**
     * Null means no items: getCount returns 0 and fillViews leaves the row empty.
     */
    private ListAdapter adapter;
    /** How far the row is scrolled to the left, in pixels. */
    private int scrollOffset;
    private final GestureDetector gestureDetector;

    /**
     * Registered only on the current adapter, so only that adapter's changes rebuild the row.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The detector reports scrolls and taps for a gesture only if its down event is
                // accepted here.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so a finger moving left from
                // 300 to 280 gives 20 and raises the offset by 20, bringing later items into view;
                // the int cast drops the fraction of each step.
                scrollOffset += (int) distanceX;
                // The offset is only applied, and clamped, in onLayout, so a new layout pass is
                // needed.
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Bounds are half-open, so a tap exactly on the edge two items share goes to
                    // the right-hand item.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        // Child index i is used as the position because fillViews adds exactly one
                        // child per item, in adapter order.
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                // Taps in the padding or past the last item do not count as clicks.
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering first stops the old adapter's changes from rebuilding this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter always starts scrolled to its first item.
        scrollOffset = 0;
        fillViews();
    }

    /** AdapterView keeps its own count only for its own subclasses, so it is taken from the adapter. */
    @Override
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /** Replaces the children with one fresh view per adapter item. */
    private void fillViews() {
        // Removing and adding "in layout" avoids a layout request per child; the single
        // requestLayout below covers them all.
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // With convertView null, every rebuild creates a fresh view for each item.
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = generateDefaultLayoutParams();
                }
                // Index -1 appends, keeping child order equal to adapter order.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalWidth = getPaddingLeft() + getPaddingRight();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // MATCH_PARENT and WRAP_CONTENT are negative, so they measure unconstrained and the
            // child takes its natural width instead of the row's.
            int childWidthSpec = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // The height follows the parent's spec minus the vertical padding, as the child's own
            // height asks.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom(), params.height);
            child.measure(childWidthSpec, childHeightSpec);
            totalWidth += child.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // resolveSize keeps the summed width under UNSPECIFIED and caps it under AT_MOST: children
        // of 100, 150 and 80 px with 10 px padding on each side want 350, but AT_MOST 300 yields
        // 300.
        setMeasuredDimension(resolveSize(totalWidth, widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int rowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            rowWidth += getChildAt(i).getMeasuredWidth();
        }
        // The row scrolls no further than its last item reaching the right edge.
        int maxOffset = Math.max(0, rowWidth - (right - left - getPaddingLeft() - getPaddingRight()));
        // With 280 px visible and a 330 px row, maxOffset is 50, so an offset of 70 becomes 50 and
        // -10 becomes 0; a row narrower than the view never scrolls.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset));

        // The first child starts left of the padding by the offset, so children may sit partly or
        // wholly outside the view.
        int x = getPaddingLeft() - scrollOffset;
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector; because onDown returns true, the view keeps receiving
        // the rest of the gesture.
        return gestureDetector.onTouchEvent(event);
    }
}
