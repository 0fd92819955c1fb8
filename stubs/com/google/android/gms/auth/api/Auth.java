// Stand-in for the Google sign-in API: an account_id extra on the sign-in screen's result signs that account
// in with the games scopes; else the sign-in failed with the status_message extra.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class Auth {

    public static class GoogleSignInApi {
        public static GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null || data.getStringExtra("account_id") == null) return new GoogleSignInResult(false, data == null ? null : data.getStringExtra("status_message"));
            GoogleSignIn.setLastSignedInAccount(new GoogleSignInAccount(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN.getScopeArray()));
            return new GoogleSignInResult(true, null);
        }
    }
}
