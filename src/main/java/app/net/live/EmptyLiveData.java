/*
 * LiveData that posts a null value once, when it is constructed.
 */
package app.net.live;

import androidx.lifecycle.LiveData;

public class EmptyLiveData extends LiveData {
    public EmptyLiveData() {
        postValue(null);
    }
}
