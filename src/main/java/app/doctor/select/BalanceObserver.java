/*
 * Reacts to the balance-and-district result that SelectDoctorViewModel registers it for in its
 * constructor and removes in onCleared. On success it prices a call from the district's figures
 * and saves the rounded balance to the session. It then builds a CallInformation from the balance,
 * the rounded price, the current doctor count and the call type, and that object's
 * isBalanceAvailable decides whether callNavigation or feesNavigation receives the event. On error
 * the message goes to errorEvent instead.
 */
package app.doctor.select;

import android.util.Pair;

import androidx.lifecycle.Observer;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;
import app.helpers.AppHelpers;

import com.user.telocure.model.Balance;
import com.user.telocure.model.CallInformation;
import com.user.telocure.model.District;
import com.user.telocure.model.util.SessionManager;

import timber.log.Timber;

public final class BalanceObserver implements Observer {
    public final SelectDoctorViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        SelectDoctorViewModel viewModel = this.viewModel;
        Resource resource = (Resource) obj;
        // Loading results match neither branch and change nothing.
        if (Status.SUCCESS == resource.status) {
            StringBuilder createStringBuilder = AppHelpers.createStringBuilder("balanceObserver ");
            createStringBuilder.append(resource.status);
            Timber.d(createStringBuilder.toString(), new Object[0]);
            float balance = ((Balance) ((Pair) resource.data).first).getBalance();
            District district = (District) ((Pair) resource.data).second;
            // The count comes from the separate doctors query. It starts as 0 and stays 0 until
            // that query reports; a null value is also treated as 0.
            int intValue = viewModel.doctorCount.getValue() == null ? 0 : ((Integer) viewModel.doctorCount.getValue()).intValue();
            double i = 0;
            // The discount is a percentage of the estimated price: discount 10 with est_price 500
            // gives 5000 / 100 = 50. If reading the district throws, the discount stays 0 and only
            // a log line records it.
            try {
                double discount = (double) (district.getDiscount() * district.getEst_price());
                i = (discount / 100.0d);
            } catch (Exception e2) {
                StringBuilder createStringBuilder2 = AppHelpers.createStringBuilder("Error valueDiscountCost");
                String message2 = AppHelpers.appendExceptionMessage(e2, createStringBuilder2);
                Timber.d(message2, new Object[0]);
            }
            // The visit cost is the estimated price again; if reading it throws, it stays 0.
            int i2 = 0;
            try {
                i2 = district.getEst_price();
            } catch (Exception e3) {
                StringBuilder createStringBuilder3 = AppHelpers.createStringBuilder("Error valueVisitCost");
                String message3 = AppHelpers.appendExceptionMessage(e3, createStringBuilder3);
                Timber.d(message3, new Object[0]);
                e3.printStackTrace();
            }
            double d2 = (double) district.getEst_price();
            double d3 = (double) district.getService_charges();
            double d4 = (double) i2;
            // service charges + 5% of the estimated price + visit cost, minus the discount
            double d5 = ((d2 * 5.0d / 100.0d) + d3) + d4;
            double d6 = i;
            // With est_price 500, service_charges 20 and discount 10: 25 + 20 + 500 = 545, and 545
            // minus 50 gives 495.
            double d7 = d5 - d6;
            StringBuilder createStringBuilder4 = AppHelpers.createStringBuilder("valueSubTotalDouble ");
            createStringBuilder4.append(d7);
            Timber.d(createStringBuilder4.toString(), new Object[0]);
            // Math.round returns a long here, which is cast to int, and halves round up, so 494.5
            // becomes 495.
            int round = (int) Math.round(d7);
            StringBuilder createStringBuilder5 = AppHelpers.createStringBuilder("valueRoundedSubtotal ");
            createStringBuilder5.append(round);
            Timber.d(createStringBuilder5.toString());
            Timber.d("valueRoundedSubtotal : %s", Integer.valueOf(round));
            CallInformation callInformation = new CallInformation(balance, round, intValue, viewModel.callType);
            // The session stores the balance rounded to a whole number, while CallInformation
            // keeps the float value.
            SessionManager.setBalance(Math.round(balance), viewModel.getApplication());
            Event event = new Event(callInformation);
            // The return keeps a sufficient balance from also firing feesNavigation, so each
            // success sets exactly one navigation event.
            if (callInformation.isBalanceAvailable()) {
                Timber.d("navigateToDoctorCall");
                viewModel.callNavigation.setValue(event);
                return;
            }
            Timber.d("navigateToZalmeNo");
            viewModel.feesNavigation.setValue(event);
        } else if (Status.ERROR == resource.status) {
            // The error can come from any step of the user, district or balance lookup; most of
            // those steps post the fixed text "Error ".
            viewModel.errorEvent.setValue(new Event(resource.message));
        }
    }

    public BalanceObserver(SelectDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
