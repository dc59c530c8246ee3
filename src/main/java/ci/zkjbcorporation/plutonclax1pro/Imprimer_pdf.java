/*
 * Builds a printable class list for the selected class and hands it to the Android print service.
 * onCreate reads every student row of that class from baseProEleve into elevesInfos. htmlDoc then
 * turns that list, plus school header values from baseProUser, into one HTML page that is loaded
 * into the WebView. When the page finishes loading, the WebViewClient shows the print button and
 * calls Imprimerxx, which opens the system print dialog for the WebView's content. The order is
 * therefore: read rows, build HTML, load the page, then print.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class Imprimer_pdf extends AppCompatActivity
{
    BasePro_eleve baseProEleve;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;
    BasePro_User baseProUser;
    BasePro_para_eva1 baseProParaEva1;
    Cursor cursor;
    WebView mapagex;
    FloatingActionButton imprimer;

    String DocHtml;
    /**
     * htmlDoc appends to this builder and never clears it, so each call adds another header and
     * table after what earlier calls wrote. onCreate creates it once, before the single call.
     */
    private StringBuilder dataxxz;
    /**
     * Used as the print job name passed to PrintManager.
     */
    String Nomdoc = "zkjb";
    /**
     * These defaults are replaced in onCreate by the values stored for the user.
     */
    String Eva_select = "eva1";
    String Class_select = "PS";
    /**
     * Set from the pdfID intent extra, or null if the extra is absent.
     */
    String id_pdf = "";

    List<Eleves_infos_in> elevesInfos;
    // Noms des colonnes
    private static final String COL_2 = "Id_pro";
    private static final String COL_3 = "Nom_prenoms";
    private static final String COL_4 = "Nationalite";
    private static final String COL_5 = "classe_select";
    private static final String COL_6 = "Sexe";
    private static final String COL_7 = "Date_nais";
    private static final String COL_8 = "Lieu_nais";
    private static final String COL_9 = "Redoublant";
    private static final String COL_10 = "Lien_stok_photo";
    private static final String COL_11 = "Nom_photo";
    private static final String COL_12 = "Tele_photo";
    private static final String COL_13 = "Matricule";
    private static final String COL_14 = "Conctact";
    private static final String COL_15 = "Scolarit_tot";
    private static final String COL_16 = "Scolarit_clas";
    private static final String COL_17 = "Status_online";
    private static final String COL_18 = "Date_modification";
    private static final String COL_19 = "Age";
    private static final String COL_20 = "Info_c2";
    private static final String COL_21 = "Info_c3";
    private static final String COL_22 = "Info_c4";
    private static final String COL_23 = "Info_c5";
    private static final String COL_24 = "Info_c6";
    private static final String COL_25 = "Info_c7";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imprimer_pdf);

        Intent value = getIntent();
        id_pdf = value.getStringExtra("pdfID");
        baseProEleve = new BasePro_eleve(this);
        baseProEva1 = new BasePro_eva1(this);
        baseProEva2 = new BasePro_eva2(this);
        baseProEva3 = new BasePro_eva3(this);
        baseProEva4 = new BasePro_eva4(this);
        baseProMga = new BasePro_mga(this);
        baseProUser = new BasePro_User(this);
        baseProParaEva1 = new BasePro_para_eva1(this);
        Eva_select = baseProUser.Eva_select();
        Class_select = baseProUser.Classe_select();
        // Returns the rows of the class selected in the user store, so Class_select must be set
        // before this call.
        cursor = baseProEleve.pClaxPro_liste_new(Class_select);
        elevesInfos = new ArrayList<>();
        // On an empty cursor, moveToFirst fails and isAfterLast is already true. The loop then
        // does not run, the list stays empty, and the page shows a header row with no student
        // rows.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Columns 1 to 24 are passed by position to the 24-argument constructor, and column 0
            // is not read. This depends on the column order returned by pClaxPro_liste_new.
            elevesInfos.add(new Eleves_infos_in(cursor.getString(1),
                    cursor.getString(2), cursor.getString(3), cursor.getString(4),
                    cursor.getString(5), cursor.getString(6), cursor.getString(7),
                    cursor.getString(8), cursor.getString(9), cursor.getString(10),
                    cursor.getString(11), cursor.getString(12), cursor.getString(13),
                    cursor.getString(14), cursor.getString(15), cursor.getString(16),
                    cursor.getString(17),  cursor.getString(18), cursor.getString(19),
                    cursor.getString(20), cursor.getString(21), cursor.getString(22),
                    cursor.getString(23), cursor.getString(24)));
            cursor.moveToNext();
        }
        // The cursor is closed once its rows are copied, before any HTML is built.
        cursor.close();
        dataxxz = new StringBuilder();

        mapagex = findViewById(R.id.mapagex);
        imprimer = findViewById(R.id.imprimer);

        mapagex.setWebViewClient(new WebViewClient()
        {
            // Returning false lets the WebView load any followed link itself rather than handing
            // it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                return false;
            }

            // Runs each time a page finishes loading in this view, so any further navigation
            // inside it would start another print job.
            @Override
            public void onPageFinished(WebView view, String url)
            {
                imprimer.setVisibility(View.VISIBLE);
                Imprimerxx(view);
            }
        });

       // htmlDoc must run after elevesInfos is filled and dataxxz is created above. With a null
       // base URL, the logo is still referenced by its absolute android_asset address.
       DocHtml = htmlDoc();
        mapagex.loadDataWithBaseURL(null, DocHtml, "text/html", "UTF-8", null);

        // Printing is requested from onPageFinished, once the page has loaded.
    }

    /**
     * Assembles the page from three pieces: the header block with the region, inspection and
     * school values from baseProUser, a table caption naming the class, and one row per student.
     * Values are concatenated as they are, so a null value appears as the text null.
     */
    public String htmlDoc()
    {
        String dren = baseProUser.Dren();
        String iep = baseProUser.Iep();
        String ecole = baseProUser.Ecole();
        String clas_1 = baseProUser.Classe_select();

        String enteteX = "<div id=\"entete\">\n" +
                "<div id=\"entete_gauche\">\n" +
                "<p>MINISTERE DE L'EDUCATION NATIONALE,<br/>DE L'ENSEIGNEMENT TECHNIQUE ET DE LA<br/>FORMATION PROFESSIONNELLE</p>\n" +
                "<p>--------</p>\n" +
                "<p>"+dren+"</p>\n" +
                "<p>--------</p>\n" +
                "<p><img src=\"file:///android_asset/img/logo_armoirie.png\" alt=\"Logo deZozor\" id=\"logo\" height=\"50\" width=\"50\" /></p>\n" +
                "<p>"+iep+"</p>\n" +
                "</div>\n" +
                "<div id=\"entete_droite\">\n" +
                "   <p>REPUBLIQUE DE COTE D'IVOIRE</p>\n" +
                "   <p>--------</p>\n" +
                "   <p>Union - Discipline - Travail</p>\n" +
                "   <p>--------</p>\n" +
                "   <p>Année Scolaire :2020-2021</p>\n" +
                "   <p>--------</p>\n" +
                "   <p>"+ecole+"</p>\n" +
                "</div>\n" +
                "</div>";

        String titre = "<caption>LISTE DE CLASSE "+clas_1+"</caption>";

        dataxxz.append(enteteX);

        dataxxz.append("<table>");
        dataxxz.append(titre);
        dataxxz.append("<thead>\n" +
                "<tr >\n" +
                "<th class=\"num\">N°</th>\n" +
                "<th class=\"matricule\">MATRICULE</th>\n" +
                "<th class=\"nom_prenom\">NOM ET PRÉNOMS</th>\n" +
                "<th class=\"sexe\">SEXE</th>\n" +
                "<th class=\"date_nais\">DATE NAIS</th>\n" +
                "<th class=\"redouble\">RED</th>\n" +
                "<th class=\"redouble\">AGE</th>\n" +
                "<th class=\"redouble\">SC</th>\n" +
                "<th class=\"redouble\">ST</th>\n" +
                "<th class=\"vide\">ABAND.</th>\n" +
                "</tr>\n" +
                "</thead>");

        dataxxz.append("<tbody>");

        // Running row number starting at 1; for example, the third student in elevesInfos is shown
        // as 3.
        int num = 1;

        for (Eleves_infos_in eleves_infos : elevesInfos)
        {
            String nom_prenoms = eleves_infos.nom_prenomsb;
            String sexe = eleves_infos.sexeb;
            String date_nais = eleves_infos.date_naisb;
            String redouble = eleves_infos.redoublantb;
            String matricule = eleves_infos.matriculeb;
            String Scolarit_clas = eleves_infos.scolarit_clasb;
            String Scolarit_tot = eleves_infos.scolarit_totb;
            String Age = eleves_infos.ageb;

            // Ten cells, matching the ten header columns above; the last cell, under ABAND., is
            // left empty.
            String XDataTa = "" +
                    "<tr>\n" +
                    "<td>"+num+"</td>\n" +
                    "<td>"+matricule+"</td>\n" +
                    "<td class=\"nom_prenom_in\">"+nom_prenoms+"</td>\n" +
                    "<td>"+sexe+"</td>\n" +
                    "<td>"+date_nais+"</td>\n" +
                    "<td>"+redouble+"</td>\n" +
                    "<td>"+Age+"</td>\n" +
                    "<td>"+Scolarit_clas+"</td>\n" +
                    "<td>"+Scolarit_tot+"</td>\n" +
                    "<td></td>\n" +
                    "</tr>";

            dataxxz.append(XDataTa);
            num++;
        }

        dataxxz.append("</tbody>");
        dataxxz.append("</table>");
        // The inline style block, placed after the body, sets the borders, centered cells and
        // column widths for the table and the two floated header columns.
        String docx = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><meta content='width=device-width, initial-scale=1, maximum-scale=1, user-scalable=yes' name='viewport'><link href=\"style1.css\" rel=\"stylesheet\" type=\"text/css\" /><script src=\"javasc.js\" type=\"text/javascript\"></script><title>FICHES PEDA</title></head>"+
        "<body>"+dataxxz+"</body>"+
        "<style type=\"text/css\">\n table\n {\n   border-collapse: collapse;\n   width: 100%;\n   margin-top: 10px;\n }\t\n th \n {\n   border: 1px solid black;\n   font-size: small;\n }\n td \n {\n   border: 1px solid black;\n   text-align: center;\n   font-size: small;\n }\n .vide\n {\n   width: 50px;\n }\n .nom_prenom_in\n {\n   text-align: left;\n   padding-left: 2px;\n }\n .matricule\n {\n   width: 60px;\n }\n .num\n {\n   width: 20px;\n }\n .sexe\n {\n   width: 20px;\n }\n .date_nais\n {\n   width: 80px;\n }\n .redouble\n {\n   width: 20px;\n }\n #entete_droite\n {\n   float: right;\n   align-content: center;\n   display: block;\n }\n #entete_droite p,#entete_gauche p\n {\n   text-align: center;\n   font-size: small;\n   margin: 2px;\n }\n #entete_gauche\n {\n   float: left;\n   display: block; \n   margin-bottom: 10px;\n }\n</style></html>";
        return docx;
    }


    /**
     * Creates the print adapter from the WebView's current content and opens the system print
     * dialog with default attributes, where the user picks a printer or PDF output. Calling it
     * before the page has loaded would print incomplete content.
     */
    public void Imprimerxx(WebView webv)
    {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webv.createPrintDocumentAdapter();
        printManager.print(Nomdoc, printAdapter, new PrintAttributes.Builder().build());
    }

    /**
     * Closes the activity directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }
}
