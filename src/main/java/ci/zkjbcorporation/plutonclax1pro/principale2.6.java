package ci.zkjbcorporation.plutonclax1pro;
import android.database.Cursor;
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
import java.text.DecimalFormat;

/**
 * Activity that writes an evaluation PV as a PDF. Class_select, the database helpers and sono must
 * be set before Creer_pv runs.
 */
public class principale2 extends AppCompatActivity {

    double eva1_expl_tex , eva1_eveil_mil , eva1_expr_ecrite , eva1_orthographe , eva1_mathematique , eva1_copie , eva1_lecture , eva1_dessin , eva1_graphisme , eva1_eps , eva1_edhc , eva1_chant , eva1_poesie , eva1_total , eva1_moy_1_v ;
    double eva1v_expl_tex , eva1v_eveil_mil , eva1v_expr_ecrite , eva1v_orthographe , eva1v_mathematique , eva1v_copie , eva1v_lecture , eva1v_dessin , eva1v_graphisme , eva1v_eps , eva1v_edhc , eva1v_chant , eva1v_poesie , eva1v_total , eva1v_moy_1_v ;
    BasePro_eleve baseProEleve;
    BasePro_User baseProUser;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_para_eva1 baseProParaEva1;
    private PdfPCell cell;


    String Class_select;
    Cursor cursore;
    Cursor cursorex;
    Cursor cursorxxx;

    String eva1_decision;





