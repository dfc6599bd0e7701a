/*
 * Exposes notification history as LiveData driven by a trigger. historyResult is a switchMap over
 * loadState, so each new value on loadState makes HistoryFetcher start a fresh query.
 */
package app.notification.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.user.telocure.model.NotificationHistory;

import app.common.resource.Resource;
import app.helpers.AppHelpers;

import java.util.List;

public class NotificationViewModel extends AndroidViewModel {

    public final MutableLiveData<Object> loadState = new MutableLiveData<>(Resource.loading(null));
    public LiveData<Resource<List<NotificationHistory>>> historyResult;

    public LoadGuard loadGuard = new LoadGuard();

    public NotificationViewModel(@NonNull Application application) {
        super(application);

        // switchMap runs the fetcher only while historyResult has an active observer.
        historyResult = Transformations.switchMap(loadState, new HistoryFetcher(this));

        // Runs after the switchMap is wired, so any value it sets on loadState reaches
        // HistoryFetcher.
        AppHelpers.setNewValue(loadState);

    }

}
