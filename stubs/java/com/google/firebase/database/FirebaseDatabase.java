// Stand-in for Firebase Realtime Database (not served here): an in-memory JSON tree; value listeners
// get the value at their path first and then on every change, posted to the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** The root node: nested maps whose leaves are strings, numbers, booleans or lists. */
    private Map<String, Object> root = new LinkedHashMap<>();
    private final List<Watch> watches = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.join("", path));
    }

    /** Not in the real API: drops all data and every listener (for tests that need an empty database). */
    public synchronized void clear() {
        root = new LinkedHashMap<>();
        for (Watch watch : watches) {
            watch.active = false;
        }
        watches.clear();
    }

    synchronized Object get(String path) {
        Object node = root;
        for (String key : segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Writes value at path (null removes it, and parents left empty), then tells the listeners. */
    @SuppressWarnings("unchecked")
    synchronized void set(String path, Object value) {
        String[] keys = segments(path);
        if (keys.length == 0) {
            root = value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<String, Object>();
        } else {
            List<Map<String, Object>> parents = new ArrayList<>();
            Map<String, Object> node = root;
            for (int i = 0; i < keys.length - 1; i++) {
                parents.add(node);
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    if (value == null) {
                        // nothing is stored at this path, so there is nothing to remove
                        return;
                    }
                    next = new LinkedHashMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) {
                node.remove(keys[keys.length - 1]);
                for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    parents.get(i).remove(keys[i]);
                    node = parents.get(i);
                }
            } else {
                node.put(keys[keys.length - 1], value);
            }
        }
        for (Watch watch : new ArrayList<>(watches)) {
            if (related(watch.path, path)) {
                emit(watch);
            }
        }
    }

    synchronized void watch(String path, ValueEventListener listener) {
        Watch watch = new Watch(path, listener);
        watches.add(watch);
        emit(watch);
    }

    synchronized void unwatch(String path, ValueEventListener listener) {
        for (Watch watch : new ArrayList<>(watches)) {
            if (watch.path.equals(path) && watch.listener == listener) {
                watch.active = false;
                watches.remove(watch);
            }
        }
    }

    /** Posts the value at the watched path, unless it is unchanged since the last one posted. */
    private void emit(final Watch watch) {
        final Object value = DataSnapshot.copy(get(watch.path));
        if (watch.sent && Objects.equals(value, watch.lastValue)) {
            return;
        }
        watch.sent = true;
        watch.lastValue = value;
        final DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, watch.path), value);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (watch.active) {
                    watch.listener.onDataChange(snapshot);
                }
            }
        });
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    private static final class Watch {
        final String path;
        final ValueEventListener listener;
        boolean active = true;
        boolean sent;
        Object lastValue;

        Watch(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
