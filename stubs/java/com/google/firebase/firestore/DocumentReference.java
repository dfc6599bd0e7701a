// Stand-in for Firebase Firestore (not served here): a document at a path such as
// "users/uid/advancedPaid/uid". Writes apply at once; their Tasks are already complete.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.childPath(path, collectionPath, true));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.store.read(this));
    }

    /** Replaces the whole document with the given map or model object. */
    public Task<Void> set(Object data) {
        return firestore.store.commit(Collections.singletonList(Write.set(this, data)));
    }

    /** Fails with NOT_FOUND when the document does not exist. Dotted names address nested fields. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return firestore.store.commit(Collections.singletonList(Write.update(this, field, value, moreFieldsAndValues)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.store.watch(this, null, listener);
    }
}
