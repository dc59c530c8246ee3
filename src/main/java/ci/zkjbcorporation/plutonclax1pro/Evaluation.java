/*
 * Shows and edits one pupil's marks for the evaluation picked in the user settings. It keeps those
 * marks in step with the local BasePro_* tables and with a Firebase Realtime Database node, and it
 * renders a PDF report card. onCreate reads the pupil id from the intent, loads the selected
 * record and the class maxima into fields, and then Initial_infos_base and Relance paint the
 * screen from those fields. Tapping a subject row opens Dial_notes; its save button runs Sauv_cal,
 * which recomputes total, average and decision, hands each value to the local table and uploads
 * through Mise_a_envoisx when a network is connected. The options menu drives the report card
 * (Creer_bulletin with the rangez* ranking helpers), sharing, clearing, and the two sync
 * directions: Mise_a_envois pushes to the server and Mise_a_recus pulls from it.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * The fields below are state shared by every method. The mark fields are filled by the load code,
 * changed by Sauv_cal, Mise_a_recus and Mise_a_zero, and read by the display, upload and PDF code.
 * For that reason the load in onCreate has to run before any of those methods is used.
 */
public class Evaluation extends AppCompatActivity {
    Toolbar toolbar_evaluation;
    /**
     * The eva_* views show one mark each, the *_trim1 views show total, average, rank and
     * decision, and matrirr, nom_prenomrr and date_nai_lieurr form the pupil header filled by
     * affiches_info.
     */
    TextView titre_eva, eva_lecture, eva_copie, eva_mathematique, eva_orthographe, eva_expre_ecrite, eva_dessin,
            eva_graphisme, eva_eps, eva_edhc, eva_chant, eva_poesie, eva_eveil_milieu, eva_exploit_text, moy_pts_trim1, total_pts_trim1,
            matrirr, nom_prenomrr,rang_pts_trim1, obs_pts_trim1,date_nai_lieurr;

    /**
     * The views whose names end in z are per-subject indicator icons set by af_ind.
     * retour_evaluation is the back arrow wired in onCreate.
     */
    ImageView eva_exploit_textz,eva_eveil_milieuz,eva_poesiez,retour_evaluation,
            eva_chantz,eva_edhcz,eva_epsz,eva_graphismez,eva_dessinz,eva_expre_ecritez,eva_orthographez,eva_copiez,eva_mathematiquez,eva_lecturez;
    /**
     * Each cont_* row is the tap target that opens Dial_notes for its subject. affiches_notes
     * hides the row when the class maximum for that subject is zero, so a hidden subject cannot be
     * edited.
     */
    LinearLayout cont_lecture, cont_copie, cont_mathematique, cont_orthographe, cont_expre_ecrite, cont_dessin, cont_graphisme,
            cont_eps, cont_edhc, cont_chant, cont_poesie, cont_eveil_milieu, cont_exploit_text;

    /**
     * These values are copied from the selected record and passed back unchanged in the upload
     * map. Only Sauv_cal, through Mod_Date_modification, and Synchronisation_eva, through
     * Mod_Date_synchro, stamp new dates.
     */
    String date_synchro, date_modification, status_online;
    /**
     * RootRef is the database root used for uploads. myRef is rebuilt on each Mise_a_recus call
     * for the single read.
     */
    DatabaseReference RootRef, myRef, myRef_v;
    private Dialog dialog;
    /**
     * sono supplies the click, hit and over sounds played on taps, successes and failures
     * throughout the activity.
     */
    sonorisation sono;
    private FirebaseAuth mAuth;
    CircleImageView photo_afrr;

    /**
     * One helper object per local table. The four eva tables are chosen by Eva_select,
     * baseProParaEva1 supplies the class maximum per subject, and baseProMga is touched only by
     * the sex and name sync in onCreate.
     */
    BasePro_User baseProUser;
    BasePro_eva1 baseProEva1;
    BasePro_mga baseProMga;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_eleve baseProEleve;
    BasePro_para_eva1 baseProParaEva1;

    FirebaseDatabase database;

    /**
     * Accepted values are "eva1" to "eva4", which pick the matching table in every branch, and
     * "mga", which only sets the title and skips every local write. Any other text makes every
     * branch fall through, so nothing is loaded or saved. onCreate replaces the default with the
     * user setting.
     */
    String Eva_select = "eva1";
    /**
     * Class key passed to the class-maximum cursor and to every ranking, count and class-average
     * query.
     */
    String Class_select = "PS";

    String classess = "1";
    String evass = "1";

    /**
     * Both names start with the intent extra. Mise_a_recus overwrites Id_pro with the id stored on
     * the server, while id_pro keeps the intent value that all local lookups and ranking calls
     * use.
     */
    String Id_pro = "";
    String id_pro;
    /**
     * Idxx is the row id of this pupil's record in the selected table, parsed from ID_evax. Every
     * Mod_* call, Vider and Enregistre_notexx address that row with it.
     */
    int Idxx = 0, Numero_note = 0;
    /**
     * moy_max, moy_mini and moy_gen are filled only by Creer_bulletin. eva1_moy_1_v is the pupil's
     * average. eva1v_moy_1_v is the class scale read from column eva1_moy, which MOY and APPR
     * depend on.
     */
    double moy_max = 0, moy_mini = 0, eva1_moy_1_v, moy_gen = 0, eva1v_moy_1_v, eva2_moy_1_v, eva3_moy_1_v, eva4_moy_1_v;
    /**
     * These fields hold the pupil's subject marks for whichever evaluation is selected, despite
     * the eva1 prefix. eva1_total is their sum as computed by TOT or read from storage.
     */
    double eva1_lecture, eva1_copie, eva1_mathematique, eva1_orthographe, eva1_expr_ecrite, eva1_dessin, eva1_graphisme,
            eva1_eps, eva1_edhc, eva1_chant, eva1_poesie, eva1_eveil_mil, eva1_expl_tex, eva1_total;

    /**
     * Class maximum per subject, read from the parameter cursor. A zero maximum leaves the subject
     * out everywhere: TOT ignores it, its screen row is hidden and its PDF row is greyed.
     * eva1v_total is the denominator in MOY.
     */
    double eva1v_lecture, eva1v_copie, eva1v_mathematique, eva1v_orthographe, eva1v_expr_ecrite, eva1v_dessin, eva1v_graphisme,
            eva1v_eps, eva1v_edhc, eva1v_chant, eva1v_poesie, eva1v_eveil_mil, eva1v_expl_tex, eva1v_total;
    double eva2_total;
    double eva3_total;
    double eva4_total;

    /**
     * eva1_rang must hold integer text, because Mise_a_recus parses it before saving. ContactUser
     * is the user's contact and forms the second path segment of every Firebase read and write
     * here.
     */
    String eva1_rang, eva1_rang_t, eva2_rang, eva2_rang_t, eva3_rang, eva3_rang_t, eva4_rang, eva4_rang_t, ContactUser = "", eva1_decision, eva2_decision, eva3_decision, eva4_decision;
    /**
     * The *base values come from the pupil table and the others are the copies held in each
     * evaluation table and the mga table. onCreate compares them to decide which copies to
     * rewrite.
     */
    String sexe_beva1 = "", sexe_beva2 = "", sexe_beva3 = "", sexe_beva4 = "", sexe_bevamga = "", sexebase = "";
    String nom_beva1 = "", nom_beva2 = "", nom_beva3 = "", nom_beva4 = "", nom_bevamga = "", nombase = "";
    String nom_eleve = "", matri_eleve = "";

    /**
     * Pupil details cached by affiches_info so that Creer_bulletin can print them without querying
     * again.
     */
    String nom_elevex = "", matri_elevex = "", classe_elevex = "", sexe_elevex = "", date_elevex = "", lieu_elevex = "", red_elevex = "", photo_elevex = "";

    String sc_elevex = "", sct_elevex = "";
    /**
     * Every rangez* call overwrites this as a side effect with the present-pupil count of the
     * class. The PDF prints it right after a rangez call, so it always matches the evaluation
     * being ranked.
     */
    int total_eleve = 0;

    /**
     * Scratch objects reused by the PDF helpers. Each helper replaces cell before adding it, so no
     * cell object is shared between two table slots.
     */
    private Paragraph paragraphx;
    private PdfPCell cell;

    /**
     * Twenty-one extra text columns carried between the local record and the server node. onCreate
     * treats Ext_2 as the sex copy and Ext_17 as the name copy in the evaluation tables.
     */
    String ext_1, ext_2, ext_3, ext_4, ext_5, ext_6, ext_7, ext_8, ext_9, ext_10, ext_11, ext_12, ext_13, ext_14, ext_15, ext_16, ext_17, ext_18, ext_19, ext_20, ext_21;

    /**
     * Cursor over the class-parameter rows for Class_select. It is opened and closed inside
     * onCreate.
     */
    Cursor cursorxxx;

    /**
     * School year printed in the report-card header.
     */
    String annee_scolaire_in="2023-2024";



    /**
     * Top-level database node names. Only the students_eva node is read or written in this class,
     * under ContactUser, then the pupil id, then Eva_select.
     */
    String pClax_pro_students22 = "pClax_pro_students24";
    String pClax_pro_users22 = "pClax_pro_users24";
    String pClax_pro_students_eva22 = "pClax_pro_students_eva24";
    private FirebaseInstanceId firebaseInstanceId;
    /**
     * One spinner dialog shared by the sync actions. Each caller sets its own title before
     * showProgressBar.
     */
    ProgressDialog progressDialog;

    private static final String COL_4 = "eva1_expl_tex";
    private static final String COL_5 = "eva1_eveil_mil";
    private static final String COL_6 = "eva1_expr_ecrite";
    private static final String COL_7 = "eva1_orthographe";
    private static final String COL_8 = "eva1_mathematique";
    private static final String COL_9 = "eva1_copie";
    private static final String COL_10= "eva1_lecture";
    private static final String COL_11  = "eva1_dessin";
    private static final String COL_12 = "eva1_graphisme";
    private static final String COL_13  = "eva1_eps";
    private static final String COL_14  = "eva1_edhc";
    private static final String COL_15  = "eva1_chant";
    private static final String COL_16  = "eva1_poesie";
    private static final String COL_17  = "eva1_total";
    private static final String COL_18  = "eva1_moy";


    /**
     * Setup order matters. The tables and user settings come first because the pupil id,
     * Eva_select and Class_select drive every later lookup, then views, then the record load, the
     * name and sex sync, the class maxima, and finally the first paint and the click listeners.
     */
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


        // The extra "IdPro" identifies the pupil. Both id fields are set from it and every table
        // lookup below is keyed on it.
        Id_pro = id_pro = getIntent().getStringExtra("IdPro");

        // The user settings choose which evaluation table and which class this screen works on.
        // The contact becomes part of the Firebase path.
        Eva_select = baseProUser.Eva_select();
        Class_select = baseProUser.Classe_select();
        ContactUser = baseProUser.Contact();

        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        // Configured once here and only shown or dismissed later. Because
        // setCanceledOnTouchOutside(false) is set, tapping outside cannot close it while a sync
        // runs.
        progressDialog = new ProgressDialog(Evaluation.this);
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

            // ID_evax returns text that parseInt turns into the row id. When it is not numeric
            // text, parseInt throws NumberFormatException and onCreate stops here.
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

            // Average, rank, decision and sync dates come from the same record so that the summary
            // and the upload map start from stored values.
            eva1_moy_1_v = baseProEva1.Moyenne(id_pro);
            eva1_rang = baseProEva1.Rang(id_pro);
            eva1_decision = baseProEva1.Decision(id_pro);
            eva1_rang_t = baseProEva1.Rang_t(id_pro);

            status_online = baseProEva1.Status_online(id_pro);
            date_modification = baseProEva1.Date_modification(id_pro);
            date_synchro = baseProEva1.Date_synchro(id_pro);

            // All twenty-one extra columns are loaded so that an upload can send them back
            // unchanged.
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
            // Branches eva2 to eva4 repeat the eva1 load against their own table. The destination
            // fields keep their eva1_* names, so every later method works the same for any
            // evaluation number.
            titre_eva.setText("Evaluation N°2");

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

        // The pupil table is the reference. Each evaluation table keeps a sex copy in Ext_2 and a
        // name copy in Ext_17, and the mga table keeps sex in Ext_2 and name in Ext_5. All copies
        // are read before any comparison runs.
        sexebase = baseProEleve.Sexe(id_pro);
        sexe_beva1 = baseProEva1.Ext_2(id_pro);
        sexe_beva2 = baseProEva2.Ext_2(id_pro);
        sexe_beva3 = baseProEva3.Ext_2(id_pro);
        sexe_beva4 = baseProEva4.Ext_2(id_pro);
        sexe_bevamga = baseProMga.Ext_2(id_pro);

        nombase = baseProEleve.Nom_prenoms(id_pro);
        nom_beva1 = baseProEva1.Ext_17(id_pro);
        nom_beva2 = baseProEva2.Ext_17(id_pro);
        nom_beva3 = baseProEva3.Ext_17(id_pro);
        nom_beva4 = baseProEva4.Ext_17(id_pro);
        nom_bevamga = baseProMga.Ext_5(id_pro);

        // Each M* helper rewrites its copy only when it differs from the pupil-table value. This
        // runs for all five tables regardless of Eva_select.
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
       // On an empty cursor moveToFirst fails, isAfterLast is true and the loop body never runs.
       // Every class maximum then stays 0: all subject rows are hidden, and MOY divides by a zero
       // eva1v_total, which for doubles yields Infinity or NaN rather than an exception.
       cursorxxx.moveToFirst();
       // Each row overwrites the same fields, so when the class has several parameter rows the
       // values of the last row remain.
       while (cursorxxx.isAfterLast() == false){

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
           // eva1v_total is the class total maximum used as the MOY denominator. eva1_moy is the
           // scale, which MOY treats as 10 or otherwise 20.
           eva1v_total = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_total"));  //14
           eva1v_moy_1_v = cursorxxx.getDouble(cursorxxx.getColumnIndex("eva1_moy"));  //15

           cursorxxx.moveToNext();
       }
        // Closed right after reading because nothing else uses this cursor.
        cursorxxx.close();

