/*
 * Navigation action from the average-network screen to the appointment call screen that carries
 * one call type. The constructor rejects null and stores the value in a map. getArguments, the
 * getter, equals, hashCode and toString all read from that map.
 */
package app.call.averagenetwork.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.user.telocure.R;
import com.user.telocure.model.CallType;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class AverageNetworkToAppointmentCallDirections implements NavDirections
{

    /**
     * Throws IllegalArgumentException on a null call type, so a built instance always holds a
     * non-null "callType".
     */
    public AverageNetworkToAppointmentCallDirections(CallType callType, SyntheticConstructorMarker SyntheticConstructorMarker)
    {
        if(callType == null)
        {
            throw new IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value.");
        } else
        {
            arguments.put("callType", callType);
            return;
        }
    }

    public CallType getCallType()
    {
        return (CallType)arguments.get("callType");
    }

    public Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        if(arguments.containsKey("callType"))
        {
            CallType calltype = (CallType)arguments.get("callType");
            // The branch depends on the class, not the value, so each CallType takes the same
            // path; the last branch throws UnsupportedOperationException when the type is neither
            // Parcelable nor Serializable.
            if(Parcelable.class.isAssignableFrom(CallType.class) || calltype == null)
                bundle.putParcelable("callType", (Parcelable)Parcelable.class.cast(calltype));
            else
            if(Serializable.class.isAssignableFrom(CallType.class))
                bundle.putSerializable("callType", (Serializable)Serializable.class.cast(calltype));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(CallType.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
        return bundle;
    }

    public int getActionId()
    {
        // Resource id that takes part in equals and hashCode.
        return R.id.action_averageNetworkFragment_to_appointmentCallFragment;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        AverageNetworkToAppointmentCallDirections averagenetworktoappointmentcalldirections = (AverageNetworkToAppointmentCallDirections)obj;
        // Key presence is checked first, so a missing key differs from a key mapped to null.
        if(arguments.containsKey("callType") != averagenetworktoappointmentcalldirections.arguments.containsKey("callType"))
            return false;
        if(getCallType() != null ? !getCallType().equals(averagenetworktoappointmentcalldirections.getCallType()) : averagenetworktoappointmentcalldirections.getCallType() != null)
            return false;
        return getActionId() == averagenetworktoappointmentcalldirections.getActionId();
    }

    public int hashCode()
    {
        int i = 1;
        int j = 31 * i;
        CallType calltype = getCallType();
        int k = 0;
        if(calltype != null)
            k = getCallType().hashCode();
        // Worked example: call type hash c and action id a give 961 + 31c + a, the same 31-based
        // fold with 1 as the seed.
        return 31 * (j + k) + getActionId();
    }

    public String toString()
    {
        // Output reads like
        // ActionAverageNetworkFragmentToAppointmentCallFragment(actionId=<id>){callType=<value>}.
        StringBuilder stringbuilder = (new StringBuilder()).append("ActionAverageNetworkFragmentToAppointmentCallFragment(actionId=").append(getActionId()).append("){");
        CallType calltype = getCallType();
        return stringbuilder.append("callType=").append(calltype).append("}").toString();
    }

    /**
     * Raw map holding only "callType"; the getter casts on the way out.
     */
    public final HashMap arguments = new HashMap();
}
