/*
 * Binding implementation for the call summary screen that turns four LiveData sources of a
 * CallEndViewModel into text, a doctor photo and the resources of two loading-state includes.
 * Setting the view model, or a change notification from an observed LiveData, sets bits in
 * mDirtyFlags. executeBindings then takes and clears those bits, reads only the sources whose
 * groups are dirty and writes the matching views. Construction runs in a required order: map views
 * from the root, reset their tags, link the includes, tag the root, then invalidateAll to force a
 * first full pass. Flag reads and writes are synchronized on the instance, so a change arriving
 * during a pass is kept for the next one.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.DialogUtils;
import app.call.payment.CallEndViewModel;
import app.common.resource.Resource;
import app.net.live.LocaleUtils;

public class CallSummaryBindingImpl extends CallSummaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root FrameLayout from slot 0; it is held only so its tag can be reset after mapping.
     */
    @NonNull
    public final FrameLayout mboundView0;

    // one bit per observed field, 0x40 for the view model, 0x80 for a full rebind
    public long mDirtyFlags = -1L;

    static  {
        // Both loading_state includes sit under the root at index 0 and fill slots 18 and 19 of
        // the 49-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, new String[] {"loading_state","loading_state", }, new int[]{18, 19}, new int[]{com.user.telocure.R.layout.loading_state, com.user.telocure.R.layout.loading_state});
        // Views found by id fill slots 20 to 48; executeBindings writes none of them, and they are
        // only handed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.user.telocure.R.id.mainLayout, 20);
        sViewsWithIds.put(com.user.telocure.R.id.container, 21);
        sViewsWithIds.put(com.user.telocure.R.id.top_guideline_start, 22);
        sViewsWithIds.put(com.user.telocure.R.id.bottom_guideline_start, 23);
        sViewsWithIds.put(com.user.telocure.R.id.start_guideline_start, 24);
        sViewsWithIds.put(com.user.telocure.R.id.end_guideline_start, 25);
        sViewsWithIds.put(com.user.telocure.R.id.invoice_title_text_view, 26);
        sViewsWithIds.put(com.user.telocure.R.id.invoice_detail_text_view, 27);
        sViewsWithIds.put(com.user.telocure.R.id.invoice_linear_layout, 28);
        sViewsWithIds.put(com.user.telocure.R.id.your_current_balance_text_view, 29);
        sViewsWithIds.put(com.user.telocure.R.id.textView7, 30);
        sViewsWithIds.put(com.user.telocure.R.id.call_duration_card_view, 31);
        sViewsWithIds.put(com.user.telocure.R.id.title_call_start, 32);
        sViewsWithIds.put(com.user.telocure.R.id.title_call_end, 33);
        sViewsWithIds.put(com.user.telocure.R.id.title_call_total, 34);
        sViewsWithIds.put(com.user.telocure.R.id.invoice_title__hint_text_view, 35);
        sViewsWithIds.put(com.user.telocure.R.id.invoice_card_view, 36);
        sViewsWithIds.put(com.user.telocure.R.id.time_cost_percentage, 37);
        sViewsWithIds.put(com.user.telocure.R.id.time_cost, 38);
        sViewsWithIds.put(com.user.telocure.R.id.prescribed_title_text_view, 39);
        sViewsWithIds.put(com.user.telocure.R.id.prescribed_card_view, 40);
        sViewsWithIds.put(com.user.telocure.R.id.medicine_recycler_view, 41);
        sViewsWithIds.put(com.user.telocure.R.id.rate_doctor, 42);
        sViewsWithIds.put(com.user.telocure.R.id.doctor_card_view, 43);
        sViewsWithIds.put(com.user.telocure.R.id.doctor_study, 44);
        sViewsWithIds.put(com.user.telocure.R.id.doctor_experience, 45);
        sViewsWithIds.put(com.user.telocure.R.id.give_doctor_rating, 46);
        sViewsWithIds.put(com.user.telocure.R.id.save_rating_button, 47);
        sViewsWithIds.put(com.user.telocure.R.id.go_back_button, 48);
    }


    public CallSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 49-slot array using sIncludes and
        // sViewsWithIds; the private constructor then distributes those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private CallSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of locally observed fields, matching localFieldId 0 to 5 in
        // onFieldChange. Arguments are positional: for example, bindings[19] lands in unused28
        // (prescribedLoadingState) and bindings[18] in unused29 (invoiceLoadingState), so this
        // list must agree with the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.RatingBar) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (LoadingStateBinding) bindings[19]
            , (LoadingStateBinding) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            );
        // Every view in slots 0 to 17 has its tag reset to null once mapping is done; views in
        // slots 20 and above were found by id and keep theirs.
        this.visitFeeFormattedText.setTag(null);
        this.callEndTimeText.setTag(null);
        this.callStartTimeText.setTag(null);
        this.discountedValueText.setTag(null);
        this.discountPercentageText.setTag(null);
        this.discountPriceText.setTag(null);
        this.doctorNameText.setTag(null);
        this.doctorPhotoImage.setTag(null);
        this.doctorTypeText.setTag(null);
        // Makes this binding the container of each include, so the includes are bound within this
        // binding's passes through executeBindingsOn.
        setContainedBinding(this.invoiceLoadingState);
        setContainedBinding(this.prescribedLoadingState);
        this.mboundView0 =  (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceFeeText.setTag(null);
        this.subTotalRoundedText.setTag(null);
        this.subTotalText.setTag(null);
        this.surgeSecondaryText.setTag(null);
        this.surgeText.setTag(null);
        this.timeCostText.setTag(null);
        this.vatFeeText.setTag(null);
        this.visitFeeText.setTag(null);
        // The root is tagged with this binding before invalidateAll, so the first pass runs every
        // group with all views and includes already wired.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in. The full-rebind bit is part of every group mask in
     * executeBindings, so the bits it overwrites are covered; the includes are invalidated as well
     * before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        invoiceLoadingState.invalidateAll();
        prescribedLoadingState.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either include still has pending work; the lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (invoiceLoadingState.hasPendingBindings()) {
            return true;
        }
        if (prescribedLoadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 4 is the view model variable. Any other id is ignored and reported by returning false; a
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((CallEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is: store the field, set bit 0x40 under the lock, notify property 4, then request
     * a rebind. With a null model, the next pass reads nothing and passes null to every LiveData
     * registration, which drops the earlier observations.
     */
    @Override
    public void setViewModel(@Nullable CallEndViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwarded to both includes so their LiveData bindings observe under the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        invoiceLoadingState.setLifecycleOwner(lifecycleOwner);
        prescribedLoadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceLoadingState((LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangePrescribedLoadingState((LoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTreatmentRequest((LiveData<Resource<TreatmentRequest>>) object, fieldId);
            case 3 :
                return onChangeViewModelTransactionHistoryInput((MutableLiveData<TransactionHistory>) object, fieldId);
            case 4 :
                return onChangeViewModelTransactionHistory((LiveData<Resource<TransactionHistory>>) object, fieldId);
            case 5 :
                return onChangeViewModelTreatmentRequestSource((MutableLiveData<TreatmentRequest>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the whole-object change, and sets one bit: 0x1 here,
     * then 0x2, 0x4, 0x8, 0x10 and 0x20 for slots 1 to 5. Returning true tells the caller a rebind
     * is needed.
     */
    private boolean onChangeInvoiceLoadingState(LoadingStateBinding InvoiceLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrescribedLoadingState(LoadingStateBinding PrescribedLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTreatmentRequest(LiveData<Resource<TreatmentRequest>> ViewModelTreatmentRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionHistoryInput(MutableLiveData<TransactionHistory> ViewModelTransactionHistoryInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionHistory(LiveData<Resource<TransactionHistory>> ViewModelTransactionHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTreatmentRequestSource(MutableLiveData<TreatmentRequest> ViewModelTreatmentRequestSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are taken and cleared in one locked step. A change that arrives during the rest of
        // this pass sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts at a default. A null model, LiveData or value therefore yields
        // null text or zero-derived strings such as "0" and "0.0" rather than a failure.
        CallEndViewModel viewModel = this.viewModel;
        User viewModelTreatmentRequestDoctor = null;
        String viewModelTreatmentRequestDoctorDoctorType = null;
        String viewModelTreatmentRequestDoctorName = null;
        String viewModelTreatmentRequestDoctorPhotoUrl = null;
        String viewModelTreatmentRequestSurgeText = null;
        Date viewModelTreatmentRequestCallEndTime = null;
        Date viewModelTreatmentRequestCallStartTime = null;
        long viewModelTreatmentRequestTimeDuration = 0;
        double viewModelTreatmentRequestSurge = 0.0;
        String viewModelTransactionHistoryVisitFeeFormatted = null;
        String viewModelTransactionHistoryVisitFeeText = null;
        String viewModelTransactionHistoryDiscountPercentageText = null;
        String viewModelTransactionHistorySubTotalText = null;
        String viewModelTransactionHistorySubTotalRoundedFormatted = null;
        String viewModelTransactionHistoryServiceFeeText = null;
        String viewModelTransactionHistoryVatFeeText = null;
        String viewModelTransactionHistoryDiscountedValueText = null;
        String viewModelTransactionHistoryDiscountPrice = null;
        double viewModelTransactionHistoryVatFee = 0.0;
        int viewModelTransactionHistoryVisitFee = 0;
        int viewModelTransactionHistoryDiscountPercentage = 0;
        double viewModelTransactionHistorySubTotal = 0.0;
        int viewModelTransactionHistorySubTotalRounded = 0;
        int viewModelTransactionHistoryServiceFee = 0;
        double viewModelTransactionHistoryDiscountedValue = 0.0;
        LiveData<Resource<TreatmentRequest>> viewModelTreatmentRequest = null;
        LiveData<TransactionHistory> viewModelTransactionHistoryInput = null;
        LiveData<Resource<TransactionHistory>> viewModelTransactionHistory = null;
        LiveData<TreatmentRequest> viewModelTreatmentRequestSource = null;
        Resource viewModelTreatmentRequestResourceGetValue = null;
        Resource viewModelTreatmentRequestResource = null;
        Resource viewModelTransactionHistoryResourceGetValue = null;
        Resource viewModelTransactionHistoryResource = null;
        TransactionHistory viewModelTransactionHistoryInputGetValue = null;
        TreatmentRequest viewModelTreatmentRequestSourceGetValue = null;

        // 0xfc covers bits 0x4 to 0x80, which is every bit except the two include bits. Each group
        // mask below is one source bit plus 0x40 and 0x80, so a new model or a full rebind
        // refreshes every group, while a single LiveData change refreshes only its own group.
        if ((dirtyFlags & 0xfcL) != 0) {


            // treatmentRequest group, bit 0x4. updateLiveDataRegistration observes the current
            // LiveData in slot 2 and replaces any earlier one; only the Resource wrapper is read.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelTreatmentRequest = viewModel.treatmentRequest;
                    }
                updateLiveDataRegistration(2, viewModelTreatmentRequest);


                if (viewModelTreatmentRequest != null) {
                    viewModelTreatmentRequestResourceGetValue = viewModelTreatmentRequest.getValue();
                }
                viewModelTreatmentRequestResource = viewModelTreatmentRequestResourceGetValue;
            }
            // transactionHistoryInput group, bit 0x8. With no value, every fee stays at its
            // default: the visit fee shows "0", the VAT fee "0.0", and discountPrice stays null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelTransactionHistoryInput = viewModel.transactionHistoryInput;
                    }
                updateLiveDataRegistration(3, viewModelTransactionHistoryInput);


                if (viewModelTransactionHistoryInput != null) {
                    viewModelTransactionHistoryInputGetValue = viewModelTransactionHistoryInput.getValue();
                }


                if (viewModelTransactionHistoryInputGetValue != null) {
                    viewModelTransactionHistoryVatFee = viewModelTransactionHistoryInputGetValue.getVatFee();
                    viewModelTransactionHistoryVisitFee = viewModelTransactionHistoryInputGetValue.getVisitFee();
                    viewModelTransactionHistoryDiscountPercentage = viewModelTransactionHistoryInputGetValue.getDiscountPercentage();
                    viewModelTransactionHistorySubTotal = viewModelTransactionHistoryInputGetValue.getSubTotal();
                    viewModelTransactionHistorySubTotalRounded = viewModelTransactionHistoryInputGetValue.getSubTotalRounded();
                    viewModelTransactionHistoryDiscountPrice = viewModelTransactionHistoryInputGetValue.getDiscountPrice();
                    viewModelTransactionHistoryServiceFee = viewModelTransactionHistoryInputGetValue.getServiceFee();
                    viewModelTransactionHistoryDiscountedValue = viewModelTransactionHistoryInputGetValue.getDiscountedValue();
                }

                    // Numbers are turned into strings without formatting, so a visit fee of 500
                    // gives "500" and a subtotal of 512.5 gives "512.5". Only the visit fee and
                    // the rounded subtotal go through the tk_format string resource, each with an
                    // Integer argument.
                    viewModelTransactionHistoryVatFeeText = String.valueOf(viewModelTransactionHistoryVatFee);
                    viewModelTransactionHistoryVisitFeeText = String.valueOf(viewModelTransactionHistoryVisitFee);
                    viewModelTransactionHistoryVisitFeeFormatted = String.format(this.visitFeeFormattedText.getResources().getString(com.user.telocure.R.string.tk_format), Integer.valueOf(viewModelTransactionHistoryVisitFee));
                    viewModelTransactionHistoryDiscountPercentageText = String.valueOf(viewModelTransactionHistoryDiscountPercentage);
                    viewModelTransactionHistorySubTotalText = String.valueOf(viewModelTransactionHistorySubTotal);
                    viewModelTransactionHistorySubTotalRoundedFormatted = String.format(this.subTotalRoundedText.getResources().getString(com.user.telocure.R.string.tk_format), Integer.valueOf(viewModelTransactionHistorySubTotalRounded));
                    viewModelTransactionHistoryServiceFeeText = String.valueOf(viewModelTransactionHistoryServiceFee);
                    viewModelTransactionHistoryDiscountedValueText = String.valueOf(viewModelTransactionHistoryDiscountedValue);

            }
            // transactionHistory group, bit 0x10; only the Resource wrapper is read.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelTransactionHistory = viewModel.transactionHistory;
                    }
                updateLiveDataRegistration(4, viewModelTransactionHistory);


                if (viewModelTransactionHistory != null) {
                    viewModelTransactionHistoryResourceGetValue = viewModelTransactionHistory.getValue();
                }
                viewModelTransactionHistoryResource = viewModelTransactionHistoryResourceGetValue;
            }
            // treatmentRequestSource group, bit 0x20. It feeds the doctor fields, call times,
            // surge and duration.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelTreatmentRequestSource = viewModel.treatmentRequestSource;
                    }
                updateLiveDataRegistration(5, viewModelTreatmentRequestSource);


                if (viewModelTreatmentRequestSource != null) {
                    viewModelTreatmentRequestSourceGetValue = viewModelTreatmentRequestSource.getValue();
                }


                if (viewModelTreatmentRequestSourceGetValue != null) {
                    viewModelTreatmentRequestSurge = viewModelTreatmentRequestSourceGetValue.getSurge();
                    viewModelTreatmentRequestTimeDuration = viewModelTreatmentRequestSourceGetValue.getTimeDuration();
                    viewModelTreatmentRequestDoctor = viewModelTreatmentRequestSourceGetValue.getDoctor();
                    viewModelTreatmentRequestCallEndTime = viewModelTreatmentRequestSourceGetValue.getCallEndTime();
                    viewModelTreatmentRequestCallStartTime = viewModelTreatmentRequestSourceGetValue.getCallStartTime();
                }
                // Surge is shown as the raw double, so 1.5 becomes "1.5"; with no request it is
                // "0.0".
                viewModelTreatmentRequestSurgeText = String.valueOf(viewModelTreatmentRequestSurge);

                // A request with no doctor leaves the photo URL, name and type null, and the
                // adapters below receive them as null.
                if (viewModelTreatmentRequestDoctor != null) {
                    viewModelTreatmentRequestDoctorPhotoUrl = viewModelTreatmentRequestDoctor.getPhotoUrl();
                    viewModelTreatmentRequestDoctorName = viewModelTreatmentRequestDoctor.getName();
                    viewModelTreatmentRequestDoctorDoctorType = viewModelTreatmentRequestDoctor.getDoctorType();
                }
            }
        }
        // Views are written only after every group is computed. Each write block uses the same
        // mask as its compute group, so views whose data did not change are left alone.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitFeeFormattedText, viewModelTransactionHistoryVisitFeeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountedValueText, viewModelTransactionHistoryDiscountedValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPercentageText, viewModelTransactionHistoryDiscountPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceText, viewModelTransactionHistoryDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFeeText, viewModelTransactionHistoryServiceFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalText, viewModelTransactionHistorySubTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalRoundedText, viewModelTransactionHistorySubTotalRoundedFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatFeeText, viewModelTransactionHistoryVatFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitFeeText, viewModelTransactionHistoryVisitFeeText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The start and end times go through DialogUtils.bindTime and may be null when no
            // request value exists. Both surge views receive the same text.
            DialogUtils.bindTime(this.callEndTimeText, viewModelTreatmentRequestCallEndTime);
            DialogUtils.bindTime(this.callStartTimeText, viewModelTreatmentRequestCallStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surgeText, viewModelTreatmentRequestSurgeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surgeSecondaryText, viewModelTreatmentRequestSurgeText);
            DialogUtils.imageCircleUriProfile(this.doctorPhotoImage, viewModelTreatmentRequestDoctorPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameText, viewModelTreatmentRequestDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorTypeText, viewModelTreatmentRequestDoctorDoctorType);

            // call duration as hh:mm:ss, or mm:ss when under an hour
            TextView timeCostView = this.timeCostText;
            Context context = timeCostView.getContext();
            Locale defaultLocale = LocaleUtils.DEFAULT_LOCALE;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The duration is read as milliseconds. For example, 3,725,000 ms gives 1 hour, 62 %
            // 60 = 2 minutes and 3,725 % 60 = 5 seconds, shown as "01:02:05". 125,000 ms has 0
            // hours and shows "02:05", and no request gives "00:00". Minutes and seconds wrap at
            // 60; hours do not.
            long hours = unit.toHours(viewModelTreatmentRequestTimeDuration);
            long minutes = unit.toMinutes(viewModelTreatmentRequestTimeDuration) % TimeUnit.HOURS.toMinutes(1L);
            long seconds = unit.toSeconds(viewModelTreatmentRequestTimeDuration) % TimeUnit.MINUTES.toSeconds(1L);
            // The digits are formatted with the locale that LocaleUtils returns for this view's
            // context.
            Locale locale = LocaleUtils.getLocale(context);
            timeCostView.setText(hours > 0L
                    ? String.format(locale, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds))
                    : String.format(locale, "%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)));
        }
        // The pairing is crossed by name: the transactionHistory resource drives
        // prescribedLoadingState, and the treatmentRequest resource below drives
        // invoiceLoadingState.
        if ((dirtyFlags & 0xd0L) != 0) {

                this.prescribedLoadingState.setResource(viewModelTransactionHistoryResource);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                this.invoiceLoadingState.setResource(viewModelTreatmentRequestResource);
        }
        // The includes run their own pending bindings last, so they pick up the resources set
        // earlier in this same pass.
        executeBindingsOn(invoiceLoadingState);
        executeBindingsOn(prescribedLoadingState);
    }
}
