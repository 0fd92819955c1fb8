// Stand-in for the Google sign-in API's reader of the sign-in screen's result: an account_id extra means
// success and makes that account (with the games scopes) the last signed-in one; else failure with the
// status_message extra.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.d;

public class a_2 {

    public static class h {
        public static d a(Intent data) {
            String id = data == null ? null : data.getStringExtra("account_id");
            if (id == null) return new d(false, data == null ? null : data.getStringExtra("status_message"));
            com.google.android.gms.auth.api.signin.a_2.b(new GoogleSignInAccount(id, GoogleSignInOptions.g.b()));
            return new d(true, null);
        }
    }
}
