// Stand-in for Facebook's callback manager: hands an activity result to the handler of its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class CallbackManager {
    private final Map<Integer, BiConsumer<Integer, Intent>> mHandlers = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerCallback(int requestCode, BiConsumer<Integer, Intent> handler) {
        mHandlers.put(requestCode, handler);
    }

    /**
     * This returns nothing, whereas the Facebook SDK's version returns whether the result was
     * handled.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> handler = mHandlers.get(requestCode);
        if (handler != null) handler.accept(resultCode, data);
    }
}
