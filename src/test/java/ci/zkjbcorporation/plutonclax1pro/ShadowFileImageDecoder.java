package ci.zkjbcorporation.plutonclax1pro;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric's legacy graphics decode no image from a file descriptor, so ImageView.setImageURI
 * (file: Uri) gets no decoder on SDK 35: this reads the descriptor as a stream, which they decode.
 * (The legacy mode runs on every machine; the native one lacks Arm's library in the pinned
 * nativeruntime-dist-compat.)
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
            ImageDecoder.Source source) throws IOException {
        return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
    }
}
