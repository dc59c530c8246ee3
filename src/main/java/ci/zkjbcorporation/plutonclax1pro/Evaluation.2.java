package ci.zkjbcorporation.plutonclax1pro;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Screen for one pupil's scores in the evaluation chosen in the user settings. It covers 13
 * subjects, and tapping a subject row passes that subject's number to Dial_notes.
 */
public class Evaluation extends AppCompatActivity {


    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;
    BasePro_User baseProUser;
    BasePro_eleve baseProEleve;
    BasePro_para_eva1 baseProParaEva1;

    /**
     * These starting values are replaced in onCreate from baseProUser before anything reads them.
     * They only matter if that read is moved later.
     */
    String Eva_select = "eva1";
    String Class_select = "PS";
    String Id_pro = "";
    String id_pro;
    /**
     * Stays 0 when Eva_select is none of "eva1" to "eva4", because then no branch parses an id.
     */
    int Idxx = 0;

    String ContactUser = "";
    String sexe_beva1= "";
    String sexe_beva2= "";
    String sexe_beva3= "";
    String sexe_beva4= "";
    String sexe_bevamga = "";
    String sexebase = "";

    String nom_beva1= "";
    String nom_beva2= "";
    String nom_beva3= "";
    String nom_beva4= "";
    String nom_bevamga = "";
    String nombase = "";

    String date_synchro, status_online, date_modification;
    /**
     * Filled from Ext_1 to Ext_21 of whichever evaluation table is selected. They stay null if no
     * branch runs.
     */
    String  ext_1, ext_2, ext_3, ext_4, ext_5, ext_6, ext_7, ext_8, ext_9, ext_10, ext_11, ext_12, ext_13, ext_14, ext_15, ext_16, ext_17, ext_18, ext_19, ext_20, ext_21;



    /**
     * The eva1 prefix is kept for every evaluation. The eva2, eva3 and eva4 branches write into
     * these same fields, so they always hold the selected evaluation's values.
     */
    double eva1_expl_tex, eva1_eveil_mil, eva1_expr_ecrite, eva1_orthographe, eva1_mathematique, eva1_copie, eva1_lecture, eva1_dessin, eva1_graphisme, eva1_eps, eva1_edhc, eva1_chant, eva1_poesie, eva1_moy_1_v, eva1_total;
    String  eva1_decision, eva1_rang, eva1_rang_t;

    /**
     * The "v" fields come from the class-wide cursor for Class_select, not from the pupil's own
     * row.
     */
    double eva1v_expl_tex, eva1v_eveil_mil, eva1v_expr_ecrite, eva1v_orthographe, eva1v_mathematique, eva1v_copie, eva1v_lecture, eva1v_dessin, eva1v_graphisme, eva1v_eps, eva1v_edhc, eva1v_chant, eva1v_poesie, eva1v_moy_1_v, eva1v_total;

    Cursor cursorxxx;

    sonorisation sono;

    private FirebaseInstanceId firebaseInstanceId;
    private FirebaseAuth mAuth;
    FirebaseDatabase database;

    LinearLayout cont_exploit_text, cont_eveil_milieu, cont_expre_ecrite, cont_orthographe, cont_mathematique, cont_copie, cont_lecture, cont_dessin, cont_graphisme, cont_eps, cont_edhc, cont_chant, cont_poesie;
    TextView eva_exploit_text, eva_eveil_milieu, eva_expre_ecrite, eva_orthographe, eva_mathematique, eva_copie, eva_lecture, eva_dessin, eva_graphisme, eva_eps, eva_edhc, eva_chant, eva_poesie;
    ImageView eva_exploit_textz, eva_eveil_milieuz, eva_expre_ecritez, eva_orthographez, eva_mathematiquez, eva_copiez, eva_lecturez, eva_dessinz, eva_graphismez, eva_epsz, eva_edhcz, eva_chantz, eva_poesiez;

    CircleImageView photo_afrr;
    TextView nom_prenomrr, date_nai_lieurr, matrirr, titre_eva;
    TextView total_pts_trim1, moy_pts_trim1, rang_pts_trim1, obs_pts_trim1;
    Toolbar toolbar_evaluation;
    ImageView retour_evaluation;
    ProgressDialog progressDialog;


