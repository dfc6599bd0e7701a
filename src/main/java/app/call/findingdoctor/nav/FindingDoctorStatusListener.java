/*
 * Drives the shimmer animation on the finding-doctor screen from TreatmentRequest status events.
 * Following the checks: INIT, SEARCHING, REJECTED, CANCELED, IDLE and ENDED restart the shimmer.
 * REQUESTING, CHANGE_ZONE_REQUESTING and CHANGE_ZONE_CONFIRMED stop it. WAITING stops it and
 * restarts the fragment's timer. ACCEPTED, STARTED and any other status leave it unchanged.
 */
package app.call.findingdoctor.nav;

import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.util.CallStatus;
import com.user.telocure.ui.call.fragment.findingdoctor.FindingDoctorFragment;

import app.common.resource.EventObserver;

public final class FindingDoctorStatusListener implements EventObserver.UnhandledContentListener {
   public final FindingDoctorFragment fragment;

   @Override
   public final void onEventUnhandledContent(Object content) {
      FindingDoctorFragment fragment = this.fragment;
      TreatmentRequest request = (TreatmentRequest)content;
      String stat = request.getStat();
      if (!CallStatus.INIT.getStatus().equals(stat) && !CallStatus.SEARCHING.getStatus().equals(stat)) {
         if (CallStatus.REQUESTING.getStatus().equals(stat) || CallStatus.CHANGE_ZONE_REQUESTING.getStatus().equals(stat) || CallStatus.CHANGE_ZONE_CONFIRMED.getStatus().equals(stat)) {
            fragment.binding.shimmerContainer.stopShimmer();
            return;
         }

         if (CallStatus.WAITING.getStatus().equals(stat)) {
            fragment.binding.shimmerContainer.stopShimmer();
            fragment.restartTimer();
            return;
         }

         // Returns for ACCEPTED, STARTED or any status not listed. REJECTED, CANCELED, IDLE and
         // ENDED make this condition false and fall through to startShimmer.
         if (!CallStatus.REJECTED.getStatus().equals(stat) && (CallStatus.ACCEPTED.getStatus().equals(stat) || !CallStatus.CANCELED.getStatus().equals(stat) && (CallStatus.STARTED.getStatus().equals(stat) || !CallStatus.IDLE.getStatus().equals(stat) && !CallStatus.ENDED.getStatus().equals(stat)))) {
            return;
         }
      }

      fragment.binding.shimmerContainer.startShimmer();
   }

   public FindingDoctorStatusListener(FindingDoctorFragment fragment) {
      this.fragment = fragment;
   }
}
