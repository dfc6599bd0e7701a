/*
 * Reads and inserts treatment requests in the local Room database and forwards status changes to
 * Firestore through a new FirebaseRepository. Inserts run on the database's shared write executor,
 * off the calling thread.
 */
package com.user.telocure.model.repositories;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.user.telocure.model.HeloDocRoomDatabase;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.dao.TRStatChangListener;
import com.user.telocure.model.dao.TreatmentDao;
import com.user.telocure.model.repositories.firebase.FirebaseRepository;
import com.user.telocure.model.util.helper.L;

public class TreatmentRepository {

    private TreatmentDao treatmentDao;
    /**
     * Holds the LiveData from the last successful DAO lookup; getTreatment returns this when a new
     * lookup yields null.
     */
    private LiveData<TreatmentRequest> treatment;

    public TreatmentRepository(Application application) {
        HeloDocRoomDatabase db = HeloDocRoomDatabase.getDatabase(application);
        treatmentDao = db.treatmentDao();
    }

    public void insert(TreatmentRequest user) {
        // The call returns before the row is written, so an immediate read may not see it yet.
        HeloDocRoomDatabase.databaseWriteExecutor.execute(() -> {
            treatmentDao.insert(user);
        });
    }

    public LiveData<TreatmentRequest> getTreatment(String id) {

        // The DAO is queried twice; only a non-null result replaces the stored LiveData.
        if (treatmentDao.getTreatmentRequest(id) == null) {
            L.i("TreatmentRepository null" + treatment.getValue());
        } else {
            treatment = treatmentDao.getTreatmentRequest(id);
            L.i("TreatmentRepository not null" + treatment);
        }
        return treatment;
    }

    public void changeStatFB(TRStatChangListener dataChangeListener,String id , String stat){
        FirebaseRepository mFirebase = new FirebaseRepository();
        mFirebase.changeStat(dataChangeListener,id,stat);
    }

}
