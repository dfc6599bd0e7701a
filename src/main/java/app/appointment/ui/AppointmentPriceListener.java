/*
 * Receives a district's pricing and checks whether the stored session balance covers the
 * appointment type chosen on the owning fragment. When it does, this listener fills a
 * TransactionHistory and the amount, selectedPosition and lastPosition fields on that fragment,
 * then shows a confirmation dialog whose yes button hands off to BookAppointmentClickListener.
 * When it does not, it pushes a PaymentSummaryFragment that carries the total. The fragment
 * reached through owner.fragment is shared state, and every write to it happens before the dialog
 * is shown.
 */
package app.appointment.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.builder.StandardDialogBuilder;
import com.user.telocure.R;
import com.user.telocure.model.AvailableAppointments;
import com.user.telocure.model.District;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.dao.DistrictFetchListener;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.fragments.AvailableAppointmentsAdapter;

import timber.log.Timber;

public class AppointmentPriceListener implements DistrictFetchListener {

	public final AvailableAppointmentsAdapter owner;
	public final AvailableAppointments appointments;

	public AppointmentPriceListener(AvailableAppointmentsAdapter owner, AvailableAppointments appointments) {

		this.owner = owner;
		this.appointments = appointments;
	}

	@Override
	public void onDistrictFetchSuccess(District district) {

		Timber.d("  onDistrictFetchSuccess(District district) {");
		Timber.d("District : " + district.toString());

		// Both values stay 0 when the type is neither "NewAppointment" nor "FollowUp". In that
		// case any balance of 0 or more passes the check below, and the transaction is left with
		// no fields set.
		float priceWithServiceCharges = 0;
		float price = 0;

		if (owner.fragment.appointmentType.equals("NewAppointment")) {

			// The discount amount is cast to int before it is subtracted. With an estimate of 1000
			// and a 15 percent discount, 150 is removed and price is 850.
			price = district.getAppointment_est_price() - (int) (district.getAppointment_est_price() * district.getAppointment_discount() / 100);
			// priceWithServiceCharges is still 0 here, so the total is price plus the service
			// charge: 850 + 100 gives 950.
			priceWithServiceCharges = (int) priceWithServiceCharges + price + district.getAppointment_service_charges();
		} else if (owner.fragment.appointmentType.equals("FollowUp")) {

			// Follow-ups get no discount; with a price of 500 and a fee of 50 the total is 550.
			price = district.getFollowup_est_price();
			priceWithServiceCharges = (int) priceWithServiceCharges + price + district.getFollowup_service_fee();
		}

		// Any fractional part of the balance is dropped before the comparison, so 949.9 becomes
		// 949, falls short of 950 and goes to payment.
		final int paid = (int) SessionManager.getBalance(owner.fragment.getContext());

		Timber.d("appointmentType " + owner.fragment.appointmentType);

		Timber.d("paid >= priceWithServiceCharges " + paid + "   " + priceWithServiceCharges);
		Timber.d("price " + " : " + price);

		// Equality is enough: a balance of exactly 950 books directly without payment.
		if (paid >= priceWithServiceCharges) {

			Toast.makeText(owner.fragment.getContext(), "The Balance Amount is " + " " + paid, Toast.LENGTH_SHORT).show();

			int discountPercentage = 0;
			int serviceFee = 0;
			int discountValue = 0;

			Log.d("Balance ", "" + paid);
			// A fresh transaction replaces whatever an earlier fetch left on the fragment.
			owner.fragment.transaction = new TransactionHistory();

			if (owner.fragment.appointmentType.equals("NewAppointment")) {

				discountPercentage = district.getAppointment_discount();
				discountValue = (int) Math.round(district.getAppointment_est_price() * district.getAppointment_discount() / 100);
				serviceFee = district.getAppointment_service_charges();

				owner.fragment.transaction.setDiscountPercentage(discountPercentage);
				owner.fragment.transaction.setDiscountedValue(discountValue);
				owner.fragment.transaction.setRefundAmount(0);
				owner.fragment.transaction.setServiceFee(serviceFee);
				// The subtotal stores the full total including the fee, for example 950, and the
				// next call stores its rounded form.
				owner.fragment.transaction.setSubTotal(priceWithServiceCharges);
				owner.fragment.transaction.setSubTotalRounded(Math.round(priceWithServiceCharges));
				owner.fragment.transaction.setSurgeValue(0);
				owner.fragment.transaction.setVisitFee((int) Math.round(price));

				// Reassigned after the transaction is filled, to the discounted price without the
				// service fee. 1000 at 15% gives 850. Only lastPosition below sees this value.
				priceWithServiceCharges = Math.round(district.getAppointment_est_price() - district.getAppointment_est_price() * district.getAppointment_discount() / 100);
			} else if (owner.fragment.appointmentType.equals("FollowUp")) {

				owner.fragment.transaction.setDiscountPercentage(0);
				// For a follow-up the visit price is recorded as the discounted value, while the
				// discount percentage is recorded as 0.
				owner.fragment.transaction.setDiscountedValue((int) Math.round(price));
				owner.fragment.transaction.setRefundAmount(0);
				owner.fragment.transaction.setServiceFee(district.getFollowup_service_fee());
				owner.fragment.transaction.setSubTotal(priceWithServiceCharges);
				owner.fragment.transaction.setSubTotalRounded(Math.round(priceWithServiceCharges));
				owner.fragment.transaction.setSurgeValue(0);
				owner.fragment.transaction.setVisitFee((int) Math.round(price));

				// After the transaction is filled, priceWithServiceCharges is set to the bare
				// follow-up price, for example 500, so lastPosition below gets that value.
				serviceFee = district.getFollowup_service_fee();
				priceWithServiceCharges = district.getFollowup_est_price();
			}

			// For the new-appointment example this gives amount 850, selectedPosition 100 and
			// lastPosition 850.
			owner.fragment.amount = price;
			owner.fragment.selectedPosition = serviceFee;
			owner.fragment.lastPosition = (int) priceWithServiceCharges;

			// The yes button passes this listener, the selected appointments and the district to
			// BookAppointmentClickListener; the no button has no listener attached.
			new StandardDialogBuilder(owner.fragment.getActivity(), R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL)
					.setTopColorRes(R.color.colorAccent)
					.setButtonsColorRes(R.color.colorPrimaryDark)
					.setTopTitle(owner.fragment.getResources().getString(R.string.app_name))
					.setTopColor(owner.fragment.getResources().getColor(R.color.colorGreen))
					.setTopTitleColor(owner.fragment.getResources().getColor(R.color.white))
					.setTitle(owner.fragment.getResources().getString(R.string.book_appointment))
					.setMessage(owner.fragment.getString(R.string.book_appointment_warning))
					.setPositiveButton(owner.fragment.getString(R.string.btn_yes_text), new BookAppointmentClickListener(this,appointments,district))
					.setNegativeButton(R.string.no_appointment, null)
					.show();
		} else {

			// Balance too low: open the payment summary first
			final Fragment fragment = new PaymentSummaryFragment();
			// The bundle carries the type, the full total including fees (for example 950) and the
			// doctor.
			Bundle bundle = new Bundle();
			bundle.putString("type", owner.fragment.appointmentType);
			bundle.putFloat("price", priceWithServiceCharges);
			bundle.putSerializable("doctor", owner.fragment.doctor);
			fragment.setArguments(bundle);

			FragmentManager fragmentManager = owner.fragment.getActivity().getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.addToBackStack(null);
			// The fragment is added on top of container_schedule with the tag "PSF". The back
			// stack entry means that pressing back removes it and shows the schedule again.
			transaction.add(R.id.container_schedule, fragment, "PSF");
			transaction.commit();
		}
	}

	/**
	 * A failed district fetch is ignored here; no dialog, toast or navigation follows.
	 */
	@Override
	public void onDistrictFetchFailed(String message) {
	}
}
