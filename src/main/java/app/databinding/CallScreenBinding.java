/*
 * Abstract base for the call screen binding. It takes nine views from the subclass constructor but
 * keeps only backButton, pulsator and coordinatorLayout as public fields, and the other six are
 * dropped. localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
 * tracks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public abstract class CallScreenBinding extends ViewDataBinding {

    public final Button backButton;

    public final PulsatorLayout pulsator;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * Subclass casts must follow this parameter order, which differs from the slot order used by
     * mapBindings.
     */
    public CallScreenBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar
        , Button backButton
        , ImageView callImage
        , RelativeLayout constraintLayout
        , PulsatorLayout pulsator
        , TextView text1
        , TextView text2
        , MaterialToolbar toolbar
        , CoordinatorLayout coordinatorLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.pulsator = pulsator;
        this.coordinatorLayout = coordinatorLayout;
    }

}
