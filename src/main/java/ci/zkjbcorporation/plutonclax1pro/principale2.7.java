package ci.zkjbcorporation.plutonclax1pro;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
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
import java.util.List;

public class principale2 extends AppCompatActivity {

    private Paragraph paragraphx;
    private PdfPCell cell;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;
    BasePro_eleve baseProEleve;
    BasePro_User baseProUser;
    Cursor cursore,cursorex;

    String contactIDx;
    FirebaseDatabase database;
    DatabaseReference myRef;
    private sonorisation sono;

    String ContactUser="";
    String titre_eva="";
    List<Eleves_infos_in> elevesInfosx;
    double moy_eva_1,moy_eva_2,moy_eva_3,moy_eva_4;
    double mga_total;
    double mga_moy;
    private String mga_decision;
    String Class_select;


    //Statistiques de la classe
    int total_classe_admis=0;
    int total_garcons_admis=0;
    int total_filles_admis=0;
    int total_classe_nadmis=0;
    int total_garcons_nadmis=0;
    int total_filles_nadmis=0;
    int total_classe_absent=0;
    int total_garcons_absent=0;
    int total_filles_absent=0;
    int total_classe_present=0;
    int total_garcons_present=0;
    int total_filles_present=0;

    /**
     * This school year is printed as it is in the report header.
     */
    String annee_scolaire_in="2023-2024";

    /**
     * These are the Firebase node names used by EnvoiD and UpDateRE for students and users.
     */
    String pClax_pro_students22="pClax_pro_students24";
    String pClax_pro_users22="pClax_pro_users24";



