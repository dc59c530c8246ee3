package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.DecimalFormat;

/**
 * Screen showing one student's 13 subject grades for one evaluation. Eva_select picks which of the
 * four evaluation tables is read and written, and Idxx is the row used for every write.
 */
public class Evaluation extends AppCompatActivity {
    String Eva_select = "eva1";
    int Idxx = 0;

    TextView total_pts_trim1,moy_pts_trim1,obs_pts_trim1;

    TextView eva_exploit_text,eva_eveil_milieu,eva_expre_ecrite,eva_orthographe,eva_mathematique,eva_copie,
            eva_lecture,eva_dessin,eva_graphisme,eva_eps,eva_edhc,eva_chant,eva_poesie;
    /**
     * These hold the grades of whichever evaluation Eva_select names, despite the eva1 prefix. A
     * value of 0 is treated as "no grade" wherever it is displayed.
     */
    double eva1_expl_tex,eva1_eveil_mil,eva1_expr_ecrite,eva1_orthographe,eva1_mathematique,eva1_copie,
    eva1_lecture,eva1_dessin,eva1_graphisme,eva1_eps,eva1_edhc,eva1_chant,eva1_poesie;

    TextView nom_prenomrr,matrirr,date_nai_lieurr;
    CircleImageView photo_afrr;

    String nom_eleve = "";
    String matri_eleve = "";

    private Dialog dialog;

    String nom_elevex = "";
    String matri_elevex = "";
    String classe_elevex = "";
    String sexe_elevex = "";
    String date_elevex = "";
    String lieu_elevex = "";
    String red_elevex = "";
    String photo_elevex = "";
    String sc_elevex = "";
    String sct_elevex = "";

    ProgressDialog progressDialog;
    sonorisation sono;

    BasePro_eleve baseProEleve;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;



    private void showProgressBar() {
        progressDialog.show();
    }

    /**
     * Shows a grade without a trailing ".0" when it is whole: 15.0 shows "15" and 12.5 shows
     * "12.5". Zero shows an empty field.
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
     * Hides the row when the grade is 0, so a real zero and a missing grade look the same.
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
     * Loads the student with this id into the header and into the *_elevex fields kept for later
     * use.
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



        // Space-free copies of name and matricule, kept apart from the display values in
        // nom_elevex and matri_elevex.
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
        // Only "F" and "M" set the birth line, which uses the feminine or masculine form. Any
        // other value leaves the previous text in place.
        if (sexe.equals("F")){
            date_nai_lieurr.setText("Née le "+date_nais+" à "+lieu_nais);
        }
        else if (sexe.equals("M")){
            date_nai_lieurr.setText("Né le "+date_nais+" à "+lieu_nais);
        }
        // "vide" marks a student with no photo; the default round icon is shown instead.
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
     * A total of 0 shows "---", and a whole total drops ".0". A mean of 0 and a decision other
     * than "A" or "R" leave the previous text and color unchanged.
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
        String format_moyen = "00.00";
        // The pattern pads to two integer digits and two decimals: 7.5 gives "07.50" and 14.256
        // gives "14.26". The decimal sign follows the default locale, so a French locale shows
        // "07,50".
        DecimalFormat decFormat = new DecimalFormat(format_moyen);
        String value = decFormat.format(note_moyene);
        if (note_moyene != 0){
            moy_pts_trim1.setText(""+value);
        }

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
     * Same formatting as the TextView overload, except zero is returned as "0" instead of blank.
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
     * Opens a full-screen editor for subject num_n (1–13). The title and initial value come from
     * the matching field; any other number opens it with an empty title and a 0 value.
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
        dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_exploi_text);

        TextView btn_annuler = (TextView)dialog.findViewById(R.id.btn_annuler_1);
        TextView btn_sauv = (TextView)dialog.findViewById(R.id.btn_sauvegarder_1);
        EditText edit_nom_prenom_dia = (EditText)dialog.findViewById(R.id.edit_nom_prenom_dia);
        TextView titre = dialog.findViewById(R.id.titre_note);

        titre.setText(""+titre_note);


        // Prefills with the same rule as affiche_notes: blank for 0, no ".0" on whole values.
        int eva1_expl_tex;
        eva1_expl_tex = (int) mon_note;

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

        // Both listeners read the dialog field when clicked, so they act on the most recently
        // created dialog. num_n is captured when the listener is created.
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

        // The transparent background lets the layout's own shape show instead of the default
        // window frame.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    /**
     * Saves one subject's grade for the student row Idxx in the evaluation table chosen by
     * Eva_select. It updates the in-memory grade, recomputes total, mean and decision, refreshes
     * the screen, writes everything locally, then sends only when a network is up.
     */
    private void Sauv_cal(int num_n,String p,Dialog dia){
        double eva1_total = 0;
        double eva1_moyenne = 0;
        String eva1_decision = "";
        // An empty field is saved as 0. Clearing a grade and entering zero give the same result,
        // and both display as blank.
        if (p.equals("")) {
            p = "0";
        }

        // Parsed with Double.parseDouble, so a decimal must use a dot: "12.5" is accepted but
        // "12,5" is not.
        double valeurSaisie = Double.parseDouble(p);
        String dateModif = Date_modif();

        if (num_n==1){
            eva1_expl_tex = valeurSaisie;

            // The field is set before TOT(), which takes no argument. The database write for this
            // subject happens only after the total, mean and decision are computed.
            eva1_total = TOT();
            eva1_moyenne = MOY(eva1_total);
            eva1_decision = APPR(eva1_moyenne);
            affiches_tableau(eva1_total,eva1_moyenne,eva1_decision);
            affiche_notes(eva_exploit_text,eva1_expl_tex);

            // Only the four values eva1 to eva4 reach a table. Any other Eva_select value updates
            // the screen, but nothing is stored.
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

        // If num_n is outside 1–13, no subject branch runs. Total, mean and decision keep their
        // starting values of 0, 0 and empty string, and are still written here for the selected
        // evaluation.
        if (Eva_select.equals("eva1")){
            baseProEva1.Mod_Total(Idxx,eva1_total);
            baseProEva1.Mod_Moyenne(Idxx,eva1_moyenne);
            baseProEva1.Mod_Decision(Idxx,eva1_decision);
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
        // The local write is finished before this point. The network check below only decides
        // between Mise_a_envoisx() and a "saved on the phone" message.
        sono.playHitSound();
        relance_notes();
        dia.dismiss();



        if (internetx() == true) {
            Mise_a_envoisx();
        } else {
            Toast.makeText(Evaluation.this, "Sauvée sur le smartphone", Toast.LENGTH_LONG).show();
        }

    }

    // true when mobile data or Wi-Fi is connected
    private boolean internetx() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            return true;
        } else {
            return false;
        }
    }
}
