// Stand-in for the Google sign-in service: it remembers the last signed-in account. Its sign-in screen is
// an Intent with action SIGN_IN_ACTION; com.google.android.gms.auth.api.a_2.h reads the screen's result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.e.h;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.SIGN_IN";
    private static GoogleSignInAccount sLast = null;

    public static GoogleSignInAccount a(Context context) {
        return sLast;
    }

    public static void b(GoogleSignInAccount account) {
        sLast = account;
    }

    public static boolean a(GoogleSignInAccount account, List<String> scopes) {
        return account.mScopes.containsAll(scopes);
    }

    public static Client a(Activity activity, GoogleSignInOptions options) {
        return new Client(options);
    }

    public static class Client {
        private final GoogleSignInOptions mOptions;

        Client(GoogleSignInOptions options) {
            mOptions = options;
        }

        // Silent sign-in: succeeds with the last account when it has the scopes asked for.
        public h<GoogleSignInAccount> b() {
            return new h<>(sLast != null && a_2.a(sLast, mOptions.b()) ? sLast : null);
        }

        public Intent a() {
            return new Intent(SIGN_IN_ACTION).putStringArrayListExtra("scopes", new ArrayList<>(mOptions.b()));
        }
    }
}
