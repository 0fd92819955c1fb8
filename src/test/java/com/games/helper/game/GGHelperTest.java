/*
 * Exercises the Google Play Games helper through the sign-in, Games and Task stubs. Their tasks
 * finish at once, so each step's screen can be checked right after the call. Sign-in screens open
 * with request code 9001 and leaderboard screens with 9004, and answering a sign-in screen with an
 * account_id extra signs in. The Games stub keeps the best score per leaderboard id in a static
 * map that setUp does not reset, so each test submits to its own leaderboard.
 */
package com.games.helper.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.games.activities.GameActivity;
import com.games.activities.GameActivityTest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GGHelperTest {
    private GameActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mActivity = GameActivityTest.launch();
        // Each test starts signed out, with a new GGHelper bound to this activity.
        set("mInstance", null);
        set("mActivity", mActivity);
        GoogleSignIn.setLastSignedInAccount(null);
    }

    /**
     * Writes a private static field of GGHelper by reflection and throws NoSuchFieldException if
     * the name does not match.
     */
    private static void set(String name, Object value) throws Exception {
        Field field = GGHelper.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    // The screen GGHelper opened last, checked against its request code.
    private Intent next(int requestCode) {
        // This consumes the recorded start; when nothing was started it is null, and the next line
        // fails with a NullPointerException.
        ShadowActivity.IntentForResult started = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    private void answer(Intent screen, Intent result) {
        shadowOf(mActivity).receiveResult(screen, Activity.RESULT_OK, result);
    }

    // Answers the sign-in screen with an account.
    private void signIn(Intent screen) {
        answer(screen, new Intent().putExtra("account_id", "p1"));
    }

    private long shownScore(int idx, String id) {
        GGHelper.showLeaderBoard(idx);
        Intent screen = next(9004);
        assertEquals(id, screen.getStringExtra("leaderboard_id"));
        // A value of -1 would mean the screen had no score extra; the stub always adds one, 0 for
        // a board never scored.
        return screen.getLongExtra("score", -1);
    }

    // Only this test submits to leaderboard 0.
    @Test
    public void loginThenScoresAndLeaderboards() {
        GGHelper.login();
        signIn(next(9001));
        // The user is already signed in, and the stub's silent sign-in finds the last account
        // holding the games scope, so no sign-in screen opens.
        GGHelper.login();
        assertNull(shadowOf(mActivity).getNextStartedActivityForResult());
        // Board index 0 maps to LEADERBOARD_ID_1, and 120 is the best score kept there.
        GGHelper.submitScore(120, 0);
        assertEquals(120, shownScore(0, "LEADERBOARD_ID_1"));
        // A 0 for board 0 and a 500 for index 2 open no screen, and board 0 still shows 120.
        GGHelper.submitScore(0, 0);
        GGHelper.submitScore(500, 2);
        assertNull(shadowOf(mActivity).getNextStartedActivityForResult());
        assertEquals(120, shownScore(0, "LEADERBOARD_ID_1"));

        // Index 2 opens the screen of all leaderboards, while index 5 has no board and opens
        // nothing.
        GGHelper.showLeaderBoard(2);
        assertEquals(Games.ALL_ACTION, next(9004).getAction());
        GGHelper.showLeaderBoard(5);
        assertNull(shadowOf(mActivity).getNextStartedActivityForResult());
    }

    // Only this test submits to leaderboard 1.
    @Test
    public void signedOutSubmitRunsAfterSignIn() {
        // While signed out, a submit opens the sign-in screen; once the user signs in, the 70
        // lands on LEADERBOARD_ID_2, board index 1.
        GGHelper.submitScore(70, 1);
        signIn(next(9001));
        assertEquals(70, shownScore(1, "LEADERBOARD_ID_2"));
    }

    @Test
    public void failedSignInShowsStatusAndOnlyLeaderboardsAskAgain() {
        GGHelper.showLeaderBoard(0);
        // A result with no account_id fails, and the dialog shows its status_message.
        answer(next(9001), new Intent().putExtra("status_message", "No network"));
        assertEquals("No network", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // After a failed sign-in, a submit opens no sign-in screen, while showing a leaderboard
        // does.
        GGHelper.submitScore(5, 0);
        assertNull(shadowOf(mActivity).getNextStartedActivityForResult());
        GGHelper.showLeaderBoard(0);
        // Result data that is missing altogether leaves no status message, so the helper shows its
        // own text instead.
        answer(next(9001), null);
        assertEquals("Sign in is canceled. Please try again later.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        GGHelper.showLeaderBoard(0);
        // A successful sign-in then opens the leaderboard that was asked for, without a second
        // call.
        signIn(next(9001));
        assertEquals("LEADERBOARD_ID_1", next(9004).getStringExtra("leaderboard_id"));
    }
}
