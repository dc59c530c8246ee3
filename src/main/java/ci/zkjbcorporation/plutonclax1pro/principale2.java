package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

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
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class principale2 extends AppCompatActivity {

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
    /**
     * The value is spelled "Conctact" and must match the stored column name exactly. Correcting
     * the spelling would miss the column.
     */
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
    /**
     * Same column name as COL_2 and COL_2w. "Id_pro" is the key shared across the student, eva1
     * and mga tables.
     */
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

    /**
     * The x set repeats the eva1 subject names with each suffix one higher than the w set. For
     * example, COL_4x equals COL_3w ("eva1_expl_tex"). Match constants by their string value, not
     * by their number.
     */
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
    private ViewPageAdapter adapter;
    String Class_select;
    String contactIDx;
    String userIDx;
    DatabaseReference myRef_v,myRef;
    FirebaseDatabase database;
    private FirebaseInstanceId firebaseInstanceId;
    private FirebaseAuth mAuth;
    DatabaseReference RootRef;
    ProgressDialog progressDialog;
    BasePro_User baseProUser;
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
     */
    List<Eleves_infos_in> elevesInfosx;
    List<Eleves_infos_in> elevesInfosx_g;
    List<Eleves_infos_in> elevesInfosx_f;
    /**
     * Filled only from Firebase by Appel_infos, separate from the local roster lists.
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
    /**
     * Contact, fees and age are held as ints starting at 0, unlike the text fields, which start as
     * "".
     */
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
    double moy_eva_1,moy_eva_2,moy_eva_3,moy_eva_4,moy_eva_1c,moy_eva_2c,moy_eva_3c,moy_eva_4c;
    double eva1_moy_1_v,eva1_total;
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
    private sonorisation sono;
    private StringBuilder dataxxz;
    /**
     * Zero here means that group's tab is left out of the pager.
     */
    private int effectifg=0,effectiff=0;

    String ContactUser="";

    BasePro_para_eva1  baseProParaEva1;

    private static final int CREATE_FILE = 1;
    private static final int PICK_PDF_FILE = 2;

    private PdfPCell cell;
    private Paragraph paragraphx;

    private Dialog dialog;


    //*********************************************************************mga***************************

    String drenetfp_r="",iepp_r="",epp_r="",date_r="", classeex="";

    /**
     * Per-subject counters start at 0. Reset them before a second pass, or the counts carry over.
     */
    int eva1vx_expl_tex = 0, eva1vx_eveil_mil = 0, eva1vx_expr_ecrite = 0, eva1vx_orthographe = 0, eva1vx_mathematique = 0,
            eva1vx_copie = 0, eva1vx_lecture = 0, eva1vx_dessin = 0, eva1vx_graphisme = 0,
            eva1vx_eps = 0, eva1vx_edhc = 0, eva1vx_chant = 0, eva1vx_poesie = 0;

    String Eva_select = "";
    int nbAd_expltex_trim1 = 0, nbAd_evmilieu_trim1 = 0, nbAd_expEcrit_trim1 = 0, nbAd_Ortho_trim1 = 0,
            nbAd_Math_trim1 = 0, nbAd_copie_trim1 = 0, nbAd_lecture_trim1 = 0, nbAd_dessin_trim1 = 0,
            nbAd_graph_trim1 = 0, nbAd_eps_trim1 = 0, nbAd_edhc_trim1 = 0,
            nbAd_chant_trim1 = 0, nbAd_poesie_trim1 = 0;
    String titre_eva = "";
    int total_classe = 0, total_garcons = 0,  total_filles = 0, total_classe_admis = 0,
            total_garcons_admis = 0,  total_filles_admis = 0, total_classe_nadmis = 0,
            total_garcons_nadmis = 0,  total_filles_nadmis = 0, total_classe_absent = 0,
            total_garcons_absent = 0,  total_filles_absent = 0, total_classe_present = 0,
            total_garcons_present = 0,  total_filles_present = 0;


    StringBuilder html_mga;


    //*********************************************************************mga***************************

    String annee_scolaire_in = "2023-2024";
    /**
     * The Firebase node names come from these values, whatever the field names say. Changing the
     * value moves all reads to another node.
     */
    String pClax_pro_students22 = "pClax_pro_students24";
    String pClax_pro_users22 = "pClax_pro_users24";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principale2);


        /************************mise en forme de l'application *********************/

        appbarlayoutxp2 = (AppBarLayout) findViewById(R.id.appbarlayoutxp2);
        toolbarxp2 = (Toolbar) findViewById(R.id.toolbarxp2);
        tablayoutxp2 = (TabLayout) findViewById(R.id.tablayoutxp2);
        viewpagerx = (ViewPager) findViewById(R.id.viewpagerx);

        monDialog = new Dialog(this);
        monDialog_2 = new Dialog(this);

        baseProUser = new BasePro_User(this);
        baseProEleve = new BasePro_eleve(this);
        d_tab_r = new BasePro_eleve(this);
        baseProEva1 = new BasePro_eva1(this);
        baseProEva2 = new BasePro_eva2(this);
        baseProEva3 = new BasePro_eva3(this);
        baseProEva4 = new BasePro_eva4(this);
        baseProMga = new BasePro_mga(this);
        baseProParaEva1 = new BasePro_para_eva1(this);

        // These user settings are read once at creation. A later change in BasePro_User is not
        // seen until the activity is recreated.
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

        // These counts decide which tabs are built below. They are taken once here, so a student
        // added later does not add a missing tab until the activity is recreated.
        effectifg = baseProEleve.pClaxPro_liste_new_g(Class_select).getCount();
        effectiff = baseProEleve.pClaxPro_liste_new_f(Class_select).getCount();

        setSupportActionBar(toolbarxp2);
        // getSupportActionBar is non-null only after setSupportActionBar, so this call must stay
        // after it.
        getSupportActionBar().setTitle("Pluton Clax 1 PRO");

        adapter = new ViewPageAdapter(getSupportFragmentManager());
        // Tabs appear in the order they are added, so "Rég." is always first and "Doc." always
        // last.
        adapter.AddFragment(new frag_registre(),"R\u00e9g.");
        // The boys and girls tabs exist only when that group has at least one student. Tab
        // positions therefore shift: with no boys, "Fil." is at index 1 and "Eva." moves up. Code
        // that picks a tab by index must allow for this.
        if (effectifg!=0){
            adapter.AddFragment(new frag_garcons(),"Gar.");
        }

        if (effectiff!=0){
            adapter.AddFragment(new frag_filles(),"Fil.");
        }

        adapter.AddFragment(new frag_evaluation(),"Eva.");
        adapter.AddFragment(new frag_statistique(),"Sta.");
        adapter.AddFragment(new frag_doc(),"Doc.");



        viewpagerx.setAdapter(adapter);
        tablayoutxp2.setupWithViewPager(viewpagerx);

        /**************************************************************************************/
        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        // The spinner cannot be dismissed by tapping outside it. It stays up until hideProgressBar
        // is called.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgress(0);

        /**********************************************************************************/

         cursor = this.baseProEleve.pClaxPro_liste_new(Class_select);
        // On an empty result isAfterLast is already true, so the loop is skipped and all three
        // lists stay empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Column 0 is skipped. Columns 1 to 24 are passed in query order, so the constructor's
            // argument order must follow the column order returned by pClaxPro_liste_new.
            elevesInfosx.add(new Eleves_infos_in(cursor.getString(1),
                    cursor.getString(2), cursor.getString(3), cursor.getString(4),
                    cursor.getString(5), cursor.getString(6), cursor.getString(7),
                    cursor.getString(8), cursor.getString(9), cursor.getString(10),
                    cursor.getString(11), cursor.getString(12), cursor.getString(13),
                    cursor.getString(14), cursor.getString(15), cursor.getString(16),
                    cursor.getString(17),  cursor.getString(18), cursor.getString(19),
                    cursor.getString(20), cursor.getString(21), cursor.getString(22),
                    cursor.getString(23), cursor.getString(24)));

            // Column 5 holds the sex and must not be null here. The match is exact and
            // case-sensitive: only "M" goes to the boys list and only "F" to the girls list. Any
            // other value appears only in elevesInfosx.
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

            cursor.moveToNext();
        }
        //close the cursor
        cursor.close();

        /***********************************Mise a jour Redoubant ***********************/
        UpDateRE();

        if (internetx()){ EnvoiD();}

        /*****************************************************************************************************/
        //MGA
        html_mga = new StringBuilder();
        // html_mga starts as a minimal complete HTML page, and SaveFile writes whatever this
        // builder holds at that moment.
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
     * Writes the whole builder to mga.html inside MyConstants.APP_DIR_DOC.
     */
    private void SaveFile(StringBuilder htmlmga) {

        File folder=MyConstants.APP_DIR_DOC;
        String filename="mga.html";
        FileOutputStream outputStream;
        File filex=new File(folder,filename);
        try {
            // FileOutputStream without append truncates an existing mga.html, so each save
            // replaces the previous file. If the folder does not exist, this throws
            // FileNotFoundException.
            outputStream=new FileOutputStream(filex);
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            outputStream.write(htmlmga.toString().getBytes());
            outputStream.close();
            Log.d("SAVEFILE","SUCCESSFULL");
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            // Only a failure to open the file reaches the user as a toast. An IOException during
            // write or close is only logged.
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
        // With no connection nothing is fetched: a sound plays and Dialog_inter is shown instead.
        if (internetx()){

            showProgressBar();
           // The node read is the field's value, "pClax_pro_students24", not the suffix in the
           // field name, with one child per ContactUser.
           myRef  = database.getReference(pClax_pro_students22).child(ContactUser);
           // The listener stays registered after the first read, so onDataChange runs again each
           // time this node changes. Every call rebuilds elevesInfos and calls Control_add again.
           myRef.addValueEventListener(new ValueEventListener() {
               @Override
               public void onDataChange(DataSnapshot snapshot) {

                   // An empty node hides the progress dialog and shows a toast, but elevesInfos
                   // keeps whatever it held before and Control_add is not called.
                   if (snapshot.getChildrenCount()!=0){
                       // Clearing first keeps repeated callbacks from adding the same students
                       // twice.
                       elevesInfos.clear();

                       for (DataSnapshot dataSnapshot:snapshot.getChildren()){
                           Eleves_infos elevesInfos1 = dataSnapshot.getValue(Eleves_infos.class);
                           elevesInfos.add(elevesInfos1);
                       }
                       Control_add();
                   }else {
                       hideProgressBar();
                       Toast.makeText(getApplicationContext(),"Aucune information trouv\u00e9e",Toast.LENGTH_SHORT).show();
                   }
               }

               @Override
               public void onCancelled(DatabaseError error) {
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
}
