/*
 * Builds a read-only statistics screen for one class: head counts by sex, repeaters, per-age
 * counts and, for four evaluation periods plus an annual stage, how many pupils were admitted
 * along with percentages. onCreate asks BasePro_User for the selected class, then queries the
 * BasePro_eleve, BasePro_eva1 to BasePro_eva4 and BasePro_mga helpers and keeps every count and
 * formatted percentage in fields. onCreateView, which Android calls after onCreate, inflates the
 * layout, binds the views and copies those cached fields into them, while the age rows query
 * d_tab_r directly. calPourc turns each count pair into a two-decimal percentage string, and
 * onDestroy closes the cursor that onCreate opened.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose figures are computed once in onCreate from the class chosen at that moment, so a
 * different class selection is only reflected when a new instance is created.
 */
public class frag_statistique extends Fragment {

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

    /**
     * Root of the inflated layout, returned by onCreateView; every findViewById call in this
     * fragment searches inside it.
     */
    View view;

    /**
     * One container row per age from 4 to 15; a row is hidden when its age has no pupils in the
     * selected class.
     */
    private LinearLayout cont_4, cont_5, cont_6, cont_7, cont_8, cont_9, cont_10, cont_11, cont_12, cont_13, cont_14, cont_15;
    private TextView age_4_gar, age_4_fil, age_4_to;
    private TextView age_5_gar, age_5_fil, age_5_to;
    private TextView age_6_gar, age_6_fil, age_6_to;
    private TextView age_7_gar, age_7_fil, age_7_to;
    private TextView age_8_gar, age_8_fil, age_8_to;
    private TextView age_9_gar, age_9_fil, age_9_to;
    private TextView age_10_gar, age_10_fil, age_10_to;
    private TextView age_11_gar, age_11_fil, age_11_to;
    private TextView age_12_gar, age_12_fil, age_12_to;
    private TextView age_13_gar, age_13_fil, age_13_to;
    private TextView age_14_gar, age_14_fil, age_14_to;
    private TextView age_15_gar, age_15_fil, age_15_to;

    /**
     * Total, boys and girls counts with their percentage labels for the whole class; the second
     * row holds the same for repeaters.
     */
    private TextView tot_eff_tv, gar_eff_tv, fil_eff_tv, tot_eff_p, gar_eff_p, fil_eff_p;
    private TextView tot_eff_redou, gar_eff_redou, fil_eff_redou, tot_eff_p_redou, gar_eff_p_redou, fil_eff_p_redou;

    private TextView tot_eff_trim1_tv, gar_eff_trim1_tv, fil_eff_trim1_tv, tot_eff_trim1_p, gar_eff_trim1_p, fil_eff_trim1_p;
    private TextView tot_eff_trim2_tv, gar_eff_trim2_tv, fil_eff_trim2_tv, tot_eff_trim2_p, gar_eff_trim2_p, fil_eff_trim2_p;
    private TextView tot_eff_trim3_tv, gar_eff_trim3_tv, fil_eff_trim3_tv, tot_eff_trim3_p, gar_eff_trim3_p, fil_eff_trim3_p;
    private TextView tot_eff_trim4_tv, gar_eff_trim4_tv, fil_eff_trim4_tv, tot_eff_trim4_p, gar_eff_trim4_p, fil_eff_trim4_p;
    private TextView tot_eff_mga_tv, gar_eff_mga_tv, fil_eff_mga_tv, tot_eff_mga_p, gar_eff_mga_p, fil_eff_mga_p;

    private TextView doubl_to, doubl_gar, doubl_fil, nodoubl_to, nodoubl_gar, nodoubl_fil, eff_to, eff_gar, eff_fil;