    /**
     * Builds the annual average report (PV) for Class_select as a PDF in the app's external files
     * directory, then opens it. tri chooses the row order: "merite" or "alphab".
     */
    public void Creer_MGA(String pdfFileName, String sujet, String tri){

        // This list is the default. It is replaced only when tri is "merite" or "alphab", so any
        // other value keeps this ordering.
        cursore=baseProMga.pClaxPro_liste_newc(Class_select);
        if(tri.equals("merite")){ cursore = baseProMga.pClaxPro_liste_newc(Class_select);}
        if(tri.equals("alphab")){ cursore=baseProMga.pClaxPro_liste_newcal(Class_select);}
        titre_eva="PV MOYENNE GENERALE ANNUELLE "+Class_select;
        // This second list is printed after the first one with every mark left blank. Its rows
        // keep the running number n, so numbering continues from the first table.
        cursorex=baseProMga.pClaxPro_liste_new_en(Class_select);
        // Every class total is read once here, before the PDF is built. The statistics block
        // therefore reflects the data at the time of this call.
        total_classe_admis=baseProMga.Total_classe_admis(Class_select);
        total_garcons_admis=baseProMga.Total_garcons_admis(Class_select);
        total_filles_admis=baseProMga.Total_filles_admis(Class_select);
        total_classe_nadmis=baseProMga.Total_classe_nadmis(Class_select);
        total_garcons_nadmis=baseProMga.Total_garcons_nadmis(Class_select);
        total_filles_nadmis=baseProMga.Total_filles_nadmis(Class_select);
        total_classe_absent=baseProMga.Total_classe_absent(Class_select);
        total_garcons_absent=baseProMga.Total_garcons_absent(Class_select);
        total_filles_absent=baseProMga.Total_filles_absent(Class_select);
        total_classe_present=baseProMga.Total_classe_present(Class_select);
        total_garcons_present=baseProMga.Total_garcons_present(Class_select);
        total_filles_present=baseProMga.Total_filles_present(Class_select);

        showProgressBar();


        //Essayer de gener le pdf
        String destPdf = getExternalFilesDir(null) + "/"; //<-----chemin
        // Any earlier file with this name is removed, so the new report never mixes with an old
        // one.
        if (new File(destPdf, pdfFileName).exists()) { new File(destPdf, pdfFileName).delete(); }//On supprime le fichier si il existe

        try {
            //ETABLISSEMENT
            String dren   = baseProUser.Dren();
            // Header values for the region, the inspection and the school are inserted as they are
            // into the header text below.
            String iep    = baseProUser.Iep();
            String ecole  = baseProUser.Ecole();
            baseProUser.Classe_select();

            //ON CREER LE PDF
            File file = new File(destPdf, pdfFileName);
            file.createNewFile();//Création d'un nouveau fichier
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);// Création d'un flux de sortie de fichier, permettant d'écrire dans le fichier.

            //Créer un document PDF
            Document document = new Document();
            PdfWriter.getInstance(document, fileOutputStream);//Création d'une instance de PdfWriter pour écrire dans le document PDF
            document.open();//Début de l'écriture du document pdf
            // A new Document is already A4. A page size set after open applies from the next new
            // page on, so this call does not resize the page already started.
            document.setPageSize(PageSize.A4); //PageSize.A4(portrait) ; PageSize.A4.rotate()(leandscape)
            document.addCreationDate();
            document.addAuthor("Pluton Clax 1 PRO");
            document.addCreator("Pluton Clax 1 PRO");

            //Police de caractere
            Font GP_JAUNE, MG_BLEU,PM_VERT,PP_NOIR,PM_NOIR,PP_NOIR_normal,PC_BLANC_normal,PC_NOIR_normal;
            // The fonts are loaded from the packaged assets and embedded in the PDF. With the
            // ISO-8859-1 encoding, characters outside Latin-1 cannot be drawn.
            BaseFont typefacex = BaseFont.createFont("assets/fonts/calibrib.ttf", "ISO-8859-1", BaseFont.EMBEDDED);
            BaseFont typefacexx = BaseFont.createFont("assets/fonts/calibri.ttf", "ISO-8859-1", BaseFont.EMBEDDED);
            GP_JAUNE= new Font(typefacex, 11, Font.BOLD, BaseColor.BLACK);//ou YELLOW
            MG_BLEU = new Font(typefacex, 10, Font.BOLD, BaseColor.BLACK); //ou BLUE
            PM_VERT = new Font(typefacex, 9, Font.BOLD, BaseColor.BLACK); //ou GREEN
            PM_NOIR=  new Font(typefacex, 9, Font.NORMAL, BaseColor.BLACK); //ou BLACK
            PP_NOIR = new Font(typefacex, 11,Font.NORMAL, BaseColor.BLACK);
            PP_NOIR_normal = new Font(typefacexx, 11,Font.NORMAL, BaseColor.BLACK);
            PC_BLANC_normal = new Font(typefacexx, 11,Font.NORMAL, BaseColor.BLACK);
            // Red, despite the name. It marks the rows where sexe is "F" in both student tables.
            PC_NOIR_normal= new Font(typefacexx, 11,Font.NORMAL, BaseColor.RED);

            //Pour l'entete
            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);
            //Create Table
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            // The two 45% blocks hold the ministry text and the republic text. The middle 10%
            // holds the image cell.
            table.setWidths(new int[]{45,10, 45});

            ajoutCell_nbordv_cf(table,"MINISTERE DE L\'EDUCATION NATIONALE",PP_NOIR);
            ajoutCell_nbordv(table); ajoutCell_nbordv_cf(table,"REPUBLIQUE DE COTE D\'IVOIRE",PP_NOIR);
            ajoutCell_nbordv_cf(table,"ET DE L\'ALPHABETISATION\n" +
                    "-----------\n" +
                    "DIRECTION REGIONALE DE "+dren+"\n-----------",PP_NOIR);
            ajoutCell_nbordv(table);ajoutCell_nbordv_img(table);
            ajoutCell_nbordv_cf(table,"INSPECTION DE L\'ENSEIGNEMENT PRESCOLAIRE\n ET PRIMAIRE DE "+iep+
                    "\n\nECOLE PRIMAIRE PUBLIQUE "+ecole, PP_NOIR);
            ajoutCell_nbordv(table);
            ajoutCell_nbordv_cf(table,"Union - Discipline - Travail\n-----------\nANNEE SCOLAIRE: "+annee_scolaire_in, PP_NOIR);
            paragraphx.add(table);
            document.add(paragraphx);

