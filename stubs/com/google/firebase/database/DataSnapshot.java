// Replacement for a Firebase snapshot: a HashMap for an object, the leaf otherwise, null when absent.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object mValue;

    DataSnapshot(Object value) {
        mValue = value;
    }

    public Object getValue() {
        return mValue;
    }
}
