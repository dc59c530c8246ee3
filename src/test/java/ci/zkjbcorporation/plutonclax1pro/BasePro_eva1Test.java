package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasePro_eva1Test {

    private final BasePro_eva1 e = new BasePro_eva1(RuntimeEnvironment.getApplication());

    // Row made as Registre_en makes it, then total/average/decision written as Evaluation's Sauvegarder does
    // (average = total / 170 * 20, decision "R" below 10).
    private void note(String id, String sexe, String nom, double total) {
        e.Enregistre_note(id, "CP1", sexe, nom);
        int idxx = Integer.parseInt(e.ID_evax(id));
        double moy = total / 170 * 20;
        e.Mod_Total(idxx, total);
        e.Mod_Moyenne(idxx, moy);
        e.Mod_Decision(idxx, moy < 10 ? "R" : "A");
    }

    /** Equal averages share a rank (rang_prem, nb_ayant_m_moy); counts split admitted/failed/absent by sex. */
    @Test
    public void ranksWithTiesAndPassCounts() {
        note("P1", "F", "ADOU Eva", 150);
        note("P2", "M", "BAMBA Ali", 131);
        note("P3", "F", "COULIBALY Sara", 131);
        note("P4", "M", "DIABATE Yao", 80);
        e.Enregistre_note("P5", "CP1", "M", "EHUI Paul");   // no marks: absent
        e.Enregistre_note("Q1", "CE1", "F", "ZADI Lou");    // other class
        double moyTie = 131.0 / 170 * 20;

        assertEquals(1, e.rang("P1", "CP1"));
        assertEquals(2, e.rang("P2", "CP1"));   // tie broken by name (ext_17) for the list order
        assertEquals(3, e.rang("P3", "CP1"));
        assertEquals(4, e.rang("P4", "CP1"));
        assertEquals(0, e.rang("P5", "CP1"));
        assertEquals(2, e.nb_ayant_m_moy("CP1", moyTie));
        assertEquals(2, e.rang_prem("CP1", moyTie));   // both tied pupils are ranked 2nd
        assertEquals(1, e.nb_ayant_m_moy("CP1", 150.0 / 170 * 20));
        assertEquals(4, e.rang_prem("CP1", 80.0 / 170 * 20));

        assertEquals(3, e.Total_classe_admis("CP1"));
        assertEquals(1, e.Total_garcons_admis("CP1"));
        assertEquals(2, e.Total_filles_admis("CP1"));
        assertEquals(1, e.Total_classe_nadmis("CP1"));
        assertEquals(1, e.Total_garcons_nadmis("CP1"));
        assertEquals(0, e.Total_filles_nadmis("CP1"));
        assertEquals(1, e.Total_classe_absent("CP1"));
        assertEquals(4, e.Total_classe_present("CP1"));
        assertEquals(150.0 / 170 * 20, e.moy_maxi("CP1"), 1e-9);
        assertEquals(80.0 / 170 * 20, e.moy_mini("CP1"), 1e-9);
    }
}
