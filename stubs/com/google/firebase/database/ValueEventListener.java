// Stand-in for Firebase Realtime Database, which no registry here serves: the listener the app
// attaches with DatabaseReference.addValueEventListener.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
