/*
 * Tests the teaching-sheets screen Fiches_peda, its per-class tab fragments and the sheet list
 * rows. It runs against the test Realtime Database and a folder-backed storage chosen through the
 * "firebase.storage.dir" system property. publie writes catalogue entries under pClax_pro_fiches,
 * chaineAdmin writes the user's unlock string under pClax_pro_users_fiches24/<contact>, ouvre
 * builds and idles the activity, and onglet and ligne reach a tab's views and a laid-out list row.
 * locales reads the local Base_Fiche_Peda rows of one class, so sync results can be checked
 * without the UI.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** The teaching sheets: Fiches_peda, its class tabs frag_cp1..frag_cm2 and pClaxRecycleFichierPeda. */
@RunWith(RobolectricTestRunner.class)
public class Fiches_pedaTest {

    /**
     * TemporaryFolder gives each test a fresh directory, deleted afterwards, that stands in as the
     * storage bucket root once the property points to it.
     */
    @Rule
    public TemporaryFolder stockage = new TemporaryFolder();

    @After
    public void stockageParDefaut() {
        // Clearing the property after every test keeps one test's storage folder from being used
        // by the next.
        System.clearProperty("firebase.storage.dir");
    }

    /** A sheet as the admin screen frag_fichesw publishes it under pClax_pro_fiches/<reference>. */
    private static void publie(String reference, String titre, String classe, String date) {
        // infos_1 holds the lower-case class key, the same value the tests pass to locales and
        // pClaxPro_liste_fiches.
        Map<String, Object> fiche = new HashMap<>();
        fiche.put("reference", reference);
        fiche.put("titre", titre);
        fiche.put("lecons", "Leçon 1");
        fiche.put("seance", "Séance 1");
        fiche.put("taille", "1 Mo");
        fiche.put("status", "gratuit");
        // lien_tele is the storage path a download reads. The download test writes its file at
        // exactly fiches/<reference>.pdf under the storage root, and nom_fichier gives the local
        // file name.
        fiche.put("lien_tele", "fiches/" + reference + ".pdf");
        fiche.put("lien_stockage", "fiches");
        fiche.put("nom_fichier", reference + ".pdf");
        // date_modification is the field the sync compares: a known reference is rewritten only
        // when this value changed.
        fiche.put("date_modification", date);
        fiche.put("infos_1", classe);
        fiche.put("infos_2", "vide");
        fiche.put("infos_3", "vide");
        fiche.put("infos_4", "vide");
        // updateChildren merges into the reference's node, so publishing an existing reference
        // again replaces these fields in place instead of adding a sibling.
        FirebaseDatabase.getInstance().getReference().child("pClax_pro_fiches").child(reference).updateChildren(fiche);
    }

    /** The sheets string as frag_deverouille's Mod_fiches writes it for the user's contact. */
    private static void chaineAdmin(String fiches) {
        // The whole string is written as one value under "fiches". Changing it while a tab is open
        // is what triggers the unlock in the lock test.
        FirebaseDatabase.getInstance().getReference().child("pClax_pro_users_fiches24").child(TestData.CONTACT)
                .child("fiches").setValue(fiches);
    }

    private static Fiches_peda ouvre() {
        Fiches_peda activity = Robolectric.buildActivity(Fiches_peda.class).setup().get();
        // Idling lets the catalogue sync started on opening finish, along with its toast.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View onglet(Fiches_peda activity, Class<? extends Fragment> page) {
        // Returns the view of the first attached fragment of the requested class, and fails the
        // test if no such tab exists.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + page.getSimpleName());
    }

    private static View ligne(RecyclerView liste, int position) {
        // A RecyclerView creates no rows until it is measured and laid out. An exact 720x1280 size
        // gives position 0 room, otherwise findViewHolderForAdapterPosition returns null and
        // reading itemView throws NullPointerException.
        liste.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        liste.layout(0, 0, 720, 1280);
        return liste.findViewHolderForAdapterPosition(position).itemView;
    }

    /** reference -> titre of the local sheets of one class. */
    private static Map<String, String> locales(String classe) {
        Map<String, String> fiches = new HashMap<>();
        // Column 1 is the reference and column 2 the title. try-with-resources closes the cursor
        // even when an assertion fails inside the loop.
        try (Cursor c = new Base_Fiche_Peda(TestData.app()).pClaxPro_liste_fiches(classe)) {
            while (c.moveToNext()) {
                // Map.put returns the previous value, so a non-null result means the same
                // reference was stored twice in the local base.
                assertEquals("one row per reference", null, fiches.put(c.getString(1), c.getString(2)));
            }
        }
        return fiches;
    }


