/*
 * Pairs an attribute id array with named positions in it: each CircularTimerView_ constant is an
 * index, from 0 for backgroundColor to 13 for textSize, matching the array's fourteen entries in
 * order.
 */
package app.timer.circular;

public final class CircularTimerAttrs {
    /**
     * The entries are in ascending order and line up one to one with the index constants below,
     * whose names are alphabetical; reordering one side without the other shifts the lookups after
     * that point.
     */
    public static final int[] CircularTimerView = {2130968668, 2130968678, 2130969228, 2130969431, 2130969617, 2130969624, 2130969627, 2130969628, 2130969629, 2130969697, 2130969798, 2130969816, 2130969829, 2130969939};
    public static final int CircularTimerView_backgroundColor = 0;
    public static final int CircularTimerView_backgroundWidth = 1;
    public static final int CircularTimerView_isClockwise = 2;
    public static final int CircularTimerView_maxValue = 3;
    public static final int CircularTimerView_prefix = 4;
    public static final int CircularTimerView_progressBackgroundColor = 5;
    public static final int CircularTimerView_progressColor = 6;
    public static final int CircularTimerView_progressText = 7;
    public static final int CircularTimerView_progressTextColor = 8;
    public static final int CircularTimerView_roundedCorners = 9;
    public static final int CircularTimerView_startingPoint = 10;
    public static final int CircularTimerView_strokeWidthDimension = 11;
    public static final int CircularTimerView_suffix = 12;
    public static final int CircularTimerView_textSize = 13;
}
