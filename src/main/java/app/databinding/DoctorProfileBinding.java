/*
 * Shows the selected doctor from a UserViewModel: the name in titleText, the photo in backImage
 * through DialogUtils.imageCircleUriProfile, the rating as text in subtitleText and the doctor
 * type in statusText. setViewModel stores the model and raises a dirty bit. executeBindings then
 * reads viewModel.selectedUser, registers it as the observed LiveData at local field 0 and pulls
 * the User out of it. Later LiveData changes arrive through onFieldChange, which raises another
 * bit and returns true so a rebind follows. All three dirty bits fall inside the 0x7 mask, so any
 * change refreshes all four views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.user.telocure.R;
import com.user.telocure.model.User;
import app.DialogUtils;
import app.appointment.ui.UserViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public class DoctorProfileBinding extends ToolbarListBinding  {

    // Maps view ids to array slots for mapBindings. Slots 5 to 21 are views looked up only by id,
    // while slots 0 to 4 are the root and the four bound views, found by their binding tags.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.top_guideline_start_container, 7);
        sViewsWithIds.put(R.id.bottom_guideline_start_container, 8);
        sViewsWithIds.put(R.id.start_guideline_start_container, 9);
        sViewsWithIds.put(R.id.end_guideline_start_container, 10);
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.card_main, 12);
        sViewsWithIds.put(R.id.top_guideline_start, 13);
        sViewsWithIds.put(R.id.bottom_guideline_start, 14);
        sViewsWithIds.put(R.id.start_guideline_start, 15);
        sViewsWithIds.put(R.id.end_guideline_start, 16);
        sViewsWithIds.put(R.id.degree_text_view, 17);
        sViewsWithIds.put(R.id.doctor_experience_text_view, 18);
        sViewsWithIds.put(R.id.text1, 19);
        sViewsWithIds.put(R.id.text2, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    public DoctorProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one past the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private DoctorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used for selectedUser; the cast
        // views are passed in the order the parent constructor declares them.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Binding tags are only needed during lookup, so they are cleared on the root and on each
        // bound view before setRootTag links the root back to this binding.
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.backImage.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it drops any earlier bits, and the 0x7
                // mask still makes the next executeBindings rebind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4 and casts the value to UserViewModel; a value of another type
        // fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying id 4 lets observers of this binding's properties see the new model.
        // requestRebind then queues executeBindings, where the observed LiveData is switched to
        // the new model's selectedUser.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedUser LiveData registered in executeBindings; any other id
        // is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedUser((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedUser(androidx.lifecycle.MutableLiveData ViewModelSelectedUser, int fieldId) {
        // Field id 0 stands for a change to the whole value, which is what a LiveData change
        // reports; returning true tells the library a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserDoctorType = null;
        java.lang.String ratingCalculated = null;
        LiveData<User> viewModelSelectedUser = null;
        UserViewModel viewModel = this.viewModel;
        // This is a primitive double, so it stays 0 when no user is present.
        double androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserRatingAfterCalculation = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserPhotoUrl = null;
        com.user.telocure.model.User androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUser = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedUser
                    viewModelSelectedUser = viewModel.selectedUser;
                }
                // This runs even when viewModel is null, because passing null stops observing the
                // previous LiveData, so a replaced or cleared model no longer triggers rebinds.
                // Updates arrive only after a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelSelectedUser);

                if (viewModelSelectedUser != null) {
                    // read viewModel.selectedUser.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUser = viewModelSelectedUser.getValue();
                }
                // With no user, every string stays null, so the text views receive null and the
                // image helper receives a null URL.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUser != null) {
                    // read viewModel.selectedUser.getValue().doctorType
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserDoctorType = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUser.getDoctorType();
                    // read viewModel.selectedUser.getValue().photoUrl
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserPhotoUrl = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUser.getPhotoUrl();
                    // read viewModel.selectedUser.getValue().name
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserName = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUser.getName();
                    // read viewModel.selectedUser.getValue().ratingAfterCalculation
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserRatingAfterCalculation = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUser.getRatingAfterCalculation();
                }

            // read String.valueOf(viewModel.selectedUser.getValue().ratingAfterCalculation)
            ratingCalculated = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserRatingAfterCalculation);
        }
        // Example: a rating of 4.5 becomes "4.5", while a missing user gives String.valueOf(0.0),
        // so subtitleText shows "0.0" rather than nothing.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserName);
            DialogUtils.imageCircleUriProfile(this.backImage, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ratingCalculated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserDoctorType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedUser
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