    /**
     * Cached counts and percentage strings filled in onCreate; names ending in r or pr are the
     * repeater figures, and the tim1 to tim4 and mga groups hold admitted counts for each
     * evaluation stage.
     */
    private int tot_eff_v;
    private int gar_eff_v;
    private int fil_eff_v;
    private int tot_eff_vr;
    private int gar_eff_vr;
    private int fil_eff_vr;
    /**
     * Percentage strings stay null until onCreate runs; onCreateView only reads them when
     * tot_eff_v is non-zero, which can only happen after onCreate has set them.
     */
    private String tot_eff_vp;
    private String gar_eff_vp;
    private String fil_eff_vp;
    private String tot_eff_vpr;
    private String gar_eff_vpr;
    private String fil_eff_vpr;
    private String tot_eff_vp_tim1;
    private String gar_eff_vp_tim1;
    private String fil_eff_vp_tim1;
    private int tot_eff_v_tim1;
    private int gar_eff_v_tim1;
    private int fil_eff_v_tim1;
    private int tot_eff_v_tim2;
    private int gar_eff_v_tim2;
    private int fil_eff_v_tim2;
    private String tot_eff_vp_tim2;
    private String gar_eff_vp_tim2;
    private String fil_eff_vp_tim2;

    private int tot_eff_v_tim3;
    private int gar_eff_v_tim3;
    private int fil_eff_v_tim3;
    private String tot_eff_vp_tim3;
    private String gar_eff_vp_tim3;
    private String fil_eff_vp_tim3;

    private int tot_eff_v_tim4;
    private int gar_eff_v_tim4;
    private int fil_eff_v_tim4;
    private String tot_eff_vp_tim4;
    private String gar_eff_vp_tim4;
    private String fil_eff_vp_tim4;

    private int tot_eff_v_mga;
    private int gar_eff_v_mga;
    private int fil_eff_v_mga;
    private String tot_eff_vp_mga;
    private String gar_eff_vp_mga;
    private String fil_eff_vp_mga;

    /**
     * Two separate BasePro_eleve helpers built on the same context: baseProEleve serves the counts
     * and cursor in onCreate, d_tab_r serves the per-age queries in onCreateView.
     */
    BasePro_eleve baseProEleve, d_tab_r;

    /**
     * Initial values are replaced in onCreate by what BasePro_user returns, so these literals only
     * apply before onCreate has run.
     */
    String Eva_select="eva1", Class_select="PS";
    /**
     * Opened in onCreate for the selected class and owned by this fragment until onDestroy closes
     * it.
     */
    Cursor cursor;
    ProgressDialog progressDialog;
    List<Eleves_infos_in> elevesInfos;
    private StringBuilder dataxxz;

    private PdfPCell cell;
    private Paragraph paragraphx;
    private Dialog dialog;
    sonorisation sono;

    ImageView imp_excel, imp_pdf, imp_csv;

    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;
    BasePro_User baseProUser;
    BasePro_para_eva1 baseProParaEva1;

