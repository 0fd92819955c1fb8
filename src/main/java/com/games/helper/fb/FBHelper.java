/*
 * Wraps Facebook login for a Cocos2d-x game and reports the outcome to native code. init
 * initializes the SDK, creates the CallbackManager and registers the login callback; login then
 * starts a public_profile read-permission login, and the host activity must forward its results to
 * onActivityResult so that callback fires. Every outcome goes through javaOnLogin, which waits 50
 * ms on the main looper and then calls the native onLogin on the GL thread. That call carries
 * status 1 with id, token and name, or status 0 with empty strings. init must run before login or
 * javaOnLogin, since both read the activity it stores.
 */
package com.games.helper.fb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FBHelper {

    /**
     * Shared instance, created on the first getInstance call; the static entry points all go
     * through it.
     */
    private static FBHelper mInstance = null;
    /**
     * Set by init and used as the login context and, in javaOnLogin, cast to Cocos2dxActivity, so
     * it must be that type.
     */
    private Activity mContext = null;

    private LoginCallback mCallbackLogin = null;

    public static final String URL_GET_AVATAR = "https://graph.facebook.com/%s/picture?type=large&width=200&height=200";
    // ==========================================================================
    // ProfileTracker
    // ==========================================================================
    private CallbackManager mCallbackManager = null;
    /**
     * Only created when login succeeds before the profile has loaded; it stops itself after its
     * first change event.
     */
    private ProfileTracker mProfileTracker = null;

    private FBHelper() {}

    // ==========================================================================
    // PUBLIC METHOD
    // ==========================================================================

    public static FBHelper getInstance() {
        if(mInstance == null) mInstance = new FBHelper();
        return mInstance;
    }

    /**
     * sdkInitialize has to come before the CallbackManager and LoginManager are used, and the
     * callback registered here is what turns forwarded activity results into javaOnLogin calls.
     */
    public void init(Activity activity, Bundle b) {
        mContext = activity;
        FacebookSdk.sdkInitialize(mContext.getApplicationContext());
        mCallbackManager = CallbackManager.Factory.create();
        // The login uses the installed Facebook app when present and falls back to the web dialog
        // otherwise.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);

        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Profile profile = Profile.getCurrentProfile();

                if (profile == null) {
                    // Profile not loaded yet: wait for it before reporting the login
                    mProfileTracker = new ProfileTracker() {
                        @Override
                        protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                            if(currentProfile != null) {
                                // The token is read from the SDK's current access token, which the
                                // successful login has already set.
                                javaOnLogin(1, currentProfile.getId(), AccessToken.getCurrentAccessToken().getToken(), currentProfile.getName(), "");
                            } else {
                                javaOnLogin(0, "", "", "", "");
                            }

                            // Stopping after the first change means later profile updates don't
                            // report a second login.
                            mProfileTracker.stopTracking();
                        }
                    };
                } else {
                    javaOnLogin(1, profile.getId(), loginResult.getAccessToken().getToken(), profile.getName(), "");
                }
            }

            @Override
            public void onCancel() {
                // Cancel and error both send status 0 with empty fields, so the native side cannot
                // tell them apart.
                javaOnLogin(0, "", "", "", "");
            }

            @Override
            public void onError(FacebookException error) {
                javaOnLogin(0, "", "", "", "");
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results that arrive before init are dropped.
        if (mCallbackManager != null) mCallbackManager.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * A null callback starts no login at all.
     */
    public void login(LoginCallback callback) {
        if(callback != null) {
            mCallbackLogin = callback;
            LoginManager.getInstance().logInWithReadPermissions(mContext, Arrays.asList("public_profile"));
        }
    }

    public static void login() {
        // Static variant for callers without a callback: it clears the stored callback and starts
        // the same public_profile login through the shared instance.
        FBHelper.getInstance().mCallbackLogin = null;
        LoginManager.getInstance().logInWithReadPermissions(FBHelper.getInstance().mContext, Arrays.asList("public_profile"));
    }

    public static void logOut(Activity activity) {
        // Clears the SDK's current access token, so isLogin returns false afterwards.
        LoginManager.getInstance().logOut();
    }

    public static boolean isLogin() {
        // Only checks that a token exists.
        return AccessToken.getCurrentAccessToken() != null;
    }

    public static String getUrlAvatar(String fbid) {
        return String.format(URL_GET_AVATAR, fbid);
    }

    /**
     * Implemented in the game's native library; javaOnLogin is the only caller here and invokes it
     * on the GL thread.
     */
    public native void onLogin(int status, String fbid, String accessToken, String name, String avatar);

    public void javaOnLogin(final int status, final String fbid, final String accessToken, final String name, final String avatar) {
        // The delayed post lets the SDK callback return first; the inner runOnGLThread hop is
        // needed because native game code runs on the GL thread, not the UI thread.
        new Handler(getInstance().mContext.getMainLooper()).postDelayed(new Runnable() {
            @Override public void run() {
                ((Cocos2dxActivity) getInstance().mContext).runOnGLThread(new Runnable() {
                    public void run() {
                        onLogin(status, fbid, accessToken, name, avatar);
                    }
                });
            }
        }, 50);
    }
}
