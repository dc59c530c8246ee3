package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** principale2's menu exports: the PDFs opened in pdf_reader, the Excel and CSV registers. */
@RunWith(RobolectricTestRunner.class)
public class principale2ExportTest {

    private static final String CLASSE = "CM2";

    /** A girl and a boy in the class; the girl has the better marks in every evaluation and the MGA. */
    static void classeNotee() {
        TestData.profil(CLASSE);
        TestData.eleve("P1", "KONE Awa", "F", CLASSE);
        TestData.eleve("P2", "BAMBA Ali", "M", CLASSE);
        note("P1", 7, "A");
        note("P2", 4, "R");
    }

    /** Average and decision as Evaluation (eva1..eva4) and Mga_cal (mga) save them. */
    private static void note(String id, double moy, String decision) {
        BasePro_eva1 e1 = new BasePro_eva1(TestData.app());
        BasePro_eva2 e2 = new BasePro_eva2(TestData.app());
        BasePro_eva3 e3 = new BasePro_eva3(TestData.app());
        BasePro_eva4 e4 = new BasePro_eva4(TestData.app());
        BasePro_mga m = new BasePro_mga(TestData.app());
        int i1 = Integer.parseInt(e1.ID_evax(id)), i2 = Integer.parseInt(e2.ID_evax(id));
        int i3 = Integer.parseInt(e3.ID_evax(id)), i4 = Integer.parseInt(e4.ID_evax(id));
        int im = Integer.parseInt(m.ID_evax(id));
        e1.Mod_Moyenne(i1, moy); e1.Mod_Decision(i1, decision);
        e2.Mod_Moyenne(i2, moy); e2.Mod_Decision(i2, decision);
        e3.Mod_Moyenne(i3, moy); e3.Mod_Decision(i3, decision);
        e4.Mod_Moyenne(i4, moy); e4.Mod_Decision(i4, decision);
        m.Mod_Moy_mga(im, moy); m.Mod_Decision(im, decision);
    }

    static principale2 ouvre() {
        principale2 activity = Robolectric.buildActivity(principale2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }


    /** Clicks a menu item; the PDF it writes must be the file handed to pdf_reader. Returns its text. */
    private static String exporte(principale2 activity, int menuId, String nom) throws Exception {
        shadowOf(activity).clickMenuItem(menuId);
        shadowOf(Looper.getMainLooper()).idle();
        File pdf = new File(activity.getExternalFilesDir(null), nom);
        assertTrue(nom, pdf.exists());
        TestData.lecture(activity, pdf);
        return TestData.texte(pdf);
    }

    private static void avant(String nom, String texte, String premier, String second) {
        assertTrue(nom + ": " + texte, texte.contains(premier) && texte.contains(second));
        assertTrue(nom + " order", texte.indexOf(premier) < texte.indexOf(second));
    }

    /** Each PDF of the Fichiers menu is written with the class's pupils and opened in pdf_reader. */
    @Test
    public void menuPdfsAreWrittenWithTheClassAndOpenedInPdfReader() throws Exception {
        classeNotee();
        principale2 activity = ouvre();

        avant("liste", exporte(activity, R.id.impr_cl_pdf, "Registre_CM2.pdf"), "BAMBA Ali", "KONE Awa");
        String gar = exporte(activity, R.id.impr_gar, "Registre_gar_CM2.pdf");
        assertTrue(gar, gar.contains("BAMBA Ali") && !gar.contains("KONE Awa"));
        String fil = exporte(activity, R.id.impr_fil, "Registre_fil_CM2.pdf");
        assertTrue(fil, fil.contains("KONE Awa") && !fil.contains("BAMBA Ali"));
        assertTrue(exporte(activity, R.id.impr_tab, "tableau_recap_CM2.pdf").contains("TABLEAU RECAPITULATIF CM2"));

        // Reports: by merit the better average comes first, by alphabet the names' order.
        int[][] pv = {{R.id.impr_eva1m, R.id.impr_eva1al}, {R.id.impr_eva2m, R.id.impr_eva2al},
                {R.id.impr_eva3m, R.id.impr_eva3al}, {R.id.impr_eva4m, R.id.impr_eva4al}};
        for (int n = 0; n < 4; n++) {
            String nom = "eva" + (n + 1) + "_CM2.pdf";
            avant(nom + " merite", exporte(activity, pv[n][0], nom), "KONE Awa", "BAMBA Ali");
            avant(nom + " alphab", exporte(activity, pv[n][1], nom), "BAMBA Ali", "KONE Awa");
        }
        avant("mga merite", exporte(activity, R.id.impr_mgam, "Mga_CM2.pdf"), "KONE Awa", "BAMBA Ali");
        avant("mga alphab", exporte(activity, R.id.impr_mgaal, "Mga_CM2.pdf"), "BAMBA Ali", "KONE Awa");
    }

    /** Registre_CM2.xls and .csv in APP_DIR_DOC hold one row per pupil; a second CSV export repeats none. */
    @Test
    public void excelAndCsvHoldOneRowPerPupil() throws Exception {
        TestData.profil(CLASSE);
        TestData.eleve("P1", "KONE Awa", "F", CLASSE);
        // A pupil brought in by the sync (Control_add's insert), with both fees.
        new BasePro_eleve(TestData.app()).Sauvergardexx("P2", "BAMBA Ali", "Ivoirienne", CLASSE, "M", "01/02/2015",
                "Abidjan", "Oui", "vide", "vide", "vide", "M123", "0101010101", "50000", "20000", "oui",
                "03/09/2024 10:00 AM", "9", "vide", "vide", "vide", "vide", "vide", "vide");
        TestData.eleve("P3", "TOURE Moussa", "M", "CE1");
        // MainActivity makes the documents folder at start once storage is granted.
        File docs = new File(MyConstants.APP_DIR_DOC);
        docs.mkdirs();
        principale2 activity = ouvre();

        shadowOf(activity).clickMenuItem(R.id.impr_cl_excel);
        try (FileInputStream in = new FileInputStream(new File(docs, "Registre_CM2.xls"))) {
            Sheet sheet = new HSSFWorkbook(in).getSheetAt(0);
            assertEquals(3, sheet.getPhysicalNumberOfRows());
            assertEquals("NOM ET PRENOMS", sheet.getRow(0).getCell(2).getStringCellValue());
            assertEquals("BAMBA Ali", sheet.getRow(1).getCell(2).getStringCellValue());
            assertEquals("M123", sheet.getRow(1).getCell(1).getStringCellValue());
            assertEquals("KONE Awa", sheet.getRow(2).getCell(2).getStringCellValue());
        }

        shadowOf(activity).clickMenuItem(R.id.impr_cl_csv);
        shadowOf(activity).clickMenuItem(R.id.impr_cl_csv);
        List<String> lignes = new ArrayList<>();
        for (String l : Files.readAllLines(new File(docs, "Registre_CM2.csv").toPath(), StandardCharsets.UTF_8)) {
            if (!l.isEmpty()) lignes.add(l);
        }
        assertEquals(2, lignes.size());
        String[] bamba = lignes.get(0).split(";");
        assertEquals("\"1\"", bamba[0]);
        assertEquals("\"BAMBA Ali\"", bamba[2]);
        // total fee, then class fee
        assertEquals("\"50000\"", bamba[14]);
        assertEquals("\"20000\"", bamba[15]);
        assertTrue(lignes.get(1).startsWith("\"2\";\"P1\";\"KONE Awa\""));
        assertFalse(lignes.toString().contains("TOURE"));
    }
}
