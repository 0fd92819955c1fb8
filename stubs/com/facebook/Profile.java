// Stand-in for Facebook's profile; a new current profile is told to every tracker.
package com.facebook;

import java.util.ArrayList;

public class Profile {
    private static Profile sCurrent = null;
    private final String mId;
    private final String mName;

    public Profile(String id, String name) {
        mId = id;
        mName = name;
    }

    public static Profile getCurrentProfile() {
        return sCurrent;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old = sCurrent;
        sCurrent = profile;
        // Notifies trackers directly on every call, even with an unchanged profile; the SDK
        // notifies only on change.
        for (ProfileTracker tracker : new ArrayList<>(ProfileTracker.sTrackers)) tracker.onCurrentProfileChanged(old, profile);
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
