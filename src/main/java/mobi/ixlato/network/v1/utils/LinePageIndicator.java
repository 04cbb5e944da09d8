/*
 * Draws one horizontal line per pager page and tracks the current page through the pager's
 * page-change callbacks. setViewPager binds the pager and must come before setCurrentItem. The
 * page count is read from the pager's adapter on each measure and draw, so an unbound pager, or
 * one without an adapter, draws nothing. Sizes are fixed in dp and converted with the screen
 * density.
 */
package mobi.ixlato.network.v1.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of short lines under a pager, one for each page; the current page's line has the selected
 * colour.
 */
public class LinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paintUnselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These are 12dp, 4dp and 2dp in pixels; at density 2 that gives 24, 8 and 4 px.
     */
    private final float lineWidth;
    private final float gapWidth;
    private final float strokeWidth;
    private ViewPager viewPager;
    private int currentPage;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        lineWidth = 12 * density;
        gapWidth = 4 * density;
        strokeWidth = 2 * density;
        paintUnselected.setStrokeWidth(strokeWidth);
        paintSelected.setStrokeWidth(strokeWidth);
        paintUnselected.setColor(Color.GRAY);
        paintSelected.setColor(Color.BLACK);
    }

    public void setSelectedColor(int color) {
        paintSelected.setColor(color);
        invalidate();
    }

    public void setUnselectedColor(int color) {
        paintUnselected.setColor(color);
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Removes the listener from the old pager so two pagers don't both move the indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        // A layout pass is requested because the measured width depends on the new page count.
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    private int getPageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // For 3 pages at density 2 with no padding, the width is 3*24 + 2*8 = 88 px and the height
        // is the stroke plus vertical padding; resolveSize lets an exact or at-most limit from the
        // parent override these.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + count * lineWidth + Math.max(0, count - 1) * gapWidth);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + strokeWidth);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float totalWidth = count * lineWidth + (count - 1) * gapWidth;
        // Centres the row within the padding; if the view is narrower than the row, left falls
        // before the left padding and the outer lines are cut off.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2f;
        // The line sits on the vertical middle of the content area.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // Each line starts one line plus one gap after the previous one, so with 24 px lines
            // and 8 px gaps the starts are left, left+32 and left+64.
            float start = left + i * (lineWidth + gapWidth);
            // If currentPage is outside 0 to count-1, every line uses the unselected paint.
            canvas.drawLine(start, y, start + lineWidth, y, i == currentPage ? paintSelected : paintUnselected);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Redraws with the newly selected page; a layout pass is not needed because the page count
        // is unchanged.
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
