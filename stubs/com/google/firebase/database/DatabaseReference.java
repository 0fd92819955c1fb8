// Replacement for a Firebase database reference: an attached listener gets the path's current value on
// the main looper, unless it is detached before then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DatabaseReference {
    private static final Set<ValueEventListener> sAttached = new HashSet<>();
    private final String mPath;

    DatabaseReference(String path) {
        mPath = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(mPath + "/" + child);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        sAttached.add(listener);
        // This fires once, read from a file, whereas Firebase calls onDataChange again on each
        // change until the listener is removed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!sAttached.contains(listener)) return;
            try {
                listener.onDataChange(new DataSnapshot(read()));
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError());
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        sAttached.remove(listener);
    }

    private Object read() throws IOException, JSONException {
        String file = System.getProperty("firebase.database.file");
        Object node = file == null ? null : new JSONObject(Files.readString(Paths.get(file)));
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
