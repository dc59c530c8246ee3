package ci.zkjbcorporation.plutonclax1pro;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Cette class permet de afficher les notes des élèves
 */

public class Evaluation extends AppCompatActivity {
    /**
     * Selects which table Initial_infos_base reads. Accepted values are "eva1" to "eva4" and
     * "mga", compared case-sensitively.
     */
    String Eva_select="eva1";
    /**
     * Row id of the selected evaluation. It stays 0 until an evaluation branch of
     * Initial_infos_base runs, and the mga branch leaves it unchanged.
     */
    int Idxx=0;
    String id_pro;

    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;
    /**
     * These hold the notes of whichever evaluation is currently selected, so the eva1 prefix does
     * not mean evaluation 1 only.
     */
    double eva1_expl_tex;
    double eva1_eveil_mil;
    double eva1_expr_ecrite;
    double eva1_orthographe;
    double eva1_mathematique;
    double eva1_copie;
    double eva1_lecture;
    double eva1_dessin;
    double eva1_graphisme;
    double eva1_eps;
    double eva1_edhc;
    double eva1_chant;
    double eva1_poesie;

    double eva1_total;
    double eva1_moy_1_v;
    String eva1_rang;
    String eva1_decision;
    String eva1_rang_t;

    String status_online;
    String date_modification;
    String date_synchro;
    String ext_1,ext_2,ext_3,ext_4,ext_5,ext_6,ext_7,ext_8,ext_9,ext_10,ext_11,ext_12,ext_13,ext_14,ext_15,ext_16,ext_17,ext_18,ext_19,ext_20,ext_21;


