/*
 * Orders Scope objects by their scope URI strings, the same order ScopeComparator gives, but
 * without a shared instance.
 */
package app.auth.signin.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Compara nome dos escopos.
 */
public final class ScopeNameComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        Scope first = (Scope) o1;
        Scope second = (Scope) o2;
        String firstUri = first.getScopeUri();
        String secondUri = second.getScopeUri();
        // The order is case-sensitive, so "B" sorts before "a".
        return firstUri.compareTo(secondUri);
    }

}
