/*
 * Publishes the outcome of the rating write to the result LiveData. The submitted rating is boxed
 * into a Float and sent both on success and as the data of the error, so observers see which value
 * was attempted either way.
 */
package app.call.payment;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.common.resource.Resource;

public final class RatingResultListener implements OnCompleteListener {
    public final MutableLiveData result;
    public final float rating;

    public RatingResultListener(MutableLiveData result, float rating) {
        this.result = result;
        this.rating = rating;
    }

    @Override
    public final void onComplete(Task task) {
        MutableLiveData result = this.result;
        Float value = this.rating;
        Resource resource;
        if (task.isSuccessful()) {
            resource = Resource.success(value);
        } else {
            resource = Resource.error("Can't submit ratting", value);
        }

        result.setValue(resource);
    }
}
