// Replacement for the Firebase Realtime Database (a server): a tree read from the JSON file that the
// system property firebase.database.file names; with none the tree is empty.
package com.google.firebase.database;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        // This returns a new instance on every call, unlike Firebase, which returns a shared
        // default instance.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
