// Replacement for the Firebase Realtime Database (a server): a tree read from the JSON file that the
// system property firebase.database.file names; with none the tree is empty.
package com.google.firebase.database;

public class f_2 {
    private static f_2 sInstance = null;

    public static f_2 a() {
        if (sInstance == null) sInstance = new f_2();
        return sInstance;
    }

    public j a(String path) {
        return new j(path);
    }
}
