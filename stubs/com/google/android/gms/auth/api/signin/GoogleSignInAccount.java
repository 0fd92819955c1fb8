// Stand-in for a Google account as the sign-in service gives it: the scopes granted to it.
package com.google.android.gms.auth.api.signin;

import java.util.Arrays;
import java.util.List;

public class GoogleSignInAccount {
    final List<String> mScopes;

    public GoogleSignInAccount(String[] scopes) {
        mScopes = Arrays.asList(scopes);
    }
}
