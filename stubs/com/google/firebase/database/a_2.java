// Replacement for a Firebase snapshot: a() is a HashMap for an object, the leaf otherwise, null when absent.
package com.google.firebase.database;

public class a_2 {
    private final Object mValue;

    a_2(Object value) {
        mValue = value;
    }

    public Object a() {
        return mValue;
    }
}
