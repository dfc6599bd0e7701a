// Stand-in for Firebase Firestore (not served here): sentinel values resolved when a write is applied.
package com.google.firebase.firestore;

import java.util.Date;

public abstract class FieldValue {
    FieldValue() {
    }

    /** The value to store, given the field's current value (null when it is missing). */
    abstract Object apply(Object previous);

    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            Object apply(Object previous) {
                return new Date();
            }
        };
    }

    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    public static FieldValue increment(double l) {
        return new Increment(l);
    }

    /** Adds to a numeric field; a missing or non-numeric field counts as 0. */
    private static final class Increment extends FieldValue {
        private final Number operand;

        Increment(Number operand) {
            this.operand = operand;
        }

        @Override
        Object apply(Object previous) {
            if (!(previous instanceof Long || previous instanceof Double)) {
                return operand;
            }
            if (previous instanceof Long && operand instanceof Long) {
                long a = (Long) previous;
                long b = (Long) operand;
                long sum = a + b;
                if (((a ^ sum) & (b ^ sum)) < 0) {
                    sum = a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
                }
                return sum;
            }
            return ((Number) previous).doubleValue() + operand.doubleValue();
        }
    }
}
