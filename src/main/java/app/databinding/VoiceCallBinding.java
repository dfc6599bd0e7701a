/*
 * Abstract binding base for a call screen. Its constructor takes nine views and keeps four as
 * fields: the go-back button, the pulsator layout, the start-call button and the
 * CoordinatorLayout. The component, root and local field count go to ViewDataBinding, while the
 * app bar, container, two texts and toolbar are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VoiceCallBinding extends ViewDataBinding {
    public final android.widget.Button goBackButton;
    public final pl.bclogic.pulsator4droid.library.PulsatorLayout pulsator;
    public final android.widget.Button startVoiceCallButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public VoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.RelativeLayout constraintLayout
        , android.widget.Button goBackButton
        , pl.bclogic.pulsator4droid.library.PulsatorLayout pulsator
        , android.widget.Button startVoiceCallButton
        , android.widget.TextView text1
        , android.widget.TextView text2
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goBackButton = goBackButton;
        this.pulsator = pulsator;
        this.startVoiceCallButton = startVoiceCallButton;
        this.coordinatorLayout = coordinatorLayout;
    }
}
