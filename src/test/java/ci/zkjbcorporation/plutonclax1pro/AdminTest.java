/*
 * Drives the Admin screen under Robolectric the way a user reaches it: MainActivity opens it
 * through a hidden link once the trigger file exists. Each test then checks the fragments of its
 * ViewPager against the Firebase database. Data is seeded with set(), pages are found by fragment
 * class with page(), and click() idles the main looper after each press so database callbacks and
 * view updates have run before the next assertion. dropTrigger deletes the trigger file after each
 * test, so no test inherits it.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    /**
     * These are all the keys a user node holds. The tests first fill every one with "vide" so the
     * record looks complete, then overwrite only the keys they check.
     */
    private static final String[] USER_KEYS = {"Id_user", "Nom_prenoms", "Sexe", "Classe_tenue", "Classe_select",
            "Annee_scolaire", "Contact", "Email", "Iep", "Dren", "Ecole", "Code_ecole", "PS", "MS", "GS", "CP1", "CP2",
            "CE1", "CE2", "CM1", "CM2", "VER", "Date_inscription", "Date_recente", "Imei_telephone", "Lien_stock_photo",
            "Lien_tele_photo", "Date_naissance", "Code", "Eva_select", "Sup6", "Sup7", "Sup8", "Sup9", "Sup10", "Sup11",
            "Sup12", "Sup13", "Sup14"};

    @After
    public void dropTrigger() {
        // This runs after every test, pass or fail, because open() creates the file and its
        // presence decides whether the hidden link leads to Admin.
        new File(MyConstants.APP_DIR_ADMIN).delete();
    }

    @Test
    public void usersServeurAndFichesTabs() throws Exception {
        // a user node as the app writes it: classes locked ("oui"), one unlocked, one never set
        Map<String, Object> user = new LinkedHashMap<>();
        for (String key : USER_KEYS) {
            user.put(key, "vide");
        }
        user.put("Id_user", "0123456789");
        user.put("Code", "4821");
        user.put("Contact", TestData.CONTACT);
        // The three lock states the Serveur page must draw: PS locked ("oui"), CP1 unlocked
        // ("non"), and CE1 left at "vide".
        user.put("PS", "oui");
        user.put("CP1", "non");
        // Imei_telephone "oui" shows as locked. The page toggles this flag between "oui" and
        // "zkjb", not "non".
        user.put("Imei_telephone", "oui");
        set("pClax_pro_users24/" + TestData.CONTACT, user);
        set("pClax_pro_users24/0101010101/Contact", "0101010101");
        set("pClax_pro_users24/0202020202/Contact", "0202020202");
        set("pClax_pro_users24/0303030303/Contact", "0303030303");
        set("pClax_pro_users/0101010101/Contact", "0101010101");
        set("pClax_pro_users22/0101010101/Contact", "0101010101");
        set("pClax_pro_users22/0202020202/Contact", "0202020202");
        set("pClax_pro_users23/0101010101/Contact", "0101010101");
        set("pClax_pro_users23/0202020202/Contact", "0202020202");
        set("pClax_pro_users23/0303030303/Contact", "0303030303");

        // The nodes are written before Admin opens, so the first counts shown already include
        // them.
        Admin admin = open().get();

        // Users: the counts of the four user nodes
        View users = page(admin, frag_userx.class);
        // Each node is counted on its own: pClax_pro_users holds one contact, users22 two, users23
        // three, and users24 four (three plus TestData.CONTACT). These are the numbers before the
        // newline.
        assertEquals("1\nUtilisateurs", text(users, R.id.pub_logotx));
        assertEquals("2\nUtilisateurs", text(users, R.id.pub_logotx22));
        assertEquals("3\nUtilisateurs", text(users, R.id.pub_logotx23));
        assertEquals("4\nUtilisateurs", text(users, R.id.pub_logotx24));

        // Serveur: search, then toggle class locks, the restore flag and the sheets string
        View serveur = page(admin, frag_deverouille.class);
        ((EditText) serveur.findViewById(R.id.edit_referencex)).setText(TestData.CONTACT);
        // The search reads pClax_pro_users24 under the typed contact. Lock icons follow the stored
        // value: "oui" gives ic_lockx1 and "non" gives ic_lockopen.
        click(serveur, R.id.btn_recher_insx);
        assertEquals("0123456789", text(serveur, R.id.af_idx));
        assertEquals("4821", text(serveur, R.id.af_cox));
        assertEquals(R.drawable.ic_lockx1, icon(serveur, R.id.btn_ps_insx));
        assertEquals(R.drawable.ic_lockopen, icon(serveur, R.id.btn_cp1_insx));
        assertEquals(R.drawable.ic_lockx1, icon(serveur, R.id.btn_imei_insx));

        // the buttons act on the user searched, even after the reference field is edited
        ((EditText) serveur.findViewById(R.id.edit_referencex)).setText("0101010101");
        String node = "pClax_pro_users24/" + TestData.CONTACT + "/";
        // Each click flips its class. PS goes "oui"→"non" and CP1 "non"→"oui". CE1 goes
        // "vide"→"non", so a never-set class is treated as locked.
        click(serveur, R.id.btn_ps_insx);
        click(serveur, R.id.btn_cp1_insx);
        click(serveur, R.id.btn_ce1_insx);
        assertEquals("non", TestData.read(node + "PS"));
        assertEquals("oui", TestData.read(node + "CP1"));
        assertEquals("non", TestData.read(node + "CE1"));
        // The icons follow the written values once the looper has idled, with no second search.
        assertEquals(R.drawable.ic_lockopen, icon(serveur, R.id.btn_ps_insx));
        assertEquals(R.drawable.ic_lockx1, icon(serveur, R.id.btn_cp1_insx));
        // The restore flag cycles "oui" → "zkjb" → "oui", and its icon opens on "zkjb".
        click(serveur, R.id.btn_imei_insx);
        assertEquals("zkjb", TestData.read(node + "Imei_telephone"));
        assertEquals(R.drawable.ic_lockopen, icon(serveur, R.id.btn_imei_insx));
        click(serveur, R.id.btn_imei_insx);
        assertEquals("oui", TestData.read(node + "Imei_telephone"));

        ((EditText) serveur.findViewById(R.id.edit_fichx)).setText("110000000");
        // The sheets string is written to pClax_pro_users_fiches24 under the searched contact
        // only. 0101010101 keeps its user node and gets no sheets node.
        click(serveur, R.id.btn_fich_insx);
        assertEquals("110000000", TestData.read("pClax_pro_users_fiches24/" + TestData.CONTACT + "/fiches"));
        assertEquals("0101010101", TestData.read("pClax_pro_users24/0101010101/Contact"));
        assertNull(TestData.read("pClax_pro_users_fiches24/0101010101"));

        // Fiches: every field is required, then the sheet is published under its reference
        ((ViewPager) admin.findViewById(R.id.viewpagerxa)).setCurrentItem(2);
        // page() finds only fragments the manager already holds, so the pager is moved to its
        // third page and the looper idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        View fiches = page(admin, frag_fichesw.class);
        int[] fields = {R.id.edit_reference, R.id.edit_titre, R.id.edit_lecon, R.id.edit_seance, R.id.edit_taille,
                R.id.edit_status, R.id.edit_lien, R.id.edit_stockage, R.id.edit_nomficher, R.id.edit_datex,
                R.id.edit_classefiche};
        String[] values = {"CP1-FR-01", "Lecture", "Le son a", "1", "120 Ko", "gratuit", "https://x/cp1.pdf",
                "fiches/cp1.pdf", "cp1.pdf", "01/09/2024", "CP1"};
        // The loop stops one short, leaving edit_classefiche empty so the required-field check can
        // be seen to block the save.
        for (int i = 0; i < fields.length - 1; i++) {
            ((EditText) fiches.findViewById(fields[i])).setText(values[i]);
        }
        click(fiches, R.id.btn_enreg_ins);
        // With one field empty, nothing is written at all, and that field carries an error
        // instead.
        assertNull(TestData.read("pClax_pro_fiches"));
        assertNotNull(((EditText) fiches.findViewById(R.id.edit_classefiche)).getError());

        ((EditText) fiches.findViewById(R.id.edit_classefiche)).setText("CP1");
        click(fiches, R.id.btn_enreg_ins);
        // The sheet is stored with its reference as the key. keys[i] pairs with values[i], so the
        // class typed in edit_classefiche is stored as infos_1.
        Map<?, ?> sheet = (Map<?, ?>) TestData.read("pClax_pro_fiches/CP1-FR-01");
        String[] keys = {"reference", "titre", "lecons", "seance", "taille", "status", "lien_tele", "lien_stockage",
                "nom_fichier", "date_modification", "infos_1"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], values[i], sheet.get(keys[i]));
        }
        // A key the form has no input for is stored as "vide".
        assertEquals("vide", sheet.get("infos_2"));

        // a reference holding a period, which Firebase refuses as a key, fails without a crash
        ((EditText) fiches.findViewById(R.id.edit_reference)).setText("CP1.02");
        click(fiches, R.id.btn_enreg_ins);
        assertEquals("Echec", ShadowToast.getTextOfLatestToast());
        // The store still holds only CP1-FR-01, so the failed write added nothing.
        assertEquals(1, ((Map<?, ?>) TestData.read("pClax_pro_fiches")).size());
    }

    @Test
    public void serveurRefusesEmptyOrUnknownContact() throws Exception {
        View serveur = page(open().get(), frag_deverouille.class);
        EditText reference = serveur.findViewById(R.id.edit_referencex);
        // An empty reference is refused on the field before any lookup.
        click(serveur, R.id.btn_recher_insx);
        assertEquals("Champ vide", reference.getError().toString());

        reference.setText("0999999999");
        click(serveur, R.id.btn_recher_insx);
        assertEquals("Inexistant", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, serveur.findViewById(R.id.cont_classees).getVisibility());
        // no user loaded: the lock buttons write nothing
        click(serveur, R.id.btn_cp1_insx);
        click(serveur, R.id.btn_imei_insx);
        // A write for the unknown contact would have created this node, so null shows the buttons
        // did nothing.
        assertNull(TestData.read("pClax_pro_users24/0999999999"));
    }

    @Test
    public void serveurReadsAPartialRecordAndFollowsTheLastSearchOnly() throws Exception {
        set("pClax_pro_users24/0101010101/Contact", "0101010101");
        set("pClax_pro_users24/0101010101/Id_user", "0101");
        Map<String, Object> user = new LinkedHashMap<>();
        for (String key : USER_KEYS) {
            user.put(key, "vide");
        }
        user.put("Id_user", "0123456789");
        set("pClax_pro_users24/" + TestData.CONTACT, user);
        set("pClax_pro_users_fiches24/" + TestData.CONTACT + "/fiches", "000000000");
        ActivityController<Admin> admin = open();
        View serveur = page(admin.get(), frag_deverouille.class);
        EditText reference = serveur.findViewById(R.id.edit_referencex);

        // a record without the lock fields is shown, its locks as never set
        reference.setText("0101010101");
        click(serveur, R.id.btn_recher_insx);
        assertEquals("0101", text(serveur, R.id.af_idx));
        // A missing CP1 key draws the same closed lock as "oui" or "vide".
        assertEquals(R.drawable.ic_lockx1, icon(serveur, R.id.btn_cp1_insx));

        reference.setText(TestData.CONTACT);
        click(serveur, R.id.btn_recher_insx);
        set("pClax_pro_users24/0101010101/Id_user", "0102");
        shadowOf(Looper.getMainLooper()).idle();
        // After the second search, changing the first user's Id_user must not alter the display.
        // The page therefore follows only the contact searched last.
        assertEquals("0123456789", text(serveur, R.id.af_idx));

        // each lock change reloads the user: the sheets are still followed once
        click(serveur, R.id.btn_cp1_insx);
        // Two clicks leave CP1 as it was but reload the user twice. If each reload added a
        // listener on the sheets node, removing that node would raise more than one toast.
        click(serveur, R.id.btn_cp1_insx);
        int toasts = ShadowToast.shownToastCount();
        set("pClax_pro_users_fiches24/" + TestData.CONTACT, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one more toast shows that a single listener reacts to the sheets node being
        // removed.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // once the screen is gone, a change on the server reaches it no more
        admin.destroy();
        set("pClax_pro_users24/" + TestData.CONTACT, null);
        // Nothing is asserted here: the test fails only if a callback reaches the destroyed screen
        // and throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the start screen: with the trigger file present, the hidden link opens Admin. */
    private static ActivityController<Admin> open() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file is created after MainActivity is set up but before the click, so only the
        // click's handling sees it.
        new File(MyConstants.APP_DIR_ADMIN).createNewFile();
        main.findViewById(R.id.senregistrer).performClick();
        // This pops the intent MainActivity recorded. The same intent then builds Admin, so Admin
        // starts with whatever extras it carries.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Admin.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start, resume and visible. The controller is returned so a test can
        // destroy the screen later.
        ActivityController<Admin> admin = Robolectric.buildActivity(Admin.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return admin;
    }

    /**
     * Scans the fragments the activity's support FragmentManager holds and returns the view of the
     * first one of the given type. It fails the test if the pager has not created that fragment
     * yet.
     */
    private static View page(Admin admin, Class<? extends Fragment> type) {
        for (Fragment fragment : admin.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        // Idling runs the work posted by the click, including database callbacks, before the test
        // reads the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int icon(View page, int id) {
        // Compares the resource id the drawable was created from, so the check is on which icon
        // was set, not on how it looks.
        return shadowOf(((ImageButton) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void set(String path, Object value) {
        // setValue is not awaited here. Callers idle the main looper, or open Admin afterwards,
        // before relying on the value.
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
    }

}
