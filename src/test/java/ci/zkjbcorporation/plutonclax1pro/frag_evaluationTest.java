/*
 * Checks principale2's evaluation settings entry and its Eva. tab. The static helpers onglet and
 * ligne are shared with the other principale2 tab tests. onglet picks a tab by title and finds its
 * page fragment; ligne forces a layout so RecyclerView rows exist. The Eva. test goes through
 * every radio button, checking the stored choice, the title, the row count and the screen the
 * first row opens. It ends by saving an annual average in Mga_cal and checks the list after a
 * pause and resume.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The evaluation settings (menu) and the Eva. tab of principale2. */
@RunWith(RobolectricTestRunner.class)
public class frag_evaluationTest {

    /** Selects the tab with that title, as a tap on it does, and returns that page's view. */
    static View onglet(principale2 activity, String titre, Class<? extends Fragment> page) {
        TabLayout tabs = activity.findViewById(R.id.tablayoutxp2);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares directly with the tab's CharSequence text; every tab with a
            // matching title is selected.
            if (titre.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        // Idling lets the selected page's fragment be created and attached before the fragment
        // list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // getView is the fragment's root view; it is null while the fragment has none.
            if (page.isInstance(f)) return f.getView();
        }
        // Reached when no tab has that title or its page fragment was never added.
        throw new AssertionError("no tab " + titre);
    }

    /** Lays the list out and returns the row at that position. */
    static View ligne(RecyclerView liste, int position) {
        // A RecyclerView creates rows only during layout, so without this,
        // findViewHolderForAdapterPosition returns null. Rows beyond the 1280-pixel height stay
        // unlaid and also give null.
        liste.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        liste.layout(0, 0, 720, 1280);
        return liste.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Settings: menu "Réglages évaluations" -> Continuer opens Parametre_eva. */
    @Test
    public void evaluationSettingsOpenParametreEva() {
        TestData.profil("CM2");
        principale2 activity = principale2ExportTest.ouvre();

        shadowOf(activity).clickMenuItem(R.id.para_evax);
        // getLatestDialog returns the last dialog shown, here the one the menu item opened instead
        // of opening the screen directly.
        Dialog aide = ShadowDialog.getLatestDialog();
        assertEquals("Reglages évaluations ?", ((TextView) aide.findViewById(R.id.ps_titre_aid)).getText().toString());
        aide.findViewById(R.id.btn_conecter_ai).performClick();

        assertEquals(Parametre_eva.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Eva. tab: the class is listed for the evaluation stored in Eva_select; each radio button
     * stores its choice and lists the class again; a row opens Evaluation (eva1..eva4) or Mga_cal (mga).
     */
    @Test
    public void evaTabListsTheClassAndARowOpensItsEvaluation() {
        TestData.profil("CM2");
        TestData.eleve("P1", "KONE Awa", "F", "CM2");
        TestData.eleve("P2", "BAMBA Ali", "M", "CM2");
        TestData.eleve("P3", "TOURE Moussa", "M", "CE1");
        // KONE Awa's marks, changed in January 2024, were last sent in December 2023
        new BasePro_eva1(TestData.app()).Mod_Date_modification(1, "01/05/2024 10:00 AM");
        // Row 1 is KONE Awa's, saved first; changed after her last sync, her row must get the
        // ic_check4 icon checked below.
        new BasePro_eva1(TestData.app()).Mod_Date_synchro(1, "12/20/2023 10:00 AM");
        // The controller is kept so the screen can later be paused and resumed, as a return from
        // another Activity does.
        ActivityController<principale2> ecran = Robolectric.buildActivity(principale2.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        principale2 activity = ecran.get();

        View page = onglet(activity, "Eva.", frag_evaluation.class);
        TextView titre = page.findViewById(R.id.int_text);
        RecyclerView liste = page.findViewById(R.id.recy_registre_eva);
        assertEquals("Evaluation N°1", titre.getText().toString());
        // Two rows, because TOURE Moussa is in CE1.
        assertEquals(2, liste.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.affpub_liste_gareva).getVisibility());
        // KONE Awa is at position 1, so BAMBA Ali comes first, in name order.
        View awa = ligne(liste, 1);
        assertEquals("KONE Awa", ((TextView) awa.findViewById(R.id.disc_pseudo)).getText().toString());
        assertEquals(R.drawable.ic_check4,
                shadowOf(((ImageView) awa.findViewById(R.id.disc_type)).getDrawable()).getCreatedFromResId());

        // The three arrays must stay aligned by index. The order ends on radio_c1, so Eva_select
        // is back at eva1 for the MGA check after the loop.
        int[] boutons = {R.id.radio_c2, R.id.radio_c3, R.id.radio_c4, R.id.radio_mga, R.id.radio_c1};
        String[] choix = {"eva2", "eva3", "eva4", "mga", "eva1"};
        String[] titres = {"Evaluation N°2", "Evaluation N°3", "Evaluation N°4", "Moyenne Générale Annuelle", "Evaluation N°1"};
        for (int i = 0; i < boutons.length; i++) {
            page.findViewById(boutons[i]).performClick();
            // A fresh BasePro_User reads the stored value, so the click must have saved the
            // choice, not only changed the screen.
            assertEquals(choix[i], new BasePro_User(TestData.app()).Eva_select());
            assertEquals(titres[i], titre.getText().toString());
            assertEquals(choix[i], 2, liste.getAdapter().getItemCount());

            // Row 0 is opened each time; whoever it is, the IdPro extra must map back to the name
            // shown.
            View rang1 = ligne(liste, 0);
            String nom = ((TextView) rang1.findViewById(R.id.disc_pseudo)).getText().toString();
            rang1.performClick();
            Intent ouvert = shadowOf(activity).getNextStartedActivity();
            // The choice is the assertion message, so a failure names the button.
            assertEquals(choix[i], choix[i].equals("mga") ? Mga_cal.class.getName() : Evaluation.class.getName(),
                    ouvert.getComponent().getClassName());
            assertEquals(choix[i], new BasePro_eleve(TestData.app()).Nom_prenoms(ouvert.getStringExtra("IdPro")), nom);
        }

        // Back from an annual average saved in Mga_cal (13), the MGA list shows it, best first.
        page.findViewById(R.id.radio_mga).performClick();
        // P1's four averages are 12, 14, 10 and 16; (12+14+10+16)/4 = 13, the value the MGA row
        // must show after saving.
        Mga_calTest.moyennes("P1", 12, 14, 10, 16);
        Mga_calTest.open("P1").findViewById(R.id.btn_enreg_insd).performClick();
        // The save happened in another Activity; the list shows it only if the screen reloads on
        // resume.
        ecran.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        View premier = ligne(liste, 0);
        assertEquals("KONE Awa", ((TextView) premier.findViewById(R.id.disc_pseudo)).getText().toString());
        // 00.00 pads to two integer digits, so 13 gives 13.00. The expected text is built with
        // DecimalFormat so it uses the same locale separator as the screen.
        assertEquals("MOY: " + new DecimalFormat("00.00").format(13), ((TextView) premier.findViewById(R.id.disc_moy)).getText().toString());
    }
}
