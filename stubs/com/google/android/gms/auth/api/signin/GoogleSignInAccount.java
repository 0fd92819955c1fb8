// Stand-in for a Google account as the sign-in service gives it: its id and the scopes granted to it.
package com.google.android.gms.auth.api.signin;

import java.util.List;

public class GoogleSignInAccount {
    final String mId;
    final List<String> mScopes;

    public GoogleSignInAccount(String id, List<String> scopes) {
        mId = id;
        mScopes = scopes;
    }
}
