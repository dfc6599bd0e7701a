// Stand-in for Firebase Firestore (not served here): a path to a (possibly nested) field.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FieldPath {
    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    /** Each name is one segment, taken literally (a dot inside a name does not nest). */
    public static FieldPath of(String... fieldNames) {
        if (fieldNames == null || fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid field name at argument " + Arrays.asList(fieldNames)
                        + ". Field names must not be null or empty.");
            }
        }
        return new FieldPath(new ArrayList<>(Arrays.asList(fieldNames)));
    }

    /** Splits a field name given as a String ("a.b.c") into its segments. */
    static List<String> parse(String dotted) {
        if (dotted == null) {
            throw new NullPointerException("Provided field path must not be null.");
        }
        if (dotted.matches(".*[~*/\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid field path (" + dotted
                    + "). Paths must not contain '~', '*', '/', '[', or ']'");
        }
        List<String> segments = Arrays.asList(dotted.split("\\.", -1));
        if (segments.contains("")) {
            throw new IllegalArgumentException("Invalid field path (" + dotted
                    + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return segments;
    }
}
