// Stand-in for Firebase Auth, which no registry here serves: the anonymous user that
// FirebaseAuth.signInAnonymously makes. The app only checks it against null.
package com.google.firebase.auth;

public class FirebaseUser {

    FirebaseUser() {
    }
}
