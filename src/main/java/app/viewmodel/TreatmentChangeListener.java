/*
 * A TRStatChangListener whose constructor ignores its HomeViewModel argument and whose two
 * callbacks do nothing.
 */
package app.viewmodel;

import com.user.telocure.model.dao.TRStatChangListener;

public class TreatmentChangeListener implements TRStatChangListener {


    public TreatmentChangeListener(HomeViewModel homeViewModel) {
    }

    @Override
    public void onTreatmentChangeFailed(String message) {
    }

    @Override
    public void onTreatmentChangeSuccess(String message) {
    }
}