            separerLine(document);
            //TITRE
            paragraphx = new Paragraph();
            PdfPTable table6 = new PdfPTable(1);
            table6.setWidthPercentage(100);
            ajoutCell__bcfx(table6,titre_eva,1,null,GP_JAUNE);
            paragraphx.add(table6);
            document.add(paragraphx);

            separerLine(document);
            paragraphx = new Paragraph();
            PdfPTable table2 = new PdfPTable(3);
            table2.setWidthPercentage(100);
            // The first two columns get zero width, so the statistics table in the third column
            // takes the full page width.
            table2.setWidths(new int[]{00, 00, 100});

            //col1
            PdfPCell cell = new PdfPCell();
            cell.setBorder(Rectangle.NO_BORDER);
            PdfPTable nestedTable = new PdfPTable(1);
            nestedTable.setWidthPercentage(100);
            ajoutCell_nbordv(nestedTable);cell.addElement(nestedTable);
            table2.addCell(cell);

            //col2
            PdfPCell cell_col21 = new PdfPCell();
            cell_col21.setBorder(Rectangle.NO_BORDER);
            PdfPTable table_col2 = new PdfPTable(1);
            table_col2.setWidthPercentage(100);
            ajoutCell_nbordv(table_col2);cell_col21.addElement(table_col2);
            table2.addCell(cell_col21);

            //col3 Statistique de la classe
            PdfPCell cell_col3 = new PdfPCell();
            cell_col3.setBorder(Rectangle.NO_BORDER);
            PdfPTable table_col3 = new PdfPTable(8);
            table_col3.setWidthPercentage(100);
            // Eight widths for the eight columns: the row label, six figures and OBS.
            table_col3.setWidths(new int[]{14, 12,12,12,12,12,12,14});
            Chunk titre = new Chunk("STATISTIQUES", GP_JAUNE);
            PdfPCell cellx = new PdfPCell(new Phrase(titre));
            // The title spans all eight columns and fills the first row by itself.
            cellx.setColspan(8);
            cellx.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellx.setPadding(2);
            cellx.setUseAscender(true);
            cellx.setUseDescender(true);
            table_col3.addCell(cellx);

            int total_ins=baseProEleve.Total_classe(Class_select);
            int total_gar=baseProEleve.Total_garcons(Class_select);
            int total_fil=baseProEleve.Total_filles(Class_select);

            //Ligne 2
            ajoutCell__bcf(table_col3,"",1, BaseColor.GRAY,MG_BLEU);
            ajoutCell__bcf(table_col3,"INSCRITS",1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,"PRESENTS",1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,"ABSENTS",1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,"NON ADMIS",1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,"ADMIS",1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,"% ADMIS",1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,"OBS",1, null,MG_BLEU);
            //Ligne 3
            ajoutCell__bcf(table_col3,"G",1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,""+total_gar,1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,""+total_garcons_present,1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,""+total_garcons_absent,1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,""+total_garcons_nadmis,1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,""+total_garcons_admis,1, null,PC_BLANC_normal);
            // calPourc gets the present count first and the admitted count second. The same order
            // is used for the girls' row and the total row.
            ajoutCell__bcf(table_col3,""+calPourc(total_garcons_present,total_garcons_admis),1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,"",1, null,PC_BLANC_normal);
            //Ligne 4
            ajoutCell__bcf(table_col3,"F",1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,""+total_fil,1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,""+total_filles_present,1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,""+total_filles_absent,1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,""+total_filles_nadmis,1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,""+total_filles_admis,1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,""+calPourc(total_filles_present,total_filles_admis),1, null,PC_BLANC_normal);
            ajoutCell__bcf(table_col3,"",1, null,PC_BLANC_normal);
            //Ligne 5
            ajoutCell__bcf(table_col3,"T",1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,""+total_ins,1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,""+total_classe_present,1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,""+total_classe_absent,1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,""+total_classe_nadmis,1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,""+total_classe_admis,1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,""+calPourc(total_classe_present,total_classe_admis),1, null,MG_BLEU);
            ajoutCell__bcf(table_col3,"",1, null,MG_BLEU);

