// Stand-in for Facebook's login manager (a sign-in service). Its login screen is an Intent with action
// LOGIN_ACTION, answered with RESULT_OK and the extras user_id, name and access_token, or RESULT_CANCELED.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.a_2;
import com.facebook.e;
import com.facebook.g;
import com.facebook.w;

import java.util.ArrayList;
import java.util.Collection;

public class m {
    public static final String LOGIN_ACTION = "com.facebook.login.LOGIN";
    private static final int REQUEST_LOGIN = 64206;
    private static m sInstance = null;
    private i mBehavior = i.NATIVE_WITH_FALLBACK;

    public static m a() {
        if (sInstance == null) sInstance = new m();
        return sInstance;
    }

    public void a(i behavior) {
        mBehavior = behavior;
    }

    public void a(e callbackManager, g<o> callback) {
        callbackManager.b(REQUEST_LOGIN, (resultCode, data) -> onResult(resultCode, data, callback));
    }

    public void a(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(LOGIN_ACTION).putExtra("behavior", mBehavior.name())
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_LOGIN);
    }

    public void b() {
        a_2.b(null);
        w.b(null);
    }

    private void onResult(int resultCode, Intent data, g<o> callback) {
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.a();
        } else if (token == null) {
            callback.a(new com.facebook.i("login failed"));
        } else {
            String id = data.getStringExtra("user_id");
            w profile = new w(id, data.getStringExtra("name"));
            a_2 accessToken = new a_2(token);
            a_2.b(accessToken);
            // Another user's profile goes at once; the new one is fetched on the next turn.
            if (w.a() != null && !id.equals(w.a().c())) w.b(null);
            if (w.a() == null) new Handler(Looper.getMainLooper()).post(() -> w.b(profile));
            callback.a(new o(accessToken));
        }
    }
}
