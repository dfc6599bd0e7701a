package app.resource;

/**
 * Starts a resource's network call on the main thread.
 */
public final class StartCallRunnable implements Runnable {
    public final NetworkBoundResource owner;

    public StartCallRunnable(NetworkBoundResource owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.startCall();
    }
}
