// Stand-in for a Google sign-in result: success, or failure with a status message.
package com.google.android.gms.auth.api.signin;

public class d {
    private final boolean mSuccess;
    private final Status mStatus;

    public d(boolean success, String message) {
        mSuccess = success;
        mStatus = new Status(message);
    }

    public boolean b() {
        return mSuccess;
    }

    public Status getStatus() {
        return mStatus;
    }

    public static class Status {
        private final String mMessage;

        Status(String message) {
            mMessage = message;
        }

        public String a() {
            return mMessage;
        }
    }
}
