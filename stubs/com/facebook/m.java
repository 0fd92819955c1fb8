// Stand-in for the Facebook SDK's initialiser (a sign-in service): there is nothing to set up.
package com.facebook;

import android.content.Context;

public class m {

    public static void a(Context context) {
    }
}
