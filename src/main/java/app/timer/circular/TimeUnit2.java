/*
 * Five constants whose ordinals run from MILLIS at 0 to DAY at 4.
 */
package app.timer.circular;

public enum TimeUnit2 {
    MILLIS,
    SECONDS,
    MINUTES,
    HOUR,
    DAY
}
