package app.appointment.ui;

import android.widget.Toast;

import com.user.telocure.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUploadResponseListener2 implements e.b.b.q_2.b
{
	public final ReportUploadFragment fragment;

	public ImageUploadResponseListener2(ReportUploadFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object response)
	{
		e.b.b.l_2 networkResponse = (e.b.b.l_2) response;

		q.a.a.a_4.d("Got image upload response : " + networkResponse);

		try
		{
			String resultResponse = new String(networkResponse.a);
			JSONObject jsonObject = new JSONObject(resultResponse);

			q.a.a.a_4.d("Got response obj: " + jsonObject);

			Toast.makeText(fragment.getActivity(), R.string.pic_uploaded, Toast.LENGTH_SHORT).show();

			String sStatus = jsonObject.getString("labreport_url");

			Toast.makeText(fragment.getActivity(), R.string.image_upload_success, Toast.LENGTH_SHORT).show();

			q.a.a.a_4.d(" message :  url: " + sStatus);

			fragment.imagePath = sStatus;
			fragment.bookedAppointment.setReportImage(sStatus);

			e.h.a.b.p.i_2<Void> updateTask = fragment.firestore.collection("bookedAppointment").document(fragment.bookedAppointment.getBookedAppointmentId()).update("reportImage", fragment.imagePath);

			e.h.a.b.p.i0 castTask = (e.h.a.b.p.i0) updateTask;

			castTask.addOnSuccessListener(e.h.a.b.p.k_2.a, new ResetAfterSuccessListener(fragment));
		}
		catch(JSONException e)
		{
			q.a.a.a_4.d("JSONException : " + e);
			e.printStackTrace();
			Toast.makeText(fragment.getActivity(), R.string.image_upload_fail, Toast.LENGTH_SHORT).show();

			if(fragment.getActivity() != null && !fragment.getActivity().isFinishing())
			{
				fragment.progressDialog.dialog.dismiss();
			}
		}
	}
}
