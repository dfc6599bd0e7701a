// Stand-in for Firebase Firestore (not served here): one set, update or delete of a document,
// converted when it is created and applied when it is committed.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Write {
    final String path;
    /** Non-null for a set: the whole new document. */
    private final Map<String, Object> data;
    /** Non-null for an update: field path to new value. Both null means delete. */
    private final Map<List<String>, Object> fields;

    private Write(String path, Map<String, Object> data, Map<List<String>, Object> fields) {
        this.path = path;
        this.data = data;
        this.fields = fields;
    }

    static Write set(DocumentReference ref, Object data) {
        return new Write(ref.path, PojoMapper.toDocument(data), null);
    }

    static Write delete(DocumentReference ref) {
        return new Write(ref.path, null, null);
    }

    static Write update(DocumentReference ref, String field, Object value, Object[] more) {
        more = more == null ? new Object[0] : more;
        if (more.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number"
                    + " of arguments that alternate between field names and values");
        }
        Map<List<String>, Object> fields = new LinkedHashMap<>();
        fields.put(FieldPath.parse(field), PojoMapper.toPlain(value));
        for (int i = 0; i < more.length; i += 2) {
            if (more[i] instanceof String) {
                fields.put(FieldPath.parse((String) more[i]), PojoMapper.toPlain(more[i + 1]));
            } else if (more[i] instanceof FieldPath) {
                fields.put(((FieldPath) more[i]).segments, PojoMapper.toPlain(more[i + 1]));
            } else {
                throw new IllegalArgumentException("Excess arguments to update() must all be Strings or FieldPaths");
            }
        }
        return new Write(ref.path, null, fields);
    }

    /** The document after this write (null when deleted), given the one before (null when missing). */
    @SuppressWarnings("unchecked")
    Map<String, Object> apply(Map<String, Object> current) throws FirebaseFirestoreException {
        if (data != null) {
            return (Map<String, Object>) resolve(data, null);
        }
        if (fields == null) {
            return null;
        }
        if (current == null) {
            throw new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND);
        }
        Map<String, Object> next = (Map<String, Object>) Values.copy(current);
        for (Map.Entry<List<String>, Object> e : fields.entrySet()) {
            Object previous = Values.get(next, e.getKey());
            Values.put(next, e.getKey(), resolve(e.getValue(), previous == Values.MISSING ? null : previous));
        }
        return next;
    }

    /** Copies a value, replacing FieldValue sentinels by what they stand for. */
    private static Object resolve(Object value, Object previous) {
        if (value instanceof FieldValue) {
            return ((FieldValue) value).apply(previous);
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object old = previous instanceof Map ? ((Map<?, ?>) previous).get(e.getKey()) : null;
                out.put((String) e.getKey(), resolve(e.getValue(), old));
            }
            return out;
        }
        return Values.copy(value);
    }
}
