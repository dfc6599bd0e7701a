/*
 * Turns any failed task into the generic "Can't create call" error on the given LiveData and drops
 * the exception. AppointmentLoadSuccessListener registers it on the main thread.
 */
package app.call.findingdoctor.nav;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.resource.Resource;

public final class CallCreateFailureListener implements OnFailureListener {
   public final MutableLiveData result;

   @Override
   public final void onFailure(@NonNull Exception exception) {
      this.result.setValue(Resource.error("Error : Can't create call.", null));
   }

   public CallCreateFailureListener(MutableLiveData result) {
      this.result = result;
   }
}
