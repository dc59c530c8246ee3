package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.DecimalFormat;

@RunWith(RobolectricTestRunner.class)
public class Mga_calTest {

    /** The four evaluation averages of a pupil, with a decision, as Evaluation's Sauvegarder leaves them. */
    static void moyennes(String id, double m1, double m2, double m3, double m4) {
        BasePro_eva1 e1 = new BasePro_eva1(TestData.app());
        BasePro_eva2 e2 = new BasePro_eva2(TestData.app());
        BasePro_eva3 e3 = new BasePro_eva3(TestData.app());
        BasePro_eva4 e4 = new BasePro_eva4(TestData.app());
        int i1 = Integer.parseInt(e1.ID_evax(id)), i2 = Integer.parseInt(e2.ID_evax(id));
        int i3 = Integer.parseInt(e3.ID_evax(id)), i4 = Integer.parseInt(e4.ID_evax(id));
        e1.Mod_Moyenne(i1, m1); e1.Mod_Decision(i1, "A");
        e2.Mod_Moyenne(i2, m2); e2.Mod_Decision(i2, "A");
        e3.Mod_Moyenne(i3, m3); e3.Mod_Decision(i3, "A");
        e4.Mod_Moyenne(i4, m4); e4.Mod_Decision(i4, "A");
    }

    static Mga_cal open(String id) {
        return Robolectric.buildActivity(Mga_cal.class,
                new Intent(TestData.app(), Mga_cal.class).putExtra("IdPro", id)).setup().get();
    }

    /** Writes the bulletin through the menu and returns its text; pdf_reader is asked to open that file. */
    private static String bulletin(Mga_cal screen, File pdf) throws Exception {
        shadowOf(screen).clickMenuItem(R.id.relv_tot);
        shadowOf(Looper.getMainLooper()).idle();
        TestData.lecture(screen, pdf);
        return TestData.texte(pdf);
    }

    /** Coefficient 2 on evaluation 4 and mode 2, Sauver stores (36/3 + 16*2*2) / 5 = 15.2, total 76,
     *  decision A; the bulletin holds the four evaluations and the girl's rank "1ère"; relv_partage shares it. */
    @Test
    public void savesAnnualAverageAndWritesAndSharesTheBulletin() throws Exception {
        TestData.profil("CM2");
        TestData.eleve("P1", "KONE Awa", "F", "CM2");
        moyennes("P1", 12, 14, 10, 16);
        DecimalFormat f = new DecimalFormat("00.00");

        Mga_cal screen = open("P1");
        ((Spinner) screen.findViewById(R.id.switch4)).setSelection(1);     // "2"
        ((Spinner) screen.findViewById(R.id.edit_mgamode)).setSelection(1); // T1=(C1+C2+C3):3, T2=C4x2
        screen.findViewById(R.id.btn_enreg_insd).performClick();

        BasePro_mga mga = new BasePro_mga(TestData.app());
        assertEquals(15.2, mga.Moy_mga("P1"), 1e-9);
        assertEquals(76.0, mga.Tot_mga("P1"), 1e-9);
        assertEquals("A", mga.Decision_mga("P1"));
        assertEquals(f.format(15.2), ((TextView) screen.findViewById(R.id.moy_pts_trim1)).getText().toString());

        File pdf = new File(screen.getExternalFilesDir(null), "Bulletin_MGA_KONEAwaNéant.pdf");
        String text = bulletin(screen, pdf);
        for (String s : new String[]{"EVALUATION N°1", "EVALUATION N°2", "EVALUATION N°3", "EVALUATION N°4",
                f.format(12), f.format(14), f.format(10), f.format(16), "KONE Awa",
                f.format(15.2) + " / 20", "Rang : 1ère sur 1"}) {
            assertTrue(s + " in\n" + text, text.contains(s));
        }

        shadowOf(screen).clickMenuItem(R.id.relv_partage);
        TestData.partage(shadowOf(screen).getNextStartedActivity(), pdf.getName());
    }

    /** The rank label follows the pupil's own sex (sexebase): a boy first in evaluation 1 gets "1er",
     *  the girl behind him "2e". */
    @Test
    public void boysFirstRankPrintsPremier() throws Exception {
        TestData.profil("CM2");
        TestData.eleve("P2", "TRAORE Ali", "M", "CM2");
        TestData.eleve("P3", "YAO Ines", "F", "CM2");
        moyennes("P2", 15, 0, 0, 0);
        moyennes("P3", 11, 0, 0, 0);

        Mga_cal screen = open("P2");
        String text = bulletin(screen, new File(screen.getExternalFilesDir(null), "Bulletin_MGA_TRAOREAliNéant.pdf"));
        assertTrue(text, text.contains("1er") && !text.contains("1ère"));
    }
}
