package health.callback;

import android.os.Looper;

/**
 * A {@link BaseResultHandler} that lets the user cancel the pending request.
 * @hide
 */
public final class CancelableResultHandler extends BaseResultHandler {
    public final RequestManager.PendingRequest callbackRegister;

    /**
     * Only sets the canceled flag on the shared pending request; whatever reads that flag decides
     * what to skip.
     */
    @Override
    public void cancelResult() {
        this.callbackRegister.canceled.set(true);
    }

    /**
     * Creates a {@link BaseResultHandler} object.
     * @param callbackRegister the pending request that is flagged on cancel.
     */
    public CancelableResultHandler(Looper looper, RequestManager.PendingRequest callbackRegister) {
        super(looper);

        this.callbackRegister = callbackRegister;
    }
}
