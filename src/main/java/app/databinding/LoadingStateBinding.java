/*
 * Declares the root layout reference and Resource variable of a loading overlay made of a progress
 * indicator and a please-wait text. Only the root layout is kept, and LoadingStateBindingImpl sets
 * its visibility from the resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.common.resource.Resource;

public abstract class LoadingStateBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public Resource resource;
    public LoadingStateBinding(Object bindingComponent, View objects, int _root, ConstraintLayout rootLayout, MaterialTextView pleaseWaitTextView, ProgressBar progressCircular) {
        super(bindingComponent, objects, _root);
        this.rootLayout = rootLayout;
    }
    public abstract void setResource(Resource resource);

}
