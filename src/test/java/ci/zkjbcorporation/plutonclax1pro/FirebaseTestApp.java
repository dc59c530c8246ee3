package ci.zkjbcorporation.plutonclax1pro;

import android.app.Application;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import org.robolectric.Robolectric;

/** Test application: Robolectric 4.18.1 does not create the manifest's content providers, so this starts
 *  the FirebaseInitProvider the manifest declares, as the system does at app start. */
public class FirebaseTestApp extends Application {
    @Override
    public void onCreate() {
        emptyDatabase();
        // FirebaseApp and FirebaseInstanceId keep static state; Robolectric makes a new Application per test
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, getPackageName() + ".firebaseinitprovider");
        super.onCreate();
    }

    /** The database stand-in lives as long as the JVM: each test starts with an empty tree and no listeners. */
    private static void emptyDatabase() {
        try {
            java.lang.reflect.Field root = FirebaseDatabase.class.getDeclaredField("root");
            java.lang.reflect.Field registrations = FirebaseDatabase.class.getDeclaredField("registrations");
            root.setAccessible(true);
            registrations.setAccessible(true);
            ((java.util.Map<?, ?>) root.get(FirebaseDatabase.getInstance())).clear();
            ((java.util.List<?>) registrations.get(FirebaseDatabase.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
