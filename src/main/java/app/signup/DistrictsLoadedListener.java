/*
 * Turns a Firestore query result of district documents into a list of district names and publishes
 * it on the view model's districtList.
 */
package app.signup;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.District;

import java.util.ArrayList;
import java.util.Iterator;

public final class DistrictsLoadedListener implements OnSuccessListener {
    public final SignUpViewModel viewModel;

    public DistrictsLoadedListener(SignUpViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        SignUpViewModel viewModel = this.viewModel;
        QuerySnapshot snapshot = (QuerySnapshot) result;

        // Names keep the snapshot's order, which SignUpViewModel's query sorts by name ascending;
        // an empty result still publishes an empty list.
        ArrayList<String> disticts = new ArrayList<>();
        Iterator iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            DocumentSnapshot document = (DocumentSnapshot) iterator.next();
            District district = document.toObject(District.class);
            // Documents that map to a null District are skipped rather than adding a null name.
            if(district!=null){
                disticts.add(district.getName());
            }
        }

        // setValue is allowed here because SignUpViewModel registers this listener on the
        // main-thread task executor.
        viewModel.districtList.setValue(disticts);
    }
}
