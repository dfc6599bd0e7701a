// Stand-in for the CircularTimerView library (not served here): the timer's tick/finish callbacks.
package com.view.circulartimerview;

import app.timer.circular.TimerListener;

/**
 * The two callbacks (updateDataOnTick, onTimerFinished) are declared once, in the project's
 * TimerListener; this is the name the callers implement.
 */
public interface CircularTimerListener extends TimerListener {
}
