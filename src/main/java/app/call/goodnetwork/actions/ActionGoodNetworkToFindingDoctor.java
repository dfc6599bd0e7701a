/*
 * Navigation direction from the good-network screen to the finding-doctor destination, with one
 * required call type argument. The call type lives in the public arguments map, getArguments packs
 * it into a Bundle, and equality and hashing depend only on that value and the fixed action id.
 * The NoArgs constructor parameter is ignored.
 */
package app.call.goodnetwork.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.user.telocure.R;
import com.user.telocure.model.CallType;

import app.helpers.AppHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class ActionGoodNetworkToFindingDoctor implements NavDirections {
  /**
   * Holds the argument under the key "callType". The map is public, so writes made outside the
   * constructor affect the bundle, equality and hash.
   */
  public final HashMap arguments = new HashMap();

  public ActionGoodNetworkToFindingDoctor(CallType callType, NoArgs noArgs) {
    // Null is refused here, so a freshly built direction always has a call type to pack.
    if (callType == null) {
      throw new IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("callType", callType);
  }

  @SuppressWarnings("unchecked")
  public CallType getCallType() {
    return (CallType) arguments.get("callType");
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("callType")) {
      CallType callType = (CallType) arguments.get("callType");
      // The Bundle form is picked from CallType's declared type; a null value would take the
      // putParcelable branch because of the null check.
      if (Parcelable.class.isAssignableFrom(CallType.class) || callType == null) {
        __outBundle.putParcelable("callType", (Parcelable) Parcelable.class.cast(callType));
      } else if (Serializable.class.isAssignableFrom(CallType.class)) {
        __outBundle.putSerializable("callType", (Serializable) Serializable.class.cast(callType));
      } else {
        // Thrown only when CallType supports neither Bundle encoding.
        throw new UnsupportedOperationException(AppHelpers.appendClassName(CallType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_goodNetworkFragment_to_findingDoctorFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ActionGoodNetworkToFindingDoctor.class != object.getClass()) {
      return false;
    }
    ActionGoodNetworkToFindingDoctor that = (ActionGoodNetworkToFindingDoctor) object;
    // Equality needs the same presence of the key and equal call types, with two nulls counting as
    // equal.
    if (arguments.containsKey("callType") != that.arguments.containsKey("callType")) {
      return false;
    }
    if (getCallType() != null ? !getCallType().equals(that.getCallType()) : that.getCallType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the call type hash, or 0 when absent, with this direction's action id, so it agrees
    // with equals.
    int _result = AppHelpers.combineInts(getCallType() != null ? getCallType().hashCode() : 0, 31, 31,
        R.id.action_goodNetworkFragment_to_findingDoctorFragment);
    return _result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ActionGoodNetworkFragmentToFindingDoctorFragment(actionId=").append(getActionId()).append("){");
    builder.append("callType=").append(getCallType()).append("}");
    return builder.toString();
  }

}
