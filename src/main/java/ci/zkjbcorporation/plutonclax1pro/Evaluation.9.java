package ci.zkjbcorporation.plutonclax1pro;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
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
import java.text.DecimalFormat;

/**
 * Builds the report-card PDF for an evaluation and offers helpers to view, share and rate the results.
 */
public class Evaluation extends AppCompatActivity {
    
    /**
     * Class code passed to every class-wide query below: the class averages and the headcount
     * ("Effectif") printed on the report card.
     */
    String Class_select="PS";

    BasePro_User baseProUser;
    BasePro_eleve baseProEleve;

    BasePro_eva1 baseProEva1;

    /**
     * Student details are printed as they stand. An empty value leaves an empty label in the PDF.
     */
    String nom_elevex="",matri_elevex="",classe_elevex="",sexe_elevex="",date_elevex="",lieu_elevex="",red_elevex="",photo_elevex="",sc_elevex="",sct_elevex="";

    int total_eleve=0;
    /**
     * Each subject has a pair of fields: the plain field is the score and the "v" field is the
     * mark it is out of. Creer_bulletin prints these eva1-named fields whatever evaluation it is
     * asked for, so they must hold the chosen evaluation's figures before it is called.
     */
    double
           eva1_mathematique	=0,
            eva1v_mathematique	=0,
            eva1_orthographe	=0,
            eva1v_orthographe	=	0,
            eva1_lecture	=	0,
            eva1v_lecture	=	0,

                eva1_poesie	=0,
            eva1v_poesie	=0,
            eva1_copie	=0,
            eva1v_copie	=	0,
            eva1_chant	=0,
            eva1v_chant	=0,
            eva1_dessin	=0,
            eva1v_dessin	=0,
            eva1_graphisme	=0,
            eva1v_graphisme	=0,
            eva1_eps	=0,
            eva1v_eps	=0,
            eva1_edhc	=0,
            eva1v_edhc	=0,
            eva1_expl_tex	=0,
            eva1v_expl_tex	=0,
            eva1_eveil_mil	=0,
            eva1v_eveil_mil	=0,
            eva1_expr_ecrite	=0,
            eva1v_expr_ecrite	=0,
            eva1_total	=0,
            eva1v_total	=0,
            eva1_moy_1_v	=0,
            eva1v_moy_1_v	=0;

    private Paragraph paragraphx;
    sonorisation sono;
    double moy_max=0,moy_mini=0,moy_gen=0;
  BasePro_eva2 baseProEva2;
  BasePro_eva3 baseProEva3;
  BasePro_eva4 baseProEva4;

String annee_scolaire_in="2023-2024";
String id_pro;