    String drenetfp_r="", iepp_r="", epp_r="", date_r="", classeex="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a Fragment must, because the framework
        // adds the returned view itself.
        view=inflater.inflate(R.layout.frag_statistique, container, false);
        imp_excel=view.findViewById(R.id.imp_excel);
        imp_pdf=view.findViewById(R.id.imp_pdf);
        imp_csv=view.findViewById(R.id.imp_csv);
        tot_eff_tv =view.findViewById(R.id.tot_eff);
        gar_eff_tv =view.findViewById(R.id.gar_eff);
        fil_eff_tv =view.findViewById(R.id.fil_eff);
        tot_eff_p =view.findViewById(R.id.tot_eff_p);
        gar_eff_p =view.findViewById(R.id.gar_eff_p);
        fil_eff_p =view.findViewById(R.id.fil_eff_p);
        tot_eff_redou =view.findViewById(R.id.tot_eff_redou);
        gar_eff_redou =view.findViewById(R.id.gar_eff_redou);
        fil_eff_redou =view.findViewById(R.id.fil_eff_redou);
        tot_eff_p_redou =view.findViewById(R.id.tot_eff_p_redou);
        gar_eff_p_redou =view.findViewById(R.id.gar_eff_p_redou);
        fil_eff_p_redou =view.findViewById(R.id.fil_eff_p_redou);
        cont_4=view.findViewById(R.id.cont_age_4);
        cont_5=view.findViewById(R.id.cont_age_5);
        cont_6=view.findViewById(R.id.cont_age_6);
        cont_7=view.findViewById(R.id.cont_age_7);
        cont_8=view.findViewById(R.id.cont_age_8);
        cont_9=view.findViewById(R.id.cont_age_9);
        cont_10=view.findViewById(R.id.cont_age_10);
        cont_11=view.findViewById(R.id.cont_age_11);
        cont_12=view.findViewById(R.id.cont_age_12);
        cont_13=view.findViewById(R.id.cont_age_13);
        cont_14=view.findViewById(R.id.cont_age_14);
        cont_15=view.findViewById(R.id.cont_age_15);
        age_4_gar=view.findViewById(R.id.age_4_garcon);
        age_4_fil=view.findViewById(R.id.age_4_fille);
        age_4_to=view.findViewById(R.id.total_age_4);
        age_5_gar=view.findViewById(R.id.age_5_garcon);
        age_5_fil=view.findViewById(R.id.age_5_fille);
        age_5_to=view.findViewById(R.id.total_age_5);
        age_6_gar=view.findViewById(R.id.age_6_garcon);
        age_6_fil=view.findViewById(R.id.age_6_fille);
        age_6_to=view.findViewById(R.id.total_age_6);
        age_7_gar=view.findViewById(R.id.age_7_garcon);
        age_7_fil=view.findViewById(R.id.age_7_fille);
        age_7_to=view.findViewById(R.id.total_age_7);
        age_8_gar=view.findViewById(R.id.age_8_garcon);
        age_8_fil=view.findViewById(R.id.age_8_fille);
        age_8_to=view.findViewById(R.id.total_age_8);
        age_9_gar=view.findViewById(R.id.age_9_garcon);
        age_9_fil=view.findViewById(R.id.age_9_fille);
        age_9_to=view.findViewById(R.id.total_age_9);
        age_10_gar=view.findViewById(R.id.age_10_garcon);
        age_10_fil=view.findViewById(R.id.age_10_fille);
        age_10_to=view.findViewById(R.id.total_age_10);
        age_11_gar=view.findViewById(R.id.age_11_garcon);
        age_11_fil=view.findViewById(R.id.age_11_fille);
        age_11_to=view.findViewById(R.id.total_age_11);
        age_12_gar=view.findViewById(R.id.age_12_garcon);
        age_12_fil=view.findViewById(R.id.age_12_fille);
        age_12_to=view.findViewById(R.id.total_age_12);
        age_13_gar=view.findViewById(R.id.age_13_garcon);
        age_13_fil=view.findViewById(R.id.age_13_fille);
        age_13_to=view.findViewById(R.id.total_age_13);
        age_14_gar=view.findViewById(R.id.age_14_garcon);
        age_14_fil=view.findViewById(R.id.age_14_fille);
        age_14_to=view.findViewById(R.id.total_age_14);
        age_15_gar=view.findViewById(R.id.age_15_garcon);
        age_15_fil=view.findViewById(R.id.age_15_fille);
        age_15_to=view.findViewById(R.id.total_age_15);

        tot_eff_trim1_tv =view.findViewById(R.id.tot_eff_trim1);
        gar_eff_trim1_tv =view.findViewById(R.id.gar_eff_trim1);
        fil_eff_trim1_tv =view.findViewById(R.id.fil_eff_trim1);
        tot_eff_trim1_p =view.findViewById(R.id.tot_eff_trim1_p);
        gar_eff_trim1_p =view.findViewById(R.id.gar_eff_trim1_p);
        fil_eff_trim1_p =view.findViewById(R.id.fil_eff_trim1_p);

