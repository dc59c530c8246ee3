package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasePro_eleveTest {

    // Same call and argument order as Registre_en.Sauvegarder.
    private static void ajoute(BasePro_eleve b, String id, String nom, String sexe, String doubl, String classe) {
        b.Sauvergardex(id, nom, "01/02/2015", "Abidjan", "9", "Ivoirienne", sexe, doubl, classe,
                "vide", "vide", "03/09/2024 10:00 AM");
    }

    /** Registre_en's insert lands in the right columns and is counted by the class lists and totals. */
    @Test
    public void pupilSavedIsCountedForItsClassAndSex() {
        BasePro_eleve b = new BasePro_eleve(RuntimeEnvironment.getApplication());
        ajoute(b, "P1", "KONE Awa", "F", "Non", "CP1");
        ajoute(b, "P2", "BAMBA Ali", "M", "Oui", "CP1");
        ajoute(b, "P3", "YAO Ines", "F", "Non", "CP1");
        ajoute(b, "P4", "TOURE Moussa", "M", "Non", "CE1");

        assertEquals(3, b.pClaxPro_liste_new("CP1").getCount());
        assertEquals(1, b.pClaxPro_liste_new_g("CP1").getCount());
        assertEquals(2, b.pClaxPro_liste_new_f("CP1").getCount());
        assertEquals(1, b.Total_garcons("CP1"));
        assertEquals(2, b.Total_filles("CP1"));
        assertEquals(1, b.pClaxPro_liste_newr("CP1").getCount());
        assertEquals(1, b.pClaxPro_liste_new("CE1").getCount());
        assertEquals(0, b.Total_filles("CE1"));
        assertEquals(2, b.pClax_select1("Mixte", "M", "").getCount());

        // The short insert takes its arguments out of column order: each must reach its column.
        assertEquals("CP1", b.Classe("P2"));
        assertEquals("M", b.Sexe("P2"));
        assertEquals("9", b.Age("P2"));
        assertEquals("Ivoirienne", b.Nation("P2"));
        assertEquals("Oui", b.Redoublant("P2"));
        assertEquals("Abidjan", b.Lieu_nais("P2"));
    }
}
