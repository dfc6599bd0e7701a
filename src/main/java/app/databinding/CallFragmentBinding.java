/*
 * Declares the binding for the call screen. Twelve of its nineteen views are kept as final fields:
 * the video frame, the call controls, the timer label, and the doctor image and name. The bound
 * TreatmentViewModel sits in mViemodel. The constructor forwards the component, root and local
 * field count to ViewDataBinding and stores the views; setViemodel is left to the generated
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TreatmentViewModel;

public abstract class CallFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton calStatEndButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout callContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView callTimerTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton cameraControlButton;
    @NonNull
    public final android.widget.ProgressBar connectionProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView doctorImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView doctorNameTextView;
    @NonNull
    public final com.google.android.material.button.MaterialButton microphoneControlButton;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final com.google.android.material.button.MaterialButton videoControlButton;
    @NonNull
    public final com.user.telocure.views.calllingclasses.VideoFrameLayout videoFrame;
    
    // variables
    @Nullable
    public TreatmentViewModel mViemodel;
    
    /**
     * Nineteen views arrive in layout order, but seven are not stored: the background image, four
     * guidelines, the specialist label and the vital-check button. Only the twelve fields above
     * keep references.
     */
    public CallFragmentBinding(@Nullable final java.lang.Object bindingComponent, @NonNull final View root, final int localFieldCount
        , com.google.android.material.imageview.ShapeableImageView backgroundImageView
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , com.google.android.material.button.MaterialButton calStatEndButton
        , androidx.constraintlayout.widget.ConstraintLayout callContainer
        , com.google.android.material.textview.MaterialTextView callTimerTextView
        , com.google.android.material.button.MaterialButton callVitalCheck
        , com.google.android.material.button.MaterialButton cameraControlButton
        , android.widget.ProgressBar connectionProgress
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView doctorImage
        , com.google.android.material.textview.MaterialTextView doctorNameTextView
        , androidx.constraintlayout.widget.Guideline endGuideStart
        , com.google.android.material.button.MaterialButton microphoneControlButton
        , android.widget.TextView specialistTextView
        , androidx.constraintlayout.widget.Guideline startGuideStart
        , android.widget.TextView statusText
        , androidx.constraintlayout.widget.Guideline topGuideStart
        , com.google.android.material.button.MaterialButton videoControlButton
        , com.user.telocure.views.calllingclasses.VideoFrameLayout videoFrame
        ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve. The subclass
        // passes 2, for the timer text and the doctors LiveData.
        super(bindingComponent, root, localFieldCount);
        this.calStatEndButton = calStatEndButton;
        this.callContainer = callContainer;
        this.callTimerTextView = callTimerTextView;
        this.cameraControlButton = cameraControlButton;
        this.connectionProgress = connectionProgress;
        this.container = container;
        this.doctorImage = doctorImage;
        this.doctorNameTextView = doctorNameTextView;
        this.microphoneControlButton = microphoneControlButton;
        this.statusText = statusText;
        this.videoControlButton = videoControlButton;
        this.videoFrame = videoFrame;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind, so both the timer label
     * and the doctor views are recomputed.
     */
    public abstract void setViemodel(@Nullable TreatmentViewModel viemodel);
}
