package app.common.resource;

/**
 * Status of a {@link Resource} that is provided to the UI.
 */
public enum Status {

    SUCCESS,
    ERROR,
    LOADING
}
