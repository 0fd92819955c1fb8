/*
 * Turns a snapshot of the Android game config node into the five strings the native
 * onGetStepShowAds takes. Only step_show_ads and step_show_gift come from the data; the other
 * three are passed as empty strings.
 */
package com.games.helper.fir;

import com.google.firebase.database.DataSnapshot;

import java.util.HashMap;

public class FIRDBPasser {
    public static void getIdxAdsShow(DataSnapshot snapshot) {
        // getValue returns null when the node holds no data, and then nothing is reported; a
        // missing key gives a null string.
        HashMap<String, String> mapData = (HashMap<String, String>)snapshot.getValue();

        if(mapData != null){
            String stepShowAds   = mapData.get("step_show_ads");
            String stepShowGift  = mapData.get("step_show_gift");
            String storeBanner   = "";
            String minVerName    = "";
            String minVerCode    = "";
            FIRDatabaseHelper.getInstance().onGetStepShowAds(stepShowAds, stepShowGift, storeBanner, minVerName, minVerCode);
        }
    }
}
