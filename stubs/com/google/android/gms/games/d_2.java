// Stand-in for Play Games (a game server): each leaderboard keeps the best score submitted to it. Its
// screens are Intents: ALL_ACTION for all leaderboards, SHOW_ACTION with the extras leaderboard_id and score.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.e.h;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public static final String ALL_ACTION = "com.google.android.gms.games.SHOW_LEADERBOARDS";
    public static final String SHOW_ACTION = "com.google.android.gms.games.SHOW_LEADERBOARD";
    private static final Map<String, Long> sBest = new HashMap<>();

    public static Leaderboards a(Activity activity, GoogleSignInAccount account) {
        return new Leaderboards();
    }

    public static class Leaderboards {
        public h<Intent> a() {
            return new h<>(new Intent(ALL_ACTION));
        }

        public h<Intent> a(String id) {
            return new h<>(new Intent(SHOW_ACTION).putExtra("leaderboard_id", id).putExtra("score", sBest.getOrDefault(id, 0L)));
        }

        public void a(String id, long score) {
            sBest.merge(id, score, Math::max);
        }
    }
}
