/*
 * Tests the login screen reached from MainActivity. start() clicks the connect button and builds
 * Connecter from the intent MainActivity recorded. login() fills contact and code, presses
 * validate and idles the looper, so the check and any database write have finished. Each test
 * seeds a profile through TestData first. The cases are a correct pair that publishes the profile,
 * the same login on a Wi-Fi-only device, a wrong contact or code, and the update dialog driven by
 * the Update node.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConnecterTest {

    /** Connecter as MainActivity opens it when a profile exists. */
    private static Connecter start() {
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.btn_conecter).performClick();
        // Building Connecter from the recorded intent keeps any extras MainActivity put on it. The
        // contact field then arrives prefilled, as the first test checks.
        Connecter activity = Robolectric.buildActivity(Connecter.class, MainActivityTest.opened(main)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void login(Connecter activity, String contact, String code) {
        ((EditText) activity.findViewById(R.id.edit_cont)).setText(contact);
        ((EditText) activity.findViewById(R.id.edit_code)).setText(code);
        activity.findViewById(R.id.btn_conecter_val).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The right pair (the code the profile holds) with VER "oui" and the profile not online pushes it to the server, then Accueil_p. */
    @Test
    public void rightPairPushesProfileThenOpensAccueil() {
        BasePro_User user = TestData.profil("CP1");
        user.Mod_VER(1, "oui");
        user.Mod_Online(1, "non");
        Connecter activity = start();
        assertEquals(TestData.CONTACT, ((EditText) activity.findViewById(R.id.edit_cont)).getText().toString());

        login(activity, TestData.CONTACT, user.Code_IDx());

        // The node is keyed by the contact and holds the profile's own id, code, name and CP1
        // flag. Its contents therefore come from the local profile, not only from what was typed.
        Map<?, ?> node = (Map<?, ?>) TestData.read("pClax_pro_users24/" + TestData.CONTACT);
        assertEquals(user.ID_user(), node.get("Id_user"));
        assertEquals(user.Code_IDx(), node.get("Code"));
        assertEquals("KOUASSI Jean", node.get("Nom_prenoms"));
        assertEquals("non", node.get("CP1"));
        // After the push the profile is marked online, and Connecter finishes itself once
        // Accueil_p is started.
        assertEquals("oui", user.Online());
        assertEquals(Accueil_p.class.getName(), MainActivityTest.opened(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** On a Wi-Fi-only tablet, which has no mobile network at all, the same login goes through. */
    @Test
    public void loginOnWifiOnlyDevice() {
        BasePro_User user = TestData.profil("CP1");
        user.Mod_VER(1, "oui");
        user.Mod_Online(1, "non");
        TestData.wifiOnly();
        Connecter activity = start();
        login(activity, TestData.CONTACT, user.Code_IDx());
        // Reaching the same Online value and Accueil_p as on a phone shows that no login step
        // needs a mobile network.
        assertEquals("oui", user.Online());
        assertEquals(Accueil_p.class.getName(), MainActivityTest.opened(activity).getComponent().getClassName());
    }

    /** A wrong contact or a wrong code is refused with its message, and nothing opens. */
    @Test
    public void wrongContactOrCodeRefused() {
        BasePro_User user = TestData.profil("CP1");
        Connecter activity = start();

        // With a wrong contact, the error lands on the contact field and nothing opens.
        login(activity, "0102030405", user.Code_IDx());
        assertEquals("Mauvais contact", ((EditText) activity.findViewById(R.id.edit_cont)).getError().toString());
        assertNull(MainActivityTest.opened(activity));

        // With the right contact, a wrong code sets only the code field's error, and the earlier
        // contact error is cleared.
        login(activity, TestData.CONTACT, "0000");
        assertEquals("Mauvais code", ((EditText) activity.findViewById(R.id.edit_code)).getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.edit_cont)).getError());
        assertNull(MainActivityTest.opened(activity));
        // A refused login leaves Connecter running, so the user can try again.
        assertFalse(activity.isFinishing());
    }

    /** Node Update with the app's version shows nothing; another version shows the update dialog, whose button opens the store. */
    @Test
    public void updateDialogWhenServerVersionDiffers() {
        TestData.profil("CP1");
        // With divers set to "Version 11.0", the test expects no dialog at start, so that string
        // matches the app's version.
        Map<String, Object> update = new HashMap<>();
        update.put("titre", "Nouvelle version");
        update.put("informations", "Corrections");
        update.put("divers", "Version 11.0");
        FirebaseDatabase.getInstance().getReference("Update").setValue(update);
        Connecter activity = start();
        assertNull(ShadowDialog.getLatestDialog());

        // Changing only divers fires the listener again, and a value other than the app's version
        // shows the dialog with the node's titre.
        FirebaseDatabase.getInstance().getReference("Update/divers").setValue("Version 12.0");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Nouvelle version", ((TextView) dialog.findViewById(R.id.ps_titre_aid)).getText().toString());

        dialog.findViewById(R.id.btn_conecter_ai).performClick();
        Intent store = MainActivityTest.opened(activity);
        // The dialog button opens this package's store page through a market: URI.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
