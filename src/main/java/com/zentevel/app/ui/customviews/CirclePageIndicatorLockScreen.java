/*
 * Page indicator that draws one circle per page of an attached ViewPager: filled for the current
 * page and outlined for the rest. setViewPager must run before the first draw, because onDraw
 * reads the pager's adapter. A page-change listener keeps currentPage in step with the pager and
 * redraws.
 */
package com.zentevel.app.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicatorLockScreen extends View {
    public ViewPager viewPager;
    public int currentPage;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicatorLockScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        // With a 2 px stroke centred on the circle's edge, the 2 px subtracted from the radius
        // keeps the outline inside the view.
        strokePaint.setStrokeWidth(2);
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Starts from the pager's current page, so the indicator is correct before any swipe.
        currentPage = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pager must have an adapter by the time the view draws.
        int count = viewPager.getAdapter().getCount();
        float radius = getHeight() / 2f - 2;
        // Circles are three radii apart, centred in the view.
        float x = (getWidth() - (count - 1) * 3 * radius) / 2;
        // Example: width 100, height 20 and 3 pages give radius 8 and a step of 24; x starts at
        // (100 - 48) / 2 = 26, so centres fall at 26, 50 and 74.
        for (int i = 0; i < count; i++, x += 3 * radius) {
            canvas.drawCircle(x, getHeight() / 2f, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }
}
