// Stand-in for Firebase Realtime Database, which no registry here serves: the unchecked error
// thrown for a path that Firebase refuses (one holding '.', '#', '$', '[' or ']').
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
