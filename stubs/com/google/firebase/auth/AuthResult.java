// Stand-in for Firebase Auth, which no registry here serves: the result of
// FirebaseAuth.signInAnonymously, carrying the signed-in user.
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
