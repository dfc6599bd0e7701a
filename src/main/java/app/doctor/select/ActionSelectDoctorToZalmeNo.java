/*
 * Carries the one required CallInformation argument for the navigation action from the
 * doctor-selection screen to the ZalmeNo screen. The constructor stores the value in a name-keyed
 * map. getArguments copies it into a Bundle for the navigation component. equals, hashCode and
 * toString all read it back through getCallInformation.
 */
package app.doctor.select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.helpers.AppHelpers;

import com.user.telocure.R;
import com.user.telocure.model.CallInformation;

import java.io.Serializable;
import java.util.HashMap;

public class ActionSelectDoctorToZalmeNo implements NavDirections {
    /**
     * Holds arguments by name. The constructor is the only writer and only ever stores
     * "callInformation", so an instance built through it always holds a non-null value.
     */
    public final HashMap values = new HashMap();

    /**
     * The second parameter is never read, and FeesNavigationListener passes null for it. A null
     * callInformation is rejected here, so a built instance never lacks the key.
     */
    public ActionSelectDoctorToZalmeNo(CallInformation callInformation, DefaultArgsMarker defaultArgsMarker) {
        if (callInformation != null) {
            this.values.put("callInformation", callInformation);
        } else {
            throw new IllegalArgumentException("Argument \"callInformation\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionSelectDoctorToZalmeNo actionSelectDoctorToZalmeNo = (ActionSelectDoctorToZalmeNo) obj;
        // Two instances differ when only one holds the key, even if both getters would return
        // null.
        if (this.values.containsKey("callInformation") != actionSelectDoctorToZalmeNo.values.containsKey("callInformation")) {
            return false;
        }
        return getCallInformation() == null ? actionSelectDoctorToZalmeNo.getCallInformation() == null : getCallInformation().equals(actionSelectDoctorToZalmeNo.getCallInformation());
    }

    @Override
    public int getActionId() {
        return R.id.action_selectDoctorFragment_to_zalmeNoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("callInformation")) {
            CallInformation callInformation = (CallInformation) this.values.get("callInformation");
            // The check is made on the CallInformation class at run time. If it is Parcelable, or
            // the value is null, the value is stored as a Parcelable; otherwise it is stored as a
            // Serializable. A type that is neither makes this method throw.
            if (Parcelable.class.isAssignableFrom(CallInformation.class) || callInformation == null) {
                bundle.putParcelable("callInformation", (Parcelable) Parcelable.class.cast(callInformation));
            } else if (Serializable.class.isAssignableFrom(CallInformation.class)) {
                bundle.putSerializable("callInformation", (Serializable) Serializable.class.cast(callInformation));
            } else {
                throw new UnsupportedOperationException(AppHelpers.appendClassName(CallInformation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public CallInformation getCallInformation() {
        return (CallInformation) this.values.get("callInformation");
    }

    public int hashCode() {
        // Hands the value's hash, or 0 when it is null, to AppHelpers.combineInts together with
        // the action id.
        return AppHelpers.combineInts(getCallInformation() != null ? getCallInformation().hashCode() : 0, 31, 31, R.id.action_selectDoctorFragment_to_zalmeNoFragment);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionSelectDoctorFragmentToZalmeNoFragment(actionId=");
        sb.append(R.id.action_selectDoctorFragment_to_zalmeNoFragment);
        sb.append("){callInformation=");
        sb.append(getCallInformation());
        sb.append("}");
        return sb.toString();
    }
}
