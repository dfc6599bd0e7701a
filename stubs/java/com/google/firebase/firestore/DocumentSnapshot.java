// Stand-in for Firebase Firestore (not served here): a copy of one document as read at one moment.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference ref;
    /** Null when the document does not exist. */
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference ref, Map<String, Object> data) {
        this.ref = ref;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return ref.getId();
    }

    /** The field's value (dotted names reach into maps), or null when absent. */
    public Object get(String field) {
        Object value = data == null ? Values.MISSING : Values.get(data, FieldPath.parse(field));
        return value == Values.MISSING ? null : value;
    }

    /** The field's value converted like toObject converts a document. */
    public <T> T get(String field, Class<T> valueType) {
        return PojoMapper.toObject(get(field), valueType);
    }

    /** A new object of the given class filled from the document, or null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : PojoMapper.toObject(data, valueType);
    }
}
