package health.callback;

import android.os.Looper;

import app.vendor.sdk.data.core.Result;
import app.vendor.sdk.data.core.ResultData;
import app.vendor.sdk.data.core.ResultSource;

/**
 * A result handler that sets its {@link ResultSource} on acquired results that have none.
 * @hide
 */
public final class AcquiringResultHandler extends BaseResultHandler {
    public final RequestManager.PendingRequest callbackRegister;
    public final ResultSource resultSource;

    @Override
    public Result.ResultValue acquireResult() {
        // This cast expects the base result to be a ResultData. Any other type throws
        // ClassCastException, and null fails when its source is read.
        ResultData resultData = (ResultData) super.acquireResult();
        ResultSource resultSource = this.resultSource;
        ResultSource resultSource2 = resultData.source;
        // Fills in the source only when the result has none, so a source already present is kept.
        // A null resultSource leaves it null.
        if (resultSource2 == null) {
            resultData.source = resultSource;
        }

        return resultData;
    }

    @Override
    public void cancelResult() {
        // Only flags the shared pending request as canceled.
        this.callbackRegister.canceled.set(true);
    }

    /**
     * Creates a {@link BaseResultHandler} object.
     * @param callbackRegister the pending request that is flagged on cancel.
     * @param resultSource the {@link ResultSource}.
     */
    public AcquiringResultHandler(Looper looper, RequestManager.PendingRequest callbackRegister, ResultSource resultSource) {
        super(looper);
        this.callbackRegister = callbackRegister;
        this.resultSource = resultSource;
    }
}
