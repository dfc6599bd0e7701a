/*
 * Orders Priority objects by ascending priorityValue: 3 against 7 returns -1, so 3 sorts first;
 * equal values return 0.
 */
package com.user.telocure.model;

import java.util.Comparator;

public class SortDoctorByPriorityValue implements Comparator<Priority> {

    @Override
    public int compare(Priority o1, Priority o2) {
        if (o1.getPriorityValue() > o2.getPriorityValue())
            return 1;
        else if (o1.getPriorityValue() < o2.getPriorityValue())
            return -1;
        else return 0;
    }
}
