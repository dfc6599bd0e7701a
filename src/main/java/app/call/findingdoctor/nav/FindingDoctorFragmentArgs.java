/*
 * Holds the finding-doctor screen's navigation arguments in a map, with callType as the one
 * required entry. fromBundle reads that entry back from a Bundle and throws when it is missing or
 * null. equals, hashCode and toString all work through the same callType entry.
 */
package app.call.findingdoctor.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.user.telocure.model.CallType;

import java.io.Serializable;
import java.util.HashMap;

public class FindingDoctorFragmentArgs {
	public final HashMap arguments;

	@SuppressWarnings("unchecked")
	public static FindingDoctorFragmentArgs fromBundle(Bundle bundle) {
		FindingDoctorFragmentArgs __result =
				new FindingDoctorFragmentArgs();
		// Setting the class loader lets the Bundle unparcel the CallType value using this app's
		// classes.
		bundle.setClassLoader(
				FindingDoctorFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("callType")) {
			CallType callType;
			// Guards the cast below. A Bundle can only hold the value if CallType is Parcelable or
			// Serializable, and an enum is Serializable.
			if (!Parcelable.class.isAssignableFrom(CallType.class) &&
					!Serializable.class.isAssignableFrom(CallType.class)) {
				throw new UnsupportedOperationException(
						CallType.class.getName() +
								" must implement Parcelable or Serializable or must be an Enum.");
			}
			callType = (CallType) bundle.get("callType");
			if (callType == null) {
				throw new IllegalArgumentException(
						"Argument \"callType\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("callType", callType);
		} else {
			throw new IllegalArgumentException(
					"Required argument \"callType\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	public FindingDoctorFragmentArgs() {
		this.arguments = new HashMap();
	}

	@SuppressWarnings("unchecked")
	public CallType getCallType() {
		return (CallType) arguments.get("callType");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || FindingDoctorFragmentArgs.class != object.getClass()) {
			return false;
		}
		FindingDoctorFragmentArgs that = (FindingDoctorFragmentArgs) object;
		if (arguments.containsKey("callType") !=
				that.arguments.containsKey("callType")) {
			return false;
		}
		// Two instances are equal when both lack a callType or both hold equal call types.
		if (getCallType() != null ? !getCallType().equals(that.getCallType()) :
				that.getCallType() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// With one field, the hash is 31 plus the call type's hash, or 31 when the call type is
		// null.
		result = 31 * result + (getCallType() != null ? getCallType().hashCode() :
				0);
		return result;
	}

	@Override
	public String toString() {
		return "FindingDoctorFragmentArgs{" +
				"callType=" + getCallType() +
				"}";
	}
}
