package ci.zkjbcorporation.plutonclax1pro;

import android.app.Application;

import androidx.core.content.FileProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * The tests' Application (robolectric.properties). Robolectric 4.18.1 creates none of the manifest's
 * content providers, so this starts the FirebaseInitProvider the manifest declares, as the system does
 * at app start. Robolectric makes a new Application, with new folders, per test, while some classes keep
 * static state for the JVM's life: each test starts with them emptied.
 */
public class TestApp extends Application {
    @Override
    public void onCreate() {
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
        // the database stand-in: an empty tree and no listeners
        ((Map<?, ?>) field(FirebaseDatabase.class, "root", FirebaseDatabase.getInstance())).clear();
        ((List<?>) field(FirebaseDatabase.class, "registrations", FirebaseDatabase.getInstance())).clear();
        // FileProvider's roots, resolved against the previous test's folders
        ((Map<?, ?>) field(FileProvider.class, "sCache", null)).clear();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, getPackageName() + ".firebaseinitprovider");
        super.onCreate();
    }

    private static Object field(Class<?> owner, String name, Object instance) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
