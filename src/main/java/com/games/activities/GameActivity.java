/*
 * Hosts the Cocos2d-x game. After the engine's own onCreate, it publishes this instance in the
 * static appActivity, where helpers that have no activity of their own can reach it. It then
 * initialises the Facebook helper with the saved state. Every activity result, whatever its
 * request code, is handed to both the Facebook helper and the Google games helper.
 */
package com.games.activities;

import android.content.Intent;
import android.os.Bundle;

import com.games.helper.fb.FBHelper;
import com.games.helper.game.GGHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity; the helpers reach the game through appActivity.
 */
public class GameActivity extends Cocos2dxActivity {
    public static GameActivity appActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity = this;
        FBHelper.getInstance().init(this, savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FBHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        GGHelper.getInstance().onActResult(requestCode, resultCode, data);
    }
}
