/*
 * Fills in the academic degree of each doctor from Firestore on a background thread, then hands
 * the same list to the main thread. For each doctor it reads doctors/{uid}/others/{uid}, blocking
 * on Tasks.await, and writes the result into the Doctors object in place. PostSuccessRunnable then
 * publishes the list.
 */
package app.zalmeno;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.TelocureApplication;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.util.DoctorDegree;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class DegreeLoader
implements Runnable {
    public final List doctorsList;
    public final MutableLiveData liveData;

    public DegreeLoader(List doctorsList, MutableLiveData liveData) {
        this.doctorsList = doctorsList;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        for (Doctors doctors : (List<Doctors>) doctorsList) {
            Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection("doctors")
                    .document(doctors.getUid()).collection("others").document(doctors.getUid()).get();
            try {
                DocumentSnapshot snapshot = Tasks.await(task);
                if (snapshot != null) {
                    // toObject gives null when the document does not exist, so such a doctor ends
                    // up with a null degree.
                    doctors.setDoctorDegree(snapshot.toObject(DoctorDegree.class));
                }
            } catch (ExecutionException e) {
                // A failed read is only logged; that doctor keeps its current degree and the loop
                // moves on to the next one.
                e.printStackTrace();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Restores the interrupt flag and stops fetching; doctors not yet reached are
                // still published, without a degree.
                break;
            }
        }
        // setValue on LiveData must run on the main thread, hence the hop through the main thread
        // executor.
        TelocureApplication.appState.mainThread.execute(new PostSuccessRunnable(liveData, doctorsList));
    }
}
