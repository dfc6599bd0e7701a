/*
 * Declares the binding for the call-start screen, keeping only the pulse layout, the start button
 * and the root coordinator layout as fields. It has no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CallStartBinding extends ViewDataBinding {
    @NonNull
    public final pl.bclogic.pulsator4droid.library.PulsatorLayout pulsator;
    @NonNull
    public final android.widget.Button startButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    
    /**
     * Nine views arrive from the subclass. The app bar, image, inner layout, two text views and
     * toolbar are not stored and are reached only through root.
     */
    public CallStartBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final View root, final int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.ImageView callImage
        , android.widget.RelativeLayout constraintLayout
        , pl.bclogic.pulsator4droid.library.PulsatorLayout pulsator
        , android.widget.Button startButton
        , android.widget.TextView text1
        , android.widget.TextView text2
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pulsator = pulsator;
        this.startButton = startButton;
        this.coordinatorLayout = coordinatorLayout;
    }
}
