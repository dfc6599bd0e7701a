/*
 * Logs the status and message of each Resource it observes. A single shared instance is exposed
 * because it holds no state.
 */
package app.call.payment;

import androidx.lifecycle.Observer;

import app.common.resource.Resource;

import timber.log.Timber;

public final class ResultLogObserver implements Observer {

    public static final ResultLogObserver INSTANCE = new ResultLogObserver();

    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource) it;
        Timber.d(resource.status + " " + resource.message);
    }
}
