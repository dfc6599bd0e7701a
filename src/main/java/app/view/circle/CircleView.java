/*
 * Draws one anti-aliased circle, filled or as an outline, sized from its radius and stroke width.
 * onMeasure fixes the view to a square of side 2 * radius + strokeWidth, and onDraw centres the
 * circle in it so a stroke stays inside the bounds. Colour, radius and stroke live in public
 * fields that the setters only store.
 */
package app.view.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A custom [View].
 */
public final class CircleView extends View {

    public int circleRadius = 30;

    /**
     * Field initializers run after View's constructor, so resources are available here; the
     * constructor then replaces this colour anyway.
     */
    public int circleColor = getResources().getColor(android.R.color.holo_red_light);

    public int strokeWidth;

    public boolean drawOnlyStroke;

    public final Paint paint = new Paint();

    /**
     * Constructor with context and params
     * @param context : [Context] of the view.
     * @param radius : Radius of the circle which will be drawn.
     * @param color : [Color] of the circle which will be drawn.
     */
    public CircleView(Context context, int radius, int color) {
        super(context);
        this.circleRadius = radius;
        this.circleColor = color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);

        if (drawOnlyStroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((float) strokeWidth);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }

        paint.setColor(circleColor);

        int radius = circleRadius;
        // strokeWidth / 2 is integer division: radius 30 with stroke 5 puts the centre at 2 + 30 =
        // 32.
        float xY = (float) (strokeWidth / 2 + radius);

        if (canvas == null) {
            Intrinsics.throwNpe();
            return;
        }

        canvas.drawCircle(xY, xY, (float) radius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the parent's measure specs asked for; radius 30 and stroke 4 give a 64
        // x 64 view.
        int d = 2 * circleRadius + strokeWidth;
        setMeasuredDimension(d, d);
    }

    public final int getCircleRadius() {
        return this.circleRadius;
    }

    public final void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }

    public final int getCircleColor() {
        return this.circleColor;
    }

    public final void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public final int getStrokeWidth() {
        return this.strokeWidth;
    }

    public final void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public final boolean getDrawOnlyStroke() {
        return this.drawOnlyStroke;
    }

    public final void setDrawOnlyStroke(boolean drawOnlyStroke) {
        this.drawOnlyStroke = drawOnlyStroke;
    }
}
