// Stand-in for Google sign-in options; DEFAULT_GAMES_SIGN_IN asks for the games scope.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions("games");
    private final String[] mScopes;

    private GoogleSignInOptions(String... scopes) {
        mScopes = scopes;
    }

    public String[] getScopeArray() {
        return mScopes;
    }
}
