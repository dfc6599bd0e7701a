// Stand-in for Firebase Firestore (not served here): whether metadata-only changes raise events.
// The in-memory store has no metadata, so both values behave the same.
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
