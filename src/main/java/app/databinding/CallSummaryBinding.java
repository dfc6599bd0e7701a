/*
 * Abstract data binding for the call summary screen, exposing a bindable CallEndViewModel and the
 * views a caller needs to read or act on. The constructor receives every view the layout produces
 * in a fixed positional order. It stores only the views that show bound data or take user actions,
 * and drops guidelines, cards, layouts and static titles. CallSummaryBindingImpl maps the inflated
 * views, calls this constructor and implements setViewModel, so a new model marks the binding
 * dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.call.payment.CallEndViewModel;

public abstract class CallSummaryBinding extends ViewDataBinding {

    /**
     * Read by the binding pass. Set it through setViewModel rather than assigning it directly,
     * because only the setter marks the binding dirty and requests a rebind.
     */
    @Bindable
    public CallEndViewModel viewModel;

    @NonNull
    public final AppCompatTextView visitFeeFormattedText;

    @NonNull
    public final TextView callEndTimeText;

    @NonNull
    public final TextView callStartTimeText;

    @NonNull
    public final TextView discountedValueText;

    @NonNull
    public final TextView discountPercentageText;

    @NonNull
    public final TextView discountPriceText;

    @NonNull
    public final TextView doctorNameText;

    @NonNull
    public final RatingBar doctorRatingBar;

    @NonNull
    public final TextView doctorTypeText;

    @NonNull
    public final MaterialButton goBackButton;

    /**
     * This and prescribedLoadingState are two copies of the included loading_state layout. The
     * subclass feeds this one the treatment request resource and prescribedLoadingState the
     * transaction history resource.
     */
    @NonNull
    public final LoadingStateBinding invoiceLoadingState;

    @NonNull
    public final RecyclerView medicineRecyclerView;

    @NonNull
    public final LoadingStateBinding prescribedLoadingState;

    @NonNull
    public final MaterialButton saveRatingButton;

    @NonNull
    public final TextView serviceFeeText;

    @NonNull
    public final TextView subTotalRoundedText;

    @NonNull
    public final TextView subTotalText;

    @NonNull
    public final TextView surgeSecondaryText;

    @NonNull
    public final TextView surgeText;

    @NonNull
    public final TextView timeCostText;

    @NonNull
    public final TextView vatFeeText;

    @NonNull
    public final TextView visitFeeText;

    @NonNull
    public final AppCompatImageView doctorPhotoImage;

    /**
     * The order is positional. unused3 is the formatted visit fee, unused6 and unused7 are the end
     * and start times, unused12 and unused13 are the surge texts, and unused28 and unused29 are
     * the prescribed and invoice loading states; every unstored slot is dropped. Any change to
     * this order must be mirrored in the subclass's super call, which passes bindings[] entries by
     * position.
     */
    public CallSummaryBinding(Object unused0, View unused1, int unused2, AppCompatTextView unused3, Guideline unused4, MaterialCardView unused5, TextView unused6, TextView unused7, ConstraintLayout unused8, TextView unused9, TextView unused10, TextView unused11, TextView unused12, TextView unused13, MaterialCardView unused14, TextView unused15, AppCompatImageView unused16, TextView unused17, TextView unused18, TextView unused19, Guideline unused20, RatingBar unused21, MaterialButton unused22, MaterialCardView unused23, TextView unused24, LinearLayout unused25, TextView unused26, TextView unused27, LoadingStateBinding unused28, LoadingStateBinding unused29, NestedScrollView unused30, RecyclerView unused31, MaterialCardView unused32, TextView unused33, TextView unused34, MaterialButton unused35, TextView unused36, Guideline unused37, TextView unused38, TextView unused39, TextView unused40, TextView unused41, TextView unused42, TextView unused43, TextView unused44, TextView unused45, Guideline unused46, TextView unused47, TextView unused48, TextView unused49, TextView unused50) {
        super(unused0, unused1, unused2);
        this.visitFeeFormattedText = unused3;
        this.callEndTimeText = unused6;
        this.callStartTimeText = unused7;
        this.discountedValueText = unused9;
        this.discountPercentageText = unused10;
        this.discountPriceText = unused11;
        this.doctorNameText = unused17;
        this.doctorRatingBar = unused21;
        this.doctorTypeText = unused19;
        this.goBackButton = unused22;
        this.invoiceLoadingState = unused29;
        this.medicineRecyclerView = unused31;
        this.prescribedLoadingState = unused28;
        this.saveRatingButton = unused35;
        this.serviceFeeText = unused36;
        this.subTotalRoundedText = unused39;
        this.subTotalText = unused38;
        this.surgeSecondaryText = unused13;
        this.surgeText = unused12;
        this.timeCostText = unused47;
        this.vatFeeText = unused48;
        this.visitFeeText = unused49;
        this.doctorPhotoImage = unused16;
    }

    /**
     * The subclass stores the model, sets the view-model dirty bit, notifies property 4 and
     * requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable CallEndViewModel unused);

}