        tot_eff_trim2_tv =view.findViewById(R.id.tot_eff_trim2);
        gar_eff_trim2_tv =view.findViewById(R.id.gar_eff_trim2);
        fil_eff_trim2_tv =view.findViewById(R.id.fil_eff_trim2);
        tot_eff_trim2_p =view.findViewById(R.id.tot_eff_trim2_p);
        gar_eff_trim2_p =view.findViewById(R.id.gar_eff_trim2_p);
        fil_eff_trim2_p =view.findViewById(R.id.fil_eff_trim2_p);

        tot_eff_trim3_tv =view.findViewById(R.id.tot_eff_trim3);
        gar_eff_trim3_tv =view.findViewById(R.id.gar_eff_trim3);
        fil_eff_trim3_tv =view.findViewById(R.id.fil_eff_trim3);
        tot_eff_trim3_p =view.findViewById(R.id.tot_eff_trim3_p);
        gar_eff_trim3_p =view.findViewById(R.id.gar_eff_trim3_p);
        fil_eff_trim3_p =view.findViewById(R.id.fil_eff_trim3_p);

        tot_eff_trim4_tv =view.findViewById(R.id.tot_eff_trim4);
        gar_eff_trim4_tv =view.findViewById(R.id.gar_eff_trim4);
        fil_eff_trim4_tv =view.findViewById(R.id.fil_eff_trim4);
        tot_eff_trim4_p =view.findViewById(R.id.tot_eff_trim4_p);
        gar_eff_trim4_p =view.findViewById(R.id.gar_eff_trim4_p);
        fil_eff_trim4_p =view.findViewById(R.id.fil_eff_trim4_p);

        tot_eff_mga_tv =view.findViewById(R.id.tot_eff_mga);
        gar_eff_mga_tv =view.findViewById(R.id.gar_eff_mga);
        fil_eff_mga_tv =view.findViewById(R.id.fil_eff_mga);
        tot_eff_mga_p =view.findViewById(R.id.tot_eff_mga_p);
        gar_eff_mga_p =view.findViewById(R.id.gar_eff_mga_p);
        fil_eff_mga_p =view.findViewById(R.id.fil_eff_mga_p);

