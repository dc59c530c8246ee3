/*
 * Checks the figures principale2's Sta. tab computes: counts and two-decimal percentages by sex,
 * repeaters, age bands and admitted counts per evaluation. Four pupils are saved, but P4 is in
 * CE1, so only three count. One repeater, one age and three decisions are set through the BasePro
 * setters before the screen opens.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Sta. tab of principale2. */
@RunWith(RobolectricTestRunner.class)
public class frag_statistiqueTest {

    /**
     * Each figure is read as displayed text, so its format is checked along with its value.
     */
    private static String texte(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Totals, boys/girls with percentages, repeaters, ages and admitted counts per evaluation. */
    @Test
    public void staTabShowsTheClassFigures() {
        TestData.profil("CM2");
        TestData.eleve("P1", "KONE Awa", "F", "CM2");
        TestData.eleve("P2", "YAO Ines", "F", "CM2");
        TestData.eleve("P3", "BAMBA Ali", "M", "CM2");
        TestData.eleve("P4", "TOURE Moussa", "M", "CE1");
        // As Gestionnaire saves a repeater and an age, and Evaluation / Mga_cal a decision.
        BasePro_eleve eleves = new BasePro_eleve(TestData.app());
        // P2, a girl, is the only repeater: one in all, one girl, no boy.
        eleves.Mod_Doublant(Integer.parseInt(eleves.IDx("P2")), "Oui");
        // Only P3's age changes; the others keep the 9 that TestData.eleve saves.
        eleves.Mod_Age(Integer.parseInt(eleves.IDx("P3")), "10");
        BasePro_eva1 eva1 = new BasePro_eva1(TestData.app());
        eva1.Mod_Decision(Integer.parseInt(eva1.ID_evax("P1")), "A");
        eva1.Mod_Decision(Integer.parseInt(eva1.ID_evax("P3")), "R");
        BasePro_mga mga = new BasePro_mga(TestData.app());
        mga.Mod_Decision(Integer.parseInt(mga.ID_evax("P3")), "A");
        principale2 activity = principale2ExportTest.ouvre();

        View page = frag_evaluationTest.onglet(activity, "Sta.", frag_statistique.class);

        assertEquals("3", texte(page, R.id.tot_eff));
        assertEquals("1", texte(page, R.id.gar_eff));
        assertEquals("2", texte(page, R.id.fil_eff));
        // Each share is count over total times 100: 1/3 gives 33.33 and 2/3 gives 66.67, rounded
        // to two decimals.
        assertEquals("100.00", texte(page, R.id.tot_eff_p));
        assertEquals("33.33", texte(page, R.id.gar_eff_p));
        assertEquals("66.67", texte(page, R.id.fil_eff_p));

        assertEquals("1", texte(page, R.id.tot_eff_redou));
        assertEquals("1", texte(page, R.id.fil_eff_redou));
        assertEquals("00.00", texte(page, R.id.gar_eff_p_redou));
        // Repeater shares are taken against the repeaters: the girl is 1 of 1, 100.00; the boys
        // are 0 of 1, shown 00.00.
        assertEquals("100.00", texte(page, R.id.fil_eff_p_redou));

        assertEquals(View.VISIBLE, page.findViewById(R.id.cont_age_9).getVisibility());
        // Both girls keep age 9; P3, the only boy, moved to 10.
        assertEquals("2", texte(page, R.id.age_9_fille));
        assertEquals("2", texte(page, R.id.total_age_9));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cont_age_10).getVisibility());
        assertEquals("1", texte(page, R.id.age_10_garcon));
        // No pupil is 8, so that age band is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.cont_age_8).getVisibility());

        // admitted: girls are measured against the girls, boys against the boys
        assertEquals("1", texte(page, R.id.tot_eff_trim1));
        // In eva1 P1, a girl, is admitted and P3, a boy, refused: girls 1 of 2 gives 50.00, boys 0
        // of 1 gives 00.00.
        assertEquals("1", texte(page, R.id.fil_eff_trim1));
        assertEquals("50.00", texte(page, R.id.fil_eff_trim1_p));
        assertEquals("00.00", texte(page, R.id.gar_eff_trim1_p));
        // No decision is set in eva2, so nobody is admitted there.
        assertEquals("00.00", texte(page, R.id.tot_eff_trim2_p));
        // In the MGA only P3 is admitted: 1 boy of 1 gives 100.00.
        assertEquals("1", texte(page, R.id.gar_eff_mga));
        assertEquals("100.00", texte(page, R.id.gar_eff_mga_p));
    }
}
