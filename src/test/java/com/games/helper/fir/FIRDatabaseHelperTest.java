/*
 * Checks that the game config under game_config/android reaches native code through
 * FIRDatabaseHelper's onGetStepShowAds, which a shadow replaces with a recorder. Each test writes
 * its own JSON database file and points the database stub at it with a system property. It then
 * asks for the config twice and runs the main looper so that the stub's posted reads are
 * delivered. Two requests must still give exactly one native call, and a database holding only an
 * ios config gives none.
 */
package com.games.helper.fir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.games.activities.GameActivityTest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FIRDatabaseHelperTest.ShadowFIRDatabaseHelper.class)
public class FIRDatabaseHelperTest {

    // The native side: records each onGetStepShowAds call.
    @Implements(FIRDatabaseHelper.class)
    public static class ShadowFIRDatabaseHelper {
        static final List<String> sCalls = new ArrayList<>();

        @Implementation
        protected void onGetStepShowAds(String stepShowAds, String stepShowGift, String storeBanner, String minVerName, String minVerCode) {
            // String.join turns a null into the text null, so the expected 3,5,,, shows that the
            // three missing fields were passed as empty strings.
            sCalls.add(String.join(",", stepShowAds, stepShowGift, storeBanner, minVerName, minVerCode));
        }
    }

    // Asks twice for the config in the given database, then returns what reached native code.
    private List<String> read(String json) throws Exception {
        GameActivityTest.launch();
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        // The stub reads the file only when its posted read runs, so this property must be set
        // before the looper idles.
        System.setProperty("firebase.database.file", file.getPath());
        ShadowFIRDatabaseHelper.sCalls.clear();
        // Both requests are made before any read is delivered; the tests still expect a single
        // native call.
        FIRDatabaseHelper.getIdxShowAds();
        FIRDatabaseHelper.getIdxShowAds();
        shadowOf(Looper.getMainLooper()).idle();
        // This is the shadow's shared list itself, not a copy, and the next read clears it.
        return ShadowFIRDatabaseHelper.sCalls;
    }

    @Test
    public void configReachesNativeOnce() throws Exception {
        assertEquals(List.of("3,5,,,"), read("{\"game_config\":{\"android\":{\"step_show_ads\":\"3\",\"step_show_gift\":\"5\"}}}"));
    }

    @Test
    public void noConfigNoCall() throws Exception {
        assertEquals(List.of(), read("{\"game_config\":{\"ios\":{\"step_show_ads\":\"3\"}}}"));
    }
}
