// Stand-in for a Google sign-in result: success, or failure with a status message.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    private final boolean mSuccess;
    private final Status mStatus;

    public GoogleSignInResult(boolean success, String message) {
        mSuccess = success;
        mStatus = new Status(message);
    }

    /**
     * Success is a separate flag here, while the SDK's result takes it from its Status.
     */
    public boolean isSuccess() {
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

        public String getStatusMessage() {
            return mMessage;
        }
    }
}
