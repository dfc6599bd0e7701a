// Stand-in for the CircularTimerView library (not served here): a countdown drawn as an arc and a label.
package com.view.circulartimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

public class CircularTimerView extends View {

    /** The countdown; callers call start() on it. */
    public CountDownTimer countDownTimer;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private String text = "";
    private float fraction = 1f;

    public CircularTimerView(Context context) {
        this(context, null);
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
    }

    /** Builds (but does not start) a countdown of time units, ticking every interval units. */
    public void setCircularTimerListener(CircularTimerListener listener, long time,
            TimeFormatEnum format, long interval) {
        stopTimer();
        long total = time * format.millis;
        Countdown timer = new Countdown(this, listener, total, interval * format.millis);
        countDownTimer = timer;
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, ringPaint);
        ringPaint.setColor(Color.DKGRAY);
        canvas.drawArc(oval, -90, 360 * fraction, false, ringPaint);
        float baseline = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, size / 2, baseline, textPaint);
    }

    private static final class Countdown extends CountDownTimer {
        private final CircularTimerView view;
        private final CircularTimerListener listener;
        private final long total;

        Countdown(CircularTimerView view, CircularTimerListener listener, long total, long interval) {
            super(total, interval);
            this.view = view;
            this.listener = listener;
            this.total = total;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            view.fraction = total > 0 ? (float) millisUntilFinished / total : 0f;
            view.setText(listener.updateDataOnTick(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            view.fraction = 0f;
            view.invalidate();
            listener.onTimerFinished();
        }
    }
}
