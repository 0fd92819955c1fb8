/*
 * Starts the app the way the launcher does, through the package's launch intent, so the test also
 * proves that the manifest names GameActivity. The other test classes reuse launch() to get a
 * created, resumed activity. The single test checks that creation published the instance in
 * GameActivity.appActivity.
 */
package com.games.activities;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    // Launches the manifest's launcher activity, as the device would.
    public static GameActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast throws ClassCastException if the manifest launches some other activity; setup()
        // takes the activity through create, start and resume.
        return (GameActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherStartsGameActivity() throws Exception {
        assertSame(launch(), GameActivity.appActivity);
    }
}
