/*
 * Tests the pupil record screen Gestionnaire for a CE1 profile with two pupils, 40Z and 41Z,
 * seeded in setUp. openFromRegister reaches the screen as a user does, through principale2's
 * register list, while the third test builds it directly from an "IdPro" intent. Assertions cover
 * the BasePro_eleve row, the server node pClax_pro_students24/<contact>/<id> and the started
 * intents. ShadowFileImageDecoder is registered as a shadow for every test.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/** The pupil record (Gestionnaire) opened from a register row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class GestionnaireTest {

    /**
     * Holds the PNG that the photo step picks. It is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BasePro_eleve eleves;

    @Before
    public void setUp() {
        // Runnable::run makes each AsyncTask's background work run synchronously on the calling
        // thread, so its result is stored by the time the triggering click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestData.profil("CE1");
        eleves = new BasePro_eleve(TestData.app());
        // Seeded in this order, 41Z is expected in the register's second row, which
        // openFromRegister taps.
        TestData.eleve("40Z", "ADOU Eric", "M", "CE1");
        TestData.eleve("41Z", "YAO Marc", "M", "CE1");
    }

    /** principale2, then the register's second row (YAO Marc). */
    private Gestionnaire openFromRegister() {
        principale2 main = principale2Test.open();
        RecyclerView list = principale2Test.registre(main).findViewById(R.id.recy_registre);
        // Measuring and laying out the list creates its row views. Without this, getChildAt(1)
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).findViewById(R.id.cont_acc).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Gestionnaire.class.getName(), next.getComponent().getClassName());
        assertEquals("41Z", next.getStringExtra("IdPro"));
        // The intent captured from the register is used to build the activity, so the record opens
        // with the same "IdPro" extra as in the real flow.
        return Robolectric.buildActivity(Gestionnaire.class, next).setup().get();
    }

    private static void edit(Gestionnaire record, int row, int field, int save, String value) {
        record.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(value);
        // No idle follows the save. The field checks that come after rely on the save completing
        // within the click.
        dialog.findViewById(save).performClick();
    }

    @Test
    public void fieldDialogsSaveValueAndDateAndThePhotoChanges() throws Exception {
        Gestionnaire record = openFromRegister();
        // IDx returns the row id as a string, while the Mod_ setters take it as an int.
        int id = Integer.parseInt(eleves.IDx("41Z"));
        // Each triple is the row to tap, the EditText in its dialog and that dialog's save button,
        // indexed in parallel with values.
        int[][] dialogs = {
                {R.id.cont_mod_nompre, R.id.edit_nom_prenom_dia, R.id.btn_sauvegarder_1},
                {R.id.cont_mod_datenais, R.id.edit_date_nais_dia, R.id.btn_sauvegarder_2},
                {R.id.cont_mod_lieunais, R.id.edit_lieu_nais_dia, R.id.btn_sauvegarder_3},
                {R.id.cont_mod_matricule, R.id.edit_matricule_dia, R.id.btn_sauvegarder_4},
                {R.id.cont_mod_contact, R.id.edit_contact_dia, R.id.btn_sauvegarder_5},
                {R.id.cont_mod_sexe, R.id.edit_sexe_dia, R.id.btn_sauvegarder_6},
                {R.id.cont_mod_age, R.id.edit_age_dia, R.id.btn_sauvegarder_8},
                {R.id.cont_mod_redouble, R.id.edit_redoublant_dia, R.id.btn_sauvegarder_9},
                {R.id.cont_mod_nationalite, R.id.edit_nationalite_dia, R.id.btn_sauvegarder_10},
                {R.id.cont_mod_scol_classe, R.id.edit_scola_clas_dia, R.id.btn_sauvegarder_11},
                {R.id.cont_mod_scol_totale, R.id.edit_scola_tot_dia, R.id.btn_sauvegarder_12}};
        String[] values = {"YAO Marc Junior", "03/04/2015", "Yamoussoukro", "MAT-042", "0102030405", "F", "10",
                "Oui", "Etrang\u00e8re", "20000", "50000"};
        for (int i = 0; i < dialogs.length; i++) {
            // The modification date is reset to "vide" before each dialog, so every save is shown
            // to set the date on its own.
            eleves.Mod_Date_modification(id, "vide");
            edit(record, dialogs[i][0], dialogs[i][1], dialogs[i][2], values[i]);
            assertNotEquals("modification date of dialog " + i, "vide", eleves.Date_modification("41Z"));
        }
        // The fields are read back in the same order as values, so saved[i] must equal values[i].
        String[] saved = {eleves.Nom_prenoms("41Z"), eleves.Date_nais("41Z"), eleves.Lieu_nais("41Z"),
                eleves.Matricule("41Z"), eleves.Contact("41Z"), eleves.Sexe("41Z"), eleves.Age("41Z"),
                eleves.Redoublant("41Z"), eleves.Nation("41Z"), eleves.Scolarite_clas("41Z"), eleves.Scolarite_tot("41Z")};
        for (int i = 0; i < values.length; i++) assertEquals(values[i], saved[i]);
        assertEquals("YAO Marc Junior", ((TextView) record.findViewById(R.id.ges_nomprenoms)).getText().toString());
        // The other pupil's name is unchanged, so edits reach only the opened row.
        assertEquals("ADOU Eric", eleves.Nom_prenoms("40Z"));

        // a new photo: pick, crop, saved as APP_DIR/<millis>Z.jpg and stored on the row
        Registre_enTest.pickAndCrop(record, record.findViewById(R.id.gest_mod_photo), Registre_enTest.png(tmp));
        String photo = eleves.Lien_stok_photo("41Z");
        // Pattern.quote makes any special characters in APP_DIR match literally. The remainder
        // must be digits followed by "Z.jpg", and the stored name is that path's file name.
        assertTrue(photo, photo.matches(java.util.regex.Pattern.quote(MyConstants.APP_DIR) + "/\\d+Z\\.jpg"));
        assertEquals(new File(photo).getName(), eleves.Nom_photo("41Z"));
        assertTrue(new File(photo).length() > 0);

        // the photo opens Voir_image for this pupil
        record.findViewById(R.id.gest_photo).performClick();
        Intent view = shadowOf(record).getNextStartedActivity();
        assertEquals(Voir_image.class.getName(), view.getComponent().getClassName());
        // The image viewer opened from the photo shows the name saved above, so it reads the same
        // pupil row.
        Voir_image image = Robolectric.buildActivity(Voir_image.class, view).setup().get();
        assertEquals("YAO Marc Junior", ((TextView) image.findViewById(R.id.conv_pseudo_v)).getText().toString());
    }

    @Test
    public void menuCallsMessagesSyncsOutAndInAndDeletes() {
        // A contact is set before opening, because calls and messages are refused when the pupil
        // has none.
        eleves.Mod_Contact(Integer.parseInt(eleves.IDx("41Z")), "0102030405");
        Gestionnaire record = openFromRegister();

        shadowOf(record).clickMenuItem(R.id.appel_eleve);
        Intent dial = shadowOf(record).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialed number is the stored contact with "+225" in front.
        assertEquals("tel:+2250102030405", dial.getData().toString());

        shadowOf(record).clickMenuItem(R.id.message_eleve);
        Intent message = shadowOf(record).getNextStartedActivity();
        assertEquals(Conversation.class.getName(), message.getComponent().getClassName());
        Conversation conversation = Robolectric.buildActivity(Conversation.class, message).setup().get();
        assertEquals("YAO Marc", ((TextView) conversation.findViewById(R.id.conv_pseudo)).getText().toString());

        // sync out: the 24 keys under pClax_pro_students24/<contact>/<Id_pro>, then the local sync date
        String node = "pClax_pro_students24/" + TestData.CONTACT + "/41Z";
        shadowOf(record).clickMenuItem(R.id.synchronise_eleve);
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> sent = principale2Test.server(node);
        // Sync out sends exactly 24 keys, and info_c2b on the server equals the local sync date
        // set by the same action.
        assertEquals(24, sent.size());
        assertEquals("YAO Marc", sent.get("nom_prenomsb"));
        assertEquals("0102030405", sent.get("conctactb"));
        assertNotEquals("vide", eleves.Synchro("41Z"));
        assertEquals(eleves.Synchro("41Z"), sent.get("info_c2b"));

        // sync in: fields changed on the server are written locally
        FirebaseDatabase.getInstance().getReference(node + "/nom_prenomsb").setValue("YAO Marc Junior");
        FirebaseDatabase.getInstance().getReference(node + "/matriculeb").setValue("MAT-7");
        shadowOf(record).clickMenuItem(R.id.synchronise_eleve2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("YAO Marc Junior", eleves.Nom_prenoms("41Z"));
        assertEquals("MAT-7", eleves.Matricule("41Z"));
        assertEquals("MAT-7", ((TextView) record.findViewById(R.id.ges_matricule)).getText().toString());
        // a later change on the server is not written without another sync in
        FirebaseDatabase.getInstance().getReference(node + "/matriculeb").setValue("MAT-8");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MAT-7", eleves.Matricule("41Z"));

        // delete: the pupil's rows in all six tables, the other pupil stays
        shadowOf(record).clickMenuItem(R.id.supprimereleve);
        // Deletion finishes the record and removes the pupil's rows from the pupil table and the
        // five evaluation tables. For a deleted pupil, ID_evax no longer returns a number, while
        // 40Z keeps its rows.
        assertTrue(record.isFinishing());
        assertEquals("", eleves.IDx("41Z"));
        assertFalse(new BasePro_eva1(TestData.app()).ID_evax("41Z").matches("\\d+"));
        assertFalse(new BasePro_eva2(TestData.app()).ID_evax("41Z").matches("\\d+"));
        assertFalse(new BasePro_eva3(TestData.app()).ID_evax("41Z").matches("\\d+"));
        assertFalse(new BasePro_eva4(TestData.app()).ID_evax("41Z").matches("\\d+"));
        assertFalse(new BasePro_mga(TestData.app()).ID_evax("41Z").matches("\\d+"));
        assertTrue(new BasePro_mga(TestData.app()).ID_evax("40Z").matches("\\d+"));
        assertTrue(eleves.existe("40Z"));
    }

    @Test
    public void refusedValuesClassNoContactAndMissingServerData() {
        // Built directly rather than from the register. No contact is set in this test.
        Gestionnaire record = Robolectric.buildActivity(Gestionnaire.class,
                new Intent(TestData.app(), Gestionnaire.class).putExtra("IdPro", "41Z")).setup().get();
        // The date is captured so the test can prove that refused edits leave it unchanged.
        String date = eleves.Date_modification("41Z");

        // "G" is refused for sex, and lower-case "oui" is refused for repeater even though "Oui"
        // is accepted in the first test. Both stored values and the modification date stay as they
        // were.
        edit(record, R.id.cont_mod_sexe, R.id.edit_sexe_dia, R.id.btn_sauvegarder_6, "G");
        assertEquals("Mauvais caract\u00e8res!!!", ShadowToast.getTextOfLatestToast());
        edit(record, R.id.cont_mod_redouble, R.id.edit_redoublant_dia, R.id.btn_sauvegarder_9, "oui");
        assertEquals("Mauvais caract\u00e8res!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("M", eleves.Sexe("41Z"));
        assertEquals("Non", eleves.Redoublant("41Z"));
        assertEquals(date, eleves.Date_modification("41Z"));

        // The class row cannot be edited here: tapping it only toasts and the class stays "CE1".
        record.findViewById(R.id.cont_mod_classe).performClick();
        assertEquals("Pas autoris\u00e9e", ShadowToast.getTextOfLatestToast());
        assertEquals("CE1", eleves.Classe("41Z"));

        // no contact: neither the dialer nor Conversation opens
        shadowOf(record).clickMenuItem(R.id.appel_eleve);
        shadowOf(record).clickMenuItem(R.id.message_eleve);
        assertEquals("Aucun contact", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(record).getNextStartedActivity());

        // sync in with nothing on the server changes nothing
        shadowOf(record).clickMenuItem(R.id.synchronise_eleve2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Donn\u00e9es inexistantes", ShadowToast.getTextOfLatestToast());
        assertEquals("YAO Marc", eleves.Nom_prenoms("41Z"));
    }
}