        // A class with zero pupils leaves these labels at their layout defaults rather than
        // showing 0 and the default percentage.
        if(tot_eff_v!=0) {
            tot_eff_tv.setText("" + tot_eff_v);
            gar_eff_tv.setText("" + gar_eff_v);
            fil_eff_tv.setText("" + fil_eff_v);
            tot_eff_p.setText("" + tot_eff_vp);
            gar_eff_p.setText("" + gar_eff_vp);
            fil_eff_p.setText("" + fil_eff_vp);
        }
        // Repeater labels use the same class-total guard, so a class with pupils but no repeaters
        // still shows 0 and the default percentage string from calPourc.
        if(tot_eff_v!=0) {
            tot_eff_redou.setText("" + tot_eff_vr);
            gar_eff_redou.setText("" + gar_eff_vr);
            fil_eff_redou.setText("" + fil_eff_vr);
            tot_eff_p_redou.setText("" + tot_eff_vpr);
            gar_eff_p_redou.setText("" + gar_eff_vpr);
            fil_eff_p_redou.setText("" + fil_eff_vpr);
        }
        // Each age row calls the total query twice, once for the visibility test and once for the
        // label, so every visible row costs three database calls and a hidden row one.
        if(d_tab_r.age_4_to(Class_select)==0){cont_4.setVisibility(View.GONE);
        }else{cont_4.setVisibility(View.VISIBLE);
            age_4_gar.setText(""+d_tab_r.age_4_gar(Class_select));
            age_4_fil.setText(""+d_tab_r.age_4_fil(Class_select));
            age_4_to.setText(""+d_tab_r.age_4_to(Class_select));
        }
        // Same pattern as age 4: a zero total for age 5 in the selected class collapses the row
        // with GONE, so it takes no space in the layout.
        if(d_tab_r.age_5_to(Class_select)==0){cont_5.setVisibility(View.GONE);
        }else{cont_5.setVisibility(View.VISIBLE);
            age_5_gar.setText(""+d_tab_r.age_5_gar(Class_select));
            age_5_fil.setText(""+d_tab_r.age_5_fil(Class_select));
            age_5_to.setText(""+d_tab_r.age_5_to(Class_select));
        }
        if(d_tab_r.age_6_to(Class_select)==0){cont_6.setVisibility(View.GONE);
        }else{cont_6.setVisibility(View.VISIBLE);
            age_6_gar.setText(""+d_tab_r.age_6_gar(Class_select));
            age_6_fil.setText(""+d_tab_r.age_6_fil(Class_select));
            age_6_to.setText(""+d_tab_r.age_6_to(Class_select));
        }
        if(d_tab_r.age_7_to(Class_select)==0){cont_7.setVisibility(View.GONE);
        }else{cont_7.setVisibility(View.VISIBLE);
            age_7_gar.setText(""+d_tab_r.age_7_gar(Class_select));
            age_7_fil.setText(""+d_tab_r.age_7_fil(Class_select));
            age_7_to.setText(""+d_tab_r.age_7_to(Class_select));
        }
        if(d_tab_r.age_8_to(Class_select)==0){cont_8.setVisibility(View.GONE);
        }else{cont_8.setVisibility(View.VISIBLE);
            age_8_gar.setText(""+d_tab_r.age_8_gar(Class_select));
            age_8_fil.setText(""+d_tab_r.age_8_fil(Class_select));
            age_8_to.setText(""+d_tab_r.age_8_to(Class_select));
        }
        if(d_tab_r.age_9_to(Class_select)==0){cont_9.setVisibility(View.GONE);
        }else{cont_9.setVisibility(View.VISIBLE);
            age_9_gar.setText(""+d_tab_r.age_9_gar(Class_select));
            age_9_fil.setText(""+d_tab_r.age_9_fil(Class_select));
            age_9_to.setText(""+d_tab_r.age_9_to(Class_select));
        }
        // Ages 10 to 15 repeat the same hide-or-fill rule; the gar and fil queries are only run
        // for rows that end up visible.
        if(d_tab_r.age_10_to(Class_select)==0){cont_10.setVisibility(View.GONE);
        }else{cont_10.setVisibility(View.VISIBLE);
            age_10_gar.setText(""+d_tab_r.age_10_gar(Class_select));
            age_10_fil.setText(""+d_tab_r.age_10_fil(Class_select));
            age_10_to.setText(""+d_tab_r.age_10_to(Class_select));
        }
        if(d_tab_r.age_11_to(Class_select)==0){cont_11.setVisibility(View.GONE);
        }else{cont_11.setVisibility(View.VISIBLE);
            age_11_gar.setText(""+d_tab_r.age_11_gar(Class_select));
            age_11_fil.setText(""+d_tab_r.age_11_fil(Class_select));
            age_11_to.setText(""+d_tab_r.age_11_to(Class_select));
        }
        if(d_tab_r.age_12_to(Class_select)==0){cont_12.setVisibility(View.GONE);
        }else{cont_12.setVisibility(View.VISIBLE);
            age_12_gar.setText(""+d_tab_r.age_12_gar(Class_select));
            age_12_fil.setText(""+d_tab_r.age_12_fil(Class_select));
            age_12_to.setText(""+d_tab_r.age_12_to(Class_select));
        }
        if(d_tab_r.age_13_to(Class_select)==0){cont_13.setVisibility(View.GONE);
        }else{cont_13.setVisibility(View.VISIBLE);
            age_13_gar.setText(""+d_tab_r.age_13_gar(Class_select));
            age_13_fil.setText(""+d_tab_r.age_13_fil(Class_select));
            age_13_to.setText(""+d_tab_r.age_13_to(Class_select));
        }
        if(d_tab_r.age_14_to(Class_select)==0){cont_14.setVisibility(View.GONE);
        }else{cont_14.setVisibility(View.VISIBLE);
            age_14_gar.setText(""+d_tab_r.age_14_gar(Class_select));
            age_14_fil.setText(""+d_tab_r.age_14_fil(Class_select));
            age_14_to.setText(""+d_tab_r.age_14_to(Class_select));
        }
        if(d_tab_r.age_15_to(Class_select)==0){cont_15.setVisibility(View.GONE);
        }else{cont_15.setVisibility(View.VISIBLE);
            age_15_gar.setText(""+d_tab_r.age_15_gar(Class_select));
            age_15_fil.setText(""+d_tab_r.age_15_fil(Class_select));
            age_15_to.setText(""+d_tab_r.age_15_to(Class_select));
        }

