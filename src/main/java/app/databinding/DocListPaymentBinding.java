/*
 * Binds a payment-style layout that contains an included card of doctor details. The constructor
 * maps the root, a tagged RelativeLayout and fifteen id-mapped views into a 17-slot array. It
 * passes them to the superclass together with the card's child views, which bindViewAppDoc gathers
 * from slot 2. No variables or observers exist, so the rebind cycle only tracks one dirty flag,
 * set by invalidateAll and cleared by executeBindings. bindViewAppDoc throws as soon as a required
 * child of the card is absent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.user.telocure.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DocListPaymentBinding extends DoctorAppointmentBinding {
    /**
     * Slots start at 2 because slot 0 is the root and slot 1 the RelativeLayout found by its tag
     * rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_app_doc, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.top_guideline_start_container, 5);
        sViewsWithIds.put(R.id.bottom_guideline_start_container, 6);
        sViewsWithIds.put(R.id.start_guideline_start_container, 7);
        sViewsWithIds.put(R.id.end_guideline_start_container, 8);
        sViewsWithIds.put(R.id.linearLayout4, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.balance_ll, 11);
        sViewsWithIds.put(R.id.balance_amount, 12);
        sViewsWithIds.put(R.id.visit_fee_ll, 13);
        sViewsWithIds.put(R.id.payment_amount, 14);
        sViewsWithIds.put(R.id.recyclerViewDocList, 15);
        sViewsWithIds.put(R.id.paymentButton, 16);
    }

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DocListPaymentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 the coordinator root, 1 the RelativeLayout, 2 the included card's root view,
        // 3 to 16 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DocListPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, nothing is observed; argument order must match the superclass
        // parameters, e.g. bindings[1] becomes rootLayout and bindings[16] the payment button.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Button) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , bindViewAppDoc(bindings[2])
                , (android.widget.LinearLayout) bindings[13]
        );
        // rootLayout was assigned by the superclass from bindings[1], so its tag can only be
        // cleared after super returns.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included doctor card; every child view is required and the first missing one is reported.
    private static DoctorItemViews bindViewAppDoc(Object viewAppDoc) {
        // A null slot means the card view was not found, and the superclass then receives null
        // instead of an exception being thrown.
        if (viewAppDoc == null) {
            return null;
        }
        View rootView = (View) viewAppDoc;
        // id is updated before every lookup so that, when a lookup breaks out of the block, it
        // still names the view that was missing.
        int id;
        missingId: {
            // Example: if center and docInfoAppointment exist but doctor_appointment does not, id
            // holds R.id.doctor_appointment when the break happens, and that name goes into the
            // exception.
            id = R.id.center;
            TextView center = (TextView) rootView.findViewById(R.id.center);
            if (center == null) {
                break missingId;
            }
            id = R.id.docInfoAppointment;
            LinearLayout docInfoAppointment = (LinearLayout) rootView.findViewById(R.id.docInfoAppointment);
            if (docInfoAppointment == null) {
                break missingId;
            }
            id = R.id.doctor_appointment;
            RelativeLayout doctorAppointment = (RelativeLayout) rootView.findViewById(R.id.doctor_appointment);
            if (doctorAppointment == null) {
                break missingId;
            }
            id = R.id.doctor_degree1;
            TextView doctorDegree1 = (TextView) rootView.findViewById(R.id.doctor_degree1);
            if (doctorDegree1 == null) {
                break missingId;
            }
            id = R.id.doctor_degree2;
            TextView doctorDegree2 = (TextView) rootView.findViewById(R.id.doctor_degree2);
            if (doctorDegree2 == null) {
                break missingId;
            }
            id = R.id.doctor_degree_appointment;
            TextView doctorDegreeAppointment = (TextView) rootView.findViewById(R.id.doctor_degree_appointment);
            if (doctorDegreeAppointment == null) {
                break missingId;
            }
            id = R.id.doctor_experience_appointment;
            TextView doctorExperienceAppointment = (TextView) rootView.findViewById(R.id.doctor_experience_appointment);
            if (doctorExperienceAppointment == null) {
                break missingId;
            }
            id = R.id.doctor_image_appointment;
            CircleImageView doctorImageAppointment = (CircleImageView) rootView.findViewById(R.id.doctor_image_appointment);
            if (doctorImageAppointment == null) {
                break missingId;
            }
            id = R.id.doctor_name_appointment;
            TextView doctorNameAppointment = (TextView) rootView.findViewById(R.id.doctor_name_appointment);
            if (doctorNameAppointment == null) {
                break missingId;
            }
            id = R.id.doctor_speciality_appointment;
            TextView doctorSpecialityAppointment = (TextView) rootView.findViewById(R.id.doctor_speciality_appointment);
            if (doctorSpecialityAppointment == null) {
                break missingId;
            }
            id = R.id.imagePreviewList;
            ImageView imagePreviewList = (ImageView) rootView.findViewById(R.id.imagePreviewList);
            if (imagePreviewList == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; the card root is cast to
            // MaterialCardView, so a root of another type throws ClassCastException.
            return new DoctorItemViews((MaterialCardView) rootView, center, docInfoAppointment,
                    doctorAppointment, doctorDegree1, doctorDegree2, doctorDegreeAppointment,
                    doctorExperienceAppointment, doctorImageAppointment, doctorNameAppointment,
                    doctorSpecialityAppointment, imagePreviewList);
        }
        // getResourceName turns the missing numeric id into its full resource name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the only flag used here and schedules a rebind, which executeBindings then clears.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings has cleared the flag, and also before the
     * first invalidate because the field starts with all bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views change here; the pass only marks the binding as up to date.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
