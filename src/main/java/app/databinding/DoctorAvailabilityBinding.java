/*
 * Declares the binding for the doctor-availability screen. Of its seven views, only the circular
 * timer and the root coordinator layout are kept as fields, and it has no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DoctorAvailabilityBinding extends ViewDataBinding {
    @NonNull
    public final com.view.circulartimerview.CircularTimerView progressCircular;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    
    /**
     * The app bar, inner layout, two text views and toolbar are passed in but not stored; they
     * stay reachable through root.
     */
    public DoctorAvailabilityBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final View root, final int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView doctorAvailableNumberTextView
        , com.view.circulartimerview.CircularTimerView progressCircular
        , android.widget.TextView text1
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressCircular = progressCircular;
        this.coordinatorLayout = coordinatorLayout;
    }
}