        //trim 1
        if(tot_eff_v!=0) {
            // Values come from BasePro_eva1; the guard is the class total, not the admitted count,
            // so an evaluation with no admissions still shows 0.
            tot_eff_trim1_tv.setText("" + tot_eff_v_tim1);
            gar_eff_trim1_tv.setText("" + gar_eff_v_tim1);
            fil_eff_trim1_tv.setText("" + fil_eff_v_tim1);
            tot_eff_trim1_p.setText("" + tot_eff_vp_tim1);
            gar_eff_trim1_p.setText("" + gar_eff_vp_tim1);
            fil_eff_trim1_p.setText("" + fil_eff_vp_tim1);
        }

        //trim 2
        if(tot_eff_v!=0) {
            // Evaluation 2 figures from BasePro_eva2, shown under the same class-total condition
            // as evaluation 1.
            tot_eff_trim2_tv.setText("" + tot_eff_v_tim2);
            gar_eff_trim2_tv.setText("" + gar_eff_v_tim2);
            fil_eff_trim2_tv.setText("" + fil_eff_v_tim2);
            tot_eff_trim2_p.setText("" + tot_eff_vp_tim2);
            gar_eff_trim2_p.setText("" + gar_eff_vp_tim2);
            fil_eff_trim2_p.setText("" + fil_eff_vp_tim2);
        }
        //trim 3
        if(tot_eff_v!=0) {
            // Evaluation 3 figures from BasePro_eva3; percentages were computed against each sex's
            // own head count.
            tot_eff_trim3_tv.setText("" + tot_eff_v_tim3);
            gar_eff_trim3_tv.setText("" + gar_eff_v_tim3);
            fil_eff_trim3_tv.setText("" + fil_eff_v_tim3);
            tot_eff_trim3_p.setText("" + tot_eff_vp_tim3);
            gar_eff_trim3_p.setText("" + gar_eff_vp_tim3);
            fil_eff_trim3_p.setText("" + fil_eff_vp_tim3);
        }
        //trim 4
        if(tot_eff_v!=0) {
            // Evaluation 4 figures from BasePro_eva4, filled like the other evaluation blocks.
            tot_eff_trim4_tv.setText("" + tot_eff_v_tim4);
            gar_eff_trim4_tv.setText("" + gar_eff_v_tim4);
            fil_eff_trim4_tv.setText("" + fil_eff_v_tim4);
            tot_eff_trim4_p.setText("" + tot_eff_vp_tim4);
            gar_eff_trim4_p.setText("" + gar_eff_vp_tim4);
            fil_eff_trim4_p.setText("" + fil_eff_vp_tim4);
        }
        //mga
        if(tot_eff_v!=0) {
            // Annual stage figures from BasePro_mga, using the same denominators as the evaluation
            // blocks.
            tot_eff_mga_tv.setText("" + tot_eff_v_mga);
            gar_eff_mga_tv.setText("" + gar_eff_v_mga);
            fil_eff_mga_tv.setText("" + fil_eff_v_mga);
            tot_eff_mga_p.setText("" + tot_eff_vp_mga);
            gar_eff_mga_p.setText("" + gar_eff_vp_mga);
            fil_eff_mga_p.setText("" + fil_eff_vp_mga);
        }

