/*
 * Drives the patient's chat screen for a visit. It watches the patient's treatment request from
 * the activity-scoped HomeViewModel, shows the doctor, and switches the buttons by status through
 * handleStatus. If no video token is stored, it hides every button, shows a spinner and fetches a
 * token over Volley, and the listener objects handle the reply. For an accepted request with a
 * call start time, an RxJava timer calls endCall about 31 minutes after the start. endCall writes
 * the END status to the visit and both request documents in one Firestore batch. The timer's
 * Disposable is released in onDestroy.
 */
package com.user.telocure.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.user.telocure.model.repositories.volley.MyVolleyApi;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.user.telocure.R;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import app.appointment.ui.CallEndClickListener;
import app.appointment.ui.ChatBookingObserver;
import app.appointment.ui.ChatButtonClickListener;
import app.appointment.ui.ChatTokenErrorListener;
import app.appointment.ui.ChatTokenResponseListener;
import app.appointment.ui.JobEndRunnable;
import app.appointment.ui.StartCallClickListener;
import app.appointment.ui.StartCallWithStatusClickListener;
import app.base.BaseFragment;
import app.databinding.DashboardBinding;
import app.viewmodel.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ChatFragment extends BaseFragment<DashboardBinding>
{
	/**
	 * Static, so it is shared by every instance; it is reset to empty before each token request.
	 */
	public static String pendingToken = "";

	/**
	 * Static queue shared across instances; it is assigned only when the activity is non-null at
	 * request time.
	 */
	public static RequestQueue requestQueue;

	public TextView docTypeText, doctorNameText, doctorDistrictText;

	public NavController navController;

	public CircleImageView doctorImage;

	public HomeViewModel homeViewModel;

	public Button startCallButton, returnCallButton, endVisitButton;

	public ProgressBar progressBar;

	public LiveData<TreatmentRequest> treatmentLiveData;

	/**
	 * Holds the stored video token read in onViewCreated; null or empty means a new one must be
	 * fetched.
	 */
	public String token = "";

	public LinearLayout goRateLayout;

	/**
	 * Replaced by every value the observer receives, which may be null; bindDoctor and endCall
	 * read this field.
	 */
	public TreatmentRequest treatmentRequest = new TreatmentRequest();

	/**
	 * Pending call-end timer; it is replaced on each ACCEPTED update that carries a start time.
	 */
	public Disposable disposable;

	@Override
	public int layoutId()
	{
		return R.layout.chat_fragment;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Disposing here rather than in onDestroyView means the timer can still fire after the
		// view is gone, for as long as the fragment lives.
		if (disposable != null && !disposable.isDisposed())
		{
			disposable.dispose();
			L.i("Job Disposed");
		}
	}

	/* shows the buttons that fit the visit status */
	public static void handleStatus(ChatFragment fragment, String status)
	{
		// Any status other than these three leaves the views unchanged. The status must be
		// non-null, which the observer checks before calling.
		switch (status)
		{
			case "ACCEPTED":
				fragment.returnCallButton.setVisibility(View.GONE);
				// Start call appears only when a non-null video token is stored; otherwise the
				// button keeps its earlier visibility.
				if (SessionManager.getVideoToken(fragment.getActivity()) != null)
					fragment.startCallButton.setVisibility(View.VISIBLE);
				fragment.endVisitButton.setVisibility(View.GONE);
				fragment.goRateLayout.setVisibility(View.GONE);
				fragment.bindDoctor();

				break;

			case "STARTED":
				fragment.bindDoctor();
				fragment.goRateLayout.setVisibility(View.GONE);
				fragment.returnCallButton.setVisibility(View.VISIBLE);
				fragment.startCallButton.setVisibility(View.GONE);
				fragment.endVisitButton.setVisibility(View.VISIBLE);
				break;
			case "END":
				fragment.bindDoctor();
				fragment.goRateLayout.setVisibility(View.VISIBLE);
				fragment.endVisitButton.setVisibility(View.GONE);
				fragment.returnCallButton.setVisibility(View.GONE);
				fragment.startCallButton.setVisibility(View.GONE);
				// Navigation to the call end screen happens every time an END status reaches this
				// method.
				fragment.navController.navigate(new ActionOnlyNavDirections(R.id.action_chatFragment_to_callEndFragment));
				break;
		}
	}

	public final void endCall()
	{
		/* mark the visit and both treatment requests as ended and free the doctor */
		FirebaseFirestore repository = FirebaseFirestore.getInstance();
		WriteBatch writeBatch = repository.batch();
		// All three ids are needed to build the document paths. Without them nothing is written,
		// but the resource id is still cleared below.
		if (treatmentRequest != null && treatmentRequest.getDoctorId() != null && treatmentRequest.getVisitId() != null)
		{
			DocumentReference
				treatmentRequestPatient = repository.collection("treatment_requests").document(SessionManager.getUID(getActivity())),
				visitReference = repository.collection("visits").document(treatmentRequest.getVisitId()),
				treatmentRequestDoctor = repository.collection("treatment_requests").document(treatmentRequest.getDoctorId());

			// serverTimestamp lets Firestore fill in its own clock at commit, so the device clock
			// does not set the end time.
			writeBatch.update(visitReference,
				"callEndTime", FieldValue.serverTimestamp());

			writeBatch.update(treatmentRequestDoctor,
				"stat", "END", "callEndTime", FieldValue.serverTimestamp());

			writeBatch.update(treatmentRequestPatient,
				"stat", "END", "callEndTime", FieldValue.serverTimestamp());

			DocumentReference doctorRef = repository.collection("doctors").document(treatmentRequest.getDoctorId());

			// The doctor's engaged flag is cleared in the same batch as the status changes.
			writeBatch.update(doctorRef, "engaged", false);

			// A batch applies all of its updates together or none of them; success and failure are
			// only logged.
			writeBatch.commit().addOnSuccessListener(new OnSuccessListener<Void>()
			{
				@Override
				public void onSuccess(Void aVoid)
				{
					L.i("Success to change STATUS_ENDED");
				}
			}).addOnFailureListener(new OnFailureListener()
			{
				@Override
				public void onFailure(@NonNull Exception e)
				{
					L.i("Failed to reject " + e);
				}
			});
		}
		/* clear the stored resource id */
		SessionManager.setResourceID(getActivity(), null);
	}

	public final void bindDoctor()
	{
		// Each field is set inside its own try block, so a null doctor or a bad value leaves only
		// that view stale while the others still bind.
		try
		{
			RequestCreator imageRequest = Picasso.get()
				.load(treatmentRequest.getDoctor().getPhotoUrl());
			imageRequest.placeholder(R.drawable.maleplaceholder);
			imageRequest.error(R.drawable.maleplaceholder);
			// The placeholder shows while loading and also on failure; no callback is passed.
			imageRequest.into(doctorImage, null);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			doctorNameText.setText(treatmentRequest.getDoctor().getName());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			docTypeText.setText(treatmentRequest.getDoctor().getDoctorType());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			doctorDistrictText.setText(treatmentRequest.getDoctor().getDistrict());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// The view model comes from the activity, so it is shared with the other fragments of that
		// activity.
		homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
		navController = NavHostFragment.findNavController(ChatFragment.this);

		goRateLayout = view.findViewById(R.id.go_rate_ll);
		Button goRateButton = view.findViewById(R.id.btn_go_rate);
		goRateButton.setOnClickListener(new CallEndClickListener(this));

		startCallButton = view.findViewById(R.id.chat_start_call_btn);
		returnCallButton = view.findViewById(R.id.chat_return_call_btn);
		endVisitButton = view.findViewById(R.id.chat_end_visit_btn);
		// All buttons start hidden; handleStatus shows the matching ones once a status arrives.
		startCallButton.setVisibility(View.GONE);
		returnCallButton.setVisibility(View.GONE);
		endVisitButton.setVisibility(View.GONE);
		docTypeText = view.findViewById(R.id.docType);
		doctorNameText = view.findViewById(R.id.doctor_name);
		doctorDistrictText = view.findViewById(R.id.doctor_district);
		progressBar = view.findViewById(R.id.progress_bar);
		doctorImage = view.findViewById(R.id.doctor_image);
		startCallButton.setOnClickListener(new StartCallWithStatusClickListener(this));
		returnCallButton.setOnClickListener(new StartCallClickListener(this));
		endVisitButton.setOnClickListener(new ChatButtonClickListener(this));

		/*
		 * use the stored video token if there is one,
		 * else show the spinner and request a new token
		 */
		token = SessionManager.getVideoToken(getActivity());
		L.i("CHF token:" + token);
		// A null and an empty token both count as missing and trigger a fresh request.
		if (token == null || token.equals(""))
		{
			FragmentActivity activity = getActivity();
			goRateLayout.setVisibility(View.GONE);
			endVisitButton.setVisibility(View.GONE);
			returnCallButton.setVisibility(View.GONE);
			startCallButton.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			// If the activity is null, requestQueue keeps whatever an earlier instance stored.
			if (activity != null)
				requestQueue = MyVolleyApi.getInstance(activity).getRequestQueue();
			pendingToken = "";
			L.i("Chat Fragment inside generating");
			// The endpoint comes from the clinic.token.url system property, falling back to a
			// built-in address when that is unset.
			Request<String> stringRequest =
				new StringRequest(Request.Method.GET, System.getProperty("clinic.token.url", "https://functions.video-visits.example/getMibevoToken"),
					new ChatTokenResponseListener(this, activity),
					new ChatTokenErrorListener(this));
			// The timeout is 20 seconds, that is 20,000 ms; there is one retry with a backoff
			// multiplier of 1.
			stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(20L), 1, 1f));
			requestQueue.add(stringRequest);
		}
		else
		{
			L.i("CHF token:" + token + " is empty :" + token);
		}

		// Kept in a field so the observer below can remove itself from this exact instance.
		treatmentLiveData = homeViewModel.getLiveDataTreatment(SessionManager.getUID(getActivity()));
		Observer<TreatmentRequest> treatmentNullObserver = new Observer<TreatmentRequest>()
		{
			@Override
			public void onChanged(TreatmentRequest treatmentRequest)
			{
				ChatFragment.this.treatmentRequest = treatmentRequest;

				if (treatmentRequest != null && treatmentRequest.getStat() != null)
				{

					if (ChatFragment.this.treatmentRequest.getStat().equals("END"))
					{
						// On END, this observer detaches, and a ChatBookingObserver is registered
						// on a newly fetched live data, so it handles later updates. handleStatus
						// below still runs once for this END value.
						treatmentLiveData.removeObserver(this);

						homeViewModel.getLiveDataTreatment(SessionManager.getUID(getActivity()))
							.observe(getViewLifecycleOwner(), new ChatBookingObserver(ChatFragment.this));
					}

					if (treatmentRequest.getStat().equals("ACCEPTED") && treatmentRequest.getCallStartTime() != null)
					{
						Date date = new Date();
						L.i("" + date.getTime());
						Date startDate = treatmentRequest.getCallStartTime();
						// toMinutes truncates, so 31 minutes 59 seconds counts as 31.
						Long diff =  TimeUnit.MILLISECONDS.toMinutes(date.getTime() - startDate.getTime());
						// For example, a call that started 10 minutes ago gives diff 10 and a
						// 21-minute timer. At 32 minutes, endCall runs at once. At exactly 31,
						// diff becomes 0 and the timer fires immediately.
						if (diff > 31L) {
							L.i("Job END" + diff);
							ChatFragment.this.endCall();
						} else {
							L.i("Job ADDED" + diff);
							/* end the call once 31 minutes have passed since it started */
							diff = 31L - diff;
							// Any earlier timer is disposed first, so repeated ACCEPTED updates
							// leave only one pending end.
							if (disposable != null && !disposable.isDisposed())
								disposable.dispose();
							// The wait runs on the io scheduler, and JobEndRunnable then runs on
							// the main thread.
							disposable = Completable.timer(diff, TimeUnit.MINUTES, Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new JobEndRunnable(ChatFragment.this));
						}
					}
					handleStatus(ChatFragment.this, ChatFragment.this.treatmentRequest.getStat());
				}
			}
		};
		// Bound to the view lifecycle, so this observer stops at onDestroyView while the timer may
		// still be pending.
		treatmentLiveData.observe(getViewLifecycleOwner(), treatmentNullObserver);

	}
}