        // Installing the toolbar as the action bar is what makes onCreateOptionsMenu inflate the
        // menu into it. The title is blanked because titre_eva carries the evaluation title.
        setSupportActionBar(toolbar_evaluation);
        getSupportActionBar().setTitle("");

        // Initial_infos_base reloads the selected record and sets the title. Relance then paints
        // every view from the fields, which by now include the class maxima.
        Initial_infos_base();
        Relance();


        // The numbers 1 to 13 given to Dial_notes here must match the subject branches in both
        // Dial_notes and Sauv_cal. Subject 1 is text exploitation, and the numbering continues
        // down to 13 for poetry.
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

        // The back arrow finishes the activity, exactly as the hardware back button does in
        // onBackPressed.
        retour_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }// Fin de OnCreate

    /*
     * Cette class permet de afficher les notes des élèves
     */

    /**
     *
     Cette méthode permet de modifier le sexe (Ext_2)
     si la nouvelle valeur est différente de l'ancienne
     */
    private void Msexe1(String va1_sexe,String va1_sexe_t){
        // The first argument is the pupil-table value and must be non-null, since equals is called
        // on it. For example, a pupil-table "F" against a stored copy "M" looks up this pupil's
        // row in the evaluation-1 table and passes "F" to Mod_Ext_2. Equal values cause no call.
        if(! va1_sexe.equals(va1_sexe_t)){
            int id=Integer.parseInt(baseProEva1.ID_evax(id_pro));
            baseProEva1.Mod_Ext_2(id,va1_sexe);
        }
    }

    /**
     * Msexe2, Msexe3 and Msexe4 do the same against the evaluation 2, 3 and 4 tables. Msexem
     * targets the mga table, which keeps its sex copy in Ext_2 as well.
     */
    private void Msexe2(String va1_sexe,String va1_sexe_t){
        if(! va1_sexe.equals(va1_sexe_t)){
            int id=Integer.parseInt(baseProEva2.ID_evax(id_pro));
            baseProEva2.Mod_Ext_2(id,va1_sexe);
        }
    }

    private void Msexe3(String va1_sexe,String va1_sexe_t){
        if(! va1_sexe.equals(va1_sexe_t)){
            int id=Integer.parseInt(baseProEva3.ID_evax(id_pro));
            baseProEva3.Mod_Ext_2(id,va1_sexe);
        }
    }

    private void Msexe4(String va1_sexe,String va1_sexe_t){
        if(! va1_sexe.equals(va1_sexe_t)){
            int id=Integer.parseInt(baseProEva4.ID_evax(id_pro));
            baseProEva4.Mod_Ext_2(id,va1_sexe);
        }
    }

    private void Msexem(String va1_sexe,String va1_sexe_t){
        if(! va1_sexe.equals(va1_sexe_t)){
            int id=Integer.parseInt(baseProMga.ID_evax(id_pro));
            baseProMga.Mod_Ext_2(id,va1_sexe);
        }
    }

    /**
     *  Cette methode permet de modifier la nom
     *
     */
    private void Mnom1(String va1_nom,String va1_nom_t) {
        // The empty branch means equal names cause no write. When they differ, the pupil-table
        // name is passed to Mod_Ext_17 for this pupil's row in the evaluation-1 table. va1_nom
        // must be non-null.
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProEva1.ID_evax(id_pro));
            baseProEva1.Mod_Ext_17(id, va1_nom);
        }
    }

    /**
     * Mnom2, Mnom3 and Mnom4 do the same against the evaluation 2, 3 and 4 tables through
     * Mod_Ext_17.
     */
    private void Mnom2(String va1_nom,String va1_nom_t) {
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProEva2.ID_evax(id_pro));
            baseProEva2.Mod_Ext_17(id, va1_nom);
        }
    }

    private void Mnom3(String va1_nom,String va1_nom_t) {
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProEva3.ID_evax(id_pro));
            baseProEva3.Mod_Ext_17(id, va1_nom);
        }
    }

    private void Mnom4(String va1_nom,String va1_nom_t) {
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProEva4.ID_evax(id_pro));
            baseProEva4.Mod_Ext_17(id, va1_nom);
        }
    }

    /**
     * The mga table keeps the name copy in Ext_5 instead of Ext_17, hence Mod_Ext_5 here.
     */
    private void Mnomm(String va1_nom,String va1_nom_t) {
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProMga.ID_evax(id_pro));
            baseProMga.Mod_Ext_5(id, va1_nom);
        }
    }

    /**
     *Cette methode permet de afficher les notes
     *
     */
    public void Relance(){
        // Repaints from the fields without querying marks again. The header comes from the pupil
        // table, then each mark, then the summary, then rows whose class maximum is 0 are hidden,
        // and last the indicator icons. It is called after the initial load, after a server read
        // and after clearing.
        affiches_info(id_pro);
        affiche_notes(eva_exploit_text,eva1_expl_tex);
        affiche_notes(eva_eveil_milieu,eva1_eveil_mil);
        affiche_notes(eva_expre_ecrite,eva1_expr_ecrite);
        affiche_notes(eva_orthographe,eva1_orthographe);
        affiche_notes(eva_mathematique,eva1_mathematique);
        affiche_notes(eva_copie,eva1_copie);
        affiche_notes(eva_lecture,eva1_lecture);
        affiche_notes(eva_dessin,eva1_dessin);
        affiche_notes(eva_graphisme,eva1_graphisme);
        affiche_notes(eva_eps,eva1_eps);
        affiche_notes(eva_edhc,eva1_edhc);
        affiche_notes(eva_chant,eva1_chant);
        affiche_notes(eva_poesie,eva1_poesie);

        // The summary shows the stored total, average and decision. Sauv_cal recomputes and
        // repaints these itself after an edit.
        affiches_tableau(eva1_total,eva1_moy_1_v,eva1_decision);

        // Visibility follows the class maximum, not the pupil's mark, so a subject with a zero
        // mark but a nonzero maximum stays visible.
        affiches_notes(cont_exploit_text,eva1v_expl_tex);
        affiches_notes(cont_eveil_milieu,eva1v_eveil_mil);
        affiches_notes(cont_expre_ecrite,eva1v_expr_ecrite);
        affiches_notes(cont_orthographe,eva1v_orthographe);
        affiches_notes(cont_mathematique,eva1v_mathematique);
        affiches_notes(cont_copie,eva1v_copie);
        affiches_notes(cont_lecture,eva1v_lecture);
        affiches_notes(cont_dessin,eva1v_dessin);
        affiches_notes(cont_graphisme,eva1v_graphisme);
        affiches_notes(cont_eps,eva1v_eps);
        affiches_notes(cont_edhc,eva1v_edhc);
        affiches_notes(cont_chant,eva1v_chant);
        affiches_notes(cont_poesie,eva1v_poesie);

        // Each icon compares the mark against half of that subject's class maximum.
        af_ind(eva_exploit_textz,eva1_expl_tex,eva1v_expl_tex);
        af_ind(eva_eveil_milieuz,eva1_eveil_mil,eva1v_eveil_mil);
        af_ind(eva_expre_ecritez,eva1_expr_ecrite,eva1v_expr_ecrite);
        af_ind(eva_orthographez,eva1_orthographe,eva1v_orthographe);
        af_ind(eva_mathematiquez,eva1_mathematique,eva1v_mathematique);
        af_ind(eva_copiez,eva1_copie,eva1v_copie);
        af_ind(eva_lecturez,eva1_lecture,eva1v_lecture);
        af_ind(eva_dessinz,eva1_dessin,eva1v_dessin);
        af_ind(eva_graphismez,eva1_graphisme,eva1v_graphisme);
        af_ind(eva_epsz,eva1_eps,eva1v_eps);
        af_ind(eva_edhcz,eva1_edhc,eva1v_edhc);
        af_ind(eva_chantz,eva1_chant,eva1v_chant);
        af_ind(eva_poesiez,eva1_poesie,eva1v_poesie);


    }

    /**
     *  Cette methode permet d'initialiser les resultats de l'évaluation sélectionnée
     *
     */
    public void Initial_infos_base(){
        // Re-reads the selected record into the fields, replacing any value held only in memory.
        // Mise_a_envois and Mise_a_envoisx call it first so that the upload carries what the local
        // table holds, including the Mod_* writes Sauv_cal has just made.
        if (Eva_select.equals("eva1")){
            titre_eva.setText("Evaluation N°1");
            Idxx=Integer.parseInt(baseProEva1.ID_evax(id_pro));
            eva1_expl_tex=baseProEva1.Exploi_text(id_pro);
            eva1_expl_tex=baseProEva1.Exploi_text(id_pro);
            eva1_eveil_mil=baseProEva1.Eveil_milieu(id_pro);
            eva1_expr_ecrite=baseProEva1.Expr_ecrite(id_pro);
            eva1_orthographe=baseProEva1.Orthographe(id_pro);
            eva1_mathematique=baseProEva1.Mathematique(id_pro);
            eva1_copie=baseProEva1.Copie(id_pro);
            eva1_lecture=baseProEva1.Lecture(id_pro);
            eva1_dessin=baseProEva1.Dessin(id_pro);
            eva1_graphisme=baseProEva1.Graphisme(id_pro);
            eva1_eps=baseProEva1.Eps(id_pro);
            eva1_edhc=baseProEva1.Edhc(id_pro);
            eva1_chant=baseProEva1.Chant(id_pro);
            eva1_poesie=baseProEva1.Poesie(id_pro);

            eva1_total=baseProEva1.Total(id_pro);
            eva1_moy_1_v=baseProEva1.Moyenne(id_pro);
            eva1_rang=baseProEva1.Rang(id_pro);
            eva1_decision=baseProEva1.Decision(id_pro);
            eva1_rang_t=baseProEva1.Rang_t(id_pro);

            status_online=baseProEva1.Status_online(id_pro);
            date_modification=baseProEva1.Date_modification(id_pro);
            date_synchro=baseProEva1.Date_synchro(id_pro);
            ext_1=baseProEva1.Ext_1(id_pro);
            ext_2=baseProEva1.Ext_2(id_pro);
            ext_3=baseProEva1.Ext_3(id_pro);
            ext_4=baseProEva1.Ext_4(id_pro);
            ext_5=baseProEva1.Ext_5(id_pro);
            ext_6=baseProEva1.Ext_6(id_pro);
            ext_7=baseProEva1.Ext_7(id_pro);
            ext_8=baseProEva1.Ext_8(id_pro);
            ext_9=baseProEva1.Ext_9(id_pro);
            ext_10=baseProEva1.Ext_10(id_pro);
            ext_11=baseProEva1.Ext_11(id_pro);
            ext_12=baseProEva1.Ext_12(id_pro);
            ext_13=baseProEva1.Ext_13(id_pro);
            ext_14=baseProEva1.Ext_14(id_pro);
            ext_15=baseProEva1.Ext_15(id_pro);
            ext_16=baseProEva1.Ext_16(id_pro);
            ext_17=baseProEva1.Ext_17(id_pro);
            ext_18=baseProEva1.Ext_18(id_pro);
            ext_19=baseProEva1.Ext_19(id_pro);
            ext_20=baseProEva1.Ext_20(id_pro);
            ext_21=baseProEva1.Ext_21(id_pro);

          }

        else if (Eva_select.equals("eva2")){
            titre_eva.setText("Evaluation N°2");
            Idxx=Integer.parseInt(baseProEva2.ID_evax(id_pro));
            eva1_expl_tex=baseProEva2.Exploi_text(id_pro);
            eva1_expl_tex=baseProEva2.Exploi_text(id_pro);
            eva1_eveil_mil=baseProEva2.Eveil_milieu(id_pro);
            eva1_expr_ecrite=baseProEva2.Expr_ecrite(id_pro);
            eva1_orthographe=baseProEva2.Orthographe(id_pro);
            eva1_mathematique=baseProEva2.Mathematique(id_pro);
            eva1_copie=baseProEva2.Copie(id_pro);
            eva1_lecture=baseProEva2.Lecture(id_pro);
            eva1_dessin=baseProEva2.Dessin(id_pro);
            eva1_graphisme=baseProEva2.Graphisme(id_pro);
            eva1_eps=baseProEva2.Eps(id_pro);
            eva1_edhc=baseProEva2.Edhc(id_pro);
            eva1_chant=baseProEva2.Chant(id_pro);
            eva1_poesie=baseProEva2.Poesie(id_pro);

            eva1_total=baseProEva2.Total(id_pro);
            eva1_moy_1_v=baseProEva2.Moyenne(id_pro);
            eva1_rang=baseProEva2.Rang(id_pro);
            eva1_decision=baseProEva2.Decision(id_pro);
            eva1_rang_t=baseProEva2.Rang_t(id_pro);

            status_online=baseProEva2.Status_online(id_pro);
            date_modification=baseProEva2.Date_modification(id_pro);
            date_synchro=baseProEva2.Date_synchro(id_pro);

            ext_1=baseProEva2.Ext_1(id_pro);
            ext_2=baseProEva2.Ext_2(id_pro);
            ext_3=baseProEva2.Ext_3(id_pro);
            ext_4=baseProEva2.Ext_4(id_pro);
            ext_5=baseProEva2.Ext_5(id_pro);
            ext_6=baseProEva2.Ext_6(id_pro);
            ext_7=baseProEva2.Ext_7(id_pro);
            ext_8=baseProEva2.Ext_8(id_pro);
            ext_9=baseProEva2.Ext_9(id_pro);
            ext_10=baseProEva2.Ext_10(id_pro);
            ext_11=baseProEva2.Ext_11(id_pro);
            ext_12=baseProEva2.Ext_12(id_pro);
            ext_13=baseProEva2.Ext_13(id_pro);
            ext_14=baseProEva2.Ext_14(id_pro);
            ext_15=baseProEva2.Ext_15(id_pro);
            ext_16=baseProEva2.Ext_16(id_pro);
            ext_17=baseProEva2.Ext_17(id_pro);
            ext_18=baseProEva2.Ext_18(id_pro);
            ext_19=baseProEva2.Ext_19(id_pro);
            ext_20=baseProEva2.Ext_20(id_pro);
            ext_21=baseProEva2.Ext_21(id_pro);



        }

        else if (Eva_select.equals("eva3")){
            titre_eva.setText("Evaluation N°3");
            Idxx=Integer.parseInt(baseProEva3.ID_evax(id_pro));
            eva1_expl_tex=baseProEva3.Exploi_text(id_pro);
            eva1_expl_tex=baseProEva3.Exploi_text(id_pro);
            eva1_eveil_mil=baseProEva3.Eveil_milieu(id_pro);
            eva1_expr_ecrite=baseProEva3.Expr_ecrite(id_pro);
            eva1_orthographe=baseProEva3.Orthographe(id_pro);
            eva1_mathematique=baseProEva3.Mathematique(id_pro);
            eva1_copie=baseProEva3.Copie(id_pro);
            eva1_lecture=baseProEva3.Lecture(id_pro);
            eva1_dessin=baseProEva3.Dessin(id_pro);
            eva1_graphisme=baseProEva3.Graphisme(id_pro);
            eva1_eps=baseProEva3.Eps(id_pro);
            eva1_edhc=baseProEva3.Edhc(id_pro);
            eva1_chant=baseProEva3.Chant(id_pro);
            eva1_poesie=baseProEva3.Poesie(id_pro);

            eva1_total=baseProEva3.Total(id_pro);
            eva1_moy_1_v=baseProEva3.Moyenne(id_pro);
            eva1_rang=baseProEva3.Rang(id_pro);
            eva1_decision=baseProEva3.Decision(id_pro);
            eva1_rang_t=baseProEva3.Rang_t(id_pro);

            status_online=baseProEva3.Status_online(id_pro);
            date_modification=baseProEva3.Date_modification(id_pro);
            date_synchro=baseProEva3.Date_synchro(id_pro);
            ext_1=baseProEva3.Ext_1(id_pro);
            ext_2=baseProEva3.Ext_2(id_pro);
            ext_3=baseProEva3.Ext_3(id_pro);
            ext_4=baseProEva3.Ext_4(id_pro);
            ext_5=baseProEva3.Ext_5(id_pro);
            ext_6=baseProEva3.Ext_6(id_pro);
            ext_7=baseProEva3.Ext_7(id_pro);
            ext_8=baseProEva3.Ext_8(id_pro);
            ext_9=baseProEva3.Ext_9(id_pro);
            ext_10=baseProEva3.Ext_10(id_pro);
            ext_11=baseProEva3.Ext_11(id_pro);
            ext_12=baseProEva3.Ext_12(id_pro);
            ext_13=baseProEva3.Ext_13(id_pro);
            ext_14=baseProEva3.Ext_14(id_pro);
            ext_15=baseProEva3.Ext_15(id_pro);
            ext_16=baseProEva3.Ext_16(id_pro);
            ext_17=baseProEva3.Ext_17(id_pro);
            ext_18=baseProEva3.Ext_18(id_pro);
            ext_19=baseProEva3.Ext_19(id_pro);
            ext_20=baseProEva3.Ext_20(id_pro);
            ext_21=baseProEva3.Ext_21(id_pro);


        }

        else if (Eva_select.equals("eva4")){
            titre_eva.setText("Evaluation N°4");
            Idxx=Integer.parseInt(baseProEva4.ID_evax(id_pro));
            eva1_expl_tex=baseProEva4.Exploi_text(id_pro);
            eva1_expl_tex=baseProEva4.Exploi_text(id_pro);
            eva1_eveil_mil=baseProEva4.Eveil_milieu(id_pro);
            eva1_expr_ecrite=baseProEva4.Expr_ecrite(id_pro);
            eva1_orthographe=baseProEva4.Orthographe(id_pro);
            eva1_mathematique=baseProEva4.Mathematique(id_pro);
            eva1_copie=baseProEva4.Copie(id_pro);
            eva1_lecture=baseProEva4.Lecture(id_pro);
            eva1_dessin=baseProEva4.Dessin(id_pro);
            eva1_graphisme=baseProEva4.Graphisme(id_pro);
            eva1_eps=baseProEva4.Eps(id_pro);
            eva1_edhc=baseProEva4.Edhc(id_pro);
            eva1_chant=baseProEva4.Chant(id_pro);
            eva1_poesie=baseProEva4.Poesie(id_pro);

            eva1_total=baseProEva4.Total(id_pro);
            eva1_moy_1_v=baseProEva4.Moyenne(id_pro);
            eva1_rang=baseProEva4.Rang(id_pro);
            eva1_decision=baseProEva4.Decision(id_pro);
            eva1_rang_t=baseProEva4.Rang_t(id_pro);

            status_online=baseProEva4.Status_online(id_pro);
            date_modification=baseProEva4.Date_modification(id_pro);
            date_synchro=baseProEva4.Date_synchro(id_pro);
            ext_1=baseProEva4.Ext_1(id_pro);
            ext_2=baseProEva4.Ext_2(id_pro);
            ext_3=baseProEva4.Ext_3(id_pro);
            ext_4=baseProEva4.Ext_4(id_pro);
            ext_5=baseProEva4.Ext_5(id_pro);
            ext_6=baseProEva4.Ext_6(id_pro);
            ext_7=baseProEva4.Ext_7(id_pro);
            ext_8=baseProEva4.Ext_8(id_pro);
            ext_9=baseProEva4.Ext_9(id_pro);
            ext_10=baseProEva4.Ext_10(id_pro);
            ext_11=baseProEva4.Ext_11(id_pro);
            ext_12=baseProEva4.Ext_12(id_pro);
            ext_13=baseProEva4.Ext_13(id_pro);
            ext_14=baseProEva4.Ext_14(id_pro);
            ext_15=baseProEva4.Ext_15(id_pro);
            ext_16=baseProEva4.Ext_16(id_pro);
            ext_17=baseProEva4.Ext_17(id_pro);
            ext_18=baseProEva4.Ext_18(id_pro);
            ext_19=baseProEva4.Ext_19(id_pro);
            ext_20=baseProEva4.Ext_20(id_pro);
            ext_21=baseProEva4.Ext_21(id_pro);

        }else if (Eva_select.equals("mga")){
            // For "mga" only the title changes. The fields keep whatever values they held before
            // the call.
            titre_eva.setText("MGA");

        }

    }

    /**
     *  Cette methode permet de mettre a jour les indicateurs des notes
     *
     */
    public void relance_notes(){
        // Refreshes only the icons. Sauv_cal calls it after an edit because the text and summary
        // views were already updated there.
        af_ind(eva_exploit_textz,eva1_expl_tex,eva1v_expl_tex);
        af_ind(eva_eveil_milieuz,eva1_eveil_mil,eva1v_eveil_mil);
        af_ind(eva_expre_ecritez,eva1_expr_ecrite,eva1v_expr_ecrite);
        af_ind(eva_orthographez,eva1_orthographe,eva1v_orthographe);
        af_ind(eva_mathematiquez,eva1_mathematique,eva1v_mathematique);
        af_ind(eva_copiez,eva1_copie,eva1v_copie);
        af_ind(eva_lecturez,eva1_lecture,eva1v_lecture);
        af_ind(eva_dessinz,eva1_dessin,eva1v_dessin);
        af_ind(eva_graphismez,eva1_graphisme,eva1v_graphisme);
        af_ind(eva_epsz,eva1_eps,eva1v_eps);
        af_ind(eva_edhcz,eva1_edhc,eva1v_edhc);
        af_ind(eva_chantz,eva1_chant,eva1v_chant);
        af_ind(eva_poesiez,eva1_poesie,eva1v_poesie);
    }

    // An activity that saves and loads evaluation records through Firebase and updates the local databases.

    public void Mise_a_envois(){

        // Reloading first makes the map reflect the local table rather than in-memory edits, and
        // refreshes Idxx for the Synchronisation_eva stamp.
        Initial_infos_base();
        progressDialog.setTitle("Sauvegarde en ligne");
        showProgressBar();

        // The keys here must stay identical to the child names Mise_a_recus reads, because a
        // server read looks up each of them by exact name.
        HashMap<String, Object> map=new HashMap<>();
        map.put("id_pro",Id_pro);
        map.put("eva1_expl_tex",eva1_expl_tex);
        map.put("eva1_eveil_mil",eva1_eveil_mil);
        map.put("eva1_expr_ecrite",eva1_expr_ecrite);
        map.put("eva1_orthographe",eva1_orthographe);
        map.put("eva1_mathematique",eva1_mathematique);
        map.put("eva1_copie",eva1_copie);
        map.put("eva1_lecture",eva1_lecture);
        map.put("eva1_dessin",eva1_dessin);
        map.put("eva1_graphisme",eva1_graphisme);
        map.put("eva1_eps",eva1_eps);
        map.put("eva1_edhc",eva1_edhc);
        map.put("eva1_chant",eva1_chant);
        map.put("eva1_poesie",eva1_poesie);
        map.put("eva1_total",eva1_total);
        map.put("eva1_moy_1_v",eva1_moy_1_v);
        map.put("eva1_rang",eva1_rang);
        map.put("eva1_decision",eva1_decision);
        map.put("eva1_rang_t",eva1_rang_t);
        map.put("status_online",status_online);
        map.put("date_modification",date_modification);
        map.put("date_synchro",date_synchro);
        map.put("ext_1",ext_1);
        map.put("ext_2",ext_2);
        map.put("ext_3",ext_3);
        map.put("ext_4",ext_4);
        map.put("ext_5",ext_5);
        map.put("ext_6",ext_6);
        map.put("ext_7",ext_7);
        map.put("ext_8",ext_8);
        map.put("ext_9",ext_9);
        map.put("ext_10",ext_10);
        map.put("ext_11",ext_11);
        map.put("ext_12",ext_12);
        map.put("ext_13",ext_13);
        map.put("ext_14",ext_14);
        map.put("ext_15",ext_15);
        map.put("ext_16",ext_16);
        map.put("ext_17",ext_17);
        map.put("ext_18",ext_18);
        map.put("ext_19",ext_19);
        map.put("ext_20",ext_20);
        map.put("ext_21",ext_21);


        // updateChildren replaces only the listed keys under students_eva node, then ContactUser,
        // then pupil id, then Eva_select, and leaves any other children of that node alone. The
        // date_synchro sent is the value read before the stamp made on success.
        RootRef.child(pClax_pro_students_eva22).child(ContactUser).child(Id_pro).child(Eva_select).updateChildren(map)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        // On success, Synchronisation_eva stamps the local date_synchro for the
                        // Idxx row, then the dialog closes with a success sound and toast.
                        if (task.isSuccessful()){

                            Synchronisation_eva();
                            sono.playHitSound();
                            hideProgressBar();
                            Toast.makeText(Evaluation.this,"Sauvegardée!!!",Toast.LENGTH_LONG).show();

                        }else {
                            sono.playOverSound();
                            hideProgressBar();
                            Toast.makeText(Evaluation.this,"Echec",Toast.LENGTH_LONG).show();
                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        hideProgressBar();
                        sono.playOverSound();
                        Toast.makeText(Evaluation.this,"Problème de réseaux",Toast.LENGTH_LONG).show();
                    }
                });


    }

    /**
     * Silent variant used by Sauv_cal after each edit. It is the same reload, map and path, but
     * without the progress dialog, so the user keeps working while the write runs.
     */
    public void Mise_a_envoisx(){

        Initial_infos_base();

        HashMap<String, Object> map=new HashMap<>();
        map.put("id_pro",Id_pro);
        map.put("eva1_expl_tex",eva1_expl_tex);
        map.put("eva1_eveil_mil",eva1_eveil_mil);
        map.put("eva1_expr_ecrite",eva1_expr_ecrite);
        map.put("eva1_orthographe",eva1_orthographe);
        map.put("eva1_mathematique",eva1_mathematique);
        map.put("eva1_copie",eva1_copie);
        map.put("eva1_lecture",eva1_lecture);
        map.put("eva1_dessin",eva1_dessin);
        map.put("eva1_graphisme",eva1_graphisme);
        map.put("eva1_eps",eva1_eps);
        map.put("eva1_edhc",eva1_edhc);
        map.put("eva1_chant",eva1_chant);
        map.put("eva1_poesie",eva1_poesie);
        map.put("eva1_total",eva1_total);
        map.put("eva1_moy_1_v",eva1_moy_1_v);
        map.put("eva1_rang",eva1_rang);
        map.put("eva1_decision",eva1_decision);
        map.put("eva1_rang_t",eva1_rang_t);
        map.put("status_online",status_online);
        map.put("date_modification",date_modification);
        map.put("date_synchro",date_synchro);
        map.put("ext_1",ext_1);
        map.put("ext_2",ext_2);
        map.put("ext_3",ext_3);
        map.put("ext_4",ext_4);
        map.put("ext_5",ext_5);
        map.put("ext_6",ext_6);
        map.put("ext_7",ext_7);
        map.put("ext_8",ext_8);
        map.put("ext_9",ext_9);
        map.put("ext_10",ext_10);
        map.put("ext_11",ext_11);
        map.put("ext_12",ext_12);
        map.put("ext_13",ext_13);
        map.put("ext_14",ext_14);
        map.put("ext_15",ext_15);
        map.put("ext_16",ext_16);
        map.put("ext_17",ext_17);
        map.put("ext_18",ext_18);
        map.put("ext_19",ext_19);
        map.put("ext_20",ext_20);
        map.put("ext_21",ext_21);


        RootRef.child(pClax_pro_students_eva22).child(ContactUser).child(Id_pro).child(Eva_select).updateChildren(map)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        if (task.isSuccessful()){

                            Synchronisation_eva();
                            sono.playHitSound();

                            Toast.makeText(Evaluation.this,"Sauvegardée!!!",Toast.LENGTH_LONG).show();

                        }else {
                            sono.playOverSound();
                            Toast.makeText(Evaluation.this,"Echec",Toast.LENGTH_LONG).show();
                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        sono.playOverSound();
                        Toast.makeText(Evaluation.this,"Problème de réseaux",Toast.LENGTH_LONG).show();
                    }
                });

    }

    // Shows an indicator icon comparing the mark with half of the maximum points.
    public void af_ind(ImageView ind, double vp, double points_max){
        // Worked cases with a class maximum of 20, so the midpoint is 10. A mark of 0 gets
        // ic_check1 first, even though it is below the midpoint. A mark of exactly 10 gets
        // bg_x1_fich, 12.5 gets ic_check2 and 7 gets ic_check5. When the maximum is 0 the midpoint
        // is 0, so any nonzero mark takes the above-midpoint icon.
        double moy=points_max/2;
        if (vp == 0){
            ind.setImageResource(R.drawable.ic_check1);
        }else if (vp == moy){
                ind.setImageResource(R.drawable.bg_x1_fich);

        }else if (vp>moy){
            ind.setImageResource(R.drawable.ic_check2);
        }else {
            ind.setImageResource(R.drawable.ic_check5);
        }
    }

    public void Mise_a_recus(){

        progressDialog.setTitle("Synchronisation In");
        showProgressBar();
        // Same path as the upload, so a read returns what the last Synchronisation Out sent for
        // this pupil and evaluation.
        myRef=database.getReference(pClax_pro_students_eva22).child(ContactUser).child(Id_pro).child(Eva_select);

        // addListenerForSingleValueEvent reads the node once and then detaches, so later changes
        // to this node do not run onDataChange again.
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // A missing node leaves fields and tables untouched and only shows a toast.
                if (snapshot.exists()){
                    // Every listed child must exist on the node, because each getValue() result is
                    // dereferenced with toString. Numbers are read through their text, so values
                    // stored as integers or as decimals both parse.
                    Id_pro=snapshot.child("id_pro").getValue().toString();
                    eva1_expl_tex=Double.parseDouble(snapshot.child("eva1_expl_tex").getValue().toString());
                    eva1_eveil_mil=Double.parseDouble(snapshot.child("eva1_eveil_mil").getValue().toString());
                    eva1_expr_ecrite=Double.parseDouble(snapshot.child("eva1_expr_ecrite").getValue().toString());
                    eva1_orthographe=Double.parseDouble(snapshot.child("eva1_orthographe").getValue().toString());
                    eva1_mathematique=Double.parseDouble(snapshot.child("eva1_mathematique").getValue().toString());
                    eva1_copie=Double.parseDouble(snapshot.child("eva1_copie").getValue().toString());
                    eva1_lecture=Double.parseDouble(snapshot.child("eva1_lecture").getValue().toString());
                    eva1_dessin=Double.parseDouble(snapshot.child("eva1_dessin").getValue().toString());
                    eva1_graphisme=Double.parseDouble(snapshot.child("eva1_graphisme").getValue().toString());
                    eva1_eps=Double.parseDouble(snapshot.child("eva1_eps").getValue().toString());
                    eva1_edhc=Double.parseDouble(snapshot.child("eva1_edhc").getValue().toString());
                    eva1_chant=Double.parseDouble(snapshot.child("eva1_chant").getValue().toString());
                    eva1_poesie=Double.parseDouble(snapshot.child("eva1_poesie").getValue().toString());
                    eva1_total=Double.parseDouble(snapshot.child("eva1_total").getValue().toString());
                    eva1_moy_1_v=Double.parseDouble(snapshot.child("eva1_moy_1_v").getValue().toString());
                    // eva1_rang is later passed through Integer.parseInt, so the server value must
                    // be integer text such as "0" or "3".
                    eva1_rang=snapshot.child("eva1_rang").getValue().toString();
                    eva1_decision=snapshot.child("eva1_decision").getValue().toString();
                    eva1_rang_t=snapshot.child("eva1_rang_t").getValue().toString();

                    status_online=snapshot.child("status_online").getValue().toString();
                    date_modification=snapshot.child("date_modification").getValue().toString();
                    date_synchro=snapshot.child("date_synchro").getValue().toString();
                    ext_1=snapshot.child("ext_1").getValue().toString();
                    ext_2=snapshot.child("ext_2").getValue().toString();
                    ext_3=snapshot.child("ext_3").getValue().toString();
                    ext_4=snapshot.child("ext_4").getValue().toString();
                    ext_5=snapshot.child("ext_5").getValue().toString();
                    ext_6=snapshot.child("ext_6").getValue().toString();
                    ext_7=snapshot.child("ext_7").getValue().toString();
                    ext_8=snapshot.child("ext_8").getValue().toString();
                    ext_9=snapshot.child("ext_9").getValue().toString();
                    ext_10=snapshot.child("ext_10").getValue().toString();
                    ext_11=snapshot.child("ext_11").getValue().toString();
                    ext_12=snapshot.child("ext_12").getValue().toString();
                    ext_13=snapshot.child("ext_13").getValue().toString();
                    ext_14=snapshot.child("ext_14").getValue().toString();
                    ext_15=snapshot.child("ext_15").getValue().toString();
                    ext_16=snapshot.child("ext_16").getValue().toString();
                    ext_17=snapshot.child("ext_17").getValue().toString();
                    ext_18=snapshot.child("ext_18").getValue().toString();
                    ext_19=snapshot.child("ext_19").getValue().toString();
                    ext_20=snapshot.child("ext_20").getValue().toString();
                    ext_21=snapshot.child("ext_21").getValue().toString();

                    // The received values go to the Idxx row of the selected local table through
                    // Enregistre_notexx. With "mga" nothing is written locally, but the screen is
                    // still repainted from the received fields.
                    if(Eva_select.equals("eva1")){

                        baseProEva1.Enregistre_notexx(Idxx,Id_pro,
                                eva1_expl_tex,
                                eva1_eveil_mil,
                                eva1_expr_ecrite,
                                eva1_orthographe,
                                eva1_mathematique,
                                eva1_copie,
                                eva1_lecture,
                                eva1_dessin,
                                eva1_graphisme,
                                eva1_eps,
                                eva1_edhc,
                                eva1_chant,
                                eva1_poesie,
                                eva1_total,
                                eva1_moy_1_v,
                                eva1_decision,
                                Integer.parseInt(eva1_rang),
                                eva1_rang_t,

                                status_online,
                                date_modification,
                                date_synchro,
                                ext_1,
                                ext_2,
                                ext_3,
                                ext_4,
                                ext_5,
                                ext_6,
                                ext_7,
                                ext_8,
                                ext_9,
                                ext_10,
                                ext_11,
                                ext_12,
                                ext_13,
                                ext_14,
                                ext_15,
                                ext_16,
                                ext_17,
                                ext_18,
                                ext_19,
                                ext_20,
                                ext_21
                        );
                    }else if(Eva_select.equals("eva2")){

                        baseProEva2.Enregistre_notexx(Idxx,Id_pro,
                                eva1_expl_tex,
                                eva1_eveil_mil,
                                eva1_expr_ecrite,
                                eva1_orthographe,
                                eva1_mathematique,
                                eva1_copie,
                                eva1_lecture,
                                eva1_dessin,
                                eva1_graphisme,
                                eva1_eps,
                                eva1_edhc,
                                eva1_chant,
                                eva1_poesie,
                                eva1_total,
                                eva1_moy_1_v,
                                eva1_decision,
                                Integer.parseInt(eva1_rang), eva1_rang_t,
                                status_online,
                                date_modification,
                                date_synchro,
                                ext_1,
                                ext_2,
                                ext_3,
                                ext_4,
                                ext_5,
                                ext_6,
                                ext_7,
                                ext_8,
                                ext_9,
                                ext_10,
                                ext_11,
                                ext_12,
                                ext_13,
                                ext_14,
                                ext_15,
                                ext_16,
                                ext_17,
                                ext_18,
                                ext_19,
                                ext_20,
                                ext_21);
                    }else if(Eva_select.equals("eva3")){


                        baseProEva3.Enregistre_notexx(Idxx,Id_pro,
                                eva1_expl_tex,
                                eva1_eveil_mil,
                                eva1_expr_ecrite,
                                eva1_orthographe,
                                eva1_mathematique,
                                eva1_copie,
                                eva1_lecture,
                                eva1_dessin,
                                eva1_graphisme,
                                eva1_eps,
                                eva1_edhc,
                                eva1_chant,
                                eva1_poesie,
                                eva1_total,
                                eva1_moy_1_v,
                                eva1_decision,
                                Integer.parseInt(eva1_rang), eva1_rang_t,
                                status_online,
                                date_modification,
                                date_synchro,
                                ext_1,
                                ext_2,
                                ext_3,
                                ext_4,
                                ext_5,
                                ext_6,
                                ext_7,
                                ext_8,
                                ext_9,
                                ext_10,
                                ext_11,
                                ext_12,
                                ext_13,
                                ext_14,
                                ext_15,
                                ext_16,
                                ext_17,
                                ext_18,
                                ext_19,
                                ext_20,
                                ext_21);
                    }else if(Eva_select.equals("eva4")){

                        baseProEva4.Enregistre_notexx(Idxx,Id_pro,
                                eva1_expl_tex,
                                eva1_eveil_mil,
                                eva1_expr_ecrite,
                                eva1_orthographe,
                                eva1_mathematique,
                                eva1_copie,
                                eva1_lecture,
                                eva1_dessin,
                                eva1_graphisme,
                                eva1_eps,
                                eva1_edhc,
                                eva1_chant,
                                eva1_poesie,
                                eva1_total,
                                eva1_moy_1_v,
                                eva1_decision,
                                Integer.parseInt(eva1_rang), eva1_rang_t,
                                status_online,
                                date_modification,
                                date_synchro,
                                ext_1,
                                ext_2,
                                ext_3,
                                ext_4,
                                ext_5,
                                ext_6,
                                ext_7,
                                ext_8,
                                ext_9,
                                ext_10,
                                ext_11,
                                ext_12,
                                ext_13,
                                ext_14,
                                ext_15,
                                ext_16,
                                ext_17,
                                ext_18,
                                ext_19,
                                ext_20,
                                ext_21);
                    }else if(Eva_select.equals("mga")){

                    }
                    // Relance repaints from the fields just filled from the server.
                    hideProgressBar();
                    Toast.makeText(Evaluation.this,"Succès",Toast.LENGTH_LONG).show();
                    sono.playHitSound();
                    Relance();
                }else {
                    hideProgressBar();
                    Toast.makeText(Evaluation.this,"Données inexistantes",Toast.LENGTH_LONG).show();

                }
            }

            // Runs when the read is refused or cancelled. The dialog closes and no field is
            // changed.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                hideProgressBar();
                Toast.makeText(Evaluation.this,"Problème de chargement",Toast.LENGTH_LONG).show();
                sono.playOverSound();
            }
        });

    }

    private void hideProgressBar() {
        progressDialog.dismiss();
    }


    private void showProgressBar() {
        progressDialog.show();
    }

    /**
     * A whole value prints without decimals and any other value prints as Java's double text. For
     * example, 0 clears the view, 7.0 shows "7" and 7.5 shows "7.5". The local name shadows the
     * eva1_expl_tex field only inside this method.
     */
    public void affiche_notes(TextView textView,double note){
        int eva1_expl_tex;
        eva1_expl_tex = (int) note;

        if (note==0) {
            textView.setText("");
        }
        else {
            if (eva1_expl_tex==note){
                textView.setText(""+eva1_expl_tex);
            }
            else {
                textView.setText(""+note);
            }
        }
    }

    /**
     * A zero class maximum means the subject is not part of this class's evaluation, so its row is
     * removed from the layout with GONE rather than INVISIBLE.
     */
    public void affiches_notes(LinearLayout linearLayout,double eva_note){

        if (eva_note==0){
            linearLayout.setVisibility(View.GONE);
        }
        else {
            linearLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Loads the pupil's identity from the pupil table, fills the header views and caches each
     * value in a *_elevex field for the PDF.
     */
    public void affiches_info(String id){
        String nom_prenoms = baseProEleve.Nom_prenoms(id);
        String lien_stok_photo = baseProEleve.Lien_stok_photo(id);
        String classe = baseProEleve.Classe(id);
        String matricule = baseProEleve.Matricule(id);
        String reg = baseProEleve.Redoublant(id);
        String sexe = baseProEleve.Sexe(id);
        String date_nais = baseProEleve.Date_nais(id);
        String lieu_nais = baseProEleve.Lieu_nais(id);



        // The space-free name and registration number build the report-card file name. For
        // example, "A B" with "12 3" gives "AB" and "123".
        nom_eleve = nom_prenoms.replace(" ","");
        matri_eleve = matricule.replace(" ","");

        nom_elevex = nom_prenoms;
        matri_elevex = matricule;
        classe_elevex = classe;
        sexe_elevex = sexe;
        date_elevex = date_nais;
        lieu_elevex = lieu_nais;
        red_elevex = reg;
        photo_elevex = baseProEleve.Lien_stok_photo(id);
        sc_elevex = baseProEleve.Scolarite_clas(id);
        sct_elevex = baseProEleve.Scolarite_tot(id);

        nom_prenomrr.setText(nom_prenoms);
        matrirr.setText(""+matricule);
        // Only "F" and "M" set the birth line, with the matching French agreement. Any other value
        // leaves the view's previous text.
        if (sexe.equals("F")){
            date_nai_lieurr.setText("Née le "+date_nais+" à "+lieu_nais);
        }
        else if (sexe.equals("M")){
            date_nai_lieurr.setText("Né le "+date_nais+" à "+lieu_nais);
        }
        // The text "vide" is the marker for no photo and selects the app icon. Any other value is
        // handed to Glide, which loads it into the circular view asynchronously.
        if (!lien_stok_photo.equals("vide")){
            Glide.with(Evaluation.this)
                    .load(lien_stok_photo)
                    .into(photo_afrr);
        }
        else {
            photo_afrr.setImageResource(R.drawable.ic_launcher_round_in);
        }
    }

    /**
     * A total of 0 shows "---". A whole total shows without decimals, so 45.0 shows "45", while
     * 45.5 shows "45.5".
     */
    public void affiches_tableau(double note_total, double note_moyene, String decision){
        int note1 = (int) note_total;

        if (note_total == 0){
            total_pts_trim1.setText("---");
        }
        else if(note1==note_total){
            total_pts_trim1.setText(""+note1);
        }
        else {
            total_pts_trim1.setText(""+note_total);
        }
        // The pattern pads to two integer and two fraction digits, so 7.5 becomes "07.50".
        // DecimalFormat uses the default locale's decimal separator, so a French locale prints a
        // comma.
        String format_moyen = "00.00";
        DecimalFormat decFormat = new DecimalFormat(format_moyen);
        String value = decFormat.format(note_moyene);
        // A zero average leaves whatever the view already shows, which is why Effacer_eva writes
        // "---" itself.
        if (note_moyene != 0){
            moy_pts_trim1.setText(""+value);
        }

        // Only "A" (green) and "R" (red) change the decision cell. Empty or "vide" decisions leave
        // its previous text and colour.
        if (decision.equals("A")){
            obs_pts_trim1.setBackgroundResource(R.color.vert);
            obs_pts_trim1.setText("A");
        }
        else if (decision.equals("R")){
            obs_pts_trim1.setBackgroundResource(R.color.red);
            obs_pts_trim1.setText("R");
        }
    }

    /**
     * PDF counterpart of the view version. It returns "0" for zero instead of clearing, so note
     * and maximum cells never print blank. For example, 12.0 gives "12" and 12.25 gives "12.25".
     */
    public String affiche_notes(double note){
        String not_examen = "";
        int eva1_expl_tex;
        eva1_expl_tex = (int) note;

        if (note==0) {
            not_examen =  "0" ;
        }
        else {
            if (eva1_expl_tex==note){
                not_examen =  ""+eva1_expl_tex ;
            }
            else {
                not_examen =  ""+note ;
            }
        }

        return not_examen;
    }

    /**
     * Opens the edit dialog for subject num_n, with the current mark and the subject title. A
     * number outside 1 to 13 leaves the mark at 0 and the title empty, and the dialog still opens.
     */
    public void Dial_notes(int num_n){
        sono.playClickSound();
        double mon_note = 0;
        String titre_note = "";
        if (num_n==1){
            mon_note = eva1_expl_tex;
            titre_note = "Exploitation de texte";
        }
        else if(num_n==2){
            mon_note = eva1_eveil_mil;
            titre_note = "Eveil au milieu";
        }
        else if(num_n==3){
            mon_note = eva1_expr_ecrite;
            titre_note = "Expression écrite";
        }
        else if(num_n==4){
            mon_note = eva1_orthographe;
            titre_note = "Orthographe";
        }
        else if(num_n==5){
            mon_note = eva1_mathematique;
            titre_note = "Mathématiques";
        }
        else if(num_n==6){
            mon_note = eva1_copie;
            titre_note = "Copie";
        }
        else if(num_n==7){
            mon_note = eva1_lecture;
            titre_note = "Lecture";
        }
        else if(num_n==8){
            mon_note = eva1_dessin;
            titre_note = "Dessin";
        }
        else if(num_n==9){
            mon_note = eva1_graphisme;
            titre_note = "Graphisme";
        }
        else if(num_n==10){
            mon_note = eva1_eps;
            titre_note = "Eps";
        }
        else if(num_n==11){
            mon_note = eva1_edhc;
            titre_note = "Edhc";
        }
        else if(num_n==12){
            mon_note = eva1_chant;
            titre_note = "Chant";
        }
        else if(num_n==13){
            mon_note = eva1_poesie;
            titre_note = "Poésie";
        }
        // A fresh full-screen dialog is built on every tap and stored in the shared dialog field.
        // Dialog_info_in and Dialog_info_out reuse that same field.
        dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_exploi_text);

        TextView btn_annuler = dialog.findViewById(R.id.btn_annuler_1);
        TextView btn_sauv = dialog.findViewById(R.id.btn_sauvegarder_1);
        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_nom_prenom_dia);
        TextView titre = dialog.findViewById(R.id.titre_note);

        titre.setText(""+titre_note);


        int eva1_expl_tex;
        eva1_expl_tex = (int) mon_note;

        // Pre-fills with the same rules as affiche_notes: empty for 0, whole numbers without
        // decimals, and other values as double text.
        if (mon_note==0) {
            edit_nom_prenom_dia.setText("");
        }
        else {
            if (eva1_expl_tex==mon_note){
                edit_nom_prenom_dia.setText(""+eva1_expl_tex);
            }
            else {
                edit_nom_prenom_dia.setText(""+mon_note);
            }
        }

        // The raw text and the subject number go to Sauv_cal, which also dismisses this dialog
        // once the values are handed to the table.
        btn_sauv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String p = edit_nom_prenom_dia.getText().toString();
                Sauv_cal(num_n,p,dialog);
            }
        });

        btn_annuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Sets one subject mark from the dialog text and recomputes total, average and decision from
     * all thirteen fields. It then repaints, hands the mark and summary to the selected table,
     * refreshes icons and uploads when a network is connected.
     */
    private void Sauv_cal(int num_n,String p,Dialog dia){
        eva1_total = 0;
        double eva1_moyenne = 0;
        eva1_decision = "";
        // An empty field is saved as 0. Text that is not a number makes Double.parseDouble throw
        // NumberFormatException, which is not caught here, and no check compares the value with
        // the subject's maximum.
        if (p.equals("")) {
            p = "0";
        }

        double valeurSaisie = Double.parseDouble(p);
        // One timestamp is taken before any branch so that the modification date written at the
        // end matches this save.
        String dateModif = Date_modif();

        if (num_n==1){
            eva1_expl_tex = valeurSaisie;

            // Worked case with a class total of 60 and a scale of 10. If the thirteen marks now
            // sum to 45, TOT returns 45, MOY gives 45 / 60 * 10 = 7.5, and APPR compares 7.5 with
            // half of 10 and returns "A".
            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_exploit_text,eva1_expl_tex);

            // Only the edited subject's column is handed to the table here. The total, average,
            // decision and date are handed over once after the branches.
            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Exploi_text(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Exploi_text(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Exploi_text(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Exploi_text(Idxx,valeurSaisie);
            }


        }
        else if (num_n==2){
            // Branches 2 to 13 follow the subject-1 pattern: set the field, recompute, repaint,
            // then call the subject's own Mod_* method on the selected table.
            eva1_eveil_mil = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_eveil_milieu,eva1_eveil_mil);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Eveil_mil(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Eveil_mil(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Eveil_mil(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Eveil_mil(Idxx,valeurSaisie);
            }



        }
        else if (num_n==3){
            eva1_expr_ecrite = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_expre_ecrite,eva1_expr_ecrite);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Exp_ecrite(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Exp_ecrite(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Exp_ecrite(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Exp_ecrite(Idxx,valeurSaisie);
            }


        }
        else if (num_n==4){
            eva1_orthographe = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_orthographe,eva1_orthographe);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Orthographe(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Orthographe(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Orthographe(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Orthographe(Idxx,valeurSaisie);
            }


        }
        else if (num_n==5){
            eva1_mathematique = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_mathematique,eva1_mathematique);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Math(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Math(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Math(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Math(Idxx,valeurSaisie);
            }


        }
        else if (num_n==6){
            eva1_copie = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_copie,eva1_copie);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Copie(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Copie(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Copie(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Copie(Idxx,valeurSaisie);
            }


        }
        else if (num_n==7){
            eva1_lecture = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_lecture,eva1_lecture);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Lecture(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Lecture(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Lecture(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Lecture(Idxx,valeurSaisie);
            }


        }
        else if (num_n==8){
            eva1_dessin = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_dessin,eva1_dessin);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Dessin(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Dessin(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Dessin(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Dessin(Idxx,valeurSaisie);
            }


        }
        else if (num_n==9){
            eva1_graphisme = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_graphisme,eva1_graphisme);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Graphisme(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Graphisme(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Graphisme(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Graphisme(Idxx,valeurSaisie);
            }


        }
        else if (num_n==10){
            eva1_eps = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_eps,eva1_eps);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Eps(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Eps(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Eps(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Eps(Idxx,valeurSaisie);
            }


        }
        else if (num_n==11){
            eva1_edhc = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_edhc,eva1_edhc);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Edhc(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Edhc(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Edhc(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Edhc(Idxx,valeurSaisie);
            }


        }
        else if (num_n==12){
            eva1_chant = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_chant,eva1_chant);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Chant(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Chant(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Chant(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Chant(Idxx,valeurSaisie);
            }


        }
        else if (num_n==13){
            eva1_poesie = valeurSaisie;

            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_poesie,eva1_poesie);

            if (Eva_select.equals("eva1")){
                baseProEva1.Mod_Poesie(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva2")){
                baseProEva2.Mod_Poesie(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva3")){
                baseProEva3.Mod_Poesie(Idxx,valeurSaisie);
            }
            else if (Eva_select.equals("eva4")){
                baseProEva4.Mod_Poesie(Idxx,valeurSaisie);
            }


        }

        // The average field is updated so that later uploads, the PDF and a repaint see the new
        // value. Then total, average, decision and date go to the Idxx row of the selected table.
        eva1_moy_1_v = eva1_moyenne;
        if (Eva_select.equals("eva1")){
            baseProEva1.Mod_Total(Idxx,eva1_total);
            baseProEva1.Mod_Moyenne(Idxx,eva1_moyenne);
            baseProEva1.Mod_Decision(Idxx,eva1_decision);
            // Mise_a_envoisx reloads the row before building its map, so this date stamp also
            // reaches the server copy.
            baseProEva1.Mod_Date_modification(Idxx,dateModif);
        }
        else if (Eva_select.equals("eva2")){
            baseProEva2.Mod_Total(Idxx,eva1_total);
            baseProEva2.Mod_Moyenne(Idxx,eva1_moyenne);
            baseProEva2.Mod_Decision(Idxx,eva1_decision);
            baseProEva2.Mod_Date_modification(Idxx,dateModif);
        }
        else if (Eva_select.equals("eva3")){
            baseProEva3.Mod_Total(Idxx,eva1_total);
            baseProEva3.Mod_Moyenne(Idxx,eva1_moyenne);
            baseProEva3.Mod_Decision(Idxx,eva1_decision);
            baseProEva3.Mod_Date_modification(Idxx,dateModif);
        }
        else if (Eva_select.equals("eva4")){
            baseProEva4.Mod_Total(Idxx,eva1_total);
            baseProEva4.Mod_Moyenne(Idxx,eva1_moyenne);
            baseProEva4.Mod_Decision(Idxx,eva1_decision);
            baseProEva4.Mod_Date_modification(Idxx,dateModif);
        }
        // Every table call above has been made by now, so the icons and the upload both reflect
        // the saved values.
        sono.playHitSound();
        relance_notes();
        dia.dismiss();



        // Without a connected network the edit stays only in the local table until a later
        // Synchronisation Out sends it.
        if (internetx() == true) {
            Mise_a_envoisx();
        } else {
            Toast.makeText(Evaluation.this, "Sauvée sur le smartphone", Toast.LENGTH_LONG).show();
        }

    }

    // true when mobile data or Wi-Fi is connected
    private boolean internetx() {
        // Checks the mobile and Wi-Fi connection types separately. Either being CONNECTED is
        // enough, and a type the device lacks returns null and is skipped.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Side effect: any mark whose class maximum is 0 is reset to 0 in its field before summing.
     * For example, maxima of 20, 0 and 10 with marks 15, 8 and 6 give 15 + 0 + 6 = 21, and the
     * second field is left at 0.
     */
    public double TOT() {
        // A subject without a maximum score does not count
        if (eva1v_expl_tex == 0) { eva1_expl_tex = 0; }
        if (eva1v_eveil_mil == 0) { eva1_eveil_mil = 0; }
        if (eva1v_expr_ecrite == 0) { eva1_expr_ecrite = 0; }
        if (eva1v_orthographe == 0) { eva1_orthographe = 0; }
        if (eva1v_mathematique == 0) { eva1_mathematique = 0; }
        if (eva1v_copie == 0) { eva1_copie = 0; }
        if (eva1v_lecture == 0) { eva1_lecture = 0; }
        if (eva1v_dessin == 0) { eva1_dessin = 0; }
        if (eva1v_graphisme == 0) { eva1_graphisme = 0; }
        if (eva1v_eps == 0) { eva1_eps = 0; }
        if (eva1v_edhc == 0) { eva1_edhc = 0; }
        if (eva1v_chant == 0) { eva1_chant = 0; }
        if (eva1v_poesie == 0) { eva1_poesie = 0; }

        // Calculate the sum
        return eva1_expl_tex + eva1_eveil_mil + eva1_expr_ecrite + eva1_orthographe +
                eva1_mathematique + eva1_copie + eva1_lecture + eva1_dessin +
                eva1_graphisme + eva1_eps + eva1_edhc + eva1_chant + eva1_poesie;
    }

    /**
     * The average is scaled to 10 when the class scale is exactly 10 and to 20 otherwise. For
     * example, a total of 45 out of 60 gives 7.5 on a scale of 10 and 15 on a scale of 20. A zero
     * eva1v_total yields Infinity or NaN.
     */
    public double MOY(double value) {
        return value / eva1v_total * (eva1v_moy_1_v != 10 ? 20 : 10);
    }

    /**
     * The decision is "R" when the average is strictly below half of the class scale and "A"
     * otherwise. On a scale of 10, an average of 4.99 gives "R" and exactly 5 gives "A".
     */
    public String APPR(double value){
        if(value<cal_moitier(eva1v_moy_1_v)) return "R";
        return "A";
    }

    public double TOTT(){
        return (eva1v_expl_tex + eva1v_eveil_mil + eva1v_expr_ecrite + eva1v_orthographe +
                eva1v_mathematique + eva1v_copie + eva1v_lecture + eva1v_dessin + eva1v_graphisme + eva1v_eps+ eva1v_eps+ eva1v_edhc+ eva1v_chant+ eva1v_poesie);
    }

    /**
     * Back simply finishes the activity, with no confirmation and no sync.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

   /**
    * Builds the stamp used for both modification and sync dates: month/day/year, a 24-hour hour
    * and minutes, then the AM/PM marker.
    */
   public String Date_modif() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
        return sdf.format(calendar.getTime());
    }

    /**
     * Inflates menu_eva into the toolbar installed as the action bar in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_eva, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item id is tested separately and every path still calls the superclass.
        int id=item.getItemId();

        if (id== R.id.relv_tot) {
            // The file name combines the evaluation key with the space-free name and registration
            // number set by affiches_info. The share item builds the identical name so that it
            // finds the file this item creates.
            String nom_fichier1="Bulletin_"+Eva_select+"_"+nom_eleve+matri_eleve+".pdf";
            Creer_bulletin(nom_fichier1,MyConstants.APP_DIR_DOC+"/"+nom_fichier1,Eva_select);
        }
        if (id== R.id.synchro_eva1) {
            Dialog_info_out();
        }
        if (id== R.id.synchro_eva2) {
            Dialog_info_in();
        }
        if (id== R.id.relv_eva1) {
            Effacer_eva();
        }
        if (id== R.id.relv_partage) {
            String nom_fichier1="Bulletin_"+Eva_select+"_"+nom_eleve+matri_eleve+".pdf";
            partageFichier(nom_fichier1);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stamps the current time as the sync date on the Idxx row of the selected table. With "mga"
     * no row is stamped, but the toast still shows.
     */
    private  void  Synchronisation_eva(){
        String datemodx=Date_modif();

        if(Eva_select.equals("eva1")){
            baseProEva1.Mod_Date_synchro(Idxx,datemodx);
        }
        else if(Eva_select.equals("eva2")){
            baseProEva2.Mod_Date_synchro(Idxx,datemodx);
        }
        else if(Eva_select.equals("eva3")){
            baseProEva3.Mod_Date_synchro(Idxx,datemodx);
        }
        else if(Eva_select.equals("eva4")){
            baseProEva4.Mod_Date_synchro(Idxx,datemodx);
        }
        Toast.makeText(this,"Synchronisées",Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes the Idxx row of the selected table to Vider, then resets the fields and repaints.
     */
    public void Effacer_eva(){
        if(Eva_select.equals("eva1")){ baseProEva1.Vider(Idxx); }
        else if(Eva_select.equals("eva2")){ baseProEva2.Vider(Idxx); }
        else if(Eva_select.equals("eva3")){ baseProEva3.Vider(Idxx); }
        else if(Eva_select.equals("eva4")){ baseProEva4.Vider(Idxx);  }
        else if(Eva_select.equals("mga")) {  }

        // Mise_a_zero sets the average to 0, and affiches_tableau leaves the average view
        // untouched for 0. That is why "---" is written explicitly after Relance.
        Mise_a_zero();
        Relance();
        moy_pts_trim1.setText("---");
    }

    /**
     * Resets the in-memory record. Text columns get the "vide" marker, and eva1_rang gets "0" so
     * that it still parses as an integer in Mise_a_recus.
     */
    public void Mise_a_zero(){
        eva1_expl_tex=0;
        eva1_eveil_mil=0;
        eva1_expr_ecrite=0;
        eva1_orthographe=0;
        eva1_mathematique=0;
        eva1_copie=0;
        eva1_lecture=0;
        eva1_dessin=0;
        eva1_graphisme=0;
        eva1_eps=0;
        eva1_edhc=0;
        eva1_chant=0;
        eva1_poesie=0;
        eva1_total=0;
        eva1_moy_1_v=0;

        eva1_rang="0";
        eva1_decision="vide";
        eva1_rang_t="vide";

        status_online= "vide";
        date_modification="vide";
        date_synchro="vide";


        ext_2 ="vide";
        ext_3 ="vide";
        ext_4="vide";
        ext_5="vide";
        ext_6 ="vide";
        ext_7="vide";
        ext_8="vide";;
        ext_9="vide";
        ext_10="vide";
        ext_11="vide";
        ext_12="vide";
        ext_13="vide";
        ext_14 ="vide";
        ext_15 ="vide";
        ext_16="vide";
        ext_17="vide";
        ext_18="vide";
        ext_19="vide";;
        ext_20="vide";
        ext_21="vide";
    }

    /**
     * Explains Synchronisation In. Its button starts Mise_a_recus, and the dialog stays open while
     * the read runs.
     */
    private void Dialog_info_in() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_aide);

        TextView tdesc=dialog.findViewById(R.id.ps_descrip_aid);
        TextView ttitre=dialog.findViewById(R.id.ps_titre_aid);
        TextView btn_aid=dialog.findViewById(R.id.btn_conecter_ai);

        ttitre.setText("Synchroniser In ?");
        tdesc.setText("La Synchronisation In à ce niveau vous permet de synchroniser les notes existantes de l'élève dans le serveur (après une Synchronisation Out) vers votre smartphone ou tableau. (Vous aurez besoin de la connexion internet pour la synchronisation).");

        btn_aid.setText("Continuer");
        btn_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Mise_a_recus();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Explains Synchronisation Out. Its button starts Mise_a_envois, which shows the progress
     * dialog over this one.
     */
    private void Dialog_info_out() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_aide);

        TextView tdesc=dialog.findViewById(R.id.ps_descrip_aid);
        TextView ttitre=dialog.findViewById(R.id.ps_titre_aid);
        TextView btn_aid=dialog.findViewById(R.id.btn_conecter_ai);

        ttitre.setText("Synchroniser Out ?");
        tdesc.setText("La Synchronisation Out à ce niveau vous permet de synchroniser les notes de l'élève vers votre le serveur. (Vous aurez besoin de la connexion internet pour la synchronisation).");
        btn_aid.setText("Continuer");

        btn_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Mise_a_envois();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Centred, borderless text cell using iText's default font. It is not called in the shown
     * code.
     */
    private void ajoutCell_nbordv_c(PdfPTable table, String text) {
        cell = new PdfPCell(new Phrase(text));
        cell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cell.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell);
    }

    /**
     * Borderless empty cell that fills a slot so the table row stays complete, as in the header
     * and the photo column.
     */
    private void ajoutCell_nbordv(PdfPTable table) {
        cell = new PdfPCell(new Phrase(""));
        cell.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell);
    }

    /**
     * Borderless cell centred both ways, with the given font, used for the header texts and
     * footers.
     */
    private void ajoutCell_nbordv_cf(PdfPTable table, String text, Font font) {
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        cell.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell);
    }

    /**
     * Borderless cell with alignment, background and font chosen by the caller. Ascender and
     * descender spacing keep text inside the cell vertically. A null colour means no background.
     */
    private void ajoutCell__bcfw(PdfPTable table, String text, int alignment, BaseColor color, Font font) {
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignment);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    /**
     * Same as ajoutCell__bcfw but with only a left border, so the identity block starts with a
     * vertical line.
     */
    private void ajoutCell__bcfwg(PdfPTable table, String text, int alignment, BaseColor color, Font font) {
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignment);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBorder(Rectangle.LEFT);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    /**
     * The separator colour has alpha 0, so the line is invisible. With the blank paragraphs before
     * and after it, the call only adds vertical space.
     */
    public void separerLine(Document document) throws DocumentException {
        LineSeparator lineSeparator = new LineSeparator();
        lineSeparator.setLineColor(new BaseColor(0,0,0,0));
        addLineSpace(document);
        document.add(new Chunk(lineSeparator));
        addLineSpace(document);
    }

    /**
     * An empty paragraph used as vertical space between PDF blocks.
     */
    private void addLineSpace(Document document) throws DocumentException  {
        document.add(new Paragraph(""));
    }

    /**
     * Text cell that keeps PdfPCell's default box border, used for the grid of subjects, totals
     * and signatures. The numeric alignment 1 passed by callers is Element.ALIGN_CENTER.
     */
    private void ajoutCell__bcf(PdfPTable table,String text,int al,BaseColor color,Font font){
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(al);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    /**
     * Bordered cell with 4 points of padding and no vertical alignment set, used for the title
     * band.
     */
    private void ajoutCell__bcfx(PdfPTable table, String text,int al, BaseColor color,Font font) {
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(al);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    /**
     * Adds a single padded, vertically centred cell that occupies one column of the table.
     */
    private void ajoutCell__bcfcol4(PdfPTable table, String text,int al, BaseColor color,Font font) {
        Chunk chunk = new Chunk(text,font);
        PdfPCell cll=new PdfPCell();
        cll.setColspan(4);
        PdfPCell cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(al);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    /**
     * Adds the text as a standalone aligned paragraph rather than a table cell.
     */
    private void ajoutTitre(Document document, String titre, int alignment, Font font) throws DocumentException {
        Chunk chunk = new Chunk(titre,font);
        Paragraph paragraph = new Paragraph(chunk);
        paragraph.setAlignment(alignment);
        document.add(paragraph);
    }

    /**
     * Wraps the title in a one-column bordered table with a background colour.
     */
    private void ajoutTitre_bd(Document document, String titre, int alignment, BaseColor color,Font font) throws DocumentException {
        PdfPTable table = new PdfPTable(1);
        Chunk chunk = new Chunk(titre,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignment);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        cell.setBackgroundColor(color);
        table.addCell(cell);
        cell.setPadding(10);
        document.add(table);
    }

    /**
     * The path must name a file BitmapFactory can decode. The image is re-encoded as PNG and
     * scaled to fit 70 by 170 points. Only BadElementException and IOException are caught, so on
     * those errors the cell is never added and the row stays short.
     */
    private void ajoutCell_nbordv_imgx(PdfPTable table,String url) {
        Image ImgeD=null;

        try {
            Bitmap bmp = BitmapFactory.decodeFile(url);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

            ImgeD=Image.getInstance(stream.toByteArray());
            ImgeD.scaleToFit(70, 170);

            cell = new PdfPCell(ImgeD,false);
            cell.setBorder(PdfPCell.RIGHT);
            cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
            cell.setUseAscender(true);
            cell.setUseDescender(true);
            cell.setPaddingLeft(2f);
            cell.setPaddingRight(2f);
            cell.setPaddingBottom(2f);
            cell.setPaddingTop(10f);
            table.addCell(cell);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The crest comes from app resources, scaled to fit 50 by 50 and centred without a border.
     */
    private void ajoutCell_nbordv_img(PdfPTable table) {
        Image ImgeD=null;

        try {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo_armoirie);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

            ImgeD=Image.getInstance(stream.toByteArray());
            ImgeD.scaleToFit(50, 50);

            cell = new PdfPCell(ImgeD,false);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            table.addCell(cell);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Divides the second argument by the first and expresses the result as a percentage. For
     * example, (20, 5) gives 25, printed "25.00", and exactly 100 uses the three-digit pattern,
     * "100.00". (0, 0) divides zero by zero to NaN, which the check below turns into "00.00".
     */
    private String calPourc(int tot_moy,int tot_eff) {
        String donnee="00.00";
        DecimalFormat df=new DecimalFormat("000.00");
        DecimalFormat ddf=new DecimalFormat("00.00");

        double tot=(double) tot_eff/tot_moy;
        double bab=(tot*100);

        if(bab==100){
            donnee=df.format(bab);
        }else{
            donnee=ddf.format(bab);
        }
        if(donnee.equals("NaN")){
            donnee="00.00";
        }
        return donnee;
    }

    /**
     * Opens pdf_reader on any full path passed in. Unlike visualiser, it does not prefix the app
     * files folder.
     */
    public void visualiserx(String mPath_pdf){
        File fileListx = new File(mPath_pdf);
        if(fileListx.exists()){
            Intent iss=new Intent(this,pdf_reader.class);
            iss.putExtra("path",fileListx.getAbsolutePath());
            iss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(iss);
        }else{
            Toast.makeText(this,"Fichier inexistant!!!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the overall rank label for the given pupil and average from the selected evaluation
     * table, and refreshes total_eleve for the "Rang ... sur" text.
     */
    public String rangez(String mat,double m_moy){
        String rag="0";
        int rang=0;
        int nb_ayant_m_moy=0;
        if (Eva_select.equals("eva1")){
            nb_ayant_m_moy=baseProEva1.nb_ayant_m_moy(Class_select,m_moy);
            rang=baseProEva1.rang(mat,Class_select);
            total_eleve=baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            nb_ayant_m_moy=baseProEva2.nb_ayant_m_moy(Class_select,m_moy);
            rang=baseProEva2.rang(mat,Class_select);
            total_eleve=baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")){
            nb_ayant_m_moy=baseProEva3.nb_ayant_m_moy(Class_select,m_moy);
            rang=baseProEva3.rang(mat,Class_select);
            total_eleve=baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            nb_ayant_m_moy=baseProEva4.nb_ayant_m_moy(Class_select,m_moy);
            rang=baseProEva4.rang(mat,Class_select);
            total_eleve=baseProEva4.Total_classe_present(Class_select);
        }

        // A unique average uses the rank as given, with "1er" for a pupil-table sex of "M" and
        // "1ère" for any other value, including empty. Other ranks get "e", so 3 gives "3e".
        if(nb_ayant_m_moy==1){
            rag=rang+"e";
            if(rang==1){
                if(sexebase.equals("M")){ rag=rang+"er"; }
                else{ rag=rang+"ère"; }
            }
        }else{
            // A shared average asks rang_prem for a rank tied to that average, which is used to
            // compare with the pupil's own rank.
            int cpt_et=0;
            if (Eva_select.equals("eva1")){
                cpt_et=baseProEva1.rang_prem(Class_select,m_moy);
            }
            if (Eva_select.equals("eva2")){
                cpt_et=baseProEva2.rang_prem(Class_select,m_moy);
            }
            if (Eva_select.equals("eva3")){
                cpt_et=baseProEva3.rang_prem(Class_select,m_moy);
            }
            if (Eva_select.equals("eva4")){
                cpt_et=baseProEva4.rang_prem(Class_select,m_moy);
            }

            // If both ranks match, the plain label is used. Otherwise the tied rank is printed
            // with the "ex" suffix, so a pupil ranked 4 sharing an average with rang_prem 3 gets
            // "3ex". With "mga", every count stays 0 and the result is "0e".
            if(rang==cpt_et){
                rag=rang+"e";
                if(rang==1){
                    if(sexebase.equals("M")){ rag=rang+"er"; }
                    else{ rag=rang+"ère"; }
                }
            }else{
                rag=cpt_et+"ex";
            }
        }
        return rag;
    }


    // Returns the student's rank as text ("1er"/"1ère", "2e", ...); when several students
    // share the same note, the rank of the first of them is returned with the suffix "ex" (ex aequo).
    public String rangez_exptext(String Matri,double note){
        // Uses the text-exploitation queries on the selected table and refreshes total_eleve. With
        // "mga", every count and rank stays 0, so the tie branch compares 0 with 0 and returns
        // "0e".
        int NbEleveAYanCetteNote=0;
        int rang_expltex=0;
        String Rank = "";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_expltex(Class_select, note);
            rang_expltex=baseProEva1.rang_expltex(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_expltex(Class_select, note);
            rang_expltex=baseProEva2.rang_expltex(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_expltex(Class_select, note);
            rang_expltex=baseProEva3.rang_expltex(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_expltex(Class_select, note);
            rang_expltex=baseProEva4.rang_expltex(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_expltex;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_expltex(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_expltex(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_expltex(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_expltex(Class_select, note);

            if (rang_expltex==db){
                Rank =rang_expltex+"e";
                if (rang_expltex==1){
                    if(sexebase.equals("M"))Rank=rang_expltex+"er";else Rank=rang_expltex+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same ranking scheme for the environment-awareness mark. It uses the evmilieu count, rank and
     * tied-rank queries and also refreshes total_eleve.
     */
    public String rangez_evmil(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_evmilieu=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_evmilieu(Class_select, note);
            rang_evmilieu=baseProEva1.rang_evmilieu(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_evmilieu(Class_select, note);
            rang_evmilieu=baseProEva2.rang_evmilieu(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_evmilieu(Class_select, note);
            rang_evmilieu=baseProEva3.rang_evmilieu(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_evmilieu(Class_select, note);
            rang_evmilieu=baseProEva4.rang_evmilieu(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_evmilieu;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_evmilieu(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_evmilieu(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_evmilieu(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_evmilieu(Class_select, note);

            if (rang_evmilieu==db){
                Rank =rang_evmilieu+"e";
                if (rang_evmilieu==1){
                    if(sexebase.equals("M"))Rank=rang_evmilieu+"er";else Rank=rang_evmilieu+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same ranking scheme for the written-expression mark through the expEcrit queries. A unique
     * first place becomes "1er" or "1ère" according to the pupil-table sex.
     */
    public String rangez_expEcrit(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_expEcrit=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_expEcrit(Class_select, note);
            rang_expEcrit=baseProEva1.rang_expEcrit(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_expEcrit(Class_select, note);
            rang_expEcrit=baseProEva2.rang_expEcrit(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_expEcrit(Class_select, note);
            rang_expEcrit=baseProEva3.rang_expEcrit(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_expEcrit(Class_select, note);
            rang_expEcrit=baseProEva4.rang_expEcrit(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_expEcrit;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_expEcrit(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_expEcrit(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_expEcrit(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_expEcrit(Class_select, note);

            if (rang_expEcrit==db){
                Rank =rang_expEcrit+"e";
                if (rang_expEcrit==1){
                    if(sexebase.equals("M"))Rank=rang_expEcrit+"er";else Rank=rang_expEcrit+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same ranking scheme for the spelling mark through the Ortho queries. When the pupil's rank
     * differs from the tied rank, the output is the tied rank with "ex", for example "2ex".
     */
    public String rangez_Ortho(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_Ortho=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_Ortho(Class_select, note);
            rang_Ortho=baseProEva1.rang_Ortho(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_Ortho(Class_select, note);
            rang_Ortho=baseProEva2.rang_Ortho(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_Ortho(Class_select, note);
            rang_Ortho=baseProEva3.rang_Ortho(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_Ortho(Class_select, note);
            rang_Ortho=baseProEva4.rang_Ortho(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_Ortho;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_Ortho(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_Ortho(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_Ortho(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_Ortho(Class_select, note);

            if (rang_Ortho==db){
                Rank =rang_Ortho+"e";
                if (rang_Ortho==1){
                    if(sexebase.equals("M"))Rank=rang_Ortho+"er";else Rank=rang_Ortho+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same ranking scheme for the mathematics mark through the Math queries on the table chosen by
     * Eva_select.
     */
    public String rangez_Math(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_Math=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_Math(Class_select, note);
            rang_Math=baseProEva1.rang_Math(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_Math(Class_select, note);
            rang_Math=baseProEva2.rang_Math(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_Math(Class_select, note);
            rang_Math=baseProEva3.rang_Math(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_Math(Class_select, note);
            rang_Math=baseProEva4.rang_Math(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_Math;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_Math(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_Math(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_Math(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_Math(Class_select, note);

            if (rang_Math==db){
                Rank =rang_Math+"e";
                if (rang_Math==1){
                    if(sexebase.equals("M"))Rank=rang_Math+"er";else Rank=rang_Math+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same ranking scheme for the reading mark through the lect queries, also refreshing
     * total_eleve.
     */
    public String rangez_lect(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_lect=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_lect(Class_select, note);
            rang_lect=baseProEva1.rang_lect(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_lect(Class_select, note);
            rang_lect=baseProEva2.rang_lect(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_lect(Class_select, note);
            rang_lect=baseProEva3.rang_lect(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_lect(Class_select, note);
            rang_lect=baseProEva4.rang_lect(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_lect;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_lect(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_lect(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_lect(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_lect(Class_select, note);

            if (rang_lect==db){
                Rank =rang_lect+"e";
                if (rang_lect==1){
                    if(sexebase.equals("M"))Rank=rang_lect+"er";else Rank=rang_lect+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same ranking scheme for the copying mark through the copie queries.
     */
    public String rangez_copie(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_copie=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_copie(Class_select, note);
            rang_copie=baseProEva1.rang_copie(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_copie(Class_select, note);
            rang_copie=baseProEva2.rang_copie(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_copie(Class_select, note);
            rang_copie=baseProEva3.rang_copie(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_copie(Class_select, note);
            rang_copie=baseProEva4.rang_copie(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_copie;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_copie(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_copie(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_copie(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_copie(Class_select, note);

            if (rang_copie==db){
                Rank =rang_copie+"e";
                if (rang_copie==1){
                    if(sexebase.equals("M"))Rank=rang_copie+"er";else Rank=rang_copie+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same ranking scheme for the drawing mark through the dessin queries.
     */
    public String rangez_dessin(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_dessin=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_dessin(Class_select, note);
            rang_dessin=baseProEva1.rang_dessin(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_dessin(Class_select, note);
            rang_dessin=baseProEva2.rang_dessin(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_dessin(Class_select, note);
            rang_dessin=baseProEva3.rang_dessin(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_dessin(Class_select, note);
            rang_dessin=baseProEva4.rang_dessin(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_dessin;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_dessin(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_dessin(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_dessin(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_dessin(Class_select, note);

            if (rang_dessin==db){
                Rank =rang_dessin+"e";
                if (rang_dessin==1){
                    if(sexebase.equals("M"))Rank=rang_dessin+"er";else Rank=rang_dessin+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /*
     * Builds the ranking labels for the graph, EPS, EDHC, chant and poetry results,
     * reading each value from the evaluation base selected by Eva_select.
     */

    public String rangez_graph(String moy_graph, double graph) {
        // The first argument, which the PDF fills with the pupil id, is what rang_graph receives
        // with the class key. The count and the tied rank are keyed on the mark itself.
        int nb_ayant_graph = 0;
        int rang_graph = 0;
        int rang_prem_graph = 0;

        String rangez_graph = "";

        if (Eva_select.equals("eva1")) {
            nb_ayant_graph = baseProEva1.nb_ayant_graph(Class_select, graph);
            rang_graph = baseProEva1.rang_graph(moy_graph, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_graph = baseProEva2.nb_ayant_graph(Class_select, graph);
            rang_graph = baseProEva2.rang_graph(moy_graph, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_graph = baseProEva3.nb_ayant_graph(Class_select, graph);
            rang_graph = baseProEva3.rang_graph(moy_graph, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_graph = baseProEva4.nb_ayant_graph(Class_select, graph);
            rang_graph = baseProEva4.rang_graph(moy_graph, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }


        if (nb_ayant_graph == 1) {
            rangez_graph = rang_graph + "e";
            if (rang_graph == 1) {
                if (sexebase.equals("M")) {
                    rangez_graph = rang_graph + "er";
                } else {
                    rangez_graph = rang_graph + "ère";
                }
            }
        } else {

            if (Eva_select.equals("eva1")) {
                rang_prem_graph = baseProEva1.rang_prem_graph(Class_select, graph);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_graph = baseProEva2.rang_prem_graph(Class_select, graph);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_graph = baseProEva3.rang_prem_graph(Class_select, graph);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_graph = baseProEva4.rang_prem_graph(Class_select, graph);
            }

            if (rang_graph == rang_prem_graph) {
                rangez_graph = rang_graph + "e";
                if (rang_graph == 1) {
                    if (sexebase.equals("M")) {
                        rangez_graph = rang_graph + "er";
                    } else {
                        rangez_graph = rang_graph + "ère";
                    }
                }
            } else {
                rangez_graph = rang_prem_graph + "ex";
            }
        }

        return rangez_graph;


    }

    /**
     * Same scheme for the physical-education mark. The first argument goes to rang_eps as the
     * pupil key and the mark drives the count and the tied rank.
     */
    public String rangez_eps(String moy_eps, double eps) {
        int nb_ayant_eps = 0;
        int rang_eps = 0;
        int rang_prem_eps = 0;

        String rangez_eps = "";

        if (Eva_select.equals("eva1")) {
            nb_ayant_eps = baseProEva1.nb_ayant_eps(Class_select, eps);
            rang_eps = baseProEva1.rang_eps(moy_eps, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_eps = baseProEva2.nb_ayant_eps(Class_select, eps);
            rang_eps = baseProEva2.rang_eps(moy_eps, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_eps = baseProEva3.nb_ayant_eps(Class_select, eps);
            rang_eps = baseProEva3.rang_eps(moy_eps, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_eps = baseProEva4.nb_ayant_eps(Class_select, eps);
            rang_eps = baseProEva4.rang_eps(moy_eps, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (nb_ayant_eps == 1) {
            rangez_eps = rang_eps + "e";
            if (rang_eps == 1) {
                if (sexebase.equals("M")) {
                    rangez_eps = rang_eps + "er";
                } else {
                    rangez_eps = rang_eps + "ère";
                }
            }
        } else {
            if (Eva_select.equals("eva1")) {
                rang_prem_eps = baseProEva1.rang_prem_eps(Class_select, eps);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_eps = baseProEva2.rang_prem_eps(Class_select, eps);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_eps = baseProEva3.rang_prem_eps(Class_select, eps);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_eps = baseProEva4.rang_prem_eps(Class_select, eps);
            }

            if (rang_eps == rang_prem_eps) {
                rangez_eps = rang_eps + "e";
                if (rang_eps == 1) {
                    if (sexebase.equals("M")) {
                        rangez_eps = rang_eps + "er";
                    } else {
                        rangez_eps = rang_eps + "ère";
                    }
                }
            } else {
                rangez_eps = rang_prem_eps + "ex";
            }
        }

        return rangez_eps;


    }

    /**
     * Same scheme for the civic-education mark through the edhc queries, refreshing total_eleve as
     * well.
     */
    public String rangez_edhc(String moy_edhc, double edhc) {
        int nb_ayant_edhc = 0;
        int rang_edhc = 0;
        int rang_prem_edhc = 0;

        String rangez_edhc = "";

        if (Eva_select.equals("eva1")) {
            nb_ayant_edhc = baseProEva1.nb_ayant_edhc(Class_select, edhc);
            rang_edhc = baseProEva1.rang_edhc(moy_edhc, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_edhc = baseProEva2.nb_ayant_edhc(Class_select, edhc);
            rang_edhc = baseProEva2.rang_edhc(moy_edhc, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_edhc = baseProEva3.nb_ayant_edhc(Class_select, edhc);
            rang_edhc = baseProEva3.rang_edhc(moy_edhc, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_edhc = baseProEva4.nb_ayant_edhc(Class_select, edhc);
            rang_edhc = baseProEva4.rang_edhc(moy_edhc, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (nb_ayant_edhc == 1) {
            rangez_edhc = rang_edhc + "e";
            if (rang_edhc == 1) {
                if (sexebase.equals("M")) {
                    rangez_edhc = rang_edhc + "er";
                } else {
                    rangez_edhc = rang_edhc + "ère";
                }
            }
        } else {

            if (Eva_select.equals("eva1")) {
                rang_prem_edhc = baseProEva1.rang_prem_edhc(Class_select, edhc);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_edhc = baseProEva2.rang_prem_edhc(Class_select, edhc);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_edhc = baseProEva3.rang_prem_edhc(Class_select, edhc);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_edhc = baseProEva4.rang_prem_edhc(Class_select, edhc);
            }

            if (rang_edhc == rang_prem_edhc) {
                rangez_edhc = rang_edhc + "e";
                if (rang_edhc == 1) {
                    if (sexebase.equals("M")) {
                        rangez_edhc = rang_edhc + "er";
                    } else {
                        rangez_edhc = rang_edhc + "ère";
                    }
                }
            } else {
                rangez_edhc = rang_prem_edhc + "ex";
            }
        }

        return rangez_edhc;


    }

    /**
     * Same scheme for the singing mark through the chant queries.
     */
    public String rangez_chant(String moy_chant, double chant) {
        int nb_ayant_chant = 0;
        int rang_chant = 0;
        int rang_prem_chant = 0;

        String rangez_chant = "";

        if (Eva_select.equals("eva1")) {
            nb_ayant_chant = baseProEva1.nb_ayant_chant(Class_select, chant);
            rang_chant = baseProEva1.rang_chant(moy_chant, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_chant = baseProEva2.nb_ayant_chant(Class_select, chant);
            rang_chant = baseProEva2.rang_chant(moy_chant, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_chant = baseProEva3.nb_ayant_chant(Class_select, chant);
            rang_chant = baseProEva3.rang_chant(moy_chant, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_chant = baseProEva4.nb_ayant_chant(Class_select, chant);
            rang_chant = baseProEva4.rang_chant(moy_chant, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }
        if (nb_ayant_chant == 1) {
            rangez_chant = rang_chant + "e";
            if (rang_chant == 1) {
                if (sexebase.equals("M")) {
                    rangez_chant = rang_chant + "er";
                } else {
                    rangez_chant = rang_chant + "ère";
                }
            }
        } else {
            if (Eva_select.equals("eva1")) {
                rang_prem_chant = baseProEva1.rang_prem_chant(Class_select, chant);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_chant = baseProEva2.rang_prem_chant(Class_select, chant);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_chant = baseProEva3.rang_prem_chant(Class_select, chant);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_chant = baseProEva4.rang_prem_chant(Class_select, chant);
            }


            if (rang_chant == rang_prem_chant) {
                rangez_chant = rang_chant + "e";
                if (rang_chant == 1) {
                    if (sexebase.equals("M")) {
                        rangez_chant = rang_chant + "er";
                    } else {
                        rangez_chant = rang_chant + "ère";
                    }
                }
            } else {
                rangez_chant = rang_prem_chant + "ex";
            }
        }

        return rangez_chant;


    }

    /**
     * Same scheme for the poetry mark through the poesie queries. A unique first place yields
     * "1er" only for sex "M".
     */
    public String rangez_poesie(String moy_poesie, double poesie) {
        int nb_ayant_poesie = 0;
        int rang_poesie = 0;
        int rang_prem_poesie = 0;

        String rangez_poesie = "";
        if (Eva_select.equals("eva1")) {
            nb_ayant_poesie = baseProEva1.nb_ayant_poesie(Class_select, poesie);
            rang_poesie = baseProEva1.rang_poesie(moy_poesie, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_poesie = baseProEva2.nb_ayant_poesie(Class_select, poesie);
            rang_poesie = baseProEva2.rang_poesie(moy_poesie, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_poesie = baseProEva3.nb_ayant_poesie(Class_select, poesie);
            rang_poesie = baseProEva3.rang_poesie(moy_poesie, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_poesie = baseProEva4.nb_ayant_poesie(Class_select, poesie);
            rang_poesie = baseProEva4.rang_poesie(moy_poesie, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }
        if (nb_ayant_poesie == 1) {
            rangez_poesie = rang_poesie + "e";
            if (rang_poesie == 1) {
                if (sexebase.equals("M")) {
                    rangez_poesie = rang_poesie + "er";
                } else {
                    rangez_poesie = rang_poesie + "ère";
                }
            }
        } else {
            if (Eva_select.equals("eva1")) {
                rang_prem_poesie = baseProEva1.rang_prem_poesie(Class_select, poesie);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_poesie = baseProEva2.rang_prem_poesie(Class_select, poesie);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_poesie = baseProEva3.rang_prem_poesie(Class_select, poesie);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_poesie = baseProEva4.rang_prem_poesie(Class_select, poesie);
            }


            if (rang_poesie == rang_prem_poesie) {
                rangez_poesie = rang_poesie + "e";
                if (rang_poesie == 1) {
                    if (sexebase.equals("M")) {
                        rangez_poesie = rang_poesie + "er";
                    } else {
                        rangez_poesie = rang_poesie + "ère";
                    }
                }
            } else {
                rangez_poesie = rang_prem_poesie + "ex";
            }
        }

        return rangez_poesie;


    }

    /*
     * Builds the report-card PDF for an evaluation and offers helpers to view, share and rate the results.
     */

    public void Creer_bulletin(String idx, String idy,String eva)  {
           // idx is the bare file name created in the app's external files folder. Class
           // statistics come from the table that matches eva. The document is then built block by
           // block, closed, and opened in the viewer. On an iText or I/O error the partial file is
           // deleted.
           String Titrex="";


        // Maximum, minimum and general class average for the chosen evaluation, printed in the
        // results block. With "mga" they keep their previous values and the title stays empty.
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
        // Any earlier report with the same name is removed so that the new file starts empty.
        if (f.exists()) {
            f.delete();
        }

        try {
            // The regional, inspection and school names printed in the header and footer come from
            // the user table.
            String Dren=baseProUser.Dren();
            String	iep=	baseProUser.Iep();
            String	Ecole=	baseProUser.Ecole();
            baseProUser.Classe_select();


            // create file
            File file;
            FileOutputStream fOut;
            file = new File(folder_main, idx);

            // createNewFile only creates the file when it is missing. The stream opened next with
            // append false truncates it in any case.
            file.createNewFile();

            // open the file for writing
            fOut = new FileOutputStream(file,false);


            Document document = new Document();


            PdfWriter.getInstance(document,fOut);

            document.open();

            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Pluton Clax 1 PRO");
            document.addCreator("Pluton Clax 1 PRO");






            // Both Calibri faces are loaded from the app assets with Latin-1 encoding and embedded
            // in the PDF, which covers the accented French text.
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


                // Header table with 3 columns. Cells fill left to right, so nine calls give three
                // rows: ministry, blank, republic; then region text, blank, crest; then inspection
                // and school, blank, motto and school year.
                paragraphx = new Paragraph();
                paragraphx.setAlignment(Element.ALIGN_CENTER);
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
                // A single centred title cell naming the evaluation number. A null background
                // leaves it unfilled.
                ajoutCell__bcfx(table4x,Titrex, 1,null,titre_gros);

                paragraphx.add(table4x);
                document.add(paragraphx);



                paragraphx = new Paragraph();
                paragraphx.setAlignment(Element.ALIGN_CENTER);
                // Identity row with 4 columns: name and class block, birth details, schooling
                // details, then the photo or a blank cell so the row is always complete.
                PdfPTable table4yxx = new PdfPTable(4);
                table4yxx.setWidthPercentage(100);
                table4yxx.setWidths(new int[]{41, 21, 22, 16});
            File test = new File(photo_elevex);
                // Effectif is the class size returned by Tot_clas for Class_select.
                ajoutCell__bcfwg(table4yxx,"\n Nom Prénoms : " +nom_elevex+"\n\n Matricule : " +matri_elevex+"\n\n Classe : " +classe_elevex+"\n\n Effectif : "+baseProEleve.Tot_clas(Class_select) + "", 0, null,titreFont);
                ajoutCell__bcfw(table4yxx,"\nSexe : " +sexe_elevex+"\n\nNé(e) le : "+date_elevex+"\n\nA : "+lieu_elevex+"" + "", 0, null,textFont_moy);
                ajoutCell__bcfw(table4yxx,"\nRedoublant(e) : " +red_elevex+"\n\nScolarité en classe : "+sc_elevex+"\n\nScolarité totale : "+sct_elevex+"", 0, null,textFont_moy);

                // The photo is embedded only when the stored path names an existing file.
                // Otherwise a blank cell takes its place.
                if (test.exists()) {
                    ajoutCell_nbordv_imgx(table4yxx,photo_elevex);
                } else {
                    ajoutCell_nbordv(table4yxx);
                }


                paragraphx.add(table4yxx);
                document.add(paragraphx);


                paragraphx = new Paragraph();
                // Subject grid with 5 columns: discipline, mark, maximum, rank and appreciation.
                PdfPTable table4yx = new PdfPTable(5);
                table4yx.setWidthPercentage(100);
                table4yx.setWidths(new int[]{35, 13, 17, 12, 23});
                ajoutCell__bcf(table4yx,"DISCIPLINES", 1,null,titreFont);
                ajoutCell__bcf(table4yx,"NOTE", 1,null,titreFont);
                ajoutCell__bcf(table4yx,"NOTEE SUR", 1,null,titreFont);
                ajoutCell__bcf(table4yx,"RANG", 1,null,titreFont);
                ajoutCell__bcf(table4yx,"APPRECIATION", 1,null,titreFont);

                ajoutCell__bcf(table4yx,"EXPLOITATION DE TEXTE", 1,null,titreFont);
                // A subject with a class maximum of 0 still gets its label plus four grey empty
                // cells. That keeps each row at five cells so the following subjects stay in their
                // columns.
                if (eva1v_expl_tex != 0){
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1_expl_tex), 1,null,textFont);
                    ajoutCell__bcf(table4yx,""+affiche_notes(eva1v_expl_tex), 1,null,textFont);

                    // Each rank call runs the selected table's queries and refreshes total_eleve
                    // as a side effect.
                    ajoutCell__bcf(table4yx,""+rangez_exptext(id_pro,eva1_expl_tex), 1,null,textFont);
                    // In this branch the maximum is nonzero, so apprecia divides by a real
                    // maximum.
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
                // Totals row with 4 columns: the pupil total against the class total maximum, on a
                // grey background.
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
                // Headings for attendance, average and class results, above the five-column block
                // that follows.
                PdfPTable table4jk = new PdfPTable(3);
                table4jk.setWidthPercentage(100);
                table4jk.setWidths(new int[]{33, 34, 33});
                ajoutCell__bcf(table4jk,"Assiduté", 1,null,titreFont);
                ajoutCell__bcf(table4jk,"Moyenne", 1,null,titreFont);
                ajoutCell__bcf(table4jk,"Résultats de classe", 1,null,titreFont);
                paragraphx.add(table4jk);
                document.add(paragraphx);



                // The "00.00" pattern gives each average two integer and two fraction digits, so
                // 7.5 prints "07.50".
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
                // Java evaluates this concatenation left to right, so rangez runs and sets
                // total_eleve before it is appended after "sur".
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

            // Signature row: blank lines leave room for the teacher's and director's stamps above
            // the place-and-date lines.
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

            // Four invisible separators push the footer lines further down the page.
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

            // At this point the document is closed and the file complete, so the viewer opens the
            // finished PDF.
            Toast.makeText(Evaluation.this,"Succes!",Toast.LENGTH_SHORT).show();

            // hide progress

            hideProgressBar();
            sono.playHitSound();
            // visualiser looks in the same external files folder under the same bare name idx.
            visualiser(idx);
        } catch (DocumentException | IOException e) {
            // The partial file at the same path is deleted so that neither view nor share finds a
            // broken report.
            e.printStackTrace();
            hideProgressBar();
            f.delete();
            Toast.makeText(Evaluation.this,"Echec de la création du bulletin!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens pdf_reader with the absolute path in the "path" extra, but only when the file exists
     * in the app's external files folder.
     */
    public void visualiser(String mtrc) {
        String folder_main = ""+ Evaluation.this.getExternalFilesDir(null)+"/";
        // check if folder file exists
        File f = new File(folder_main, mtrc);
        if (f.exists()) {


            Intent i = new Intent(Evaluation.this, pdf_reader.class);
            i.putExtra("path", f.getAbsolutePath());
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);



        } else {
            Toast.makeText(Evaluation.this, "Fichier inexistant!!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares an existing report through the system chooser as application/pdf. A missing file only
     * shows a toast.
     */
    public void partageFichier(String mtrc) {
        String folder_main = ""+ Evaluation.this.getExternalFilesDir(null)+"/";

        File f = new File(folder_main, mtrc);
        Intent intent = new Intent(Intent.ACTION_SEND);

        if (f.exists()) {
            intent.setType("application/pdf");
            // FileProvider turns the file into a content URI. The authority string must match a
            // provider the app declares, and the file must sit in a folder that provider exposes.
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
     * Half of the given value, used by APPR to set the pass threshold. A scale of 10 gives 5 and a
     * scale of 20 gives 10.
     */
    public double cal_moitier(double note_8) {
        double note =(note_8/2);
        return note;
    }

    /**
     * Grades the ratio of mark to maximum. For example, 7 out of 10 is 0.7 and gives "Bien", while
     * 8.5 out of 10 is 0.85 and gives "Excellent". A ratio of exactly 0, a ratio above 1, or NaN
     * matches no band and returns an empty string.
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
