/*
 * Drives Google Play Games sign-in, score submission and leaderboard display for GameActivity. The
 * static entry points record a pending request in typeRequest (1 login, 2 submit score, 3 show
 * leaderboard) and hop to the UI thread. If the last signed-in account has the games scopes, the
 * request runs at once. Otherwise silentSignIn tries a quiet sign-in and falls back to the sign-in
 * screen, and after sign-in processAfterSignIn replays whichever request was recorded last. The
 * activity must pass results to onActResult, and scores wait in mScores until a signed-in submit
 * sends them.
 */
package com.games.helper.game;

import android.app.AlertDialog;
import android.content.Intent;

import com.games.activities.GameActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class GGHelper  {
	// activity
	private static GameActivity mActivity = GameActivity.appActivity;
    private static GGHelper mInstance = null;
    /**
     * Request code that onActResult matches to recognise the sign-in screen's result.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_LEADERBOARD_UI = 9004;

    /**
     * Pending request kind, -1 before any request; it is not reset after processing, so a later
     * sign-in replays the last recorded kind.
     */
    private int     typeRequest     = -1;
    /**
     * Pending score per leaderboard slot (0 and 1); 0 means nothing pending, so a score of 0 is
     * never submitted.
     */
    private int[] mScores      = { 0, 0 };
    /**
     * Slots 0 and 1 map to the two leaderboard ids; the empty third entry matches the
     * all-leaderboards case in processShowLeaderBoard.
     */
    private String[] mLdBoards    = new String[] { "LEADERBOARD_ID_1", "LEADERBOARD_ID_2", "" };

    /**
     * Becomes true once any silent sign-in has been attempted.
     */
    public boolean isInitGG    = false;

    /**
     * Leaderboard slot to open, -1 when none; processShowLeaderBoard clears it after requesting
     * the screen.
     */
    private int     mIdxShowLB      = -1;
    /**
     * Once the sign-in screen has been shown, a failed silent sign-in only reopens it for
     * leaderboard requests.
     */
    private boolean isDialogSignIn  = false;

    public static GGHelper getInstance() {
        if(mInstance == null) mInstance = new GGHelper();
        return mInstance;
    }

    private GGHelper() {
        typeRequest = -1;
    }

	native public void onLogin(int status, String id, String accessToken, String userName, String url_avatar);

    public static void login(){
        // Records the request type, then signs in on the UI thread unless already signed in.
        GGHelper.getInstance().typeRequest = 1;
        GameActivity.appActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                // Request type 1 has no follow-up in processAfterSignIn, so a successful sign-in
                // here only establishes the account.
                if(!GGHelper.getInstance().checkSignIn()) GGHelper.getInstance().silentSignIn();
            }
        });
    }

    /**
     * idx 0 or 1 opens that leaderboard, 2 opens the list of all leaderboards, and any other value
     * is ignored.
     */
    public static void showLeaderBoard(final int idx){
        GGHelper.getInstance().typeRequest = 3;
        GameActivity.appActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                GGHelper.getInstance().callShowLeaderBoard(idx);
            }
        });
    }

    /**
     * index must be 0 or 1; other values make the array write in callSubmitScore throw, and the
     * exception is swallowed.
     */
    public static void submitScore(final int score, final int index){
        GameActivity.appActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                GGHelper.getInstance().callSubmitScore(score, index);
            }
        });
    }
    // Show leaderboard
    private void callShowLeaderBoard(int idx){
        try{
            mIdxShowLB  = idx;
            typeRequest = 3;
            if(checkSignIn()) processShowLeaderBoard();
            else silentSignIn();
		}catch (Exception e) {
        }
    }
    // Submit score
    private void callSubmitScore(int score, int index){
        try {
            typeRequest = 2;
            // For example, submitScore(150, 1) stores 150 in slot 1; if already signed in, it is
            // sent to LEADERBOARD_ID_2 and the slot returns to 0.
            mScores[index] = score;
            if(checkSignIn()) processSubmitScore();
            else silentSignIn();
        }catch (Exception e) {
        }
    }
    // Check sign in
    private boolean checkSignIn() {
        try {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mActivity);
            // An account that lacks the games scopes counts as not signed in, which sends the
            // caller into silentSignIn.
            if (account != null && GoogleSignIn.hasPermissions(account, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN.getScopeArray())) return true;
            return false;
        } catch (Exception ex) {
        }
        return false;
    }
    // Silent SignIn
    private void silentSignIn() {
        try {
            isInitGG = true;
            // Registering with the activity ties the completion listener to its lifecycle.
            GoogleSignIn.getClient(mActivity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).silentSignIn().addOnCompleteListener(mActivity, new OnCompleteListener<GoogleSignInAccount>() {
                @Override public void onComplete(Task<GoogleSignInAccount> task) {
                    if (task.isSuccessful()) processAfterSignIn();
                    else {
                        // The first failure opens the sign-in screen; after that, only leaderboard
                        // requests reopen it, so score submissions don't keep bringing it back.
                        if (!isDialogSignIn) startSignInIntent();
                        else if (typeRequest == 3) startSignInIntent();
                    }
                }
            });
        }catch (Exception e){}
    }
    // Go to sign in dialog
    private void startSignInIntent() {
        Intent intent = GoogleSignIn.getClient(mActivity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent();
        mActivity.startActivityForResult(intent, RC_SIGN_IN);
        // Set after launching, so the first failed silent sign-in always reaches the screen.
        isDialogSignIn = true;
    }

	// Get result from IActivityResult
    public void onActResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes, including the leaderboard screen's, are ignored.
        if (requestCode == RC_SIGN_IN) {
            try {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
                if (result.isSuccess()) processAfterSignIn();
                else {
                    String message = result.getStatus().getStatusMessage();
                    // The fallback text covers a cancel, which carries no status message.
                    if (message == null || message.length() == 0) message = "Sign in is canceled. Please try again later.";
                    new AlertDialog.Builder(mActivity).setMessage(message).setNeutralButton(android.R.string.ok, null).show();
                    return;
                }
            }catch (Exception e){}
        }
    }

    // Execute request after signin
    private void processAfterSignIn(){
        // Types 1 and -1 need no follow-up action here.
        if(typeRequest == 2)      processSubmitScore();
        else if(typeRequest == 3) processShowLeaderBoard();
    }
    // Execute show leaderboard
    private void processShowLeaderBoard(){
        try{
            // Out-of-range slots return early without clearing mIdxShowLB.
            if(mIdxShowLB < 0 || mIdxShowLB > 2) return;
            String id = "";
            // Slot 2 leaves id empty, which selects the all-leaderboards screen; slot 0 gives
            // LEADERBOARD_ID_1.
            if(mIdxShowLB < 2) id = mLdBoards[mIdxShowLB];
			if(id.length() == 0){
                Games.getLeaderboardsClient(mActivity, GoogleSignIn.getLastSignedInAccount(mActivity)).getAllLeaderboardsIntent().addOnSuccessListener(new OnSuccessListener<Intent>(){
                    @Override public void onSuccess(Intent intent){
                        mActivity.startActivityForResult(intent, RC_LEADERBOARD_UI);
                    }
                });
			} else {
                Games.getLeaderboardsClient(mActivity, GoogleSignIn.getLastSignedInAccount(mActivity)).getLeaderboardIntent(id).addOnSuccessListener(new OnSuccessListener<Intent>(){
                    @Override public void onSuccess(Intent intent){
                        mActivity.startActivityForResult(intent, RC_LEADERBOARD_UI);
                    }
                });
			}
            // Cleared as soon as the screen is requested, before the asynchronous intent arrives.
            mIdxShowLB = -1;
        }catch (Exception e){}
    }
    // Execute submit score
    private void processSubmitScore(){
        try{
            for(int i = 0; i < mScores.length; i++){
                // Each non-zero slot is sent once and cleared right after the submit call, without
                // waiting for its result.
                if(mScores[i] != 0){
                    Games.getLeaderboardsClient(mActivity, GoogleSignIn.getLastSignedInAccount(mActivity)).submitScore(mLdBoards[i], mScores[i]);
                    mScores[i] = 0;
                }
            }
        }catch (Exception e){}
    }

}
