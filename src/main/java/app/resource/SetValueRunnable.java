/*
 * Main-thread task that assigns a prepared Resource to the owner's result; LiveData.setValue may
 * only be called on the main thread.
 */
package app.resource;

import app.common.resource.Resource;

public final class SetValueRunnable implements Runnable {
    public final NetworkBoundResource owner;
    public final Resource value;

    public SetValueRunnable(NetworkBoundResource owner, Resource value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        NetworkBoundResource owner = this.owner;
        Resource value = this.value;
        owner.result.setValue(value);
    }
}