    /**
     * Writes the report card for one student to idx, a file name inside the app's external files
     * directory, then opens it. Only "eva1" to "eva4" set the title and class averages. Any other
     * value leaves the title empty and keeps the averages from the previous call.
     */
    public void Creer_bulletin(String idx, String idy,String eva)  {
           String Titrex="";


        if (eva.equals("eva1")){
            moy_max=baseProEva1.moy_maxi(Class_select);
            moy_mini=baseProEva1.moy_mini(Class_select);
            moy_gen=baseProEva1.moy_gen(Class_select);
            Titrex="BULLETIN EVALUATION N° 1";
        }
        if (eva.equals("eva2")){
            moy_max=baseProEva2.moy_maxi(Class_select);
            moy_mini=baseProEva2.moy_mini(Class_select);
            moy_gen=baseProEva2.moy_gen(Class_select);
            Titrex="BULLETIN EVALUATION N° 2";
        }
        if (eva.equals("eva3")){
            moy_max=baseProEva3.moy_maxi(Class_select);
            moy_mini=baseProEva3.moy_mini(Class_select);
            moy_gen=baseProEva3.moy_gen(Class_select);
            Titrex="BULLETIN EVALUATION N° 3";
        }
        if (eva.equals("eva4")){
            moy_max=baseProEva4.moy_maxi(Class_select);
            moy_mini=baseProEva4.moy_mini(Class_select);
            moy_gen=baseProEva4.moy_gen(Class_select);
            Titrex="BULLETIN EVALUATION N° 4";
        }

              String folder_main = ""+ Evaluation.this.getExternalFilesDir(null)+"/";
        // delete any previous copy of the file

        File f = new File(folder_main, idx);
        if (f.exists()) {
            f.delete();
        }

        try {
            String Dren=baseProUser.Dren();
            String	iep=	baseProUser.Iep();
            String	Ecole=	baseProUser.Ecole();
            baseProUser.Classe_select();


            // create file
            File file;
            FileOutputStream fOut;
            file = new File(folder_main, idx);

            file.createNewFile();

            // open the file for writing
            fOut = new FileOutputStream(file,false);


            // The no-argument Document starts on an A4 page with 36-point margins.
            Document document = new Document();


            // The writer must be attached before open(). Content added to a Document with no
            // listener is not written anywhere.
            PdfWriter.getInstance(document,fOut);

            document.open();

            // A size set after open() only applies from the next new page. The first page keeps
            // the size chosen at construction.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Pluton Clax 1 PRO");
            document.addCreator("Pluton Clax 1 PRO");






            // The fonts are embedded (third argument true), so the PDF looks the same on devices
            // without Calibri. ISO-8859-1 covers the accented French letters in the labels, such
            // as "Prénoms" and "Né(e)".
            BaseFont calibri = BaseFont.createFont("assets/fonts/calibrib.ttf", "ISO-8859-1", true);
            BaseFont calibril = BaseFont.createFont("assets/fonts/calibri.ttf", "ISO-8859-1", true);




            // Font Style
            Font titleFont = new Font(calibri, 12, Font.BOLD, BaseColor.BLACK);
            Font titre_gros = new Font(calibri, 16, Font.BOLD, BaseColor.BLACK);
            Font titreFont = new Font(calibri, 11, Font.NORMAL, BaseColor.BLACK);
            Font textFont = new Font(calibril, 11, Font.NORMAL, BaseColor.BLACK);
            Font textFont_B = new Font(calibril, 11, Font.NORMAL, BaseColor.BLACK);
            Font textFont_SMALL = new Font(calibril, 8, Font.NORMAL, BaseColor.BLACK);
            Font textFont_tail = new Font(calibril, 6, Font.NORMAL, BaseColor.BLACK);
            Font textFont_moy = new Font(calibril, 10, Font.NORMAL, BaseColor.BLACK);


                paragraphx = new Paragraph();
                paragraphx.setAlignment(Element.ALIGN_CENTER);
                // PdfPTable fills cells left to right, row by row, and leaves out a row that is
                // not complete. These nine cells make three rows: the left heading, a blank gap,
                // then the right heading, with the image cell in the right column of the second
                // row. Adding or removing one cell shifts everything after it.
                PdfPTable table4 = new PdfPTable(3);
                table4.setWidthPercentage(100);
                table4.setWidths(new int[]{45, 10, 45});
                ajoutCell_nbordv_cf(table4, "MINISTERE DE L'EDUCATION NATIONALE,", titreFont);

                ajoutCell_nbordv(table4);

                ajoutCell_nbordv_cf(table4, "REPUBLIQUE DE COTE D'IVOIRE", titreFont);
                ajoutCell_nbordv_cf(table4, "DE L'ENSEIGNEMENT TECHNIQUE ET DE LA FORMATION PROFESSIONNELLE\n-----------\nDIRECTION REGIONALE DE "+Dren+"\n-----------", titreFont);
                ajoutCell_nbordv(table4);

                ajoutCell_nbordv_img(table4);

                ajoutCell_nbordv_cf(table4,"INSPECTION DE L'ENSEIGNEMENT PRESCOLAIRE\n ET PRIMAIRE DE "+iep+"\n\nECOLE PRIMAIRE PUBLIQUE "+Ecole, titreFont);
                ajoutCell_nbordv(table4);
                ajoutCell_nbordv_cf(table4, "Union - Discipline - Travail\n-----------\nANNEE SCOLAIRE: "+annee_scolaire_in, titreFont);

                paragraphx.add(table4);

                document.add(paragraphx);
                separerLine( document);

                paragraphx = new Paragraph();
                PdfPTable table4x = new PdfPTable(1);
                table4x.setWidthPercentage(100);
                ajoutCell__bcfx(table4x,Titrex, 1,null,titre_gros);

                paragraphx.add(table4x);
                document.add(paragraphx);



                paragraphx = new Paragraph();
                paragraphx.setAlignment(Element.ALIGN_CENTER);
                // Four columns: three text cells, then a photo cell or a blank cell, so the row is
                // always complete.
                PdfPTable table4yxx = new PdfPTable(4);
                table4yxx.setWidthPercentage(100);
                table4yxx.setWidths(new int[]{41, 21, 22, 16});
            // The photo cell is added only when a file exists at the stored path. An empty path
            // makes a File that does not exist, so the blank cell is used.
            File test = new File(photo_elevex);
                ajoutCell__bcfwg(table4yxx,"\n Nom Prénoms : " +nom_elevex+"\n\n Matricule : " +matri_elevex+"\n\n Classe : " +classe_elevex+"\n\n Effectif : "+baseProEleve.Tot_clas(Class_select) + "", 0, null,titreFont);
                ajoutCell__bcfw(table4yxx,"\nSexe : " +sexe_elevex+"\n\nNé(e) le : "+date_elevex+"\n\nA : "+lieu_elevex+"" + "", 0, null,textFont_moy);
                ajoutCell__bcfw(table4yxx,"\nRedoublant(e) : " +red_elevex+"\n\nScolarité en classe : "+sc_elevex+"\n\nScolarité totale : "+sct_elevex+"", 0, null,textFont_moy);

                if (test.exists()) {
                    ajoutCell_nbordv_imgx(table4yxx,photo_elevex);
                } else {
                    ajoutCell_nbordv(table4yxx);
                }


                paragraphx.add(table4yxx);
                document.add(paragraphx);


                paragraphx = new Paragraph();
                // Five columns (35/13/17/12/23). Every subject below must add exactly five cells,
                // its label and four more, or the following rows go out of line.
                PdfPTable table4yx = new PdfPTable(5);
                table4yx.setWidthPercentage(100);
                table4yx.setWidths(new int[]{35, 13, 17, 12, 23});
                ajoutCell__bcf(table4yx,"DISCIPLINES", 1,null,titreFont);
                ajoutCell__bcf(table4yx,"NOTE", 1,null,titreFont);
                ajoutCell__bcf(table4yx,"NOTEE SUR", 1,null,titreFont);
                ajoutCell__bcf(table4yx,"RANG", 1,null,titreFont);
                ajoutCell__bcf(table4yx,"APPRECIATION", 1,null,titreFont);

                // A subject is shown only when the mark it is out of is non-zero. Zero means not
                // assessed, and the four value cells are filled grey instead. This gate also keeps
                // apprecia from dividing by zero.
                ajoutCell__bcf(table4yx,"EXPLOITATION DE TEXTE", 1,null,titreFont);
                if (eva1v_expl_tex != 0){
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_expl_tex), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_expl_tex), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_exptext(id_pro,eva1_expl_tex), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_expl_tex, eva1v_expl_tex), 1,null,textFont);

                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"EVEIL AU MILIEU", 1,null,titreFont);
                if (eva1v_eveil_mil != 0){
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_eveil_mil), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_eveil_mil), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_evmil(id_pro,eva1_eveil_mil), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_eveil_mil, eva1v_eveil_mil), 1,null,textFont);

                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"EXPRESSION ECRITE", 1,null,titreFont);
                if (eva1v_expr_ecrite != 0){
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_expr_ecrite), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_expr_ecrite), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_expEcrit(id_pro,eva1_expr_ecrite), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_expr_ecrite, eva1v_expr_ecrite), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"ORTHOGRAPHE", 1,null,titreFont);
                if (eva1v_orthographe != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_orthographe), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_orthographe), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_Ortho(id_pro,eva1_orthographe), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_orthographe, eva1v_orthographe), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"MATHEMATIQUES", 1,null,titreFont);
                if (eva1v_mathematique != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_mathematique), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_mathematique), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_Math(id_pro,eva1_mathematique), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_mathematique, eva1v_mathematique), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"COPIE", 1,null,titreFont);
                if (eva1v_copie != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_copie), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_copie), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_copie(id_pro,eva1_copie), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_copie, eva1v_copie), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"LECTURE", 1,null,titreFont);
                if (eva1v_lecture != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_lecture), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_lecture), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_lect(id_pro,eva1_lecture), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_lecture, eva1v_lecture), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"DESSIN", 1,null,titreFont);
                if (eva1v_dessin != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_dessin), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_dessin), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_dessin(id_pro,eva1_dessin), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_dessin, eva1v_dessin), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"GRAPHISME", 1,null,titreFont);
                if (eva1v_graphisme != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_graphisme), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_graphisme), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_graph(id_pro,eva1_graphisme), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_graphisme, eva1v_graphisme), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"EPS", 1,null,titreFont);
                if (eva1v_eps != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_eps), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_eps), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_eps(id_pro,eva1_eps), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_eps, eva1v_eps), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"EDHC", 1,null,titreFont);
                if (eva1v_edhc != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_edhc), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_edhc), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_edhc(id_pro,eva1_edhc), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_edhc, eva1v_edhc), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"CHANT", 1,null,titreFont);
                if (eva1v_chant != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_chant), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_chant), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_chant(id_pro,eva1_chant), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_chant, eva1v_chant), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }

                ajoutCell__bcf(table4yx,"POESIE", 1,null,titreFont);
                if (eva1v_poesie != 0){

                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_poesie), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_poesie), 1,null,textFont);

                    ajoutCell__bcf(table4yx,""+rangez_poesie(id_pro,eva1_poesie), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+apprecia(eva1_poesie, eva1v_poesie), 1,null,textFont);
                }else{
                    BaseColor couleurr = BaseColor.LIGHT_GRAY;
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                    ajoutCell__bcf(table4yx,"", 1,couleurr,textFont);
                }
                paragraphx.add(table4yx);
                document.add(paragraphx);


                paragraphx = new Paragraph();
                paragraphx.setAlignment(Element.ALIGN_CENTER);
                // The first three widths match the subject table (35, 13, 17), so TOTAL lines up
                // under DISCIPLINES, NOTE and NOTEE SUR. The last column spans rank and
                // appreciation: 12 + 23 = 35.
                PdfPTable table4ytx = new PdfPTable(4);
                table4ytx.setWidthPercentage(100);
                table4ytx.setWidths(new int[]{35, 13, 17, 35});

                    BaseColor couleurr = BaseColor.GRAY;
                    ajoutCell__bcf(table4ytx,"TOTAL", 1,couleurr,titreFont);
                    ajoutCell__bcf(table4ytx,""+affiche_notes(eva1_total), 1,couleurr,titreFont);
                    ajoutCell__bcf(table4ytx,""+affiche_notes(eva1v_total), 1,couleurr,titreFont);
                    ajoutCell__bcf(table4ytx,"", 1,couleurr,textFont);

                paragraphx.add(table4ytx);
                document.add(paragraphx);


                paragraphx = new Paragraph();
                paragraphx.setAlignment(Element.ALIGN_CENTER);
                PdfPTable table4jk = new PdfPTable(3);
                table4jk.setWidthPercentage(100);
                table4jk.setWidths(new int[]{33, 34, 33});
                ajoutCell__bcf(table4jk,"Assiduté", 1,null,titreFont);
                ajoutCell__bcf(table4jk,"Moyenne", 1,null,titreFont);
                ajoutCell__bcf(table4jk,"Résultats de classe", 1,null,titreFont);
                paragraphx.add(table4jk);
                document.add(paragraphx);



                // The pattern forces two integer digits and two decimals, and the separator
                // follows the default locale. For example, 7.5 prints as "07.50", or "07,50" under
                // a French locale. Rounding is half-even.
                DecimalFormat df = new DecimalFormat("00.00");
                String moy_p= df.format(eva1_moy_1_v);

                String moy_maxx= df.format(moy_max);
                String moy_minix= df.format(moy_mini);
                String moy_genx= df.format(moy_gen);

                paragraphx = new Paragraph();
                paragraphx.setAlignment(Element.ALIGN_CENTER);
                PdfPTable table4xe = new PdfPTable(5);
                table4xe.setWidthPercentage(100);
                table4xe.setWidths(new int[]{16, 17,34,16,17});
                ajoutCell__bcf(table4xe,"Total de jours\nd'absence : 0", 1,null,textFont_SMALL);
                ajoutCell__bcf(table4xe,"Justifiées : 0\nNon-justifiées : 0", 1,null,textFont_SMALL);
                // The rank comes from rangez with the student's average. The count after "sur" is
                // total_eleve exactly as the field holds it.
                ajoutCell__bcf(table4xe,""+moy_p+" / "+affiche_notes(eva1v_moy_1_v)+"\nRang : "+rangez(id_pro,eva1_moy_1_v)+" sur "+total_eleve, 1,null,textFont);
                ajoutCell__bcf(table4xe,"Moyenne générale \nde la classe : "+moy_genx, 1,null,textFont_SMALL);
                ajoutCell__bcf(table4xe,"Moyenne mini : "+moy_minix+"\nMoyenne maxi : "+moy_maxx, 1,null,textFont_SMALL);

                paragraphx.add(table4xe);
                document.add(paragraphx);

                paragraphx = new Paragraph();
                paragraphx.setAlignment(Element.ALIGN_CENTER);
                PdfPTable table4tgr = new PdfPTable(3);
                table4tgr.setWidthPercentage(100);
                table4tgr.setWidths(new int[]{33, 34, 33});
                ajoutCell__bcf(table4tgr,"Visa et Appréciation du Maître", 1,null,titreFont);
                ajoutCell__bcf(table4tgr,"Visa et Cachet du Directeur", 1,null,titreFont);
                ajoutCell__bcf(table4tgr,"Visa du Parent", 1,null,titreFont);


                paragraphx.add(table4tgr);
                document.add(paragraphx);

            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);
            PdfPTable table4tgry = new PdfPTable(3);
            table4tgry.setWidthPercentage(100);
            table4tgry.setWidths(new int[]{33, 34, 33});
            ajoutCell__bcf(table4tgry,"\n\n\n\n\n\n\n Fait à......................le...../...../20....", 1,null,textFont_B);
            ajoutCell__bcf(table4tgry,"\n\n\n\n\n\n\n Fait à......................le...../...../20....", 1,null,textFont_B);
            ajoutCell__bcf(table4tgry,"", 1,null,titreFont);


            paragraphx.add(table4tgry);
            document.add(paragraphx);

            // These separator lines add vertical space before the footer.
            separerLine( document);
            separerLine( document);
            separerLine( document);
            separerLine( document);

            paragraphx = new Paragraph();
            PdfPTable pdtt = new PdfPTable(1);
            pdtt.setWidthPercentage(100);
            ajoutCell_nbordv_cf(pdtt, "MENET-FP | DREN "+Dren+" | IEPP "+iep+" | EPP "+Ecole, textFont_SMALL);

            paragraphx.add(pdtt);

            document.add(paragraphx);
            paragraphx = new Paragraph();
            PdfPTable xx = new PdfPTable(1);
            xx.setWidthPercentage(100);
            ajoutCell_nbordv_cf(xx, "Ce bulletin est à conserver soigneusement. En cas de perte, aucun duplicata ne sera delivreé par l'Etablissement", textFont_SMALL);

            paragraphx.add(xx);
            document.add(paragraphx);

            // Close the document
            document.close();

            Toast.makeText(Evaluation.this,"Succes!",Toast.LENGTH_SHORT).show();

            // hide progress

            hideProgressBar();
            sono.playHitSound();
            visualiser(idx);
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
     * Opens the named file from the external files directory in the in-app PDF reader, passing its
     * absolute path under the "path" extra.
     */
    public void visualiser(String mtrc) {
        String folder_main = ""+ Evaluation.this.getExternalFilesDir(null)+"/";
        // check if folder file exists
        File f = new File(folder_main, mtrc);
        if (f.exists()) {


            Intent i = new Intent(Evaluation.this, pdf_reader.class);
            i.putExtra("path", f.getAbsolutePath());
            // With this flag the activity can be started from a non-activity context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);



        } else {
            // A duration of 1 is the value of Toast.LENGTH_LONG.
            Toast.makeText(Evaluation.this, "Fichier inexistant!!!", 1).show();
        }
    }

    /**
     * Offers the named PDF to other apps through the system share sheet.
     */
    public void partageFichier(String mtrc) {
        String folder_main = ""+ Evaluation.this.getExternalFilesDir(null)+"/";

        File f = new File(folder_main, mtrc);
        Intent intent = new Intent(Intent.ACTION_SEND);

        if (f.exists()) {
            intent.setType("application/pdf");
            // The authority must match the FileProvider declared in the manifest, and the file
            // must lie under one of its configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri pdfUri = FileProvider.getUriForFile(this, "ci.zkjbcorporation.plutonclax1pro.provider", f);
            intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Pluton Fiches");
            intent.putExtra(Intent.EXTRA_TEXT, "pdfExtraText");
            startActivity(Intent.createChooser(intent, "Share File using"));


        } else {
            Toast.makeText(Evaluation.this, "File not loaded.", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Halves a score. For example, 15 gives 7.5.
     */
    public double cal_moitier(double note_8) {
        double note =(note_8/2);
        return note;
    }
    /**
     * Maps score / out-of to a grade label. Each band includes its lower bound. For example, 14/20
     * = 0.70 gives "Bien", 17/20 = 0.85 gives "Excellent" and 9/20 = 0.45 gives "Insuffisant". A
     * ratio of exactly 0 returns "", and so does a ratio above 1. With noteV at 0 the ratio is NaN
     * or infinite, so the result is also "".
     */
    public String apprecia(double note_8,double noteV) {
        String appreciation="";
        double note =(note_8/noteV);
        if ((0)<note&&note<0.10 ){
            appreciation="Nul";}
        else if ((0.10)<=note&&note<(0.30)){
            appreciation="Médiocre";}
        else if ((0.30)<=note&&note<(0.40)){
            appreciation="Faible";}
        else if ((0.40)<=note&&note<(0.50)){
            appreciation="Insuffisant";}
        else if ((0.50)<=note&&note<(0.60)){
            appreciation="Passable";}
        else if ((0.60)<=note&&note<(0.70)){
            appreciation="Assez-Bien";}
        else if ((0.70)<=note&&note<(0.80)){
            appreciation="Bien";}
        else if ((0.80)<=note&&note<(0.85)){
            appreciation="Très-Bien";}
        else if ((0.85)<=note&&note<=1){
            appreciation="Excellent";}

        return appreciation;
    }


    }
