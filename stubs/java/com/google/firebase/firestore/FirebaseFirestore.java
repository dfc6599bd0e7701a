// Stand-in for Firebase Firestore (not served here): an in-memory document store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    final DocumentStore store = new DocumentStore();

    private FirebaseFirestore() {
    }

    /**
     * Unlike Firebase, which needs an initialized default FirebaseApp here, this stub needs no
     * app.
     */
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, childPath(null, collectionPath, true));
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** Deletes every document and drops every snapshot listener (for tests that need an empty store). */
    public Task<Void> clearPersistence() {
        // Firebase clears only the local cache and fails while the instance is running; this stub
        // removes the stored data at once.
        store.clear();
        return Tasks.forResult(null);
    }

    /** Joins parent and child, checking that the result names a collection (odd segment count) or a document. */
    static String childPath(String parent, String child, boolean collection) {
        String kind = collection ? "collection" : "document";
        if (child == null) {
            throw new NullPointerException("Provided " + kind + " path must not be null.");
        }
        if (child.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + child + "). Paths must not contain // in them.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : ((parent == null ? "" : parent + "/") + child).split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        String path = String.join("/", segments);
        if (segments.size() % 2 == (collection ? 0 : 1)) {
            throw new IllegalArgumentException("Invalid " + kind + " reference. " + kind.substring(0, 1).toUpperCase()
                    + kind.substring(1) + " references must have an " + (collection ? "odd" : "even")
                    + " number of segments, but " + path + " has " + segments.size());
        }
        return path;
    }

    static String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }
}
