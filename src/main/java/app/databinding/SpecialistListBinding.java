/*
 * Declares the binding for the specialist selection screen. It keeps the included loading-state
 * binding and the bound SelectDoctorViewModel, and leaves setViewModel to the generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SpecialistListBinding extends ViewDataBinding {
    @Nullable
    public final LoadingStateBinding loadingState;
    
    // variables
    @Nullable
    public app.doctor.select.SelectDoctorViewModel mViewModel;
    
    /**
     * The app bar, two labels and toolbar are passed in, but only loadingState is stored.
     */
    public SpecialistListBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final View root, final int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.TextView generalText
        , LoadingStateBinding loadingState
        , android.widget.TextView pediatricText
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingState = loadingState;
    }
    public abstract void setViewModel(@Nullable app.doctor.select.SelectDoctorViewModel viewModel);
}
