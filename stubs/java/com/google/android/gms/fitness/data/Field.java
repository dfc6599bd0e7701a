// Stand-in for Google Fit (play-services-fitness, a host service not served here): a named field of
// a data type and the format of its values.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final int FORMAT_FLOAT = 2;

    public static final Field FIELD_BPM = new Field("bpm", FORMAT_FLOAT);

    private final String name;
    private final int format;

    private Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return name + "(f)";
    }
}
