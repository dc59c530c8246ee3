// Stand-in for Firebase Storage, which no registry here serves: a path to an object, that is to a
// file in FirebaseStorage's folder. Upload copies a file: Uri in, download copies the object out,
// and the download URL is the stored file's file: Uri. A missing object fails the task.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String name : pathString.split("/")) {
            if (!name.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(name);
            }
        }
        return new StorageReference(joined.toString());
    }

    private File file() {
        return new File(FirebaseStorage.folder(), path);
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        try {
            if (!"file".equals(uri.getScheme())) {
                throw new IOException("Only file: Uris can be uploaded here: " + uri);
            }
            File target = file();
            target.getParentFile().mkdirs();
            Files.copy(new File(uri.getPath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            task.succeed(new UploadTask.TaskSnapshot());
        } catch (IOException e) {
            task.fail(e);
        }
        return task;
    }

    public Task<Uri> getDownloadUrl() {
        File stored = file();
        if (!stored.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.fromFile(stored));
    }

    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(file(), destination, path);
    }
}
