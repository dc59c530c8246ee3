// Stand-in for Firebase Realtime Database, which no registry here serves: a path into the
// in-process tree held by FirebaseDatabase. Writes complete at once and return a finished Task.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    /**
     * Paths given here, as through FirebaseDatabase.getReference, are not checked for '.', '#',
     * '$', '[' or ']' in this stub, unlike Firebase, where getReference throws DatabaseException
     * for them.
     */
    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = Collections.unmodifiableList(FirebaseDatabase.split(path));
    }

    public DatabaseReference child(String pathString) {
        if (pathString.matches(".*[.#$\\[\\]].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + pathString);
        }
        List<String> names = new ArrayList<>(path);
        names.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, String.join("/", names));
    }

    public Task<Void> setValue(Object value) {
        database.write(path, Collections.singletonMap("", PlainValues.toTree(value)));
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(entry.getKey(), PlainValues.toTree(entry.getValue()));
        }
        database.write(path, values);
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.readOnce(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }
}
