/*
 * Lets the user view and edit fifteen decimal values stored in one row of BasePro_para_eva1, for
 * the class string read from BasePro_User. onCreate reads that row's values into the eva1v_ fields
 * and shows each in its TextView through affiche_notes. Tapping a row container calls Dial_notes
 * with an index from 1 to 15, which opens a full-screen dialog prefilled with that value. Saving
 * calls Sauv_cal, which parses the input, then updates the matching field, its TextView and the
 * stored row identified by Idxx. The index numbering must stay the same across the click
 * listeners, Dial_notes and Sauv_cal, because each one picks its subject by that number alone.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Parametre_eva extends AppCompatActivity{

    Toolbar toolbar_para_eval;
    ImageView retour_enrg_eva;

    LinearLayout cont_exploit_text,cont_eveil_milieu,cont_expre_ecrite,cont_orthographe,cont_mathematique
            ,cont_copie,cont_lecture,cont_dessin,cont_graphisme,cont_eps,cont_edhc,cont_chant,cont_poesie,cont_totl,cont_moyl;

    TextView eva_exploit_text,eva_eveil_milieu,eva_expre_ecrite,eva_orthographe,eva_mathematique
            ,eva_copie,eva_lecture,eva_dessin,eva_graphisme,eva_eps,eva_edhc,eva_chant,eva_poesie,eva_totl,eva_moyl;

    BasePro_para_eva1 baseProParaEva1;
    private Dialog dialog;
    BasePro_eva1 baseProEva1;


    /**
     * Current values shared by the screen, the dialog prefill and the save path; each one starts
     * at 0, which affiche_notes shows as an empty field.
     */
    double eva1v_expl_tex,eva1v_eveil_mil,eva1v_expr_ecrite,eva1v_orthographe,eva1v_mathematique,eva1v_copie,
            eva1v_lecture,eva1v_dessin,eva1v_graphisme,eva1v_eps,eva1v_edhc,eva1v_chant,eva1v_poesie,eva1v_total,eva1v_moy_1_v;

    private static final String COL_4 = "eva1_expl_tex";
    private static final String COL_5 = "eva1_eveil_mil";
    private static final String COL_6 = "eva1_expr_ecrite";
    private static final String COL_7 = "eva1_orthographe";
    private static final String COL_8 = "eva1_mathematique";
    private static final String COL_9 = "eva1_copie";
    private static final String COL_10 = "eva1_lecture";
    private static final String COL_11 = "eva1_dessin";
    private static final String COL_12 = "eva1_graphisme";
    private static final String COL_13 = "eva1_eps";
    private static final String COL_14 = "eva1_edhc";
    private static final String COL_15 = "eva1_chant";
    private static final String COL_16 = "eva1_poesie";
    private static final String COL_17 = "eva1_total";
    private static final String COL_18 = "eva1_moy";

    BasePro_eleve baseProEleve;
    Cursor cursorxxx;

    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;
    BasePro_User baseProUser;

    /**
     * Class_select is both the key for the BasePro_para_eva1 queries and the title of the first
     * menu item.
     */
    String Class_select,contactIDx,userIDx;

    /**
     * Row id passed to every Mod_..._q call in Sauv_cal, so all edits on this screen go to the row
     * it names.
     */
    int Idxx=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parametre_eva);

        baseProEleve = new BasePro_eleve(this);
        baseProEva1 = new BasePro_eva1(this);
        baseProEva2 = new BasePro_eva2(this);
        baseProEva3 = new BasePro_eva3(this);
        baseProEva4 = new BasePro_eva4(this);
        baseProMga = new BasePro_mga(this);
        baseProUser = new BasePro_User(this);

        baseProParaEva1 = new BasePro_para_eva1(this);

        //propre aux utilisateurs
        Class_select = baseProUser.Classe_select();
        contactIDx = baseProUser.Classe_contact();
        userIDx = baseProUser.ID_user();

        //instanciations des widgets
        toolbar_para_eval = findViewById(R.id.toolbar_para_eval);
        retour_enrg_eva = findViewById(R.id.retour_enrg_eva);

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
        cont_totl = findViewById(R.id.cont_totl);
        cont_moyl = findViewById(R.id.cont_moyl);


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
        eva_totl = findViewById(R.id.eva_totl);
        eva_moyl = findViewById(R.id.eva_moyl);

        // The toolbar title is blanked; the class string is shown instead through the menu item
        // set in onCreateOptionsMenu.
        setSupportActionBar(toolbar_para_eval);
        getSupportActionBar().setTitle("");

        // ID_evax must return integer text here; Integer.parseInt throws NumberFormatException
        // otherwise, which aborts onCreate before any view is filled.
        Idxx = Integer.parseInt(baseProParaEva1.ID_evax(Class_select));

        cursorxxx = baseProParaEva1.pClaxPro_liste_new(Class_select);

        //parcours de la base pour récuperer les données demandées
        for (cursorxxx.moveToFirst(); !cursorxxx.isAfterLast(); cursorxxx.moveToNext()) {
            // Each pass overwrites every field, so with several rows the last one's values remain;
            // with no rows the body never runs and all fields stay 0 (shown blank). Cursor indices
            // 3 to 17 map in order onto the fifteen fields, skipping the first three columns.
            eva1v_expl_tex = cursorxxx.getDouble(3);
            eva1v_eveil_mil = cursorxxx.getDouble(4);
            eva1v_expr_ecrite = cursorxxx.getDouble(5);
            eva1v_orthographe = cursorxxx.getDouble(6);
            eva1v_mathematique = cursorxxx.getDouble(7);
            eva1v_copie = cursorxxx.getDouble(8);
            eva1v_lecture = cursorxxx.getDouble(9);
            eva1v_dessin = cursorxxx.getDouble(10);
            eva1v_graphisme = cursorxxx.getDouble(11);
            eva1v_eps = cursorxxx.getDouble(12);
            eva1v_edhc = cursorxxx.getDouble(13);
            eva1v_chant = cursorxxx.getDouble(14);
            eva1v_poesie = cursorxxx.getDouble(15);
            eva1v_total = cursorxxx.getDouble(16);
            eva1v_moy_1_v = cursorxxx.getDouble(17);
        }
        // The values are already copied into primitive fields, so the cursor can be closed before
        // anything is displayed.
        cursorxxx.close();

        // Fills the screen once from the loaded fields; later changes refresh single TextViews
        // from Sauv_cal instead.
        affiche_notes(eva_exploit_text,eva1v_expl_tex);
        affiche_notes(eva_eveil_milieu,eva1v_eveil_mil);
        affiche_notes(eva_expre_ecrite,eva1v_expr_ecrite);
        affiche_notes(eva_orthographe,eva1v_orthographe);
        affiche_notes(eva_mathematique,eva1v_mathematique);
        affiche_notes(eva_copie,eva1v_copie);
        affiche_notes(eva_lecture,eva1v_lecture);
        affiche_notes(eva_dessin,eva1v_dessin);
        affiche_notes(eva_graphisme,eva1v_graphisme);
        affiche_notes(eva_eps,eva1v_eps);
        affiche_notes(eva_edhc,eva1v_edhc);
        affiche_notes(eva_chant,eva1v_chant);
        affiche_notes(eva_poesie,eva1v_poesie);
        affiche_notes(eva_totl,eva1v_total);
        affiche_notes(eva_moyl,eva1v_moy_1_v);


        // Each container passes a fixed index; that number selects the field and title in
        // Dial_notes and the field, view and store method in Sauv_cal.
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

        cont_totl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(14);
            }
        });

        cont_moyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_notes(15);
            }
        });





        // Closing needs no save step, because Sauv_cal writes each value to the store as soon as
        // it is accepted.
        retour_enrg_eva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }




    /**
     * Shows 0 as an empty field and drops a zero fraction: 12.0 gives "12", 12.5 gives "12.5". The
     * check compares the value with its int cast, so a value beyond the int range, for example
     * 3.0E10, fails the comparison and is shown in double form.
     */
    public void affiche_notes(TextView text,double value){
        int value_rd = (int) value;
        if(value == 0){
            text.setText("");
        }
        else{
            text.setText(value_rd==value?""+value_rd:""+value);
        }
    }

    /**
     * Picks the current value and the dialog title from the index; an index outside 1 to 15
     * matches no branch, leaving 0 and an empty title, and the dialog still opens.
     */
    public void Dial_notes(int i) {
        double valx = 0;
        String titre_note = "";

        if(i==1){
            valx = eva1v_expl_tex;
            titre_note = "Exploitation de texte";
        }
        else if(i==2){
            valx = eva1v_eveil_mil;
            titre_note = "Eveil au milieu";
        }
        else if(i==3){
            valx = eva1v_expr_ecrite;
            titre_note = "Expression écrite";
        }
        else if(i==4){
            valx = eva1v_orthographe;
            titre_note = "Orthographe";
        }
        else if(i==5){
            valx = eva1v_mathematique;
            titre_note = "Mathématiques";
        }
        else if(i==6){
            valx = eva1v_copie;
            titre_note = "Copie";
        }
        else if(i==7){
            valx = eva1v_lecture;
            titre_note = "Lecture";
        }
        else if(i==8){
            valx = eva1v_dessin;
            titre_note = "Dessin";
        }
        else if(i==9){
            valx = eva1v_graphisme;
            titre_note = "Graphisme";
        }
        else if(i==10){
            valx = eva1v_eps;
            titre_note = "Eps";
        }
        else if(i==11){
            valx = eva1v_edhc;
            titre_note = "Edhc";
        }
        else if(i==12){
            valx = eva1v_chant;
            titre_note = "Chant";
        }
        else if(i==13){
            valx = eva1v_poesie;
            titre_note = "Poésie";
        }
        else if(i==14){
            valx = eva1v_total;
            titre_note = "Total";
        }
        else if(i==15){
            valx = eva1v_moy_1_v;
            titre_note = "Moyenne";
        }



        // A new Dialog is built on every tap and stored in the field, which the save listener
        // reads when it passes the dialog to Sauv_cal.
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_exploi_text);

        TextView btnAnnuler = dialog.findViewById(R.id.btn_annuler_1);
        TextView btnSauvegarder = dialog.findViewById(R.id.btn_sauvegarder_1);
        final EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_nom_prenom_dia);
        TextView titre_note1 = dialog.findViewById(R.id.titre_note);
        titre_note1.setText(titre_note+"");

        // Same rule as affiche_notes, so the edit box starts empty for 0 and shows 7.0 as "7",
        // letting the user type over a blank field.
        int valx_rd = (int) valx;
        if(valx == 0){
            edit_nom_prenom_dia.setText("");
        }
        else{
            edit_nom_prenom_dia.setText(valx_rd==valx?""+valx_rd:""+valx);
        }


        btnSauvegarder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String valeur =  edit_nom_prenom_dia.getText().toString();
                // Sauv_cal closes the dialog only after a successful parse; unparsable text leaves
                // it open with the typed text intact.
                Sauv_cal(i,valeur,dialog);
            }
        });

        btnAnnuler.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog theme is already full screen; the flag also hides the status bar, and the
        // transparent background lets the layout's own background show.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Applies one edit: text becomes a double, then for index i the field, its TextView and the
     * stored value are all updated before the dialog is closed.
     */
    private void Sauv_cal(int i,String valeur, Dialog dialog){

        //si la chaine est vide donc on fait croire que c'est zéro sinon de va avoir des erreurs
        if(valeur.equals("")){
            valeur = "0";
        }
        // A comma is read as the decimal point, so "12,5" gives 12.5. Other text that
        // Double.parseDouble does not accept stores nothing and leaves the dialog open.
        double valx;
        // Double.parseDouble ignores surrounding spaces, so " 12 " is accepted, but a text of only
        // spaces is not equal to "" and fails, as does "1,2,3", which becomes "1.2.3". It also
        // accepts forms such as "Infinity", which affiche_notes then shows as "Infinity".
        try {
            valx = Double.parseDouble(valeur.replace(',', '.'));
        } catch (NumberFormatException e) {
            return;
        }

        // Each branch updates the same three things in the same order: the field first, so a later
        // Dial_notes shows the new value, then the TextView, then the row Idxx in the store.
        if(i==1){
            eva1v_expl_tex = valx;
            affiche_notes(eva_exploit_text,valx);
            baseProParaEva1.Mod_Exploi_text_q(Idxx,valx);
        }
        else if(i==2){
            eva1v_eveil_mil = valx;
            affiche_notes(eva_eveil_milieu,valx);
            baseProParaEva1.Mod_Eveil_milieu_q(Idxx,valx);
        }
        else if(i==3){
            eva1v_expr_ecrite = valx;
            affiche_notes(eva_expre_ecrite,valx);
            baseProParaEva1.Mod_Expr_ecrite_q(Idxx,valx);
        }
        else if(i==4){
            eva1v_orthographe = valx;
            affiche_notes(eva_orthographe,valx);
            baseProParaEva1.Mod_Orthogaphe_q(Idxx,valx);
        }
        else if(i==5){
            eva1v_mathematique = valx;
            affiche_notes(eva_mathematique,valx);
            baseProParaEva1.Mod_Mathematique_q(Idxx,valx);
        }
        else if(i==6){
            eva1v_copie = valx;
            affiche_notes(eva_copie,valx);
            baseProParaEva1.Mod_Copie_q(Idxx,valx);
        }
        else if(i==7){
            eva1v_lecture = valx;
            affiche_notes(eva_lecture,valx);
            baseProParaEva1.Mod_Lecture_q(Idxx,valx);
        }
        else if(i==8){
            eva1v_dessin = valx;
            affiche_notes(eva_dessin,valx);
            baseProParaEva1.Mod_dessin_q(Idxx,valx);
        }
        else if(i==9){
            eva1v_graphisme = valx;
            affiche_notes(eva_graphisme,valx);
            baseProParaEva1.Mod_Graphisme_q(Idxx,valx);
        }
        else if(i==10){
            eva1v_eps = valx;
            affiche_notes(eva_eps,valx);
            baseProParaEva1.Mod_Eps_q(Idxx,valx);
        }
        else if(i==11){
            eva1v_edhc = valx;
            affiche_notes(eva_edhc,valx);
            baseProParaEva1.Mod_Edhc_q(Idxx,valx);
        }
        else if(i==12){
            eva1v_chant = valx;
            affiche_notes(eva_chant,valx);
            baseProParaEva1.Mod_Chant_q(Idxx,valx);
        }
        else if(i==13){
            eva1v_poesie = valx;
            affiche_notes(eva_poesie,valx);
            baseProParaEva1.Mod_poesie_q(Idxx,valx);
        }
        else if(i==14){
            eva1v_total = valx;
            affiche_notes(eva_totl,valx);
            baseProParaEva1.Mod_total_q(Idxx,valx);
        }
        else if(i==15){
            eva1v_moy_1_v = valx;
            affiche_notes(eva_moyl,valx);
            baseProParaEva1.Mod_moyenne_q(Idxx,valx);
        }

        // Reached also for an index outside 1 to 15, which matches no branch, so the dialog closes
        // without any store write.
        dialog.dismiss();
    }

    //menu de gestion de la bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Relies on menu_en having at least one item; the first item's title is replaced with the
        // class string so that it is shown in the toolbar.
        getMenuInflater().inflate(R.menu.menu_en, menu);
        MenuItem item = menu.getItem(0);
        item.setTitle(Class_select);
        return super.onCreateOptionsMenu(menu);
    }

}
