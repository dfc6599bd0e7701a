package app.vendor.sdk.data.core;

/**
 * A result of a health data request.
 */
public final class Result {

    /**
     * The value a result carries.
     */
    public interface ResultValue {
    }
}
