/*
 * Drives the Facebook login helper end to end against the login stubs. A shadow replaces
 * FBHelper's onLogin, the call that reports to native code, and records each call as its arguments
 * joined by commas. A result handed to the activity travels through GameActivity.onActivityResult,
 * FBHelper and the stub CallbackManager to the stub LoginManager, which fires the login callback.
 * Each test starts from a fresh activity with no user logged in and an empty record.
 */
package com.games.helper.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.Profile;
import com.games.activities.GameActivity;
import com.games.activities.GameActivityTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FBHelperTest.ShadowFBHelper.class)
public class FBHelperTest {

    // The native side: records each onLogin call.
    @Implements(FBHelper.class)
    public static class ShadowFBHelper {
        static final List<String> sCalls = new ArrayList<>();

        @Implementation
        protected void onLogin(int status, String fbid, String accessToken, String name, String avatar) {
            // String.join writes a null argument as the text null, so an expected string such as
            // 0,,,, proves that the helper passed empty strings, not nulls.
            sCalls.add(String.join(",", String.valueOf(status), fbid, accessToken, name, avatar));
        }
    }

    private GameActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mActivity = GameActivityTest.launch();
        // The stub's token and profile live in static fields, so this logout makes isLogin start
        // false whatever ran before. The record is cleared after the logout so that anything the
        // logout reports is not counted.
        FBHelper.logOut(mActivity);
        ShadowFBHelper.sCalls.clear();
    }

    // Logs in from native code, answers the login screen, and returns the onLogin calls that follow.
    private String login(int resultCode, Intent result) {
        FBHelper.login();
        // Taking the recorded start consumes it; receiveResult finds the request code the screen
        // was started with from this intent and sends the answer through the activity's
        // onActivityResult.
        Intent screen = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        shadowOf(mActivity).receiveResult(screen, resultCode, result);
        // There is no report within 40 ms of main-looper time, but there is one by 60 ms, so the
        // helper reports only after a delay inside that window. The profile that the login stub
        // posts with no delay therefore becomes current first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertTrue(ShadowFBHelper.sCalls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        String calls = String.join("|", ShadowFBHelper.sCalls);
        ShadowFBHelper.sCalls.clear();
        return calls;
    }

    private static Intent user(String token) {
        return new Intent().putExtra("user_id", "42").putExtra("name", "Ann").putExtra("access_token", token);
    }

    @Test
    public void loginReportsUserWhetherProfileComesLaterOrIsCurrent() {
        assertFalse(FBHelper.isLogin());
        // On the first login no profile is current, so the stub posts one. The report still
        // carries status 1, id 42, token t1 and name Ann, with an empty avatar field.
        assertEquals("1,42,t1,Ann,", login(Activity.RESULT_OK, user("t1")));
        // A second login with the same id keeps the current profile, so no new one is posted, yet
        // the report carries the same user with the new token t2.
        assertEquals("1,42,t2,Ann,", login(Activity.RESULT_OK, user("t2")));
        assertTrue(FBHelper.isLogin());
        // The avatar URL is built from the id alone, with a fixed size of 200 by 200.
        assertEquals("https://graph.facebook.com/42/picture?type=large&width=200&height=200", FBHelper.getUrlAvatar("42"));

        FBHelper.logOut(mActivity);
        assertFalse(FBHelper.isLogin());
        assertNull(Profile.getCurrentProfile());
    }

    @Test
    public void cancelAndErrorReportFailure() {
        // RESULT_CANCELED reaches the callback's onCancel and is reported as status 0 with every
        // field empty.
        assertEquals("0,,,,", login(Activity.RESULT_CANCELED, null));
        // RESULT_OK without an access_token extra makes the stub call onError, which is reported
        // as the same failure.
        assertEquals("0,,,,", login(Activity.RESULT_OK, new Intent()));
        assertFalse(FBHelper.isLogin());
    }

    @Test
    public void loginWithCallbackStartsOnlyWithOne() {
        // A null callback makes login start no screen; any callback, even one that overrides
        // nothing, starts it.
        FBHelper.getInstance().login(null);
        assertNull(shadowOf(mActivity).getNextStartedActivityForResult());
        FBHelper.getInstance().login(new LoginCallback() {});
        assertNotNull(shadowOf(mActivity).getNextStartedActivityForResult());
    }
}
