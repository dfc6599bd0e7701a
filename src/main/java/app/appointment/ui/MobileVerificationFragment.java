/*
 * Verifies a phone number with a one-time code. The fragment generates a six-digit code, asks an
 * SMS gateway over HTTP to send it together with the app signature, and compares what the user
 * types, or what the SMS Retriever delivers, against the stored code. A match signs the user in
 * anonymously with Firebase Auth, and AnonymousSignInListener handles the result. A session
 * already marked verified instead looks up its saved number in the Firestore users collection. The
 * sent code and number survive recreation through saved state, and onStop cancels the countdown
 * and any pending gateway request.
 */
package app.appointment.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.credentials.Credential;
import com.android.volley.toolbox.Volley;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.mukesh.OtpView;
import com.user.telocure.R;
import com.user.telocure.model.util.SMSBroadcastReceiver;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.AppSignatureHelper;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.model.util.interfaces.OtpReceivedInterface;

import app.dialog.builder.CustomDialogBuilder;
import app.viewmodel.UserViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class MobileVerificationFragment extends Fragment implements OtpReceivedInterface
{
	public FirebaseAuth firebaseAuth;

	public LinearLayout numberLayout, codeLayout, countDownLayout;
	public OtpView otpView;
	public EditText phoneInput;
	public Button requestButton, submitButton, resendCodeButton;
	public ProgressDialog progressDialog;
	public com.android.volley.RequestQueue requestQueue;

	public SMSBroadcastReceiver smsReceiver;
	public UserViewModel verificationViewModel;
	/**
	 * sentCode is set by sendOtp and checked by verifyOtp; null or empty means no code has been
	 * requested yet.
	 */
	public String sentCode, mobileNumber;
	public TextView timeCountView;
	/**
	 * Resend timer started by sendOtp and cancelled in onStop.
	 */
	public CountDownTimer countDownTimer;
	/**
	 * Set in onAttach; verifyOtp does nothing while it is null.
	 */
	public Activity hostActivity;
	/**
	 * Wait dialog shown by checkUserExists, kept so it can be reached after that method returns.
	 */
	public CustomDialogBuilder loadingDialog;

	/*
	Lifecycle Methods
	*/
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
	{
		final View rootView = inflater.inflate(R.layout.fragment_mobile_verification, container, false);

		// The ViewModel is scoped to this fragment.
		verificationViewModel = new androidx.lifecycle.ViewModelProvider(this).get(UserViewModel.class);
		firebaseAuth = FirebaseAuth.getInstance();

		// sendOtp and onStop use this queue, so they rely on it having been created while an
		// activity was attached.
		if(getActivity() != null)
			requestQueue = Volley.newRequestQueue(getActivity());

		// An already verified session goes straight to the Firestore lookup with the saved number,
		// before the views are bound.
		if(SessionManager.isVerified(getActivity()))
		{
			mobileNumber = SessionManager.getMobileNo(getActivity());

			checkUserExists(mobileNumber);
		}

		progressDialog = new ProgressDialog(getActivity());
		numberLayout = rootView.findViewById(R.id.numberLayout);
		codeLayout = rootView.findViewById(R.id.codeLayout);
		otpView = rootView.findViewById(R.id.verificationCode);
		phoneInput = rootView.findViewById(R.id.phone_input);
		requestButton = rootView.findViewById(R.id.requestButton);
		submitButton = rootView.findViewById(R.id.submitButton);
		resendCodeButton = rootView.findViewById(R.id.resendCodeButton);
		timeCountView = rootView.findViewById(R.id.timeCount);
		countDownLayout = rootView.findViewById(R.id.count_down_ll);
		countDownLayout.setVisibility(View.VISIBLE);

		// Restores the code and number so a recreated fragment can still check a code sent before
		// recreation.
		if(savedInstanceState != null)
		{
			if(savedInstanceState.keySet().contains("Sent-Code"))
				sentCode = savedInstanceState.getString("Sent-Code");

			if(savedInstanceState.keySet().contains("Mobile-Number"))
				mobileNumber = savedInstanceState.getString("Mobile-Number");
		}

		// Finishing input in the code view does nothing; checking happens on submit or on SMS
		// receipt.
		otpView.setOtpCompletionListener(otp -> { });
		resendCodeButton.setOnClickListener(new ResetViewsClickListener(this));
		requestButton.setOnClickListener(new OtpSendClickListener(this));
		submitButton.setOnClickListener(new OtpSubmitClickListener(this));

		smsReceiver = new SMSBroadcastReceiver();
		smsReceiver.setOnOtpListeners(this);

		IntentFilter intentFilter = new IntentFilter();
		// Listens for the SMS Retriever broadcast; the send permission limits senders to holders
		// of that permission.
		intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

		if(getActivity() != null)
			getActivity().registerReceiver(smsReceiver, intentFilter, com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION, null);

		return rootView;
	}

	@Override
	public void onStop()
	{
		super.onStop();

		// Stopping the timer and the in-flight request keeps neither from calling back into a
		// stopped fragment.
		stopCountDown();

		//Cancel the pending OTP request
		if(otpRequest != null)
			requestQueue.cancelAll(otpRequest);
	}

	@Override
	public void onDestroyView()
	{
		// Unregisters the receiver registered in onCreateView.
		if(getActivity() != null && smsReceiver != null)
			getActivity().unregisterReceiver(smsReceiver);

		super.onDestroyView();
	}

	/*
	Main Functionality
	*/
	public void stopCountDown()
	{
		try
		{
			// A local copy, so the null check and the cancel see the same timer.
			CountDownTimer countDownTimer1 = countDownTimer;

			if(countDownTimer1 != null)
				countDownTimer1.cancel();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	//send sms here
	public final void sendOtp(String number) throws UnsupportedEncodingException
	{
		//Start CountDown, Set Visible the OTP dialog
		countDownTimer = new ResendCountdownTimer(this, 30000L, 1000L).start();
		// Switches the screen from number entry to code entry.
		numberLayout.setVisibility(View.GONE);
		codeLayout.setVisibility(View.VISIBLE);

		AppSignatureHelper appSignatureHelper = new AppSignatureHelper(getActivity());
		// The app signature is appended to the message so the SMS Retriever can route the SMS to
		// this app.
		String signatureString = String.valueOf(appSignatureHelper.getAppSignatures());
		Random random = new SecureRandom();

		//Generate OTP
		sentCode = String.format(Locale.ENGLISH, "%06d", random.nextInt(999999));
		// The code is zero-padded to six digits; e.g. 4821 becomes 004821.
		StringBuilder stringBuilderMessage = new StringBuilder("<#> Your otp code is : ").append(sentCode).append(" \n").append(signatureString);
		// The gateway base URL comes from a system property with a built-in default. The message
		// is URL-encoded as UTF-8, which is why this method declares UnsupportedEncodingException.
		String smsUrl = System.getProperty("clinic.smsgateway.url", "https://sms-gateway.example/api/") + "twiliosms?phone=88" + number + "&otp=" + URLEncoder.encode(stringBuilderMessage.toString(), "UTF-8");

		//Log the URL without the OTP
		L.i("URL3New: " + smsUrl.substring(0, smsUrl.indexOf("&otp=")));

		// Success goes to SmsRetrieverResponseListener and errors go to VolleyErrorHandler; the
		// request is kept in otpRequest so onStop can cancel it.
		otpRequest = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, smsUrl, new SmsRetrieverResponseListener(this), new VolleyErrorHandler(this));
		// 20-second timeout, one retry, and a backoff multiplier of 1 so the timeout does not
		// grow.
		otpRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(20L), 1, 1.0F));
		requestQueue.add(otpRequest);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Handles only request code 22 with an OK result; the returned credential's id fills the
		// phone field.
		if(requestCode == 22 && resultCode == Activity.RESULT_OK && data != null)
		{
			Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");

			if(phoneInput != null && credential != null)
				phoneInput.setText(credential.getId());
		}
	}

	public final void showSnackbar(String message)
	{
		// Any error from finding the content view or showing the snackbar is ignored.
		try
		{
			if(getActivity() != null)
			{
				Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
			}
		}
		catch(Exception ignored)
		{
		}
	}

	/**
	 * Checks in order that a code was sent, that input is not empty and that the input matches.
	 * Each failure re-enables submit, which the SMS path disables, and shows a message.
	 */
	public final void verifyOtp(String code)
	{
		// Without an attached activity nothing happens, and submit is not re-enabled.
		if(hostActivity != null)
		{
			if(sentCode == null || sentCode.isEmpty())
			{
				//Get OTP First
				submitButton.setEnabled(true);
				showSnackbar(getString(R.string.please_enter_otp));
				return;
			}

			if(code == null || code.isEmpty())
			{
				submitButton.setEnabled(true);
				showSnackbar(getString(R.string.please_enter_your_otp));
				return;
			}

			// Plain string equality; e.g. a sent 004821 matches only the input 004821.
			if(sentCode.equals(code))
			{
				//Correct OTP, Sign In User Anonymously
				firebaseAuth.signInAnonymously()
					.addOnCompleteListener(new AnonymousSignInListener(this));
			}
			else
			{
				submitButton.setEnabled(true);
				showSnackbar(getString(R.string.wrong_otp));
			}
		}
	}

	/*
	Checker Methods
	*/
	public final void checkUserExists(String mobileNumber)
	{
		// The dialog's view must be set before it is shown, otherwise an IllegalStateException is
		// thrown.
		CustomDialogBuilder dialogBuilder = new CustomDialogBuilder(getActivity());
		dialogBuilder.setTitle(getString(R.string.please_wait));
		dialogBuilder.setView(R.layout.progress_view);

		if(dialogBuilder.customView == null)
			throw new IllegalStateException(dialogBuilder.string(R.string.ex_msg_dialog_view_not_set));

		loadingDialog = dialogBuilder;
		dialogBuilder.show();

		FirebaseFirestore firestore = FirebaseFirestore.getInstance();
		// Looks up users whose phone equals the number; SplashUserLookupListener receives the
		// result along with the number.
		Query query = firestore.collection("users")
			.whereEqualTo("phone", mobileNumber);
		query.get()
			.addOnCompleteListener(new SplashUserLookupListener(this, mobileNumber));
	}

	/**
	 * Last gateway request; null until sendOtp runs.
	 */
	public com.android.volley.toolbox.StringRequest otpRequest;

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);

		// hostActivity stays null when the context is not an activity.
		if(context instanceof Activity)
			hostActivity = (Activity) context;
	}

	/**
	 * @param s otp string from sms
	 */
	@Override
	public void onOtpReceived(String s)
	{
		// Logs the received code one character per line.
		for(int i = 0; i < s.length(); ++i)
			L.i(new StringBuilder("value at ").append(i).append(" otp : ").append(s.charAt(i)).toString());

		otpView.setText(s);
		// Submit stays disabled while the delayed check is pending; verifyOtp re-enables it on
		// failure.
		submitButton.setEnabled(false);

		// After two seconds, FragmentActionRunnable runs with the received code on this thread's
		// looper.
		new Handler().postDelayed(new FragmentActionRunnable(this, s), 2000L);
	}

	@Override
	public void onOtpTimeout()
	{
		L.i("Time out, please resend");
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState)
	{
		// Saved under the keys that onCreateView reads back.
		outState.putString("Sent-Code", sentCode);
		outState.putString("Mobile-Number", mobileNumber);

		super.onSaveInstanceState(outState);
	}
}
