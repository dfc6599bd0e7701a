/*
 * Callback pair: a tick hook mapping a long to a String, and a finish hook.
 */
package app.timer.circular;

public interface TimerListener {
    void onTimerFinished();

    String updateDataOnTick(long j);
}
