/*
 * Abstract ViewDataBinding base whose constructor takes six layout views (four guidelines, an
 * image and a title) but forwards only the binding component, root and local field count to the
 * superclass, exposing no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomguide
        , androidx.constraintlayout.widget.Guideline endVertical
        , android.widget.ImageView img6
        , androidx.constraintlayout.widget.Guideline startVertical
        , android.widget.TextView title
        , androidx.constraintlayout.widget.Guideline topguide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
