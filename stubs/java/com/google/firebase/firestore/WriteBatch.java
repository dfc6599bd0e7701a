// Stand-in for Firebase Firestore (not served here): writes collected and then applied together;
// if one fails (an update of a missing document), none is applied.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference documentRef, Object data) {
        check(documentRef);
        writes.add(Write.set(documentRef, data));
        return this;
    }

    /**
     * Only the form taking field names and values exists in this stub; Firestore's WriteBatch also
     * has an update that takes a Map of fields.
     */
    public WriteBatch update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        check(documentRef);
        writes.add(Write.update(documentRef, field, value, moreFieldsAndValues));
        return this;
    }

    public WriteBatch delete(DocumentReference documentRef) {
        check(documentRef);
        writes.add(Write.delete(documentRef));
        return this;
    }

    public Task<Void> commit() {
        check(null);
        committed = true;
        return firestore.store.commit(writes);
    }

    private void check(DocumentReference documentRef) {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        if (documentRef != null && documentRef.firestore != firestore) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
    }
}
