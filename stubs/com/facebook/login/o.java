// Stand-in for Facebook's login result.
package com.facebook.login;

import com.facebook.a_2;

public class o {
    private final a_2 mToken;

    public o(a_2 token) {
        mToken = token;
    }

    public a_2 a() {
        return mToken;
    }
}
