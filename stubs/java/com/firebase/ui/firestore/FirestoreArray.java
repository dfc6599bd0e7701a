// Stand-in for FirebaseUI's FirestoreArray (firebase-ui-firestore ships only with the paging
// classes that need paging-rxjava3, not served): the live result of a query, kept up to date by a
// snapshot listener while someone listens, parsed into models.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class FirestoreArray<T> {
    private final Query query;
    private final MetadataChanges metadataChanges;
    private final ClassSnapshotParser<T> parser;
    private final List<DocumentSnapshot> snapshots = new ArrayList<>();
    private ListenerRegistration registration;
    /** Told of each applied snapshot with a null error, or of a failed query with its error. */
    private EventListener<Void> onChange;

    public FirestoreArray(Query query, MetadataChanges metadataChanges, ClassSnapshotParser<T> parser) {
        this.query = query;
        this.metadataChanges = metadataChanges;
        this.parser = parser;
    }

    int size() {
        return snapshots.size();
    }

    T get(int index) {
        return parser.parseSnapshot(snapshots.get(index));
    }

    void listen(EventListener<Void> onChange) {
        this.onChange = onChange;
        if (registration == null) {
            registration = query.addSnapshotListener(metadataChanges, new SnapshotListener());
        }
    }

    /** Stops listening and forgets the documents, as the library does when its last listener goes. */
    void stop() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        snapshots.clear();
    }

    private final class SnapshotListener implements EventListener<QuerySnapshot> {
        @Override
        public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
            if (error != null && registration != null && onChange != null) {
                onChange.onEvent(null, error);
            }
            if (value == null || registration == null) {
                return;
            }
            snapshots.clear();
            snapshots.addAll(value.getDocuments());
            if (onChange != null) {
                onChange.onEvent(null, null);
            }
        }
    }
}
