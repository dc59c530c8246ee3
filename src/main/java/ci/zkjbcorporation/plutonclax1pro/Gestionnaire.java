/*
 * Shows and edits one student's record, chosen by the IdPro intent extra, from local store
 * helpers, and syncs it with a Firebase Realtime Database node. onCreate loads the row ids and
 * field values, fills the views, and wires each field row to a full-screen edit dialog. Each
 * dialog writes straight to the local row and stamps its modification date. Menu actions dial or
 * message the contact, delete the student's rows in six local stores, push the local snapshot
 * (Mise_a_envois), or read the remote node and apply the fields that differ (Appel_data_ligne then
 * Mise_a_recus). A photo change runs a picker and a square crop, then writes a JPEG under the app
 * directory and stores its name and path in the row. One progressDialog is shown when a sync
 * starts and hidden in each of its success and failure branches.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Holds all state in fields shared by the click listeners, the dialogs and the Firebase callbacks,
 * which the Firebase SDK delivers on the main thread.
 */
public class Gestionnaire extends AppCompatActivity {
    Toolbar toolbar_gestion;
    ImageView retour_enrgx;
    /**
     * Both circle views show the same photo; enregPhotox reads the bitmap to save from gest_photo,
     * so that view must hold the cropped image first.
     */
    CircleImageView conv_photo, gest_photo;
    ImageView gest_mod_photo;
    /**
     * Labels for each field, updated after a dialog save and by Mise_a_recus when a pulled value
     * differs.
     */
    TextView conv_pseudo, ges_nomprenoms, gest_lieu_nais, ges_date_nais, ges_redouble, ges_sexe,
            ges_nationalite, ges_age, ges_classe, ges_matricule, ges_contact, ges_scol_totale,
            ges_scol_classe;

    /**
     * Tappable rows; each opens the matching Dial_ method, except cont_mod_classe, which only
     * shows a toast.
     */
    LinearLayout cont_mod_scol_classe, cont_mod_redouble, cont_mod_nompre, cont_mod_datenais, cont_mod_lieunais, cont_mod_sexe,
            cont_mod_nationalite, cont_mod_classe, cont_mod_matricule, cont_mod_contact, cont_mod_age,
            cont_mod_scol_totale;

    /**
     * One Dialog reference reused by every Dial_ method: each call replaces it, and the save and
     * cancel listeners dismiss whatever dialog the field holds when they are clicked.
     */
    private Dialog dialog;
    /**
     * Local store helpers built in onCreate with this activity as context; baseProEleve holds the
     * student's fields, and the eva and mga helpers hold the rows that Supprimer deletes along
     * with it.
     */
    BasePro_eleve baseProEleve;
    BasePro_User baseProUser;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;

    /**
     * The "b" fields are a snapshot of the local row (Initial_infos_base) and the "bn" fields hold
     * the remote values (Appel_data_ligne); Mise_a_recus compares them pair by pair, so both sets
     * start as "" so that equals has a string to run on before any read.
     */
    String Id_prob = "", Nom_prenomsb = "", Nationaliteb = "", classe_selectb = "", Sexeb = "", Date_naisb = "", Lieu_naisb = "",
            Redoublantb = "", Lien_stok_photob = "", Nom_photob = "", Tele_photob = "", Matriculeb = "", Conctactb = "", Scolarit_totb = "",
            Scolarit_clasb = "", Status_onlineb = "", Date_modificationb = "", Ageb = "", Info_c2b = "", Info_c3b = "", Info_c4b = "",
            Info_c5b = "", Info_c6b = "", Info_c7b = "",

    Id_probn = "", Nom_prenomsbn = "", Nationalitebn = "", classe_selectbn = "", Sexebn = "", Date_naisbn = "", Lieu_naisbn = "",
            Redoublantbn = "", Lien_stok_photobn = "", Nom_photobn = "", Tele_photobn = "", Matriculebn = "", Conctactbn = "", Scolarit_totbn = "",
            Scolarit_clasbn = "", Status_onlinebn = "", Date_modificationbn = "", Agebn = "", Info_c2bn = "", Info_c3bn = "", Info_c4bn = "",
            Info_c5bn = "", Info_c6bn = "", Info_c7bn = "";

    /**
     * Key for every local read in this activity; also forwarded to Voir_image and Conversation.
     */
    String Id_pro = "";
    /**
     * Integer row ids parsed in onCreate; the Mod_ and Supprim_ methods take these, while the
     * readers take Id_pro.
     */
    int Idxx = 0, Idxx_v1 = 0, Idxx_v2 = 0, Idxx_v3 = 0, Idxx_v4 = 0, Idxx_mga = 0;
    /**
     * Current on-screen values; they prefill the edit dialogs and are replaced when a dialog
     * saves.
     */
    String nom_prenomx, date_naisx, lieu_naisx, sexex, agex, nationx, clasx, doublx, matriculex, contactx, scol_tot, scol_clas;

    ProgressDialog progressDialog;

    /**
     * Last stamp produced by a dialog save or by Synchronisexx; "vide" is the marker this code
     * uses for "no value".
     */
    String date_modification = "vide";
    private FirebaseAuth mAuth;
    private FirebaseInstanceId firebaseInstanceId;

    private Uri imageUri;
    private String myUri;
    private String checker = "";

    /**
     * Opened and closed inside enregPhotox for each photo save.
     */
    OutputStream outputStreamx;

    /**
     * Used both as the picker's activity request code and as a permission request code in
     * onRequestPermissionsResult.
     */
    final int REQUEST_CODE_GALLERY = 9991;
    /**
     * Local file path of the photo, or "vide"; onCreate loads it with Glide only when it is not
     * "vide".
     */
    String lien_stok_photo, nom_photo;

