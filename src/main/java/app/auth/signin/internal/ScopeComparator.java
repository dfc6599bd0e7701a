/*
 * Orders Scope objects by the natural string order of their scope URIs. It offers a shared
 * instance, and any argument that is not a Scope fails the cast with ClassCastException.
 */
package app.auth.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Compara escopos.
 */
public final class ScopeComparator implements Comparator {

    /**
     * The comparator is stateless, so this one instance can serve every sort.
     */
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        Scope first = (Scope) o1;
        Scope second = (Scope) o2;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        String firstUri = first.getScopeUri();
        String secondUri = second.getScopeUri();
        // This is case-sensitive lexicographic order. If either URI is null, a
        // NullPointerException is thrown.
        return firstUri.compareTo(secondUri);
    }

}