    DatabaseReference RootRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);

        baseProEleve = new BasePro_eleve(Evaluation.this);
        baseProEva1 = new BasePro_eva1(Evaluation.this);
        baseProEva2 = new BasePro_eva2(Evaluation.this);
        baseProEva3 = new BasePro_eva3(Evaluation.this);
        baseProEva4 = new BasePro_eva4(Evaluation.this);

        baseProMga = new BasePro_mga(Evaluation.this);
        baseProUser = new BasePro_User(Evaluation.this);
        baseProParaEva1 = new BasePro_para_eva1(Evaluation.this);
        sono = new sonorisation(Evaluation.this);


        // Both fields hold the same pupil id. getStringExtra returns null when the intent has no
        // "IdPro" extra.
        Id_pro = id_pro = getIntent().getStringExtra("IdPro");

        // Eva_select picks which of the four evaluation tables is read below, and Class_select
        // picks the class-wide parameters. Both must be set before those reads.
        Eva_select = baseProUser.Eva_select();
        Class_select = baseProUser.Classe_select();
        ContactUser = baseProUser.Contact();

        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        // Root of the default Firebase Realtime Database, kept for later reads and writes.
        RootRef = FirebaseDatabase.getInstance().getReference();

        progressDialog = new ProgressDialog(Evaluation.this);
        // Spinner style does not display a progress value, so the setProgress(0) below has no
        // visible effect. The dialog cannot be dismissed by touching outside it.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.setProgress(0);

        toolbar_evaluation = findViewById(R.id.toolbar_evaluation);
        retour_evaluation = findViewById(R.id.retour_evaluation);


        titre_eva = findViewById(R.id.titre_eva);
        photo_afrr = findViewById(R.id.photo_afrr);
        nom_prenomrr = findViewById(R.id.nom_prenomrr);
        date_nai_lieurr = findViewById(R.id.date_nai_lieurr);
        matrirr = findViewById(R.id.matrirr);

        total_pts_trim1 = findViewById(R.id.total_pts_trim1);
        moy_pts_trim1 = findViewById(R.id.moy_pts_trim1);
        rang_pts_trim1 = findViewById(R.id.rang_pts_trim1);
        obs_pts_trim1 = findViewById(R.id.obs_pts_trim1);



        cont_exploit_text = findViewById(R.id.cont_exploit_text);
        cont_eveil_milieu = findViewById(R.id.cont_eveil_milieu);
        cont_expre_ecrite = findViewById(R.id.cont_expre_ecrite);
        cont_orthographe = findViewById(R.id.cont_orthographe);
        cont_mathematique = findViewById(R.id.cont_mathematique);
        cont_copie = findViewById(R.id.cont_copie);
        cont_lecture = findViewById(R.id.cont_lecture);
        cont_dessin = findViewById(R.id.cont_dessin);
        cont_graphisme = findViewById(R.id.cont_graphisme);
        cont_eps = findViewById(R.id.cont_eps);
        cont_edhc = findViewById(R.id.cont_edhc);
        cont_chant = findViewById(R.id.cont_chant);
        cont_poesie = findViewById(R.id.cont_poesie);



        eva_exploit_text = findViewById(R.id.eva_exploit_text);
        eva_eveil_milieu = findViewById(R.id.eva_eveil_milieu);
        eva_expre_ecrite = findViewById(R.id.eva_expre_ecrite);
        eva_orthographe = findViewById(R.id.eva_orthographe);
        eva_mathematique = findViewById(R.id.eva_mathematique);
        eva_copie = findViewById(R.id.eva_copie);
        eva_lecture = findViewById(R.id.eva_lecture);
        eva_dessin = findViewById(R.id.eva_dessin);
        eva_graphisme = findViewById(R.id.eva_graphisme);
        eva_eps = findViewById(R.id.eva_eps);
        eva_edhc = findViewById(R.id.eva_edhc);
        eva_chant = findViewById(R.id.eva_chant);
        eva_poesie = findViewById(R.id.eva_poesie);


        eva_exploit_textz = findViewById(R.id.eva_exploit_textz);
        eva_eveil_milieuz = findViewById(R.id.eva_eveil_milieuz);
        eva_expre_ecritez = findViewById(R.id.eva_expre_ecritez);
        eva_orthographez = findViewById(R.id.eva_orthographez);
        eva_mathematiquez = findViewById(R.id.eva_mathematiquez);
        eva_copiez = findViewById(R.id.eva_copiez);
        eva_lecturez = findViewById(R.id.eva_lecturez);
        eva_dessinz = findViewById(R.id.eva_dessinz);
        eva_graphismez = findViewById(R.id.eva_graphismez);
        eva_epsz = findViewById(R.id.eva_epsz);
        eva_edhcz = findViewById(R.id.eva_edhcz);
        eva_chantz = findViewById(R.id.eva_chantz);
        eva_poesiez = findViewById(R.id.eva_poesiez);



        // Load the stored values of the selected evaluation for this pupil
        if (Eva_select.equals("eva1")){
            titre_eva.setText("Evaluation N°1");

            // Integer.parseInt throws NumberFormatException if the stored id is null, empty or not
            // a whole number, and that ends onCreate.
            Idxx = Integer.parseInt(baseProEva1.ID_evax(id_pro));
            eva1_expl_tex = baseProEva1.Exploi_text(id_pro);
            eva1_expl_tex = baseProEva1.Exploi_text(id_pro);
            eva1_eveil_mil = baseProEva1.Eveil_milieu(id_pro);
            eva1_expr_ecrite = baseProEva1.Expr_ecrite(id_pro);
            eva1_orthographe = baseProEva1.Orthographe(id_pro);
            eva1_mathematique = baseProEva1.Mathematique(id_pro);
            eva1_copie = baseProEva1.Copie(id_pro);
            eva1_lecture = baseProEva1.Lecture(id_pro);
            eva1_dessin = baseProEva1.Dessin(id_pro);
            eva1_graphisme = baseProEva1.Graphisme(id_pro);
            eva1_eps = baseProEva1.Eps(id_pro);
            eva1_edhc = baseProEva1.Edhc(id_pro);
            eva1_chant = baseProEva1.Chant(id_pro);
            eva1_poesie = baseProEva1.Poesie(id_pro);
            eva1_total = baseProEva1.Total(id_pro);

            eva1_moy_1_v = baseProEva1.Moyenne(id_pro);
            eva1_rang = baseProEva1.Rang(id_pro);
            eva1_decision = baseProEva1.Decision(id_pro);
            eva1_rang_t = baseProEva1.Rang_t(id_pro);

            status_online = baseProEva1.Status_online(id_pro);
            date_modification = baseProEva1.Date_modification(id_pro);
            date_synchro = baseProEva1.Date_synchro(id_pro);

            ext_1 = baseProEva1.Ext_1(id_pro);
            ext_2 = baseProEva1.Ext_2(id_pro);
            ext_3 = baseProEva1.Ext_3(id_pro);
            ext_4 = baseProEva1.Ext_4(id_pro);
            ext_5 = baseProEva1.Ext_5(id_pro);
            ext_6 = baseProEva1.Ext_6(id_pro);
            ext_7 = baseProEva1.Ext_7(id_pro);
            ext_8 = baseProEva1.Ext_8(id_pro);
            ext_9 = baseProEva1.Ext_9(id_pro);
            ext_10 = baseProEva1.Ext_10(id_pro);
            ext_11 = baseProEva1.Ext_11(id_pro);
            ext_12 = baseProEva1.Ext_12(id_pro);
            ext_13 = baseProEva1.Ext_13(id_pro);
            ext_14 = baseProEva1.Ext_14(id_pro);
            ext_15 = baseProEva1.Ext_15(id_pro);
            ext_16 = baseProEva1.Ext_16(id_pro);
            ext_17 = baseProEva1.Ext_17(id_pro);
            ext_18 = baseProEva1.Ext_18(id_pro);
            ext_19 = baseProEva1.Ext_19(id_pro);
            ext_20 = baseProEva1.Ext_20(id_pro);
            ext_21 = baseProEva1.Ext_21(id_pro);
        }else if (Eva_select.equals("eva2")){
            titre_eva.setText("Evaluation N°2");

            // Same reads as the eva1 branch, taken from the eva2 table.
            Idxx = Integer.parseInt(baseProEva2.ID_evax(id_pro));
            eva1_expl_tex = baseProEva2.Exploi_text(id_pro);
            eva1_expl_tex = baseProEva2.Exploi_text(id_pro);
            eva1_eveil_mil = baseProEva2.Eveil_milieu(id_pro);
            eva1_expr_ecrite = baseProEva2.Expr_ecrite(id_pro);
            eva1_orthographe = baseProEva2.Orthographe(id_pro);
            eva1_mathematique = baseProEva2.Mathematique(id_pro);
            eva1_copie = baseProEva2.Copie(id_pro);
            eva1_lecture = baseProEva2.Lecture(id_pro);
            eva1_dessin = baseProEva2.Dessin(id_pro);
            eva1_graphisme = baseProEva2.Graphisme(id_pro);
            eva1_eps = baseProEva2.Eps(id_pro);
            eva1_edhc = baseProEva2.Edhc(id_pro);
            eva1_chant = baseProEva2.Chant(id_pro);
            eva1_poesie = baseProEva2.Poesie(id_pro);
            eva1_total = baseProEva2.Total(id_pro);

            eva1_moy_1_v = baseProEva2.Moyenne(id_pro);
            eva1_rang = baseProEva2.Rang(id_pro);
            eva1_decision = baseProEva2.Decision(id_pro);
            eva1_rang_t = baseProEva2.Rang_t(id_pro);

            status_online = baseProEva2.Status_online(id_pro);
            date_modification = baseProEva2.Date_modification(id_pro);
            date_synchro = baseProEva2.Date_synchro(id_pro);

            ext_1 = baseProEva2.Ext_1(id_pro);
            ext_2 = baseProEva2.Ext_2(id_pro);
            ext_3 = baseProEva2.Ext_3(id_pro);
            ext_4 = baseProEva2.Ext_4(id_pro);
            ext_5 = baseProEva2.Ext_5(id_pro);
            ext_6 = baseProEva2.Ext_6(id_pro);
            ext_7 = baseProEva2.Ext_7(id_pro);
            ext_8 = baseProEva2.Ext_8(id_pro);
            ext_9 = baseProEva2.Ext_9(id_pro);
            ext_10 = baseProEva2.Ext_10(id_pro);
            ext_11 = baseProEva2.Ext_11(id_pro);
            ext_12 = baseProEva2.Ext_12(id_pro);
            ext_13 = baseProEva2.Ext_13(id_pro);
            ext_14 = baseProEva2.Ext_14(id_pro);
            ext_15 = baseProEva2.Ext_15(id_pro);
            ext_16 = baseProEva2.Ext_16(id_pro);
            ext_17 = baseProEva2.Ext_17(id_pro);
            ext_18 = baseProEva2.Ext_18(id_pro);
            ext_19 = baseProEva2.Ext_19(id_pro);
            ext_20 = baseProEva2.Ext_20(id_pro);
            ext_21 = baseProEva2.Ext_21(id_pro);
        }else if (Eva_select.equals("eva3")){
            titre_eva.setText("Evaluation N°3");

            // Same reads as the eva1 branch, taken from the eva3 table.
            Idxx = Integer.parseInt(baseProEva3.ID_evax(id_pro));
            eva1_expl_tex = baseProEva3.Exploi_text(id_pro);
            eva1_expl_tex = baseProEva3.Exploi_text(id_pro);
            eva1_eveil_mil = baseProEva3.Eveil_milieu(id_pro);
            eva1_expr_ecrite = baseProEva3.Expr_ecrite(id_pro);
            eva1_orthographe = baseProEva3.Orthographe(id_pro);
            eva1_mathematique = baseProEva3.Mathematique(id_pro);
            eva1_copie = baseProEva3.Copie(id_pro);
            eva1_lecture = baseProEva3.Lecture(id_pro);
            eva1_dessin = baseProEva3.Dessin(id_pro);
            eva1_graphisme = baseProEva3.Graphisme(id_pro);
            eva1_eps = baseProEva3.Eps(id_pro);
            eva1_edhc = baseProEva3.Edhc(id_pro);
            eva1_chant = baseProEva3.Chant(id_pro);
            eva1_poesie = baseProEva3.Poesie(id_pro);
            eva1_total = baseProEva3.Total(id_pro);

            eva1_moy_1_v = baseProEva3.Moyenne(id_pro);
            eva1_rang = baseProEva3.Rang(id_pro);
            eva1_decision = baseProEva3.Decision(id_pro);
            eva1_rang_t = baseProEva3.Rang_t(id_pro);

            status_online = baseProEva3.Status_online(id_pro);
            date_modification = baseProEva3.Date_modification(id_pro);
            date_synchro = baseProEva3.Date_synchro(id_pro);

            ext_1 = baseProEva3.Ext_1(id_pro);
            ext_2 = baseProEva3.Ext_2(id_pro);
            ext_3 = baseProEva3.Ext_3(id_pro);
            ext_4 = baseProEva3.Ext_4(id_pro);
            ext_5 = baseProEva3.Ext_5(id_pro);
            ext_6 = baseProEva3.Ext_6(id_pro);
            ext_7 = baseProEva3.Ext_7(id_pro);
            ext_8 = baseProEva3.Ext_8(id_pro);
            ext_9 = baseProEva3.Ext_9(id_pro);
            ext_10 = baseProEva3.Ext_10(id_pro);
            ext_11 = baseProEva3.Ext_11(id_pro);
            ext_12 = baseProEva3.Ext_12(id_pro);
            ext_13 = baseProEva3.Ext_13(id_pro);
            ext_14 = baseProEva3.Ext_14(id_pro);
            ext_15 = baseProEva3.Ext_15(id_pro);
            ext_16 = baseProEva3.Ext_16(id_pro);
            ext_17 = baseProEva3.Ext_17(id_pro);
            ext_18 = baseProEva3.Ext_18(id_pro);
            ext_19 = baseProEva3.Ext_19(id_pro);
            ext_20 = baseProEva3.Ext_20(id_pro);
            ext_21 = baseProEva3.Ext_21(id_pro);
        }else if (Eva_select.equals("eva4")){
            titre_eva.setText("Evaluation N°4");

            // Same reads as the eva1 branch, taken from the eva4 table.
            Idxx = Integer.parseInt(baseProEva4.ID_evax(id_pro));
            eva1_expl_tex = baseProEva4.Exploi_text(id_pro);
            eva1_expl_tex = baseProEva4.Exploi_text(id_pro);
            eva1_eveil_mil = baseProEva4.Eveil_milieu(id_pro);
            eva1_expr_ecrite = baseProEva4.Expr_ecrite(id_pro);
            eva1_orthographe = baseProEva4.Orthographe(id_pro);
            eva1_mathematique = baseProEva4.Mathematique(id_pro);
            eva1_copie = baseProEva4.Copie(id_pro);
            eva1_lecture = baseProEva4.Lecture(id_pro);
            eva1_dessin = baseProEva4.Dessin(id_pro);
            eva1_graphisme = baseProEva4.Graphisme(id_pro);
            eva1_eps = baseProEva4.Eps(id_pro);
            eva1_edhc = baseProEva4.Edhc(id_pro);
            eva1_chant = baseProEva4.Chant(id_pro);
            eva1_poesie = baseProEva4.Poesie(id_pro);
            eva1_total = baseProEva4.Total(id_pro);

            eva1_moy_1_v = baseProEva4.Moyenne(id_pro);
            eva1_rang = baseProEva4.Rang(id_pro);
            eva1_decision = baseProEva4.Decision(id_pro);
            eva1_rang_t = baseProEva4.Rang_t(id_pro);

            status_online = baseProEva4.Status_online(id_pro);
            date_modification = baseProEva4.Date_modification(id_pro);
            date_synchro = baseProEva4.Date_synchro(id_pro);

            ext_1 = baseProEva4.Ext_1(id_pro);
            ext_2 = baseProEva4.Ext_2(id_pro);
            ext_3 = baseProEva4.Ext_3(id_pro);
            ext_4 = baseProEva4.Ext_4(id_pro);
            ext_5 = baseProEva4.Ext_5(id_pro);
            ext_6 = baseProEva4.Ext_6(id_pro);
            ext_7 = baseProEva4.Ext_7(id_pro);
            ext_8 = baseProEva4.Ext_8(id_pro);
            ext_9 = baseProEva4.Ext_9(id_pro);
            ext_10 = baseProEva4.Ext_10(id_pro);
            ext_11 = baseProEva4.Ext_11(id_pro);
            ext_12 = baseProEva4.Ext_12(id_pro);
            ext_13 = baseProEva4.Ext_13(id_pro);
            ext_14 = baseProEva4.Ext_14(id_pro);
            ext_15 = baseProEva4.Ext_15(id_pro);
            ext_16 = baseProEva4.Ext_16(id_pro);
            ext_17 = baseProEva4.Ext_17(id_pro);
            ext_18 = baseProEva4.Ext_18(id_pro);
            ext_19 = baseProEva4.Ext_19(id_pro);
            ext_20 = baseProEva4.Ext_20(id_pro);
            ext_21 = baseProEva4.Ext_21(id_pro);
        }

        // The pupil table value comes first and the copy stored with the evaluation data second.
        // The Msexe calls below take them in that order.
        sexebase = baseProEleve.Sexe(id_pro);
        sexe_beva1 = baseProEva1.Ext_2(id_pro);
        sexe_beva2 = baseProEva1.Ext_2(id_pro);
        sexe_beva3 = baseProEva1.Ext_2(id_pro);
        sexe_beva4 = baseProEva1.Ext_2(id_pro);
        // The mga table keeps its copy of the sex value in Ext_2, like the evaluation tables.
        sexe_bevamga = baseProMga.Ext_2(id_pro);

        // For names, the evaluation tables use Ext_17, while the mga table uses Ext_5 in the line
        // below.
        nombase = baseProEleve.Nom_prenoms(id_pro);
        nom_beva1 = baseProEva1.Ext_17(id_pro);
        nom_beva2 = baseProEva1.Ext_17(id_pro);
        nom_beva3 = baseProEva1.Ext_17(id_pro);
        nom_beva4 = baseProEva1.Ext_17(id_pro);
        nom_bevamga = baseProMga.Ext_5(id_pro);

        // Each check gets the pupil-table value first and the stored copy second. Swapping the
        // arguments changes which side is treated as the reference.
        Msexe1(sexebase, sexe_beva1);
        Msexe2(sexebase, sexe_beva2);
        Msexe3(sexebase, sexe_beva3);
        Msexe4(sexebase, sexe_beva4);
        Msexem(sexebase, sexe_bevamga);

        Mnom1(nombase, nom_beva1);
        Mnom2(nombase, nom_beva2);
        Mnom3(nombase, nom_beva3);
        Mnom4(nombase, nom_beva4);
        Mnomm(nombase, nom_bevamga);


        // Class-wide values for the selected class
        cursorxxx = baseProParaEva1.pClaxPro_liste_new(Class_select);
       cursorxxx.moveToFirst();
       while (cursorxxx.isAfterLast() == false){

           // The numbered markers 1 to 13 give the subject order that the Dial_notes arguments
           // below also follow. 14 is the total and 15 the average.
           eva1v_expl_tex = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_expl_tex"));  //1
           eva1v_eveil_mil = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_eveil_mil"));  //2
           eva1v_expr_ecrite = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_expr_ecrite")); //3
           eva1v_orthographe = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_orthographe"));  //4
           eva1v_mathematique = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_mathematique"));  //5
           eva1v_copie = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_copie"));  //6

           eva1v_lecture = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_lecture"));  //7
           eva1v_dessin = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_dessin")); //8
           eva1v_graphisme = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_graphisme"));  //9
           eva1v_eps = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_eps"));  //10
           eva1v_edhc = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_edhc"));  //11
           eva1v_chant = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_chant"));  //12
           eva1v_poesie = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_poesie")); //13
           eva1v_total = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_total"));  //14
           // The average column is named "eva1_moy", not "eva1_moy_1_v" like the field.
           eva1v_moy_1_v = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_moy"));  //15

           cursorxxx.moveToNext();
       }
        // Closed right after reading, because every value needed has already been copied into
        // fields.
        cursorxxx.close();

        // setSupportActionBar must come first, because getSupportActionBar returns null until a
        // toolbar is set. The title is blanked because titre_eva carries the evaluation title.
        setSupportActionBar(toolbar_evaluation);
        getSupportActionBar().setTitle("");

        // Called only after the pupil's scores, the name and sex checks and the class-wide values
        // have all been loaded above.
        Initial_infos_base();
        Relance();


        // Subject numbers run from 1 (exploit text) to 13 (poesie), in the same order as the
        // column markers in the cursor loop. Changing a number opens the dialog for a different
        // subject.
        cont_exploit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(1);
            }
        });

        cont_eveil_milieu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(2);
            }
        });

        cont_expre_ecrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(3);
            }
        });

        cont_orthographe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(4);
            }
        });

        cont_mathematique.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(5);
            }
        });

        cont_copie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(6);
            }
        });

        cont_lecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(7);
            }
        });

        cont_dessin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(8);
            }
        });

        cont_graphisme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(9);
            }
        });

        cont_eps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(10);
            }
        });

        cont_edhc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(11);
            }
        });

        cont_chant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(12);
            }
        });

        cont_poesie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(13);
            }
        });

        retour_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to the previous one on the back stack.
                finish();
            }
        });

    }// Fin de OnCreate

}// Fin de class
