// Stand-in for Firebase Auth, which no registry here serves: anonymous sign-in as the app uses it.
// signInAnonymously always succeeds at once and makes one user, kept for the life of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser();
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    /** The signed-in user, null before signInAnonymously. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
