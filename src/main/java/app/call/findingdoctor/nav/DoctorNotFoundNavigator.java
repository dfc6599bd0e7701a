/*
 * Navigates from the finding-doctor screen to the doctor-not-found screen whenever the event
 * observer hands over unhandled content, ignoring what that content is. The NavController is fixed
 * at construction.
 */
package app.call.findingdoctor.nav;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.user.telocure.R;

import app.common.resource.EventObserver;

public final class DoctorNotFoundNavigator implements EventObserver.UnhandledContentListener {
   public final NavController navController;

   @Override
   public final void onEventUnhandledContent(Object content) {
      this.navController.navigate(new ActionOnlyNavDirections(R.id.action_findingDoctorFragment_to_doctorNotFoundFragment));
   }

   public DoctorNotFoundNavigator(NavController navController) {
      this.navController = navController;
   }
}
