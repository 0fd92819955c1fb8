// Stand-in for Google sign-in options; g asks for the games scope.
package com.google.android.gms.auth.api.signin;

import java.util.Arrays;
import java.util.List;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions g = new GoogleSignInOptions("games");
    private final List<String> mScopes;

    private GoogleSignInOptions(String... scopes) {
        mScopes = Arrays.asList(scopes);
    }

    public List<String> b() {
        return mScopes;
    }
}
