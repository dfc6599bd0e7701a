/*
 * When a district is emitted, stores it on the payment summary fragment and computes the base
 * amount from the district's estimated price, discount percent and service charges and the
 * fragment's fee multiplier. It then subscribes a BalanceChangeObserver, which adjusts that same
 * amount for advanced payments and shows it in the price view.
 */
package app.appointment.ui;

import android.widget.TextView;

import com.user.telocure.model.District;
import com.user.telocure.model.util.helper.L;

import androidx.lifecycle.Observer;

public class DistrictObserver implements Observer
{
	public final PaymentSummaryFragment home;
	public final TextView priceView;

	public DistrictObserver(PaymentSummaryFragment home, TextView priceView)
	{
		this.home = home;
		this.priceView = priceView;
	}

	@Override
	public void onChanged(Object o)
	{
		District d = (District) o;
		home.district = d;

		L.d(new StringBuilder("@@@@_HomeVM_STAT_@@@@ District PSF: ").append(home.district).toString());

		// Discounted price times fee, rounded, plus service charges; e.g. price 1000, discount 10,
		// fee 1 and charges 50 give round(1000 - 100) + 50 = 950.
		home.amount = (int) (Math.round((home.district.getEst_price() - (home.district.getEst_price() * home.district.getDiscount()) / 100) * home.fee)) + home.district.getService_charges();

		L.d(home.district.getEst_price() + "==" + home.district.getEst_price() + "===" + home.district.getDiscount() + "==" + home.fee + "====" + home.district.getService_charges());

		home.amount = (int) (Math.round((home.district.getEst_price() - (home.district.getEst_price() * home.district.getDiscount()) / 100) * home.fee)) + home.district.getService_charges();

		// The balance observer rewrites home.amount, so it is registered only after the base
		// amount is set here.
		home.summaryViewModel.getAdvancedPaidBalance().observe(home.getViewLifecycleOwner(), new BalanceChangeObserver(this));
	}
}
