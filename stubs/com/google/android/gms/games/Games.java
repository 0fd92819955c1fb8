// Stand-in for Play Games (a game server): each leaderboard keeps the best score submitted to it, which its
// screen's Intent carries.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class Games {
    public static final String ALL_ACTION = "com.google.android.gms.games.SHOW_LEADERBOARDS";
    public static final String SHOW_ACTION = "com.google.android.gms.games.SHOW_LEADERBOARD";
    private static final Map<String, Long> sBest = new HashMap<>();

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }

    public static class LeaderboardsClient {
        public Task<Intent> getAllLeaderboardsIntent() {
            return new Task<>(new Intent(ALL_ACTION));
        }

        public Task<Intent> getLeaderboardIntent(String id) {
            return new Task<>(new Intent(SHOW_ACTION).putExtra("leaderboard_id", id).putExtra("score", sBest.getOrDefault(id, 0L)));
        }

        public void submitScore(String id, long score) {
            // This always keeps the larger score, but Play Games leaderboards can be set to rank
            // smaller scores first.
            sBest.merge(id, score, Math::max);
        }
    }
}
