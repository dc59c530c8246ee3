package ci.zkjbcorporation.plutonclax1pro;

import android.app.Application;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import org.robolectric.Robolectric;

/** Test application: Robolectric 4.18.1 does not create the manifest's content providers, so this starts
 *  the FirebaseInitProvider the manifest declares, as the system does at app start. */
public class FirebaseTestApp extends Application {
    @Override
    public void onCreate() {
        // FirebaseApp and FirebaseInstanceId keep static state; Robolectric makes a new Application per test
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, getPackageName() + ".firebaseinitprovider");
        super.onCreate();
    }
}