            cell_col3.addElement(table_col3);
            table2.addCell(cell_col3);

            paragraphx.add(table2);
            document.add(paragraphx);


            separerLine(document);

            //RELEVE DE NOTE
            paragraphx = new Paragraph();
            PdfPTable table5 = new PdfPTable(1);
            table5.setWidthPercentage(100);
            // Ajouter des cellules au tableau externe
            ajoutCell__bcfx(table5,"RELEVES DE NOTES",1,null,GP_JAUNE);

            paragraphx.add(table5);
            document.add(paragraphx);

            //TABLEAU
            int[] columnWidths = {4, 12,28,8,8,8,8,8,8,8};
            paragraphx = new Paragraph();
            PdfPTable table7 = new PdfPTable(10);
            table7.setWidthPercentage(100);
            table7.setWidths(columnWidths);
            // Entete du tableau

            ajoutCell__bcf(table7,"N°",1,null,PM_VERT);
            ajoutCell__bcf(table7,"MATRICULE",1,null,PM_VERT);
            ajoutCell__bcf(table7,"NOM ET PRENOMS",0,null,PM_VERT);
            ajoutCell__bcf(table7,"C1",1,null,PM_VERT);
            ajoutCell__bcf(table7,"C2",1,null,PM_VERT);
            ajoutCell__bcf(table7,"C3",1,null,PM_VERT);
            ajoutCell__bcf(table7,"C4",1,null,PM_VERT);
            ajoutCell__bcf(table7,"TOT",1,null,PM_VERT);
            ajoutCell__bcf(table7,"MGA",1,null,PM_VERT);
            ajoutCell__bcf(table7,"DFA",1,null,PM_VERT);

            // Two integer digits and two decimals: 7.5 prints as "07.50" and 15 as "15.00". The
            // decimal separator follows the default locale, so a French locale gives "07,50".
            DecimalFormat df = new DecimalFormat("00.00");
            cursore.getCount();
            int n=1;
            // On an empty cursor, moveToFirst returns false and isAfterLast is already true, so
            // the loop body never runs and the table keeps only its header row.
            cursore.moveToFirst();
            while (!cursore.isAfterLast()) {
                // Columns 1, 11, 12 and 13 are read by position, so pClaxPro_liste_newc and
                // pClaxPro_liste_newcal must return the same column layout: student id at 1, then
                // MGA total, MGA average and decision at 11 to 13.
                String id_eleve=cursore.getString(1);
                moy_eva_1=baseProEva1.Moyenne(id_eleve);
                moy_eva_2=baseProEva2.Moyenne(id_eleve);
                moy_eva_3=baseProEva3.Moyenne(id_eleve);
                moy_eva_4=baseProEva4.Moyenne(id_eleve);
                mga_total=cursore.getDouble(11);
                mga_moy=cursore.getDouble(12);
                mga_decision=cursore.getString(13);

                String num=""+n;
                String nom_eleve=baseProEleve.Nom_prenoms(id_eleve);
                String mat_eleve=baseProEleve.Matricule(id_eleve);
                String sexe_eleve=baseProEleve.Sexe(id_eleve);
                String m1=""+df.format(moy_eva_1);
                String m2=""+df.format(moy_eva_2);
                String m3=""+df.format(moy_eva_3);
                String m4=""+df.format(moy_eva_4);
                String tot=""+df.format(mga_total);
                String moy=""+df.format(mga_moy);
                String dec=mga_decision;
                // "Néant" is the stored placeholder for a missing matricule, and it is printed as
                // an empty cell.
                if(mat_eleve.equals("Néant")){mat_eleve="";}

                // Rows whose sexe is exactly "F" use PC_NOIR_normal, which is drawn in red. Every
                // other value, including an empty one, gets the black font.
                if(sexe_eleve.equals("F")){
                    ajoutCell__bcf(table7,num,1,null,PC_NOIR_normal);
                    ajoutCell__bcf(table7,mat_eleve,1,null,PC_NOIR_normal);
                    ajoutCell__bcf(table7,nom_eleve,0,null,PC_NOIR_normal);
                    ajoutCell__bcf(table7,m1,1,null,PC_NOIR_normal);
                    ajoutCell__bcf(table7,m2,1,null,PC_NOIR_normal);
                    ajoutCell__bcf(table7,m3,1,null,PC_NOIR_normal);
                    ajoutCell__bcf(table7,m4,1,null,PC_NOIR_normal);
                        ajoutCell__bcf(table7,tot,1,null,PC_NOIR_normal);
                        ajoutCell__bcf(table7,moy,1,null,PC_NOIR_normal);
                        ajoutCell__bcf(table7,dec,1,null,PC_NOIR_normal);

                }else{
                    ajoutCell__bcf(table7,num,1,null,PP_NOIR_normal);
                    ajoutCell__bcf(table7,mat_eleve,1,null,PP_NOIR_normal);
                    ajoutCell__bcf(table7,nom_eleve,0,null,PP_NOIR_normal);
                    ajoutCell__bcf(table7,m1,1,null,PP_NOIR_normal);
                    ajoutCell__bcf(table7,m2,1,null,PP_NOIR_normal);
                    ajoutCell__bcf(table7,m3,1,null,PP_NOIR_normal);
                    ajoutCell__bcf(table7,m4,1,null,PP_NOIR_normal);

                        ajoutCell__bcf(table7,tot,1,null,PP_NOIR_normal);
                        ajoutCell__bcf(table7,moy,1,null,PP_NOIR_normal);
                        ajoutCell__bcf(table7,dec,1,null,PP_NOIR_normal);

                }
                n++;
                cursore.moveToNext();
            }
            cursore.close();


