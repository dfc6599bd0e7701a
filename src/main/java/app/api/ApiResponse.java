package app.api;

import java.io.IOException;

import retrofit2.Response;

/**
 * One answer of a REST call: the body and status code of a response, or the message of a failure
 * (status code 500).
 */
public class ApiResponse<T> {

    public final int statusCode;

    public final T body;

    public final String message;

    public ApiResponse(Throwable error) {
        statusCode = 500;
        body = null;
        message = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        statusCode = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            message = null;
        } else {
            String errorMessage = null;
            if (response.errorBody() != null) {
                try {
                    errorMessage = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            if (errorMessage == null || errorMessage.trim().isEmpty()) {
                errorMessage = response.message();
            }
            body = null;
            message = errorMessage;
        }
    }
}
