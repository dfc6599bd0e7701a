/*
 * Handles a failed notification request from sendHttpNotification. It logs the Volley error
 * message, clears the doctor's engaged flag so that doctor is no longer held, and posts a "Can't
 * create call" error that still carries the original CallRequest.
 */
package app.call.findingdoctor.nav;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.user.telocure.model.CallRequest;

import app.common.resource.Resource;
import timber.log.Timber;

public final class DoctorEngagedErrorListener implements Response.ErrorListener {
   public final DoctorCallRepository repository;
   public final String doctorUid;
   public final MutableLiveData result;
   public final CallRequest request;

   @Override
   public final void onErrorResponse(VolleyError error) {
      DoctorCallRepository repository = this.repository;
      String doctorUid = this.doctorUid;
      MutableLiveData result = this.result;
      CallRequest request = this.request;
      StringBuilder message = (new StringBuilder()).append("sendHttpNotification onErrorResponse : ");
      String errorMessage = error.getMessage();
      Timber.d(message.append(errorMessage).toString());
      // Runs before the error is posted, releasing the engaged flag that startRequesting set.
      repository.doctorEngaged(doctorUid, false);
      // Volley delivers its callbacks on the main thread, so calling setValue is allowed here.
      result.setValue(Resource.error("Can't create call", request));
   }

   public DoctorEngagedErrorListener(DoctorCallRepository repository, String doctorUid, MutableLiveData result, CallRequest request) {
      this.repository = repository;
      this.doctorUid = doctorUid;
      this.result = result;
      this.request = request;
   }
}
