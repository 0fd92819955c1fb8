// Stand-in for a finished Google Play services task: its result, or a failure when there is none.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    private final T mResult;

    public Task(T result) {
        mResult = result;
    }

    public boolean isSuccessful() {
        // Null counts as failure here, but a real Task can succeed with null.
        return mResult != null;
    }

    public void addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        listener.onComplete(this);
    }

    public void addOnSuccessListener(OnSuccessListener<T> listener) {
        if (isSuccessful()) listener.onSuccess(mResult);
    }
}