    /** One CP1 sheet synced, CP1 unlocked by the admin's string and the unlock button, then the screen reopened. */
    private static Fiches_peda cp1Ouvert() {
        publie("CP1-001", "Lecture", "cp1", "01/09/2024");
        // The string differs in one character from the all-"o" default that the unlock button
        // writes.
        chaineAdmin("ooonooooo");
        // Clicking unlock with the admin string already on the server stores it locally.
        onglet(ouvre(), frag_cp1.class).findViewById(R.id.ajouter_cp1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh instance is opened so the tab is built from the stored string, and its list must
        // then be visible.
        Fiches_peda activity = ouvre();
        assertEquals(View.VISIBLE, onglet(activity, frag_cp1.class).findViewById(R.id.recy_registre_fcp1).getVisibility());
        return activity;
    }

    /**
     * Opening syncs pClax_pro_fiches into the local base and the class tab lists its sheets;
     * menu sync -> Continuer syncs again: a known reference is rewritten only when its date changed.
     */
    @Test
    public void syncCatalogueInsertsNewSheetsAndUpdatesOnlyChangedDates() {
        TestData.profil("CP1");
        publie("CP1-001", "Lecture", "cp1", "01/09/2024");
        publie("CP1-002", "Calcul", "cp1", "01/09/2024");
        publie("CE1-001", "Grammaire", "ce1", "01/09/2024");

        Fiches_peda activity = ouvre();
        // The first open copies the catalogue into the local base: two rows under cp1, and the ce1
        // sheet kept apart under ce1.
        assertEquals("Fiches ajoutées", ShadowToast.getTextOfLatestToast());
        Map<String, String> cp1 = locales("cp1");
        assertEquals(2, cp1.size());
        assertEquals("Grammaire", locales("ce1").get("CE1-001"));
        // the tabs read the local base when their view is made, before the first sync answers
        RecyclerView liste = onglet(ouvre(), frag_cp1.class).findViewById(R.id.recy_registre_fcp1);
        assertEquals(2, liste.getAdapter().getItemCount());

        // Three server changes: CP1-001 gets a new title with the same date, CP1-002 gets a new
        // title and a new date, and CP1-003 is new.
        publie("CP1-001", "Lecture corrigée", "cp1", "01/09/2024");
        publie("CP1-002", "Calcul mental", "cp1", "15/10/2024");
        publie("CP1-003", "Écriture", "cp1", "15/10/2024");
        shadowOf(Looper.getMainLooper()).idle();
        // The toast count is taken before the menu sync, so the test can require exactly one new
        // toast from it.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(activity).clickMenuItem(R.id.syn_fiches);
        Dialog synchro = ShadowDialog.getLatestDialog();
        assertEquals("Mise à jour", ((TextView) synchro.findViewById(R.id.ps_titre_aid)).getText().toString());
        synchro.findViewById(R.id.btn_conecter_ai).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Fiches ajoutées", ShadowToast.getTextOfLatestToast());
        cp1 = locales("cp1");
        assertEquals(3, cp1.size());
        // CP1-001 keeps its old title because its date did not change. CP1-002 takes the new title
        // because its date changed, and CP1-003 is inserted, making 3 rows.
        assertEquals("Lecture", cp1.get("CP1-001"));
        assertEquals("Calcul mental", cp1.get("CP1-002"));
        assertEquals("Écriture", cp1.get("CP1-003"));
    }

    /**
     * A locked tab shows the locked panel; its unlock button creates the user's sheets node
     * when missing and shows the payment dialog; the tab opens only once the admin changes that
     * class's character, which is then kept locally. Other classes stay locked.
     */
    @Test
    public void classTabUnlocksOnlyWhenTheAdminChangesItsCharacter() {
        TestData.profil("CP1");
        publie("CP1-001", "Lecture", "cp1", "01/09/2024");
        Fiches_peda activity = ouvre();
        View cp1 = onglet(activity, frag_cp1.class);
        View cp2 = onglet(activity, frag_cp2.class);
        // A locked tab shows the locked panel and hides its list.
        assertEquals(View.VISIBLE, cp1.findViewById(R.id.affpub_liste_gar_cp1).getVisibility());
        assertEquals(View.GONE, cp1.findViewById(R.id.recy_registre_fcp1).getVisibility());

        cp1.findViewById(R.id.ajouter_cp1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The unlock button creates the user's node with the all-"o" string and infos1 "vide", and
        // it shows the payment dialog. The tab itself stays locked.
        Map<?, ?> noeud = (Map<?, ?>) TestData.read("pClax_pro_users_fiches24/" + TestData.CONTACT);
        assertEquals("ooooooooo", noeud.get("fiches"));
        assertEquals("vide", noeud.get("infos1"));
        Dialog paiement = ShadowDialog.getLatestDialog();
        assertTrue(paiement.isShowing());
        assertEquals("Déverouiller les Fiches pédagogiques ?",
                ((TextView) paiement.findViewById(R.id.ps_titre_aid)).getText().toString());
        assertEquals(View.VISIBLE, cp1.findViewById(R.id.affpub_liste_gar_cp1).getVisibility());

        chaineAdmin("ooonooooo");
        // Once the admin string changes and the looper idles, the string is stored locally and the
        // already-open CP1 tab switches to its list and hides the unlock button, without
        // reopening. CP2 stays locked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ooonooooo", new BasePro_User(TestData.app()).Fiches_pedax());
        assertEquals(View.VISIBLE, cp1.findViewById(R.id.recy_registre_fcp1).getVisibility());
        assertEquals(View.GONE, cp1.findViewById(R.id.affpub_liste_gar_cp1).getVisibility());
        assertEquals(View.GONE, cp1.findViewById(R.id.ajouter_cp1).getVisibility());
        assertEquals(View.VISIBLE, cp2.findViewById(R.id.affpub_liste_gar_cp2).getVisibility());
        assertEquals(View.GONE, cp2.findViewById(R.id.recy_registre_fcp2).getVisibility());
    }

    /**
     * In an unlocked tab, download copies lien_tele from storage to
     * getExternalFilesDir(null)/<nom_fichier> with progress; read opens pdf_reader, share sends the PDF.
     */
    @Test
    public void downloadedSheetIsReadAndShared() throws Exception {
        // The property is set before any screen opens, so every storage call in this test resolves
        // under the temporary folder.
        System.setProperty("firebase.storage.dir", stockage.getRoot().getPath());
        byte[] pdf = "%PDF-1.4 fiche CP1".getBytes("UTF-8");
        File objet = new File(stockage.getRoot(), "fiches/CP1-001.pdf");
        objet.getParentFile().mkdirs();
        // The object is written at fiches/CP1-001.pdf, matching the lien_tele that cp1Ouvert
        // publishes for CP1-001. Its bytes are compared byte for byte after the download.
        Files.write(objet.toPath(), pdf);
        TestData.profil("CP1");
        Fiches_peda activity = cp1Ouvert();
        View fiche = ligne((RecyclerView) onglet(activity, frag_cp1.class).findViewById(R.id.recy_registre_fcp1), 0);
        assertEquals("Lecture", ((TextView) fiche.findViewById(R.id.disc_pseudo)).getText().toString());
        // The read button stays hidden until the sheet's file exists locally.
        assertEquals(View.GONE, fiche.findViewById(R.id.btn_lire_fichier).getVisibility());
        fiche.findViewById(R.id.btn_teldown_fichier).performClick();
        // The progress dialog is already showing before idling. The copy only completes during the
        // idle that follows.
        ProgressDialog progression = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progression.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        File local = new File(activity.getExternalFilesDir(null), "CP1-001.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(local.toPath()));
        // On completion the progress is at 100, the dialog is closed, a toast confirms the
        // download and the download button is hidden.
        assertEquals(100, progression.getProgress());
        assertEquals(false, progression.isShowing());
        assertEquals("Téléchargement terminé!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fiche.findViewById(R.id.btn_teldown_fichier).getVisibility());

        fiche.findViewById(R.id.btn_lire_fichier).performClick();
        // TestData.lecture checks that reading opens the reader on this local file, and
        // TestData.partage checks the share intent for the same name.
        TestData.lecture(activity, local);

        fiche.findViewById(R.id.btn_partage_fichier).performClick();
        TestData.partage(shadowOf(activity).getNextStartedActivity(), "CP1-001.pdf");
    }

    /** Error paths: no catalogue on the server says "Aucune base"; a sheet missing from storage stays to download. */
    @Test
    public void missingCatalogueOrStoredFileIsReported() {
        System.setProperty("firebase.storage.dir", stockage.getRoot().getPath());
        TestData.profil("CP1");
        // With nothing under pClax_pro_fiches, opening toasts "Aucune base".
        ouvre();
        assertEquals("Aucune base", ShadowToast.getTextOfLatestToast());

        // cp1Ouvert publishes the catalogue entry, but no object is written to storage, so the
        // download fails.
        Fiches_peda activity = cp1Ouvert();
        View fiche = ligne((RecyclerView) onglet(activity, frag_cp1.class).findViewById(R.id.recy_registre_fcp1), 0);
        fiche.findViewById(R.id.btn_teldown_fichier).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure shows a toast starting with "Erreur:", closes the progress dialog and leaves
        // no local file. The row stays in its download state: the download button is shown and the
        // read button hidden.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erreur:"));
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        assertEquals(false, new File(activity.getExternalFilesDir(null), "CP1-001.pdf").exists());
        assertEquals(View.VISIBLE, fiche.findViewById(R.id.btn_teldown_fichier).getVisibility());
        assertEquals(View.GONE, fiche.findViewById(R.id.btn_lire_fichier).getVisibility());
    }
}
