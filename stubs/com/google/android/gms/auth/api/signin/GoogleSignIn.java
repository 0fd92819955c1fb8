// Stand-in for the Google sign-in service: it remembers the last signed-in account. Its sign-in screen is
// an Intent with action SIGN_IN_ACTION; Auth.GoogleSignInApi reads the screen's result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;

public class GoogleSignIn {
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.SIGN_IN";
    private static GoogleSignInAccount sLast = null;

    /**
     * The context is ignored here, whereas Google's version reads the stored account through it.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return sLast;
    }

    public static void setLastSignedInAccount(GoogleSignInAccount account) {
        sLast = account;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, String... scopes) {
        return account.mScopes.containsAll(Arrays.asList(scopes));
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static class GoogleSignInClient {
        private final GoogleSignInOptions mOptions;

        GoogleSignInClient(GoogleSignInOptions options) {
            mOptions = options;
        }

        // Succeeds with the last account when it has the scopes asked for.
        public Task<GoogleSignInAccount> silentSignIn() {
            return new Task<>(sLast != null && hasPermissions(sLast, mOptions.getScopeArray()) ? sLast : null);
        }

        public Intent getSignInIntent() {
            return new Intent(SIGN_IN_ACTION);
        }
    }
}
