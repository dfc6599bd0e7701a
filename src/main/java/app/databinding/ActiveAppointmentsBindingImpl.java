/*
 * Binds a screen with two included loading-state sections to an AppointmentListViewModel: the
 * first section shows the current Resource of the appointments LiveData, and the second shows the
 * cancelResult Resource. Setting the view model, a LiveData change or invalidateAll each sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under
 * the instance lock and pushes only the affected values into the sections. Both sections are child
 * bindings, so pending checks, invalidation, the lifecycle owner and binding execution are passed
 * on to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;

import app.common.resource.Resource;
import appointment.list.AppointmentListViewModel;

import java.util.List;

public class ActiveAppointmentsBindingImpl extends DoctorListBinding  {

    /**
     * Describes the included layouts among the 14 binding slots: the view at slot 1 holds two
     * includes of the loading_state layout, which mapBindings places at slots 2 and 3 as
     * LoadingStateBinding objects.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"loading_state", "loading_state"},
            new int[] {2, 3},
            new int[] {com.user.telocure.R.layout.loading_state,
                com.user.telocure.R.layout.loading_state});
        // Maps layout view ids to slots 4 to 13 so mapBindings can find those views by id; slot 0
        // is the root and slot 1 the include container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.top_guideline_start, 6);
        sViewsWithIds.put(R.id.bottom_guideline_start, 7);
        sViewsWithIds.put(R.id.start_guideline_start, 8);
        sViewsWithIds.put(R.id.end_guideline_start, 9);
        sViewsWithIds.put(R.id.title_text_view, 10);
        sViewsWithIds.put(R.id.spinner, 11);
        sViewsWithIds.put(R.id.appointment_recycler_view, 12);
        sViewsWithIds.put(R.id.appointment_cancel_recycler_view, 13);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the inflated hierarchy once, filling a 14-entry array of views and included bindings
     * indexed by slot, then hands it to the private constructor.
     */
    public ActiveAppointmentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActiveAppointmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches the cases in onFieldChange: 0
        // appointments, 1 first section, 2 second section, 3 cancel result.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (LoadingStateBinding) bindings[2]
            , (LoadingStateBinding) bindings[3]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Registers each include as a child binding so this binding drives its rebinding; the null
        // checks let construction go on if an include was not found.
        if(firstSection != null) {
            setContainedBinding(firstSection);
        }
        if(secondSection != null) {
            setContainedBinding(secondSection);
        }
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the binding tags that mapBindings used to collect the include container and the
        // root.
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit so the first executeBindings fills both sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit and is in both masks used by executeBindings
                // (0x31 and 0x38), so both sections are rebound; assigning rather than OR-ing
                // drops other pending bits, whose sections 0x20 already covers.
                mDirtyFlags = 0x20L;
        }
        firstSection.invalidateAll();
        secondSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either section counts; the own flags are read under the same
            // lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private boolean onChangeFirstSection(LoadingStateBinding FirstSection, int fieldId) {
        // Field id 0 means the whole object changed; any other property change is ignored. Bit
        // 0x2, like 0x4 for the second section, is in no mask in executeBindings, so the change is
        // acted on only through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSection(LoadingStateBinding SecondSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppointmentsLiveData(androidx.lifecycle.LiveData<Resource<List<BookedAppointment>>> ViewModelAppointmentsLiveData, int fieldId) {
        // Sets bit 0x1, which is part of mask 0x31, so only the first section is refreshed;
        // returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelResult(androidx.lifecycle.LiveData<Resource<String>> ViewModelCancelResult, int fieldId) {
        // Bit 0x8 belongs only to mask 0x38, so a new cancel result refreshes only the second
        // section.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration or the include's
        // slot; an unknown slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppointmentsLiveData((androidx.lifecycle.LiveData<Resource<List<BookedAppointment>>>) object, fieldId);
            case 1 :
                return onChangeFirstSection((LoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeSecondSection((LoadingStateBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCancelResult((androidx.lifecycle.LiveData<Resource<String>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both sections so their own LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstSection.setLifecycleOwner(lifecycleOwner);
        this.secondSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model, the same id that setViewModel announces through
        // notifyPropertyChanged; any other id returns false, so the caller learns this layout has
        // no such variable.
        if (4 == variableId) {
            setViewModel((AppointmentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AppointmentListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both masks, so a new view model re-reads both LiveData fields, and
            // updateLiveDataRegistration moves the observers to the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits together means a change that arrives while binding
            // runs sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentListViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<Resource<String>> viewModelCancelResult = null;
        androidx.lifecycle.LiveData<Resource<List<BookedAppointment>>> viewModelAppointmentsLiveData = null;
        Resource<List<com.user.telocure.model.BookedAppointment>> viewModelAppointmentsLiveDataGetValue = null;
        Resource<String> viewModelCancelResultGetValue = null;

        // Mask 0x31 covers appointments, view model or full invalidate. Example: after only
        // setViewModel the flags are 0x10; 0x10 & 0x31 and 0x10 & 0x38 are both nonzero, so both
        // blocks run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.appointments
                    viewModelAppointmentsLiveData = viewModel.appointments;
                }
                // Observes the LiveData under slot 0 and replaces any earlier registration; with a
                // null view model this receives null, and the first section later gets a null
                // resource.
                updateLiveDataRegistration(0, viewModelAppointmentsLiveData);


                if (viewModelAppointmentsLiveData != null) {
                    // read viewModel.appointments.getValue()
                    viewModelAppointmentsLiveDataGetValue = viewModelAppointmentsLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancelResult
                    viewModelCancelResult = viewModel.cancelResult;
                }
                updateLiveDataRegistration(3, viewModelCancelResult);


                if (viewModelCancelResult != null) {
                    // read viewModel.cancelResult.getValue()
                    viewModelCancelResultGetValue = viewModelCancelResult.getValue();
                }
        }

        // Re-tests the same masks, so a section is reset only when its source may have changed in
        // this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            this.firstSection.setResource(viewModelAppointmentsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.secondSection.setResource(viewModelCancelResultGetValue);
        }
        // Runs each section's own pending bindings now, including those that setResource above
        // just made pending, so the sections update in this same pass.
        executeBindingsOn(firstSection);
        executeBindingsOn(secondSection);
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor body, because
     * field initializers run right after the super call and before that body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appointments
        flag 1 (0x2L): firstSection
        flag 2 (0x4L): secondSection
        flag 3 (0x8L): viewModel.cancelResult
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
