/*
 * Drives the Enregistrer registration screen under Robolectric against the test Firebase
 * instances, starting it the way MainActivity does when no local profile exists yet. compte seeds
 * an account node under pClax_pro_users24/<contact>, submit fills the name and contact fields and
 * taps the save button, and each test then checks the local BasePro_User profile, the server node,
 * the latest toast and the next started activity. The main looper is idled after every write or
 * click, because queued callbacks and UI work only run then.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EnregistrerTest {

    /**
     * The nine class keys set as flags on an account node. The first test also sums parameter sets
     * over this same list, so its expected count of 10 depends on these keys.
     */
    static final String[] CLASSES = {"PS", "MS", "GS", "CP1", "CP2", "CE1", "CE2", "CM1", "CM2"};
    /**
     * Every non-class field of an account node. compte sets each one to "vide" first, so the node
     * always has its full shape before a few fields get real values.
     */
    private static final String[] FIELDS = {"Id_user", "Nom_prenoms", "Sexe", "Classe_tenue", "Classe_select",
            "Annee_scolaire", "Contact", "Email", "Iep", "Dren", "Ecole", "Code_ecole", "VER", "Date_inscription",
            "Date_recente", "Imei_telephone", "Lien_stock_photo", "Lien_tele_photo", "Date_naissance", "Code",
            "Eva_select", "Sup6", "Sup7", "Sup8", "Sup9", "Sup10", "Sup11", "Sup12", "Sup13", "Sup14"};

    /** The account node of a synced profile (all its fields), classes locked, with the given fields changed as the admin would. */
    static void compte(String contact, String... changes) {
        // The puts run in a fixed order: placeholders, then class flags, then the fixed identity,
        // then the caller's changes. A later put on the same key replaces the earlier value, so
        // the caller's changes always win.
        Map<String, Object> node = new LinkedHashMap<>();
        for (String field : FIELDS) {
            node.put(field, "vide");
        }
        // Every class flag starts at "oui", the locked state described in the doc comment. A
        // change such as "CE1", "non" overrides just that one flag.
        for (String classe : CLASSES) {
            node.put(classe, "oui");
        }
        node.put("Id_user", "0123456789");
        node.put("Nom_prenoms", "KOUASSI Jean");
        node.put("Contact", contact);
        node.put("Code", "4821");
        node.put("VER", "oui");
        node.put("Date_inscription", "09/03/2024 10:00 AM");
        // changes is read as key/value pairs. For example, ("Imei_telephone", "zkjb", "CE1",
        // "non") puts Imei_telephone=zkjb, then CE1=non. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < changes.length; i += 2) {
            node.put(changes[i], changes[i + 1]);
        }
        // The node is keyed by contact, which is the same path the tests read back with
        // TestData.read.
        FirebaseDatabase.getInstance().getReference("pClax_pro_users24/" + contact).setValue(node);
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** Enregistrer as MainActivity opens it when there is no profile yet. */
    private static Enregistrer start() {
        // Clicking btn_conecter on the main screen makes it start Enregistrer. The intent it fired
        // is reused, so the activity gets the same extras as in the real flow.
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.btn_conecter).performClick();
        // setup() runs the create/start/resume lifecycle. Idling afterwards lets work posted at
        // startup, such as the update check, finish before the test looks at the screen.
        Enregistrer activity = Robolectric.buildActivity(Enregistrer.class, MainActivityTest.opened(main)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void submit(Enregistrer activity, String nom, String contact) {
        ((EditText) activity.findViewById(R.id.edit_nompr)).setText(nom);
        ((EditText) activity.findViewById(R.id.edit_cont_e)).setText(contact);
        // The save button is tapped after both fields are set. Idling lets the sign-in, the server
        // lookup and any write settle before the caller asserts.
        activity.findViewById(R.id.btn_enreg_val).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new contact signs in anonymously, gets its locked node, a local profile with its ID and code, the ten parameter sets, then Accueil_p. */
    @Test
    public void newAccountWrittenThenAccueil() {
        Enregistrer activity = start();
        // The ID is captured before submitting, because the test later requires the saved profile
        // ID to equal the one displayed when the screen opened.
        String shownId = ((TextView) activity.findViewById(R.id.id_e)).getText().toString();
        submit(activity, "KOUASSI Jean", TestData.CONTACT);

        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        BasePro_User user = new BasePro_User(RuntimeEnvironment.getApplication());
        assertTrue(user.user_existe());
        assertEquals("ID: " + user.ID_user(), shownId);
        assertEquals(TestData.CONTACT, user.Contact());
        assertEquals("KOUASSI Jean", user.Nom_prenoms());
        assertFalse(user.Code_IDx().isEmpty());

        // The server node must hold the same ID, code, name and registration date as the local
        // profile, so the two copies agree.
        Map<?, ?> node = (Map<?, ?>) TestData.read("pClax_pro_users24/" + TestData.CONTACT);
        assertEquals(user.ID_user(), node.get("Id_user"));
        assertEquals(user.Code_IDx(), node.get("Code"));
        assertEquals("KOUASSI Jean", node.get("Nom_prenoms"));
        for (String classe : CLASSES) {
            assertEquals(classe, "oui", node.get(classe));
        }
        assertFalse(user.Date_inscription().isEmpty());
        assertEquals(user.Date_inscription(), node.get("Date_inscription"));

        BasePro_para_eva1 para = new BasePro_para_eva1(RuntimeEnvironment.getApplication());
        // Parameter sets are counted class by class over all nine keys. A total of 10 across nine
        // classes means at least one class holds more than one set.
        int sets = 0;
        for (String classe : CLASSES) {
            sets += para.pClaxPro_liste_new(classe).getCount();
        }
        assertEquals(10, sets);

        // Success both opens Accueil_p and finishes Enregistrer, so Back does not return to
        // registration.
        assertEquals(Accueil_p.class.getName(), MainActivityTest.opened(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the node just written is not read back as an account of an unknown phone
        assertFalse("Smartphone inconnu".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An empty field is refused before any server call; a known contact whose Imei_telephone isn't "zkjb" is "Smartphone inconnu". */
    @Test
    public void emptyFieldAndUnknownPhoneRefused() {
        // Any Imei_telephone other than "zkjb" marks the existing contact as belonging to an
        // unknown phone. Here the node is seeded with "oui".
        compte(TestData.CONTACT, "Imei_telephone", "oui");
        Enregistrer activity = start();

        // An empty name is refused on the field itself. No node appears for the contact used,
        // which shows nothing was written to the server.
        submit(activity, "", "0102030405");
        assertEquals("Champ vide", ((EditText) activity.findViewById(R.id.edit_nompr)).getError().toString());
        assertNull(TestData.read("pClax_pro_users24/0102030405"));

        submit(activity, "KOUASSI Jean", TestData.CONTACT);
        assertEquals("Smartphone inconnu", ShadowToast.getTextOfLatestToast());

        // After the refusal there is no local profile and no activity started, so the user stays
        // on this screen.
        assertFalse(new BasePro_User(RuntimeEnvironment.getApplication()).user_existe());
        assertNull(MainActivityTest.opened(activity));
    }

    /** A node the admin marked "zkjb" is restored locally (its ID, code and class flags), then Accueil_p. */
    @Test
    public void nodeRestoredWhenImeiIsZkjb() {
        // With "zkjb", the node is copied into the local profile. CE1 set to "non" comes back as
        // "non" while CM2 keeps "oui", which shows the flags are taken from the node rather than
        // from defaults.
        compte(TestData.CONTACT, "Imei_telephone", "zkjb", "CE1", "non");
        Enregistrer activity = start();
        submit(activity, "KOUASSI Jean", TestData.CONTACT);

        BasePro_User user = new BasePro_User(RuntimeEnvironment.getApplication());
        assertEquals("0123456789", user.ID_user());
        assertEquals("4821", user.Code_IDx());
        assertEquals("non", user.CE1());
        assertEquals("oui", user.CM2());
        assertEquals(Accueil_p.class.getName(), MainActivityTest.opened(activity).getComponent().getClassName());
    }

    /** The Play update check leaves the screen up; help dials the support number; WhatsApp gets the message with the ID. */
    @Test
    public void updateCheckHelpAndWhatsapp() {
        Enregistrer activity = start();
        // The update check runs during start() yet leaves the activity open.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.b_aide_e).performClick();
        Intent dial = MainActivityTest.opened(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+2250100000000", dial.getDataString());

        // The first tap happens without WhatsApp installed and only toasts. After the package is
        // registered with the shadow PackageManager, the second tap opens a VIEW intent aimed at
        // com.whatsapp.
        activity.findViewById(R.id.b_whatsapp).performClick();
        assertEquals("Installez Whatsapp B", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        activity.findViewById(R.id.b_whatsapp).performClick();
        Intent message = MainActivityTest.opened(activity);
        assertEquals(Intent.ACTION_VIEW, message.getAction());
        assertEquals("com.whatsapp", message.getPackage());
        // substring(4) drops the four-character "ID: " prefix that the first test asserts, leaving
        // the bare ID to look for in the message.
        String id = ((TextView) activity.findViewById(R.id.id_e)).getText().toString().substring(4);
        assertTrue(message.getDataString().contains("*ID:" + id + "*"));
    }
}
