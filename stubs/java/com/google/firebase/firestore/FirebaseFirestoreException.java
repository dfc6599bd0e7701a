// Stand-in for Firebase Firestore (not served here): the error a failed store operation reports.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /** Only the code this stand-in produces. */
    public enum Code {
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
