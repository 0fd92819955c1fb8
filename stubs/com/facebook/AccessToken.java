// Stand-in for Facebook's access token; the login stand-in sets the current one.
package com.facebook;

public class AccessToken {
    private static AccessToken sCurrent = null;
    private final String mToken;

    public AccessToken(String token) {
        mToken = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        sCurrent = token;
    }

    public String getToken() {
        return mToken;
    }
}
