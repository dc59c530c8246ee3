// Stand-in for Firebase Storage, which no registry here serves: the Task of StorageReference.getFile.
// The copy out of the storage folder runs on the main looper right after the caller's turn, so the
// listeners chained onto getFile(..) are in place: progress is told after each block copied, then
// the task succeeds, or fails when the object is missing or the copy breaks.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    FileDownloadTask(final File object, final File destination, final String path) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                copy(object, destination, path);
            }
        });
    }

    private void copy(File object, File destination, String path) {
        if (!object.isFile()) {
            fail(new FileNotFoundException("Object does not exist at location: " + path));
            return;
        }
        long total = object.length();
        long done = 0;
        try (InputStream in = new FileInputStream(object); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                progress(new TaskSnapshot(done, total));
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        succeed(new TaskSnapshot(done, total));
    }

    public static class TaskSnapshot {

        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