            paragraphx.add(table7);
            document.add(paragraphx);

            separerLine(document);


            paragraphx = new Paragraph();
            PdfPTable table8 = new PdfPTable(10);
            table8.setWidthPercentage(100);
            table8.setWidths(columnWidths);

            cursorex.moveToFirst();
            while (!cursorex.isAfterLast()) {
                String id_eleve = cursorex.getString(1);

                // n was not reset after the first loop. With 30 rows above, the first row here is
                // numbered 31.
                String num = "" + n;
                String nom_eleve = baseProEleve.Nom_prenoms(id_eleve);
                String mat_eleve = baseProEleve.Matricule(id_eleve);
                String sexe_eleve = baseProEleve.Sexe(id_eleve);

                if (mat_eleve.equals("Néant")) {mat_eleve = "";}
                // These students have no marks on this report, so every score cell and the
                // decision stay empty.
                String dec = "";
                String m1 = "";
                String m2 = "";
                String m3 = "";
                String m4 = "";
                String tot = "";
                String moy = "";

                if (sexe_eleve.equals("F")) {
                    ajoutCell__bcf(table8, num, 1, null, PC_NOIR_normal);
                    ajoutCell__bcf(table8, mat_eleve, 1, null, PC_NOIR_normal);
                    ajoutCell__bcf(table8, nom_eleve, 0, null, PC_NOIR_normal);
                    ajoutCell__bcf(table8, m1, 1, null, PC_NOIR_normal);
                    ajoutCell__bcf(table8, m2, 1, null, PC_NOIR_normal);
                    ajoutCell__bcf(table8, m3, 1, null, PC_NOIR_normal);
                    ajoutCell__bcf(table8, m4, 1, null, PC_NOIR_normal);
                    ajoutCell__bcf(table8, tot, 1, null, PC_NOIR_normal);
                    ajoutCell__bcf(table8, moy, 1, null, PC_NOIR_normal);
                    ajoutCell__bcf(table8, dec, 1, null, PC_NOIR_normal);

                } else {
                    ajoutCell__bcf(table8, num, 1, null, PP_NOIR_normal);
                    ajoutCell__bcf(table8, mat_eleve, 1, null, PP_NOIR_normal);
                    ajoutCell__bcf(table8, nom_eleve, 0, null, PP_NOIR_normal);
                    ajoutCell__bcf(table8, m1, 1, null, PP_NOIR_normal);
                    ajoutCell__bcf(table8, m2, 1, null, PP_NOIR_normal);
                    ajoutCell__bcf(table8, m3, 1, null, PP_NOIR_normal);
                    ajoutCell__bcf(table8, m4, 1, null, PP_NOIR_normal);
                    ajoutCell__bcf(table8, tot, 1, null, PP_NOIR_normal);
                    ajoutCell__bcf(table8, moy, 1, null, PP_NOIR_normal);
                    ajoutCell__bcf(table8, dec, 1, null, PP_NOIR_normal);

                }
                n++;
                cursorex.moveToNext();
            }
            cursorex.close();


