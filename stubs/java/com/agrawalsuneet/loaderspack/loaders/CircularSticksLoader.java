// Stand-in for the loaders library (not served here): sticks in a ring, the current one highlighted.
package com.agrawalsuneet.loaderspack.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's loader, which animates on its own, this view draws the sticks still and
 * changes only when G is set and the view is redrawn.
 */
public class CircularSticksLoader extends View {

    private static final int NO_OF_STICKS = 8;

    /** The highlighted stick, 1..getNoOfSticks(); the project's refresh task advances it. */
    public int G = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularSticksLoader(Context context) {
        this(context, null);
    }

    public CircularSticksLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public int getNoOfSticks() {
        return NO_OF_STICKS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy) - paint.getStrokeWidth();
        float inner = outer / 2;
        for (int i = 1; i <= NO_OF_STICKS; i++) {
            double angle = 2 * Math.PI * (i - 1) / NO_OF_STICKS - Math.PI / 2;
            float dx = (float) Math.cos(angle);
            float dy = (float) Math.sin(angle);
            paint.setColor(i == G ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawLine(cx + dx * inner, cy + dy * inner, cx + dx * outer, cy + dy * outer, paint);
        }
    }
}
