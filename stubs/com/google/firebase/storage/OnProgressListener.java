// Stand-in for Firebase Storage, which no registry here serves: the progress callback of a
// transfer (FileDownloadTask.addOnProgressListener).
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
