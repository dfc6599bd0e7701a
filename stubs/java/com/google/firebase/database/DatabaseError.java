// Stand-in for Firebase Realtime Database (not served here): why a listener was cancelled. The
// in-memory tree never cancels one.
package com.google.firebase.database;

public class DatabaseError {
}
