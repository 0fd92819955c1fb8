// Stand-in for a task's completion listener.
package com.google.android.gms.e;

public interface c<T> {
    void a(h<T> task);
}
