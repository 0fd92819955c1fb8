// Replacement for a Firebase database reference: an attached listener gets the path's current value on
// the main looper, unless it is detached before then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class j {
    private static final Set<l> sAttached = new HashSet<>();
    private final String mPath;

    j(String path) {
        mPath = path;
    }

    public j a(String child) {
        return new j(mPath + "/" + child);
    }

    public l a(l listener) {
        sAttached.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!sAttached.contains(listener)) return;
            try {
                listener.a(new a_2(read()));
            } catch (IOException | JSONException e) {
                listener.a(new b_2());
            }
        });
        return listener;
    }

    public void b(l listener) {
        sAttached.remove(listener);
    }

    private Object read() throws IOException, JSONException {
        String file = System.getProperty("firebase.database.file");
        Object node = file == null ? null : new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String key : mPath.split("/")) node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        return value(node);
    }

    // An object becomes a HashMap, a leaf stays as it is.
    private static Object value(Object node) {
        if (!(node instanceof JSONObject)) return node == JSONObject.NULL ? null : node;
        JSONObject object = (JSONObject) node;
        HashMap<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, value(object.opt(key)));
        }
        return map;
    }
}
