/*
 * Handles the server's reply to a lab report image upload. It parses the body as JSON, takes the
 * report URL, stores it on the fragment and its booked appointment, and writes it to that
 * appointment's reportImage field in Firestore. When the write succeeds, ResetAfterSuccessListener
 * runs on the main thread. A body that is not valid JSON or lacks the URL key shows a failure
 * toast and closes the progress dialog.
 */
package app.appointment.ui;

import android.widget.Toast;

import com.user.telocure.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUploadResponseListener2 implements com.android.volley.Response.Listener
{
	public final ReportUploadFragment fragment;

	public ImageUploadResponseListener2(ReportUploadFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object response)
	{
		com.android.volley.NetworkResponse networkResponse = (com.android.volley.NetworkResponse) response;

		timber.log.Timber.d("Got image upload response : " + networkResponse);

		try
		{
			// The body bytes are decoded with the platform default charset.
			String resultResponse = new String(networkResponse.data);
			JSONObject jsonObject = new JSONObject(resultResponse);

			timber.log.Timber.d("Got response obj: " + jsonObject);

			Toast.makeText(fragment.getActivity(), R.string.pic_uploaded, Toast.LENGTH_SHORT).show();

			// getString throws JSONException when labreport_url is absent, which sends control to
			// the failure path after the first toast has already been shown.
			String sStatus = jsonObject.getString("labreport_url");

			Toast.makeText(fragment.getActivity(), R.string.image_upload_success, Toast.LENGTH_SHORT).show();

			timber.log.Timber.d(" message :  url: " + sStatus);

			fragment.imagePath = sStatus;
			fragment.bookedAppointment.setReportImage(sStatus);

			// The document id comes from the booked appointment, so it must be set before the
			// upload.
			com.google.android.gms.tasks.Task<Void> updateTask = fragment.firestore.collection("bookedAppointment").document(fragment.bookedAppointment.getBookedAppointmentId()).update("reportImage", fragment.imagePath);

			updateTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new ResetAfterSuccessListener(fragment));
		}
		catch(JSONException e)
		{
			timber.log.Timber.d("JSONException : " + e);
			e.printStackTrace();
			Toast.makeText(fragment.getActivity(), R.string.image_upload_fail, Toast.LENGTH_SHORT).show();

			// Dismissed only while the activity is alive.
			if(fragment.getActivity() != null && !fragment.getActivity().isFinishing())
			{
				fragment.progressDialog.dialog.dismiss();
			}
		}
	}
}
