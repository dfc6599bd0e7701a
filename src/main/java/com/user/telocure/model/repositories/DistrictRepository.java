/*
 * Looks up a district in Firestore by its name and passes the query result to the caller's
 * listener through DistrictFetchCompleteListener.
 */
package com.user.telocure.model.repositories;

import app.prescription.DistrictFetchCompleteListener;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.dao.DistrictFetchListener;

public class DistrictRepository {

    private FirebaseFirestore mFirestore;

    public DistrictRepository() {
        mFirestore = FirebaseFirestore.getInstance();
    }

    /**
     * The equality query may match zero or several documents, and DistrictFetchCompleteListener
     * handles either case.
     */
    public void getDistrict(DistrictFetchListener districtFetchListener, String district) {
        mFirestore.collection("districts")
                .whereEqualTo("name", district)
                .get()
                .addOnCompleteListener(new DistrictFetchCompleteListener(districtFetchListener));
    }
}
