// Stand-in for Facebook's profile; a new current profile is told to every tracker (z).
package com.facebook;

import java.util.ArrayList;

public class w {
    private static w sCurrent = null;
    private final String mId;
    private final String mName;

    public w(String id, String name) {
        mId = id;
        mName = name;
    }

    public static w a() {
        return sCurrent;
    }

    public static void b(w profile) {
        w old = sCurrent;
        sCurrent = profile;
        for (z tracker : new ArrayList<>(z.sTrackers)) tracker.a(old, profile);
    }

    public String c() {
        return mId;
    }

    public String d() {
        return mName;
    }
}
