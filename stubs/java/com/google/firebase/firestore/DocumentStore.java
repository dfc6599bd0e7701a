// Stand-in for Firebase Firestore (not served here): the in-memory documents and the snapshot
// listeners watching them. Listener events are posted to the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class DocumentStore {
    /** Collection path to (document id to data). Stored maps are replaced on write, never changed. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Watch> watches = new ArrayList<>();

    synchronized DocumentSnapshot read(DocumentReference ref) {
        return documentSnapshot(ref);
    }

    synchronized QuerySnapshot run(Query query) {
        return querySnapshot(query);
    }

    /** Applies all writes, or none of them if one fails. */
    synchronized Task<Void> commit(List<Write> writes) {
        Map<String, Map<String, Object>> staged = new LinkedHashMap<>();
        try {
            for (Write write : writes) {
                Map<String, Object> current = staged.containsKey(write.path) ? staged.get(write.path) : lookup(write.path);
                staged.put(write.path, write.apply(current));
            }
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
        for (Map.Entry<String, Map<String, Object>> e : staged.entrySet()) {
            String parent = parentOf(e.getKey());
            String id = e.getKey().substring(parent.length() + 1);
            if (e.getValue() != null) {
                TreeMap<String, Map<String, Object>> docs = collections.get(parent);
                if (docs == null) {
                    docs = new TreeMap<>();
                    collections.put(parent, docs);
                }
                docs.put(id, e.getValue());
            } else if (collections.containsKey(parent)) {
                collections.get(parent).remove(id);
            }
        }
        for (Watch watch : new ArrayList<>(watches)) {
            if (watch.affectedBy(staged.keySet())) {
                emit(watch, false);
            }
        }
        // The returned task is already complete when commit returns, unlike Firebase, whose batch
        // task completes only after the backend acknowledges the writes, while listeners see them
        // locally before that.
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    synchronized ListenerRegistration watch(DocumentReference doc, Query query, EventListener<?> listener) {
        if (listener == null) {
            throw new NullPointerException("Provided EventListener must not be null.");
        }
        Watch watch = new Watch(doc, query, (EventListener<Object>) listener);
        watches.add(watch);
        emit(watch, true);
        return watch;
    }

    synchronized void clear() {
        collections.clear();
        for (Watch watch : watches) {
            watch.active = false;
        }
        watches.clear();
    }

    private Map<String, Object> lookup(String path) {
        String parent = parentOf(path);
        TreeMap<String, Map<String, Object>> docs = collections.get(parent);
        return docs == null ? null : docs.get(path.substring(parent.length() + 1));
    }

    private static String parentOf(String path) {
        return path.substring(0, path.lastIndexOf('/'));
    }

    @SuppressWarnings("unchecked")
    private DocumentSnapshot documentSnapshot(DocumentReference ref) {
        return new DocumentSnapshot(ref, (Map<String, Object>) Values.copy(lookup(ref.path)));
    }

    @SuppressWarnings("unchecked")
    private QuerySnapshot querySnapshot(Query query) {
        TreeMap<String, Map<String, Object>> docs = collections.get(query.path);
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : query.run(docs == null ? new TreeMap<>() : docs)) {
            DocumentReference ref = new DocumentReference(query.firestore, query.path + "/" + e.getKey());
            out.add(new QueryDocumentSnapshot(ref, (Map<String, Object>) Values.copy(e.getValue())));
        }
        return new QuerySnapshot(out);
    }

    /** Posts the watched snapshot, unless it is unchanged since the last one posted (and not forced). */
    private void emit(final Watch watch, boolean force) {
        Object state;
        final Object snapshot;
        if (watch.doc != null) {
            state = lookup(watch.doc.path);
            snapshot = documentSnapshot(watch.doc);
        } else {
            TreeMap<String, Map<String, Object>> docs = collections.get(watch.query.path);
            state = watch.query.run(docs == null ? new TreeMap<>() : docs);
            snapshot = querySnapshot(watch.query);
        }
        if (!force && Objects.equals(state, watch.lastState)) {
            return;
        }
        watch.lastState = state;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (watch.active) {
                    // The error argument is always null in this stub; Firebase can pass a failure
                    // here, such as a permission error, with a null value and then stop the
                    // listener.
                    watch.listener.onEvent(snapshot, null);
                }
            }
        });
    }

    private final class Watch implements ListenerRegistration {
        final DocumentReference doc;
        final Query query;
        final EventListener<Object> listener;
        Object lastState;
        volatile boolean active = true;

        Watch(DocumentReference doc, Query query, EventListener<Object> listener) {
            this.doc = doc;
            this.query = query;
            this.listener = listener;
        }

        boolean affectedBy(Collection<String> paths) {
            for (String path : paths) {
                if (doc != null ? path.equals(doc.path) : parentOf(path).equals(query.path)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void remove() {
            synchronized (DocumentStore.this) {
                active = false;
                watches.remove(this);
            }
        }
    }
}
