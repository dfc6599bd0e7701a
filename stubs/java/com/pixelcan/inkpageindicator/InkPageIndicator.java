// Stand-in for the InkPageIndicator library (not served here): one dot per pager page, current one filled.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InkPageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float gap;
    private ViewPager viewPager;

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dot radius (4dp), gap (12dp) and dark-grey colour are fixed in this stub, with no
        // animation between pages, unlike the library, which reads dot size, gap, colours and
        // animation length from its XML attributes.
        dotRadius = 4 * density;
        gap = 12 * density;
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(density);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new PageListener(this));
        requestLayout();
        invalidate();
    }

    /** As wide as its dots and gaps, as high as one dot (plus the outline's stroke). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        float dots = count == 0 ? 0 : count * 2 * dotRadius + (count - 1) * gap;
        int width = (int) Math.ceil(dots + paint.getStrokeWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * dotRadius + paint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        float step = 2 * dotRadius + gap;
        float x = (getWidth() - (count * step - gap)) / 2 + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * step, y, dotRadius, paint);
        }
    }

    private static final class PageListener extends ViewPager.SimpleOnPageChangeListener {
        private final View indicator;

        PageListener(View indicator) {
            this.indicator = indicator;
        }

        @Override
        public void onPageSelected(int position) {
            indicator.invalidate();
        }
    }
}
