package ci.zkjbcorporation.plutonclax1pro;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

// PDF export routines for the class roster, the boys' list and the girls' list.
// Each routine writes an administrative header, a title, the pupil table and a
// signature block, then opens the resulting file.
public class principale2 extends AppCompatActivity {
    /**
     * Creer_pdf_liste reads elevesInfosx, Creer_pdf_fil reads elevesInfosx_f and Creer_pdf_gar
     * reads elevesInfosx_g. Each must be filled before its export runs.
     */
    List<Eleves_infos_in> elevesInfosx;
    List<Eleves_infos_in> elevesInfosx_f;
    List<Eleves_infos_in> elevesInfosx_g;

    BasePro_User baseProUser;
    private sonorisation sono;
    /**
     * This shared paragraph is replaced with a new Paragraph before each block. Adding the old
     * instance again would print its earlier tables a second time.
     */
    private Paragraph paragraphx;
    /**
     * This value is printed in the header of all three exports.
     */
    String annee_scolaire_in = "2023-2024";



    /**
     * Writes the whole class list to the file named ya in the app-specific external files
     * directory, replacing any earlier file of that name. On success it shows a toast, plays a
     * sound and opens the file.
     */
    public void Creer_pdf_liste(String ya, String xa) {
        showProgressBar();

        String pdf_in = getExternalFilesDir(null) + "/";
        File myFile = new File(pdf_in, ya);

        // Removing the old file first means a failed export does not leave the previous list under
        // the same name.
        if (myFile.exists()) {
            myFile.delete();
        }


        String Dren_U = baseProUser.Dren();
        String Iep=baseProUser.Iep();
        String Ecole=baseProUser.Ecole();
        principale2.this.getResources().getString(R.string.annee);
        String Classe =baseProUser.Classe_select();

        try {
            //Création du Document

            File file = new File(pdf_in, ya);
            file.createNewFile();
            // The stream opens with append set to false, so the file never keeps bytes from an
            // earlier export.
            FileOutputStream fOut = new FileOutputStream(file, false);

            Document document = new Document();

            // The writer has to be attached to the document before open(). Content added to a
            // document with no writer is never written to the file.
            PdfWriter.getInstance(document, fOut);
            document.open(); //Ouvrir un document pour écrire
            // The no-argument Document already uses A4, so the first page is A4 either way. A size
            // set after open() only affects pages started afterwards.
            document.setPageSize(PageSize.A4); //Changement de la taille de la page
            document.addCreationDate(); //Ajout de la date auquelle le document a été créé
            document.addAuthor("Pluton Clax 1 PRO");
            document.addCreator("Pluton Clax 1 PRO");

            // The fonts are loaded from the app assets and embedded, so the PDF looks the same on
            // readers without Calibri. The Latin-1 encoding covers French accents such as "é";
            // characters outside it do not render.
            BaseFont calibrib_bf = BaseFont.createFont("assets/fonts/calibrib.ttf", "ISO-8859-1", BaseFont.EMBEDDED);
            BaseFont calibri_bf = BaseFont.createFont("assets/fonts/calibri.ttf", "ISO-8859-1", BaseFont.EMBEDDED);

            // Titles use the bold face with BOLD style, and header cells use the bold face with
            // NORMAL style. Body and content fonts are the same regular face. The red variant is
            // used only for girls' rows.
            Font titlex_bold_PT = new Font(calibrib_bf, 11, Font.BOLD, BaseColor.BLACK);
            Font titrex_bold_PT = new Font(calibrib_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font bodyx_bold_PT = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font contenux_bold_PT = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font contenux_bold_PT_red = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.RED);

            (paragraphx = new Paragraph()).setAlignment(Paragraph.ALIGN_CENTER);
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_ph = new PdfPTable(3);
            table_ph.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c0 = 45;
            int c1 = 10;
            int c2 = 45;
            // The weights sum to 100, so each one is a percentage of the table width. With A4 and
            // the default 36 pt margins the width is 523 pt, which makes 45 about 235 pt and 10
            // about 52 pt.
            int[] taille_colonnesObj = {c0, c1, c2};
            table_ph.setWidths(taille_colonnesObj);
            String pr_doc = "MINISTERE DE L'EDUCATION NATIONALE,";
            ajoutCell_nbordv_cf(table_ph, pr_doc, titrex_bold_PT);
            ajoutCell_nbordv(table_ph);
            String p_doc1 = "REPUBLIQUE DE COTE D'IVOIRE";
            ajoutCell_nbordv_cf(table_ph, p_doc1, titrex_bold_PT);
            // This text continues the ministry name from row 1, which ends with a comma. The \n
            // breaks become line breaks inside the cell.
            String p_doc2 = "ET DE L'ALPHABETISATION\n-----------\nDIRECTION REGIONALE DE "+Dren_U +"\n-----------";
            ajoutCell_nbordv_cf(table_ph, p_doc2, titrex_bold_PT);

            ajoutCell_nbordv(table_ph);
            ajoutCell_nbordv_img(table_ph);

            String pr_doc3 = "INSPECTION DE L'ENSEIGNEMENT PRESCOLAIRE\n ET PRIMAIRE DE "+Iep +"\n\nECOLE PRIMAIRE PUBLIQUE "+ Ecole;
            ajoutCell_nbordv_cf(table_ph, pr_doc3, titrex_bold_PT);

            ajoutCell_nbordv(table_ph);
            String pr_doc4 = "Union - Discipline - Travail\n-----------\nANNEE SCOLAIRE: "+annee_scolaire_in ;
            ajoutCell_nbordv_cf(table_ph, pr_doc4, titrex_bold_PT);

            paragraphx.add(table_ph);
            document.add(paragraphx);
            separerLine(document);

            // Ajout du titre
            String titre_Doc = "LISTE DE CLASSE "+Classe ;
            ajoutTitre(document, titre_Doc, 1, titlex_bold_PT);

            separerLine(document);
            ////////// Ajout du corps de mon texte //////////
            paragraphx = new Paragraph();
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_php = new PdfPTable(7);
            table_php.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c_0 = 4;
            int c_1 = 13;
            int c_2 = 48;
            int c_3 = 7;
            int c_4 = 13;
            int c_5 = 7;
            int c_6 = 8;

            int[] c_taille_colonnesObj = {c_0, c_1, c_2, c_3, c_4, c_5, c_6};
            table_php.setWidths(c_taille_colonnesObj);

            String cadre1 = "N°";
            ajoutCell__bcf(table_php, cadre1, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre2 = "MATRICULE";
            ajoutCell__bcf(table_php, cadre2, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre3 = "NOM ET PRENOMS";
            ajoutCell__bcf(table_php, cadre3, Element.ALIGN_LEFT, null, titrex_bold_PT);
            String cadre4 = "SEXE";
            ajoutCell__bcf(table_php, cadre4, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre5 = "DATE NAIS";
            ajoutCell__bcf(table_php, cadre5, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre6 = "RED";
            ajoutCell__bcf(table_php, cadre6, Element.ALIGN_CENTER, null, titrex_bold_PT);
            // The seventh column has an empty header, and every row below fills it with "".
            String cadre7 = "";
            ajoutCell__bcf(table_php, cadre7, Element.ALIGN_CENTER, null, titrex_bold_PT);

            // j numbers the printed rows from 1 and is incremented in both branches. Numbering
            // therefore stays continuous across girls and boys and follows the list order.
            int j = 1;
            Iterator<Eleves_infos_in> i1 = elevesInfosx.iterator();
            while (i1.hasNext()) {
                // equals is called on matriculeb, redoublantb and sexeb, so those fields must not
                // be null. A NullPointerException is not caught by the handlers below and would
                // leave the progress bar shown.
                Eleves_infos_in eb = i1.next();
                String ab = eb.nom_prenomsb;
                String bb = eb.sexeb;
                String cb = eb.date_naisb;
                String db = eb.redoublantb;
                String eb_m = eb.matriculeb;
                String mat_tmp = "";
                String red_tmp = "";
                String red_txt = "";
                String Mat_txt = "";

                // Only the exact text "Néant" (accented, case-sensitive) becomes a blank matricule
                // cell. Any other value is printed as it is.
                if (eb_m.equals("Néant")) {
                    mat_tmp = "";
                } else {
                    mat_tmp = eb_m;
                }
                // Only the exact text "Non" leaves the RED cell empty. Any other value of
                // redoublantb is printed unchanged.
                if (db.equals("Non")) {
                    red_tmp = "";
                } else {
                    red_tmp = db;
                }
                red_txt = red_tmp;
                Mat_txt = mat_tmp;

                // Les filles sont écrites en rouge
                if (bb.equals("F")) {
                    ajoutCell__bcf(table_php, String.valueOf(j), Element.ALIGN_CENTER, null, contenux_bold_PT_red);
                    ajoutCell__bcf(table_php, Mat_txt, Element.ALIGN_CENTER, null, contenux_bold_PT_red);
                    ajoutCell__bcf(table_php, ab, Element.ALIGN_LEFT, null, contenux_bold_PT_red);
                    ajoutCell__bcf(table_php, bb, Element.ALIGN_CENTER, null, contenux_bold_PT_red);
                    ajoutCell__bcf(table_php, cb, Element.ALIGN_CENTER, null, contenux_bold_PT_red);
                    ajoutCell__bcf(table_php, red_txt, Element.ALIGN_CENTER, null, contenux_bold_PT_red);
                    ajoutCell__bcf(table_php, "", Element.ALIGN_CENTER, null, contenux_bold_PT_red);
                    j++;
                } else {
                    ajoutCell__bcf(table_php, String.valueOf(j), Element.ALIGN_CENTER, null, contenux_bold_PT);
                    ajoutCell__bcf(table_php, Mat_txt, Element.ALIGN_CENTER, null, contenux_bold_PT);
                    ajoutCell__bcf(table_php, ab, Element.ALIGN_LEFT, null, contenux_bold_PT);
                    ajoutCell__bcf(table_php, bb, Element.ALIGN_CENTER, null, contenux_bold_PT);
                    ajoutCell__bcf(table_php, cb, Element.ALIGN_CENTER, null, contenux_bold_PT);
                    ajoutCell__bcf(table_php, red_txt, Element.ALIGN_CENTER, null, contenux_bold_PT);
                    ajoutCell__bcf(table_php, "", Element.ALIGN_CENTER, null, contenux_bold_PT);
                    j++;
                }
            }

            // The table is added only after all rows are built, so an empty list still prints the
            // header row.
            paragraphx.add(table_php);
            document.add(paragraphx);
            separerLine(document);


            // Two blank cells push the place and date line into the right-hand 40 % column.
            paragraphx = new Paragraph();
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_f = new PdfPTable(3);
            table_f.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c_f0 = 30;
            int c_f1 = 30;
            int c_f2 = 40;
            int[] c_taille_colonnesObjf = {c_f0, c_f1, c_f2};
            table_f.setWidths(c_taille_colonnesObjf);

            ajoutCell_nbordv(table_f);
            ajoutCell_nbordv(table_f);

	    // The dots are left for the place and date to be written in by hand.
	    String c_f02 = "Fait à......................le..../..../20....";
            ajoutCell_nbordv_cf(table_f, c_f02, bodyx_bold_PT);
            paragraphx.add(table_f);
            document.add(paragraphx);
            separerLine(document);

            paragraphx = new Paragraph();
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_fg = new PdfPTable(3);
            table_fg.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c_fg0 = 30;
            int c_fg1 = 40;
            int c_fg2 = 30;
            int[] c_taille_colonnesObjfg = {c_fg0, c_fg1, c_fg2};
            table_fg.setWidths(c_taille_colonnesObjfg);

            String c_fg0_sign = "Nom, Prenoms et Signature du maitre charge du cours";
            ajoutCell_nbordv_cf(table_fg, c_fg0_sign, bodyx_bold_PT);
            ajoutCell_nbordv(table_fg);
            String c_fg2_sign = "Nom, Prenoms, Signature et Cachet du Directeur d'ecole";
            ajoutCell_nbordv_cf(table_fg, c_fg2_sign, bodyx_bold_PT);

            paragraphx.add(table_fg);
            document.add(paragraphx);
            // Closing the document writes the PDF trailer and, by iText's default, closes fOut
            // too. This must happen before visualiser(ya), or the viewer gets a truncated file.
            document.close();
            Toast.makeText(principale2.this, "Succes!", Toast.LENGTH_SHORT).show();

            hideProgressBar();
            sono.playHitSound();

            // visualiser is reached only after document.close() has succeeded.
            visualiser(ya);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            hideProgressBar();
        } catch (DocumentException e) {
            e.printStackTrace();
            hideProgressBar();
        } catch (IOException e) {
            e.printStackTrace();
            hideProgressBar();
        }
    }

    /**
     * Same layout as Creer_pdf_liste, but it reads elevesInfosx_g, uses the title "LISTE DES
     * GARCONS" and prints every row in black.
     */
    public void Creer_pdf_gar(String ya, String xa) {
        showProgressBar();

        String pdf_in = getExternalFilesDir(null) + "/";
        File myFile = new File(pdf_in, ya);

        if (myFile.exists()) {
            myFile.delete();
        }

        String Dren_U = baseProUser.Dren();
        String Iep=baseProUser.Iep();
        String Ecole=baseProUser.Ecole();
        String Classe =baseProUser.Classe_select();
        try {
            //Création du Document

            File file = new File(pdf_in, ya);
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file, false);

            Document document = new Document();

            PdfWriter.getInstance(document, fOut);
            document.open(); //Ouvrir un document pour écrire
            document.setPageSize(PageSize.A4); //Changement de la taille de la page
            document.addCreationDate(); //Ajout de la date auquelle le document a été créé
            document.addAuthor("Pluton Clax 1 PRO");
            document.addCreator("Pluton Clax 1 PRO");

            BaseFont calibrib_bf = BaseFont.createFont("assets/fonts/calibrib.ttf", "ISO-8859-1", BaseFont.EMBEDDED);
            BaseFont calibri_bf = BaseFont.createFont("assets/fonts/calibri.ttf", "ISO-8859-1", BaseFont.EMBEDDED);

            Font titlex_bold_PT = new Font(calibrib_bf, 11, Font.BOLD, BaseColor.BLACK);
            Font titrex_bold_PT = new Font(calibrib_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font bodyx_bold_PT = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font contenux_bold_PT = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.BLACK);

            (paragraphx = new Paragraph()).setAlignment(Paragraph.ALIGN_CENTER);
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_ph = new PdfPTable(3);
            table_ph.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c0 = 45;
            int c1 = 10;
            int c2 = 45;
            int[] taille_colonnesObj = {c0, c1, c2};
            table_ph.setWidths(taille_colonnesObj);
            String pr_doc = "MINISTERE DE L'EDUCATION NATIONALE,";
            ajoutCell_nbordv_cf(table_ph, pr_doc, titrex_bold_PT);
            ajoutCell_nbordv(table_ph);
            String p_doc1 = "REPUBLIQUE DE COTE D'IVOIRE";
            ajoutCell_nbordv_cf(table_ph, p_doc1, titrex_bold_PT);
            String p_doc2 = "ET DE L'ALPHABETISATION\n-----------\nDIRECTION REGIONALE DE "+Dren_U +"\n-----------";
            ajoutCell_nbordv_cf(table_ph, p_doc2, titrex_bold_PT);

            ajoutCell_nbordv(table_ph);
            ajoutCell_nbordv_img(table_ph);

            String pr_doc3 = "INSPECTION DE L'ENSEIGNEMENT PRESCOLAIRE\n ET PRIMAIRE DE "+Iep +"\n\nECOLE PRIMAIRE PUBLIQUE "+ Ecole;
            ajoutCell_nbordv_cf(table_ph, pr_doc3, titrex_bold_PT);

            ajoutCell_nbordv(table_ph);
            String pr_doc4 = "Union - Discipline - Travail\n-----------\nANNEE SCOLAIRE: "+annee_scolaire_in  ;
            ajoutCell_nbordv_cf(table_ph, pr_doc4, titrex_bold_PT);

            paragraphx.add(table_ph);
            document.add(paragraphx);
            separerLine(document);

            // Ajout du titre
            String titre_Doc = "LISTE DES GARCONS "+Classe;
            ajoutTitre(document, titre_Doc, 1, titlex_bold_PT);

            separerLine(document);
            ////////// Ajout du corps de mon texte //////////
            paragraphx = new Paragraph();
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_php = new PdfPTable(7);
            table_php.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c_0 = 4;
            int c_1 = 13;
            int c_2 = 48;
            int c_3 = 7;
            int c_4 = 13;
            int c_5 = 7;
            int c_6 = 8;

            int[] c_taille_colonnesObj = {c_0, c_1, c_2, c_3, c_4, c_5, c_6};
            table_php.setWidths(c_taille_colonnesObj);

            String cadre1 = "N°";
            ajoutCell__bcf(table_php, cadre1, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre2 = "MATRICULE";
            ajoutCell__bcf(table_php, cadre2, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre3 = "NOM ET PRENOMS";
            ajoutCell__bcf(table_php, cadre3, Element.ALIGN_LEFT, null, titrex_bold_PT);
            String cadre4 = "SEXE";
            ajoutCell__bcf(table_php, cadre4, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre5 = "DATE NAIS";
            ajoutCell__bcf(table_php, cadre5, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre6 = "RED";
            ajoutCell__bcf(table_php, cadre6, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre7 = "";
            ajoutCell__bcf(table_php, cadre7, Element.ALIGN_CENTER, null, titrex_bold_PT);

            int j = 1;
            // No filter on sexeb is applied here, so every entry of elevesInfosx_g is printed. The
            // list must already hold only the intended pupils.
            Iterator<Eleves_infos_in> i1 = elevesInfosx_g.iterator();
            while (i1.hasNext()) {
                Eleves_infos_in eb = i1.next();
                String ab = eb.nom_prenomsb;
                String bb = eb.sexeb;
                String cb = eb.date_naisb;
                String db = eb.redoublantb;
                String eb_m = eb.matriculeb;
                String mat_tmp = "";
                String red_tmp = "";
                String red_txt = "";
                String Mat_txt = "";

                if (eb_m.equals("Néant")) {
                    mat_tmp = "";
                } else {
                    mat_tmp = eb_m;
                }
                if (db.equals("Non")) {
                    red_tmp = "";
                } else {
                    red_tmp = db;
                }
                red_txt = red_tmp;
                Mat_txt = mat_tmp;

                // Every row uses the black font, whatever sexeb holds.
                ajoutCell__bcf(table_php, String.valueOf(j), Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, Mat_txt, Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, ab, Element.ALIGN_LEFT, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, bb, Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, cb, Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, red_txt, Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, "", Element.ALIGN_CENTER, null, contenux_bold_PT);
                j++;
            }

            paragraphx.add(table_php);
            document.add(paragraphx);
            separerLine(document);


            paragraphx = new Paragraph();
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_f = new PdfPTable(3);
            table_f.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c_f0 = 30;
            int c_f1 = 30;
            int c_f2 = 40;
            int[] c_taille_colonnesObjf = {c_f0, c_f1, c_f2};
            table_f.setWidths(c_taille_colonnesObjf);

            ajoutCell_nbordv(table_f);
            ajoutCell_nbordv(table_f);

	    String c_f02 = "Fait à......................le..../..../20....";
            ajoutCell_nbordv_cf(table_f, c_f02, bodyx_bold_PT);
            paragraphx.add(table_f);
            document.add(paragraphx);
            separerLine(document);

            paragraphx = new Paragraph();
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_fg = new PdfPTable(3);
            table_fg.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c_fg0 = 30;
            int c_fg1 = 40;
            int c_fg2 = 30;
            int[] c_taille_colonnesObjfg = {c_fg0, c_fg1, c_fg2};
            table_fg.setWidths(c_taille_colonnesObjfg);

            String c_fg0_sign = "Nom, Prenoms et Signature du maitre charge du cours";
            ajoutCell_nbordv_cf(table_fg, c_fg0_sign, bodyx_bold_PT);
            ajoutCell_nbordv(table_fg);
            String c_fg2_sign = "Nom, Prenoms, Signature et Cachet du Directeur d'ecole";
            ajoutCell_nbordv_cf(table_fg, c_fg2_sign, bodyx_bold_PT);

            paragraphx.add(table_fg);
            document.add(paragraphx);
            document.close();
            Toast.makeText(principale2.this, "Succes!", Toast.LENGTH_SHORT).show();

            hideProgressBar();
            sono.playHitSound();

            visualiser(ya);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            hideProgressBar();
        } catch (DocumentException e) {
            e.printStackTrace();
            hideProgressBar();
        } catch (IOException e) {
            e.printStackTrace();
            hideProgressBar();
        }
    }

    /**
     * Same layout as Creer_pdf_liste, but it reads elevesInfosx_f and uses the title "LISTE DES
     * FILLES". Rows print in black, unlike the class list where girls are red.
     */
    public void Creer_pdf_fil(String ya, String xa) {
        showProgressBar();

        String pdf_in = getExternalFilesDir(null) + "/";
        File myFile = new File(pdf_in, ya);

        if (myFile.exists()) {
            myFile.delete();
        }

        String Dren_U = baseProUser.Dren();
        String Iep=baseProUser.Iep();
        String Ecole=baseProUser.Ecole();
        String Classe =baseProUser.Classe_select();
        try {
            //Création du Document

            File file = new File(pdf_in, ya);
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file, false);

            Document document = new Document();

            PdfWriter.getInstance(document, fOut);
            document.open(); //Ouvrir un document pour écrire
            document.setPageSize(PageSize.A4); //Changement de la taille de la page
            document.addCreationDate(); //Ajout de la date auquelle le document a été créé
            document.addAuthor("Pluton Clax 1 PRO");
            document.addCreator("Pluton Clax 1 PRO");

            BaseFont calibrib_bf = BaseFont.createFont("assets/fonts/calibrib.ttf", "ISO-8859-1", BaseFont.EMBEDDED);
            BaseFont calibri_bf = BaseFont.createFont("assets/fonts/calibri.ttf", "ISO-8859-1", BaseFont.EMBEDDED);

            Font titlex_bold_PT = new Font(calibrib_bf, 11, Font.BOLD, BaseColor.BLACK);
            Font titrex_bold_PT = new Font(calibrib_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font bodyx_bold_PT = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font contenux_bold_PT = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.BLACK);

            (paragraphx = new Paragraph()).setAlignment(Paragraph.ALIGN_CENTER);
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_ph = new PdfPTable(3);
            table_ph.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c0 = 45;
            int c1 = 10;
            int c2 = 45;
            int[] taille_colonnesObj = {c0, c1, c2};
            table_ph.setWidths(taille_colonnesObj);
            String pr_doc = "MINISTERE DE L'EDUCATION NATIONALE,";
            ajoutCell_nbordv_cf(table_ph, pr_doc, titrex_bold_PT);
            ajoutCell_nbordv(table_ph);
            String p_doc1 = "REPUBLIQUE DE COTE D'IVOIRE";
            ajoutCell_nbordv_cf(table_ph, p_doc1, titrex_bold_PT);
            String p_doc2 = "ET DE L'ALPHABETISATION\n-----------\nDIRECTION REGIONALE DE "+Dren_U +"\n-----------";
            ajoutCell_nbordv_cf(table_ph, p_doc2, titrex_bold_PT);

            ajoutCell_nbordv(table_ph);
            ajoutCell_nbordv_img(table_ph);

            String pr_doc3 = "INSPECTION DE L'ENSEIGNEMENT PRESCOLAIRE\n ET PRIMAIRE DE "+Iep +"\n\nECOLE PRIMAIRE PUBLIQUE "+ Ecole;
            ajoutCell_nbordv_cf(table_ph, pr_doc3, titrex_bold_PT);

            ajoutCell_nbordv(table_ph);
            String pr_doc4 = "Union - Discipline - Travail\n-----------\nANNEE SCOLAIRE: "+annee_scolaire_in;
            ajoutCell_nbordv_cf(table_ph, pr_doc4, titrex_bold_PT);

            paragraphx.add(table_ph);
            document.add(paragraphx);
            separerLine(document);

            // Ajout du titre
            String titre_Doc = "LISTE DES FILLES "+Classe;
            ajoutTitre(document, titre_Doc, 1, titlex_bold_PT);

            separerLine(document);
            ////////// Ajout du corps de mon texte //////////
            paragraphx = new Paragraph();
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_php = new PdfPTable(7);
            table_php.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c_0 = 4;
            int c_1 = 13;
            int c_2 = 48;
            int c_3 = 7;
            int c_4 = 13;
            int c_5 = 7;
            int c_6 = 8;

            int[] c_taille_colonnesObj = {c_0, c_1, c_2, c_3, c_4, c_5, c_6};
            table_php.setWidths(c_taille_colonnesObj);

            String cadre1 = "N°";
            ajoutCell__bcf(table_php, cadre1, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre2 = "MATRICULE";
            ajoutCell__bcf(table_php, cadre2, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre3 = "NOM ET PRENOMS";
            ajoutCell__bcf(table_php, cadre3, Element.ALIGN_LEFT, null, titrex_bold_PT);
            String cadre4 = "SEXE";
            ajoutCell__bcf(table_php, cadre4, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre5 = "DATE NAIS";
            ajoutCell__bcf(table_php, cadre5, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre6 = "RED";
            ajoutCell__bcf(table_php, cadre6, Element.ALIGN_CENTER, null, titrex_bold_PT);
            String cadre7 = "";
            ajoutCell__bcf(table_php, cadre7, Element.ALIGN_CENTER, null, titrex_bold_PT);

            int j = 1;
            // No filter on sexeb is applied here, so every entry of elevesInfosx_f is printed.
            Iterator<Eleves_infos_in> i1 = elevesInfosx_f.iterator();
            while (i1.hasNext()) {
                Eleves_infos_in eb = i1.next();
                String ab = eb.nom_prenomsb;
                String bb = eb.sexeb;
                String cb = eb.date_naisb;
                String db = eb.redoublantb;
                String eb_m = eb.matriculeb;
                String mat_tmp = "";
                String red_tmp = "";
                String red_txt = "";
                String Mat_txt = "";

                if (eb_m.equals("Néant")) {
                    mat_tmp = "";
                } else {
                    mat_tmp = eb_m;
                }
                if (db.equals("Non")) {
                    red_tmp = "";
                } else {
                    red_tmp = db;
                }
                red_txt = red_tmp;
                Mat_txt = mat_tmp;

                // Every row uses the black font, whatever sexeb holds.
                ajoutCell__bcf(table_php, String.valueOf(j), Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, Mat_txt, Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, ab, Element.ALIGN_LEFT, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, bb, Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, cb, Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, red_txt, Element.ALIGN_CENTER, null, contenux_bold_PT);
                ajoutCell__bcf(table_php, "", Element.ALIGN_CENTER, null, contenux_bold_PT);
                j++;
            }

            paragraphx.add(table_php);
            document.add(paragraphx);
            separerLine(document);


            paragraphx = new Paragraph();
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_f = new PdfPTable(3);
            table_f.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c_f0 = 30;
            int c_f1 = 30;
            int c_f2 = 40;
            int[] c_taille_colonnesObjf = {c_f0, c_f1, c_f2};
            table_f.setWidths(c_taille_colonnesObjf);

            ajoutCell_nbordv(table_f);
            ajoutCell_nbordv(table_f);

	    String c_f02 = "Fait à......................le..../..../20....";
            ajoutCell_nbordv_cf(table_f, c_f02, bodyx_bold_PT);
            paragraphx.add(table_f);
            document.add(paragraphx);
            separerLine(document);

            paragraphx = new Paragraph();
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_fg = new PdfPTable(3);
            table_fg.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c_fg0 = 30;
            int c_fg1 = 40;
            int c_fg2 = 30;
            int[] c_taille_colonnesObjfg = {c_fg0, c_fg1, c_fg2};
            table_fg.setWidths(c_taille_colonnesObjfg);

            String c_fg0_sign = "Nom, Prenoms et Signature du maitre charge du cours";
            ajoutCell_nbordv_cf(table_fg, c_fg0_sign, bodyx_bold_PT);
            ajoutCell_nbordv(table_fg);
            String c_fg2_sign = "Nom, Prenoms, Signature et Cachet du Directeur d'ecole";
            ajoutCell_nbordv_cf(table_fg, c_fg2_sign, bodyx_bold_PT);

            paragraphx.add(table_fg);
            document.add(paragraphx);
            document.close();
            Toast.makeText(principale2.this, "Succes!", Toast.LENGTH_SHORT).show();

            hideProgressBar();
            sono.playHitSound();

            visualiser(ya);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            hideProgressBar();
        } catch (DocumentException e) {
            e.printStackTrace();
            hideProgressBar();
        } catch (IOException e) {
            e.printStackTrace();
            hideProgressBar();
        }
    }

}
