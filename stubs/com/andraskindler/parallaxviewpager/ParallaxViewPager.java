package com.andraskindler.parallaxviewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for the parallax pager library: draws a bitmap behind the pages, sliding slower than
 * they do, fitted to its height (scale type 0, the only one used).
 */
public class ParallaxViewPager extends ViewPager
{

    Bitmap background;

    public ParallaxViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setBackground(Bitmap bitmap)
    {
        background = bitmap;
        invalidate();
    }

    /**
     * The type is ignored in this stub, which always fits the background to the pager's height;
     * the library's pager uses it to choose how to scale.
     */
    public void setScaleType(int type)
    {
    }

    public void invalidateParallaxParameters()
    {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if(background != null) {
            float width = background.getWidth() * getHeight() / (float)background.getHeight();
            float left = getScrollX() * (1 - (width - getWidth()) / (getWidth() * Math.max(1, getAdapter().getCount() - 1)));
            canvas.drawBitmap(background, null, new RectF(left, 0, left + width, getHeight()), null);
        }
        super.onDraw(canvas);
    }
}
