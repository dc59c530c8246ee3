/*
 * Robolectric tests of the principale2 screen. They run against pupils seeded through TestData and
 * against the in-process Firebase tree. setUp puts the profile on class CE1 and makes AsyncTasks
 * run on the calling thread. open() then builds the activity through resume and drains the main
 * looper, so the upload done on opening and the Firebase callbacks, which the tree posts to the
 * main looper, have run before any assertion. registre() finds the register tab's view, and
 * server() reads a node of the tree back. Each test here seeds its pupils before calling open(),
 * and the sync-in test also writes a server-only pupil before choosing the menu item.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** principale2's tabs and register, sync pupils in, the upload on opening. */
@RunWith(RobolectricTestRunner.class)
public class principale2Test {

    @Before
    public void setUp() {
        // The upload on opening is an AsyncTask: run it on the calling thread so it ends inside the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The class CE1 set here is the one the register filters on: pupils seeded in CE1 appear
        // in it, and the CM2 one does not.
        TestData.profil("CE1");
    }

    /**
     * setup() takes the activity through create, start and resume; the idle then runs what was
     * posted to the main looper, where the Firebase tree posts its listener callbacks.
     */
    static principale2 open() {
        principale2 activity = Robolectric.buildActivity(principale2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The register tab's own view (the boys' and girls' tabs use the same ids). */
    static View registre(principale2 activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof frag_registre) return f.getView();
        }
        // Fails with a message rather than returning null, so a screen without the register tab is
        // reported here and not as a later NullPointerException.
        throw new AssertionError("no register tab");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> server(String path) {
        // A one-element array lets the anonymous listener store the snapshot value, since a
        // captured local must be effectively final.
        Object[] value = new Object[1];
        // The tree delivers the current value by posting to the main looper, so value[0] stays
        // null until the idle below runs.
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(
                new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                        value[0] = snapshot.getValue();
                    }

                    @Override
                    public void onCancelled(com.google.firebase.database.DatabaseError error) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // Null when nothing is stored at path.
        return (Map<String, Object>) value[0];
    }

    @Test
    public void tabsFollowTheClassAndTheRegisterListsItsPupils() {
        TestData.eleve("11Z", "YAO Marc", "M", "CE1");
        TestData.eleve("12Z", "KONE Paul", "M", "CE1");
        // BAMBA Awa is a girl but in CM2: with the profile on CE1 she is neither listed nor enough
        // to add the girls' tab.
        TestData.eleve("13Z", "BAMBA Awa", "F", "CM2");
        // KONE Paul, changed in March 2024, was last sent in December 2023
        new BasePro_eleve(TestData.app()).Mod_Synchro(2, "12/20/2023 10:00 AM");

        principale2 activity = open();

        TabLayout tabs = activity.findViewById(R.id.tablayoutxp2);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        // the class has boys and no girl: no "Fil." tab
        assertEquals(java.util.Arrays.asList("R\u00e9g.", "Gar.", "Eva.", "Sta.", "Doc."), titles);

        RecyclerView list = registre(activity).findViewById(R.id.recy_registre);
        // Without a measure and a layout the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Three pupils are seeded and two of them are in CE1, so the count is 2.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("KONE Paul", ((TextView) row.findViewById(R.id.disc_pseudo)).getText().toString());
        assertEquals("Matricule: N\u00e9ant", ((TextView) row.findViewById(R.id.disc_text)).getText().toString());
        assertEquals("CE1", ((TextView) row.findViewById(R.id.vu_clas)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.disc_type).getVisibility());
        // Drawables are compared through the resource id the shadow recorded when they were
        // created, since Drawable objects do not compare equal by content.
        assertEquals(R.drawable.bg_x3g,
                shadowOf(row.findViewById(R.id.vu_clas).getBackground()).getCreatedFromResId());
        // no contact, matricule nor fees yet: the "incomplete" status icon
        assertEquals(R.drawable.ic_done3, shadowOf(((android.widget.ImageView) row.findViewById(R.id.disc_recu))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void openingUploadsEachPupilOfTheClass() {
        TestData.eleve("21Z", "YAO Marc", "M", "CE1");
        TestData.eleve("22Z", "BAMBA Awa", "F", "CE1");

        // Opening alone is enough: the upload AsyncTask runs inline through the executor set in
        // setUp.
        open();

        // The upload stores the pupils under TestData.CONTACT, one child per pupil id, hence two
        // entries, 21Z and 22Z.
        Map<String, Object> pupils = server("pClax_pro_students24/" + TestData.CONTACT);
        assertEquals(2, pupils.size());
        Map<?, ?> awa = (Map<?, ?>) pupils.get("22Z");
        assertEquals("BAMBA Awa", awa.get("nom_prenomsb"));
        assertEquals("F", awa.get("sexeb"));
        assertEquals("Abidjan", awa.get("lieu_naisb"));
        assertEquals("N\u00e9ant", awa.get("matriculeb"));
    }

    @Test
    public void syncInAddsThePupilsNotYetStored() {
        TestData.eleve("31Z", "YAO Marc", "M", "CE1");
        principale2 activity = open();
        // a pupil that only the server knows (written as Gestionnaire's sync out writes one)
        Map<String, Object> pupil = new java.util.HashMap<>();
        String[] keys = {"id_prob", "nom_prenomsb", "nationaliteb", "classe_selectb", "sexeb", "date_naisb",
                "lieu_naisb", "redoublantb", "lien_stok_photob", "nom_photob", "tele_photob", "matriculeb",
                "conctactb", "scolarit_totb", "scolarit_clasb", "status_onlineb", "date_modificationb", "ageb",
                "info_c2b", "info_c3b", "info_c4b", "info_c5b", "info_c6b", "info_c7b"};
        // Every key gets "vide" first so the node carries all fields of a pupil; six of them are
        // then set below.
        for (String key : keys) pupil.put(key, "vide");
        pupil.put("id_prob", "32Z");
        pupil.put("nom_prenomsb", "DIALLO Fanta");
        pupil.put("classe_selectb", "CE1");
        pupil.put("sexeb", "F");
        pupil.put("scolarit_totb", "50000");
        pupil.put("scolarit_clasb", "20000");
        // The stub tree stores this at once, before the sync is started.
        FirebaseDatabase.getInstance().getReference("pClax_pro_students24/" + TestData.CONTACT + "/32Z").setValue(pupil);

        // Choosing the synchro menu item shows a confirmation dialog, and the sync in is started
        // from its Continuer button.
        shadowOf(activity).clickMenuItem(R.id.synchro);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView continuer = dialog.findViewById(R.id.btn_conecter_ai);
        assertEquals("Continuer", continuer.getText().toString());
        continuer.performClick();
        // Runs the reads the tree posted to the main looper, so the sync in has stored the pupil
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        BasePro_eleve eleves = new BasePro_eleve(TestData.app());
        assertTrue(eleves.existe("32Z"));
        assertEquals("DIALLO Fanta", eleves.Nom_prenoms("32Z"));
        assertEquals("50000", eleves.Scolarite_tot("32Z"));
        assertEquals("20000", eleves.Scolarite_clas("32Z"));
        // the pupil already stored (and uploaded on opening) is not added twice
        assertEquals(2, eleves.pClaxPro_liste_new("CE1").getCount());
        // Each of the stores BasePro_eva1 to BasePro_eva4 and BasePro_mga must hold a digits-only
        // ID_evax for 32Z.
        assertTrue(new BasePro_eva1(TestData.app()).ID_evax("32Z").matches("\\d+"));
        assertTrue(new BasePro_eva2(TestData.app()).ID_evax("32Z").matches("\\d+"));
        assertTrue(new BasePro_eva3(TestData.app()).ID_evax("32Z").matches("\\d+"));
        assertTrue(new BasePro_eva4(TestData.app()).ID_evax("32Z").matches("\\d+"));
        assertTrue(new BasePro_mga(TestData.app()).ID_evax("32Z").matches("\\d+"));
    }
}
