// Replacement for a Firebase value listener: a(a_2) a value, a(b_2) an error.
package com.google.firebase.database;

public interface l {
    void a(a_2 snapshot);

    void a(b_2 error);
}
