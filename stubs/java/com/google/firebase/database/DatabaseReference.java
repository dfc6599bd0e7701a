// Stand-in for Firebase Realtime Database (not served here): a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, join(path, pathString));
    }

    /** The last key of the path, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Strings, numbers, booleans, maps and lists are stored as they are; other objects by their fields. */
    public Task<Void> setValue(Object value) {
        database.set(path, DataSnapshot.toPlain(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        database.set(path, null);
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.watch(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unwatch(path, listener);
    }

    @Override
    public String toString() {
        return "DatabaseReference{" + path + "}";
    }

    /** Joins a parent path and a relative one, dropping empty segments; ".", "#", "$", "[", "]" are refused. */
    static String join(String parent, String child) {
        StringBuilder out = new StringBuilder(parent);
        for (String key : child.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (key.matches(".*[.#$\\[\\]].*")) {
                throw new IllegalArgumentException("Invalid Firebase Database path: " + child
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            out.append(out.length() == 0 ? "" : "/").append(key);
        }
        return out.toString();
    }
}
