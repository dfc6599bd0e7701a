// Stand-in for FirebaseUI's Firestore paging options (firebase-ui-firestore's paging needs
// paging-rxjava3, which is not served): the query, page sizes, model class and lifecycle owner
// that FirestorePagingAdapter reads.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingConfig;

import com.firebase.ui.firestore.ClassSnapshotParser;
import com.google.firebase.firestore.Query;

public final class FirestorePagingOptions<T> {
    final Query query;
    final PagingConfig config;
    final ClassSnapshotParser<T> parser;
    final LifecycleOwner owner;

    FirestorePagingOptions(Query query, PagingConfig config, ClassSnapshotParser<T> parser, LifecycleOwner owner) {
        this.query = query;
        this.config = config;
        this.parser = parser;
        this.owner = owner;
    }

    public static final class Builder<T> {
        private Query query;
        private PagingConfig config;
        private ClassSnapshotParser<T> parser;
        private LifecycleOwner owner;

        public Builder<T> setQuery(Query query, PagingConfig config, Class<T> modelClass) {
            this.query = query;
            this.config = config;
            this.parser = new ClassSnapshotParser<>(modelClass);
            return this;
        }

        /** The adapter then starts listening on ON_START and stops on ON_STOP of this owner. */
        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public FirestorePagingOptions<T> build() {
            if (query == null) {
                throw new IllegalStateException("Must call setQuery() before calling build().");
            }
            return new FirestorePagingOptions<>(query, config, parser, owner);
        }
    }
}
