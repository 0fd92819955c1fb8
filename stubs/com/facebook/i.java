// Stand-in for Facebook's exception.
package com.facebook;

public class i extends RuntimeException {

    public i(String message) {
        super(message);
    }
}
