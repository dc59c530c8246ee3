// Stand-in for Firebase Realtime Database, which no registry here serves: an immutable copy of the
// value at one path of the in-process tree, as handed to ValueEventListener.onDataChange.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String part : FirebaseDatabase.split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return new DataSnapshot(node);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** String, Long, Double, Boolean, or a Map of those; null when nothing is there. */
    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return PlainValues.fromTree(value, valueType);
    }
}
