/*
 * Handles event content by navigating along the ActionSelectDoctorToZalmeNo action, with the
 * content as its CallInformation argument. Content that is not a CallInformation fails the cast
 * before any navigation happens.
 */
package app.doctor.select;

import androidx.navigation.NavController;

import app.common.resource.EventObserver;

import com.user.telocure.model.CallInformation;
import com.user.telocure.ui.dashboard.fragment.selectdoctors.SelectDoctorFragment;

public final class FeesNavigationListener implements EventObserver.UnhandledContentListener {
    public final NavController navController;

    @Override
    public final void onEventUnhandledContent(Object obj) {
        NavController navController = this.navController;
        CallInformation callInformation = (CallInformation) obj;
        int i = SelectDoctorFragment.placeholderCode;
        // ActionSelectDoctorToZalmeNo throws if callInformation is null.
        navController.navigate(new ActionSelectDoctorToZalmeNo(callInformation, null));
    }

    public FeesNavigationListener(NavController navController) {
        this.navController = navController;
    }
}
