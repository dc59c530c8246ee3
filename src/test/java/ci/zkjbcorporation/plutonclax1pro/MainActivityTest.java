/*
 * Drives MainActivity under Robolectric and checks what each launch does: which screen the main
 * button opens, which folders exist after the storage permission is granted, the VER value after
 * pupils are added, and whether the hidden link opens Admin. Each test calls start() to get a
 * fresh, fully set-up activity. opened() then reads what that activity launched, ignoring
 * permission requests. The tests share real paths from MyConstants on disk, so each test first
 * clears or creates the files it depends on. The @After step deletes the admin trigger file so it
 * cannot carry over into the next test.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The four folders that must be absent before the permission test and present as directories
     * after it.
     */
    private static final String[] FOLDERS =
            {MyConstants.APP_DIR, MyConstants.APP_DIR_DOC, MyConstants.APP_DIR_FIC, MyConstants.APP_DIRIM};

    /**
     * Runs after every test. File.delete just returns false when the trigger file was never
     * created, so tests that don't touch it are unaffected.
     */
    @After
    public void dropTrigger() {
        new File(MyConstants.APP_DIR_ADMIN).delete();
    }

    static MainActivity start() {
        // setup() takes the activity through create, start and resume, so anything the activity
        // reads at launch (profile, pupils, permissions) is read again on each call.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The next screen the activity started, past the storage permission request. */
    static Intent opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Discards queued permission-request intents until another intent or null appears. For a
        // queue of [REQUEST_PERMISSIONS, Enregistrer] it returns the Enregistrer intent, and for
        // an empty queue it returns null.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** No profile -> "S'Enregistrer" opens Enregistrer; a profile -> "Se Connecter" opens Connecter. */
    @Test
    public void buttonOpensEnregistrerThenConnecter() {
        MainActivity first = start();
        Button button = first.findViewById(R.id.btn_conecter);
        assertEquals("S'Enregistrer", button.getText().toString());
        button.performClick();
        assertEquals(Enregistrer.class.getName(), opened(first).getComponent().getClassName());

        // The profile is added between the two launches, so only the second activity sees it.
        TestData.profil("CP1");
        MainActivity second = start();
        button = second.findViewById(R.id.btn_conecter);
        assertEquals("Se Connecter", button.getText().toString());
        button.performClick();
        assertEquals(Connecter.class.getName(), opened(second).getComponent().getClassName());
        // The activity closes itself after handing over to Connecter.
        assertTrue(second.isFinishing());
    }

    /** Without storage permission the app asks for it and makes no folder; once granted, the four folders are made. */
    @Test
    public void foldersMadeOnceStoragePermissionGranted() {
        // Each folder is removed recursively so the first launch starts with none of them.
        for (String folder : FOLDERS) {
            delete(new File(folder));
        }
        MainActivity asking = start();
        // Index 1 of the last requested permission array must be the write permission, so that
        // array holds at least two entries.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(asking).getLastRequestedPermission().requestedPermissions[1]);
        assertFalse(new File(MyConstants.APP_DIR).exists());

        // Granting at application level means the next start() finds both permissions already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();
        for (String folder : FOLDERS) {
            assertTrue(folder, new File(folder).isDirectory());
        }
    }

    /** VER stays "vide" with 10 pupils in a class and becomes "oui" at the 11th. */
    @Test
    public void moreThanTenPupilsSetsVer() {
        BasePro_User user = TestData.profil("CM2");
        for (int i = 1; i <= 10; i++) {
            TestData.eleve("E" + i, "ELEVE " + i, "M", "CM2");
        }
        // VER is read after each launch, so the count is taken at start-up: 10 pupils leave it
        // unchanged and an 11th changes it.
        start();
        assertEquals("vide", user.VER());

        TestData.eleve("E11", "ELEVE 11", "F", "CM2");
        start();
        assertEquals("oui", user.VER());
    }

    /** The hidden link does nothing without the trigger file and opens Admin with it. */
    @Test
    public void hiddenLinkOpensAdminOnlyWithTriggerFile() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.senregistrer).performClick();
        // null here means nothing but permission requests was started.
        assertNull(opened(activity));

        File trigger = new File(MyConstants.APP_DIR_ADMIN);
        // The parent folder may not exist in this test, and createNewFile returning true also
        // shows that no trigger was left over from an earlier test.
        trigger.getParentFile().mkdirs();
        assertTrue(trigger.createNewFile());
        activity.findViewById(R.id.senregistrer).performClick();
        assertEquals(Admin.class.getName(), opened(activity).getComponent().getClassName());
    }

    /**
     * Depth-first delete. listFiles gives null for a plain file or a missing path, so those go
     * straight to delete().
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
