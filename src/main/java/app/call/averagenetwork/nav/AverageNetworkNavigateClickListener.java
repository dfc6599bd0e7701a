/*
 * Click listener that starts an audio call from the average-network screen, choosing the
 * destination by whether a navigation key was supplied.
 */
package app.call.averagenetwork.nav;

import android.view.View;

import com.user.telocure.model.CallType;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class AverageNetworkNavigateClickListener
    implements android.view.View.OnClickListener {

    public AverageNetworkNavigateClickListener(String navigationKey, NavController navController) {
        this.navigationKey = navigationKey;
        this.navController = navController;
    }

    // With a key the audio call goes to the appointment call, otherwise to the doctor search
    @Override
    public final void onClick(View view) {
        String s = navigationKey;
        NavController navcontroller = navController;
        NavDirections navdirections;
        // Only whether the key is null matters here; its text is never read.
        if(s != null)
            navdirections = (new AverageNetworkToAppointmentCallDirections(CallType.AUDIO, null));
        else
            navdirections = (new AverageNetworkToFindingDoctorDirections(CallType.AUDIO, null));
        // Both directions objects are built with a null marker.
        navcontroller.navigate(navdirections);
    }

    public final String navigationKey;
    public final NavController navController;
}
