// Stand-in for Facebook's access token; the login stand-in sets the current one.
package com.facebook;

public class a_2 {
    private static a_2 sCurrent = null;
    private final String mToken;

    public a_2(String token) {
        mToken = token;
    }

    public static a_2 a() {
        return sCurrent;
    }

    public static void b(a_2 token) {
        sCurrent = token;
    }

    public String d() {
        return mToken;
    }
}
