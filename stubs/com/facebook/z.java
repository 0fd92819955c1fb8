// Stand-in for Facebook's profile tracker: tracks from construction until b().
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class z {
    static final List<z> sTrackers = new ArrayList<>();

    public z() {
        sTrackers.add(this);
    }

    protected abstract void a(w oldProfile, w currentProfile);

    public void b() {
        sTrackers.remove(this);
    }
}
