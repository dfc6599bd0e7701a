/*
 * Rates the current connection and navigates from the checking-network screen to the good, average
 * or bad network screen. With no connected active network, the connection counts as disconnected
 * and leads to the bad screen, and Wi-Fi counts as good. On any other network, the telephony type
 * is grouped into a generation: 4G and 5G count as good, and all others, including unknown types,
 * count as average.
 */
package app.ui.call.checkingnetwork;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.user.telocure.R;
import com.user.telocure.ui.call.fragment.checkingnetwork.CheckingNetworkFragment;

import app.net.live.ConnectionQuality;

public final class CheckingNetworkRunnable implements Runnable {
    public final CheckingNetworkFragment fragment;

    public CheckingNetworkRunnable(CheckingNetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CheckingNetworkFragment fragment = this.fragment;
        ConnectionQuality average = ConnectionQuality.AVERAGE;
        Context context = fragment.requireContext();
        ConnectionQuality good = ConnectionQuality.GOOD;
        // "connectivity" is the ConnectivityManager service name. The active network is read
        // twice, once to check for any connection and once for its type.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        ConnectionQuality quality;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            NetworkInfo currentNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // type 1 is Wi-Fi, which always counts as a good connection
            if (!(currentNetworkInfo != null && currentNetworkInfo.isConnected()
                    && currentNetworkInfo.getType() == 1)) {
                int networkType = ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
                String generation;
                // 20 is the 5G (NR) network type
                if (networkType != 20) {
                    // For example, type 13 gives 4G and a good rating, while type 8 gives 3G and
                    // an average one. Any code not listed becomes Unknown, which is also average.
                    switch (networkType) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            generation = "2G";
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            generation = "3G";
                            break;
                        case 13:
                            generation = "4G";
                            break;
                        default:
                            generation = "Unknown";
                            break;
                    }
                } else {
                    generation = "5G";
                }
                if (!generation.equals("4G") && !generation.equals("5G")) {
                    quality = average;
                } else {
                    quality = good;
                }
            } else {
                quality = good;
            }
        } else {
            quality = ConnectionQuality.DISCONNECTING;
        }
        NavController navController;
        ActionOnlyNavDirections directions;
        // quality is compared by identity with the locals. DISCONNECTING is the only value that
        // reaches the final branch, which opens the bad-network screen.
        if (quality == good) {
            navController = fragment.navController;
            directions = new ActionOnlyNavDirections(R.id.action_checkingNetworkFragment_to_goodNetworkFragment);
        } else if (quality == average) {
            navController = fragment.navController;
            directions = new ActionOnlyNavDirections(R.id.action_checkingNetworkFragment_to_averageNetworkFragment);
        } else {
            navController = fragment.navController;
            directions = new ActionOnlyNavDirections(R.id.action_checkingNetworkFragment_to_badNetworkFragment);
        }
        navController.navigate(directions);
    }
}