    /**
     *
     Cette méthode permet de modifier le sexe (Ext_2)
     si la nouvelle valeur est différente de l'ancienne
     */
    private void Msexe1(String va1_sexe,String va1_sexe_t){
        // Writes only when the value changed. va1_sexe must not be null or equals throws
        // NullPointerException, while a null va1_sexe_t counts as a change. The row id is looked
        // up from id_pro on each call instead of using Idxx, so the write follows id_pro whichever
        // evaluation is displayed.
        if(! va1_sexe.equals(va1_sexe_t)){
            int id=Integer.parseInt(baseProEva1.ID_evax(id_pro));
            baseProEva1.Mod_Ext_2(id,va1_sexe);
        }
    }
    /**
     * Same rule as Msexe1, applied to the eva2 table.
     */
    private void Msexe2(String va1_sexe,String va1_sexe_t){
        if(! va1_sexe.equals(va1_sexe_t)){
            int id=Integer.parseInt(baseProEva2.ID_evax(id_pro));
            baseProEva2.Mod_Ext_2(id,va1_sexe);
        }
    }
    /**
     * Same rule as Msexe1, applied to the eva3 table.
     */
    private void Msexe3(String va1_sexe,String va1_sexe_t){
        if(! va1_sexe.equals(va1_sexe_t)){
            int id=Integer.parseInt(baseProEva3.ID_evax(id_pro));
            baseProEva3.Mod_Ext_2(id,va1_sexe);
        }
    }
    /**
     * Same rule as Msexe1, applied to the eva4 table.
     */
    private void Msexe4(String va1_sexe,String va1_sexe_t){
        if(! va1_sexe.equals(va1_sexe_t)){
            int id=Integer.parseInt(baseProEva4.ID_evax(id_pro));
            baseProEva4.Mod_Ext_2(id,va1_sexe);
        }
    }
    /**
     * Same rule as Msexe1, applied to the MGA table; the sexe goes to Ext_2 there as well.
     */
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
        // Writes only when the name changed. va1_nom must not be null or equals throws
        // NullPointerException, while a null va1_nom_t counts as a change.
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProEva1.ID_evax(id_pro));
            baseProEva1.Mod_Ext_17(id, va1_nom);
        }
    }
    /**
     * Same rule as Mnom1, applied to the eva2 table.
     */
    private void Mnom2(String va1_nom,String va1_nom_t) {
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProEva2.ID_evax(id_pro));
            baseProEva2.Mod_Ext_17(id, va1_nom);
        }
    }
    /**
     * Same rule as Mnom1, applied to the eva3 table.
     */
    private void Mnom3(String va1_nom,String va1_nom_t) {
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProEva3.ID_evax(id_pro));
            baseProEva3.Mod_Ext_17(id, va1_nom);
        }
    }
    /**
     * Same rule as Mnom1, applied to the eva4 table.
     */
    private void Mnom4(String va1_nom,String va1_nom_t) {
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProEva4.ID_evax(id_pro));
            baseProEva4.Mod_Ext_17(id, va1_nom);
        }
    }
    /**
     * Same rule as Mnom1, applied to the MGA table.
     */
    private void Mnomm(String va1_nom,String va1_nom_t) {
        if (va1_nom.equals(va1_nom_t)) {
        } else {
            int id = Integer.parseInt(baseProMga.ID_evax(id_pro));
            // Unlike the four evaluation tables, the MGA table receives the name through Mod_Ext_5
            // rather than Mod_Ext_17.
            baseProMga.Mod_Ext_5(id, va1_nom);
        }
    }

    /**
     *Cette methode permet de afficher les notes
     *
     */
    public void Relance(){
        // Relance only displays the fields. Call Initial_infos_base first so they match Eva_select
        // and id_pro.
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

        affiches_tableau(eva1_total,eva1_moy_1_v,eva1_decision);

        // Each subject's container gets its eva1v_ value, in the same subject order as the
        // TextView pass above.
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

        // Each indicator receives the current note and the eva1v_ value of the same subject. The
        // subject order must stay identical in the three passes here and in relance_notes, or a
        // view would show another subject's value.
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

    LinearLayout cont_exploit_text,cont_eveil_milieu,cont_expre_ecrite,
            cont_orthographe,cont_mathematique,cont_copie,cont_lecture,
            cont_dessin,cont_graphisme,cont_eps,cont_edhc,cont_chant,cont_poesie;


    /**
     * Second value per subject, always passed next to the eva1_ note of the same name in Relance
     * and relance_notes.
     */
    double eva1v_expl_tex, eva1v_eveil_mil,eva1v_expr_ecrite, eva1v_orthographe,eva1v_mathematique,eva1v_copie,eva1v_lecture,
    eva1v_dessin,eva1v_graphisme,eva1v_eps,eva1v_edhc,eva1v_chant,eva1v_poesie;

    TextView titre_eva;

    /**
     *  Cette methode permet d'initialiser les resultats de l'évaluation sélectionnée
     *
     */
    public void Initial_infos_base(){
        // Each branch copies one table's row for id_pro into the same eva1_ fields, and Relance
        // must be called afterwards to show them. A value other than eva1 to eva4 or mga changes
        // nothing, not even the title.
        if (Eva_select.equals("eva1")){
            titre_eva.setText("Evaluation N°1");
            // ID_evax must return a decimal integer string. Otherwise parseInt throws
            // NumberFormatException after the title has changed but before any note is loaded, so
            // the title and the displayed notes can disagree.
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

            // Total, average, rank and decision are read as stored. Nothing here derives them from
            // the thirteen notes.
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
            // This branch only changes the title. Idxx, the notes, total, rank and ext_ fields
            // keep whatever the last evaluation branch loaded, or their defaults if none ran.
            titre_eva.setText("MGA");

        }

    }

    /**
     *  Cette methode permet de mettre a jour les indicateurs des notes
     *
     */
    public void relance_notes(){
        // Repeats only the indicator pass of Relance, so the icons refresh without rewriting the
        // notes, the total block or the info block.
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
     * One view per subject, thirteen in each group. Adding a subject means a new TextView,
     * LinearLayout, ImageView, eva1_ and eva1v_ field, a read in every evaluation branch and a
     * line in each pass of Relance and relance_notes.
     */
    TextView eva_exploit_text;
    TextView eva_eveil_milieu;
    TextView eva_expre_ecrite;
    TextView eva_orthographe;
    TextView eva_mathematique;
    TextView eva_copie;
    TextView eva_lecture;
    TextView eva_dessin;
    TextView eva_graphisme;
    TextView eva_eps;
    TextView eva_edhc;
    TextView eva_chant;
    TextView eva_poesie;

    ImageView eva_exploit_textz;
    ImageView eva_eveil_milieuz;
    ImageView eva_expre_ecritez;
    ImageView eva_orthographez;
    ImageView eva_mathematiquez;
    ImageView eva_copiez;
    ImageView eva_lecturez;
    ImageView eva_dessinz;
    ImageView eva_graphismez;
    ImageView eva_epsz;
    ImageView eva_edhcz;
    ImageView eva_chantz;
    ImageView eva_poesiez;

}
