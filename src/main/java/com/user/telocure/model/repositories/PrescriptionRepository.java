/*
 * Loads one prescription from Firestore at the nested path prescription/pId/appId/subAppId. It
 * offers two ways to get it: as LiveData that starts in a loading state and is filled by a load
 * listener, or through FirebaseRepository, which reports to a fetch listener.
 */
package com.user.telocure.model.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.dao.PrescriptionFetchListener;
import com.user.telocure.model.repositories.firebase.FirebaseRepository;

import app.common.resource.Resource;
import app.prescription.PrescriptionLoadListener;

public class PrescriptionRepository {

    public LiveData<Resource<Prescription>> getPrescription(final String pId, final String appId, final String subAppId) {
        MutableLiveData<Resource<Prescription>> presData = new MutableLiveData<>(Resource.loading(null));
        // Each id names one path segment, so all three must be non-null. If any is null, the
        // LiveData moves straight from loading to error and no query is made.
        if (pId != null && appId != null && subAppId != null)
            FirebaseFirestore.getInstance().collection("prescription")
                    .document(pId)
                    .collection(appId)
                    .document(subAppId)
                    .get()
                    .addOnCompleteListener(new PrescriptionLoadListener(presData));
        else
            presData.setValue(Resource.error("Can't load prescription", null));

        return presData;
    }


    public void getPrescriptionData(PrescriptionFetchListener pFetchListener, String pId, String appId, String subAppId) {
        FirebaseRepository mFirebaseRepository = new FirebaseRepository();
        // The result reaches only pFetchListener; unlike getPrescription, nothing here checks the
        // ids for null.
        mFirebaseRepository.getPrescription(pFetchListener, pId, appId, subAppId);
    }

}
