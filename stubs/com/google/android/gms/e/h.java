// Stand-in for a finished Google Play services task: its result, or a failure when there is none.
package com.google.android.gms.e;

import android.app.Activity;

public class h<T> {
    private final T mResult;

    public h(T result) {
        mResult = result;
    }

    public boolean b() {
        return mResult != null;
    }

    public h<T> a(Activity activity, c<T> listener) {
        listener.a(this);
        return this;
    }

    public h<T> a(e<T> listener) {
        if (b()) listener.a(mResult);
        return this;
    }
}
