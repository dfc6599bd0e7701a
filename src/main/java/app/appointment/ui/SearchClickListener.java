/*
 * Click handler for MapFragment's search buttons that decides whether a doctor search can start,
 * but only while the host's forceUpdate flag is set. It prices the request from the host's
 * district and marks the session as urgent or not. On API 23 and later it first requests any
 * missing call permissions with request code 111. When nothing is missing, a session balance of at
 * least the price together with a nonzero estimated price starts MapFragment.searchInit; otherwise
 * a PaymentSummaryFragment is added over container_home. Each outcome sets a short label that is
 * logged at the end.
 */
package app.appointment.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.calllingclasses.CallActivity;

import java.util.ArrayList;

public class SearchClickListener implements View.OnClickListener {

    public final MapFragment host;

    public SearchClickListener(MapFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        String checkMessage = "";
        // With forceUpdate false, the only effect is logging "Blocked InitSearch".
        if (host.forceUpdate) {
            float amount = 0;
            String searchType = "GENERAL";
            L.d("searchInit");
            if (v.getId() == R.id.general_search) {
                // Estimated price minus percentage discount, plus service charges
                float discountValue = (host.district.getEst_price() * host.district.getDiscount() / 100);
                // For example, est price 1000, discount 10 and service charges 50 give 1000 - 100
                // + 50 = 950.
                amount = host.district.getEst_price() - discountValue + host.district.getService_charges();
                SessionManager.setIsUrgent(host.activity, false);
                SessionManager.setIsGuest(host.activity, false);
                searchType = "GENERAL";
            } else if (v.getId() == R.id.pediatric_search) {
                // Same price as general search; only the search type label differs.
                float discountValue = (host.district.getEst_price() * host.district.getDiscount() / 100);
                amount = host.district.getEst_price() - discountValue + host.district.getService_charges();
                SessionManager.setIsUrgent(host.activity, false);
                SessionManager.setIsGuest(host.activity, false);
                searchType = "PEDIATRIC";
            } else if (v.getId() == R.id.urgent_search) {
                // Urgent uses the urgent price as is, with no discount or service charge, leaves
                // the guest flag untouched and keeps searchType at "GENERAL".
                amount = host.district.getUrgent_price();
                SessionManager.setIsUrgent(host.activity, true);
            } else {
                // Any other view id leaves amount at 0 and an empty type, so the balance side of
                // the check passes for any balance of 0 or more.
                searchType = "";
            }
            float finalAmount = amount;
            String finalSearchType = searchType;
            L.i("Est :"+ host.district.getEst_price() + " paid: "+(int) SessionManager.getBalance(host.getActivity()));
            // Runtime permissions exist from API 23 on, so only there are permissions checked
            // before searching; older versions go straight to the balance check.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                ArrayList<String> permissions = new ArrayList<String>();
                // API 28 and later check CallActivity's audio/video permission list, while API 23
                // to 27 check its required list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    L.d("searchInit Build.VERSION.SDK_INT >= Build.VERSION_CODES.P");
                    for (String s : CallActivity.audioVideoPermissions) {
                        if (ContextCompat.checkSelfPermission(host.activity, s) != PackageManager.PERMISSION_GRANTED) {
                            permissions.add(s);
                        }
                    }
                } else {
                    for (String s : CallActivity.requiredPermissions) {

                        if (ContextCompat.checkSelfPermission(host.activity, s) != PackageManager.PERMISSION_GRANTED) {
                            permissions.add(s);
                            Log.d("Missing Permission ==", s);
                        }
                    }
                    L.d("searchInit Grant");
                }
                if (permissions.size() > 0) {
                    String[] simpleArray = new String[permissions.size()];
                    // The request is asynchronous and this click ends after asking; nothing here
                    // starts the search once the user grants, because the result goes to the
                    // activity's permission callback with code 111.
                    ActivityCompat.requestPermissions(host.activity, permissions.toArray(simpleArray), 111);
                    checkMessage = "searchInit Zero";
                } else if (SessionManager.getBalance(host.getActivity()) >= finalAmount && host.district.getEst_price() != 0) {
                    MapFragment.searchInit(host, finalSearchType);
                    checkMessage = "searchInit Init";
                } else {
                    FragmentManager fragmentManager = host.getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.addToBackStack(null);
                    PaymentSummaryFragment fragment = new PaymentSummaryFragment();
                    String fragmentTag = "PSF";

                    // Added with tag "PSF" and a back stack entry, so the map stays underneath and
                    // back returns to it.
                    fragmentTransaction.add(R.id.container_home, fragment, fragmentTag);

                    fragmentTransaction.commit();
                    checkMessage = "searchInit Payment";
                }
            } else {
                // Below API 23, the same balance and price rule applies, with no permission check.
                if (SessionManager.getBalance(host.getActivity()) >= finalAmount && host.district.getEst_price() != 0) {
                    MapFragment.searchInit(host, finalSearchType);
                    checkMessage = "searchInit kkk";
                } else {
                    FragmentManager fragmentManager = host.getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.addToBackStack(null);
                    PaymentSummaryFragment fragment = new PaymentSummaryFragment();
                    String fragmentTag = "PSF";

                    fragmentTransaction.add(R.id.container_home, fragment, fragmentTag);

                    fragmentTransaction.commit();
                    checkMessage = "searchInit BuildDES.P";
                }

            }

        }else{
            checkMessage = "Blocked InitSearch";
        }

        L.d(checkMessage);
    }
}
