// Stand-in for FirebaseUI's FirestoreRecyclerOptions (firebase-ui-firestore ships only with the
// paging classes that need paging-rxjava3, not served): the snapshot array an adapter shows.
package com.firebase.ui.firestore;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;

public final class FirestoreRecyclerOptions<T> {
    final FirestoreArray<T> snapshots;

    FirestoreRecyclerOptions(FirestoreArray<T> snapshots) {
        this.snapshots = snapshots;
    }

    public static final class Builder<T> {
        private FirestoreArray<T> snapshots;

        public Builder<T> setSnapshotArray(FirestoreArray<T> snapshots) {
            this.snapshots = snapshots;
            return this;
        }

        public Builder<T> setQuery(Query query, MetadataChanges metadataChanges, ClassSnapshotParser<T> parser) {
            return setSnapshotArray(new FirestoreArray<>(query, metadataChanges, parser));
        }

        /** The callers pass null and start and stop listening by hand; no owner is followed. */
        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            return this;
        }

        public FirestoreRecyclerOptions<T> build() {
            if (snapshots == null) {
                throw new IllegalStateException("Must call setQuery() or setSnapshotArray() before calling build().");
            }
            return new FirestoreRecyclerOptions<>(snapshots);
        }
    }
}
