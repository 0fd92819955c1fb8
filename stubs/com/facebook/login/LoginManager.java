// Stand-in for Facebook's login manager (a sign-in service); one login screen, LOGIN_ACTION, serves every
// behaviour and answers with RESULT_OK and the extras user_id, name and access_token, or RESULT_CANCELED.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    public static final String LOGIN_ACTION = "com.facebook.login.LOGIN";
    private static final int REQUEST_LOGIN = 64206;
    private static LoginManager sInstance = null;

    public static LoginManager getInstance() {
        if (sInstance == null) sInstance = new LoginManager();
        return sInstance;
    }

    /**
     * The behaviour is ignored here, whereas the Facebook SDK stores it for later logins.
     */
    public void setLoginBehavior(LoginBehavior behavior) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_LOGIN, (resultCode, data) -> onResult(resultCode, data, callback));
    }

    /**
     * The permissions are ignored here, whereas the Facebook SDK requests them on the login
     * screen.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(LOGIN_ACTION), REQUEST_LOGIN);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    private void onResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (token == null) {
            callback.onError(new FacebookException("login failed"));
        } else {
            String id = data.getStringExtra("user_id");
            Profile profile = new Profile(id, data.getStringExtra("name"));
            AccessToken accessToken = new AccessToken(token);
            AccessToken.setCurrentAccessToken(accessToken);
            // Another user's profile goes at once; the new one is fetched on the next turn.
            if (Profile.getCurrentProfile() != null && !id.equals(Profile.getCurrentProfile().getId())) Profile.setCurrentProfile(null);
            if (Profile.getCurrentProfile() == null) new Handler(Looper.getMainLooper()).post(() -> Profile.setCurrentProfile(profile));
            callback.onSuccess(new LoginResult(accessToken));
        }
    }
}
