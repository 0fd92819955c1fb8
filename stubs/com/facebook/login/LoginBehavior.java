// Stand-in for Facebook's login behaviour.
package com.facebook.login;

public enum LoginBehavior {
    /**
     * This has one value, unlike the Facebook SDK's enum, which has several.
     */
    NATIVE_WITH_FALLBACK
}