    /**
     * Builds the PV of an evaluation ("eva1" to "eva4") for the selected class as a PDF,
     * students listed by merit ("merite") or alphabetically ("alphab").
     */
    public void Creer_pv(String nomFichier,String idpara,String evaname,String ordm ) {

        // Only the last row's values survive this loop, since every pass overwrites the same
        // fields. A nonzero value shows that subject's column in every table below. With an empty
        // cursor the eva1v_* fields keep their previous values, which are 0 on the first call.
        cursorxxx = baseProParaEva1.pClaxPro_liste_new( Class_select );
        cursorxxx.moveToFirst();

        while (!cursorxxx.isAfterLast()) {
            eva1v_expl_tex = cursorxxx.getDouble( 3 );
            eva1v_eveil_mil = cursorxxx.getDouble( 4 );
            eva1v_expr_ecrite = cursorxxx.getDouble( 5 );
            eva1v_orthographe = cursorxxx.getDouble( 6 );
            eva1v_mathematique = cursorxxx.getDouble( 7 );
            eva1v_copie = cursorxxx.getDouble( 8 );
            eva1v_lecture = cursorxxx.getDouble( 9 );
            eva1v_dessin = cursorxxx.getDouble( 10 );
            eva1v_graphisme = cursorxxx.getDouble( 11 );
            eva1v_eps = cursorxxx.getDouble( 12 );
            eva1v_edhc = cursorxxx.getDouble( 13 );
            eva1v_chant = cursorxxx.getDouble( 14 );
            eva1v_poesie = cursorxxx.getDouble( 15 );
            eva1v_total = cursorxxx.getDouble( 16 );
            // comp() counts columns from the eva1v_* fields, so it must run after the parameter
            // loop. The count must match the conditional cells each row adds further down: 3
            // leading cells (N°, MATRICULE, NOM ET PRENOMS), one per nonzero subject, then 3
            // trailing cells (TOT, MOY, OBS). For example, 4 nonzero subjects give 6 + 4 = 10
            // columns and the 10-entry fu widths.
            eva1v_moy_1_v = cursorxxx.getDouble( 17 );
            cursorxxx.moveToNext();
        }

        cursorxxx.close();



        // evaname must be "eva1" to "eva4". Any other value leaves cursore and cursorex as they
        // were, and both are read and closed later. All four branches use the same eva1v_* values
        // read from baseProParaEva1.
        if (evaname.equals( "eva1" )) {

            // This list is what any ordm other than "alphab" ends up with.
            cursore = baseProEva1.pClaxPro_liste_newc( Class_select);

            if (ordm.equals( "merite" )) {
                cursore = baseProEva1.pClaxPro_liste_newc( Class_select );
            }
            if (ordm.equals( "alphab" )) {
                cursore = baseProEva1.pClaxPro_liste_newcal( Class_select );

            }

            // cursorex feeds the second table, where students get blank mark cells.
            cursorex = baseProEva1.pClaxPro_liste_new_en( Class_select );

            // Each count is given the matching eva1v_* value read above as its second argument.
            nbAd_expltex_trim1 = baseProEva1.nbAd_expltex_trim1( Class_select,eva1v_expl_tex );
            nbAd_evmilieu_trim1 = baseProEva1.nbAd_evmilieu_trim1( Class_select, eva1v_eveil_mil );
            nbAd_expEcrit_trim1 = baseProEva1.nbAd_expEcrit_trim1( Class_select, eva1v_expr_ecrite );
            nbAd_Ortho_trim1 = baseProEva1.nbAd_Ortho_trim1( Class_select, eva1v_orthographe );
            nbAd_Math_trim1 = baseProEva1.nbAd_Math_trim1( Class_select, eva1v_mathematique );
            nbAd_copie_trim1 = baseProEva1.nbAd_copie_trim1( Class_select, eva1v_copie );
            nbAd_lecture_trim1 = baseProEva1.nbAd_lecture_trim1( Class_select, eva1v_lecture );
            nbAd_dessin_trim1 = baseProEva1.nbAd_dessin_trim1( Class_select, eva1v_dessin );
            nbAd_graph_trim1 = baseProEva1.nbAd_graph_trim1( Class_select, eva1v_graphisme );
            nbAd_eps_trim1 = baseProEva1.nbAd_eps_trim1( Class_select, eva1v_eps );
            nbAd_edhc_trim1 = baseProEva1.nbAd_edhc_trim1( Class_select, eva1v_edhc );
            nbAd_chant_trim1 = baseProEva1.nbAd_chant_trim1( Class_select, eva1v_chant );
            nbAd_poesie_trim1 = baseProEva1.nbAd_poesie_trim1( Class_select, eva1v_poesie );

            titre_eva = "PV EVALUATION N\u00B01 "+Class_select;

            total_classe_admis =  baseProEva1.Total_classe_admis( Class_select );
            total_garcons_admis = baseProEva1.Total_garcons_admis( Class_select );
            total_filles_admis = baseProEva1.Total_filles_admis( Class_select );

            total_classe_nadmis = baseProEva1.Total_classe_nadmis( Class_select );
            total_garcons_nadmis = baseProEva1.Total_garcons_nadmis( Class_select );
            total_filles_nadmis = baseProEva1.Total_filles_nadmis( Class_select );

            total_classe_absent = baseProEva1.Total_classe_absent( Class_select );
            total_garcons_absent = baseProEva1.Total_garcons_absent( Class_select );
            total_filles_absent = baseProEva1.Total_filles_absent( Class_select );

            total_classe_present = baseProEva1.Total_classe_present( Class_select );
            total_garcons_present = baseProEva1.Total_garcons_present( Class_select );
            total_filles_present = baseProEva1.Total_filles_present( Class_select );

        }

        if (evaname.equals( "eva2" )) {

            cursore = baseProEva2.pClaxPro_liste_newc( Class_select);

            if (ordm.equals( "merite" )) {
                cursore = baseProEva2.pClaxPro_liste_newc( Class_select );
            }
            if (ordm.equals( "alphab" )) {
                cursore = baseProEva2.pClaxPro_liste_newcal( Class_select );

            }

            cursorex = baseProEva2.pClaxPro_liste_new_en( Class_select );

            nbAd_expltex_trim1 = baseProEva2.nbAd_expltex_trim1( Class_select,eva1v_expl_tex );
            nbAd_evmilieu_trim1 = baseProEva2.nbAd_evmilieu_trim1( Class_select, eva1v_eveil_mil );
            nbAd_expEcrit_trim1 = baseProEva2.nbAd_expEcrit_trim1( Class_select, eva1v_expr_ecrite );
            nbAd_Ortho_trim1 = baseProEva2.nbAd_Ortho_trim1( Class_select, eva1v_orthographe );
            nbAd_Math_trim1 = baseProEva2.nbAd_Math_trim1( Class_select, eva1v_mathematique );
            nbAd_copie_trim1 = baseProEva2.nbAd_copie_trim1( Class_select, eva1v_copie );
            nbAd_lecture_trim1 = baseProEva2.nbAd_lecture_trim1( Class_select, eva1v_lecture );
            nbAd_dessin_trim1 = baseProEva2.nbAd_dessin_trim1( Class_select, eva1v_dessin );
            nbAd_graph_trim1 = baseProEva2.nbAd_graph_trim1( Class_select, eva1v_graphisme );
            nbAd_eps_trim1 = baseProEva2.nbAd_eps_trim1( Class_select, eva1v_eps );
            nbAd_edhc_trim1 = baseProEva2.nbAd_edhc_trim1( Class_select, eva1v_edhc );
            nbAd_chant_trim1 = baseProEva2.nbAd_chant_trim1( Class_select, eva1v_chant );
            nbAd_poesie_trim1 = baseProEva2.nbAd_poesie_trim1( Class_select, eva1v_poesie );

            titre_eva = "PV EVALUATION N\u00B02 "+Class_select;

            total_classe_admis =  baseProEva2.Total_classe_admis( Class_select );
            total_garcons_admis = baseProEva2.Total_garcons_admis( Class_select );
            total_filles_admis = baseProEva2.Total_filles_admis( Class_select );

            total_classe_nadmis = baseProEva2.Total_classe_nadmis( Class_select );
            total_garcons_nadmis = baseProEva2.Total_garcons_nadmis( Class_select );
            total_filles_nadmis = baseProEva2.Total_filles_nadmis( Class_select );

            total_classe_absent = baseProEva2.Total_classe_absent( Class_select );
            total_garcons_absent = baseProEva2.Total_garcons_absent( Class_select );
            total_filles_absent = baseProEva2.Total_filles_absent( Class_select );

            total_classe_present = baseProEva2.Total_classe_present( Class_select );
            total_garcons_present = baseProEva2.Total_garcons_present( Class_select );
            total_filles_present = baseProEva2.Total_filles_present( Class_select );

        }

        if (evaname.equals( "eva3" )) {

            cursore = baseProEva3.pClaxPro_liste_newc( Class_select);

            if (ordm.equals( "merite" )) {
                cursore = baseProEva3.pClaxPro_liste_newc( Class_select );
            }
            if (ordm.equals( "alphab" )) {
                cursore = baseProEva3.pClaxPro_liste_newcal( Class_select );

            }

            cursorex = baseProEva3.pClaxPro_liste_new_en( Class_select );

            nbAd_expltex_trim1 = baseProEva3.nbAd_expltex_trim1( Class_select,eva1v_expl_tex );
            nbAd_evmilieu_trim1 = baseProEva3.nbAd_evmilieu_trim1( Class_select, eva1v_eveil_mil );
            nbAd_expEcrit_trim1 = baseProEva3.nbAd_expEcrit_trim1( Class_select, eva1v_expr_ecrite );
            nbAd_Ortho_trim1 = baseProEva3.nbAd_Ortho_trim1( Class_select, eva1v_orthographe );
            nbAd_Math_trim1 = baseProEva3.nbAd_Math_trim1( Class_select, eva1v_mathematique );
            nbAd_copie_trim1 = baseProEva3.nbAd_copie_trim1( Class_select, eva1v_copie );
            nbAd_lecture_trim1 = baseProEva3.nbAd_lecture_trim1( Class_select, eva1v_lecture );
            nbAd_dessin_trim1 = baseProEva3.nbAd_dessin_trim1( Class_select, eva1v_dessin );
            nbAd_graph_trim1 = baseProEva3.nbAd_graph_trim1( Class_select, eva1v_graphisme );
            nbAd_eps_trim1 = baseProEva3.nbAd_eps_trim1( Class_select, eva1v_eps );
            nbAd_edhc_trim1 = baseProEva3.nbAd_edhc_trim1( Class_select, eva1v_edhc );
            nbAd_chant_trim1 = baseProEva3.nbAd_chant_trim1( Class_select, eva1v_chant );
            nbAd_poesie_trim1 = baseProEva3.nbAd_poesie_trim1( Class_select, eva1v_poesie );

            titre_eva = "PV EVALUATION N\u00B03 "+Class_select;

            total_classe_admis =  baseProEva3.Total_classe_admis( Class_select );
            total_garcons_admis = baseProEva3.Total_garcons_admis( Class_select );
            total_filles_admis = baseProEva3.Total_filles_admis( Class_select );

            total_classe_nadmis = baseProEva3.Total_classe_nadmis( Class_select );
            total_garcons_nadmis = baseProEva3.Total_garcons_nadmis( Class_select );
            total_filles_nadmis = baseProEva3.Total_filles_nadmis( Class_select );

            total_classe_absent = baseProEva3.Total_classe_absent( Class_select );
            total_garcons_absent = baseProEva3.Total_garcons_absent( Class_select );
            total_filles_absent = baseProEva3.Total_filles_absent( Class_select );

            total_classe_present = baseProEva3.Total_classe_present( Class_select );
            total_garcons_present = baseProEva3.Total_garcons_present( Class_select );
            total_filles_present = baseProEva3.Total_filles_present( Class_select );

        }

        if (evaname.equals( "eva4" )) {

            cursore = baseProEva4.pClaxPro_liste_newc( Class_select);

            if (ordm.equals( "merite" )) {
                cursore = baseProEva4.pClaxPro_liste_newc( Class_select );
            }
            if (ordm.equals( "alphab" )) {
                cursore = baseProEva4.pClaxPro_liste_newcal( Class_select );

            }

            cursorex = baseProEva4.pClaxPro_liste_new_en( Class_select );

            nbAd_expltex_trim1 = baseProEva4.nbAd_expltex_trim1( Class_select,eva1v_expl_tex );
            nbAd_evmilieu_trim1 = baseProEva4.nbAd_evmilieu_trim1( Class_select, eva1v_eveil_mil );
            nbAd_expEcrit_trim1 = baseProEva4.nbAd_expEcrit_trim1( Class_select, eva1v_expr_ecrite );
            nbAd_Ortho_trim1 = baseProEva4.nbAd_Ortho_trim1( Class_select, eva1v_orthographe );
            nbAd_Math_trim1 = baseProEva4.nbAd_Math_trim1( Class_select, eva1v_mathematique );
            nbAd_copie_trim1 = baseProEva4.nbAd_copie_trim1( Class_select, eva1v_copie );
            nbAd_lecture_trim1 = baseProEva4.nbAd_lecture_trim1( Class_select, eva1v_lecture );
            nbAd_dessin_trim1 = baseProEva4.nbAd_dessin_trim1( Class_select, eva1v_dessin );
            nbAd_graph_trim1 = baseProEva4.nbAd_graph_trim1( Class_select, eva1v_graphisme );
            nbAd_eps_trim1 = baseProEva4.nbAd_eps_trim1( Class_select, eva1v_eps );
            nbAd_edhc_trim1 = baseProEva4.nbAd_edhc_trim1( Class_select, eva1v_edhc );
            nbAd_chant_trim1 = baseProEva4.nbAd_chant_trim1( Class_select, eva1v_chant );
            nbAd_poesie_trim1 = baseProEva4.nbAd_poesie_trim1( Class_select, eva1v_poesie );

            titre_eva = "PV EVALUATION N\u00B04 "+Class_select;

            total_classe_admis =  baseProEva4.Total_classe_admis( Class_select );
            total_garcons_admis = baseProEva4.Total_garcons_admis( Class_select );
            total_filles_admis = baseProEva4.Total_filles_admis( Class_select );

            total_classe_nadmis = baseProEva4.Total_classe_nadmis( Class_select );
            total_garcons_nadmis = baseProEva4.Total_garcons_nadmis( Class_select );
            total_filles_nadmis = baseProEva4.Total_filles_nadmis( Class_select );

            total_classe_absent = baseProEva4.Total_classe_absent( Class_select );
            total_garcons_absent = baseProEva4.Total_garcons_absent( Class_select );
            total_filles_absent = baseProEva4.Total_filles_absent( Class_select );

            total_classe_present = baseProEva4.Total_classe_present( Class_select );
            total_garcons_present = baseProEva4.Total_garcons_present( Class_select );
            total_filles_present = baseProEva4.Total_filles_present( Class_select );

        }

        int x = comp();

        showProgressBar();


        String dest = getExternalFilesDir( null )+"/";
        // delete the previous file of the same name
        boolean exists = (new File( dest, nomFichier )).exists();
        // Any earlier file with this name is removed first. createNewFile then makes an empty one,
        // and the stream below opens without append.
        if (exists) {
            new File( dest, nomFichier ).delete();
        }

        try {
            String dren = baseProUser.Dren();
            String iep = baseProUser.Iep();
            String ecole = baseProUser.Ecole();
            baseProUser.Classe_select();

            File file = new File( dest, nomFichier );
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream( file, false );
            Document document = new Document();

            // The writer must be bound to the document before open(), or nothing is written to
            // fos.
            PdfWriter.getInstance( document, fos );
            document.open();
            // Document() already defaults to A4. In iText a size set after open() takes effect
            // from the next page.
            document.setPageSize( PageSize.A4 );
            document.addCreationDate();
            document.addAuthor( "Pluton Clax 1 PRO" );
            document.addCreator( "Pluton Clax 1 PRO" );

            // Both fonts are embedded with ISO-8859-1 encoding, so only Latin-1 characters can
            // print, such as the à in "Fait à".
            BaseFont baseFont =
                    BaseFont.createFont
                            ( "assets/fonts/calibrib.ttf","ISO-8859-1", true );

                    BaseFont baseFont2 =
                    BaseFont.createFont
                            ( "assets/fonts/calibri.ttf", "ISO-8859-1", true );


            Font fontNbig = new Font( baseFont, 11,Font.BOLD, BaseColor.BLACK);
            Font fontNbig0 = new Font( baseFont, 10,Font.BOLD, BaseColor.BLACK);
            Font fontNbig00 = new Font( baseFont, 9,Font.BOLD, BaseColor.BLACK);
            Font fontNbigx = new Font( baseFont, 9,Font.NORMAL, BaseColor.BLACK);
            Font fontNNN = new Font( baseFont, 11, Font.NORMAL, BaseColor.BLACK);
            Font fontNNNx = new Font( baseFont2, 11, Font.NORMAL, BaseColor.BLACK);
            Font fontNNNxxx = new Font( baseFont2, 11, Font.NORMAL, BaseColor.BLACK);
            Font fontNNNxxxx = new Font( baseFont2, 11, Font.NORMAL, BaseColor.RED);



            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);

            // Nine cells are added, giving 3 rows with an empty middle column. The second row
            // places the image cell in the right column.
            PdfPTable table_head = new PdfPTable(3);
            table_head.setWidthPercentage(100f);
            table_head.setWidths(new int[]{45, 10, 45});

            ajoutCell_nbordv_cf( table_head ,"MINISTERE DE L'EDUCATION NATIONALE",fontNNN);
            ajoutCell_nbordv(table_head);
            ajoutCell_nbordv_cf( table_head ,"REPUBLIQUE DE COTE D'IVOIRE",fontNNN);

            ajoutCell_nbordv_cf( table_head ,"ET DE L'ALPHABETISATION\n-----------\nDIRECTION REGIONALE DE "+dren+"\n-----------",fontNNN);
            ajoutCell_nbordv(table_head);
            ajoutCell_nbordv_img(table_head);
            ajoutCell_nbordv_cf( table_head ,"INSPECTION DE L'ENSEIGNEMENT PRESCOLAIRE\n ET PRIMAIRE DE "+iep+"\n\nECOLE PRIMAIRE PUBLIQUE "+ecole,fontNNN);

            ajoutCell_nbordv(table_head);
            ajoutCell_nbordv_cf( table_head ,"Union - Discipline - Travail\n-----------\nANNEE SCOLAIRE: "+annee_scolaire_in,fontNNN);

            paragraphx.add(table_head);
            document.add(paragraphx);


            separerLine(document);

            // evaluation title

            paragraphx = new Paragraph();
            PdfPTable table_head_eva = new PdfPTable(1);
            table_head_eva.setWidthPercentage(100f);

            ajoutCell__bcfx( table_head_eva,titre_eva, Element.ALIGN_CENTER, null,fontNbig);
            paragraphx.add(table_head_eva);
            document.add(paragraphx);

            separerLine(document);


            paragraphx = new Paragraph();

            // The two zero-width columns still each need a cell so the row completes, and the
            // statistics table fills the page width.
            PdfPTable main_table = new PdfPTable(3);
            main_table.setWidthPercentage( 100f );
            main_table.setWidths( new int[]{0, 0, 100} );


            PdfPCell tableaucell = new PdfPCell();
            tableaucell.setBorder( Rectangle.NO_BORDER );

            PdfPTable table0 = new PdfPTable(1);
            table0.setWidthPercentage(100f);

            ajoutCell_nbordv( table0 );

            tableaucell.addElement( table0 );
            main_table.addCell( tableaucell );

            PdfPCell tableaucell2 = new PdfPCell();
            tableaucell2.setBorder( Rectangle.NO_BORDER );


            PdfPTable table2 = new PdfPTable(1);
            table2.setWidthPercentage(100f);


            ajoutCell_nbordv( table2 );


            tableaucell2.addElement(table2);
            main_table.addCell(tableaucell2);


            PdfPCell tableaucell3 = new PdfPCell();
            tableaucell3.setBorder( Rectangle.NO_BORDER );
            // statistics

            PdfPTable table1 = new PdfPTable(8);
            table1.setWidthPercentage(100f);
            // The widths sum to 100. A title row spans all 8 columns, followed by 4 rows of 8
            // cells: the header, then G, F and T.
            table1.setWidths( new int[]{14, 12, 12, 12, 12, 12, 12, 14} );

            Chunk c1 = new Chunk("STATISTIQUES",fontNbig);

            PdfPCell cell = new PdfPCell(new Phrase(c1));
            cell.setColspan(8);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setPadding(2);
            cell.setUseAscender(true);
            cell.setUseDescender(true);
            table1.addCell(cell);

            int nis ;
            int gis ;
            int fis ;

            // Enrolled counts come from baseProEleve. The other statistic columns come from the
            // evaluation branch chosen above.
            nis = baseProEleve.Total_classe( Class_select );
            gis = baseProEleve.Total_garcons( Class_select );
            fis = baseProEleve.Total_filles( Class_select );

            ajoutCell__bcf( table1,"",Element.ALIGN_CENTER, BaseColor.GRAY,fontNbig0);
            ajoutCell__bcf(table1, "INSCRITS",1, null, fontNbig0);
            ajoutCell__bcf(table1, "PRESENTS",1, null, fontNbig0);
            ajoutCell__bcf(table1, "ABSENTS",1, null, fontNbig0);
            ajoutCell__bcf(table1, "NON ADMIS",1, null, fontNbig0);
            ajoutCell__bcf(table1, "ADMIS",1, null, fontNbig0);
            ajoutCell__bcf(table1, "% ADMIS",1, null, fontNbig0);
            ajoutCell__bcf(table1, "OBS",1, null, fontNbig0);

            ajoutCell__bcf(table1, "G",1, null,fontNbig0);
            ajoutCell__bcf(table1, ""+gis,1, null,fontNNNxxx );
            ajoutCell__bcf(table1, ""+total_garcons_present,1, null,fontNNNxxx );
            ajoutCell__bcf(table1, ""+total_garcons_absent,1, null,fontNNNxxx );
            ajoutCell__bcf(table1, ""+total_garcons_nadmis,1, null,fontNNNxxx );
            ajoutCell__bcf(table1, ""+total_garcons_admis,1, null,fontNNNxxx );
            // % ADMIS is admitted over present; for example 15 admitted of 20 present gives
            // "75.00".
            ajoutCell__bcf(table1, ""+calPourc(total_garcons_present, total_garcons_admis),1, null,fontNNNxxx );
            ajoutCell__bcf(table1, "",1, null,fontNNNxxx );

            ajoutCell__bcf(table1, "F",1, null,fontNbig0);
            ajoutCell__bcf(table1, ""+fis,1, null,fontNNNxxx );
            ajoutCell__bcf(table1, ""+total_filles_present,1, null,fontNNNxxx );
            ajoutCell__bcf(table1, ""+total_filles_absent,1, null,fontNNNxxx );
            ajoutCell__bcf(table1, ""+total_filles_nadmis,1, null,fontNNNxxx );
            ajoutCell__bcf(table1, ""+total_filles_admis,1, null,fontNNNxxx );
            ajoutCell__bcf(table1, ""+calPourc(total_filles_present,total_filles_admis),1, null,fontNNNxxx );
            ajoutCell__bcf(table1, "",1, null,fontNNNxxx );

            ajoutCell__bcf(table1, "T",1, null,fontNbig0);
            ajoutCell__bcf(table1, ""+nis,1, null,fontNbig0 );
            ajoutCell__bcf(table1, ""+total_classe_present,1, null,fontNbig0 );
            ajoutCell__bcf(table1, ""+total_classe_absent,1, null,fontNbig0 );
            ajoutCell__bcf(table1, ""+total_classe_nadmis,1, null,fontNbig0 );
            ajoutCell__bcf(table1, ""+total_classe_admis,1, null,fontNbig0 );
            ajoutCell__bcf(table1, ""+calPourc(total_classe_present, total_classe_admis),1, null,fontNbig0 );
            ajoutCell__bcf(table1, "",1, null,fontNbig0 );

            tableaucell3.addElement(table1);
            main_table.addCell(tableaucell3);

            paragraphx.add(main_table);
            document.add(paragraphx);

            // releve de notes
            separerLine(document);


            paragraphx = new Paragraph();
            PdfPTable table_head_eva2 = new PdfPTable(1);
            table_head_eva2.setWidthPercentage(100f);
            ajoutCell__bcfx( table_head_eva2,"RELEVES DE NOTES", Element.ALIGN_CENTER, null,fontNbig);

            paragraphx.add(table_head_eva2);
            document.add(paragraphx);


            // column widths for x columns, and for x - 2 columns when the first three are merged
           int[] two_tab_entete_pv  = new int[]{4, 12, 28, 3, 3, 3, 3, 3, 3,3, 3, 3, 3, 3, 3, 3, 6, 6, 5};
           // The _d arrays have x - 2 entries: their first width is the sum of the first three.
           // For example 4 + 12 + 28 = 44, and for six columns 4 + 13 + 44 = 61. The 19-column set
           // sums to 44 + 13 × 3 + 6 + 6 + 5 = 100.
           int[] two_tab_entete_pv_d  = new int[]{44, 3, 3, 3, 3, 3, 3,3, 3, 3, 3, 3, 3, 3, 6, 6, 5};
           int[] tcc_tab_entete_pv  = new int[]{4, 12, 28, 4, 4, 4, 3, 3, 3, 3,3, 3, 3, 3, 3, 3, 7, 7};
           int[] tcc_tab_entete_pv_d  = new int[]{44, 4, 4, 4, 3, 3, 3,3, 3, 3, 3, 3, 3, 3, 7, 7};
           int[] tc_tab_entete_pv  = new int[]{4, 12, 28, 4, 4, 4, 4, 4, 4,3, 3, 3, 3, 3, 3, 7, 7};
           int[] tc_tab_entete_pv_d  = new int[]{44, 4, 4, 4, 4, 4, 4,3, 3, 3, 3, 3, 3, 7, 7};
           int[] t_tab_entete_pv  = new int[]{4, 12,28, 4, 4, 4, 4, 4, 4,4, 4, 4,3, 3, 7, 7};
           int[] t_tab_entete_pv_d  = new int[]{44, 4, 4, 4, 4, 4, 4,4, 4, 4,3, 3, 7, 7};
           int[] mn_tab_entete_pv  = new int[]{4, 12, 28, 5, 5, 4, 4, 4, 4,4, 4, 4, 4, 7, 7};
           int[] mn_tab_entete_pv_d  = new int[]{44, 5, 5, 4, 4, 4, 4,4, 4, 4, 4, 7, 7};
           int[] quatro_tab_entete_pv  = new int[]{4, 12, 28, 5, 5, 5, 5, 5, 5,4, 4, 4, 7, 7};
           int[] quatro_tab_entete_pv_d  = new int[]{44, 5, 5, 5, 5, 5, 5,4, 4, 4, 7, 7};
           int[] tria_tab_entete_pv  = new int[]{4, 12, 28, 6, 6, 5, 5, 5, 5,5, 5, 7, 7};
           int[] tria_tab_entete_pv_d  = new int[]{44, 6, 6, 5, 5, 5, 5,5, 5, 7, 7};
           int[] bis_tab_entete_pv  = new int[]{4, 12, 28, 6, 6, 6, 6, 6, 6,5, 7, 7};
           int[] bis_tab_entete_pv_d  = new int[]{44, 6, 6, 6, 6, 6, 6,5, 7, 7};
           int[] ma_tab_entete_pv  = new int[]{4, 12, 28, 7, 7, 7, 7, 7, 6,7, 7};
           int[] ma_tab_entete_pv_d  = new int[]{44, 7, 7, 7, 7, 7, 6,7, 7};
           int[] fu_tab_entete_pv  = new int[]{4, 12, 28, 8, 8, 8, 8, 8, 8,8};
           int[] fu_tab_entete_pv_d  = new int[]{44, 8, 8, 8, 8, 8, 8,8};
           int[] cies_tab_entete_pv  = new int[]{4, 13, 29, 9, 9, 9, 9, 9, 9};
           int[] cies_tab_entete_pv_d  = new int[]{46, 9, 9, 9, 9, 9, 9};
           int[] cent_tab_entete_pv  = new int[]{4, 13, 33, 10, 10, 10, 10, 10};
           int[] cent_tab_entete_pv_d  = new int[]{50, 10, 10, 10, 10, 10};
           int[] dou_tab_entete_pv  = new int[]{4, 13, 35, 12, 12, 12, 12};
           int[] dou_tab_entete_pv_d  = new int[]{52, 12, 12, 12, 12};
           int[] zero_tab_entete_pv  = new int[]{4, 13, 44, 13, 13, 13};
           int[] zero_tab_entete_pv_d  = new int[]{61, 13, 13, 13};

            paragraphx = new Paragraph();
            // Each row must add exactly x cells. iText does not draw a trailing row that is left
            // incomplete.
            PdfPTable m_table  = new PdfPTable(x);


            m_table.setWidthPercentage(100f);

            // setWidths needs exactly x entries, otherwise iText throws DocumentException and the
            // catch below ends the method without showing a file. An x outside 6 to 19 keeps
            // iText's equal default widths.
            if (x == 19) { m_table.setWidths(two_tab_entete_pv); } else

            if (x == 18) { m_table.setWidths(tcc_tab_entete_pv); } else

            if (x == 17) { m_table.setWidths(tc_tab_entete_pv); } else

            if (x == 16) { m_table.setWidths(t_tab_entete_pv); } else

            if (x == 15) { m_table.setWidths(mn_tab_entete_pv); } else

            if (x == 14) { m_table.setWidths(quatro_tab_entete_pv); } else

            if (x == 13) { m_table.setWidths(tria_tab_entete_pv); } else

            if (x == 12) { m_table.setWidths(bis_tab_entete_pv); } else

            if (x == 11) { m_table.setWidths(ma_tab_entete_pv); } else

            if (x == 10) { m_table.setWidths(fu_tab_entete_pv); } else

            if (x == 9) { m_table.setWidths(cies_tab_entete_pv); } else

            if (x == 8) { m_table.setWidths(cent_tab_entete_pv); } else

            if (x == 7) { m_table.setWidths(dou_tab_entete_pv); } else

            if (x == 6) { m_table.setWidths(zero_tab_entete_pv); }

            // The third argument is an iText alignment value, as the Element.ALIGN_CENTER call
            // above shows: 0 is ALIGN_LEFT for the name column, 1 is ALIGN_CENTER elsewhere.
            ajoutCell__bcf(m_table, "N\u00B0",1, null,fontNbig00 );
            ajoutCell__bcf(m_table, "MATRICULE",1, null,fontNbig00 );
            ajoutCell__bcf(m_table, "NOM ET PRENOMS",0, null,fontNbig00 );

            // Header cells use the same tests, in the same order, as comp() and both row loops.
            // Reordering one of them without the others shifts the columns.
            if (eva1v_expl_tex  != 0 ) {ajoutCell__bcf(m_table, "EXP.T",1, null,fontNbig00 ); }
            if (eva1v_eveil_mil != 0 ) {ajoutCell__bcf(m_table, "EV.M",1, null,fontNbig00 );   }
            if (eva1v_expr_ecrite != 0 ) {ajoutCell__bcf(m_table, "EXP.E",1, null,fontNbig00 );   }
            if (eva1v_orthographe != 0 ){ ajoutCell__bcf(m_table, "ORTH",1, null,fontNbig00 );   }
            if (eva1v_mathematique != 0 ) {ajoutCell__bcf(m_table, "MATH",1, null,fontNbig00 );  }
            if (eva1v_copie != 0 ) {ajoutCell__bcf(m_table, "COP.",1, null,fontNbig00 );   }
            if (eva1v_lecture != 0 ){ ajoutCell__bcf(m_table, "LEC.",1, null,fontNbig00 );    }
            if (eva1v_dessin != 0 ) {ajoutCell__bcf(m_table, "DES.",1, null,fontNbig00 );  }
            if (eva1v_graphisme != 0 ) {ajoutCell__bcf(m_table, "GRAP.",1, null,fontNbig00 );  }
            if (eva1v_eps != 0 ){ ajoutCell__bcf(m_table, "EPS",1, null,fontNbig00 );  }
            if (eva1v_edhc != 0 ) {ajoutCell__bcf(m_table, "EDHC",1, null,fontNbig00 );  }
            if (eva1v_chant != 0 ) {ajoutCell__bcf(m_table, "CHANT",1, null,fontNbig00 );  }
            if (eva1v_poesie != 0 ){ ajoutCell__bcf(m_table, "POES.",1, null,fontNbig00 );  }

            ajoutCell__bcf(m_table, "TOT",1, null,fontNbig00 );
            ajoutCell__bcf(m_table, "MOY",1, null,fontNbig00 );
            ajoutCell__bcf(m_table, "OBS",1, null,fontNbig00 );

            // k numbers rows across both tables, so the second table continues from the last
            // marked student.
            int k = 0;



            // The pattern uses the default locale's symbols, so the decimal separator follows the
            // device; 7.5 prints as "07.50".
            DecimalFormat df = new DecimalFormat( "00.00" );
            int nbEleves ;
            // nbEleves counts only the rows of cursore. It is the denominator of the per-subject
            // percentages below.
            nbEleves = cursore.getCount();

            cursore.moveToFirst();



        // Layout of cursore: column 1 is the student key, 2 to 14 are the marks in the same
        // subject order as the eva1v_* fields, 15 the total, 16 the average and 17 the decision.
        while ( !(cursore.isAfterLast())) {
                k++;

               String kx = cursore.getString( 1 );

                eva1_expl_tex = cursore.getDouble( 2 );
                eva1_eveil_mil = cursore.getDouble( 3 );
                eva1_expr_ecrite = cursore.getDouble( 4 );
                eva1_orthographe = cursore.getDouble( 5 );
                eva1_mathematique = cursore.getDouble( 6 );
                eva1_copie = cursore.getDouble( 7 );
                eva1_lecture = cursore.getDouble( 8 );
                eva1_dessin = cursore.getDouble( 9 );
                eva1_graphisme = cursore.getDouble( 10 );
                eva1_eps = cursore.getDouble( 11 );
                eva1_edhc = cursore.getDouble( 12 );
                eva1_chant = cursore.getDouble( 13 );
                eva1_poesie = cursore.getDouble( 14 );
                eva1_total = cursore.getDouble( 15 );
                eva1_moy_1_v = cursore.getDouble( 16 );
                eva1_decision = cursore.getString( 17 );


                String col1 = "" + k;
                // Name, matricule and sex are looked up for each student using the key from column
                // 1.
                String col2 = baseProEleve.Nom_prenoms( kx );
                String col2a = baseProEleve.Matricule( kx );
                String col2b = baseProEleve.Sexe( kx );

                String col3 = affiche_notes(eva1_expl_tex);
                String col4 = affiche_notes(eva1_eveil_mil);
                String col5 = affiche_notes(eva1_expr_ecrite);
                String col6 = affiche_notes(eva1_orthographe);
                String col7 = affiche_notes(eva1_mathematique);
                String col8 = affiche_notes(eva1_copie);
                String col9 = affiche_notes(eva1_lecture);
                String col10 = affiche_notes(eva1_dessin);
                String col11 = affiche_notes(eva1_graphisme);
                String col12 = affiche_notes(eva1_eps);
                String col13 = affiche_notes(eva1_edhc);
                String col14 = affiche_notes(eva1_chant);
                String col15 = affiche_notes(eva1_poesie);
                String col16 = affiche_notes(eva1_total);
                String col17 = df.format(eva1_moy_1_v);
                String col18 = eva1_decision;


                // A matricule stored as "Néant" prints as an empty cell.
                if(col2a.equals( "N\u00E9ant" )) {col2a = "";}

                // Students whose sex is "F" are printed in red and all others in black. Both
                // branches must add the same cells in the same order.
                if(col2b.equals( "F" )) {

                    ajoutCell__bcf(m_table, "" + col1, 1, null, fontNNNxxxx);
                    ajoutCell__bcf(m_table, "" + col2a, 1, null, fontNNNxxxx);
                    ajoutCell__bcf(m_table, col2, 0, null, fontNNNxxxx);

                    if (eva1v_expl_tex != 0) {
                        ajoutCell__bcf(m_table, "" + col3, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_eveil_mil != 0) {
                        ajoutCell__bcf(m_table, "" + col4, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_expr_ecrite != 0) {
                        ajoutCell__bcf(m_table, "" + col5, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_orthographe != 0) {
                        ajoutCell__bcf(m_table, "" + col6, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_mathematique != 0) {
                        ajoutCell__bcf(m_table, "" + col7, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_copie != 0) {
                        ajoutCell__bcf(m_table, "" + col8, 1, null, fontNNNxxxx);
                    }
                    if (eva1v_lecture != 0) {
                        ajoutCell__bcf(m_table, "" + col9, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_dessin != 0) {
                        ajoutCell__bcf(m_table, "" + col10, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_graphisme != 0) {
                        ajoutCell__bcf(m_table, "" + col11, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_eps != 0) {
                        ajoutCell__bcf(m_table, "" + col12, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_edhc != 0) {
                        ajoutCell__bcf(m_table, "" + col13, 1, null, fontNNNxxxx);
                    }
                    if (eva1v_chant != 0) {
                        ajoutCell__bcf(m_table, "" + col14, 1, null, fontNNNxxxx);
                    }

                    if (eva1v_poesie != 0) {
                        ajoutCell__bcf(m_table, "" + col15, 1, null, fontNNNxxxx);
                    }

                    ajoutCell__bcf(m_table, "" + col16, 1, null, fontNNNxxxx);
                    ajoutCell__bcf(m_table, "" + col17, 1, null, fontNNNxxxx);
                    ajoutCell__bcf(m_table, col18, 1, null, fontNNNxxxx);
                }else {

                    ajoutCell__bcf(m_table, "" + col1, 1, null, fontNNNxxx);
                    ajoutCell__bcf(m_table, "" + col2a, 1, null, fontNNNxxx);
                    ajoutCell__bcf(m_table, col2, 0, null, fontNNNxxx);

                    if (eva1v_expl_tex  != 0 ) {  ajoutCell__bcf(m_table, "" + col3, 1, null, fontNNNxxx); }

                    if (eva1v_eveil_mil != 0 ) {   ajoutCell__bcf(m_table, "" + col4, 1, null, fontNNNxxx);   }

                    if (eva1v_expr_ecrite != 0 ) {  ajoutCell__bcf(m_table, "" + col5, 1, null, fontNNNxxx);   }

                    if (eva1v_orthographe != 0 ){ ajoutCell__bcf(m_table, "" + col6, 1, null, fontNNNxxx);   }

                    if (eva1v_mathematique != 0 ) { ajoutCell__bcf(m_table, "" + col7, 1, null, fontNNNxxx);  }

                    if (eva1v_copie != 0 ) {  ajoutCell__bcf(m_table, "" + col8, 1, null, fontNNNxxx);   }
                    if (eva1v_lecture != 0 ){ ajoutCell__bcf(m_table, "" + col9, 1, null, fontNNNxxx);    }

                    if (eva1v_dessin != 0 ) {ajoutCell__bcf(m_table, "" + col10, 1, null, fontNNNxxx);  }

                    if (eva1v_graphisme != 0 ) {  ajoutCell__bcf(m_table, "" + col11, 1, null, fontNNNxxx);  }

                    if (eva1v_eps != 0 ){   ajoutCell__bcf(m_table, "" + col12, 1, null, fontNNNxxx);  }

                    if (eva1v_edhc != 0 ) {  ajoutCell__bcf(m_table, "" + col13, 1, null, fontNNNxxx);  }
                    if (eva1v_chant != 0 ) { ajoutCell__bcf(m_table, "" + col14, 1, null, fontNNNxxx);  }

                    if (eva1v_poesie != 0 ){ ajoutCell__bcf(m_table, "" + col15, 1, null, fontNNNxxx);  }

                    ajoutCell__bcf(m_table, "" + col16, 1, null, fontNNNxxx);
                    ajoutCell__bcf(m_table, "" + col17, 1, null, fontNNNxxx);
                    ajoutCell__bcf(m_table, col18, 1, null, fontNNNxxx);

                }

                cursore.moveToNext();
            }

            cursore.close();

            paragraphx.add(m_table);
            document.add(paragraphx);

            separerLine(document);

            // students without marks
            paragraphx = new Paragraph();
            // This table uses the same x and widths as the marks table so its columns line up
            // under it. It has no header row of its own.
            PdfPTable m_table2  = new PdfPTable(x);
            m_table2.setWidthPercentage(100f);

            if (x == 19) { m_table2.setWidths(two_tab_entete_pv); } else

            if (x == 18) { m_table2.setWidths(tcc_tab_entete_pv); } else

            if (x == 17) { m_table2.setWidths(tc_tab_entete_pv); } else

            if (x == 16) { m_table2.setWidths(t_tab_entete_pv); } else

            if (x == 15) { m_table2.setWidths(mn_tab_entete_pv); } else

            if (x == 14) { m_table2.setWidths(quatro_tab_entete_pv); } else

            if (x == 13) { m_table2.setWidths(tria_tab_entete_pv); } else

            if (x == 12) { m_table2.setWidths(bis_tab_entete_pv); } else

            if (x == 11) { m_table2.setWidths(ma_tab_entete_pv); } else

            if (x == 10) { m_table2.setWidths(fu_tab_entete_pv); } else

            if (x == 9) { m_table2.setWidths(cies_tab_entete_pv); } else

            if (x == 8) { m_table2.setWidths(cent_tab_entete_pv); } else

            if (x == 7) { m_table2.setWidths(dou_tab_entete_pv); } else

            if (x == 6) { m_table2.setWidths(zero_tab_entete_pv); }



            // Column 1 of cursorex is the student key, used the same way as in the marks loop.
            cursorex.moveToFirst();


            while ( !(cursorex.isAfterLast())) {
                k++;

                String col2c = cursorex.getString( 1 );

                String col1 = "" + k;
                String col2 = baseProEleve.Nom_prenoms( col2c );
                String col2a = baseProEleve.Matricule( col2c );
                String col2b = baseProEleve.Sexe( col2c );


                if (col2a.equals( "N\u00E9ant" )) {
                    col2a = "";
                }

                if (col2b.equals( "F" )) {

                    ajoutCell__bcf( m_table2, "" + col1, 1, null, fontNNNxxxx );
                    ajoutCell__bcf( m_table2, "" + col2a, 1, null, fontNNNxxxx );
                    ajoutCell__bcf( m_table2, col2, 0, null, fontNNNxxxx );

                    // The empty cells keep each row x cells wide, with the same tests as the
                    // header.
                    if (eva1v_expl_tex != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_eveil_mil != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_expr_ecrite != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_orthographe != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_mathematique != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_copie != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }
                    if (eva1v_lecture != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_dessin != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_graphisme != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_eps != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_edhc != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }
                    if (eva1v_chant != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    if (eva1v_poesie != 0) {
                        ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    }

                    ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                    ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxxx );
                } else {

                    ajoutCell__bcf( m_table2, "" + col1, 1, null, fontNNNxxx );
                    ajoutCell__bcf( m_table2, "" + col2a, 1, null, fontNNNxxx );
                    ajoutCell__bcf( m_table2, col2, 0, null, fontNNNxxx );

                    if (eva1v_expl_tex  != 0 ) {  ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx ); }

                    if (eva1v_eveil_mil != 0 ) {   ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );   }

                    if (eva1v_expr_ecrite != 0 ) {  ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );   }

                    if (eva1v_orthographe != 0 ){ ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );   }

                    if (eva1v_mathematique != 0 ) { ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );  }

                    if (eva1v_copie != 0 ) {  ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );   }
                    if (eva1v_lecture != 0 ){ ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );    }

                    if (eva1v_dessin != 0 ) {ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );  }

                    if (eva1v_graphisme != 0 ) {  ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );  }

                    if (eva1v_eps != 0 ){   ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );  }

                    if (eva1v_edhc != 0 ) {  ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );  }
                    if (eva1v_chant != 0 ) { ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );  }

