/*
 * Runs a login screen that checks a typed contact and code against values already kept in local
 * storage by BasePro_User, then opens Accueil_p. In onCreate it starts a Play in-app update check,
 * copies the stored profile into fields, shows the user photo, pre-fills the contact box and
 * attaches a realtime-database listener on "Update" that can raise an update dialog. When the
 * stored VER value is "oui" and Online is not "oui", a valid login first uploads the whole profile
 * as one map under the users node keyed by Contact. Only after that write succeeds does it mark
 * the user online and open Accueil_p. Without a network it shows a retry dialog instead of
 * writing.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

public class  Connecter extends AppCompatActivity {
    BasePro_eleve baseProEleve;
    BasePro_User baseProUser;
    Base_online base_online;
    ImageView img_retour;
    EditText edit_cont , edit_code ;
    Button btn_conecter_val;
    TextView b_aide_c , senregistrer_c , id_c , copyright_c , c_whatsapp;
    CircleImageView img_user_c;
    ProgressDialog progressDialog;
    /**
     * Contactx and Codex are overwritten with the typed text by validateForm before they are
     * compared, so these initial values are never checked.
     */
    String Contactx="00000000",Codex="0000",Nomprx="XXXXXXXXX";
    private Dialog dialog;
    DatabaseReference RootRef;  FirebaseDatabase database;  DatabaseReference myRef , myRef_v;
    /**
     * Copy of the stored VER value. "oui" sends Acceder_menu through the online check and the
     * account upload, while any other value goes straight to Accueil_p.
     */
    String verrouille;
    sonorisation sono;  String lien_stock_photo;
    /**
     * Read once in onCreate. validateForm compares the typed text against contactIDx and codeIDx,
     * so a change to local storage made elsewhere is not seen until this activity is created
     * again.
     */
    String contactIDx , userIDx , codeIDx;


    //INFORMATIONS Deb
    String online="" , Id_user="" , Nom_prenoms="" , Sexe="" , Classe_tenue="" , Classe_select="" , Annee_scolaire="" , Contact="" , Email="" , Iep="" , Dren="" , Ecole="" , Code_ecole="";
    /**
     * These strings hold the stored profile read in onCreate. Creation_compte sends them unchanged
     * as the values of the upload map, one key per field.
     */
    String PS="" , MS="" , GS="" , CP1="" , CP2="" , CE1="" , CE2="" , CM1="" , CM2="";
    String VER="" , Date_inscription="" , Date_recente="" , Imei_telephone="" , Lien_stock_photo="" , Lien_tele_photo="" , Date_naissance="" , Code="";
    String Eva_select="" , Sup6="" , Sup7="" , Sup8="" , Sup9="" , Sup10 ="" , Sup11 ="" ;
    String Sup12 ="" , Sup13 ="" , Sup14 ="";

    //INFO FiRebase
    private FirebaseAuth mAuth;   private FirebaseInstanceId firebaseInstanceId ;
    // FIN FIREBASE
    //INFO EFFECTRIF
    int Effect_PS,Effect_MS,Effect_GS,Effect_CP1,Effect_CP2,Effect_CE1,Effect_CE2,Effect_CM1,Effect_CM2;
    String ID_phone="0000000000";
    //INFO EFFECTRIF
    //INFORMATIONS FIN


    String Identifiant="0000000000";
    //CONST PCLAX_PURO


    String annee_scolaire_in="2023-2024";
    String pClax_pro_students22="pClax_pro_students24";
    /**
     * Top-level database node under which Creation_compte writes each account, one child per
     * Contact value.
     */
    String pClax_pro_users22="pClax_pro_users24";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connecter);

        //MISE A JOUR GOOGLE

        mise_a_jour_playstore();

        //MISE A JOUR GOOGLE

        baseProUser =new BasePro_User(Connecter.this);
        baseProEleve = new BasePro_eleve(this);
        base_online = new Base_online(this);
        sono = new sonorisation(Connecter.this);  //sonorisation

        // These are read before the views are bound. contactIDx pre-fills the contact box and,
        // together with codeIDx, is the reference the login form is checked against.
        contactIDx=baseProUser.Classe_contact();
        userIDx=baseProUser.ID_user();
        codeIDx=baseProUser.Code_IDx();
        // A stored "oui" means the account was already uploaded, so Acceder_menu skips the network
        // write on later logins.
        online=baseProUser.Online();

        // One count from the pupil store per class level, read once when the screen opens.
        Effect_PS =baseProEleve.Total_classe("PS");Effect_MS =baseProEleve.Total_classe("MS");Effect_GS =baseProEleve.Total_classe("GS");
        Effect_CP1 =baseProEleve.Total_classe("CP1");Effect_CP2 =baseProEleve.Total_classe("CP2");
        Effect_CE1 =baseProEleve.Total_classe("CE1");Effect_CE2 =baseProEleve.Total_classe("CE2");
        Effect_CM1 =baseProEleve.Total_classe("CM1");Effect_CM2 =baseProEleve.Total_classe("CM2");

        firebaseInstanceId = FirebaseInstanceId.getInstance();
        // RootRef is used by Creation_compte and database by UpDatePclax. Both must be set before
        // either of those runs, which is why this comes before the UpDatePclax call below.
        mAuth = FirebaseAuth.getInstance();  database = FirebaseDatabase.getInstance();    RootRef = FirebaseDatabase.getInstance().getReference();

        // A single spinner dialog is reused for every upload. Tapping outside cancels it on
        // screen, but the database write keeps running and its listeners still act on the result.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgress(0);

        img_retour=findViewById(R.id.img_retour);
        edit_cont=findViewById(R.id.edit_cont);
        edit_code=findViewById(R.id.edit_code);
        btn_conecter_val=findViewById(R.id.btn_conecter_val);
        b_aide_c=findViewById(R.id.b_aide_c);
        senregistrer_c=findViewById(R.id.senregistrer_c);
        id_c=findViewById(R.id.id_c);
        copyright_c=findViewById(R.id.copyright_c);
        img_user_c=findViewById(R.id.img_user_c);
        c_whatsapp=findViewById(R.id.c_whatsapp);

        id_c.setText("ID: "+userIDx);
        copyright_c.setText("© Copyright 2024");
        //image d'utilisateur
        lien_stock_photo=baseProUser.Lien_stok_photo();Lien_tele_photo=baseProUser.Lien_tele();


        // The stored path "vide" means no photo: nothing is loaded and the layout's own image
        // stays. Otherwise the local file is preferred, and the download link is used when that
        // file no longer exists.
        if (!lien_stock_photo.equals("vide")){
            File imgFile = new  File(lien_stock_photo);

            if (imgFile.exists()) {
                Glide.with(this).load(lien_stock_photo).into(img_user_c);

            }
            else {
                Glide.with(this).load(Lien_tele_photo).into(img_user_c);
            }
        }
        //fin image d'utilisateur


        Id_user=baseProUser.ID_user();
        Nom_prenoms=baseProUser.Nom_prenoms();
        Sexe=baseProUser.Sexe();
        Classe_tenue=baseProUser.Classe_tenue();
        Classe_select=baseProUser.Classe_select();
        Annee_scolaire=baseProUser.Annee_scolaire();
        Contact=baseProUser.Contact();
        Email=baseProUser.Email();
        Iep=baseProUser.Iep();
        Dren=baseProUser.Dren();
        Ecole=baseProUser.Ecole();
        Code_ecole=baseProUser.Code_ecole();
        PS=baseProUser.PS();
        MS=baseProUser.MS();
        GS=baseProUser.GS();
        CP1=baseProUser.CP1();
        CP2=baseProUser.CP2();
        CE1=baseProUser.CE1();
        CE2=baseProUser.CE2();
        CM1=baseProUser.CM1();
        CM2=baseProUser.CM2();
        VER=baseProUser.VER();
        Date_inscription=baseProUser.Date_inscription();
        Date_recente=baseProUser.Date_recente();
        Imei_telephone =baseProUser.VER();
        Lien_stock_photo=baseProUser.Lien_stok_photo();
        Lien_tele_photo=baseProUser.Lien_tele();
        Date_naissance=baseProUser.Date_naissance();
        Code=baseProUser.Code_IDx();  Eva_select=baseProUser.Eva_select();  Sup6= baseProUser.VER();
        Sup7= baseProUser.VER();  Sup8= baseProUser.VER();  Sup9= baseProUser.VER();  Sup10 = baseProUser.VER();
        Sup11 = baseProUser.VER();  Sup12 = baseProUser.VER();  Sup13 = baseProUser.VER();  Sup14 = baseProUser.VER();



        // From here on, verrouille alone decides in Acceder_menu whether an upload can happen.
        verrouille=baseProUser.VER();

        // Needs database from above. The listener handle it stores is what onDestroy later
        // detaches.
        UpDatePclax();



        // Only the contact is pre-filled. The code must be typed on every login.
        edit_cont.setText(contactIDx);



        btn_conecter_val.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Acceder_menu();
            }
        });

        img_retour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Acceder_ret();
            }
        });

        b_aide_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_info();
            }
        });

        c_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceder_10_whatsappin();
            }
        });



    }

    /**
     * Opens a chat with a prefilled message. It prefers the consumer app, falls back to the
     * business app, and shows a toast when neither package is installed. For example, with only
     * com.whatsapp.w4b present, installed is false, installed2 is true, and the second branch
     * runs.
     */
    public void acceder_10_whatsappin(){
        boolean installed = whatsappInstalledOrNot("com.whatsapp");
        boolean installed2 = whatsappInstalledOrNot("com.whatsapp.w4b");


        // The message carries contactIDx, the stored contact, not whatever was typed into the
        // contact box.
        String message_w="Salut... Je suis intéressé(e) par l'application *Pluton Clax 1 Pro*. " +
                "Comment payer les 2000 FCFA pour passer à la version Premium ?. " +
                "Le Contact enrégistré dans mon application est *"+contactIDx+"* . " +
                " Merci";

        if (installed){
            //open whatsApp
            String part1 = message_w;
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + "+2250100000000"  + "&text=" + part1);

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(uri);
            // Pinning the package skips any app chooser. Because the check above found this
            // package installed, startActivity has an app to resolve to.
            i.setPackage("com.whatsapp");
            startActivity(i);


        }else if (installed2){
            //open whatsApp//w4b
            String part1 = message_w;
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + "+2250100000000"  + "&text=" + part1);

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(uri);
            i.setPackage("com.whatsapp.w4b");
            startActivity(i);

        }else {
            Toast.makeText(getApplicationContext(),"Installez Whatsapp B",Toast.LENGTH_SHORT).show();
        }




    }

    /**
     * The argument is a package name, such as the two passed above. getPackageInfo throws
     * NameNotFoundException when no package by that name is installed, and that case is returned
     * as false.
     */
    public boolean whatsappInstalledOrNot(String uri){
        PackageManager packageManager = getPackageManager();
        boolean app_installed = false;
        try{
            packageManager.getPackageInfo(uri,PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }




    /**
     * Request code that tags the result of the immediate-update flow started below.
     */
    private final int UPDATE_REQUEST_CODE = 1612;

    /**
     * Asks Play for update info asynchronously. The full-screen flow starts only when an update is
     * available and the immediate type is allowed for it. A flexible-only update, or a failed info
     * task, leaves the login screen usable with no message.
     */
    public void mise_a_jour_playstore() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(Connecter.this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,  Connecter.this, UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    Log.d("TAG","MISE A JOUR GOOGLE "+ e.getMessage());

                }
            }
        });
    }


    /**
     * Help dialog whose single button dials the support line through Appel. It is stored in the
     * shared dialog field, replacing any earlier reference held there.
     */
    private  void Dialog_info() {
        dialog = new Dialog(Connecter.this);
        dialog.setContentView(R.layout.dialog_aide);


        final TextView ps_descrip_d= dialog.findViewById(R.id.ps_descrip_aid);
        final  TextView ps_titre_d= dialog.findViewById(R.id.ps_titre_aid);
        final  TextView btn_conecter_a= dialog.findViewById(R.id.btn_conecter_ai);




        btn_conecter_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Appel("0100000000");
            }
        });




        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame. getWindow is available here because the content view is already set.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, without placing the call. The
     * local number gets the +225 prefix, so a ten-digit number N becomes tel:+225N. The "vide"
     * marker shows a toast instead.
     */
    private  void Appel(String Numerox) {
        sono.playClickSound();
        if (!Numerox.equals("vide")) {

            Uri uri = Uri.parse("tel:+225"+Numerox);
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
        }
        else {
            Toast.makeText(Connecter.this,"Aucun contact",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns to MainActivity and finishes, so this screen leaves the back stack. onBackPressed
     * also routes here, so the system back button behaves the same way.
     */
    private void Acceder_ret() {
        sono.playClickSound();
        startActivity(new Intent(Connecter.this,MainActivity.class));
        finish();

    }  private void Acceder_enrg() {
        startActivity(new Intent(Connecter.this,Enregistrer.class));
        finish();
    }


    /**
     * A failed form only plays a sound, because validateForm has already set the field errors.
     * Worked cases: verrouille "oui" with online "oui" opens Accueil_p directly. verrouille "oui"
     * with online not "oui" uploads when a network is up and shows the retry dialog when it is
     * not. Any other verrouille value opens Accueil_p directly.
     */
    private void Acceder_menu() {

        if(!validateForm()){

            sono.playOverSound();

        }
        else {

            if(verrouille.equals("oui")){

                if (online.equals("oui")){
                    startActivity(new Intent(Connecter.this,Accueil_p.class));
                    finish();
                }
                else {

                    if(internetx()==true) {

                        Creation_compte();
                    }
                    else {
                        sono.playOverSound();
                        Dialog_inter();
                    }


                }




            }
            else {

                startActivity(new Intent(Connecter.this, Accueil_p.class));
                finish();

            }



        }


    }

    //CREATION DE COMPTE

    public void Creation_compte(){
        // Shows the spinner, then sends all the profile fields in one updateChildren call under
        // the users node, keyed by Contact. updateChildren merges, so keys already stored under
        // that contact but absent from the map are kept.
        showProgressBar();

        //INFORMATIONS Deb
        HashMap<String, Object> map=new HashMap<>();
        // Each key becomes a child name in the stored record, so renaming a key changes the layout
        // of the record in the database.
        map.put("Id_user",Id_user);map.put("Nom_prenoms",Nom_prenoms);map.put("Sexe",Sexe);
        map.put("Classe_tenue",Classe_tenue);map.put("Classe_select",Classe_select);map.put("Annee_scolaire",Annee_scolaire);
        map.put("Contact",Contact);map.put("Email",Email);map.put("Iep",Iep);map.put("Dren",Dren);
        map.put("Ecole",Ecole);map.put("Code_ecole",Code_ecole);  map.put("PS",PS);
        map.put("MS",MS);map.put("GS",GS); map.put("CP1",CP1);map.put("CP2",CP2);
        map.put("CE1",CE1);map.put("CE2",CE2);  map.put("CM1",CM1);  map.put("CM2",CM2);
        map.put("VER",VER);map.put("Date_inscription",Date_inscription);
        map.put("Date_recente",Date_recente);
        map.put("Imei_telephone", Imei_telephone);
        map.put("Lien_stock_photo",Lien_stock_photo);  map.put("Lien_tele_photo",Lien_tele_photo);
        map.put("Date_naissance",Date_naissance);  map.put("Code",Code);
        map.put("Eva_select",Eva_select);  map.put("Sup6",Sup6);
        map.put("Sup7",Sup7);  map.put("Sup8",Sup8);
        map.put("Sup9",Sup9);  map.put("Sup10",Sup10);  map.put("Sup11",Sup11);
        map.put("Sup12",Sup12);  map.put("Sup13",Sup13);  map.put("Sup14",Sup14);
        //INFORMATIONS FIN




        RootRef.child(pClax_pro_users22).child(Contact).updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // On success, Online is set to "oui" locally so later logins skip the upload, and
                // then Accueil_p opens and this screen finishes. On failure the spinner closes, a
                // toast is shown and the user stays on this screen to retry.
                if(task.isSuccessful()) {

                    //Base des Users
                    baseProUser.Mod_Online(1,"oui");

                    sono.playHitSound();
                    hideProgressBar();


                    Intent intent=new Intent(Connecter.this, Accueil_p.class);
                    startActivity(intent);

                    finish();

                }
                else {
                    sono.playOverSound();
                    hideProgressBar();

                    Toast.makeText(Connecter.this,"Echec",Toast.LENGTH_LONG).show();

                }


            }

        }).addOnFailureListener(new OnFailureListener() {
            // Registered alongside the completion listener. On a failed write both run, each
            // dismissing the spinner and each showing its own toast.
            @Override
            public void onFailure(@NonNull Exception e) {
                hideProgressBar();

                Toast.makeText(Connecter.this,"Problème de réseaux", Toast.LENGTH_LONG).show();

            }
        })
        ;
    }

    public void Remplir_champ(){
        edit_cont.setText(contactIDx);
        edit_code.setText(codeIDx);
    }

    /**
     * Back goes to MainActivity through Acceder_ret instead of just closing this activity.
     */
    @Override
    public void onBackPressed() {

        Acceder_ret();

    }

    @Override
    protected void onDestroy() {
        // Detaches the update listener so later changes to "Update" no longer reach this activity.
        // The null checks cover an onCreate that stopped before UpDatePclax ran.
        if (myRef != null && updateListener != null) {
            myRef.removeEventListener(updateListener);
        }
        super.onDestroy();
    }

    /**
     * All four checks run without stopping early, so every field gets its message, and each
     * failure takes focus, so the last failing field ends up focused. A later check can overwrite
     * an earlier message: if the stored contact is empty and the box is empty, "Champ vide" is
     * set, then the match branch clears it with setError(null), yet valid stays false.
     */
    private boolean validateForm() {
        boolean valid=true;

        Contactx=edit_cont.getText().toString();
        Codex=edit_code.getText().toString();

        if (TextUtils.isEmpty(Contactx)) {
            edit_cont.setError("Champ vide");
            edit_cont.requestFocus();
            valid = false;
        }
        else {
            edit_cont.setError(null);
        }

        if (TextUtils.isEmpty(Codex)) {
            edit_code.setError("Champ vide");
            edit_code.requestFocus();
            valid = false;
        }
        else {
            edit_code.setError(null);
        }



        // Login succeeds only when both typed values equal the ones read from local storage in
        // onCreate; the database is not consulted.
        if (!contactIDx.equals(Contactx)) {
            edit_cont.setError("Mauvais contact");
            edit_cont.requestFocus();
            valid = false;
        }
        else {
            edit_cont.setError(null);
        }

        if (!codeIDx.equals(Codex)) {
            edit_code.setError("Mauvais code");
            edit_code.requestFocus();
            valid = false;
        }
        else {
            edit_code.setError(null);
        }


        return valid;
    }

    private void hideProgressBar() {
        progressDialog.dismiss();
    }

    private void showProgressBar() {
        progressDialog.show();
    }
    private boolean internetx(){
        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean connected = false;

        // Only the mobile and Wi-Fi networks are checked. Either one in the CONNECTED state counts
        // as online.
        NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)){
            connected = true;


        }
        return connected;
    }
    /**
     * Uses the same view ids as the help dialog but with the no-network layout. dialog_i captures
     * this instance because the shared dialog field may be replaced before the button is tapped.
     */
    private  void Dialog_inter() {
        dialog = new Dialog(Connecter.this);
        dialog.setContentView(R.layout.dialog_aide_int);
        final Dialog dialog_i = dialog;


        final TextView ps_descrip_d= dialog.findViewById(R.id.ps_descrip_aid);
        final  TextView ps_titre_d= dialog.findViewById(R.id.ps_titre_aid);
        final  TextView btn_conecter_a= dialog.findViewById(R.id.btn_conecter_ai);




        btn_conecter_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the no-network dialog. This dialog is dismissed first, and a failed
                // retry opens a new one.
                dialog_i.dismiss();
                if(internetx()==true){

                    Creation_compte();

                }
                else {

                    // The new dialog is built inside the click handler, so repeated failed retries
                    // do not deepen the call stack.
                    Dialog_inter();
                    sono.playOverSound();
                }
            }
        });




        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

    }


    //MISE A JOUR PCLAX

    private ValueEventListener updateListener;

    /**
     * Reads the "Update" node, which holds the children titre, informations and divers.
     */
    public void UpDatePclax(){

        myRef = database.getReference("Update");

        // This listener stays attached until the activity is destroyed. Every later change to
        // "Update" runs this again and can open another dialog.
        updateListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {


                // The three children are read as strings only when the node exists at all.
                if (snapshot.exists()) {

                    String titre= snapshot.child("titre").getValue().toString();   String informations= snapshot.child("informations").getValue().toString();    String divers= snapshot.child("divers").getValue().toString();

                    // divers holds a version label. Any value other than the one fixed here shows
                    // the dialog, whether the label is older or newer.
                    if (!divers.equals("Version 11.0")) {
                        Dialog_update(titre, informations, divers);
                    }

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }
    //FIN MISE A JOUR PCLAX

    private  void Dialog_update(String titre,String informations,String vdivers) {
        // Any exception while building or showing the dialog is caught and ignored, so no dialog
        // appears and the screen keeps working.
        try {
            sono.playHitSound();
            dialog = new Dialog(Connecter.this);
            dialog.setContentView(R.layout.dialog_update);


            final TextView ps_descrip_d = dialog.findViewById(R.id.ps_descrip_aid);
            final TextView ps_titre_d = dialog.findViewById(R.id.ps_titre_aid);
            final TextView btn_conecter_a = dialog.findViewById(R.id.btn_conecter_ai);

            ps_descrip_d.setText(informations);
            ps_titre_d.setText(titre);


            // The button opens the store listing but does not dismiss the dialog, so it is still
            // showing when the user comes back.
            btn_conecter_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlayStore();
                }
            });


            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();
        }catch (Exception e){

        }
    }

    /**
     * Tries the market: scheme first. When no app handles it, ActivityNotFoundException leads to
     * the web listing for the same package id.
     */
    public  void PlayStore(){

        sono.playClickSound();


        final String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }


}
