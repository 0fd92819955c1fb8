package com.games.helper.fir;

import com.google.firebase.database.a_2;
import com.google.firebase.database.b_2;
import com.google.firebase.database.f_2;
import com.google.firebase.database.j;
import com.google.firebase.database.l;

public class FIRDatabaseHelper {
    static FIRDatabaseHelper mInstance = null;
    static l mListener = null;
    static j mQuery = null;

    public static FIRDatabaseHelper getInstance() {
        if(mInstance == null) mInstance = new FIRDatabaseHelper();
        return mInstance;
    }

    public native void onGetStepShowAds(String stepShowAds, String stepShowGift, String storeBanner, String minVerName, String minVerCode);

    /**
     * Each call detaches the previous listener first, so at most one is attached.
     */
    public  static  void  getIdxShowAds(){
        f_2 database = f_2.a();
        // Detach the previous listener before registering a new one
        if(mQuery != null && mListener != null){
            mQuery.b(mListener);
            mListener = null;
        }

        mQuery    = database.a("game_config").a("android");
        // Snapshots received here go to FIRDBPasser; the error callback does nothing.
        mListener = mQuery.a(new l() {
            @Override
            public void a(a_2 dataSnapshot) {
                FIRDBPasser.getIdxAdsShow(dataSnapshot);
            }

            @Override
            public void a(b_2 databaseError) {

            }
        });
    }

}