        // Returned view is what the framework displays; all labels are already set, so nothing
        // else updates them later.
        return view;
    }

    /**
     * Runs before onCreateView, which depends on every count field and on d_tab_r being created
     * here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every helper receives the fragment's context, so this only works once the fragment is
        // attached, which holds when onCreate is called.
        baseProEleve=new BasePro_eleve(getContext());
        d_tab_r=new BasePro_eleve(getContext());
        baseProEva1=new BasePro_eva1(getContext());
        baseProEva2=new BasePro_eva2(getContext());
        baseProEva3=new BasePro_eva3(getContext());
        baseProEva4=new BasePro_eva4(getContext());
        baseProMga=new BasePro_mga(getContext());
        baseProUser=new BasePro_User(getContext());
        // Selected evaluation and class are read from the user settings store; every query below
        // is filtered by Class_select.
        Eva_select=baseProUser.Eva_select();
        Class_select=baseProUser.Classe_select();
        // Cursor for the class list is opened here and released in onDestroy; no other line in
        // this fragment reads it.
        cursor=baseProEleve.pClaxPro_liste_new(Class_select);
        elevesInfos = new ArrayList<>();
        dataxxz=new StringBuilder();
        sono=new sonorisation(getContext());
        // Class head count; it is the denominator for the overall and per-sex shares and the guard
        // for every label block in onCreateView.
        tot_eff_v=baseProEleve.Total_classe(Class_select);
        gar_eff_v=baseProEleve.Total_garcons(Class_select);
        fil_eff_v=baseProEleve.Total_filles(Class_select);
        // Share of the class total: 30 pupils with 12 boys gives calPourc(30, 12) = 40.0 →
        // "40.00", and the total against itself gives "100.00".
        tot_eff_vp=calPourc(tot_eff_v, tot_eff_v);
        gar_eff_vp=calPourc(tot_eff_v, gar_eff_v);
        fil_eff_vp=calPourc(tot_eff_v, fil_eff_v);
        // Repeater counts for the whole class and each sex.
        tot_eff_vr=baseProEleve.red_to(Class_select);
        gar_eff_vr=baseProEleve.red_gar(Class_select);
        fil_eff_vr=baseProEleve.red_fil(Class_select);
        // Repeater shares use the repeater total as denominator, so they split the repeaters by
        // sex; with 5 repeaters of whom 2 are girls, the girls' value is "40.00".
        tot_eff_vpr=calPourc(tot_eff_vr, tot_eff_vr);
        gar_eff_vpr=calPourc(tot_eff_vr, gar_eff_vr);
        fil_eff_vpr=calPourc(tot_eff_vr, fil_eff_vr);
        //trim 1
        tot_eff_v_tim1=baseProEva1.Total_classe_admis(Class_select);
        // Admitted counts for evaluation 1, taken from BasePro_eva1 for the same class.
        gar_eff_v_tim1=baseProEva1.Total_garcons_admis(Class_select);
        fil_eff_v_tim1=baseProEva1.Total_filles_admis(Class_select);
        // Admission rates are computed within each group: 20 boys with 15 admitted gives
        // calPourc(20, 15) = "75.00", regardless of how many girls there are.
        tot_eff_vp_tim1=calPourc(tot_eff_v, tot_eff_v_tim1);
        // A sex with no pupils gives a zero denominator, so its rate falls back to the default
        // string.
        gar_eff_vp_tim1=calPourc(gar_eff_v, gar_eff_v_tim1);
        fil_eff_vp_tim1=calPourc(fil_eff_v, fil_eff_v_tim1);
        //trim 2
        tot_eff_v_tim2=baseProEva2.Total_classe_admis(Class_select);
        gar_eff_v_tim2=baseProEva2.Total_garcons_admis(Class_select);
        fil_eff_v_tim2=baseProEva2.Total_filles_admis(Class_select);
        // Evaluation 2 to 4 and the annual stage repeat the same three queries and three
        // within-group percentages against their own helper.
        tot_eff_vp_tim2=calPourc(tot_eff_v, tot_eff_v_tim2);
        gar_eff_vp_tim2=calPourc(gar_eff_v, gar_eff_v_tim2);
        fil_eff_vp_tim2=calPourc(fil_eff_v, fil_eff_v_tim2);
        //trim 3
        tot_eff_v_tim3=baseProEva3.Total_classe_admis(Class_select);
        gar_eff_v_tim3=baseProEva3.Total_garcons_admis(Class_select);
        fil_eff_v_tim3=baseProEva3.Total_filles_admis(Class_select);
        tot_eff_vp_tim3=calPourc(tot_eff_v, tot_eff_v_tim3);
        gar_eff_vp_tim3=calPourc(gar_eff_v, gar_eff_v_tim3);
        fil_eff_vp_tim3=calPourc(fil_eff_v, fil_eff_v_tim3);
        //trim 4
        tot_eff_v_tim4=baseProEva4.Total_classe_admis(Class_select);
        gar_eff_v_tim4=baseProEva4.Total_garcons_admis(Class_select);
        fil_eff_v_tim4=baseProEva4.Total_filles_admis(Class_select);
        tot_eff_vp_tim4=calPourc(tot_eff_v, tot_eff_v_tim4);
        gar_eff_vp_tim4=calPourc(gar_eff_v, gar_eff_v_tim4);
        fil_eff_vp_tim4=calPourc(fil_eff_v, fil_eff_v_tim4);
        //mga
        tot_eff_v_mga=baseProMga.Total_classe_admis(Class_select);
        // Annual admitted counts per sex from BasePro_mga.
        gar_eff_v_mga=baseProMga.Total_garcons_admis(Class_select);
        fil_eff_v_mga=baseProMga.Total_filles_admis(Class_select);
        // Annual admission rates use the same denominators as the evaluation rates, so they can be
        // compared column by column.
        tot_eff_vp_mga=calPourc(tot_eff_v, tot_eff_v_mga);
        gar_eff_vp_mga=calPourc(gar_eff_v, gar_eff_v_mga);
        fil_eff_vp_mga=calPourc(fil_eff_v, fil_eff_v_mga);
    }

    /**
     * Closes the cursor before calling the superclass, and the null test covers the case where
     * onCreate never assigned it.
     */
    @Override
    public void onDestroy() {
        if(cursor!=null) cursor.close();
        super.onDestroy();
    }

    /**
     * Returns partie as a percentage of total, formatted with two decimals; total is the
     * denominator, so argument order matters.
     */
    private String calPourc(int total, int partie){
        // Exactly 100 uses the three-digit pattern and gives "100.00"; any other value uses
        // "00.00", so 5.0 → "05.00" and 2 of 3 → 66.666… → "66.67".
        DecimalFormat decimalFormat1 = new DecimalFormat("000.00");
        String defaut = "00.00";
        DecimalFormat decimalFormat2 = new DecimalFormat("00.00");
        // Casting total to double prevents integer division: 12/30 in int would be 0, while
        // 12/30.0 is 0.4, giving 40.0.
        double resul=((partie/((double)total))*(100.00));
        String texte;
        // Exact double comparison holds when partie equals total, because x/x is exactly 1.0 and
        // 1.0*100.00 is exactly 100.0.
        if(resul==100.00){
            texte = decimalFormat1.format(resul);
        }else{
            texte = decimalFormat2.format(resul);
        }
        // a zero total gives NaN, shown as the default value
        return !texte.equals("NaN") ? texte : defaut;
    }

}
