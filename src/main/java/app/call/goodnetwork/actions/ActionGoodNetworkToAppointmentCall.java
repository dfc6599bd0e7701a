/*
 * Navigation direction that carries a required call type from the good-network screen to the
 * appointment call destination. The constructor stores the call type in the public arguments map.
 * getArguments turns that map into a Bundle for the navigation library, and equals, hashCode and
 * toString read the value back through getCallType. The NoArgs parameter is not read, so callers
 * pass null for it.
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

public class ActionGoodNetworkToAppointmentCall implements NavDirections {
  /**
   * Raw map keyed by argument name, and the only key written is "callType". It is public and
   * mutable, so anything put here later changes what getArguments, equals and hashCode see.
   */
  public final HashMap arguments = new HashMap();

  public ActionGoodNetworkToAppointmentCall(CallType callType, NoArgs noArgs) {
    // Rejects null up front, so a direction built through this constructor starts with a non-null
    // call type.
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
      // The encoding is chosen by checking the declared CallType class, not the runtime value. The
      // null test sends a null value through putParcelable.
      if (Parcelable.class.isAssignableFrom(CallType.class) || callType == null) {
        __outBundle.putParcelable("callType", (Parcelable) Parcelable.class.cast(callType));
      } else if (Serializable.class.isAssignableFrom(CallType.class)) {
        __outBundle.putSerializable("callType", (Serializable) Serializable.class.cast(callType));
      } else {
        // Reached only if CallType is neither Parcelable nor Serializable; the message is the
        // class name followed by the fixed suffix.
        throw new UnsupportedOperationException(AppHelpers.appendClassName(CallType.class,new StringBuilder(),  " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_goodNetworkFragment_to_appointmentCallFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ActionGoodNetworkToAppointmentCall.class != object.getClass()) {
      return false;
    }
    ActionGoodNetworkToAppointmentCall that = (ActionGoodNetworkToAppointmentCall) object;
    // Two directions match only if both have the key or both lack it, and their call types are
    // equal or both null.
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
    // Passes the call type hash (0 for null), 31, 31 and the fixed action id to the helper. Equal
    // directions differ only in call type, so they get equal hashes.
    int _result = AppHelpers.combineInts(getCallType() != null ? getCallType().hashCode() : 0, 31, 31,
        R.id.action_goodNetworkFragment_to_appointmentCallFragment);
    return _result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The label spells out the full fragment names, which differ from the class name.
    builder.append("ActionGoodNetworkFragmentToAppointmentCallFragment(actionId=").append(getActionId()).append("){");
    builder.append("callType=").append(getCallType()).append("}");
    return builder.toString();
  }

}
