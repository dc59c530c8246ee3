/*
 * Loads the selected class's students from the local tables into three in-memory lists (whole
 * class, boys, girls), builds the tabs and, when online, uploads that roster to Firebase. Menu
 * actions turn those lists and the local evaluation tables into documents: roster, boys' and
 * girls' PDFs, a summary PDF, one PV PDF per evaluation, an annual-average PV, and XLS and CSV
 * registers. Each PDF builder shows the shared spinner, deletes any file of the same name in the
 * external files folder, writes header, tables and signatures with iText, then opens the result
 * through visualiser. The evaluation PV depends on shared fields: per-subject values are read
 * first, and comp counts the columns from them, so that read must come before comp. The sync
 * action downloads students from Firebase and inserts only the ones missing locally.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class principale2 extends AppCompatActivity {

    /**
     * Four cursors kept as fields. cursor feeds the roster load in onCreate, cursore walks the
     * graded rows of a PV, cursorex walks the students without marks, and cursorxxx reads the
     * evaluation parameters. On the normal path each one is closed by the method that opened it,
     * after its last row has been read.
     */
    Cursor cursor, cursore, cursorex, cursorxxx;
    /**************************************** colonnes eleves ************************************/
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
    /**************************************** colonnes mga ************************************/
    private static final String COL_1M = "ID";
    private static final String COL_2M = "Id_pro";

    private static final String COL_3M = "moy_eva_1";

    private static final String COL_4M = "moy_eva_2";

    private static final String COL_5M = "moy_eva_3";

    private static final String COL_6M = "moy_eva_4";
    private static final String COL_7M = "moy_eva_1c";
    private static final String COL_8M = "moy_eva_2c";
    private static final String COL_9M = "moy_eva_3c";
    private static final String COL_10M = "moy_eva_4c";
    private static final String COL_11M = "formule_mga";
    private static final String COL_12M = "mga_total";
    private static final String COL_13M = "mga_moy";
    private static final String COL_14M = "mga_decision";
    private static final String COL_15M = "mga_rang";
    private static final String COL_16M = "mga_rang_t";
    private static final String COL_17M = "status_online";
    private static final String COL_18M = "date_modification";
    private static final String COL_19M = "date_synchro";
    private static final String COL_20M = "ext_1";
    private static final String COL_21M = "ext_2";
    private static final String COL_22M = "ext_3";
    private static final String COL_23M = "ext_4";
    private static final String COL_24M = "ext_5";
    private static final String COL_25M = "ext_6";
    /**************************************** colonnes eva1 ************************************/

    private static final String COL_2w = "Id_pro";

    private static final String COL_3w = "eva1_expl_tex";

    private static final String COL_4w = "eva1_eveil_mil";
    private static final String COL_5w = "eva1_expr_ecrite";
    private static final String COL_6w = "eva1_orthographe";

    private static final String COL_7w = "eva1_mathematique";
    private static final String COL_8w = "eva1_copie";


    private static final String COL_9w = "eva1_lecture";

    private static final String COL_10w = "eva1_dessin";
    private static final String COL_11w = "eva1_graphisme";
    private static final String COL_12w = "eva1_eps";

    private static final String COL_13w = "eva1_edhc";

    private static final String COL_14w = "eva1_chant";
    private static final String COL_15w = "eva1_poesie";
    private static final String COL_16w = "eva1_total";
    private static final String COL_17w = "eva1_moy";
    private static final String COL_18w = "eva1_decision";
    private static final String COL_19w = "eva1_rang";
    private static final String COL_20w = "eva1_rang_t";
    private static final String COL_21w = "status_online";
    private static final String COL_22w = "date_modification";
    private static final String COL_23w = "date_synchro";
    private static final String COL_24w = "ext_1";
    private static final String COL_25w = "ext_2";

    private static final String COL_4x = "eva1_expl_tex";
    private static final String COL_5x = "eva1_eveil_mil";
    private static final String COL_6x = "eva1_expr_ecrite";
    private static final String COL_7x = "eva1_orthographe";
    private static final String COL_8x = "eva1_mathematique";
    private static final String COL_9x = "eva1_copie";
    private static final String COL_10x = "eva1_lecture";
    private static final String COL_11x = "eva1_dessin";
    private static final String COL_12x = "eva1_graphisme";
    private static final String COL_13x = "eva1_eps";
    private static final String COL_14x = "eva1_edhc";
    private static final String COL_15x = "eva1_chant";
    private static final String COL_16x = "eva1_poesie";
    private static final String COL_17x = "eva1_total";
    private static final String COL_18x = "eva1_moy";

    private AppBarLayout appbarlayoutxp2;
    private Toolbar toolbarxp2;
    private TabLayout tablayoutxp2;
    private ViewPager viewpagerx;
    /**
     * Views and the pager adapter are bound once in onCreate. The adapter's tab list is fixed from
     * the class counts taken at that moment.
     */
    private ViewPageAdapter adapter;
    /**
     * Class name read once in onCreate from the user table. It filters every local query, goes
     * into the export file names and becomes the title of the first menu item.
     */
    String Class_select;
    /**
     * Key of this user's node under the users node, read in onCreate; UpDateRE listens on the node
     * it names.
     */
    String contactIDx;
    String userIDx;
    /**
     * Shared reference reassigned by Appel_infos, UpDateRE and EnvoiD. Each method sets it just
     * before use, so none depends on the value another left behind.
     */
    DatabaseReference myRef_v,myRef;
    FirebaseDatabase database;
    private FirebaseInstanceId firebaseInstanceId;
    private FirebaseAuth mAuth;
    DatabaseReference RootRef;
    /**
     * One spinner shared by the sync and by every export; each caller pairs showProgressBar with
     * hideProgressBar on its success and caught-failure paths.
     */
    ProgressDialog progressDialog;
    /**
     * Local table helpers, one per table, all built in onCreate before the first query runs.
     */
    BasePro_User baseProUser;
    /**
     * d_tab_r is a second helper of the same type over the student table, built the same way; the
     * summary export uses it for the age-10 counts only.
     */
    BasePro_eleve baseProEleve,d_tab_r;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;
    private Dialog monDialog, monDialog_2;
    /**
     * Full class roster from the local database, filled in onCreate. The _g and _f lists are built
     * from it by sex.
     * Creer_pdf_liste reads elevesInfosx, Creer_pdf_fil reads elevesInfosx_f and Creer_pdf_gar
     * reads elevesInfosx_g. Each must be filled before its export runs.
     */
    List<Eleves_infos_in> elevesInfosx;
    List<Eleves_infos_in> elevesInfosx_g;
    List<Eleves_infos_in> elevesInfosx_f;
    /**
     * Students downloaded by Appel_infos. The list is cleared and refilled on each non-empty read,
     * then merged into the local table by Control_add.
     */
    List<Eleves_infos> elevesInfos;
    private String Id_pro;
    String Id_prob = "";
    String Nom_prenomsb = "";
    String Nationaliteb = "";
    String classe_selectb = "";
    String Sexeb = "";
    String Date_naisb = "";
    String Lieu_naisb = "";
    String Redoublantb = "";
    String Lien_stok_photob = "";
    String Nom_photob = "";
    String Tele_photob = "";
    String Matriculeb = "";
    int Conctactb = 0;
    int Scolarit_totb = 0;
    int Scolarit_clasb = 0;
    String Status_onlineb = "";
    String Date_modificationb = "";
    int Ageb = 0;
    String Info_c2b = "";
    String Info_c3b = "";
    String Info_c4b = "";
    String Info_c5b = "";
    String Info_c6b = "";
    String Info_c7b = "";

    /********************************************** eva1 ****************************************************/
    double eva1_expl_tex,eva1_eveil_mil,eva1_expr_ecrite,eva1_orthographe,eva1_mathematique,eva1_copie,
            eva1_lecture,eva1_dessin,eva1_graphisme,eva1_eps,eva1_edhc,eva1_chant,eva1_poesie;
    /**
     * Averages of one student for the four evaluations, overwritten for each row in Creer_MGA from
     * each evaluation helper's Moyenne.
     */
    double moy_eva_1,moy_eva_2,moy_eva_3,moy_eva_4,moy_eva_1c,moy_eva_2c,moy_eva_3c,moy_eva_4c;
    double eva1_moy_1_v,eva1_total;
    /**
     * Per-subject values from the evaluation parameter row, read at the start of Creer_pv. A value
     * of 0 hides that subject's column in every PV table, and each value is also passed as the
     * bound to the matching nbAd_ count. The fields keep the last values read until the next
     * Creer_pv.
     */
    double eva1v_expl_tex,eva1v_eveil_mil,eva1v_expr_ecrite,eva1v_orthographe,eva1v_mathematique,eva1v_copie,
            eva1v_lecture,eva1v_dessin,eva1v_graphisme,eva1v_eps,eva1v_edhc,eva1v_chant,eva1v_poesie;
    double eva1v_moy_1_v,eva1v_total;
    double eva2_moy_1_v,eva2_total;

    int nb_fil3,nb_gar3, nb_tot3;
    String eva1_decision,eva2_decision,eva3_decision, eva4_decision,evamga_decision,eva1_rang,eva1_rang_t,
            eva2_rang,eva2_rang_t,eva3_rang,eva3_rang_t,eva4_rang,eva4_rang_t,evamga_rang,evamga_rang_t;
    private String mga_decision;
    double eva3_moy_1_v,eva3_total;
    double eva4_moy_1_v,eva4_total;
    double evamga_moy_1_v,evamga_total;
    double mga_moy,mga_total;
    /**
     * Sound player: click on menu actions, a hit sound after a successful export, and another
     * sound when the sync finds no network.
     */
    private sonorisation sono;
    /**
     * Builder reused by every CSV export; Generer_csv empties it before appending.
     */
    private StringBuilder dataxxz;
    /**
     * Boy and girl counts of the selected class, taken in onCreate only to decide whether the Gar.
     * and Fil. tabs exist.
     */
    private int effectifg=0,effectiff=0;

    /**
     * Key of the class's node under the students node, used both for the download in Appel_infos
     * and for the upload in EnvoiD.
     */
    String ContactUser="";

    /**
     * Helper over the evaluation parameter table whose row gives the eva1v_ values.
     */
    BasePro_para_eva1  baseProParaEva1;

    /**
     * These codes equal the literal request codes passed by createFile (1) and openFile (2).
     */
    private static final int CREATE_FILE = 1;
    private static final int PICK_PDF_FILE = 2;

    /**
     * Last cell built by the ajoutCell helpers. Each helper assigns a fresh cell before adding it,
     * so the value carries no meaning between calls.
     */
    private PdfPCell cell;
    /**
     * Reused wrapper: each section of a PDF creates a new Paragraph, adds one table to it and
     * hands it to the document.
     */
    private Paragraph paragraphx;

    /**
     * Holds whichever help dialog was shown last; each Dialog_ method replaces it with a new
     * instance.
     */
    private Dialog dialog;


    //*********************************************************************mga***************************

    String drenetfp_r="",iepp_r="",epp_r="",date_r="", classeex="";

    /**
     * Per-subject counters start at 0. Reset them before a second pass, or the counts carry over.
     * One flag per subject, set to 1 in comp() when that subject's column is shown.
     */
    int eva1vx_expl_tex = 0, eva1vx_eveil_mil = 0, eva1vx_expr_ecrite = 0, eva1vx_orthographe = 0, eva1vx_mathematique = 0,
            eva1vx_copie = 0, eva1vx_lecture = 0, eva1vx_dessin = 0, eva1vx_graphisme = 0,
            eva1vx_eps = 0, eva1vx_edhc = 0, eva1vx_chant = 0, eva1vx_poesie = 0;

    String Eva_select = "";
    /**
     * Per-subject counts returned by the evaluation helpers, filled by the chosen branch of
     * Creer_pv and printed in its per-discipline rows. They persist between calls.
     */
    int nbAd_expltex_trim1 = 0, nbAd_evmilieu_trim1 = 0, nbAd_expEcrit_trim1 = 0, nbAd_Ortho_trim1 = 0,
            nbAd_Math_trim1 = 0, nbAd_copie_trim1 = 0, nbAd_lecture_trim1 = 0, nbAd_dessin_trim1 = 0,
            nbAd_graph_trim1 = 0, nbAd_eps_trim1 = 0, nbAd_edhc_trim1 = 0,
            nbAd_chant_trim1 = 0, nbAd_poesie_trim1 = 0;
    /**
     * Title of the PV being built, set by the matching evaluation branch of Creer_pv or by
     * Creer_MGA.
     */
    String titre_eva = "";
    /**
     * Admission statistics of the PV being built, overwritten from the chosen evaluation or annual
     * table before the document is written. The inscription counts in the same table come from the
     * student table instead.
     */
    int total_classe = 0, total_garcons = 0,  total_filles = 0, total_classe_admis = 0,
            total_garcons_admis = 0,  total_filles_admis = 0, total_classe_nadmis = 0,
            total_garcons_nadmis = 0,  total_filles_nadmis = 0, total_classe_absent = 0,
            total_garcons_absent = 0,  total_filles_absent = 0, total_classe_present = 0,
            total_garcons_present = 0,  total_filles_present = 0;


    /**
     * HTML text written by SaveFile(StringBuilder); onCreate fills it with a fixed page.
     */
    StringBuilder html_mga;


    //*********************************************************************mga***************************

    /**
     * This value is printed in the header of all three exports.
     * Printed as-is in the header as the school year.
     * This school-year text is printed in the right column of the header.
     * This school year is printed as it is in the report header.
     */
    String annee_scolaire_in = "2023-2024";
    /**
     * The Firebase node names come from these values, whatever the field names say. Changing the
     * value moves all reads to another node.
     * These are the Firebase node names used by EnvoiD and UpDateRE for students and users.
     */
    String pClax_pro_students22 = "pClax_pro_students24";
    String pClax_pro_users22 = "pClax_pro_users24";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede the findViewById calls that follow, or every view lookup
        // would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principale2);


        /************************mise en forme de l'application *********************/

        appbarlayoutxp2 = findViewById(R.id.appbarlayoutxp2);
        toolbarxp2 = findViewById(R.id.toolbarxp2);
        tablayoutxp2 = findViewById(R.id.tablayoutxp2);
        viewpagerx = findViewById(R.id.viewpagerx);

        // Two dialogs created with this activity as context; the help dialogs below use the
        // separate dialog field.
        monDialog = new Dialog(this);
        monDialog_2 = new Dialog(this);

        // The helpers must exist before the class lookup and the count queries just below, which
        // all go through them.
        baseProUser = new BasePro_User(this);
        baseProEleve = new BasePro_eleve(this);
        d_tab_r = new BasePro_eleve(this);
        baseProEva1 = new BasePro_eva1(this);
        baseProEva2 = new BasePro_eva2(this);
        baseProEva3 = new BasePro_eva3(this);
        baseProEva4 = new BasePro_eva4(this);
        baseProMga = new BasePro_mga(this);
        baseProParaEva1 = new BasePro_para_eva1(this);

        // Class name, the two contact keys and the user id are read here a single time and kept in
        // fields for the life of the activity.
        Class_select =  baseProUser.Classe_select();
        contactIDx =  baseProUser.Classe_contact();
        userIDx =  baseProUser.ID_user();
        elevesInfos = new ArrayList<>();
        elevesInfosx = new ArrayList<>();
        elevesInfosx_g = new ArrayList<>();
        elevesInfosx_f = new ArrayList<>();
        ContactUser =  baseProUser.Contact();

        sono = new sonorisation(this);
        dataxxz = new StringBuilder();

        // These counts decide which tabs exist. A class with no boys gets no Gar. tab, so the tabs
        // after Rég. shift left: a girls-only class shows Rég., Fil., Eva., Sta., Doc.
        effectifg = baseProEleve.Total_garcons(Class_select);
        effectiff = baseProEleve.Total_filles(Class_select);

        setSupportActionBar(toolbarxp2);
        getSupportActionBar().setTitle("Pluton Clax 1 PRO");

        // Tabs are added in display order. Rég., Eva., Sta. and Doc. always exist; the two sex
        // tabs are inserted between Rég. and Eva. only when their count is not zero.
        adapter = new ViewPageAdapter(getSupportFragmentManager());
        adapter.AddFragment(new frag_registre(),"R\u00e9g.");
        if (effectifg!=0){
            adapter.AddFragment(new frag_garcons(),"Gar.");
        }

        if (effectiff!=0){
            adapter.AddFragment(new frag_filles(),"Fil.");
        }

        adapter.AddFragment(new frag_evaluation(),"Eva.");
        adapter.AddFragment(new frag_statistique(),"Sta.");
        adapter.AddFragment(new frag_doc(),"Doc.");



        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's page titles.
        viewpagerx.setAdapter(adapter);
        tablayoutxp2.setupWithViewPager(viewpagerx);

        /**************************************************************************************/
        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        // setCanceledOnTouchOutside(false) keeps a tap outside the spinner from closing it while a
        // sync or export is still running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgress(0);

        /**********************************************************************************/

         cursor = this.baseProEleve.pClaxPro_liste_new(Class_select);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            elevesInfosx.add(new Eleves_infos_in(cursor.getString(1),
                    cursor.getString(2), cursor.getString(3), cursor.getString(4),
                    cursor.getString(5), cursor.getString(6), cursor.getString(7),
                    cursor.getString(8), cursor.getString(9), cursor.getString(10),
                    cursor.getString(11), cursor.getString(12), cursor.getString(13),
                    cursor.getString(14), cursor.getString(15), cursor.getString(16),
                    cursor.getString(17),  cursor.getString(18), cursor.getString(19),
                    cursor.getString(20), cursor.getString(21), cursor.getString(22),
                    cursor.getString(23), cursor.getString(24)));

            // Only the exact codes M and F are sorted. A row with any other code goes into
            // elevesInfosx alone, so the boys' and girls' lists need not add up to the full list.
            if(cursor.getString(5).equals("M")){

                elevesInfosx_g.add(new Eleves_infos_in(cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), cursor.getString(4),
                        cursor.getString(5), cursor.getString(6), cursor.getString(7),
                        cursor.getString(8), cursor.getString(9), cursor.getString(10),
                        cursor.getString(11), cursor.getString(12), cursor.getString(13),
                        cursor.getString(14), cursor.getString(15), cursor.getString(16),
                        cursor.getString(17),  cursor.getString(18), cursor.getString(19),
                        cursor.getString(20), cursor.getString(21), cursor.getString(22),
                        cursor.getString(23), cursor.getString(24)));

            }

            if(cursor.getString(5).equals("F")){

                elevesInfosx_f.add(new Eleves_infos_in(cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), cursor.getString(4),
                        cursor.getString(5), cursor.getString(6), cursor.getString(7),
                        cursor.getString(8), cursor.getString(9), cursor.getString(10),
                        cursor.getString(11), cursor.getString(12), cursor.getString(13),
                        cursor.getString(14), cursor.getString(15), cursor.getString(16),
                        cursor.getString(17),  cursor.getString(18), cursor.getString(19),
                        cursor.getString(20), cursor.getString(21), cursor.getString(22),
                        cursor.getString(23), cursor.getString(24)));

            }

            // Advancing inside the loop is required; without moveToNext, isAfterLast never turns
            // true and the loop would not end.
            cursor.moveToNext();
        }
        //close the cursor
        cursor.close();

        /***********************************Mise a jour Redoubant ***********************/
        UpDateRE();

        // EnvoiD must run after the loop above, because it uploads elevesInfosx and does nothing
        // when that list is empty.
        if (internetx()){ EnvoiD();}

        /*****************************************************************************************************/
        //MGA
        html_mga = new StringBuilder();
        // A fixed HTML page is stored in html_mga; SaveFile(StringBuilder) writes whatever this
        // builder holds to mga.html.
        html_mga.append("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "\t<title>Pluton</title>\n" +
                "</head>\n" +
                "<body>\n" +
                "\n" +
                "\t<p><h1>ZKJB</h1></p>\n" +
                "\n" +
                "</body>\n" +
                "</html>");
    }

    /**
     * Writes the builder's text to mga.html in MyConstants.APP_DIR_DOC, replacing any file of that
     * name; getBytes uses the platform default charset. The folder must exist already, otherwise
     * FileOutputStream throws FileNotFoundException, which shows a toast.
     */
    private void SaveFile(StringBuilder htmlmga) {

        File folder=new File(MyConstants.APP_DIR_DOC);
        String filename="mga.html";
        FileOutputStream outputStream;
        File filex=new File(folder,filename);
        try {
            outputStream=new FileOutputStream(filex);
            outputStream.write(htmlmga.toString().getBytes());
            // A failing write raises IOException, which is only logged, while the
            // FileNotFoundException branch also shows a toast.
            outputStream.close();
            Log.d("SAVEFILE","SUCCESSFULL");
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            Toast.makeText(getApplicationContext(),"Erreur de syn:"+e,Toast.LENGTH_SHORT).show();
            Log.d("SAVEFILE","MSG"+e);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("SAVEFILE","MSG"+e);
        }
    }

    /***************************************************************************************************************
     *
     *
     * FONCTION DE CHARGEMENT DE LA BD GENERALE
     * *************************************************************************************************************/
    public void Appel_infos(){
        // Connectivity is checked first, so an offline device gets the sound and the help dialog
        // instead of a spinner waiting on Firebase.
        if (internetx()){

            showProgressBar();
           // Reads the class node under the students node named by pClax_pro_students22, keyed by
           // ContactUser, the same node EnvoiD writes to.
           myRef  = database.getReference(pClax_pro_students22).child(ContactUser);
           // The node is read once per call, so onDataChange runs once each time this method is
           // called. Every call rebuilds elevesInfos and calls Control_add again.
           myRef.addListenerForSingleValueEvent(new ValueEventListener() {
               @Override
               public void onDataChange(DataSnapshot snapshot) {

                   // An empty node ends the sync with a toast. elevesInfos keeps its earlier
                   // content, because clear runs only on the non-empty path.
                   if (snapshot.getChildrenCount()!=0){
                       elevesInfos.clear();

                       for (DataSnapshot dataSnapshot:snapshot.getChildren()){
                           // getValue maps each child through Firebase's class mapping, so the
                           // child keys must match the fields of Eleves_infos for them to be
                           // filled.
                           Eleves_infos elevesInfos1 = dataSnapshot.getValue(Eleves_infos.class);
                           elevesInfos.add(elevesInfos1);
                       }
                       // On this path Control_add is the one that dismisses the spinner, after all
                       // students are merged.
                       Control_add();
                   }else {
                       hideProgressBar();
                       Toast.makeText(getApplicationContext(),"Aucune information trouv\u00e9e",Toast.LENGTH_SHORT).show();
                   }
               }

               @Override
               public void onCancelled(DatabaseError error) {
                   // A cancelled read, for example on a permission error, hides the spinner and
                   // shows a generic error toast.
                   hideProgressBar();
                   Toast.makeText(getApplicationContext(),"Erreur signal\u00e9e",Toast.LENGTH_SHORT).show();
               }
           });
        }else{
            /*************************************************sonorisation*********************************************************/
            sono.playOverSound();
            /*****************************************************************************************************************/
            Dialog_inter();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_p2, menu);
        // menu.getItem(0) needs menu_p2 to hold at least one item; that item's title becomes the
        // class name.
        MenuItem item12 = menu.getItem(0);
        item12.setTitle(Class_select);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch tests the id on its own. An id matches at most one resource, so one action
        // runs per tap, synchronously on the main thread.
        int id = item.getItemId();
        //retour menu fichiers
        if (id == R.id.fichierx){
            Toast.makeText(this,"Fichers",Toast.LENGTH_SHORT).show();
        }
        //retour menu synchroniser
        if (id == R.id.synchro){
            // playing sound
            sono.playClickSound();
            Dialog_infodv();
        }
        //retour menu reglages evaluations
        if (id == R.id.para_evax){
            // playing sound
            sono.playClickSound();
            Dialog_info_para();
        }

        if (id == R.id.impr_cl_pdf){
            permettre();
            // The PDF is written under getExternalFilesDir(null) with nameFichier, and visualiser
            // opens it from that same folder.
            final String nameFichier = "Registre_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pdf_liste(nameFichier,nomPdf);
        }
        if (id == R.id.impr_cl_excel){
            // The Excel and CSV registers go to MyConstants.APP_DIR_DOC instead and are not opened
            // afterwards; only a toast and a sound confirm them.
            Generer_excel();
        }
        if (id == R.id.impr_cl_csv){
            Generer_csv();
        }
        if (id == R.id.impr_gar){
            permettre();
            // Boys' list, named Registre_gar_<class>.pdf, so it never replaces the full roster
            // file.
            final String nameFichier = "Registre_gar_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pdf_gar(nameFichier,nomPdf);
        }
        if (id == R.id.impr_fil){
            permettre();
            final String nameFichier = "Registre_fil_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pdf_fil(nameFichier,nomPdf);
        }
        if (id == R.id.impr_tab){
            permettre();
            // Summary table, named tableau_recap_<class>.pdf and built mostly from count queries
            // on the student table.
            final String nameFichier = "tableau_recap_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pdf_tabrecap(nameFichier,nomPdf);
        }
        // pv eva 1
        if (id == R.id.impr_eva1m){
            // The merit and alphabetical variants share the name eva1_<class>.pdf; for a class CP1
            // both write eva1_CP1.pdf, so running one replaces the file left by the other.
            permettre();
            String type = "eva1";
            String type2 = "merite";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        if (id == R.id.impr_eva1al){
            permettre();
            String type = "eva1";
            String type2 = "alphab";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        // pv eva 2
        if (id == R.id.impr_eva2m){
            // Same naming as the first evaluation with the eva2 prefix; the two orderings again
            // share one file name.
            permettre();
            String type = "eva2";
            String type2 = "merite";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        if (id == R.id.impr_eva2al){
            permettre();
            String type = "eva2";
            String type2 = "alphab";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        // pv eva 3
        if (id == R.id.impr_eva3m){
            // Third evaluation, eva3_<class>.pdf for both orderings.
            permettre();
            String type = "eva3";
            String type2 = "merite";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        if (id == R.id.impr_eva3al){
            permettre();
            String type = "eva3";
            String type2 = "alphab";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        // pv eva 4
        if (id == R.id.impr_eva4m){
            // Fourth evaluation, eva4_<class>.pdf for both orderings.
            permettre();
            String type = "eva4";
            String type2 = "merite";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        if (id == R.id.impr_eva4al){
            permettre();
            String type = "eva4";
            String type2 = "alphab";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        // pv MGA
        if (id == R.id.impr_mgam){
            // Annual PV, Mga_<class>.pdf for both orderings; the second argument is passed in as
            // the sujet parameter of Creer_MGA.
            permettre();
            String type2 = "merite";
            final String nameFichier = "Mga_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_MGA(nameFichier,nomPdf,type2);
        }
        if (id == R.id.impr_mgaal){
            permettre();
            String type2 = "alphab";
            final String nameFichier = "Mga_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_MGA(nameFichier,nomPdf,type2);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    // hide and show progressbar
    private void hideProgressBar() {
        progressDialog.dismiss();
    }
    private void showProgressBar() {
        progressDialog.show();
    }

    //verifier la connexion internet
    private boolean internetx(){
        // Only the mobile and Wi-Fi network types are queried, so a connection of any other type,
        // such as Ethernet, makes this method return false.
        boolean r= false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo1 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // un type de reseau absent (ex. tablette sans donnees mobiles) compte comme non connecte
        boolean res1 = networkInfo1 != null && networkInfo1.getState() == NetworkInfo.State.CONNECTED;
        boolean res2 = networkInfo2 != null && networkInfo2.getState() == NetworkInfo.State.CONNECTED;
        if (res1 || res2){
            // c'est connecté
            r = true;
        }
        return r;
    }

    private void Dialog_inter(){
        // Reuses the shared dialog field; the transparent window background lets the layout draw
        // its own shape, and the button only dismisses.
        dialog = new Dialog(principale2.this);
        dialog.setContentView(R.layout.dialog_aide_int);
        TextView txt_desa = dialog.findViewById(R.id.ps_descrip_aid);
        TextView txt_titreaid = dialog.findViewById(R.id.ps_titre_aid);
        TextView txt_conecter_aid = dialog.findViewById(R.id.btn_conecter_ai);

        txt_desa.setText("Merci de vérifier que votre connexion internet est activée et que vous avez du crédit data. (le passe réseau sociaux n'est pas valable).");

        txt_conecter_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void Dialog_infodv(){
        // Asks before a download. Continuer starts Appel_infos, which checks connectivity itself,
        // while this help dialog stays on screen.
        dialog = new Dialog(principale2.this);
        dialog.setContentView(R.layout.dialog_aide);
        TextView txt_desa = dialog.findViewById(R.id.ps_descrip_aid);
        TextView txt_titreaid = dialog.findViewById(R.id.ps_titre_aid);
        TextView txt_conecter_aid = dialog.findViewById(R.id.btn_conecter_ai);

        txt_titreaid.setText("Synchroniser In ?");
        String txt = "La Synchronisation In à ce niveau vous permet de synchroniser vos élèves existants dans le serveur (après une Synchronisation Out) vers votre smartphone ou tableau. (Vous aurez besoin de la connexion internet pour la synchronisation).";
        txt_desa.setText(txt);
        txt_conecter_aid.setText("Continuer");

        txt_conecter_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Appel_infos();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    private void Dialog_info_para(){
        // Continuer plays a click and opens the Parametre_eva activity; this dialog is left open
        // behind it.
        dialog = new Dialog(principale2.this);
        dialog.setContentView(R.layout.dialog_aide);
        TextView txt_desa = dialog.findViewById(R.id.ps_descrip_aid);
        TextView txt_titreaid = dialog.findViewById(R.id.ps_titre_aid);
        TextView txt_conecter_aid = dialog.findViewById(R.id.btn_conecter_ai);

        txt_titreaid.setText("Reglages évaluations ?");
        String txt = "Réglez selon les préscriptions de votre IEPP le total des notes (Les matières inutiles sont notées sur 0) et de la moyenne de votre classe.";
        txt_desa.setText(txt);
        txt_conecter_aid.setText("Continuer");

        txt_conecter_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // playing sound
                sono.playClickSound();
                Intent intent_eva = new Intent(principale2.this,Parametre_eva.class);
                startActivity(intent_eva);
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Merges downloaded students into the local table by id. An id that existe already reports is
     * skipped, so local data is kept and running the sync twice adds nothing.
     */
    public void Control_add() {

        for (Eleves_infos eleves_infos : elevesInfos) {
            String id_probx = eleves_infos.id_prob;
            String nom_prenomsb = eleves_infos.nom_prenomsb;
            String nationaliteb = eleves_infos.nationaliteb;
            String classe_selectb = eleves_infos.classe_selectb;
            String sexeb = eleves_infos.sexeb;
            String date_naisbx = eleves_infos.date_naisb;
            String lieu_naisxx = eleves_infos.lieu_naisb;
            String redoublantxx = eleves_infos.redoublantb;

            String lien_stokb = eleves_infos.lien_stok_photob;
            String nom_fotob = eleves_infos.nom_photob;
            String tel_fotob = eleves_infos.tele_photob;

            String matriculexxx = eleves_infos.matriculeb;
            String contactxx = eleves_infos.conctactb;
            String scolaritxx = eleves_infos.scolarit_totb;
            String scolaritbb = eleves_infos.scolarit_clasb;
            String status_onlx = eleves_infos.status_onlineb;
            String date_modifix = eleves_infos.date_modificationb;
            String agebbb = eleves_infos.ageb;
            String info_c2xx = eleves_infos.info_c2b;
            String info_c3xx = eleves_infos.info_c3b;
            String info_c4xx = eleves_infos.info_c4b;
            String info_c5xx = eleves_infos.info_c5b;
            String info_c6xx = eleves_infos.info_c6b;
            String info_c7xx = eleves_infos.info_c7b;

            Log.i("VIII", "" + nom_prenomsb);
            // The duplicate test is per student id, not per name; two students with the same name
            // and different ids are both inserted.
            boolean p = baseProEleve.existe(id_probx);
            if (!p) {
                // String.valueOf receives a String here, so it returns the same text, and a null
                // field becomes the text null in the stored row.
                String agg = String.valueOf(agebbb);
                String contateclx = String.valueOf(contactxx);
                String scolaribbxx = String.valueOf(scolaritxx);
                String scolarexxx = String.valueOf(scolaritbb);
                // The 24 values are passed in the same order as the cursor columns read back in
                // onCreate.
                baseProEleve.Sauvergardexx(id_probx, nom_prenomsb, nationaliteb, classe_selectb, sexeb, date_naisbx, lieu_naisxx, redoublantxx, lien_stokb, nom_fotob, tel_fotob, matriculexxx, contateclx, scolaribbxx, scolarexxx, status_onlx, date_modifix, agg, info_c2xx, info_c3xx, info_c4xx, info_c5xx, info_c6xx, info_c7xx);
                // Each new student also gets a row in the four evaluation tables and in the annual
                // table, keyed by the same id with class, sex and name, so every table holds a row
                // for that id.
                baseProEva1.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
                baseProEva2.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
                baseProEva3.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
                baseProEva4.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
                baseProMga.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
            }
        }

        // Hides the spinner shown by Appel_infos once every student has been processed. The lists
        // used by the exports are not touched by this method.
        hideProgressBar();

    }


    // création des PDF

    private void ajoutCell_nbordv_c(PdfPTable table, String text) {
        // Centred, borderless cell in iText's default font.
        cell = new PdfPCell(new Phrase(text));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorder(PdfPCell.NO_BORDER);
        table.addCell(cell);
    }

    private void ajoutCell_nbordv(PdfPTable table) {
        // Empty borderless cell used as a spacer, so the next cell lands in the intended column;
        // in the 3-column header it fills the middle column.
        cell = new PdfPCell(new Phrase(""));
        cell.setBorder(PdfPCell.NO_BORDER);
        table.addCell(cell);
    }

    private void ajoutCell_nbordv_cf(PdfPTable table, String text, Font contenu) {
        // Borderless cell with the given font, centred both ways; multi-line text with \n keeps
        // its line breaks inside the cell.
        Chunk segment = new Chunk(text,contenu);
        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setBorder(PdfPCell.NO_BORDER);
        table.addCell(cell);
    }


    public void separerLine(Document document) throws DocumentException {

        // A BaseColor alpha of 0 makes the rule invisible, so this mainly adds vertical space
        // between sections, with an empty paragraph before and after.
        LineSeparator lineSeparator = new LineSeparator();
        lineSeparator.setLineColor(new BaseColor(0, 0, 0, 0));
        addLineSpace(document);
        document.add(new Chunk(lineSeparator));
        addLineSpace(document);
    }

    private void addLineSpace(Document document) throws DocumentException {
        document.add(new Paragraph(""));
    }

    private void ajoutCell__bcf(PdfPTable table, String text, int align, BaseColor baseColor, Font contenu) {
        // align takes iText Element constants; callers also pass raw 0 and 1, which are ALIGN_LEFT
        // and ALIGN_CENTER. A null baseColor leaves the cell without background, and ascender and
        // descender use balance the text between the borders.
        Chunk segment = new Chunk(text, contenu);

        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(baseColor);
        table.addCell(cell);
    }

    private void ajoutCell__bcfx(PdfPTable table, String text, int align, BaseColor baseColor, Font contenu) {
        // Same as ajoutCell__bcf but with 4 points of padding and no vertical alignment; used for
        // the title bands.
        Chunk segment = new Chunk(text, contenu);
        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(align);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(baseColor);
        table.addCell(cell);
    }

    private void ajoutCell__bcfcol4(PdfPTable table, String text, int align, BaseColor baseColor, Font contenu) {
        Chunk segment = new Chunk(text, contenu);
        PdfPCell cell = new PdfPCell();
        cell.setColspan(4);
        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(baseColor);
        table.addCell(cell);
    }

    private void ajoutTitre(Document document, String text, int align, Font contenu ) throws DocumentException {
        // Adds a paragraph with no table; the builders pass 1, which is Element.ALIGN_CENTER.
        Chunk segment1 = new Chunk(text, contenu);
        Paragraph p1 = new Paragraph(segment1);
        p1.setAlignment(align);
        document.add(p1);
    }

    private void ajoutTitre_bd(Document document, String text, int align, BaseColor baseColor, Font contenu) throws DocumentException {

        // Wraps the text in a one-column table with a coloured background so the title shows as a
        // band.
        PdfPTable table = new PdfPTable(1);
        Chunk segment = new Chunk(text, contenu);

        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setBackgroundColor(baseColor);
        table.addCell(cell);
        cell.setPadding(10);
        document.add(table);
    }
    private void ajoutCell_nbordv_img(PdfPTable table) {
        // Decodes the logo resource and re-encodes it as PNG bytes that iText can read, then
        // scales it to fit 50 by 50 points while keeping its aspect ratio. Any iText or I/O error
        // is printed, and then no cell is added.
        try {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.logo_armoirie);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);  //Conversion de la Bitmap en .png sous forme d'un tableau d'octets

            Image image = Image.getInstance(baos.toByteArray());
            image.scaleToFit(50,50);   //Définir la taille de l'image

            // The false argument keeps the image at its scaled size instead of stretching it to
            // the cell width.
            cell = new PdfPCell(image, false);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // PDF export routines for the class roster, the boys' list and the girls' list.
    // Each routine writes an administrative header, a title, the pupil table and a
    // signature block, then opens the resulting file.

    public void Creer_pdf_liste(String ya, String xa) {
        showProgressBar();

        // Files go to the app's external files folder. A file left from an earlier export with the
        // same name is deleted first.
        String pdf_in = getExternalFilesDir(null) + "/";
        File myFile = new File(pdf_in, ya);

        if (myFile.exists()) {
            myFile.delete();
        }


        // Header fields are read from the user table at each call. Classe is read again here and
        // printed in the title, while the file name uses Class_select.
        String Dren_U = baseProUser.Dren();
        String Iep=baseProUser.Iep();
        String Ecole=baseProUser.Ecole();
        principale2.this.getResources().getString(R.string.annee);
        String Classe =baseProUser.Classe_select();

        try {
            //Création du Document

            File file = new File(pdf_in, ya);
            file.createNewFile();
            // append=false truncates the file, so together with the delete above it holds only
            // this run's output.
            FileOutputStream fOut = new FileOutputStream(file, false);

            Document document = new Document();

            // The writer must be attached before open. Document already defaults to A4, and
            // setPageSize after open only affects pages started later.
            PdfWriter.getInstance(document, fOut);
            document.open(); //Ouvrir un document pour écrire
            document.setPageSize(PageSize.A4); //Changement de la taille de la page
            document.addCreationDate(); //Ajout de la date auquelle le document a été créé
            document.addAuthor("Pluton Clax 1 PRO");
            document.addCreator("Pluton Clax 1 PRO");

            // Both Calibri faces are loaded from the assets folder and embedded in the PDF with
            // the ISO-8859-1 encoding.
            BaseFont calibrib_bf = BaseFont.createFont("assets/fonts/calibrib.ttf", "ISO-8859-1", BaseFont.EMBEDDED);
            BaseFont calibri_bf = BaseFont.createFont("assets/fonts/calibri.ttf", "ISO-8859-1", BaseFont.EMBEDDED);

            // All faces are 11 pt; the red one is used only for girls' rows in the roster.
            Font titlex_bold_PT = new Font(calibrib_bf, 11, Font.BOLD, BaseColor.BLACK);
            Font titrex_bold_PT = new Font(calibrib_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font bodyx_bold_PT = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font contenux_bold_PT = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font contenux_bold_PT_red = new Font(calibri_bf, 11, Font.NORMAL, BaseColor.RED);

            (paragraphx = new Paragraph()).setAlignment(Paragraph.ALIGN_CENTER);
            //Le premier argument du Constructeur de l'objet indique le nombre de colonnes
            PdfPTable table_ph = new PdfPTable(3);
            // Header grid of three rows filled left to right: ministry, blank, republic; regional
            // direction, blank, logo; inspection and school, blank, motto with school year.
            table_ph.setWidthPercentage(100);
            //Largeurs relatives des colonnes
            int c0 = 45;
            int c1 = 10;
            int c2 = 45;
            // Relative widths 45, 10 and 45 give the two text columns equal width with a narrow
            // gap in the middle.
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
            // The logo lands in the right column of the second row, between the republic line and
            // the motto.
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
            // Title of the roster; 1 is Element.ALIGN_CENTER.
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
            // Header cells use the bold face in the normal style with no background; column 3 is
            // left-aligned like the names below it.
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

            // Row numbers start at 1 and follow the order of elevesInfosx, which is the order the
            // cursor returned in onCreate.
            int j = 1;
            Iterator<Eleves_infos_in> i1 = elevesInfosx.iterator();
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

                // The stored value Néant means no matricule and prints as an empty cell; a
                // repeater value of Non prints as empty, and any other value is printed as stored.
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

                // Les filles sont écrites en rouge
                if (bb.equals("F")) {
                    // Girls and boys get the same seven cells; only the font colour differs, and j
                    // is advanced in both branches so numbering stays continuous.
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

            paragraphx.add(table_php);
            document.add(paragraphx);
            separerLine(document);


            // Two empty cells push the date-and-place line into the right 40% column.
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

            // Signature row: teacher on the left, an empty middle, director on the right.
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
            // close flushes the PDF and, through the writer, closes fOut; visualiser is called
            // only after that, so the viewer gets a complete file.
            document.close();
            Toast.makeText(principale2.this, "Succes!", Toast.LENGTH_SHORT).show();

            hideProgressBar();
            sono.playHitSound();

            visualiser(ya);

        } catch (FileNotFoundException e) {
            // Each failure prints its stack trace and hides the spinner. No message reaches the
            // user, and visualiser is not called.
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

    public void Creer_pdf_gar(String ya, String xa) {
        // Same layout and header as the full roster, built from elevesInfosx_g, which holds only
        // rows with sex code M.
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

            // Same embedded faces as the roster; no red font is created because all rows here use
            // the black one.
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
            // Title reads LISTE DES GARCONS followed by the class from the user table.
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
            // Iterates the boys' list built in onCreate, so a student whose sex changes locally
            // appears here only after the activity is created again.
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

                // Same blanking rules as the full roster: Néant and Non print as empty cells.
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

                // Every row uses the black font, and j numbers the boys from 1 independently of
                // their position in the full list.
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

            // Opens Registre_gar_<class>.pdf from the external files folder, where it was just
            // written.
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

    public void Creer_pdf_fil(String ya, String xa) {
        // Same layout as the boys' list, built from elevesInfosx_f, the rows with sex code F.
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
            // Title reads LISTE DES FILLES followed by the class from the user table.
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
            // Iterates the girls' list built in onCreate, numbered from 1.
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

                // Rows here use the black font even though every row is a girl; only the full
                // roster and the summary use red for girls.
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

            // Opens Registre_fil_<class>.pdf from the external files folder.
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



    public void Creer_pdf_tabrecap(String namefile, String titre) {
        // Summary PDF: full roster with age, repeater flag and schooling columns, then three
        // side-by-side count tables for ages, repeaters and schooling. The counts come from
        // queries on the local student table, not from the in-memory list.
        showProgressBar();
        String dest = getExternalFilesDir(null) + "/";
        File file;
        // Any earlier summary of the same name is deleted before the new one is created.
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
            FileOutputStream a = new FileOutputStream(file, false);

            Document document1 = new Document();
            PdfWriter.getInstance(document1, a);
            document1.open();
            document1.setPageSize(PageSize.A4);
            document1.addCreationDate();
            document1.addAuthor("Pluton Clax 1 PRO");
            document1.addCreator("Pluton Clax 1 PRO");

            // The true argument is the embedded flag, the same as BaseFont.EMBEDDED used by the
            // list exports.
            BaseFont bf_Calibri_11b = BaseFont.createFont("assets/fonts/calibrib.ttf","ISO-8859-1", true);
            BaseFont bf_Calibri_10b = BaseFont.createFont("assets/fonts/calibri.ttf","ISO-8859-1", true);

            // font10b is the bold face at 10 pt for table headings; font10 is the regular face at
            // 11 pt, and fontrouge is its red twin for girls.
            Font font11b = new Font(bf_Calibri_11b, 11, Font.BOLD, BaseColor.BLACK);
            Font font10b = new Font(bf_Calibri_11b, 10, Font.BOLD, BaseColor.BLACK);
            Font font11 = new Font(bf_Calibri_11b, 11, Font.NORMAL, BaseColor.BLACK);
            Font font10 = new Font(bf_Calibri_10b, 11, Font.NORMAL, BaseColor.BLACK);
            Font fontrouge = new Font(bf_Calibri_10b, 11, Font.NORMAL, BaseColor.RED);

            paragraphx = new Paragraph();
            paragraphx.setAlignment(Paragraph.ALIGN_CENTER);
            PdfPTable tableau = new PdfPTable(3);
            tableau.setWidthPercentage(100);
            int[] tabw2 = {45, 10, 45};
            tableau.setWidths(tabw2);

            ajoutCell_nbordv_cf(tableau, "MINISTERE DE L'EDUCATION NATIONALE", font11);
            ajoutCell_nbordv(tableau);
            ajoutCell_nbordv_cf(tableau, "REPUBLIQUE DE COTE D'IVOIRE", font11);
            ajoutCell_nbordv_cf(tableau, "ET DE L'ALPHABETISATION\n-----------\nDIRECTION REGIONALE DE "+cDren+"\n-----------", font11);
            ajoutCell_nbordv(tableau);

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
            // Title band built as a one-cell table with padding 4, using Class_select rather than
            // the class read from the user table.
            ajoutCell__bcfx(tableaux1, "TABLEAU RECAPITULATIF " + Class_select, Element.ALIGN_CENTER, null, font11b);

            paragraphx.add(tableaux1);
            document1.add(paragraphx);

            separerLine(document1);
            paragraphx = new Paragraph();

            PdfPTable tableaux2 = new PdfPTable(9);
            tableaux2.setWidthPercentage(100);
            // Nine columns with widths summing to 100; the name column is narrower than in the
            // roster to make room for age and the two schooling columns.
            int[] widthsauto_t2 = {4, 13, 30, 7, 13, 7, 8, 9, 9};
            tableaux2.setWidths(widthsauto_t2);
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
                scolarit_tot = e.scolarit_totb;
                scolarit_clasb = e.scolarit_clasb;
                ageb = e.ageb;

                // Néant and vide are the stored empty markers; each prints as an empty cell.
                if (matriculeb.equals("Néant")){ matriculeb = "";}
                if (scolarit_clasb.equals("vide")){ scolarit_clasb = "";}
                if (scolarit_tot.equals("vide")){ scolarit_tot = "";}

                // The repeater column shows R for any value other than Non, so a stored Oui prints
                // as R, unlike the roster, which prints the stored text.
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

                // ia counts rows for both sexes, so numbering matches the roster order.
                ia++;
            }

            paragraphx.add(tableaux2);
            document1.add(paragraphx);

            separerLine(document1);
            paragraphx = new Paragraph();

            /// Debut des tableau annexe

            PdfPTable tableaux_annexe = new PdfPTable(3);
            // Outer table of three equal columns; each borderless cell holds one nested count
            // table, so the three tables sit side by side.
            tableaux_annexe.setWidthPercentage(100);
            int[] widthsauto_annexe = {33, 34, 33};
            tableaux_annexe.setWidths(widthsauto_annexe);

            /// Tableau des ages

            PdfPCell cell_one = new PdfPCell();
            cell_one.setBorder(Rectangle.NO_BORDER);

            // Ages table: four columns (age, boys, girls, total) under a title cell spanning all
            // four.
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

            // Each age from 3 to 15 gets a row only when its class total is not zero; for example,
            // with no 3-year-olds the table starts at the first age that has students.
            int age_3_loc = baseProEleve.age_3_gar(Class_select);
            int nage_3_loc = baseProEleve.age_3_fil(Class_select);
            int t_age_3_loc = baseProEleve.age_3_to(Class_select);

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

            // The age-10 counts go through d_tab_r, the second student-table helper, with the same
            // class filter.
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

            // The total row is always printed, even when every age row above was skipped.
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

            // Counts table: a row each for boys, girls and total, with columns for repeaters,
            // non-repeaters and all students.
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

            // The grey empty cell fills the corner above the row labels.
            ajoutCell__bcf(tableaux_t3, "" + "", Element.ALIGN_CENTER, BaseColor.GRAY, font10b);
            ajoutCell__bcf(tableaux_t3, "" + "RED", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + "NON RED", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + "T", Element.ALIGN_CENTER, null, font10b);

            // Repeater and non-repeater counts per sex come from separate queries, and the totals
            // come from Tot_gar, Tot_fil and Tot_clas.
            int t_red_g = baseProEleve.red_gar(Class_select);
            int t_red_n = baseProEleve.red_fil(Class_select);
            int t_red_t = baseProEleve.red_to(Class_select);

            int t_nred_g = baseProEleve.nred_gar(Class_select);
            int t_nred_n = baseProEleve.nred_fil(Class_select);
            int t_nred_t = baseProEleve.nred_to(Class_select);

            int t_effg = baseProEleve.Tot_gar(Class_select);
            int t_effn = baseProEleve.Tot_fil(Class_select);
            int t_eff = baseProEleve.Tot_clas(Class_select);

            ajoutCell__bcf(tableaux_t3, "" + "G", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_red_g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t3, "" + t_nred_g, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t3, "" + t_effg, Element.ALIGN_CENTER, null, font10);

            ajoutCell__bcf(tableaux_t3, "" + "F", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_red_n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t3, "" + t_nred_n, Element.ALIGN_CENTER, null, font10);
            ajoutCell__bcf(tableaux_t3, "" + t_effn, Element.ALIGN_CENTER, null, font10);

            ajoutCell__bcf(tableaux_t3, "" + "T", Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_red_t, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_nred_t, Element.ALIGN_CENTER, null, font10b);
            ajoutCell__bcf(tableaux_t3, "" + t_eff, Element.ALIGN_CENTER, null, font10b);


            cell_two.addElement(tableaux_t3);
            tableaux_annexe.addCell(cell_two);

            /// Tableau de scolarité
            PdfPCell cell_three = new PdfPCell();
            cell_three.setBorder(Rectangle.NO_BORDER);

            // Schooling table: eight columns, a label, categories 1 to 6 and T, under a title
            // spanning all eight.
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

            // Six category counts per sex plus class totals, all filtered by Class_select.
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

            // All three nested tables go into the document as one paragraph, so they stay side by
            // side.
            paragraphx.add(tableaux_annexe);
            document1.add(paragraphx);

            separerLine(document1);
            paragraphx = new Paragraph();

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

            PdfPTable tableaux4 = new PdfPTable(3);
            tableaux4.setWidthPercentage(100);
            int[] widthsauto_signature = {30, 40 ,30};
            tableaux4.setWidths(widthsauto_signature);

            ajoutCell_nbordv_cf(tableaux4, "Nom, Prenoms et Signature du maitre charge du cours", font10);
            ajoutCell_nbordv(tableaux4);
            ajoutCell_nbordv_cf(tableaux4, "Nom, Prenoms, Signature et Cachet du Directeur d'ecole", font10);

            paragraphx.add(tableaux4);
            document1.add(paragraphx);


            // close finishes the PDF before visualiser opens it.
            document1.close();

            Toast.makeText(this, "Succes!", Toast.LENGTH_SHORT).show();
            hideProgressBar();
            sono.playHitSound();
            visualiser(namefile);

        } catch (FileNotFoundException e) {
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


    /**
     * Activity that opens exported files and writes the student register to Excel and CSV files.
     */

    public void visualiser(String nom_fichier) {
        // Looks in getExternalFilesDir(null), where the PDF builders write, and passes the
        // absolute path to pdf_reader under the path extra with FLAG_ACTIVITY_NEW_TASK. A missing
        // file produces a long toast instead.
        String APP_DIR;
        File file;

        APP_DIR = getExternalFilesDir(null) + "/";
        file = new File(APP_DIR, nom_fichier);
        if (file.exists()) {
            Intent intent = new Intent(this, pdf_reader.class);
            intent.putExtra("path", file.getAbsolutePath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Fichier inexistant!!!", Toast.LENGTH_LONG).show();
        }
    }


    public void Generer_excel() {
        // Builds an .xls (HSSF) register of the full roster: a header row, then one row per
        // student in elevesInfosx order, saved by SaveFile(Workbook).
        sono.playClickSound();

        Workbook wb = new HSSFWorkbook();

        // Sheet name is Registe followed by the class name.
        Sheet sheet = wb.createSheet("Registe " + Class_select);

        // Insertion order keeps the rows in numeric order
        Map<String, Object[]> data_excel = new LinkedHashMap<>();

        // entete counts students from 0; the row key is entete + 2 because key 1 holds the header.
        int entete = 0;

        data_excel.put("1", new Object[]{"N\u00b0", "MATRICULE", "NOM ET PRENOMS", "SEXE", "DATE DE NAISSANCE", "RED", ""});
        for (Eleves_infos_in eleves_infosblyy : elevesInfosx) {

            String b4 = eleves_infosblyy.nom_prenomsb;
            String b5 = eleves_infosblyy.sexeb;
            String b6 = eleves_infosblyy.date_naisb;
            String b7 = eleves_infosblyy.redoublantb;
            String b11 = eleves_infosblyy.matriculeb;

            // Example: the third student has entete 2, gets key 4 and N° 3. Unlike the PDFs,
            // matricule and repeater values are written unchanged, so Néant and Non stay, and a
            // null field becomes the text null.
            data_excel.put("" + (entete + 2), new Object[]{"" + (entete + 1), "" + b11, "" + b4, "" + b5, "" + b6, "" + b7, ""});

            entete++;
        }


        int rownum = 0;
        Row r;
        // Rows are created from 0 in key order, so the header lands in row 0 and student N° n in
        // row n.
        for (String key : data_excel.keySet()) {
            r = sheet.createRow(rownum++);
            Object[] datavale = data_excel.get(key);
            int cellnum = 0;
            for (Object inf : datavale) {
                Cell cellxl = r.createCell(cellnum++);
                // Only String and Integer values are written; every value here is a String, so all
                // cells hold text, including the numbers.
                if (inf instanceof String) {
                    cellxl.setCellValue((String) inf);
                } else if (inf instanceof Integer) {
                    cellxl.setCellValue((Integer) inf);
                }

            }
        }
        // Goes to the Workbook overload, which writes Registre_<class>.xls.
        SaveFile(wb);

    }

    /**
     * Empties the shared builder, appends one line per student to it and writes it out. No header
     * line is written.
     */
    public void Generer_csv() {
        sono.playClickSound();
        // Emptying the shared builder keeps a second export from repeating the first one's lines.
        dataxxz.setLength(0);

        // Record numbers start at 1 and follow elevesInfosx.
        int entete = 1;

        for (Eleves_infos_in eleves_infosblyy : elevesInfosx) {

            String id_prof = eleves_infosblyy.id_prob;
            String nom_prenomsb = eleves_infosblyy.nom_prenomsb;
            String nationaliteb = eleves_infosblyy.nationaliteb;
            String classe_selectb = eleves_infosblyy.classe_selectb;
            String sexeb = eleves_infosblyy.sexeb;
            String date_naisb = eleves_infosblyy.date_naisb;
            String lieu_naisb = eleves_infosblyy.lieu_naisb;

            String redoublantb = eleves_infosblyy.redoublantb;
            String lien_stok_photob = eleves_infosblyy.lien_stok_photob;
            String nom_photob = eleves_infosblyy.nom_photob;
            String tele_photob = eleves_infosblyy.tele_photob;
            String matriculeb = eleves_infosblyy.matriculeb;

            String conctactb = eleves_infosblyy.conctactb;
            String scolarit_totb = eleves_infosblyy.scolarit_totb;
            String scolarit_clasb = eleves_infosblyy.scolarit_clasb;
            String status_onlineb = eleves_infosblyy.status_onlineb;
            String date_modificationb = eleves_infosblyy.date_modificationb;
            String ageb = eleves_infosblyy.ageb;

            String info_c2b = eleves_infosblyy.info_c2b;
            String info_c3b = eleves_infosblyy.info_c3b;
            String info_c4b = eleves_infosblyy.info_c4b;
            String info_c5b = eleves_infosblyy.info_c5b;
            String info_c6b = eleves_infosblyy.info_c6b;
            String info_c7b = eleves_infosblyy.info_c7b;


            // Each record starts with a newline, so the file begins with an empty line; all 25
            // fields are quoted and separated by semicolons, and every record ends with a trailing
            // semicolon. The first student gives a newline, then "1";"<id>";"<name>"; and so on.
            String data_add = "\n\"" + entete + "\";\"" + id_prof + "\";\"" + nom_prenomsb + "\";\"" + nationaliteb + "\";\"" + classe_selectb + "\";\"" + sexeb + "\";\"" + date_naisb + "\";\"" + lieu_naisb + "\";\"" + redoublantb + "\";\"" + lien_stok_photob + "\";\"" + nom_photob + "\";\"" + tele_photob + "\";\"" + matriculeb + "\";\"" + conctactb + "\";\"" + scolarit_totb + "\";\"" + scolarit_clasb + "\";\"" + status_onlineb + "\";\"" + date_modificationb + "\";\"" + ageb + "\";\"" + info_c2b + "\";\"" + info_c3b + "\";\"" + info_c4b + "\";\"" + info_c5b + "\";\"" + info_c6b + "\";\"" + info_c7b + "\";";
            dataxxz.append(data_add);
            entete++;
        }

        // The CSV goes to MyConstants.APP_DIR_DOC as Registre_<class>.csv.
        SaveFile_csv(dataxxz);

    }


    private void SaveFile(Workbook wbk) {
        FileOutputStream outputStream = null;
        // Same base name as the roster PDF, but with the .xls extension and in a different folder,
        // so neither file replaces the other.
        String name_file = "Registre_" + Class_select + ".xls";
        String file_mkdir = MyConstants.APP_DIR_DOC + "/" + name_file;
        File file_del = new File(file_mkdir);
        // The earlier file is deleted first; FileOutputStream would truncate it anyway.
        if (file_del.exists()) {
            file_del.delete();
        }
        //create a new file on the device to write content in it
        File file = new File(MyConstants.APP_DIR_DOC
                                     , name_file);
        try {
            outputStream = new FileOutputStream(file);
            //Write the Excel data onto the document
            wbk.write(outputStream);
            outputStream.close();
            Toast.makeText(this, "Fchier cr\u00e9e!", Toast.LENGTH_SHORT).show();
            sono.playHitSound();

        } catch (IOException e) {
            // On failure a toast shows the exception text and the stream is closed if it was
            // opened.
            e.printStackTrace();
            Toast.makeText(this, "Erreur de syn:" + e, Toast.LENGTH_SHORT).show();
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
    }

    private void SaveFile_csv(StringBuilder data) {
        // Name and folder follow the .xls register, with the .csv extension.
        String name_file = "Registre_" + Class_select + ".csv";
        String file_mkdir = MyConstants.APP_DIR_DOC + "/" + name_file;
        File file_del = new File(file_mkdir);
        if (file_del.exists()) {
            file_del.delete();
        }

        File folder = new File(MyConstants.APP_DIR_DOC
                                       , name_file);

        try {
            FileOutputStream outWriteFile = new FileOutputStream(folder);
            // getBytes uses the platform default charset; the folder must exist, or
            // FileNotFoundException shows a toast.
            outWriteFile.write(data.toString().getBytes());
            outWriteFile.close();
            Toast.makeText(this, "Fchier cr\u00e9e!", Toast.LENGTH_SHORT).show();
            sono.playHitSound();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "Erreur de syn:" + e, Toast.LENGTH_SHORT).show();
            Log.d("SAVEFILE", "MSG" + e);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("SAVEFILE", "MSG" + e);
        }
    }



    /**
     * Builds the PV of an evaluation ("eva1" to "eva4") for the selected class as a PDF,
     * students listed by merit ("merite") or alphabetically ("alphab").
     */
    public void Creer_pv(String nomFichier,String idpara,String evaname,String ordm ) {

        // The parameter table is queried for the class. With several rows the loop keeps the last
        // row's values; with none, the eva1v_ fields keep what the previous call left, or 0 on
        // first use.
        cursorxxx = baseProParaEva1.pClaxPro_liste_new( Class_select );
        cursorxxx.moveToFirst();

        while (!cursorxxx.isAfterLast()) {
            // Columns 3 to 15 hold the thirteen subject values in the order used by every PV table
            // below; 16 and 17 are read into the total and average fields.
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
            eva1v_moy_1_v = cursorxxx.getDouble( 17 );
            cursorxxx.moveToNext();
        }

        cursorxxx.close();



        // One branch per evaluation name fills cursore, cursorex, the per-subject counts, the
        // title and the totals from that evaluation's table.
        if (evaname.equals( "eva1" )) {

            cursore = baseProEva1.pClaxPro_liste_newc( Class_select);

            // merite keeps the pClaxPro_liste_newc listing; alphab replaces it with the
            // pClaxPro_liste_newcal listing.
            if (ordm.equals( "merite" )) {
                cursore.close();
                cursore = baseProEva1.pClaxPro_liste_newc( Class_select );
            }
            if (ordm.equals( "alphab" )) {
                cursore.close();
                cursore = baseProEva1.pClaxPro_liste_newcal( Class_select );

            }

            // Students without marks for this evaluation, listed after the graded ones.
            cursorex = baseProEva1.pClaxPro_liste_new_en( Class_select );

            // Each count is asked of the evaluation helper with the class and the subject's
            // parameter value read above.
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

            // Admitted, non-admitted, absent and present counts per sex and for the class, all
            // from this evaluation's table.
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

        // Same steps as the first evaluation against the second evaluation table; the per-subject
        // values are still the eva1v_ fields read above.
        if (evaname.equals( "eva2" )) {

            cursore = baseProEva2.pClaxPro_liste_newc( Class_select);

            if (ordm.equals( "merite" )) {
                cursore.close();
                cursore = baseProEva2.pClaxPro_liste_newc( Class_select );
            }
            if (ordm.equals( "alphab" )) {
                cursore.close();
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

        // Same steps against the third evaluation table, again with the eva1v_ values.
        if (evaname.equals( "eva3" )) {

            cursore = baseProEva3.pClaxPro_liste_newc( Class_select);

            if (ordm.equals( "merite" )) {
                cursore.close();
                cursore = baseProEva3.pClaxPro_liste_newc( Class_select );
            }
            if (ordm.equals( "alphab" )) {
                cursore.close();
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

        // Same steps against the fourth evaluation table, again with the eva1v_ values.
        if (evaname.equals( "eva4" )) {

            cursore = baseProEva4.pClaxPro_liste_newc( Class_select);

            if (ordm.equals( "merite" )) {
                cursore.close();
                cursore = baseProEva4.pClaxPro_liste_newc( Class_select );
            }
            if (ordm.equals( "alphab" )) {
                cursore.close();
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

        // x is the column count of the marks tables; it depends on the eva1v_ fields, so it must
        // be computed after the parameter read. Example: ten nonzero subjects give 16 columns.
        int x = comp();

        // The spinner appears only now, after all the queries above have run.
        showProgressBar();


        String dest = getExternalFilesDir( null )+"/";
        // delete the previous file of the same name
        boolean exists = (new File( dest, nomFichier )).exists();
        // The earlier PV of the same name is deleted, whichever ordering produced it.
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

            PdfWriter.getInstance( document, fos );
            document.open();
            document.setPageSize( PageSize.A4 );
            document.addCreationDate();
            document.addAuthor( "Pluton Clax 1 PRO" );
            document.addCreator( "Pluton Clax 1 PRO" );

            BaseFont baseFont =
                    BaseFont.createFont
                            ( "assets/fonts/calibrib.ttf","ISO-8859-1", true );

                    BaseFont baseFont2 =
                    BaseFont.createFont
                            ( "assets/fonts/calibri.ttf", "ISO-8859-1", true );


            // fontNbig00 (bold 9 pt) marks the table headings, fontNNNxxx is the regular black
            // text and fontNNNxxxx is its red twin for girls.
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

            // Same three-by-three header grid as the list exports, with the logo in the right
            // column of the second row.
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

            // Title band with the evaluation number and class.
            ajoutCell__bcfx( table_head_eva,titre_eva, Element.ALIGN_CENTER, null,fontNbig);
            paragraphx.add(table_head_eva);
            document.add(paragraphx);

            separerLine(document);


            paragraphx = new Paragraph();

            // Widths 0, 0 and 100 give the two empty side columns no width, so the statistics
            // table fills the page.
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

            // Inscription counts come from the student table, while the other counts come from the
            // evaluation table chosen above.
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
            // calPourc(present, admitted) gives the admitted share of the present students: 15
            // admitted out of 20 present prints 75.00.
            ajoutCell__bcf(table1, ""+calPourc(total_garcons_present, total_garcons_admis),1, null,fontNNNxxx );
            // The OBS cell of each row is left empty.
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
           // Each _d array is its partner with the first three widths summed: 4+12+28 = 44, and
           // 46, 50, 52 and 61 for the layouts with wider name columns.
           int[] two_tab_entete_pv_d  = new int[]{44, 3, 3, 3, 3, 3, 3,3, 3, 3, 3, 3, 3, 3, 6, 6, 5};
           int[] tcc_tab_entete_pv  = new int[]{4, 12, 28, 4, 4, 4, 3, 3, 3, 3,3, 3, 3, 3, 3, 3, 7, 7};
           int[] tcc_tab_entete_pv_d  = new int[]{44, 4, 4, 4, 3, 3, 3,3, 3, 3, 3, 3, 3, 3, 7, 7};
           int[] tc_tab_entete_pv  = new int[]{4, 12, 28, 4, 4, 4, 4, 4, 4,3, 3, 3, 3, 3, 3, 7, 7};
           int[] tc_tab_entete_pv_d  = new int[]{44, 4, 4, 4, 4, 4, 4,3, 3, 3, 3, 3, 3, 7, 7};
           // An array's length equals its column count: t_tab_entete_pv has 16 entries for ten
           // subjects, three leading columns, and TOT, MOY and OBS.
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
            // comp returns a value from 6 to 19, so exactly one of the branches below sets the
            // widths.
            PdfPTable m_table  = new PdfPTable(x);


            m_table.setWidthPercentage(100f);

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

            // The three identity headings come first; NOM ET PRENOMS is left-aligned (0).
            ajoutCell__bcf(m_table, "N\u00B0",1, null,fontNbig00 );
            ajoutCell__bcf(m_table, "MATRICULE",1, null,fontNbig00 );
            ajoutCell__bcf(m_table, "NOM ET PRENOMS",0, null,fontNbig00 );

            // Subject headings follow a fixed order, and every row below must add its cells in the
            // same order and under the same tests, or values would fall under the wrong heading.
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

            // TOT, MOY and OBS close each row; they are the three columns that comp's base of 6
            // counts besides the identity columns.
            ajoutCell__bcf(m_table, "TOT",1, null,fontNbig00 );
            ajoutCell__bcf(m_table, "MOY",1, null,fontNbig00 );
            ajoutCell__bcf(m_table, "OBS",1, null,fontNbig00 );

            int k = 0;



            // The pattern 00.00 pads to two integer digits: 8.5 prints as 08.50.
            DecimalFormat df = new DecimalFormat( "00.00" );
            int nbEleves ;
            // nbEleves is the number of graded rows and becomes the denominator of the per-subject
            // percentages.
            nbEleves = cursore.getCount();

            cursore.moveToFirst();



        while ( !(cursore.isAfterLast())) {
                // k numbers the rows from 1, in the order of the chosen listing.
                k++;

               // Column 1 is the student id; it is used to fetch name, matricule and sex from the
               // student table.
               String kx = cursore.getString( 1 );

                // Columns 2 to 14 hold the subject marks in parameter order, 15 the total, 16 the
                // average and 17 the decision text.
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
                // Three lookups per student against the student table, all keyed by the id from
                // column 1.
                String col2 = baseProEleve.Nom_prenoms( kx );
                String col2a = baseProEleve.Matricule( kx );
                String col2b = baseProEleve.Sexe( kx );

                // affiche_notes drops the decimals of whole marks, so 12.0 prints as 12 and 12.5
                // as 12.5.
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
                // Only the average uses the fixed two-decimal format.
                String col17 = df.format(eva1_moy_1_v);
                String col18 = eva1_decision;


                if(col2a.equals( "N\u00E9ant" )) {col2a = "";}

                // Girls' rows use the red font; the cell tests in both branches must stay
                // identical so each row has x cells.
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

                    // Total, average and decision always follow the subject cells.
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

            // cursore is closed once the graded rows are written; nbEleves was taken before the
            // loop.
            cursore.close();

            paragraphx.add(m_table);
            document.add(paragraphx);

            separerLine(document);

            // students without marks
            paragraphx = new Paragraph();
            // Second table with the same width layout and no heading row, so its columns line up
            // with the marks table above.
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



            cursorex.moveToFirst();


            while ( !(cursorex.isAfterLast())) {
                // k continues from the graded table: with 25 graded rows the first student without
                // marks is numbered 26.
                k++;

                // Column 1 of cursorex is the student id, used for the same three lookups.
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

                    // Empty cells are added under the same subject tests as the marks table,
                    // keeping the columns aligned.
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

                    // Three empty cells under TOT, MOY and OBS.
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
            // x - 2 columns because the label cell spans the merged width of N°, matricule and
            // name.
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



            // Row label, left-aligned (0), in the merged first column.
            ajoutCell__bcf( m_table3,"NOMBRE D'ELEVES AYANT LA MOYENNE PAR DISCIPLINE", 0, null,fontNbig00 );


            // Counts are shown only for visible subjects, in the same order as the headings.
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


            // Three empty cells fill the TOT, MOY and OBS positions, completing the row.
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );

            ajoutCell__bcf( m_table3,"POURCENTAGE PAR DISCIPLINE(%)", 0, null,fontNbig00 );


            // calPourc(nbEleves, count) gives the count's share of graded rows: 24 out of 30
            // prints 80.00.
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


            // Empty cells fill the last three positions of the percentage row.
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );
            ajoutCell__bcf(m_table3,"", 1, null,fontNNNxxx );
            ajoutCell__bcf( m_table3,"", 1, null,fontNNNxxx );


            paragraphx.add(m_table3);
            document.add(paragraphx);

            separerLine(document);
            paragraphx = new Paragraph();
            // Date line pushed into the right 40% column by two empty cells.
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

            // Three signature slots: teacher on the left, director in the wider middle column, and
            // the district head on the right.
            PdfPTable table_sign2 = new PdfPTable(3);
            table_sign2.setWidthPercentage(100f);
            table_sign2.setWidths(new int[]{30, 40, 30});

            ajoutCell_nbordv_cf( table_sign2,"Nom, Prenoms et Signature du maitre charge du cours",fontNNNx);
            ajoutCell_nbordv_cf( table_sign2,"Nom, Prenoms, Signature et Cachet du Directeur d'ecole",fontNNNx);
            ajoutCell_nbordv_cf( table_sign2, "Le Chef de Circonscription",fontNNNx);

            paragraphx.add(table_sign2);
            document.add(paragraphx);


            // The document is closed before visualiser opens it.
            document.close();

            Toast.makeText(this, "Succes!", Toast.LENGTH_SHORT).show();
            hideProgressBar();
            sono.playHitSound();
            // Opens the file under the name given by the menu, from the external files folder.
            visualiser(nomFichier);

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




    // Number of columns of the marks table: 6 fixed columns plus one per subject with a nonzero value
    public int comp(){

        // Flags are reset first, so a subject turned to 0 since the last call drops out; each
        // nonzero value then adds 1. Example: three nonzero subjects give 6 + 3 = 9, matching the
        // nine widths of cies_tab_entete_pv.
        eva1vx_expl_tex = eva1vx_eveil_mil = eva1vx_expr_ecrite = eva1vx_orthographe = eva1vx_mathematique = eva1vx_copie = eva1vx_lecture = eva1vx_dessin = eva1vx_graphisme = eva1vx_eps = eva1vx_edhc = eva1vx_chant = eva1vx_poesie = 0;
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

        // With all thirteen subjects shown the result is 19, the largest layout.
        return 6 + eva1vx_expl_tex + eva1vx_eveil_mil + eva1vx_expr_ecrite + eva1vx_orthographe + eva1vx_mathematique + eva1vx_copie + eva1vx_lecture + eva1vx_dessin + eva1vx_graphisme + eva1vx_eps + eva1vx_edhc + eva1vx_chant + eva1vx_poesie;
    }






    public String affiche_notes(double a ){
        String note = "";
        // The cast truncates toward zero, so aInt == a holds exactly for whole numbers: 14.0
        // prints as 14, 14.25 prints Double's text 14.25, and 0 prints as 0.
        int aInt = (int)a;
        if(a == 0) {  note = "0";}else{

        if(aInt == a){ note = ""+aInt; }else {note = "" +a; }}

        return note;
    }



    // Percentage of b out of a, formatted; "00.00" when undefined
    private String calPourc(int a,int b){

        // Two patterns: three integer digits for exactly 100 and two otherwise, so the values line
        // up in the tables.
        String s = "000.00";
        String t = "00.00";
        String u = "";


        DecimalFormat df2 = new DecimalFormat( s );
        DecimalFormat df3 = new DecimalFormat( t );
        // Computed in double: 15 of 20 gives 75.0, formatted 75.00; 20 of 20 gives 100.0,
        // formatted 100.00; 1 of 3 gives 33.33 (decimal mark from the default locale).
        double pourcentage = (double) b / a * 100;
        if (pourcentage == 100){      u = df2.format(pourcentage);}
        else {u = df3.format(pourcentage); }
        // 0 of 0 gives NaN; when the formatter returns the text NaN it is replaced by 00.00.
        if(u.equals( "NaN" )) {u = t;}

        return u;
    }

    public void Creer_MGA(String pdfFileName, String sujet, String tri){

        // Annual PV: the same header and statistics as the evaluation PV, then a fixed 10-column
        // table with the four evaluation averages looked up per student and the annual total,
        // average and decision, followed by the students without annual data.
        cursore=baseProMga.pClaxPro_liste_newc(Class_select);
        // merite keeps the pClaxPro_liste_newc order; alphab switches to pClaxPro_liste_newcal.
        if(tri.equals("merite")){ cursore.close(); cursore = baseProMga.pClaxPro_liste_newc(Class_select);}
        if(tri.equals("alphab")){ cursore.close(); cursore=baseProMga.pClaxPro_liste_newcal(Class_select);}
        titre_eva="PV MOYENNE GENERALE ANNUELLE "+Class_select;
        // Students with no annual data, listed after the others.
        cursorex=baseProMga.pClaxPro_liste_new_en(Class_select);
        // All totals come from the annual table; only the inscription counts later use the student
        // table.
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
        // The merit and alphabetical versions share Mga_<class>.pdf, so each run replaces the
        // other.
        if (new File(destPdf, pdfFileName).exists()) { new File(destPdf, pdfFileName).delete(); }//On supprime le fichier si il existe

        try {
            //ETABLISSEMENT
            String dren   = baseProUser.Dren();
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
            document.setPageSize(PageSize.A4); //PageSize.A4(portrait) ; PageSize.A4.rotate()(leandscape)
            document.addCreationDate();
            document.addAuthor("Pluton Clax 1 PRO");
            document.addCreator("Pluton Clax 1 PRO");

            //Police de caractere
            Font GP_JAUNE, MG_BLEU,PM_VERT,PP_NOIR,PM_NOIR,PP_NOIR_normal,PC_BLANC_normal,PC_NOIR_normal;
            // Both faces are embedded; names aside, every font here is black except
            // PC_NOIR_normal, which is red and used for girls' rows.
            BaseFont typefacex = BaseFont.createFont("assets/fonts/calibrib.ttf", "ISO-8859-1", BaseFont.EMBEDDED);
            BaseFont typefacexx = BaseFont.createFont("assets/fonts/calibri.ttf", "ISO-8859-1", BaseFont.EMBEDDED);
            GP_JAUNE= new Font(typefacex, 11, Font.BOLD, BaseColor.BLACK);//ou YELLOW
            MG_BLEU = new Font(typefacex, 10, Font.BOLD, BaseColor.BLACK); //ou BLUE
            PM_VERT = new Font(typefacex, 9, Font.BOLD, BaseColor.BLACK); //ou GREEN
            PM_NOIR=  new Font(typefacex, 9, Font.NORMAL, BaseColor.BLACK); //ou BLACK
            PP_NOIR = new Font(typefacex, 11,Font.NORMAL, BaseColor.BLACK);
            PP_NOIR_normal = new Font(typefacexx, 11,Font.NORMAL, BaseColor.BLACK);
            PC_BLANC_normal = new Font(typefacexx, 11,Font.NORMAL, BaseColor.BLACK);
            PC_NOIR_normal= new Font(typefacexx, 11,Font.NORMAL, BaseColor.RED);

            //Pour l'entete
            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);
            //Create Table
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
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
            // Widths 0, 0 and 100 leave the two spacer columns empty so the statistics take the
            // full width.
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
            table_col3.setWidths(new int[]{14, 12,12,12,12,12,12,14});
            Chunk titre = new Chunk("STATISTIQUES", GP_JAUNE);
            PdfPCell cellx = new PdfPCell(new Phrase(titre));
            cellx.setColspan(8);
            cellx.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellx.setPadding(2);
            cellx.setUseAscender(true);
            cellx.setUseDescender(true);
            table_col3.addCell(cellx);

            // Inscription counts per sex and for the class, from the student table.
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
            // Admitted share of present students, as in the evaluation PV: 18 of 24 prints 75.00.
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
            // C1 to C4 hold the averages of evaluations 1 to 4.
            ajoutCell__bcf(table7,"C1",1,null,PM_VERT);
            ajoutCell__bcf(table7,"C2",1,null,PM_VERT);
            ajoutCell__bcf(table7,"C3",1,null,PM_VERT);
            ajoutCell__bcf(table7,"C4",1,null,PM_VERT);
            ajoutCell__bcf(table7,"TOT",1,null,PM_VERT);
            ajoutCell__bcf(table7,"MGA",1,null,PM_VERT);
            ajoutCell__bcf(table7,"DFA",1,null,PM_VERT);

            // Every numeric cell uses two integer digits and two decimals: 9.5 prints as 09.50.
            DecimalFormat df = new DecimalFormat("00.00");
            cursore.getCount();
            int n=1;
            cursore.moveToFirst();
            while (!cursore.isAfterLast()) {
                // Column 1 is the student id; each evaluation helper's Moyenne is queried with it,
                // one call per evaluation per student.
                String id_eleve=cursore.getString(1);
                moy_eva_1=baseProEva1.Moyenne(id_eleve);
                moy_eva_2=baseProEva2.Moyenne(id_eleve);
                moy_eva_3=baseProEva3.Moyenne(id_eleve);
                moy_eva_4=baseProEva4.Moyenne(id_eleve);
                // Columns 11, 12 and 13 of the annual row hold the total, the average and the
                // decision text.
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
                // Néant is the stored no-matricule marker and prints as an empty cell.
                if(mat_eleve.equals("Néant")){mat_eleve="";}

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
                // n keeps counting into the next table, so the first student without annual data
                // follows the last graded number.
                n++;
                cursore.moveToNext();
            }
            cursore.close();


            paragraphx.add(table7);
            document.add(paragraphx);

            separerLine(document);


            paragraphx = new Paragraph();
            // Same width array and no heading row, so the columns align with the table above.
            PdfPTable table8 = new PdfPTable(10);
            table8.setWidthPercentage(100);
            table8.setWidths(columnWidths);

            cursorex.moveToFirst();
            while (!cursorex.isAfterLast()) {
                String id_eleve = cursorex.getString(1);

                String num = "" + n;
                String nom_eleve = baseProEleve.Nom_prenoms(id_eleve);
                String mat_eleve = baseProEleve.Matricule(id_eleve);
                String sexe_eleve = baseProEleve.Sexe(id_eleve);

                if (mat_eleve.equals("Néant")) {mat_eleve = "";}
                // The numeric and decision cells of these students are left empty.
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
            // Two separators leave extra space before the signature block.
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
            // Date line in the right 40% column after two empty cells.
            ajoutCell_nbordv_cf(table10,"Fait à..................le....../....../20....",PP_NOIR_normal);
            paragraphx.add(table10);
            document.add(paragraphx);

            separerLine(document);

            //SIGNATURES
            paragraphx = new Paragraph();
            PdfPTable table9 = new PdfPTable(3);
            table9.setWidthPercentage(100);
            table9.setWidths(new int[]{30,40, 30});

            // Teacher, director and district head, as in the evaluation PV.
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
    public void UpDateRE() {
        // Keeps a value listener on the users node under contactIDx. It fires once with the
        // current data and again after each later change while registered, each time copying the
        // Sup10 child into the local user table through Mod_RE(1, ...).
        myRef = database.getReference(pClax_pro_users22).child(contactIDx);
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    // Whenever the node exists it must hold a Sup10 child, because the value is
                    // read with toString; cancellations are ignored.
                    String Sup10_n   =snapshot.child("Sup10").getValue().toString();
                    baseProUser.Mod_RE(1,Sup10_n);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }
    public void EnvoiD() {
        // Uploads the in-memory roster to the class node under the students node, keyed by
        // ContactUser, through Update_data_to_fire started with execute.
        myRef = database.getReference(pClax_pro_students22).child(ContactUser);
        // Nothing is started for an empty class; onCreate calls this only after the lists are
        // loaded and a connection is found.
        if(elevesInfosx.size()>0){
            new Update_data_to_fire(getApplicationContext(), database,myRef, elevesInfosx).execute();
        }
    }

    private void openFile(Uri pickerInitialUri) {
        // Opens the system picker filtered to PDFs; CATEGORY_OPENABLE limits it to documents that
        // can be opened as a stream.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");

        // Optionally, specify a URI for the file that should appear in the
        // system file picker when it loads.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);

        // Request code 2, the value of PICK_PDF_FILE; the picked document comes back through
        // onActivityResult with that code.
        startActivityForResult(intent, 2);
    }
    private void createFile(Uri pickerInitialUri, String fileName) {
        // Asks the system picker to create a PDF named fileName at a place the user chooses.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);

        // Optionally, specify a URI for the file that should appear in the
        // system file picker when it loads.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);

        // Request code 1, the value of CREATE_FILE; the created document's URI comes back through
        // onActivityResult with that code.
        startActivityForResult(intent, 1);
    }
    private boolean permettre(){
        return true;
    }
}
