// Stand-in for Firebase Storage, which no registry here serves: the Task of StorageReference.putFile.
// The copy into the storage folder is done by the time putFile returns.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    UploadTask() {
    }

    /** The result of a finished upload; the app reads nothing from it. */
    public static class TaskSnapshot {

        TaskSnapshot() {
        }
    }
}
