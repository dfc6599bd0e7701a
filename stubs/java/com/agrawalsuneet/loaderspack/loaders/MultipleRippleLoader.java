// Stand-in for the loaders library (not served here): concentric rings, drawn once loading starts.
package com.agrawalsuneet.loaderspack.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Static drawing: the rings do not animate. */
public class MultipleRippleLoader extends View {

    private static final int RIPPLES = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loading;

    public MultipleRippleLoader(Context context) {
        this(context, null);
    }

    /**
     * The attributes are ignored and the colour is fixed here, while the library reads the
     * loader's look from its own XML attributes.
     */
    public MultipleRippleLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.DKGRAY);
    }

    public void startLoading() {
        loading = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        for (int i = 1; i <= RIPPLES; i++) {
            paint.setAlpha(255 * (RIPPLES + 1 - i) / (RIPPLES + 1)); // outer rings fainter
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * i / RIPPLES, paint);
        }
    }
}
