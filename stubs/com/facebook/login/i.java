// Stand-in for Facebook's login behaviour.
package com.facebook.login;

public enum i {
    NATIVE_WITH_FALLBACK
}
