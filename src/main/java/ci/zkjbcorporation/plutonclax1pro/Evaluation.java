package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This activity holds views and working values for one evaluation screen. Every score field is a
 * double and starts at 0.
 */
public class Evaluation extends AppCompatActivity {
    Toolbar toolbar_evaluation;
    TextView titre_eva, eva_lecture, eva_copie, eva_mathematique, eva_orthographe, eva_expre_ecrite, eva_dessin,
            eva_graphisme, eva_eps, eva_edhc, eva_chant, eva_poesie, eva_eveil_milieu, eva_exploit_text, moy_pts_trim1, total_pts_trim1,
            matrirr, nom_prenomrr,rang_pts_trim1, obs_pts_trim1,date_nai_lieurr;

    ImageView eva_exploit_textz,eva_eveil_milieuz,eva_poesiez,retour_evaluation,
            eva_chantz,eva_edhcz,eva_epsz,eva_graphismez,eva_dessinz,eva_expre_ecritez,eva_orthographez,eva_copiez,eva_mathematiquez,eva_lecturez;
    LinearLayout cont_lecture, cont_copie, cont_mathematique, cont_orthographe, cont_expre_ecrite, cont_dessin, cont_graphisme,
            cont_eps, cont_edhc, cont_chant, cont_poesie, cont_eveil_milieu, cont_exploit_text;

    String date_synchro, date_modification, status_online;
    DatabaseReference RootRef, myRef, myRef_v;
    private Dialog dialog;
    sonorisation sono;
    private FirebaseAuth mAuth;
    CircleImageView photo_afrr;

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
     * These are the starting selections, in effect until something assigns them. The one pair
     * holds a label form ("eva1", "PS") and the other a digit form ("1").
     */
    String Eva_select = "eva1";
    String Class_select = "PS";

    String classess = "1";
    String evass = "1";

    String Id_pro = "";
    String id_pro;
    int Idxx = 0, Numero_note = 0;
    double moy_max = 0, moy_mini = 0, eva1_moy_1_v, moy_gen = 0, eva1v_moy_1_v, eva2_moy_1_v, eva3_moy_1_v, eva4_moy_1_v;
    double eva1_lecture, eva1_copie, eva1_mathematique, eva1_orthographe, eva1_expr_ecrite, eva1_dessin, eva1_graphisme,
            eva1_eps, eva1_edhc, eva1_chant, eva1_poesie, eva1_eveil_mil, eva1_expl_tex, eva1_total;

    double eva1v_lecture, eva1v_copie, eva1v_mathematique, eva1v_orthographe, eva1v_expr_ecrite, eva1v_dessin, eva1v_graphisme,
            eva1v_eps, eva1v_edhc, eva1v_chant, eva1v_poesie, eva1v_eveil_mil, eva1v_expl_tex, eva1v_total;
    double eva2_total;
    double eva3_total;
    double eva4_total;

    String eva1_rang, eva1_rang_t, eva2_rang, eva2_rang_t, eva3_rang, eva3_rang_t, eva4_rang, eva4_rang_t, ContactUser = "", eva1_decision, eva2_decision, eva3_decision, eva4_decision;
    /**
     * These start as empty strings rather than null. They can then be compared with equals or
     * joined into text before they are filled, without throwing or printing "null".
     */
    String sexe_beva1 = "", sexe_beva2 = "", sexe_beva3 = "", sexe_beva4 = "", sexe_bevamga = "", sexebase = "";
    String nom_beva1 = "", nom_beva2 = "", nom_beva3 = "", nom_beva4 = "", nom_bevamga = "", nombase = "";
    String nom_eleve = "", matri_eleve = "";

    String nom_elevex = "", matri_elevex = "", classe_elevex = "", sexe_elevex = "", date_elevex = "", lieu_elevex = "", red_elevex = "", photo_elevex = "";

    String sc_elevex = "", sct_elevex = "";
    int total_eleve = 0;

    private Paragraph paragraphx;
    private PdfPCell cell;

    String ext_1, ext_2, ext_3, ext_4, ext_5, ext_6, ext_7, ext_8, ext_9, ext_10, ext_11, ext_12, ext_13, ext_14, ext_15, ext_16, ext_17, ext_18, ext_19, ext_20, ext_21;

    Cursor cursorxxx;

    /**
     * The school year is set here and not read from elsewhere, so it stays the same until this
     * line changes.
     */
    String annee_scolaire_in="2023-2024";



    /**
     * The names end in 22 but the values end in 24. Code reading these fields gets the value, so
     * look things up by the value, not by the name's suffix.
     */
    String pClax_pro_students22 = "pClax_pro_students24";
    String pClax_pro_users22 = "pClax_pro_users24";
    String pClax_pro_students_eva22 = "pClax_pro_students_eva24";
    private FirebaseInstanceId firebaseInstanceId;
    ProgressDialog progressDialog;

    /**
     * Each string has the same spelling as an eva1_* double field above, except eva1_moy. Renaming
     * a field does not change the string, so edit both together.
     */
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

}
