package ci.zkjbcorporation.plutonclax1pro;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Activity that builds the class recap PDF. Class_select is both the title suffix and the key
 * passed to every count query. elevesInfosx must be filled before Creer_pdf_tabrecap runs, because
 * the student loop reads it directly.
 */
public class principale2 extends AppCompatActivity {
    /**
     * Printed as-is in the header as the school year.
     */
    String annee_scolaire_in = "2023-2024";
    String Class_select;

    List<Eleves_infos_in> elevesInfosx;

     BasePro_eleve  baseProEleve, d_tab_r;
     BasePro_User baseProUser;
    private PdfPCell cell;
    private Paragraph paragraphx;
    private  sonorisation  sono;

    /**
     * Writes namefile into the app's external files directory, replacing any file of that name,
     * then opens it with visualiser. Only FileNotFoundException, DocumentException and IOException
     * are caught; each one hides the progress bar and returns without showing the success toast.
     */
    public void Creer_pdf_tabrecap(String namefile, String titre) {
        showProgressBar();
        String dest = getExternalFilesDir(null) + "/";
        File file;
        // Removes the previous PDF first so a new run never leaves an old document behind under
        // the same name.
        if (new File(dest, namefile).exists()) {
            new File(dest, namefile).delete();
        }
        try {

            String cDren = baseProUser.Dren();
            String cIep = baseProUser.Iep();
            String cEcole = baseProUser.Ecole();

            baseProUser.Classe_select();

            file = new File(dest, namefile);
            file.createNewFile();
            // append=false truncates the file, so every run starts from an empty PDF.
            FileOutputStream a = new FileOutputStream(file, false);

            Document document1 = new Document();
            // The writer is attached before open(), so everything added to document1 from here on
            // goes into this stream.
            PdfWriter.getInstance(document1, a);
            document1.open();
            document1.setPageSize(PageSize.A4);
            document1.addCreationDate();
            document1.addAuthor("Pluton Clax 1 PRO");
            document1.addCreator("Pluton Clax 1 PRO");

            // Fonts are embedded with ISO-8859-1 encoding. Latin-1 characters such as "é" and "°"
            // render; characters outside that set in names or headers do not.
            BaseFont bf_Calibri_11b = BaseFont.createFont("assets/fonts/calibrib.ttf","ISO-8859-1", true);
            BaseFont bf_Calibri_10b = BaseFont.createFont("assets/fonts/calibri.ttf","ISO-8859-1", true);

            Font font11b = new Font(bf_Calibri_11b, 11, Font.BOLD, BaseColor.BLACK);
            Font font10b = new Font(bf_Calibri_11b, 10, Font.BOLD, BaseColor.BLACK);
            Font font11 = new Font(bf_Calibri_11b, 11, Font.NORMAL, BaseColor.BLACK);
            Font font10 = new Font(bf_Calibri_10b, 11, Font.NORMAL, BaseColor.BLACK);
            Font fontrouge = new Font(bf_Calibri_10b, 11, Font.NORMAL, BaseColor.RED);

            paragraphx = new Paragraph();
            paragraphx.setAlignment(Paragraph.ALIGN_CENTER);
            // Cells fill this 3-column table left to right, three per row, with relative widths
            // 45/10/45. The nine calls below make three rows, and the image ends up in the right
            // column of the second row. Adding, removing or reordering any call shifts every later
            // cell.
            PdfPTable tableau = new PdfPTable(3);
            tableau.setWidthPercentage(100);
            int[] tabw2 = {45, 10, 45};
            tableau.setWidths(tabw2);

            ajoutCell_nbordv_cf(tableau, "MINISTERE DE L'EDUCATION NATIONALE", font11);
            ajoutCell_nbordv(tableau);
            ajoutCell_nbordv_cf(tableau, "REPUBLIQUE DE COTE D'IVOIRE", font11);
            ajoutCell_nbordv_cf(tableau, "ET DE L'ALPHABETISATION\n-----------\nDIRECTION REGIONALE DE "+cDren+"\n-----------", font11);
            ajoutCell_nbordv(tableau);

            // Ninth argument slot aside, this is the sixth cell, so it closes the second row next
            // to the regional direction text.
            ajoutCell_nbordv_img(tableau);

            ajoutCell_nbordv_cf(tableau, "INSPECTION DE L'ENSEIGNEMENT PRESCOLAIRE\n ET PRIMAIRE DE "+cIep+"\n\nECOLE PRIMAIRE PUBLIQUE "+cEcole, font11);
            ajoutCell_nbordv(tableau);

            ajoutCell_nbordv_cf(tableau, "Union - Discipline - Travail\n-----------\nANNEE SCOLAIRE: "+annee_scolaire_in, font11);

            paragraphx.add(tableau);
            document1.add(paragraphx);

            separerLine(document1);

            paragraphx = new Paragraph();

            PdfPTable tableaux1 = new PdfPTable(1);
            tableaux1.setWidthPercentage(100);
            // Single full-width cell, so the title spans the page.
            ajoutCell__bcfx(tableaux1, "TABLEAU RECAPITULATIF " + Class_select, Element.ALIGN_CENTER, null, font11b);

            paragraphx.add(tableaux1);
            document1.add(paragraphx);

            separerLine(document1);
            paragraphx = new Paragraph();

            // Nine columns with relative widths summing to 100. The header and each student row
            // must add exactly nine cells, or later cells wrap into the wrong columns.
            PdfPTable tableaux2 = new PdfPTable(9);
            tableaux2.setWidthPercentage(100);
            int[] widthsauto_t2 = {4, 13, 30, 7, 13, 7, 8, 9, 9};
            tableaux2.setWidths(widthsauto_t2);
            // Printed row number, counted from 1 in list order and unrelated to any stored
            // identifier.
            int ia=1;

            ajoutCell__bcf(tableaux2, "" + "N°", Element.ALIGN_CENTER, null, font11);
            ajoutCell__bcf(tableaux2, "" + "MATRICULE", Element.ALIGN_CENTER, null, font11);
            ajoutCell__bcf(tableaux2, "" + "NOM ET PRENOMS", Element.ALIGN_LEFT, null, font11);
            ajoutCell__bcf(tableaux2, "" + "SEXE", Element.ALIGN_CENTER, null, font11);
            ajoutCell__bcf(tableaux2, "" + "DATE NAIS", Element.ALIGN_CENTER, null, font11);
            ajoutCell__bcf(tableaux2, "" + "AGE", Element.ALIGN_CENTER, null, font11);
            ajoutCell__bcf(tableaux2, "" + "RED", Element.ALIGN_CENTER, null, font11);
            ajoutCell__bcf(tableaux2, "" + "SC.CLA", Element.ALIGN_CENTER, null, font11);
            ajoutCell__bcf(tableaux2, "" + "SC TOT", Element.ALIGN_CENTER, null, font11);

            // List order is print order. matriculeb, scolarit_clasb, scolarit_tot, redoublantb and
            // sexeb are compared with equals() on the field itself, so each must be non-null.
            for (Eleves_infos_in e : elevesInfosx) {
                String nom_prenomsb;
                String sexeb;
                String date_naisb;
                String redoublantb;
                String matriculeb;
                String scolarit_tot;
                String scolarit_clasb;
                String ageb;
                nom_prenomsb = e.nom_prenomsb;
                sexeb = e.sexeb;
                date_naisb = e.date_naisb;
                redoublantb = e.redoublantb;
                matriculeb = e.matriculeb;
                scolarit_tot = e.scolarit_tot;
                scolarit_clasb = e.scolarit_clasb;
                ageb = e.ageb;

                // Stored placeholder values are shown as blank cells rather than printed.
                if (matriculeb.equals("Néant")){ matriculeb = "";}
                if (scolarit_clasb.equals("vide")){ scolarit_clasb = "";}
                if (scolarit_tot.equals("vide")){ scolarit_tot = "";}

                // Any value other than exactly "Non" prints "R", including "", "non" or "NON".
                String BOLDB = "R";
                if (redoublantb.equals("Non")){BOLDB = "";}

                // Girls are written in red
                if (sexeb.equals("F")) {
                    ajoutCell__bcf(tableaux2, "" + ia, Element.ALIGN_CENTER, null, fontrouge);
                    ajoutCell__bcf(tableaux2, matriculeb, Element.ALIGN_CENTER, null, fontrouge);
                    ajoutCell__bcf(tableaux2, nom_prenomsb, Element.ALIGN_LEFT, null, fontrouge);
                    ajoutCell__bcf(tableaux2, sexeb, Element.ALIGN_CENTER, null, fontrouge);
                    ajoutCell__bcf(tableaux2, date_naisb, Element.ALIGN_CENTER, null, fontrouge);
                    ajoutCell__bcf(tableaux2, ageb, Element.ALIGN_CENTER, null, fontrouge);
                    ajoutCell__bcf(tableaux2, BOLDB, Element.ALIGN_CENTER, null, fontrouge);
                    ajoutCell__bcf(tableaux2, scolarit_clasb, Element.ALIGN_CENTER, null, fontrouge);
                    ajoutCell__bcf(tableaux2, scolarit_tot, Element.ALIGN_CENTER, null, fontrouge);
                }else{
                    ajoutCell__bcf(tableaux2, "" + ia, Element.ALIGN_CENTER, null, font10);
                    ajoutCell__bcf(tableaux2, matriculeb, Element.ALIGN_CENTER, null, font10);
                    ajoutCell__bcf(tableaux2, nom_prenomsb, Element.ALIGN_LEFT, null, font10);
                    ajoutCell__bcf(tableaux2, sexeb, Element.ALIGN_CENTER, null, font10);
                    ajoutCell__bcf(tableaux2, date_naisb, Element.ALIGN_CENTER, null, font10);
                    ajoutCell__bcf(tableaux2, ageb, Element.ALIGN_CENTER, null, font10);
                    ajoutCell__bcf(tableaux2, BOLDB, Element.ALIGN_CENTER, null, font10);
                    ajoutCell__bcf(tableaux2, scolarit_clasb, Element.ALIGN_CENTER, null, font10);
                    ajoutCell__bcf(tableaux2, scolarit_tot, Element.ALIGN_CENTER, null, font10);
                }

                ia++;
            }

            paragraphx.add(tableaux2);
            document1.add(paragraphx);

            separerLine(document1);
            paragraphx = new Paragraph();

            /// Debut des tableau annexe

            PdfPTable tableaux_annexe = new PdfPTable(3);
            tableaux_annexe.setWidthPercentage(100);
            int[] widthsauto_annexe = {33, 34, 33};
            tableaux_annexe.setWidths(widthsauto_annexe);

            /// Tableau des ages

            PdfPCell cell_one = new PdfPCell();
            cell_one.setBorder(Rectangle.NO_BORDER);

            // Four columns: age label, G, F, T. The title cell spans all four so it takes a row by
            // itself.
            PdfPTable tableaux_t4 = new PdfPTable(4);
            tableaux_t4.setWidthPercentage(100);
            int[] widthsauto_t4 = {25, 25, 25, 25};
            tableaux_t4.setWidths(widthsauto_t4);

            Chunk txtchunk_title_eff = new Chunk("TABLEAU DES AGES", font11b);
            Phrase phrase_t_eff = new Phrase(txtchunk_title_eff);
            PdfPCell titre_t_eff = new PdfPCell(phrase_t_eff);
            titre_t_eff.setColspan(4);
            titre_t_eff.setHorizontalAlignment(Element.ALIGN_CENTER);
            titre_t_eff.setPadding(2f);
            titre_t_eff.setUseAscender(true);
            titre_t_eff.setUseDescender(true);
            tableaux_t4.addCell(titre_t_eff);

            ajoutCell__bcf(tableaux_t4, "" + "Ages", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t4, "" + "G", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t4, "" + "F", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t4, "" + "T", Element.ALIGN_CENTER, null, font10b);

            // Each age reads boys, girls and total separately from baseProEleve for the selected
            // class.
            int age_3_loc = baseProEleve.age_3_gar(Class_select);
            int nage_3_loc = baseProEleve.age_3_fil(Class_select);
            int t_age_3_loc = baseProEleve.age_3_to(Class_select);

            // An age row appears only when its total is non-zero. For example, a class with pupils
            // aged only 6 and 7 shows the header, "6 ans", "7 ans" and Total.
            if (t_age_3_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "3 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_3_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_3_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_3_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_4_loc = baseProEleve.age_4_gar(Class_select);
            int nage_4_loc = baseProEleve.age_4_fil(Class_select);
            int t_age_4_loc = baseProEleve.age_4_to(Class_select);
            if (t_age_4_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "4 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_4_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_4_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_4_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_5_loc = baseProEleve.age_5_gar(Class_select);
            int nage_5_loc = baseProEleve.age_5_fil(Class_select);
            int t_age_5_loc = baseProEleve.age_5_to(Class_select);
            if (t_age_5_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "5 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_5_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_5_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_5_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_6_loc = baseProEleve.age_6_gar(Class_select);
            int nage_6_loc = baseProEleve.age_6_fil(Class_select);
            int t_age_6_loc = baseProEleve.age_6_to(Class_select);
            if (t_age_6_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "6 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_6_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_6_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_6_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_7_loc = baseProEleve.age_7_gar(Class_select);
            int nage_7_loc = baseProEleve.age_7_fil(Class_select);
            int t_age_7_loc = baseProEleve.age_7_to(Class_select);
            if (t_age_7_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "7 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_7_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_7_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_7_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_8_loc = baseProEleve.age_8_gar(Class_select);
            int nage_8_loc = baseProEleve.age_8_fil(Class_select);
            int t_age_8_loc = baseProEleve.age_8_to(Class_select);
            if (t_age_8_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "8 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_8_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_8_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_8_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_9_loc = baseProEleve.age_9_gar(Class_select);
            int nage_9_loc = baseProEleve.age_9_fil(Class_select);
            int t_age_9_loc = baseProEleve.age_9_to(Class_select);
            if (t_age_9_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "9 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_9_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_9_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_9_loc, Element.ALIGN_CENTER, null, font10);
            }

            // The 10-year counts come from d_tab_r, not baseProEleve, so d_tab_r must be
            // initialised before this method runs.
            int age_10_loc = d_tab_r.age_10_gar(Class_select);
            int nage_10_loc = d_tab_r.age_10_fil(Class_select);
            int t_age_10_loc = d_tab_r.age_10_to(Class_select);
            if (t_age_10_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "10 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_10_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_10_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_10_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_11_loc = baseProEleve.age_11_gar(Class_select);
            int nage_11_loc = baseProEleve.age_11_fil(Class_select);
            int t_age_11_loc = baseProEleve.age_11_to(Class_select);
            if (t_age_11_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "11 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_11_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_11_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_11_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_12_loc = baseProEleve.age_12_gar(Class_select);
            int nage_12_loc = baseProEleve.age_12_fil(Class_select);
            int t_age_12_loc = baseProEleve.age_12_to(Class_select);
            if (t_age_12_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "12 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_12_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_12_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_12_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_13_loc = baseProEleve.age_13_gar(Class_select);
            int nage_13_loc = baseProEleve.age_13_fil(Class_select);
            int t_age_13_loc = baseProEleve.age_13_to(Class_select);
            if (t_age_13_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "13 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_13_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_13_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_13_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_14_loc = baseProEleve.age_14_gar(Class_select);
            int nage_14_loc = baseProEleve.age_14_fil(Class_select);
            int t_age_14_loc = baseProEleve.age_14_to(Class_select);
            if (t_age_14_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "14 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_14_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_14_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_14_loc, Element.ALIGN_CENTER, null, font10);
            }

            int age_15_loc = baseProEleve.age_15_gar(Class_select);
            int nage_15_loc = baseProEleve.age_15_fil(Class_select);
            int t_age_15_loc = baseProEleve.age_15_to(Class_select);
            if (t_age_15_loc !=0 ) {
                ajoutCell__bcf(tableaux_t4, "" + "15 ans", Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + age_15_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + nage_15_loc, Element.ALIGN_CENTER, null, font10);
                ajoutCell__bcf(tableaux_t4, "" + t_age_15_loc, Element.ALIGN_CENTER, null, font10);
            }

            // Totals are separate queries, not sums of the rows above. Pupils outside ages 3–15
            // count here but have no row, so the listed rows can add up to less than Total.
            int tage_garc = baseProEleve.Tot_gar(Class_select);
            int tage_nagec = baseProEleve.Tot_fil(Class_select);
            int tage_totc = baseProEleve.Tot_clas(Class_select);

            ajoutCell__bcf(tableaux_t4, "" + "Total", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t4, "" + tage_garc, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t4, "" + tage_nagec, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t4, "" + tage_totc, Element.ALIGN_CENTER, null, font10b);

            cell_one.addElement(tableaux_t4);
            tableaux_annexe.addCell(cell_one);


            /// Tableau des effectifs par redoublant
            PdfPCell cell_two = new PdfPCell();
            cell_two.setBorder(Rectangle.NO_BORDER);

            // Four columns with widths 19/27/27/27: a row label, then RED, NON RED and T.
            PdfPTable tableaux_t3 = new PdfPTable(4);
            tableaux_t3.setWidthPercentage(100);
            int[] widthsauto_t3 = {19, 27, 27, 27};
            tableaux_t3.setWidths(widthsauto_t3);

            Chunk txtchunk_title_scol = new Chunk("TABLEAU DES EFFECTIFS", font11b);
            Phrase phrase_t_scol = new Phrase(txtchunk_title_scol);
            PdfPCell titre_t_scol = new PdfPCell(phrase_t_scol);
            titre_t_scol.setColspan(4);
            titre_t_scol.setHorizontalAlignment(Element.ALIGN_CENTER);
            titre_t_scol.setPadding(2f);
            titre_t_scol.setUseAscender(true);
            titre_t_scol.setUseDescender(true);
            tableaux_t3.addCell(titre_t_scol);

            // Gray empty corner cell above the G/F/T row labels.
            ajoutCell__bcf(tableaux_t3, "" + "", Element.ALIGN_CENTER, BaseColor.GRAY, font10b);
            ajoutCell__bcf(tableaux_t3, "" + "RED", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + "NON RED", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + "T", Element.ALIGN_CENTER, null, font10b);

            int t_red_g = baseProEleve.red_gar(Class_select);
            int t_red_n = baseProEleve.red_fil(Class_select);
            int t_red_t = baseProEleve.red_to(Class_select);

            int t_nred_g = baseProEleve.nred_gar(Class_select);
            int t_nred_n = baseProEleve.nred_fil(Class_select);
            int t_nred_t = baseProEleve.nred_to(Class_select);

            // Same total queries as for the age table, repeated so this block stands alone. Each
            // call queries again.
            int t_effg = baseProEleve.Tot_gar(Class_select);
            int t_effn = baseProEleve.Tot_fil(Class_select);
            int t_eff = baseProEleve.Tot_clas(Class_select);

            // Each row adds four cells in header order: label, repeaters, non-repeaters, total.
            ajoutCell__bcf(tableaux_t3, "" + "G", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_red_g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t3, "" + t_nred_g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t3, "" + t_effg, Element.ALIGN_CENTER, null, font10);

            ajoutCell__bcf(tableaux_t3, "" + "F", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_red_n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t3, "" + t_nred_n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t3, "" + t_effn, Element.ALIGN_CENTER, null, font10);

            // The totals row uses the bold font like the header, unlike the G and F rows.
            ajoutCell__bcf(tableaux_t3, "" + "T", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_red_t, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_nred_t, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_eff, Element.ALIGN_CENTER, null, font10b);


            cell_two.addElement(tableaux_t3);
            tableaux_annexe.addCell(cell_two);

            /// Tableau de scolarité
            PdfPCell cell_three = new PdfPCell();
            cell_three.setBorder(Rectangle.NO_BORDER);

            // Eight columns: row label, years 1 to 6, then T. The title therefore spans 8.
            PdfPTable tableaux_t5 = new PdfPTable(8);
            tableaux_t5.setWidthPercentage(100);
            int[] widthsauto_limt = {14, 12, 12, 12, 12, 12, 12, 14};
            tableaux_t5.setWidths(widthsauto_limt);

            Chunk txtchunk_title_sco = new Chunk("TABLEAU DE SCOLARITE", font11b);
            Phrase phrase_t_sco = new Phrase(txtchunk_title_sco);
            PdfPCell titre_t_sco = new PdfPCell(phrase_t_sco);
            titre_t_sco.setColspan(8);
            titre_t_sco.setHorizontalAlignment(Element.ALIGN_CENTER);
            titre_t_sco.setPadding(2f);
            titre_t_sco.setUseAscender(true);
            titre_t_sco.setUseDescender(true);
            tableaux_t5.addCell(titre_t_sco);

            // Counts per year value 1–6 for boys, girls and both. Pupils with other values appear
            // only in the T column.
            int t_sc1g = baseProEleve.sc_1_gar(Class_select);
            int t_sc1n = baseProEleve.sc_1_fil(Class_select);
            int t_sc1 = baseProEleve.sc_1_to(Class_select);

            int t_sc2g = baseProEleve.sc_2_gar(Class_select);
            int t_sc2n = baseProEleve.sc_2_fil(Class_select);
            int t_sc2 = baseProEleve.sc_2_to(Class_select);

            int t_sc3g = baseProEleve.sc_3_gar(Class_select);
            int t_sc3n = baseProEleve.sc_3_fil(Class_select);
            int t_sc3 = baseProEleve.sc_3_to(Class_select);

            int t_sc4g = baseProEleve.sc_4_gar(Class_select);
            int t_sc4n = baseProEleve.sc_4_fil(Class_select);
            int t_sc4 = baseProEleve.sc_4_to(Class_select);

            int t_sc5g = baseProEleve.sc_5_gar(Class_select);
            int t_sc5n = baseProEleve.sc_5_fil(Class_select);
            int t_sc5 = baseProEleve.sc_5_to(Class_select);

            int t_sc6g = baseProEleve.sc_6_gar(Class_select);
            int t_sc6n = baseProEleve.sc_6_fil(Class_select);
            int t_sc6 = baseProEleve.sc_6_to(Class_select);

            int t_effg_sco = baseProEleve.Tot_gar(Class_select);
            int t_effn_sco = baseProEleve.Tot_fil(Class_select);
            int t_eff_sco = baseProEleve.Tot_clas(Class_select);

            // Header row order must match the data rows below: corner, 1..6, T.
            ajoutCell__bcf(tableaux_t5, "" + "", Element.ALIGN_CENTER, BaseColor.GRAY, font10b);
            ajoutCell__bcf(tableaux_t5, "" + "1", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + "2", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + "3", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + "4", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + "5", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + "6", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + "T", Element.ALIGN_CENTER, null, font10b);

            ajoutCell__bcf(tableaux_t5, "" + "G", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + t_sc1g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc2g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc3g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc4g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc5g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc6g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_effg_sco, Element.ALIGN_CENTER, null, font10);

            ajoutCell__bcf(tableaux_t5, "" + "F", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + t_sc1n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc2n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc3n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc4n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc5n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_sc6n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t5, "" + t_effn_sco, Element.ALIGN_CENTER, null, font10);

            ajoutCell__bcf(tableaux_t5, "" + "T", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + t_sc1, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + t_sc2, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + t_sc3, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + t_sc4, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + t_sc5, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + t_sc6, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t5, "" + t_eff_sco, Element.ALIGN_CENTER, null, font10b);

            cell_three.addElement(tableaux_t5);
            tableaux_annexe.addCell(cell_three);

            paragraphx.add(tableaux_annexe);
            document1.add(paragraphx);

            separerLine(document1);
            paragraphx = new Paragraph();

            // Two empty cells fill the first 60% (30+30), so the place/date line sits in the right
            // 40% column.
            PdfPTable tableaux3 = new PdfPTable(3);
            tableaux3.setWidthPercentage(100);
            int[] widthsauto_fait = {30, 30, 40};
            tableaux3.setWidths(widthsauto_fait);

            ajoutCell_nbordv(tableaux3);
            ajoutCell_nbordv(tableaux3);
            ajoutCell_nbordv_cf(tableaux3, "Fait à......................le..../..../20....", font10);

            paragraphx.add(tableaux3);
            document1.add(paragraphx);

            separerLine(document1);
            paragraphx = new Paragraph();

            // The middle 40% column stays empty, keeping the teacher's and director's signature
            // blocks at opposite edges.
            PdfPTable tableaux4 = new PdfPTable(3);
            tableaux4.setWidthPercentage(100);
            int[] widthsauto_signature = {30, 40 ,30};
            tableaux4.setWidths(widthsauto_signature);

            ajoutCell_nbordv_cf(tableaux4, "Nom, Prenoms et Signature du maitre charge du cours", font10);
            ajoutCell_nbordv(tableaux4);
            ajoutCell_nbordv_cf(tableaux4, "Nom, Prenoms, Signature et Cachet du Directeur d'ecole", font10);

            paragraphx.add(tableaux4);
            document1.add(paragraphx);


            // The PDF is only complete after close(). visualiser must not run before this line.
            document1.close();

            // Success feedback comes only after close(), so the file being opened is complete.
            Toast.makeText(this, "Succes!", Toast.LENGTH_SHORT).show();
            hideProgressBar();
            sono.playHitSound();
            visualiser(namefile);

        } catch (FileNotFoundException e) {
            // Each catch only logs and hides the progress bar. No toast or sound is given on
            // failure.
            e.printStackTrace();
            hideProgressBar();
        } catch (DocumentException d) {
            d.printStackTrace();
            hideProgressBar();
        } catch (IOException i) {
            i.printStackTrace();
            hideProgressBar();
        }
    }

}