    FirebaseDatabase database;
    /**
     * RootRef is used for the push, myRef for the pull; both build the same path below the
     * students node.
     */
    DatabaseReference RootRef, myRef, myRef_v;
    sonorisation sono;

    /**
     * The app user's contact from BasePro_User; it is the second path segment on the remote side,
     * so each user's students sit in their own subtree.
     */
    String ContactUser = "";

    /**
     * Of these, this activity only reads pClax_pro_students22, whose value is the top-level remote
     * node that holds student records.
     */
    String annee_scolaire_in = "2023-2024", pClax_pro_students22 = "pClax_pro_students24", pClax_pro_users22 = "pClax_pro_users24";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gestionnaire);
        // Every local read below uses this id; the same value is passed on to other screens.
        Id_pro = getIntent().getStringExtra("IdPro");

        sono = new sonorisation(Gestionnaire.this);
        baseProEleve = new BasePro_eleve(Gestionnaire.this);
        baseProUser = new BasePro_User(Gestionnaire.this);
        ContactUser = baseProUser.Contact();
        baseProEva1 = new BasePro_eva1(Gestionnaire.this);
        baseProEva2 = new BasePro_eva2(Gestionnaire.this);
        baseProEva3 = new BasePro_eva3(Gestionnaire.this);
        baseProEva4 = new BasePro_eva4(Gestionnaire.this);
        baseProMga = new BasePro_mga(Gestionnaire.this);

        // Each helper must return a decimal string for Id_pro; anything else makes
        // Integer.parseInt throw NumberFormatException and onCreate stops here.
        Idxx = Integer.parseInt(baseProEleve.IDx(Id_pro));
        Idxx_v1 = Integer.parseInt(baseProEva1.ID_evax(Id_pro));
        Idxx_v2 = Integer.parseInt(baseProEva2.ID_evax(Id_pro));
        Idxx_v3 = Integer.parseInt(baseProEva3.ID_evax(Id_pro));
        Idxx_v4 = Integer.parseInt(baseProEva4.ID_evax(Id_pro));
        Idxx_mga = Integer.parseInt(baseProMga.ID_evax(Id_pro));

        // Values are read once into the x fields; after that, dialog saves keep the fields and the
        // labels in step.
        nom_prenomx = baseProEleve.Nom_prenoms(Id_pro);

        date_naisx = baseProEleve.Date_nais(Id_pro);

        lieu_naisx = baseProEleve.Lieu_nais(Id_pro);

        agex = baseProEleve.Age(Id_pro);

        clasx = baseProEleve.Classe(Id_pro);

        nationx = baseProEleve.Nation(Id_pro);

        doublx = baseProEleve.Redoublant(Id_pro);

        sexex = baseProEleve.Sexe(Id_pro);

        lien_stok_photo = baseProEleve.Lien_stok_photo(Id_pro);

        nom_photo = baseProEleve.Nom_photo(Id_pro);

        contactx = baseProEleve.Contact(Id_pro);

        matriculex = baseProEleve.Matricule(Id_pro);

        scol_tot = baseProEleve.Scolarite_tot(Id_pro);

        scol_clas = baseProEleve.Scolarite_clas(Id_pro);

        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        // The title set here is only seen the first time Appel_data_ligne shows the spinner;
        // Mise_a_envois and Mise_a_recus overwrite it, and later pulls show whichever title was
        // set last. Touching outside dismisses the spinner while the request keeps running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgress(0);

        // Must run before any menu sync: it sets Id_prob, which Appel_data_ligne uses to build its
        // path, and fills the b fields that Mise_a_recus compares against.
        Initial_infos_base();

        toolbar_gestion = findViewById(R.id.toolbar_gestion);
        retour_enrgx = findViewById(R.id.retour_enrgx);

        conv_photo = findViewById(R.id.conv_photo);
        gest_mod_photo = findViewById(R.id.gest_mod_photo);
        gest_photo = findViewById(R.id.gest_photo);
        conv_pseudo = findViewById(R.id.conv_pseudo);

        cont_mod_nompre = findViewById(R.id.cont_mod_nompre);
        cont_mod_datenais = findViewById(R.id.cont_mod_datenais);
        cont_mod_lieunais = findViewById(R.id.cont_mod_lieunais);
        cont_mod_sexe = findViewById(R.id.cont_mod_sexe);
        cont_mod_age = findViewById(R.id.cont_mod_age);
        cont_mod_nationalite = findViewById(R.id.cont_mod_nationalite);
        cont_mod_redouble = findViewById(R.id.cont_mod_redouble);
        cont_mod_classe = findViewById(R.id.cont_mod_classe);
        cont_mod_matricule = findViewById(R.id.cont_mod_matricule);
        cont_mod_contact = findViewById(R.id.cont_mod_contact);

        cont_mod_scol_classe = findViewById(R.id.cont_mod_scol_classe);
        cont_mod_scol_totale = findViewById(R.id.cont_mod_scol_totale);

        ges_nomprenoms = findViewById(R.id.ges_nomprenoms);
        ges_date_nais = findViewById(R.id.ges_date_nais);
        gest_lieu_nais = findViewById(R.id.gest_lieu_nais);
        ges_sexe = findViewById(R.id.ges_sexe);
        ges_age = findViewById(R.id.ges_age);
        ges_nationalite = findViewById(R.id.ges_nationnalite);
        ges_redouble = findViewById(R.id.ges_redouble);
        ges_classe = findViewById(R.id.ges_classe);
        ges_matricule = findViewById(R.id.ges_matricule);
        ges_contact = findViewById(R.id.ges_contact);

        ges_scol_classe = findViewById(R.id.ges_scol_classe);
        ges_scol_totale = findViewById(R.id.ges_scol_totale);

        // The toolbar serves as the action bar and gets its items from menu_info in
        // onCreateOptionsMenu; the empty title leaves room for the name and photo views.
        setSupportActionBar(toolbar_gestion);
        getSupportActionBar().setTitle("");

        conv_pseudo.setText(nom_prenomx + "");

        // "vide" means no stored photo, so both views fall back to the launcher icon; otherwise
        // Glide loads the same path into each view asynchronously.
        if (!lien_stok_photo.equals("vide")) {
            Glide.with(Gestionnaire.this).load(lien_stok_photo).into(conv_photo);
            Glide.with(Gestionnaire.this).load(lien_stok_photo).into(gest_photo);

        } else {
            conv_photo.setImageResource(R.drawable.ic_launcher_round_in);
            gest_photo.setImageResource(R.drawable.ic_launcher_round_in);
        }

        // Appending "" converts the value with string concatenation, so a null field shows as the
        // text "null".
        ges_nomprenoms.setText(nom_prenomx + "");

        ges_date_nais.setText(date_naisx + "");

        gest_lieu_nais.setText(lieu_naisx + "");

        ges_sexe.setText(sexex + "");

        ges_age.setText(agex + "");

        ges_nationalite.setText(nationx + "");

        ges_redouble.setText(doublx + "");

        ges_classe.setText(clasx + "");

        ges_matricule.setText(matriculex + "");

        ges_contact.setText(contactx + "");

        ges_scol_classe.setText(scol_clas + "");

        ges_scol_totale.setText(scol_tot + "");

        // Starts the photo change; the flow continues in onActivityResult (pick, then crop, then
        // save).
        gest_mod_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galXxx();
            }
        });

        // Closes without syncing; each dialog save has already been written to the local row.
        retour_enrgx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the full-size viewer for the same student.
        gest_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Gestionnaire.this, Voir_image.class);
                intent.putExtra("IdPro", Id_pro);
                startActivity(intent);
            }
        });

        cont_mod_nompre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_nom_prenom();
            }
        });

        cont_mod_datenais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_date_nais();
            }
        });

        cont_mod_lieunais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_lieu_nais();
            }
        });

        cont_mod_matricule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_matricule();
            }
        });

        cont_mod_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_contact();
            }
        });

        cont_mod_sexe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_sexe();
            }
        });

        // Class changes are blocked from this screen; the row only shows a refusal toast.
        cont_mod_classe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Gestionnaire.this, "Pas autorisée", Toast.LENGTH_LONG).show();
            }
        });

        cont_mod_age.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_age();
            }
        });

        cont_mod_redouble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_doublant();
            }
        });

        cont_mod_nationalite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_nationalite();
            }
        });

        cont_mod_scol_classe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_scola_clas();
            }
        });

        cont_mod_scol_totale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dial_scola_tot();
            }
        });

    }

    /**
     * Reloads all 24 b fields from the local row. It runs in onCreate and at the start of each
     * push, so the pushed map includes edits saved in the dialogs since the screen opened.
     */
    public void Initial_infos_base() {
        Id_prob = Id_pro;
        Nom_prenomsb = baseProEleve.Nom_prenoms(Id_prob);
        Nationaliteb = baseProEleve.Nation(Id_pro);
        classe_selectb = baseProEleve.Classe(Id_pro);
        Sexeb = baseProEleve.Sexe(Id_pro);
        Date_naisb = baseProEleve.Date_nais(Id_pro);
        Lieu_naisb = baseProEleve.Lieu_nais(Id_pro);
        Redoublantb = baseProEleve.Redoublant(Id_pro);
        Lien_stok_photob = baseProEleve.Lien_stok_photo(Id_pro);
        Nom_photob = baseProEleve.Nom_photo(Id_pro);
        // Reads the same column as Lien_stok_photob, so the keys tele_photob and lien_stok_photob
        // carry the same path.
        Tele_photob = baseProEleve.Lien_stok_photo(Id_pro);
        Matriculeb = baseProEleve.Matricule(Id_pro);
        Conctactb = baseProEleve.Contact(Id_pro);
        Scolarit_totb = baseProEleve.Scolarite_tot(Id_pro);
        Scolarit_clasb = baseProEleve.Scolarite_clas(Id_pro);
        Status_onlineb = baseProEleve.Status_online(Id_pro);
        Date_modificationb = baseProEleve.Date_modification(Id_pro);
        Ageb = baseProEleve.Age(Id_pro);
        // Info_c2b holds the Synchro column, the sync stamp that Controle_data compares.
        Info_c2b = baseProEleve.Synchro(Id_pro);
        Info_c3b = baseProEleve.Info_c3(Id_pro);
        Info_c4b = baseProEleve.Info_c4(Id_pro);
        Info_c5b = baseProEleve.Info_c5(Id_pro);
        Info_c6b = baseProEleve.Info_c6(Id_pro);
        Info_c7b = baseProEleve.Info_c7(Id_pro);
    }

    /**
     * Menu push entry; it always sends the local record, with no stamp comparison.
     */
    public void Mise_a_jour() {
        Mise_a_envois();
    }

    /**
     * Pushes the current local record to the remote node and, if the write succeeds, stores the
     * stamp it sent as the local Synchro value.
     */
    public void Mise_a_envois() {
        // Reload first so values saved through the dialogs after onCreate are included.
        Initial_infos_base();
        progressDialog.setTitle("Synchronisation Envois");
        showProgressBar();
        // The new stamp replaces Info_c2b in memory before the map is built, so the remote
        // info_c2b gets the push time, while date_modificationb keeps the time of the last edit.
        Info_c2b = Date_modif();
        // Appel_data_ligne reads these same 24 keys back, so renaming or adding a key means
        // changing both methods.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id_prob", Id_prob);
        map.put("nom_prenomsb", Nom_prenomsb);
        map.put("nationaliteb", Nationaliteb);
        map.put("classe_selectb", classe_selectb);
        map.put("sexeb", Sexeb);
        map.put("date_naisb", Date_naisb);
        map.put("lieu_naisb", Lieu_naisb);
        map.put("redoublantb", Redoublantb);
        map.put("lien_stok_photob", Lien_stok_photob);
        map.put("nom_photob", Nom_photob);
        map.put("tele_photob", Tele_photob);
        map.put("matriculeb", Matriculeb);
        map.put("conctactb", Conctactb);
        map.put("scolarit_totb", Scolarit_totb);
        map.put("scolarit_clasb", Scolarit_clasb);
        map.put("status_onlineb", Status_onlineb);
        map.put("date_modificationb", Date_modificationb);
        map.put("ageb", Ageb);
        map.put("info_c2b", Info_c2b);
        map.put("info_c3b", Info_c3b);
        map.put("info_c4b", Info_c4b);
        map.put("info_c5b", Info_c5b);
        map.put("info_c6b", Info_c6b);
        map.put("info_c7b", Info_c7b);


        // updateChildren merges: only these keys are overwritten, and any other children under the
        // node stay as they are.
        RootRef.child(pClax_pro_students22).child(ContactUser).child(Id_prob).updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // On success both sides carry the same stamp; a later Controle_data then gets 0
                // from compareStamps and takes the pull branch.
                if (task.isSuccessful()) {
                    baseProEleve.Mod_Synchro(Idxx, Info_c2b);
                    sono.playHitSound();
                    hideProgressBar();
                } else {
                    sono.playOverSound();
                    hideProgressBar();
                    Toast.makeText(Gestionnaire.this, "Echec", Toast.LENGTH_LONG).show();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            // A failed Task reaches this listener as well as the completion listener, so both hide
            // the spinner, play the sound and show their own toast.
            @Override
            public void onFailure(@NonNull Exception e) {
                hideProgressBar();
                sono.playOverSound();
                Toast.makeText(Gestionnaire.this, "Problème de réseaux", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Applies the remote values over the local row field by field, writing only the ones that
     * differ and refreshing the label of each displayed field that changes. Photo, status,
     * modification date and info columns are stored without any view refresh, and the photo is not
     * reloaded. The x fields that prefill the dialogs are not changed here. The caller shows the
     * spinner, and this method hides it at the end.
     */
    public void Mise_a_recus() {
        progressDialog.setTitle("Synchronisation Reception");
        ///  Nom prenoms
        if (!Nom_prenomsb.equals(Nom_prenomsbn)) {
            baseProEleve.Mod_Nom_prenom(Idxx, Nom_prenomsbn);
            ges_nomprenoms.setText(Nom_prenomsbn + "");
        }
        /// nationalité
        if (!Nationaliteb.equals(Nationalitebn)) {
            baseProEleve.Mod_Nation(Idxx, Nationalitebn);
            ges_nationalite.setText(Nationalitebn + "");
        }
        /// classe
        if (!classe_selectb.equals(classe_selectbn)) {
            baseProEleve.Mod_Classe(Idxx, classe_selectbn);
            ges_classe.setText(classe_selectbn + "");
        }
        /// sexe
        if (!Sexeb.equals(Sexebn)) {
            baseProEleve.Mod_Sexe(Idxx, Sexebn);
            ges_sexe.setText(Sexebn + "");
        }
        /// date nais
        if (!Date_naisb.equals(Date_naisbn)) {
            baseProEleve.Mod_Date_nais(Idxx, Date_naisbn);
            ges_date_nais.setText(Date_naisbn + "");
        }
        /// lieu nais
        if (!Lieu_naisb.equals(Lieu_naisbn)) {
            baseProEleve.Mod_Lieu_nais(Idxx, Lieu_naisbn);
            gest_lieu_nais.setText(Lieu_naisbn + "");
        }
        /// redoublant
        if (!Redoublantb.equals(Redoublantbn)) {
            baseProEleve.Mod_Doublant(Idxx, Redoublantbn);
            ges_redouble.setText(Redoublantbn + "");
        }

        /// lien photo
        if (!Lien_stok_photob.equals(Lien_stok_photobn)) {
            baseProEleve.Mod_Lien_stok_photo(Idxx, Lien_stok_photobn);
        }

        /// nom photo
        if (!Nom_photob.equals(Nom_photobn)) {
            baseProEleve.Mod_Nom_photo(Idxx, Nom_photobn);
        }

        /// tele photo
        if (!Tele_photob.equals(Tele_photobn)) {
            baseProEleve.Mod_Tele_photo(Idxx, Tele_photobn);
        }

        /// matricule
        if (!Matriculeb.equals(Matriculebn)) {
            baseProEleve.Mod_Matricule(Idxx, Matriculebn);
            ges_matricule.setText(Matriculebn + "");
        }

        /// contact
        if (!Conctactb.equals(Conctactbn)) {
            baseProEleve.Mod_Contact(Idxx, Conctactbn);
            ges_contact.setText(Conctactbn + "");
        }

        /// Scolarit_totb
        if (!Scolarit_totb.equals(Scolarit_totbn)) {
            baseProEleve.Mod_Scolarite_tot(Idxx, Scolarit_totbn);
            ges_scol_totale.setText(Scolarit_totbn + "");
        }

        /// Scolarit_clasb
        if (!Scolarit_clasb.equals(Scolarit_clasbn)) {
            baseProEleve.Mod_Scolarite_clas(Idxx, Scolarit_clasbn);
            ges_scol_classe.setText(Scolarit_clasbn + "");
        }

        /// status online
        if (!Status_onlineb.equals(Status_onlinebn)) {
            baseProEleve.Mod_Status_online(Idxx, Status_onlinebn);
        }

        /// date_modificationb
        if (!Date_modificationb.equals(Date_modificationbn)) {
            baseProEleve.Mod_Date_modification(Idxx, Date_modificationbn);
        }

        /// age
        if (!Ageb.equals(Agebn)) {
            baseProEleve.Mod_Age(Idxx, Agebn);
            ges_age.setText(Agebn + "");
        }

        /// info c2
        if (!Info_c2b.equals(Info_c2bn)) {
            // Unlike the other fields, the in-memory b value is updated too, so a following
            // Controle_data compares against the pulled stamp.
            Info_c2b = Info_c2bn;
            baseProEleve.Mod_Synchro(Idxx, Info_c2b);
        }

        /// info c3
        if (!Info_c3b.equals(Info_c3bn)) {
            baseProEleve.Mod_Info_c3(Idxx, Info_c3bn);
        }

        /// info c4
        if (!Info_c4b.equals(Info_c4bn)) {
            baseProEleve.Mod_Info_c4(Idxx, Info_c4bn);
        }

        /// info c5
        if (!Info_c5b.equals(Info_c5bn)) {
            baseProEleve.Mod_Info_c5(Idxx, Info_c5bn);
        }

        /// info c6
        if (!Info_c6b.equals(Info_c6bn)) {
            baseProEleve.Mod_Info_c6(Idxx, Info_c6bn);
        }

        /// info c7
        if (!Info_c7b.equals(Info_c7bn)) {
            baseProEleve.Mod_Info_c7(Idxx, Info_c7bn);
        }
        hideProgressBar();
    }

    /**
     * Reads the remote node for this student and applies it through Mise_a_recus.
     * addListenerForSingleValueEvent reads the node once per call and does not stay registered.
     */
    public void Appel_data_ligne() {
        // Hidden again by Mise_a_recus, or by the else and onCancelled branches below.
        showProgressBar();
        // Same path the push writes: students node, user contact, student id.
        myRef = database.getReference(pClax_pro_students22).child(ContactUser).child(Id_prob);
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The node is absent when this student has never been pushed under this user's
                // contact.
                if (snapshot.exists()) {
                    // These reads need all 24 keys that Mise_a_envois writes; getValue() returns
                    // null for an absent child.
                    Id_probn = snapshot.child("id_prob").getValue().toString();
                    Nom_prenomsbn = snapshot.child("nom_prenomsb").getValue().toString();
                    Nationalitebn = snapshot.child("nationaliteb").getValue().toString();
                    classe_selectbn = snapshot.child("classe_selectb").getValue().toString();
                    Sexebn = snapshot.child("sexeb").getValue().toString();
                    Date_naisbn = snapshot.child("date_naisb").getValue().toString();
                    Lieu_naisbn = snapshot.child("lieu_naisb").getValue().toString();
                    Redoublantbn = snapshot.child("redoublantb").getValue().toString();
                    Lien_stok_photobn = snapshot.child("lien_stok_photob").getValue().toString();
                    Nom_photobn = snapshot.child("nom_photob").getValue().toString();
                    Tele_photobn = snapshot.child("tele_photob").getValue().toString();
                    Matriculebn = snapshot.child("matriculeb").getValue().toString();
                    Conctactbn = snapshot.child("conctactb").getValue().toString();
                    Scolarit_totbn = snapshot.child("scolarit_totb").getValue().toString();
                    Scolarit_clasbn = snapshot.child("scolarit_clasb").getValue().toString();
                    Status_onlinebn = snapshot.child("status_onlineb").getValue().toString();
                    Date_modificationbn = snapshot.child("date_modificationb").getValue().toString();
                    Agebn = snapshot.child("ageb").getValue().toString();
                    Info_c2bn = snapshot.child("info_c2b").getValue().toString();
                    Info_c3bn = snapshot.child("info_c3b").getValue().toString();
                    Info_c4bn = snapshot.child("info_c4b").getValue().toString();
                    Info_c5bn = snapshot.child("info_c5b").getValue().toString();
                    Info_c6bn = snapshot.child("info_c6b").getValue().toString();
                    Info_c7bn = snapshot.child("info_c7b").getValue().toString();
                    // This path applies the remote values with no stamp comparison, so the remote
                    // value wins for every field that differs.
                    Mise_a_recus();
                } else {
                    hideProgressBar();
                    Toast.makeText(Gestionnaire.this, "Données inexistantes", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                hideProgressBar();
                Toast.makeText(Gestionnaire.this, "Problème de chargement", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Picks the sync direction from the two sync stamps, Info_c2b from the local row and Info_c2bn
     * from the last remote read. If either side still holds "vide", the local record is pushed.
     * Otherwise the stamps are compared as parsed dates.
     */
    public void Controle_data() {
        if (Info_c2b.equals("vide") || Info_c2bn.equals("vide")) {
            Mise_a_envois();
        } else {
            // A negative result means the remote stamp is before the local one. That case pushes;
            // equal or later pulls through Mise_a_recus.
            int comparaison = compareStamps(Info_c2bn, Info_c2b);
            // Before any remote read Info_c2bn is still "", which fails to parse; the fallback
            // "".compareTo(local) is negative for any non-empty local stamp, so the push branch
            // runs.
            if (comparaison < 0) {
                Mise_a_envois();
            } else {
                Mise_a_recus();
            }
        }
    }

    /**
     * Edits the name in a full-screen dialog prefilled from nom_prenomx. The other Dial_ methods
     * follow the same pattern with their own layout, field and label.
     */
    public void Dial_nom_prenom() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod1);

        TextView btn_annuler_1 = dialog.findViewById(R.id.btn_annuler_1);
        TextView btn_sauvegarder_1 = dialog.findViewById(R.id.btn_sauvegarder_1);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_nom_prenom_dia);
        edit_nom_prenom_dia.setText(nom_prenomx + "");

        btn_sauvegarder_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                // With empty input the save click does nothing and the dialog stays open.
                if (!txtnmpre.equals("")) {
                    // Only the local row changes here; the remote node gets the value on the next
                    // push.
                    baseProEleve.Mod_Nom_prenom(Idxx, txtnmpre);
                    nom_prenomx = txtnmpre;
                    ges_nomprenoms.setText(nom_prenomx + "");
                    dialog.dismiss();
                    // Stamps the Date_modification column, not Synchro, so the stamps
                    // Controle_data compares are left unchanged.
                    date_modification = Date_modif();
                    baseProEleve.Mod_Date_modification(Idxx, date_modification);
                    Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_annuler_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A full-screen window with a transparent background, so only what the layout draws is
        // visible.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Birth date editor; the text is stored as typed, with no format check.
     */
    public void Dial_date_nais() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod2);

        TextView btn_annuler_2 = dialog.findViewById(R.id.btn_annuler_2);
        TextView btn_sauvegarder_2 = dialog.findViewById(R.id.btn_sauvegarder_2);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_date_nais_dia);
        edit_nom_prenom_dia.setText(date_naisx + "");

        btn_sauvegarder_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    baseProEleve.Mod_Date_nais(Idxx, txtnmpre);
                    date_naisx = txtnmpre;
                    ges_date_nais.setText(date_naisx + "");
                    dialog.dismiss();
                    date_modification = Date_modif();
                    baseProEleve.Mod_Date_modification(Idxx, date_modification);
                    Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_annuler_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Birthplace editor; any non-empty text is stored.
     */
    public void Dial_lieu_nais() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod3);

        TextView btn_annuler_3 = dialog.findViewById(R.id.btn_annuler_3);
        TextView btn_sauvegarder_3 = dialog.findViewById(R.id.btn_sauvegarder_3);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_lieu_nais_dia);
        edit_nom_prenom_dia.setText(lieu_naisx + "");

        btn_sauvegarder_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    baseProEleve.Mod_Lieu_nais(Idxx, txtnmpre);
                    lieu_naisx = txtnmpre;
                    gest_lieu_nais.setText(lieu_naisx + "");
                    dialog.dismiss();
                    date_modification = Date_modif();
                    baseProEleve.Mod_Date_modification(Idxx, date_modification);
                    Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_annuler_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Registration number editor; any non-empty text is stored, with no uniqueness check in this
     * method.
     */
    public void Dial_matricule() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod4);

        TextView btn_annuler_4 = dialog.findViewById(R.id.btn_annuler_4);
        TextView btn_sauvegarder_4 = dialog.findViewById(R.id.btn_sauvegarder_4);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_matricule_dia);
        edit_nom_prenom_dia.setText(matriculex + "");

        btn_sauvegarder_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    baseProEleve.Mod_Matricule(Idxx, txtnmpre);
                    matriculex = txtnmpre;
                    ges_matricule.setText(matriculex + "");
                    dialog.dismiss();
                    date_modification = Date_modif();
                    baseProEleve.Mod_Date_modification(Idxx, date_modification);
                    Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_annuler_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Contact editor; the saved value is what Appel dials (after a +225 prefix) and what Message
     * checks against "vide".
     */
    public void Dial_contact() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod5);

        TextView btn_annuler_5 = dialog.findViewById(R.id.btn_annuler_5);
        TextView btn_sauvegarder_5 = dialog.findViewById(R.id.btn_sauvegarder_5);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_contact_dia);
        edit_nom_prenom_dia.setText(contactx + "");

        btn_sauvegarder_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    baseProEleve.Mod_Contact(Idxx, txtnmpre);
                    contactx = txtnmpre;
                    ges_contact.setText(contactx + "");
                    dialog.dismiss();
                    date_modification = Date_modif();
                    baseProEleve.Mod_Date_modification(Idxx, date_modification);
                    Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_annuler_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Sex editor restricted to two codes.
     */
    public void Dial_sexe() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod6);

        TextView btn_annuler_6 = dialog.findViewById(R.id.btn_annuler_6);
        TextView btn_sauvegarder_6 = dialog.findViewById(R.id.btn_sauvegarder_6);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_sexe_dia);
        edit_nom_prenom_dia.setText(sexex + "");

        btn_sauvegarder_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    // Exact, case-sensitive match: "m" or "Homme" is rejected. A rejection closes
                    // the dialog with nothing stored and no stamp change.
                    if (txtnmpre.equals("M") || txtnmpre.equals("F")) {
                        baseProEleve.Mod_Sexe(Idxx, txtnmpre);
                        sexex = txtnmpre;
                        ges_sexe.setText(sexex + "");
                        dialog.dismiss();
                        date_modification = Date_modif();
                        baseProEleve.Mod_Date_modification(Idxx, date_modification);
                        Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(Gestionnaire.this, "Mauvais caractères!!!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        btn_annuler_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Class editor; it accepts only the nine listed codes.
     */
    public void Dial_classe() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod7);

        TextView btn_annuler_7 = dialog.findViewById(R.id.btn_annuler_7);
        TextView btn_sauvegarder_7 = dialog.findViewById(R.id.btn_sauvegarder_7);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_classe_dia);
        edit_nom_prenom_dia.setText(clasx + "");

        btn_sauvegarder_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    // Case-sensitive: "cp1" fails, and the dialog then closes without saving.
                    if (txtnmpre.equals("PS") || txtnmpre.equals("MS") || txtnmpre.equals("GS")
                            || txtnmpre.equals("CP1") || txtnmpre.equals("CP2") || txtnmpre.equals("CE1")
                            || txtnmpre.equals("CE2") || txtnmpre.equals("CM1") || txtnmpre.equals("CM2")) {
                        baseProEleve.Mod_Classe(Idxx, txtnmpre);
                        clasx = txtnmpre;
                        ges_classe.setText(clasx + "");
                        dialog.dismiss();
                        date_modification = Date_modif();
                        baseProEleve.Mod_Date_modification(Idxx, date_modification);
                        Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(Gestionnaire.this, "Mauvais caractères!!!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        btn_annuler_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Age editor; the value is stored as text with no numeric check, so "12 ans" is accepted as
     * typed.
     */
    public void Dial_age() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod8);

        TextView btn_annuler_8 = dialog.findViewById(R.id.btn_annuler_8);
        TextView btn_sauvegarder_8 = dialog.findViewById(R.id.btn_sauvegarder_8);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_age_dia);
        edit_nom_prenom_dia.setText(agex + "");

        btn_sauvegarder_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    baseProEleve.Mod_Age(Idxx, txtnmpre);
                    agex = txtnmpre;
                    ges_age.setText(agex + "");
                    dialog.dismiss();
                    date_modification = Date_modif();
                    baseProEleve.Mod_Date_modification(Idxx, date_modification);
                    Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_annuler_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Repeater flag editor.
     */
    public void Dial_doublant() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod9);

        TextView btn_annuler_9 = dialog.findViewById(R.id.btn_annuler_9);
        TextView btn_sauvegarder_9 = dialog.findViewById(R.id.btn_sauvegarder_9);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_redoublant_dia);
        edit_nom_prenom_dia.setText(doublx + "");

        btn_sauvegarder_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    // Only "Oui" or "Non", in that exact case; anything else closes the dialog
                    // unsaved.
                    if (txtnmpre.equals("Oui") || txtnmpre.equals("Non")) {
                        baseProEleve.Mod_Doublant(Idxx, txtnmpre);
                        doublx = txtnmpre;
                        ges_redouble.setText(doublx + "");
                        dialog.dismiss();
                        date_modification = Date_modif();
                        baseProEleve.Mod_Date_modification(Idxx, date_modification);
                        Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                    } else {
                        dialog.dismiss();
                        Toast.makeText(Gestionnaire.this, "Mauvais caractères!!!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        btn_annuler_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Nationality editor; any non-empty text is stored.
     */
    public void Dial_nationalite() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod10);

        TextView btn_annuler_10 = dialog.findViewById(R.id.btn_annuler_10);
        TextView btn_sauvegarder_10 = dialog.findViewById(R.id.btn_sauvegarder_10);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_nationalite_dia);
        edit_nom_prenom_dia.setText(nationx + "");

        btn_sauvegarder_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    baseProEleve.Mod_Nation(Idxx, txtnmpre);
                    nationx = txtnmpre;
                    ges_nationalite.setText(nationx + "");
                    dialog.dismiss();
                    date_modification = Date_modif();
                    baseProEleve.Mod_Date_modification(Idxx, date_modification);
                    Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_annuler_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Class fee editor; the amount is stored as text without parsing.
     */
    public void Dial_scola_clas() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod11);

        TextView btn_annuler_11 = dialog.findViewById(R.id.btn_annuler_11);
        TextView btn_sauvegarder_11 = dialog.findViewById(R.id.btn_sauvegarder_11);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_scola_clas_dia);
        edit_nom_prenom_dia.setText(scol_clas + "");

        btn_sauvegarder_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    baseProEleve.Mod_Scolarite_clas(Idxx, txtnmpre);
                    scol_clas = txtnmpre;
                    ges_scol_classe.setText(scol_clas + "");
                    dialog.dismiss();
                    date_modification = Date_modif();
                    baseProEleve.Mod_Date_modification(Idxx, date_modification);
                    Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_annuler_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Total fee editor; like Dial_scola_clas, the text is stored as typed.
     */
    public void Dial_scola_tot() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod12);

        TextView btn_annuler_12 = dialog.findViewById(R.id.btn_annuler_12);
        TextView btn_sauvegarder_12 = dialog.findViewById(R.id.btn_sauvegarder_12);

        EditText edit_nom_prenom_dia = dialog.findViewById(R.id.edit_scola_tot_dia);
        edit_nom_prenom_dia.setText(scol_tot + "");

        btn_sauvegarder_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtnmpre = edit_nom_prenom_dia.getText().toString();
                if (!txtnmpre.equals("")) {
                    baseProEleve.Mod_Scolarite_tot(Idxx, txtnmpre);
                    scol_tot = txtnmpre;
                    ges_scol_totale.setText(scol_tot + "");
                    dialog.dismiss();
                    date_modification = Date_modif();
                    baseProEleve.Mod_Date_modification(Idxx, date_modification);
                    Toast.makeText(Gestionnaire.this, "Succès!!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_annuler_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Current local time as "MM/dd/yyyy HH:mm aa": two-digit month, day, four-digit year, a 0-23
     * hour, minutes, then the AM/PM marker of the default locale. Controle_data parses these
     * strings before comparing them.
     */
    public String Date_modif() {
        String dateString;

        Calendar calendar = Calendar.getInstance();
        // A new SimpleDateFormat per call, because instances keep internal state and are not safe
        // to share across threads.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
        dateString = format.format(calendar.getTime());
        return dateString;
    }

    /**
     * Orders two stamps by time. The pattern stops at minutes, and DateFormat.parse(String)
     * accepts a match on the leading text, so the AM/PM suffix that Date_modif appends is left
     * unread. Example: two stamps on the same day, a at 08:15 and b at 09:40; a parses earlier, so
     * the result is negative. Stamps within the same minute compare as 0.
     */
    static int compareStamps(String a, String b) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        try {
            return format.parse(a).compareTo(format.parse(b));
        } catch (ParseException e) {
            // Fallback for unparsable text: String.compareTo goes character by character, so ""
            // sorts before any stamp, and parsed-looking strings order by month, then day, then
            // year.
            return a.compareTo(b);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Separate ifs, but the ids are distinct, so at most one branch runs; every path returns the
     * superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.appel_eleve) {
            Appel(contactx);
        }
        if (id == R.id.message_eleve) {
           Message(contactx);
        }

        // Deletes right away, with no confirmation step.
        if (id == R.id.supprimereleve) {
            Supprimer();
        }

        // Push the local record.
        if (id == R.id.synchronise_eleve) {
            Mise_a_jour();
        }

        // Pull the remote record and apply it.
        if (id == R.id.synchronise_eleve2) {
            Appel_data_ligne();
        }
        return super.onOptionsItemSelected(item);
    }
    private void Appel(String phone) {
        // "vide" marks a missing contact. ACTION_DIAL only opens the dialer with the number filled
        // in, so no call permission is needed and the user places the call. The URI is "tel:+225"
        // followed by the stored contact as saved.
        if (!phone.equals("vide")) {
            // PAR LE DAIL
            Uri number = Uri.parse("tel:"+"+225"+phone);
            Intent dial = new Intent(Intent.ACTION_DIAL, number);
            startActivity(dial);
        } else {
            Toast.makeText(Gestionnaire.this, "Aucun contact", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The contact only gates access; Conversation receives the student id, not the phone number.
     */
    private void Message(String phone) {
        if (!phone.equals("vide")) {
            Intent intent = new Intent(Gestionnaire.this, Conversation.class);
            intent.putExtra("IdPro",Id_pro);
            startActivity(intent);
        } else {
            Toast.makeText(Gestionnaire.this, "Aucun contact", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the six row ids parsed in onCreate, one per store, then closes the screen since its
     * record is gone.
     */
    public void Supprimer() {
        baseProEleve.Supprim_eleves(Idxx);
        baseProEva1.Supprim_eleves(Idxx_v1);
        baseProEva2.Supprim_eleves(Idxx_v2);
        baseProEva3.Supprim_eleves(Idxx_v3);
        baseProEva4.Supprim_eleves(Idxx_v4);
        baseProMga.Supprim_eleves(Idxx_mga);
        finish();
    }

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_GALLERY.
     */
    private void galXxx() {
        Intent galleryIntent = new Intent();
        galleryIntent.setAction(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY);
    }

    private void enregPhotox() {
        long timestamp = System.currentTimeMillis();
        // Milliseconds plus "Z", for example 1700000000000 gives "1700000000000Z.jpg"; two saves
        // in the same millisecond would get the same name.
        String nomPhoto = timestamp + "Z";
        nom_photo = nomPhoto + ".jpg";
        // nom_photo and lien_stok_photo change here and are read back from the local row if the
        // write below fails. The local row is updated only after the stream is flushed and closed.
        lien_stok_photo = MyConstants.APP_DIR + "/" + nom_photo;

        // The bitmap comes from the view, so onActivityResult must set the cropped image on
        // gest_photo before calling this method.
        Bitmap bm = ((BitmapDrawable) gest_photo.getDrawable()).getBitmap();
        String filename = nom_photo;

        // mkdirs also creates any missing parent folders of the app directory.
        File file = new File(MyConstants.APP_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        File dest = new File(MyConstants.APP_DIR, filename);

        try {
            outputStreamx = new FileOutputStream(dest);
            // JPEG at quality 50 on the 0 to 100 scale.
            bm.compress(Bitmap.CompressFormat.JPEG, 50, outputStreamx);
            outputStreamx.flush();
            outputStreamx.close();

            baseProEleve.Mod_Nom_photo(Idxx, nom_photo);
            baseProEleve.Mod_Lien_stok_photo(Idxx, lien_stok_photo);
            Toast.makeText(Gestionnaire.this, "Photo modifiée!!!", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i("IKLM1", e + "");
            nom_photo = baseProEleve.Nom_photo(Id_pro);
            lien_stok_photo = baseProEleve.Lien_stok_photo(Id_pro);
            Toast.makeText(Gestionnaire.this, "Echec", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("IKLM2", e + "");
            nom_photo = baseProEleve.Nom_photo(Id_pro);
            lien_stok_photo = baseProEleve.Lien_stok_photo(Id_pro);
            Toast.makeText(Gestionnaire.this, "Echec", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Marks the local record as synced at the current time without any network call, writing only
     * the Synchro column; Controle_data would then compare against this stamp.
     */
    public void Synchronisexx() {
        date_modification = Date_modif();
        baseProEleve.Mod_Synchro(Idxx, date_modification);
        Toast.makeText(Gestionnaire.this, "Synchronisées !!!", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_CODE_GALLERY) {
            // grantResults can be empty when the request is interrupted, which counts as a refusal
            // here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent galleryIntent = new Intent();
                galleryIntent.setAction(Intent.ACTION_PICK);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY);
            } else {
                Toast.makeText(Gestionnaire.this, "Accès réfusé", Toast.LENGTH_SHORT).show();
            }
            // This branch returns without calling the superclass; request code 1 and any other
            // codes fall through to it.
            return;
        } else  if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(Gestionnaire.this, "Permission accordée", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(Gestionnaire.this, "Permission refusée", Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Called twice per photo change: first with the picker result, then with the cropper's result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked URI goes to the cropper with a 1:1 ratio, so the saved photo fits the
        // circular views; the resultCode is not checked on this pass.
        if (requestCode == REQUEST_CODE_GALLERY && data != null) {
            imageUri = data.getData();
            CropImage.activity(imageUri)
                    .setAspectRatio(1, 1)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setMultiTouchEnabled(true)
                    .start(Gestionnaire.this);
        }
        // Checked separately because the crop result arrives in a later callback with its own
        // request code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                imageUri = result.getUri();
                // Both views get the cropped image before enregPhotox, which reads the bitmap back
                // from gest_photo.
                conv_photo.setImageURI(imageUri);
                gest_photo.setImageURI(imageUri);
                enregPhotox();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(Gestionnaire.this, "Echec", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The single progressDialog shared by the push, the pull and the apply step.
     */
    private void hideProgressBar() {
        progressDialog.dismiss();
    }

    private void showProgressBar() {
        progressDialog.show();
    }
}
