/*
 * Loads the patient's treatment request after a call and hands it, together with an empty medicine
 * list and the list view, to a TreatmentRequestObserver. The bill, date, time and rating views are
 * looked up in onViewCreated and kept as public fields for that observer and the handlers. When
 * transaction is non-null, the complete button shows a blocking dialog. It then asks
 * BalanceRepository to deduct fees and record the rating, and RatingSubmitHandler receives the
 * outcome. generatePrescription runs the deduction without a rating and reports to
 * FeesDeductionHandler.
 */
package com.user.telocure.views.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.repositories.BalanceRepository;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import app.appointment.ui.FeesDeductionHandler;
import app.appointment.ui.RatingSubmitHandler;
import app.appointment.ui.TreatmentRequestObserver;
import app.base.BaseFragment;
import app.databinding.DashboardBinding;
import app.viewmodel.PrescriptionViewModel;

import java.util.ArrayList;

public class CallEndFragment extends BaseFragment<DashboardBinding>
	implements View.OnClickListener
{

	/**
	 * Obtained with this fragment as owner, so it is scoped to this fragment rather than to the
	 * activity.
	 */
	public PrescriptionViewModel viewModel;

	public TextView visitCost, discountPercentage, discountCost, vatPercentage, vatCost, timeLength, timeCost,
		serviceCost, subtotalCost, subtotalRoundedCost, finalVisitCost, callStartTime, callEndTime,
		discountedSurgePricePercentage, discountedSurgePriceTotal, discountedPrice;

	public TextView visitDate;

	public Button visitCompleteButton;

	public NavController navController;

	public RatingBar ratingBar;

	/**
	 * Starts as an empty object rather than null, so code reading it before the observer runs
	 * still gets an instance.
	 */
	public TreatmentRequest treatmentRequest = new TreatmentRequest();

	/**
	 * Not assigned in this class; while it is null, pressing the complete button does nothing.
	 */
	public TransactionHistory transaction;

	public Prescription prescription = new Prescription();
	public int count;
	public int subTotalRounded;

	@Override
	public int layoutId()
	{
		return R.layout.layout_call_end;
	}

	/**
	 * Static helper that takes the fragment explicitly. It shows a dialog that touches outside it
	 * do not close, then passes that dialog to FeesDeductionHandler. That handler receives the
	 * outcome of deductSpendAndRefundOnly for the fragment's current treatment request and
	 * transaction.
	 */
	public static void generatePrescription(CallEndFragment fragment)
	{
		ProgressDialog dialog = new ProgressDialog(fragment.getActivity());
		dialog.setCanceledOnTouchOutside(false);
		dialog.setTitle("Please wait...");
		dialog.setMessage("Generating Prescription");
		dialog.show();

		BalanceRepository balance = new BalanceRepository(fragment.getActivity());
		balance.deductSpendAndRefundOnly(new FeesDeductionHandler(fragment, dialog),
			fragment.treatmentRequest, fragment.transaction);
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.visit_complete_button)
		{
			if (transaction != null)
			{
				ProgressDialog dialog = new ProgressDialog(getActivity());
				dialog.setCanceledOnTouchOutside(false);
				dialog.setTitle("Please wait...");
				dialog.setMessage("Rating is submitting");
				dialog.show();
				// The rating is read at click time, so the value sent is whatever the bar shows
				// when the button is pressed.
				float rating = ratingBar.getRating();
				BalanceRepository balance = new BalanceRepository(getActivity());
				balance.deductSpendAndRefund(new RatingSubmitHandler(this, dialog), treatmentRequest, transaction, rating);
			}
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		viewModel = new ViewModelProvider(this).get(PrescriptionViewModel.class);
		navController = NavHostFragment.findNavController(CallEndFragment.this);

		visitCost = view.findViewById(R.id.visit_cost);
		discountPercentage = view.findViewById(R.id.discount_percentage);
		discountCost = view.findViewById(R.id.discount_cost);
		vatPercentage = view.findViewById(R.id.vat_percentage);
		vatCost = view.findViewById(R.id.vat_cost);
		timeLength = view.findViewById(R.id.time_length);
		timeCost = view.findViewById(R.id.time_cost);
		serviceCost = view.findViewById(R.id.service_cost);
		subtotalCost = view.findViewById(R.id.subtotal_cost);
		subtotalRoundedCost = view.findViewById(R.id.subtotal_rounded_cost);
		finalVisitCost = view.findViewById(R.id.final_visit_cost);
		discountedPrice = view.findViewById(R.id.discounted_price);
		discountedSurgePricePercentage = view.findViewById(R.id.discounted_surge_price_percentage);
		discountedSurgePriceTotal = view.findViewById(R.id.discounted_surge_price_total);
		visitDate = view.findViewById(R.id.visit_date);
		callStartTime = view.findViewById(R.id.call_start_time);
		callEndTime = view.findViewById(R.id.call_end_time);
		ratingBar = view.findViewById(R.id.ratingBar);
		visitCompleteButton = view.findViewById(R.id.visit_complete_button);
		visitCompleteButton.setOnClickListener(this);
		ListView list = view.findViewById(R.id.medicine_list);

		// Starts empty and is handed, with the list view, to TreatmentRequestObserver.
		ArrayList medicines = new ArrayList<>();

		/* load the patient's treatment request */
		viewModel.treatmentLiveData = viewModel.treatmentRepository.getTreatment(SessionManager.getUID(getActivity()));
		L.i("CVM ld TR " + viewModel.treatmentLiveData);
		LiveData<TreatmentRequest> treatmentRequestLiveData = viewModel.treatmentLiveData;
		L.i("deductAmount Observer");
		// Using the view lifecycle owner stops updates once the view is destroyed, even if the
		// fragment itself lives on.
		treatmentRequestLiveData.observe(getViewLifecycleOwner(), new TreatmentRequestObserver(this ,treatmentRequestLiveData ,medicines ,list));
	}
}
