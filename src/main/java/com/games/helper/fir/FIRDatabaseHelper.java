/*
 * Subscribes to game_config/android in the Firebase Realtime Database and forwards every value,
 * both the first load and each later change, through FIRDBPasser to the native onGetStepShowAds.
 * The reference and listener are kept in static fields so that a repeated getIdxShowAds call
 * replaces the subscription instead of adding a second one. A cancelled read reports nothing, so
 * the native side gets no call.
 */
package com.games.helper.fir;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FIRDatabaseHelper {
    static FIRDatabaseHelper mInstance = null;
    /**
     * Kept together with mQuery so the pair can be detached on the next subscribe.
     */
    static ValueEventListener mListener = null;
    static DatabaseReference mQuery = null;

    public static FIRDatabaseHelper getInstance() {
        if(mInstance == null) mInstance = new FIRDatabaseHelper();
        return mInstance;
    }

    /**
     * Called from FIRDBPasser with the parsed config strings.
     */
    public native void onGetStepShowAds(String stepShowAds, String stepShowGift, String storeBanner, String minVerName, String minVerCode);

    public  static  void  getIdxShowAds(){
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Detach the previous listener before registering a new one
        if(mQuery != null && mListener != null){
            mQuery.removeEventListener(mListener);
            mListener = null;
        }

        mQuery    = database.getReference("game_config").child("android");
        // addValueEventListener returns the listener it registered, which is stored for the
        // removal above; it fires once with the current data and then on each change.
        mListener = mQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                FIRDBPasser.getIdxAdsShow(dataSnapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

}
