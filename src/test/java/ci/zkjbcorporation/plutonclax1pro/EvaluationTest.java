/*
 * Exercises the Evaluation marks screen for one CE2 pupil opened with the "IdPro" extra. The
 * checks cover the local BasePro_eva1 row, the on-screen labels and the server node
 * pClax_pro_students_eva24/<contact>/<id>/eva1. online toggles mobile data in the shadow
 * ConnectivityManager, mark drives the subject dialog, menu fires an options item and confirms it
 * when asked, and node reads a server path by attaching a listener and idling. Each test seeds the
 * profile and pupils through TestData before start, so they exist when the activity is built.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Map;

/** Evaluation (extra "IdPro"): marks, sync out/in, clear, report card. Class CE2: four subjects out of 10, total 10, average out of 10. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /**
     * Fixed to pupil E1's eva1 node under the test contact. The E2 checks look at the local base
     * instead.
     */
    private static final String NODE = "pClax_pro_students_eva24/" + TestData.CONTACT + "/E1/eva1";
    /**
     * A second handle on the same local base the activity writes to, so the tests can read and
     * seed rows directly.
     */
    private final BasePro_eva1 eva1 = new BasePro_eva1(TestData.app());

    private static Evaluation start(String id) {
        // The pupil id travels in the "IdPro" extra, which is how every test selects the row.
        Intent intent = new Intent(TestData.app(), Evaluation.class).putExtra("IdPro", id);
        return Robolectric.buildActivity(Evaluation.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Mobile data up or down (Wi-Fi stays down), as internetx() reads them. */
    private static void online(Evaluation a, boolean up) {
        // Both network types are set, with Wi-Fi always disconnected, so only the up flag decides
        // whether the screen sees a connection.
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true,
                up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
    }

    /** Taps a subject row, types the mark in the dialog and presses Sauvegarder. */
    private static void mark(Evaluation a, int row, String value) {
        // Tapping a subject row opens its dialog, which is fetched as the latest dialog before the
        // mark is typed.
        a.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_nom_prenom_dia)).setText(value);
        d.findViewById(R.id.btn_sauvegarder_1).performClick();
        // Idling lets the local save and, when online, the upload and its toast complete.
        idle();
    }

    /** A menu item, then "Continuer" when it asks first (synchro). */
    private static void menu(Evaluation a, int item, boolean confirm) {
        shadowOf(a).clickMenuItem(item);
        // Only the sync items ask for confirmation. Clicking "Continuer" on a non-sync item would
        // act on an old dialog, so callers pass false for those.
        if (confirm) ShadowDialog.getLatestDialog().findViewById(R.id.btn_conecter_ai).performClick();
        idle();
    }

    private static String text(Evaluation a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> node(String path) {
        // A one-element array lets the anonymous listener hand a value back to this method. It
        // stays null when the path has no data, which is how the tests assert that a node is
        // missing.
        final Object[] value = new Object[1];
        // addValueEventListener stays attached after the read, so each call leaves one more
        // listener on the path.
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        idle();
        return (Map<String, Object>) value[0];
    }

    @Test
    public void enterMarkSavesOnPhoneOfflineAndUploadsOnline() {
        TestData.profil("CE2");
        TestData.eleve("E1", "AKA Marie", "F", "CE2");
        Evaluation a = start("E1");

        // With data down, a mark of 3 is saved only on the phone. Total and average both come out
        // at 3, decision "R", and the node stays absent.
        online(a, false);
        mark(a, R.id.cont_exploit_text, "3");
        assertEquals(3, eva1.Exploi_text("E1"), 0);
        assertEquals(3, eva1.Total("E1"), 0);
        assertEquals(3, eva1.Moyenne("E1"), 0);
        assertEquals("R", eva1.Decision("E1"));
        assertNotEquals("vide", eva1.Date_modification("E1"));
        assertEquals("3", text(a, R.id.eva_exploit_text));
        assertEquals("R", text(a, R.id.obs_pts_trim1));
        assertEquals("Sauvée sur le smartphone", ShadowToast.getTextOfLatestToast());
        assertNull(node(NODE));

        // Back online, a mathematics mark of 4 joins the earlier 3, giving total 7 and decision
        // "A". The whole row, with the earlier offline mark included in the total, is uploaded and
        // a sync date is set.
        online(a, true);
        mark(a, R.id.cont_mathematique, "4");
        assertEquals(7, eva1.Total("E1"), 0);
        assertEquals("A", eva1.Decision("E1"));
        assertEquals("7", text(a, R.id.total_pts_trim1));
        // The expected average is built with the same "00.00" DecimalFormat, so the comparison
        // holds whatever decimal separator the default locale uses.
        assertEquals(new DecimalFormat("00.00").format(7), text(a, R.id.moy_pts_trim1));
        assertEquals("A", text(a, R.id.obs_pts_trim1));
        Map<String, Object> up = node(NODE);
        // The server node holds the marks as 4.0 and 7.0, so they are compared as Double values.
        assertEquals(4.0, up.get("eva1_mathematique"));
        assertEquals(7.0, up.get("eva1_total"));
        assertEquals("A", up.get("eva1_decision"));
        assertNotEquals("vide", eva1.Date_synchro("E1"));
        assertEquals("Sauvegardée!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void syncOutThenSyncInOverwritesRowAndMissingNodeSaysSo() {
        TestData.profil("CE2");
        TestData.eleve("E1", "AKA Marie", "F", "CE2");
        TestData.eleve("E2", "BROU Paul", "M", "CE2");
        Evaluation a = start("E1");
        online(a, false);
        mark(a, R.id.cont_exploit_text, "6");

        // Data is still down here, yet the confirmed Synchronisation Out writes the node with the
        // id, the marks and, in ext_17, the pupil's name.
        menu(a, R.id.synchro_eva1, true);
        Map<String, Object> out = node(NODE);
        assertEquals("E1", out.get("id_pro"));
        assertEquals(6.0, out.get("eva1_expl_tex"));
        assertEquals(6.0, out.get("eva1_total"));
        assertEquals("AKA Marie", out.get("ext_17"));
        assertNotEquals("vide", eva1.Date_synchro("E1"));

        // the marks changed on the server (another phone), then Synchronisation In
        FirebaseDatabase.getInstance().getReference(NODE + "/eva1_expl_tex").setValue(9.0);
        FirebaseDatabase.getInstance().getReference(NODE + "/eva1_total").setValue(9.0);
        menu(a, R.id.synchro_eva2, true);
        assertEquals(9, eva1.Exploi_text("E1"), 0);
        assertEquals(9, eva1.Total("E1"), 0);
        assertEquals("9", text(a, R.id.eva_exploit_text));
        assertEquals("Succès", ShadowToast.getTextOfLatestToast());
        // a later change on the server is not written without another sync in
        FirebaseDatabase.getInstance().getReference(NODE + "/eva1_expl_tex").setValue(3.0);
        // A further server change after the sync-in is not copied, so the sync-in is a single read
        // and not a live listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, eva1.Exploi_text("E1"), 0);

        // E2 has never been synced out. Its sync-in finds no node, toasts "Données inexistantes"
        // and leaves its decision at "vide".
        Evaluation b = start("E2");
        menu(b, R.id.synchro_eva2, true);
        assertEquals("Données inexistantes", ShadowToast.getTextOfLatestToast());
        assertEquals("vide", eva1.Decision("E2"));
    }

    @Test
    public void clearResetsTheRow() {
        TestData.profil("CE2");
        TestData.eleve("E1", "AKA Marie", "F", "CE2");
        Evaluation a = start("E1");
        online(a, false);
        mark(a, R.id.cont_exploit_text, "6");

        // Clearing runs without a confirmation dialog. It resets marks, total and average to 0 and
        // the decision to "vide", and the screen shows "" for marks and "---" for total and
        // average.
        menu(a, R.id.relv_eva1, false);
        assertEquals(0, eva1.Exploi_text("E1"), 0);
        assertEquals(0, eva1.Total("E1"), 0);
        assertEquals(0, eva1.Moyenne("E1"), 0);
        assertEquals("vide", eva1.Decision("E1"));
        assertEquals("", text(a, R.id.eva_exploit_text));
        assertEquals("---", text(a, R.id.total_pts_trim1));
        assertEquals("---", text(a, R.id.moy_pts_trim1));
    }

    @Test
    public void reportCardAfterOfflineEditOpensInReaderAndShares() throws Exception {
        TestData.profil("CE2");
        TestData.eleve("E1", "AKA Marie", "F", "CE2");
        TestData.eleve("E2", "BROU Paul", "M", "CE2");
        // ID_evax returns the row id as a string, and the Mod_ setters take it as an int. E2 is
        // given 4/10 directly, so the class has a second pupil to rank against.
        int row2 = Integer.parseInt(eva1.ID_evax("E2"));   // E2 already marked: 4/10
        eva1.Mod_Exploi_text(row2, 4);
        eva1.Mod_Total(row2, 4);
        eva1.Mod_Moyenne(row2, 4);
        eva1.Mod_Decision(row2, "R");
        Evaluation a = start("E1");
        online(a, false);
        mark(a, R.id.cont_exploit_text, "6");

        // The report card is written to getExternalFilesDir(null) under the file name checked
        // below.
        menu(a, R.id.relv_tot, false);
        File pdf = new File(a.getExternalFilesDir(null), "Bulletin_eva1_AKAMarieNéant.pdf");
        assertTrue(pdf.exists());
        TestData.lecture(a, pdf);
        String text = TestData.texte(pdf);
        DecimalFormat df = new DecimalFormat("00.00");
        assertTrue(text, text.contains("AKA Marie"));
        // With E1 at 6 and E2 at 4: E1 ranks first of 2, the class average is (6 + 4) / 2 = 5, the
        // minimum is 4 and the maximum is 6.
        assertTrue(text, text.contains("TOTAL 6 10"));
        assertTrue(text, text.contains(df.format(6) + " / 10"));
        assertTrue(text, text.contains("Rang : 1ère sur 2"));
        assertTrue(text, text.contains("de la classe : " + df.format(5)));
        assertTrue(text, text.contains("Moyenne mini : " + df.format(4)));
        assertTrue(text, text.contains("Moyenne maxi : " + df.format(6)));

        menu(a, R.id.relv_partage, false);
        // Sharing is checked on the next started activity, using the same PDF file name.
        TestData.partage(shadowOf(a).getNextStartedActivity(), pdf.getName());
    }
}
