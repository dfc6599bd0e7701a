// Stand-in for FirebaseUI's ClassSnapshotParser (firebase-ui-firestore ships only with the paging
// classes that need paging-rxjava3, not served): turns a document into the model class.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

public class ClassSnapshotParser<T> {
    private final Class<T> modelClass;

    public ClassSnapshotParser(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public T parseSnapshot(DocumentSnapshot snapshot) {
        return snapshot.toObject(modelClass);
    }
}
