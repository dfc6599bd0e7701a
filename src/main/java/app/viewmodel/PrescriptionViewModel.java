/*
 * Holds a treatment repository built from the Application and a prescription repository built with
 * no arguments, both public for callers. treatmentLiveData is declared but never assigned here, so
 * it stays null until a caller sets it.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.repositories.PrescriptionRepository;
import com.user.telocure.model.repositories.TreatmentRepository;

public class PrescriptionViewModel extends AndroidViewModel {
    public LiveData<TreatmentRequest> treatmentLiveData;
    public TreatmentRepository treatmentRepository;
    public PrescriptionRepository prescriptionRepository;

    public PrescriptionViewModel(@NonNull Application application) {
        super(application);
        this.treatmentRepository = new TreatmentRepository(application);
        this.prescriptionRepository = new PrescriptionRepository();
    }
}
