// Stand-in for Firebase Realtime Database, which no registry here serves: the error type of
// ValueEventListener.onCancelled. The in-process tree never cancels a listener, so none is made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