                    if (eva1v_poesie != 0 ){ ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );  }

                    ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );
                    ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );
                    ajoutCell__bcf( m_table2, "", 1, null, fontNNNxxx );

                }

                cursorex.moveToNext();
            }

            cursorex.close();
            paragraphx.add(m_table2);
            document.add(paragraphx);


            separerLine(document);


            // per-subject counts and percentages
            paragraphx = new Paragraph();
            // There are x - 2 columns because the label takes the merged first column. A row is 1
            // label + n subjects + 3 blanks = n + 4 = x - 2; for example x = 10 gives 8 columns.
            PdfPTable m_table3  = new PdfPTable(x - 2);
            m_table3.setWidthPercentage(100f);
            if (x == 19) { m_table3.setWidths(two_tab_entete_pv_d); } else

            if (x == 18) { m_table3.setWidths(tcc_tab_entete_pv_d); } else

            if (x == 17) { m_table3.setWidths(tc_tab_entete_pv_d); } else

            if (x == 16) { m_table3.setWidths(t_tab_entete_pv_d); } else

            if (x == 15) { m_table3.setWidths(mn_tab_entete_pv_d); } else

            if (x == 14) { m_table3.setWidths(quatro_tab_entete_pv_d); } else

            if (x == 13) { m_table3.setWidths(tria_tab_entete_pv_d); } else

            if (x == 12) { m_table3.setWidths(bis_tab_entete_pv_d); } else

            if (x == 11) { m_table3.setWidths(ma_tab_entete_pv_d); } else

            if (x == 10) { m_table3.setWidths(fu_tab_entete_pv_d); } else

            if (x == 9) { m_table3.setWidths(cies_tab_entete_pv_d); } else

            if (x == 8) { m_table3.setWidths(cent_tab_entete_pv_d); } else

            if (x == 7) { m_table3.setWidths(dou_tab_entete_pv_d); } else

            if (x == 6) { m_table3.setWidths(zero_tab_entete_pv_d); }



            // The label fills the merged first column, whose width equals the first three
            // marks-table columns.
            ajoutCell__bcf( m_table3,"NOMBRE D'ELEVES AYANT LA MOYENNE PAR DISCIPLINE", 0, null,fontNbig00 );


            if (eva1v_expl_tex  != 0 ) {  ajoutCell__bcf( m_table3,""+nbAd_expltex_trim1, 1, null,fontNNNxxx ); }

            if (eva1v_eveil_mil != 0 ) { ajoutCell__bcf( m_table3, ""+nbAd_evmilieu_trim1, 1, null,fontNNNxxx );   }

            if (eva1v_expr_ecrite != 0 ) {  ajoutCell__bcf(m_table3, ""+nbAd_expEcrit_trim1, 1, null,fontNNNxxx );  }

            if (eva1v_orthographe != 0 ){ ajoutCell__bcf( m_table3, ""+nbAd_Ortho_trim1, 1, null,fontNNNxxx );   }

            if (eva1v_mathematique != 0 ) { ajoutCell__bcf( m_table3, ""+nbAd_Math_trim1, 1, null,fontNNNxxx );  }

            if (eva1v_copie != 0 ) { ajoutCell__bcf( m_table3, ""+nbAd_copie_trim1, 1, null,fontNNNxxx );   }

            if (eva1v_lecture != 0 )  { ajoutCell__bcf( m_table3,""+nbAd_lecture_trim1, 1, null,fontNNNxxx ); }

            if (eva1v_dessin != 0 ) { ajoutCell__bcf( m_table3,""+nbAd_dessin_trim1, 1, null,fontNNNxxx ); }

            if (eva1v_graphisme != 0 ) { ajoutCell__bcf( m_table3,""+nbAd_graph_trim1, 1, null,fontNNNxxx );  }

            if (eva1v_eps != 0 ) { ajoutCell__bcf( m_table3,""+nbAd_eps_trim1, 1, null,fontNNNxxx );  }

            if (eva1v_edhc != 0 ) { ajoutCell__bcf( m_table3,""+nbAd_edhc_trim1, 1, null,fontNNNxxx );  }

            if (eva1v_chant != 0 ) { ajoutCell__bcf( m_table3,""+nbAd_chant_trim1, 1, null,fontNNNxxx );  }

            if (eva1v_poesie != 0) { ajoutCell__bcf( m_table3,""+nbAd_poesie_trim1, 1, null,fontNNNxxx ); }


            // These three blank cells fill the TOT, MOY and OBS positions so the row reaches x - 2
            // cells.
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );

            ajoutCell__bcf( m_table3,"POURCENTAGE PAR DISCIPLINE(%)", 0, null,fontNbig00 );


            // The denominator is nbEleves, the students listed with marks, not the enrolled count
            // nis. For example 18 of 24 gives "75.00".
            if (eva1v_expl_tex  != 0 ) {  ajoutCell__bcf(m_table3,""+calPourc(nbEleves, nbAd_expltex_trim1), 1, null,fontNNNxxx ); }

            if (eva1v_eveil_mil != 0 ) { ajoutCell__bcf( m_table3,""+calPourc(nbEleves, nbAd_evmilieu_trim1), 1, null,fontNNNxxx );   }

            if (eva1v_expr_ecrite != 0 ) {  ajoutCell__bcf(m_table3, ""+calPourc(nbEleves, nbAd_expEcrit_trim1), 1, null,fontNNNxxx );  }

            if (eva1v_orthographe != 0 ){ ajoutCell__bcf( m_table3,""+calPourc(nbEleves, nbAd_Ortho_trim1), 1, null,fontNNNxxx );   }

            if (eva1v_mathematique != 0 ) { ajoutCell__bcf( m_table3,""+calPourc(nbEleves, nbAd_Math_trim1), 1, null,fontNNNxxx );  }

            if (eva1v_copie != 0 ) { ajoutCell__bcf( m_table3,""+calPourc(nbEleves, nbAd_copie_trim1), 1, null,fontNNNxxx );   }

            if (eva1v_lecture != 0 )  { ajoutCell__bcf( m_table3,""+calPourc(nbEleves, nbAd_lecture_trim1), 1, null,fontNNNxxx ); }

            if (eva1v_dessin != 0 ) { ajoutCell__bcf( m_table3,""+calPourc(nbEleves, nbAd_dessin_trim1), 1, null,fontNNNxxx ); }

            if (eva1v_graphisme != 0 ) { ajoutCell__bcf(m_table3,""+calPourc(nbEleves, nbAd_graph_trim1), 1, null,fontNNNxxx );  }

            if (eva1v_eps != 0 ) { ajoutCell__bcf( m_table3,""+calPourc(nbEleves, nbAd_eps_trim1), 1, null,fontNNNxxx );  }

            if (eva1v_edhc != 0 ) { ajoutCell__bcf( m_table3,""+calPourc(nbEleves, nbAd_edhc_trim1), 1, null,fontNNNxxx );  }

            if (eva1v_chant != 0 ) { ajoutCell__bcf( m_table3,""+calPourc(nbEleves, nbAd_chant_trim1), 1, null,fontNNNxxx );  }

            if (eva1v_poesie != 0) { ajoutCell__bcf(m_table3,""+calPourc(nbEleves, nbAd_poesie_trim1), 1, null,fontNNNxxx ); }


            // These three blanks complete the percentage row the same way.
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );
            ajoutCell__bcf(m_table3,"", 1, null,fontNNNxxx );
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );


            paragraphx.add(m_table3);
            document.add(paragraphx);

            separerLine(document);
            paragraphx = new Paragraph();
            PdfPTable table_sign = new PdfPTable(3);
            table_sign.setWidthPercentage(100f);
            table_sign.setWidths(new int[]{30, 30, 40});

            ajoutCell_nbordv(table_sign );
            ajoutCell_nbordv(table_sign );

            ajoutCell_nbordv_cf( table_sign ,"Fait à..................le....../....../20....",fontNNNx);
            paragraphx.add(table_sign);
            document.add(paragraphx);

            // signatures
            separerLine(document);
            paragraphx = new Paragraph();

            PdfPTable table_sign2 = new PdfPTable(3);
            table_sign2.setWidthPercentage(100f);
            table_sign2.setWidths(new int[]{30, 40, 30});

            ajoutCell_nbordv_cf( table_sign2,"Nom, Prenoms et Signature du maitre charge du cours",fontNNNx);
            ajoutCell_nbordv_cf( table_sign2,"Nom, Prenoms, Signature et Cachet du Directeur d'ecole",fontNNNx);
            ajoutCell_nbordv_cf( table_sign2, "Le Chef de Circonscription",fontNNNx);

            paragraphx.add(table_sign2);
            document.add(paragraphx);


            // close() completes the PDF. visualiser is called only after it, so it sees the
            // finished file.
            document.close();

            Toast.makeText(this, "Succes!", Toast.LENGTH_SHORT).show();
            hideProgressBar();
            sono.playHitSound();
            visualiser(nomFichier);

        } catch (FileNotFoundException e) {
            // Each failure only logs and hides the progress bar; no success toast and no file view
            // follow.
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
     * One flag per subject, set to 1 in comp() when that subject's column is shown.
     */
    int eva1vx_expl_tex = 0;
    int eva1vx_eveil_mil = 0;
    int eva1vx_expr_ecrite = 0;
    int eva1vx_orthographe = 0;
    int eva1vx_mathematique = 0;
    int eva1vx_copie = 0;
    int eva1vx_lecture = 0;
    int eva1vx_dessin = 0;
    int eva1vx_graphisme = 0;
    int eva1vx_eps = 0;
    int eva1vx_edhc = 0;
    int eva1vx_chant = 0;
    int eva1vx_poesie = 0;




    // Number of columns of the marks table: 6 fixed columns plus one per subject with a nonzero value
    public int comp(){

        // Each flag adds one column. The same != 0 tests decide every conditional cell in
        // Creer_pv, so they must stay in step with these.
        if (eva1v_expl_tex != 0) {eva1vx_expl_tex = 1;}
        if (eva1v_eveil_mil != 0) { eva1vx_eveil_mil = 1;}
        if (eva1v_expr_ecrite != 0) {eva1vx_expr_ecrite = 1;}
        if (eva1v_orthographe != 0){ eva1vx_orthographe = 1;}
        if (eva1v_mathematique != 0) {eva1vx_mathematique = 1;}
        if (eva1v_copie != 0) {eva1vx_copie = 1;}
        if (eva1v_lecture != 0){ eva1vx_lecture = 1;}
        if (eva1v_dessin != 0) {eva1vx_dessin = 1;}
        if (eva1v_graphisme != 0) {eva1vx_graphisme = 1;}
        if (eva1v_eps != 0){ eva1vx_eps = 1;}
        if (eva1v_edhc != 0) {eva1vx_edhc = 1;}
        if (eva1v_chant != 0) {eva1vx_chant = 1;}
        if (eva1v_poesie != 0){ eva1vx_poesie = 1;}

        // The result ranges from 6 (no subject shown) to 19 (all 13 shown), matching the width
        // arrays in Creer_pv.
        return 6 + eva1vx_expl_tex + eva1vx_eveil_mil + eva1vx_expr_ecrite + eva1vx_orthographe + eva1vx_mathematique + eva1vx_copie + eva1vx_lecture + eva1vx_dessin + eva1vx_graphisme + eva1vx_eps + eva1vx_edhc + eva1vx_chant + eva1vx_poesie;
    }






    /**
     * Whole values print without decimals: 12.0 gives "12" and 12.5 gives "12.5". Zero prints as
     * "0".
     */
    public String affiche_notes(double a ){
        String note = "";
        int aInt = (int)a;
        if(a == 0) {  note = "0";}else{

        if(aInt == a){ note = ""+aInt; }else {note = "" +a; }}

        return note;
    }



    // Percentage of b out of a, formatted; "00.00" when undefined
    private String calPourc(int a,int b){

        String s = "000.00";
        String t = "00.00";
        String u = "";


        DecimalFormat df2 = new DecimalFormat( s );
        DecimalFormat df3 = new DecimalFormat( t );
        // The division is done in double, so a = 0 gives NaN (when b is 0) or Infinity instead of
        // an exception. Exactly 100 uses "000.00"; otherwise 7 of 28 gives "25.00" and 1 of 20
        // gives "05.00".
        double pourcentage = (double) b / a * 100;
        if (pourcentage == 100){      u = df2.format(pourcentage);}
        else {u = df3.format(pourcentage); }
        // Only the NaN case is replaced, and the test depends on DecimalFormat rendering NaN as
        // the text "NaN".
        if(u.equals( "NaN" )) {u = t;}

        return u;
    }

    /**
     * Per-subject counts filled by the chosen evaluation branch and printed in the last table.
     */
    int nbAd_expltex_trim1 = 0;
    int nbAd_evmilieu_trim1 = 0;
    int nbAd_expEcrit_trim1 = 0;
    int nbAd_Ortho_trim1 = 0;
    int nbAd_Math_trim1 = 0;
    int nbAd_copie_trim1 = 0;
    int nbAd_lecture_trim1 = 0;
    int nbAd_dessin_trim1 = 0;
    int nbAd_graph_trim1 = 0;
    int nbAd_eps_trim1 = 0;
    int nbAd_edhc_trim1 = 0;
    int nbAd_chant_trim1 = 0;
    int nbAd_poesie_trim1 = 0;

    private Paragraph paragraphx;
    String titre_eva = "";
    /**
     * Totals filled by the chosen evaluation branch and used by the statistics table.
     */
    int total_classe_admis = 0;
    int total_garcons_admis = 0;
    int total_filles_admis = 0;

    int total_classe_nadmis = 0;
    int total_garcons_nadmis = 0;
    int total_filles_nadmis = 0;

    int total_classe_absent = 0;
    int total_garcons_absent = 0;
    int total_filles_absent = 0;

    int total_classe_present = 0;
    int total_garcons_present = 0;
    int total_filles_present = 0;
    private sonorisation sono;
    /**
     * This school-year text is printed in the right column of the header.
     */
    String annee_scolaire_in = "2023-2024";
}