            paragraphx.add(table8);
            document.add(paragraphx);
            separerLine(document);
            separerLine(document);

            //===============================
            //Emeregement
            paragraphx = new Paragraph();
            PdfPTable table10 = new PdfPTable(3);
            table10.setWidthPercentage(100);
            table10.setWidths(new int[]{30,30, 40});

            ajoutCell_nbordv(table10);
            ajoutCell_nbordv(table10);
            // The place and date are left as dotted blanks to be filled in by hand on the
            // printout.
            ajoutCell_nbordv_cf(table10,"Fait à..................le....../....../20....",PP_NOIR_normal);
            paragraphx.add(table10);
            document.add(paragraphx);

            separerLine(document);

            //SIGNATURES
            paragraphx = new Paragraph();
            PdfPTable table9 = new PdfPTable(3);
            table9.setWidthPercentage(100);
            table9.setWidths(new int[]{30,40, 30});

            ajoutCell_nbordv_cf(table9,"Nom, Prenoms et Signature du maitre charge du cours",PP_NOIR_normal);
            ajoutCell_nbordv_cf(table9,"Nom, Prenoms, Signature et Cachet du Directeur d'ecole",PP_NOIR_normal);
            ajoutCell_nbordv_cf(table9,"Le Chef de Circonscription",PP_NOIR_normal);

            paragraphx.add(table9);
            document.add(paragraphx);

            //Fermez le document et le fichier de sortie
            document.close();
            Toast.makeText(this, "Succes!", Toast.LENGTH_SHORT).show();
            hideProgressBar();
            sono.playHitSound();
            //OUVRIR
            visualiser(pdfFileName);


        }catch (FileNotFoundException e) {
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
     * Registers a listener that stays attached. Every later change under this user's node fires it
     * again and stores the "Sup10" value through Mod_RE(1, ...). contactIDx must be set before
     * this call.
     */
    public void UpDateRE() {
        myRef = database.getReference(pClax_pro_users22).child(contactIDx);
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing user node is ignored, and nothing is stored.
                if(snapshot.exists()){
                    String Sup10_n   =snapshot.child("Sup10").getValue().toString();
                    baseProUser.Mod_RE(1,Sup10_n);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
    /**
     * Sends the student list under the node of ContactUser, and only when the list holds at least
     * one entry. elevesInfosx must already be assigned.
     */
    public void EnvoiD() {
        myRef = database.getReference(pClax_pro_students22).child(ContactUser);
        if(elevesInfosx.size()>0){
            new Update_data_to_fire(getApplicationContext(), database,myRef, elevesInfosx).execute();
        }
    }

    private void openFile(Uri pickerInitialUri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");

        // Optionally, specify a URI for the file that should appear in the
        // system file picker when it loads.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);

        // Request code 2 identifies the result of the open picker. The result handler must tell it
        // apart from code 1 of createFile.
        startActivityForResult(intent, 2);
    }
    private void createFile(Uri pickerInitialUri, String fileName) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);

        // Optionally, specify a URI for the file that should appear in the
        // system file picker when it loads.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);

        // Request code 1 identifies the result of the create picker, as opposed to code 2 of
        // openFile.
        startActivityForResult(intent, 1);
    }
    private boolean permettre(){
        return true;
    }


}
