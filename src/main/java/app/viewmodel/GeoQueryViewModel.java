/*
 * Creates a GeoQueryRepository with no arguments and exposes it publicly; nearbyLocations is
 * declared but never assigned here.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.user.telocure.model.repositories.GeoQueryRepository;

import java.util.Map;

public class GeoQueryViewModel extends AndroidViewModel {

    public GeoQueryRepository geoQueryRepository;
    /**
     * Stays null until a caller assigns it, because nothing in this class sets it.
     */
    public LiveData<Map<String, com.firebase.geofire.GeoLocation>> nearbyLocations;

    public GeoQueryViewModel(@NonNull Application application) {
        super(application);
        this.geoQueryRepository = new GeoQueryRepository();
    }
}
