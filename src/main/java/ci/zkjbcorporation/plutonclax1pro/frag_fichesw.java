/*
 * Collects eleven text fields that describe a file record and writes them to the Firebase Realtime
 * Database. A click on the save button runs Sauver, which checks each field with Valid_form and
 * then calls SauveBase. SauveBase shows the progress dialog, reads every field through Tex and
 * builds a key-value map. It merges that map under pClax_pro_fiches/<reference>, and the callbacks
 * then dismiss the dialog, play a sound through sonorisation and show a toast. If a field is
 * empty, Sauver plays the failure sound and nothing is written.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

public class frag_fichesw extends Fragment {

    View v;
    sonorisation sono;
    /**
     * One input per stored value; SauveBase maps them in order to reference, titre, lecons,
     * seance, taille, status, lien_tele, lien_stockage, nom_fichier, date_modification and
     * infos_1.
     */
    EditText edit_reference,edit_titre,edit_lecon,edit_seance,edit_taille,edit_status,edit_lien,edit_stockage,edit_nomficher,edit_datex,edit_classefiche;
    Button btn_enreg_ins;
    /**
     * Created once in onCreateView and reused for every save; showProgressBar opens it and
     * whichever callback ends the write closes it.
     */
    ProgressDialog progressDialog;

    DatabaseReference myRef,myRef_v;
    FirebaseDatabase database;
    DatabaseReference RootRef;
    private FirebaseAuth mAuth;
    private FirebaseInstanceId firebaseInstanceId;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.frag_fichew, container, false);

        sono = new sonorisation(getContext());
        edit_reference = v.findViewById(R.id.edit_reference);
        edit_titre = v.findViewById(R.id.edit_titre);
        edit_lecon = v.findViewById(R.id.edit_lecon);
        edit_seance = v.findViewById(R.id.edit_seance);
        edit_taille = v.findViewById(R.id.edit_taille);
        edit_status = v.findViewById(R.id.edit_status);
        edit_lien = v.findViewById(R.id.edit_lien);
        edit_stockage = v.findViewById(R.id.edit_stockage);
        edit_nomficher = v.findViewById(R.id.edit_nomficher);
        edit_datex = v.findViewById(R.id.edit_datex);
        edit_classefiche = v.findViewById(R.id.edit_classefiche);

        btn_enreg_ins = v.findViewById(R.id.btn_enreg_ins);

        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth=FirebaseAuth.getInstance();

        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        // Tapping outside closes the dialog, but the write keeps running and its callbacks still
        // fire.
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgress(0);

        btn_enreg_ins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Sauver();
            }
        });

        return v;
    }

    private void Sauver() {
        // The && chain stops at the first empty field, so only that field gets the error mark and
        // focus. For example, with titre and lecon both empty, only titre is flagged, and lecon is
        // checked on the next attempt.
        if (Valid_form(edit_reference) && Valid_form(edit_titre) && Valid_form(edit_lecon) && Valid_form(edit_seance) &&
                Valid_form(edit_taille) && Valid_form(edit_status) && Valid_form(edit_lien) && Valid_form(edit_stockage) &&
                Valid_form(edit_nomficher) && Valid_form(edit_datex) && Valid_form(edit_classefiche)) {

            SauveBase();
        } else {
            sono.playOverSound();
        }
    }

    private  String Tex(EditText Tex_Edit){
        String T_Texte = Tex_Edit.getText().toString();
        return T_Texte;
    }
    private boolean Valid_form(EditText champEdit) {

        boolean valid = true;


        String Valid_Texte = champEdit.getText().toString();

        // isEmpty only tests for zero length, so a field holding only spaces counts as filled and
        // is saved as spaces.
        if (TextUtils.isEmpty(Valid_Texte)) {
            champEdit.setError("Champ vide");
            champEdit.requestFocus();
            valid = false;
        } else {
            // Clears the error left by an earlier failed attempt once the field has text.
            champEdit.setError(null);
        }
        return valid;
    }
    private void SauveBase() {
        // Shown before the fields are read, so the dialog covers the whole asynchronous write.
        showProgressBar();
        HashMap<String,Object> Mesdonnees=new HashMap<>();
        // The reference is also the node key under pClax_pro_fiches, so saving again with the same
        // reference updates that record instead of adding another.
        final String pr_refer= Tex(edit_reference);
        final String pr_titre= Tex(edit_titre);
        final String pr_lecon= Tex(edit_lecon);
        final String pr_seance= Tex(edit_seance);
        final String pr_taille= Tex(edit_taille);
        final String pr_status= Tex(edit_status);
        final String pr_lientel= Tex(edit_lien);
        final String pr_stockage= Tex(edit_stockage);
        final String pr_nomficher= Tex(edit_nomficher);
        final String pr_datemo= Tex(edit_datex);
        final String pr_classe= Tex(edit_classefiche);

        Mesdonnees.put("reference",pr_refer);
        Mesdonnees.put("titre",pr_titre);
        Mesdonnees.put("lecons",pr_lecon);
        Mesdonnees.put("seance",pr_seance);
        Mesdonnees.put("taille",pr_taille);
        Mesdonnees.put("status",pr_status);
        Mesdonnees.put("lien_tele",pr_lientel);
        Mesdonnees.put("lien_stockage",pr_stockage);
        Mesdonnees.put("nom_fichier",pr_nomficher);
        Mesdonnees.put("date_modification",pr_datemo);
        Mesdonnees.put("infos_1",pr_classe);
        // The three spare slots are reset to "vide" on every save, overwriting whatever they held.
        Mesdonnees.put("infos_2","vide");
        Mesdonnees.put("infos_3","vide");
        Mesdonnees.put("infos_4","vide");

        try {
        // updateChildren merges: only the keys in the map are replaced, and other children already
        // under this node stay.
        RootRef.child("pClax_pro_fiches").child(pr_refer).updateChildren(Mesdonnees)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // A failed task plays the failure sound here, and the failure listener
                        // below runs as well, so a failed write shows both the Echec and the
                        // network toasts.
                        if(task.isSuccessful()){
                            sono.playHitSound();
                            hideProgressBar();
                            // getContext returns null once the fragment is detached, which can
                            // happen before the write finishes; in that case the toast is skipped.
                            if (getContext() != null) Toast.makeText(getContext(),"Succès",Toast.LENGTH_LONG).show();
                        }else {
                            sono.playOverSound();
                            hideProgressBar();
                            if (getContext() != null) Toast.makeText(getContext(),"Echec",Toast.LENGTH_LONG).show();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                hideProgressBar();
                if (getContext() != null) Toast.makeText(getContext(),"Problème de réseaux",Toast.LENGTH_LONG).show();
            }
        });
        } catch (DatabaseException e) {
            sono.playOverSound();
            hideProgressBar();
            Toast.makeText(getContext(),"Echec",Toast.LENGTH_LONG).show();
        }

    }


    //Masquer la progress_bar
    private void hideProgressBar() {
        progressDialog.dismiss();
    }
    //Montrer la progress_bar
    private void showProgressBar() {
        progressDialog.show();
    }
}
