package health.callback;

import app.vendor.sdk.data.core.Result;

/**
 * Marks the expected type of the result data.
 *
 * @param <T> Generic type that represents the type of the result data.
 */
public interface ResultType<T extends Result.ResultValue> {}
