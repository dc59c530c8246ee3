/*
 * Shows the signed-in user's profile, read from the local BasePro_User store, lets the user edit
 * nine text fields and the photo, and sends the whole profile to Firebase when asked. Each saved
 * edit updates the on-screen text, the matching field and the store together, then stamps the
 * store's change date so Verifier_synchro can compare it with the last sync date and pick a status
 * icon. A new photo goes from a gallery pick to a 1:1 crop to a local JPEG file, and the crop's
 * Uri later makes the menu sync upload that image to Firebase Storage before the database write.
 * Both sync paths reload the b-suffixed snapshot with Init_base_info, write it with updateChildren
 * under the users node keyed by the contact value, and on success store a new sync date.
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
import android.view.MenuInflater;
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

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class Parametre_user extends AppCompatActivity {

    /**
     * Nothing in this activity reads or writes checker.
     */
    private String checker = "";
    /**
     * Holds the most recent edit dialog. Each Dial_eva_select call replaces it, and Sauve and the
     * cancel button dismiss it.
     */
    private Dialog dialog;

    /**
     * The b-suffixed fields are a snapshot of every stored profile value. Init_base_info refreshes
     * them just before each sync, so they also hold edits saved by Sauve earlier in the session.
     * Both sync methods build their Firebase map from these fields.
     */
    String Nom_prenomsb = "";
    String Id_userb = "";
    String Sexeb = "";
    String Classe_tenueb = "";
    String Classe_selectb = "";
    String Annee_scolaireb = "";
    String Contactb = "";
    String Emailb = "";
    String Iepb = "";
    String Drenb = "";
    String Ecoleb = "";
    String Code_ecoleb = "";
    String PSb = "";
    String MSb = "";
    String GSb = "";
    String CP1b = "";
    String CP2b = "";
    String CE1b = "";
    String CE2b = "";
    String CM1b = "";
    String CM2b = "";
    String VERb = "";
    String Date_inscriptionb = "";
    String Date_recenteb = "";
    String Imei_telephoneb = "";
    String Lien_stock_photob = "";
    String Lien_tele_photob = "";
    String Date_naissanceb = "";
    String Codeb = "";
    String Eva_selectb = "";
    String Sup6b = "";
    String Sup7b = "";
    String Sup8b = "";
    String Sup9b = "";
    String Sup10b = "";
    String Sup11b = "";
    String Sup12b = "";
    String Sup13b = "";
    String Sup14b = "";
    /**
     * Last successful sync stamp, in the Date_modif format, or "vide" if no sync has been
     * recorded. It has no initializer, so it stays null until onCreate or Init_base_info reads it
     * from the store.
     */
    String Date_synchro;

    TextView ges_nomprenoms,ges_sexe,ges_dren,ges_iep,ges_ecole,ges_code_ecole,ges_email,ges_eva_select,ges_date_eva_select,
            conv_pseudo;
    LinearLayout cont_mod_nompre,cont_sexe,cont_dren,cont_iep,cont_ecole,cont_code_ecole,cont_email,cont_eva_select,cont_date_eva_select;
    ImageView gest_mod_photo,inf_synchro;

    /**
     * These hold the values on screen, and Sauve keeps them equal to the store. Only
     * date_modification starts as "vide"; the others are null until onCreate fills them.
     */
    String Dren,Iep,Ecole,Code_ecole,Email,Eva_select,Eva_date_select,date_modification = "vide";



    String Classe_tenue,nom_photo,Classe_select,Annee_scolaire,Sexe,Contact,lien_stok_photo,
            Lien_tele_photo,Date_naissance,nom_prenomx,Nom_prenoms,Imei_telephone,Lien_stock_photo;

    /**
     * Id_user is shown as the header pseudo. Id_pro starts empty and nothing in this activity
     * changes it.
     */
    String Id_user,Id_pro="";

    int Idxx = 0;

    ProgressDialog progressDialog;

    sonorisation sono;
    CircleImageView conv_photo,gest_photo;
    /**
     * Set only by a successful crop. While it is non-null, the menu sync takes the photo-upload
     * path.
     */
    private Uri imageUri;
    OutputStream outputStreamx;
    /**
     * One request code serves two purposes: the gallery pick result in onActivityResult and the
     * permission answer in onRequestPermissionsResult.
     */
    final int REQUEST_CODE_GALLERY = 9991;
    private FirebaseInstanceId firebaseInstanceId;
    private String myUri;
    private Uri imageUriX;
    String Date_inscription;
    DatabaseReference myRef,myRef_v,RootRef;
    BasePro_User baseProUser;
    FirebaseDatabase database;
    String date_naisx,clasx,contactx,agex,doublx,nationx,matriculex,scol_clas,scol_tot,
            sexex,lieu_naisx;
    String Code;
    ImageView retour_enrgx;
    Toolbar toolbar_gestion;
    /**
     * Nothing in this activity reads annee_scolaire_in.
     */
    String annee_scolaire_in = "2023-2024";
    private FirebaseAuth mAuth;
    /**
     * pClax_pro_users22 holds the name of the database node under which both sync methods write
     * the user record. The students name is not used here.
     */
    String pClax_pro_students22 = "pClax_pro_students24",pClax_pro_users22 = "pClax_pro_users24";

    /**
     * Builds the services, the progress dialog and the views, then loads the stored profile into
     * the fields and views. It shows the status icon and wires each row to its edit dialog.
     * Init_base_info must run before Verifier_synchro, because it also sets Date_synchro.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parametre_user);

        baseProUser = new BasePro_User(Parametre_user.this);

        sono = new sonorisation(Parametre_user.this);
        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        // The spinner dialog stays open until a sync callback dismisses it.
        // setCanceledOnTouchOutside(false) stops a tap outside it from closing it while a request
        // is pending.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgress(0);

        toolbar_gestion = findViewById(R.id.toolbar_gestion);
        retour_enrgx = findViewById(R.id.retour_enrgx);
        conv_photo = findViewById(R.id.conv_photo);
        gest_mod_photo = findViewById(R.id.gest_mod_photo);
        gest_photo = findViewById(R.id.gest_photo);
        conv_pseudo = findViewById(R.id.conv_pseudo);

        ges_nomprenoms = findViewById(R.id.ges_nomprenoms);
        ges_sexe = findViewById(R.id.ges_sexe);
        ges_dren = findViewById(R.id.ges_dren);
        ges_iep = findViewById(R.id.ges_iep);
        ges_ecole = findViewById(R.id.ges_ecole);
        ges_code_ecole = findViewById(R.id.ges_code_ecole);
        ges_email = findViewById(R.id.ges_email);
        ges_eva_select = findViewById(R.id.ges_eva_select);
        ges_date_eva_select = findViewById(R.id.ges_date_eva_select);

        cont_mod_nompre = findViewById(R.id.cont_mod_nompre);
        cont_sexe = findViewById(R.id.cont_sexe);
        cont_dren = findViewById(R.id.cont_dren);
        cont_iep = findViewById(R.id.cont_iep);
        cont_ecole = findViewById(R.id.cont_ecole);
        cont_code_ecole = findViewById(R.id.cont_code_ecole);
        cont_email = findViewById(R.id.cont_email);
        cont_eva_select = findViewById(R.id.cont_eva_select);
        cont_date_eva_select = findViewById(R.id.cont_date_eva_select);
        inf_synchro = findViewById(R.id.inf_synchro);

        // Read once at startup. Later changes go through Sauve or enregPhotox, which update both
        // these fields and the store, so the two stay in step.
        lien_stok_photo = baseProUser.Lien_stok_photo();
        Id_user = baseProUser.ID_user();
        nom_prenomx = baseProUser.Nom_prenoms();
        Sexe = baseProUser.Sexe();
        Dren = baseProUser.Dren();
        Iep = baseProUser.Iep();
        Ecole = baseProUser.Ecole();
        Code_ecole = baseProUser.Code_ecole();
        Email = baseProUser.Email();
        Eva_select = baseProUser.Eva_select();
        Eva_date_select = baseProUser.Eva_date_select();
        // date_modification is the change date Verifier_synchro checks, stored as Date_recente.
        date_modification = baseProUser.Date_recente();

        // Sync stamp compared against date_modification in Verifier_synchro. Init_base_info reads
        // the same value again just below.
        Date_synchro = baseProUser.Synchro();
        Lien_tele_photo = baseProUser.Lien_tele();

        Init_base_info();

        setSupportActionBar(toolbar_gestion);
        // getSupportActionBar is not null here because setSupportActionBar has just installed the
        // toolbar. An empty title leaves the toolbar showing only its own views.
        getSupportActionBar().setTitle("");

        conv_pseudo.setText("" + Id_user);
        // "vide" marks a photo that was never set, so both avatars keep their layout image.
        // Otherwise the local file is used if it still exists on the device, and the stored remote
        // link is the fallback.
        if (!lien_stok_photo.equals("vide")){
            File file;
            file = new File(lien_stok_photo);
            if (file.exists()) {
                Glide.with(Parametre_user.this).load(lien_stok_photo).into(conv_photo);
                Glide.with(Parametre_user.this).load(lien_stok_photo).into(gest_photo);
            }else {
                Glide.with(Parametre_user.this).load(Lien_tele_photo).into(conv_photo);
                Glide.with(Parametre_user.this).load(Lien_tele_photo).into(gest_photo);
            }
        }

        ges_nomprenoms.setText(nom_prenomx);
        ges_sexe.setText(Sexe);
        ges_dren.setText(Dren);
        ges_iep.setText(Iep);
        ges_ecole.setText(Ecole);
        ges_code_ecole.setText(Code_ecole);
        ges_email.setText(Email);
        ges_eva_select.setText(Eva_select);
        ges_date_eva_select.setText(Eva_date_select);

        // Runs after all stored values are loaded, so the icon reflects the store as it was on
        // entry.
        Verifier_synchro();


        // Opens the gallery. The chosen image then goes through the crop screen before anything is
        // saved.
        gest_mod_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                galXxx();
            }
        });
        retour_enrgx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each row opens the same dialog with its own index from 1 to 9. Dial_eva_select and Sauve
        // use that index to pick the title, the starting value and the store setter.
        cont_mod_nompre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_eva_select(1);
            }
        });
        cont_sexe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_eva_select(2);
            }
        });
        cont_dren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_eva_select(3);
            }
        });
        cont_iep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_eva_select(4);
            }
        });
        cont_ecole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_eva_select(5);
            }
        });
        cont_code_ecole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_eva_select(6);
            }
        });
        cont_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_eva_select(7);
            }
        });
        cont_eva_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_eva_select(8);
            }
        });
        cont_date_eva_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dial_eva_select(9);
            }
        });
    }
    /**
     * Copies every stored value into the b-suffixed snapshot and reloads Date_synchro. Both sync
     * methods call it first, so a record sent to Firebase reflects the store at that moment rather
     * than at onCreate.
     */
    public void Init_base_info(){
        Id_userb = baseProUser.ID_user();
        Nom_prenomsb = baseProUser.Nom_prenoms();
        Sexeb = baseProUser.Sexe();
        Classe_tenueb = baseProUser.Classe_tenue();
        Classe_selectb = baseProUser.Classe_select();
        Annee_scolaireb = baseProUser.Annee_scolaire();
        Contactb = baseProUser.Contact();
        Emailb = baseProUser.Email();
        Iepb = baseProUser.Iep();
        Drenb = baseProUser.Dren();
        Ecoleb = baseProUser.Ecole();
        Code_ecoleb = baseProUser.Code_ecole();
        PSb = baseProUser.PS();
        MSb = baseProUser.MS();
        GSb = baseProUser.GS();
        CP1b = baseProUser.CP1();
        CP2b = baseProUser.CP2();
        CE1b = baseProUser.CE1();
        CE2b = baseProUser.CE2();
        CM1b = baseProUser.CM1();
        CM2b = baseProUser.CM2();
        VERb = baseProUser.VER();
        Date_inscriptionb = baseProUser.Date_inscription();
        Date_recenteb = baseProUser.Date_recente();
        // Imei_telephoneb and Sup6b to Sup14b are all read from baseProUser.VER(), so in the
        // uploaded map they carry the same value as VER.
        Imei_telephoneb = baseProUser.VER();
        Lien_stock_photob = baseProUser.Lien_stok_photo();
        Lien_tele_photob = baseProUser.Lien_tele();
        Date_naissanceb = baseProUser.Date_naissance();
        Codeb = baseProUser.Code_IDx();
        Eva_selectb = baseProUser.Eva_select();
        Sup6b = baseProUser.VER();
        Sup7b = baseProUser.VER();
        Sup8b = baseProUser.VER();
        Sup9b = baseProUser.VER();
        Sup10b = baseProUser.VER();
        Sup11b = baseProUser.VER();
        Sup12b = baseProUser.VER();
        Sup13b = baseProUser.VER();
        Sup14b = baseProUser.VER();
        Date_synchro = baseProUser.Synchro();
    }
    /**
     * Sends the profile without a photo upload. The chain is: reload snapshot, show spinner, build
     * one map entry per stored value, then updateChildren. updateChildren only replaces the listed
     * keys, so any other children under the record are kept.
     */
    public void Mise_a_jour(){
        Init_base_info();

        progressDialog.setTitle("Synchronisation");
        showProgressBar();

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("Id_user",Id_userb);
        maps.put("Nom_prenoms",Nom_prenomsb);
        maps.put("Sexe",Sexeb);
        maps.put("Classe_tenue",Classe_tenueb);
        maps.put("Classe_select",Classe_selectb);
        maps.put("Annee_scolaire",Annee_scolaireb);
        maps.put("Contact",Contactb);
        maps.put("Email",Emailb);
        maps.put("Iep",Iepb);
        maps.put("Dren",Drenb);
        maps.put("Ecole",Ecoleb);
        maps.put("Code_ecole",Code_ecoleb);
        maps.put("PS",PSb);
        maps.put("MS",MSb);
        maps.put("GS",GSb);
        maps.put("CP1",CP1b);
        maps.put("CP2",CP2b);
        maps.put("CE1",CE1b);
        maps.put("CE2",CE2b);
        maps.put("CM1",CM1b);
        maps.put("CM2",CM2b);
        maps.put("VER",VERb);




        maps.put("Date_inscription",Date_inscriptionb);
        maps.put("Date_recente",Date_recenteb);
        maps.put("Imei_telephone",Imei_telephoneb);
        maps.put("Lien_stock_photo",Lien_stock_photob);
        maps.put("Lien_tele_photo",Lien_tele_photob);
        maps.put("Date_naissance",Date_naissanceb);
        maps.put("Code",Codeb);
        maps.put("Eva_select",Eva_selectb);
        maps.put("Sup6",Sup6b);
        maps.put("Sup7",Sup7b);
        maps.put("Sup8",Sup8b);
        maps.put("Sup9",Sup9b);
        maps.put("Sup10",Sup10b);

        maps.put("Sup11",Sup11b);
        maps.put("Sup12",Sup12b);
        maps.put("Sup13",Sup13b);
        maps.put("Sup14",Sup14b);


        // The record key is Contactb. None of the nine editable rows changes Contact, so every
        // sync from this screen targets the same node.
        RootRef.child(pClax_pro_users22).child(Contactb).updateChildren(maps)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()){
                            // The new sync stamp is taken after the write succeeds, so it is never
                            // earlier than the last change stamp. If both fall in the same minute,
                            // compareStamps returns 0 and Verifier_synchro shows ic_check2.
                            Date_synchro = Date_modif();
                            baseProUser.Mod_Synchro(1,Date_synchro);
                            sono.playHitSound();
                            hideProgressBar();

                            Verifier_synchro();
                        }else {
                            sono.playOverSound();
                            hideProgressBar();
                            Toast.makeText(Parametre_user.this,"Echec", Toast.LENGTH_LONG).show();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        hideProgressBar();
                        sono.playOverSound();
                        Toast.makeText(Parametre_user.this,"Problème de réseaux", Toast.LENGTH_LONG).show();
                    }
                });
    }
    /**
     * Photo sync. It uploads the cropped image at imageUri to Storage under nom_photo, fetches its
     * download URL, then writes the same map as Mise_a_jour, except that Lien_stock_photo holds
     * that URL instead of the device path. nom_photo is set by enregPhotox, which always runs
     * right after imageUri is set. The spinner keeps whatever title it was last given.
     */
    public void Mise_a_jour_img(){
        Init_base_info();
        showProgressBar();
        String lienfs = nom_photo;
        final StorageReference ref = FirebaseStorage.getInstance().getReference().child(lienfs);
        // continueWithTask rethrows an upload error, so a failed upload skips getDownloadUrl and
        // ends in the else branch below with "Echec de la Synchronisation".
        ref.putFile(imageUri).continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
            @Override
            public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                if (!task.isSuccessful()){
                    throw task.getException();
                }
                return ref.getDownloadUrl();
            }
        }).addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(@NonNull Task<Uri> task) {
                if (task.isSuccessful()){
                    Uri urlphoto = task.getResult();
                    // Only the map sent to Firebase gets the URL. Nothing in this chain writes it
                    // into the local Lien_stok_photo entry, which keeps the device path saved by
                    // enregPhotox.
                    Lien_stock_photob = urlphoto.toString();
                    HashMap<String, Object> maps = new HashMap<>();

                    maps.put("Id_user",Id_userb);
                    maps.put("Nom_prenoms",Nom_prenomsb);
                    maps.put("Sexe",Sexeb);
                    maps.put("Classe_tenue",Classe_tenueb);
                    maps.put("Classe_select",Classe_selectb);
                    maps.put("Annee_scolaire",Annee_scolaireb);
                    maps.put("Contact",Contactb);
                    maps.put("Email",Emailb);
                    maps.put("Iep",Iepb);
                    maps.put("Dren",Drenb);
                    maps.put("Ecole",Ecoleb);
                    maps.put("Code_ecole",Code_ecoleb);
                    maps.put("PS",PSb);
                    maps.put("MS",MSb);
                    maps.put("GS",GSb);
                    maps.put("CP1",CP1b);
                    maps.put("CP2",CP2b);
                    maps.put("CE1",CE1b);
                    maps.put("CE2",CE2b);
                    maps.put("CM1",CM1b);
                    maps.put("CM2",CM2b);
                    maps.put("VER",VERb);

                    maps.put("Date_inscription",Date_inscriptionb);
                    maps.put("Date_recente",Date_recenteb);
                    maps.put("Imei_telephone",Imei_telephoneb);
                    maps.put("Lien_stock_photo",Lien_stock_photob);
                    maps.put("Lien_tele_photo",Lien_tele_photob);
                    maps.put("Date_naissance",Date_naissanceb);
                    maps.put("Code",Codeb);
                    maps.put("Eva_select",Eva_selectb);
                    maps.put("Sup6",Sup6b);
                    maps.put("Sup7",Sup7b);
                    maps.put("Sup8",Sup8b);
                    maps.put("Sup9",Sup9b);
                    maps.put("Sup10",Sup10b);

                    maps.put("Sup11",Sup11b);
                    maps.put("Sup12",Sup12b);
                    maps.put("Sup13",Sup13b);
                    maps.put("Sup14",Sup14b);


                    RootRef.child(pClax_pro_users22).child(Contactb).updateChildren(maps)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (task.isSuccessful()){
                                        Date_synchro = Date_modif();
                                        baseProUser.Mod_Synchro(1,Date_synchro);
                                        baseProUser.Mod_Lien_tele(1,Lien_tele_photob);
                                        sono.playHitSound();
                                        hideProgressBar();

                                        Verifier_synchro();
                                    }else {
                                        sono.playOverSound();
                                        hideProgressBar();
                                        Toast.makeText(Parametre_user.this,"Echec", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    hideProgressBar();
                                    sono.playOverSound();
                                    Toast.makeText(Parametre_user.this,"Problème de réseaux", Toast.LENGTH_LONG).show();
                                }
                            });

                }else {
                    Toast.makeText(Parametre_user.this,"Echec de la Synchronisation", Toast.LENGTH_LONG).show();
                    hideProgressBar();
                }
            }
        });

    }
    /**
     * Opens a full-screen editor for one row. num_n from 1 to 9 picks the title and the starting
     * text, which come from this activity's fields and not from the store. Any other value gives
     * an empty title and an empty box. The local nom_prenomx shadows the field, which is why case
     * 1 reads this.nom_prenomx explicitly.
     */
    public void Dial_eva_select(int num_n){
        String titre = "",nom_prenomx = "";

        if (num_n == 1){
            nom_prenomx = this.nom_prenomx;
            titre = "Nom et Prénoms";
        }else if (num_n == 2){
            nom_prenomx = this.Sexe;
            titre = "Sexe";
        }else if (num_n == 3){
            nom_prenomx = this.Dren;
            titre = "Dren";
        }else if (num_n == 4){
            nom_prenomx = this.Iep;
            titre = "Iep";
        }else if (num_n == 5){
            nom_prenomx = this.Ecole;
            titre = "Ecole";
        }else if (num_n == 6){
            nom_prenomx = this.Code_ecole;
            titre = "Code Ecole";
        }else if (num_n == 7){
            nom_prenomx = this.Email;
            titre = "Email";
        }else if (num_n == 8){
            nom_prenomx = this.Eva_select;
            titre = "Evaluation selectionnée";
        }else if (num_n == 9){
            nom_prenomx = this.Eva_date_select;
            titre = "Date évaluation selectionnée";
        }

        dialog = new Dialog(Parametre_user.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_mod1);

        TextView btn_annuler,btn_sauvegarder,disc_pseudo;
        EditText edit_nom_prenom_dia;

        btn_annuler = dialog.findViewById(R.id.btn_annuler_1);
        btn_sauvegarder = dialog.findViewById(R.id.btn_sauvegarder_1);
        edit_nom_prenom_dia = dialog.findViewById(R.id.edit_nom_prenom_dia);
        disc_pseudo = dialog.findViewById(R.id.disc_pseudo);

        disc_pseudo.setText(titre);
        edit_nom_prenom_dia.setText("" + nom_prenomx);
        // An empty entry is ignored and the dialog stays open. The user must cancel or type
        // something before it closes.
        btn_sauvegarder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String contenu = edit_nom_prenom_dia.getText().toString();
                if (!contenu.equals("")){
                    Sauve(num_n,contenu,dialog);
                }
            }
        });
        btn_annuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The dialog uses a fullscreen theme and a transparent window background, so only the
        // dialog_mod1 layout is drawn on top of the activity.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }
    /**
     * Saves one edited value. It sets the field, the on-screen text and the matching store entry
     * for num_n. Then it closes the dialog and stamps Date_recente with the current Date_modif. A
     * stored sync stamp is always earlier than this new change stamp, or in the same minute, so
     * the icon then shows ic_check4 or ic_check2. If no sync was ever stored, it shows ic_check3.
     */
    private void Sauve(int num_n, String contenu, Dialog dialog) {
        if (num_n ==1){
            this.nom_prenomx = contenu;
            ges_nomprenoms.setText(nom_prenomx);
            baseProUser.Mod_Nom_prenoms(1,nom_prenomx);
        }else if (num_n ==2){
            this.Sexe = contenu;
            ges_sexe.setText(Sexe);
            baseProUser.Mod_Sexe(1,Sexe);
        }else if (num_n ==3){
            this.Dren = contenu;
            ges_dren.setText(Dren);
            baseProUser.Mod_Dren(1,Dren);
        }else if (num_n ==4){
            this.Iep = contenu;
            ges_iep.setText(Iep);
            baseProUser.Mod_Iep(1,Iep);
        }else if (num_n ==5){
            this.Ecole = contenu;
            ges_ecole.setText(Ecole);
            baseProUser.Mod_Ecole(1,Ecole);
        }else if (num_n ==6){
            this.Code_ecole = contenu;
            ges_code_ecole.setText(Code_ecole);
            baseProUser.Mod_Code_ecole(1,Code_ecole);
        }else if (num_n ==7){
            this.Email = contenu;
            ges_email.setText(Email);
            baseProUser.Mod_Email(1,Email);
        }else if (num_n ==8){
            this.Eva_select = contenu;
            ges_eva_select.setText(Eva_select + "");
            baseProUser.Mod_Eva_select(1,contenu);
        }else if (num_n ==9){
            this.Eva_date_select = contenu;
            ges_date_eva_select.setText(contenu);
            baseProUser.Mod_Eva_date_select(1,Eva_date_select);
        }

        dialog.dismiss();
        // The change stamp is written for every index, even when nothing else matched, so every
        // call marks the profile as changed.
        date_modification = Date_modif();
        baseProUser.Mod_Date_recente(1,date_modification);
        Toast.makeText(Parametre_user.this,"Succès!!!", Toast.LENGTH_LONG).show();

        Verifier_synchro();
    }


    /**
     * ACTION_PICK with an image MIME type lets the user choose one image. Its Uri comes back in
     * onActivityResult under REQUEST_CODE_GALLERY.
     */
    private void galXxx(){
        Intent galleryIntent = new Intent();
        galleryIntent.setAction(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY);
    }


    /**
     * Saves the cropped image currently shown in gest_photo as a JPEG in MyConstants.APP_DIR. It
     * must run after gest_photo.setImageURI, because it reads the bitmap back from the view's
     * drawable, which it casts to BitmapDrawable. On success it stores the new local path and
     * change date. On an I/O error it tells the user, takes the stored path back, and nothing in
     * BasePro_User changes.
     */
    private void enregPhotox() {
        Bitmap bitmap;
        long yourmilliseconds = System.currentTimeMillis();
        // The file name is the current epoch milliseconds followed by "Z.jpg". For example, 123456
        // ms gives "123456Z.jpg". The same name is later the Storage object name in
        // Mise_a_jour_img.
        String time_date = yourmilliseconds + "Z";
        nom_photo = time_date + ".jpg";

        lien_stok_photo = MyConstants.APP_DIR + "/" + nom_photo;
        bitmap = ((BitmapDrawable) gest_photo.getDrawable()).getBitmap();
        String nom = nom_photo;
        File dir = new File(MyConstants.APP_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File filext = new File(MyConstants.APP_DIR, nom);

        try {
            outputStreamx = new FileOutputStream(filext);
            // JPEG quality 50 trades image detail for a smaller file, both on the device and when
            // the file is uploaded later.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStreamx);
            outputStreamx.flush();
            outputStreamx.close();
            date_modification = Date_modif();
            baseProUser.Mod_Lien_stok_photo(1,lien_stok_photo);
            baseProUser.Mod_Date_recente(1,date_modification);
            Toast.makeText(Parametre_user.this,"Photo modifiée!!!", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i("IKLM1", "" + e);
            // Reloading the stored path undoes the new name given above, so the field and the
            // store agree again after a failed write.
            lien_stok_photo = baseProUser.Lien_stok_photo();
            Toast.makeText(Parametre_user.this,"Echec", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("IKLM2", "" + e);
            lien_stok_photo = baseProUser.Lien_stok_photo();
            Toast.makeText(Parametre_user.this,"Echec", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Marks the profile as synced by writing the current stamp as the sync date, without
     * contacting any server. Unlike the two sync methods, it does not refresh the status icon.
     */
    public void Synchronisexx(){
        Date_synchro = Date_modif();

        baseProUser.Mod_Synchro(1,Date_synchro);
        Toast.makeText(Parametre_user.this,"Synchronisées !!!", Toast.LENGTH_LONG).show();
    }
    /**
     * Shows one of four sync states. ic_check1 means no local change date was ever stored
     * ("vide"). ic_check3 means there are changes but no sync has ever run. ic_check4 means the
     * last change is later than the last sync. ic_check2 covers every other case. The two
     * Date_modif strings are compared as dates, to the minute, through Gestionnaire.compareStamps.
     */
    public void Verifier_synchro(){
        if (!date_modification.equals("vide")){
            if(!Date_synchro.equals("vide")){
                if (Gestionnaire.compareStamps(date_modification, Date_synchro) > 0){
                    inf_synchro.setImageResource(R.drawable.ic_check4);
                }else {
                    inf_synchro.setImageResource(R.drawable.ic_check2);
                }
            }else {
                inf_synchro.setImageResource(R.drawable.ic_check3);
            }
        }else {
            inf_synchro.setImageResource(R.drawable.ic_check1);
        }
    }
    /**
     * Timestamp used for both change and sync dates: two-digit month, day, four-digit year, then
     * 24-hour hour and minute, then an AM/PM marker. No Locale is passed, so the device default
     * locale formats the marker. Verifier_synchro parses these strings, so both sides must keep
     * this pattern.
     */
    public String Date_modif(){
        // SimpleDateFormat uses the device's default time zone here, because Calendar.getInstance
        // and the formatter are both created without one.
        String format = "";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
        format = df.format(c.getTime());
        return format;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_user, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The sync item chooses the photo path whenever an image has been cropped in this activity.
     * imageUri is never cleared here, so later syncs in the same session upload the photo again.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the synchro_user item is handled. Every item still goes on to the superclass, which
        // handles the rest.
        int item_id = item.getItemId();
        if (item_id == R.id.synchro_user){
            if (imageUri != null){
                Mise_a_jour_img();
            }else {
                Mise_a_jour();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Under the gallery request code, a grant opens the same image picker as galXxx and a refusal
     * shows a toast; the early return skips the superclass call. Request code 1 only reports the
     * result in a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == REQUEST_CODE_GALLERY) {

            // An empty grantResults array, which Android can return when the request is
            // interrupted, counts as a refusal.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent galleryIntent = new Intent();
                galleryIntent.setAction(Intent.ACTION_PICK);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY);

            } else {

                Toast.makeText(this, "Accès réfusé", Toast.LENGTH_SHORT).show();
            }return;
        }
        if (requestCode == 1) {

            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Permission accordée", Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(this, "Permission refusée", Toast.LENGTH_LONG).show();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Chains two results. The gallery pick sends its image to the crop screen, and the crop result
     * then sets imageUri, shows the image in both avatars and saves it with enregPhotox. The null
     * data check skips a cancelled pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GALLERY && data != null) {
            // imageUri is set only by a successful crop, to the cropped file's Uri.
            CropImage.activity(data.getData())
                    .setAspectRatio(1, 1)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setMultiTouchEnabled(true)
                    .start(Parametre_user.this);
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && data != null) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                imageUri = result.getUri();
                // Both avatars must be loaded before enregPhotox, which reads the bitmap back from
                // gest_photo.
                conv_photo.setImageURI(imageUri);
                gest_photo.setImageURI(imageUri);
                enregPhotox();

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // The crop error is read but not shown. The user only sees a generic failure
                // toast.
                result.getError();
                Toast.makeText(Parametre_user.this,"Echec", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Back only closes this screen, like the toolbar's return icon.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Both helpers act on the single progressDialog built in onCreate. Every sync callback calls
     * hide, on success and on failure.
     */
    private void hideProgressBar(){
        progressDialog.dismiss();
    }
    private void showProgressBar(){
        progressDialog.show();
    }
}
