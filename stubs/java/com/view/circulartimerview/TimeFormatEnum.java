// Stand-in for the CircularTimerView library (not served here): the unit of a timer's duration.
package com.view.circulartimerview;

public enum TimeFormatEnum {
    MILLIS(1L),
    SECONDS(1000L);

    final long millis;

    TimeFormatEnum(long millis) {
        this.millis = millis;
    }
}
