/*
 * Network-bound banner source. createCall asks the application's shared API service for the banner
 * list, and DashboardViewModel takes this resource's result field as its banners LiveData.
 */
package dashboard.home.actions;

import androidx.lifecycle.LiveData;

import com.user.telocure.TelocureApplication;
import com.user.telocure.model.Banner;

import app.api.ApiResponse;
import app.net.live.AppExecutors;
import app.resource.NetworkBoundResource;

import java.util.List;

public class BannerResource extends NetworkBoundResource {

    public BannerResource(DashboardHolder mHolder, AppExecutors appExecutors) {
        super(appExecutors);
    }

    @Override
    public void saveCallResult(Object item) {
        // Banners are not stored locally.
        List<Banner> banner = (List) item;
    }

    @Override
    public LiveData<ApiResponse<List<Banner>>> createCall() {
        // The returned LiveData comes straight from the static apiService on the application
        // class.
        return TelocureApplication.apiService.banner();
    }
}
