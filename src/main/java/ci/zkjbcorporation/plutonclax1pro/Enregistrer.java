/*
 * Registers a new user or signs in a known one from a name and a phone contact, then saves the
 * data locally and opens the home screen. At start it makes a numeric identifier and a four-digit
 * code from it. On submit it reads the record stored under the contact in Firebase Realtime
 * Database and signs in anonymously with Firebase Auth. It then copies the found record, or writes
 * a new one first. The "oui"/"non" string carried through signIn, signInAnonymously, updateUI and
 * Acceder_menu says whether a record was found. The fields hold the state shared by these
 * asynchronous callbacks.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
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
import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class Enregistrer extends AppCompatActivity {

    /**
     * The Play update flow reports its result back tagged with this request code.
     */
    private final int UPDATE_REQUEST_CODE = 1612;
    TextView b_aide_e,seconnecter_e,id_e,copyright_e,b_whatsapp;
    ImageView img_retour_e;
    Button btn_enreg_val;
    CircleImageView img_user_e;
    EditText edit_cont_e,edit_nompr;
    TelephonyManager telephonyManager;
    private FirebaseAuth mAuth;
    DatabaseReference myRef,myRef_v,RootRef;
    /**
     * Mirrors the children of one user record in the database. signIn fills these from a snapshot,
     * and Acceder_menu passes them in this order to Enregistre_notexx. The class flags start as
     * "oui" and Sup9 is forced to "oui" before saving.
     */
    String Id_user="",Nom_prenoms="",Sexe="",Classe_tenue="",Classe_select="",Annee_scolaire="",Contact="",Email="",Iep=""
            ,Dren="",Ecole="",Code_ecole="",PS="oui",MS="oui",GS="oui",CP1="oui",CP2="oui",CE1="oui",CE2="oui",CM1="oui",CM2="oui",VER="oui"
            ,Date_inscription="",Date_recente="",Imei_telephone="",Lien_stock_photo="",Lien_tele_photo="",Date_naissance="",Code=""
            ,Eva_select="",Sup6="",Sup7="",Sup8="",Sup9="",Sup10="",Sup11="",Sup12="",Sup13="",Sup14="";
    /**
     * Placeholder values until genere_id, validateForm or signIn overwrite them. Identifiant and
     * Codex are always replaced in onCreate.
     */
    String Contactx="00000000",Codex="0000",Nomprx="XXXXXXXXX",Identifiant="0000000000",ID_phone="0000000000",date_enligne="21/08/2020",heure_enligne="14:48";
    String date_derniere,date_inscription,annee_scolaire_in="2023-2024",pClax_pro_students22="pClax_pro_students24",pClax_pro_users22="pClax_pro_users24";
    ProgressDialog progressDialog;
    private FirebaseInstanceId firebaseInstanceId;
    FirebaseDatabase database;
    BasePro_User baseProUser;
    BasePro_para_eva1 baseProParaEva1;
    sonorisation sono;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enregistrer);

        mise_a_jour_playstore();

        baseProUser = new BasePro_User(this);
        baseProParaEva1 = new BasePro_para_eva1(this);
        sono=new sonorisation(this);

        img_retour_e=findViewById(R.id.img_retour_e);
        btn_enreg_val=findViewById(R.id.btn_enreg_val);

        seconnecter_e=findViewById(R.id.seconnecter_e);
        b_aide_e=findViewById(R.id.b_aide_e);
        edit_nompr=findViewById(R.id.edit_nompr);
        edit_cont_e=findViewById(R.id.edit_cont_e);
        id_e=findViewById(R.id.id_e);
        img_user_e=findViewById(R.id.img_user_e);
        copyright_e=findViewById(R.id.copyright_e);
        b_whatsapp=findViewById(R.id.b_whatsapp);
        // substring(5,9) of "2023-2024" gives "2024", so the value must keep the nine-character
        // "YYYY-YYYY" form or this throws.
        copyright_e.setText("© Copyright "+annee_scolaire_in.substring(5,9));

        // Must come after id_e is looked up, because genere_id writes the generated ID into that
        // view.
        genere_id();

        firebaseInstanceId=FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();
        // One dialog is reused by showProgressBar and hideProgressBar across the lookup, the
        // sign-in and the write.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgress(0);

        img_retour_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Acceder_ret();

            }
        });

        btn_enreg_val.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                signIn();

            }
        });

        b_aide_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Appel adds the +225 prefix itself, so only the local number is passed.
                Appel("0100000000");

            }
        });

        b_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                acceder_10_whatsappin();

            }
        });

    }

    /**
     * Prefers the standard WhatsApp package and falls back to the business one; if neither is
     * installed, it only shows a toast. The prefilled message includes the current Identifiant.
     */
    public void acceder_10_whatsappin() {

        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        boolean isWhatsappInstalled_b = whatsappInstalledOrNot("com.whatsapp.w4b");

        String text_message = "Salut... Je suis intéressé(e) par l'application *Pluton Clax 1 Pro*. Comment payer les 2000 FCFA pour passer à la version Premium ?. L'Identifiant de mon application est *ID:" + Identifiant + "* .  Merci";

        if (isWhatsappInstalled) {

            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=+2250100000000&text=" + text_message);
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(uri);
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);

        } else if (isWhatsappInstalled_b) {

            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=+2250100000000&text=" + text_message);
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(uri);
            sendIntent.setPackage("com.whatsapp.w4b");
            startActivity(sendIntent);

        } else {

            Toast.makeText(getApplicationContext(), "Installez Whatsapp B", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Treats a successful package lookup as installed; NameNotFoundException means the package is
     * absent.
     */
    public boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Asks Google Play for update info asynchronously. Only when an update is available and the
     * IMMEDIATE type is allowed does it start the full-screen blocking flow. A send failure is
     * only logged.
     */
    public void mise_a_jour_playstore(){

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, Enregistrer.this, UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    Log.d("TAG","MISE A JOUR GOOGLE "+e.getMessage());
                }
            }

        });
    }

    /**
     * Plays a click, then opens the dialer rather than placing the call. "vide" is the placeholder
     * used for empty fields elsewhere, so it shows "Aucun contact" instead of dialing.
     */
    private void Appel(String numero_adh) {

        sono.playClickSound();

        if (!numero_adh.equals("vide")) {
            Uri numero = Uri.parse("tel:+225" + numero_adh);
            Intent i = new Intent(Intent.ACTION_DIAL, numero);
            startActivity(i);
        } else {
            Toast.makeText(Enregistrer.this, "Aucun contact", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * finish() removes this screen, so going back from MainActivity does not return here.
     */
    private void Acceder_ret(){

        sono.playClickSound();

        Intent intent=new Intent(Enregistrer.this,MainActivity.class);
        startActivity(intent);
        finish();

    }

    private void Acceder_con(){

        Intent intent=new Intent(Enregistrer.this,Connecter.class);
        startActivity(intent);
        finish();

    }

    /**
     * First runs validateForm again, which also reloads Contactx, Nomprx and both dates from the
     * form and the clock. With "oui" it saves the full server record locally. Otherwise it saves
     * the short record made of the generated ID, code, name, contact, phone ID and dates. If the
     * form is now invalid, nothing is saved and the screen stays.
     */
    private void Acceder_menu(String numero_adh){

        if (!validateForm()) {
            return;
        }

        if(numero_adh.equals("oui")){

            Sup9="oui";

            baseProUser.Enregistre_notexx(Id_user, Nom_prenoms, Sexe, Classe_tenue, Classe_select, Annee_scolaire
                    , Contact,Email,Iep,Dren,Ecole , Code_ecole , PS, MS, GS, CP1, CP2, CE1, CE2, CM1, CM2, VER
                    ,Date_inscription,Date_recente , Imei_telephone, Lien_stock_photo, Lien_tele_photo , Date_naissance
                    ,Code, Eva_select , Sup6, Sup7 , Sup8 , Sup9 , Sup10 , Sup11 , Sup12 , Sup13 , Sup14);

        }else{

            baseProUser.Enregistre_notex(Identifiant,Codex,Nomprx,Contactx,ID_phone,date_inscription,date_derniere);

        }

        // These evaluation-parameter writes run on both paths, after the user record is saved and
        // before the home screen opens.
        baseProParaEva1.Enregistre_PS_eva1();
        baseProParaEva1.Enregistre_MS_evax();
        baseProParaEva1.Enregistre_GS_evax();
        baseProParaEva1.Enregistre_CP1_eva1();
        baseProParaEva1.Enregistre_CP1_evax();
        baseProParaEva1.Enregistre_CP2_evax();
        baseProParaEva1.Enregistre_CE1_evax();
        baseProParaEva1.Enregistre_CE2_evax();
        baseProParaEva1.Enregistre_CM1_evax();
        baseProParaEva1.Enregistre_CM2_evax();

        sono.playHitSound();

        Intent intent = new Intent(Enregistrer.this, Accueil_p.class);
        startActivity(intent);
        finish();

    }

    /**
     * Replaces the default back behaviour with the same move to MainActivity as the back arrow,
     * without calling super.
     */
    public void onBackPressed() {

        Acceder_ret();

    }

    /**
     * Gives local time such as "08/21/2020 14:48 PM"; HH is a 24-hour hour even though the am/pm
     * marker follows.
     */
    public String Date_modif() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
        return s.format(c.getTime());
    }

    /**
     * Builds the ten-digit user ID from the current time, shows it on screen, and derives Codex
     * from it.
     */
    private void genere_id() {
        /* création id unique */
        String pmAThUser="0000000000";
        DecimalFormat mDecFormat = new DecimalFormat(pmAThUser);
        // The cast keeps only the low 32 bits of the milliseconds, and adding 1000000000 may wrap
        // past the int range. A negative result has its sign flipped. Example: a truncated
        // 123456789 becomes 1123456789.
        int mUniqueId = (int) System.currentTimeMillis() + 1000000000;
        if (mUniqueId < 0) mUniqueId = -mUniqueId;
        // The pattern pads to at least ten digits, so 5 becomes "0000000005" and 1123456789 stays
        // as it is.
        Identifiant = mDecFormat.format(mUniqueId);
        id_e.setText("ID: "+Identifiant);
        calulCode(Identifiant);
    }

    /**
     * Remainder modulo 2248 is in 0..2247, and adding 2248 gives 2248..4495, so the code always
     * has four digits. Example: 1123456789 % 2248 = 805, giving "3053". Long.valueOf throws
     * NumberFormatException on non-numeric input.
     */
    public void calulCode(String idd) {
        long Identi = Long.valueOf(idd);
        long code_calcul=Identi%2248;
        long codage=2248+code_calcul;
        String pmCode="0000";
        DecimalFormat mDeccFormat = new DecimalFormat(pmCode);
        Codex = mDeccFormat.format(codage);
    }

    /**
     * Without READ_PHONE_STATE it only requests the permission with code 101 and returns, leaving
     * ID_phone unchanged. The ID is read only when the permission is already granted.
     */
    public void AccesPerID() {

        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 101);

            return;
        }

        //-----------------------------Lecture de l'IMEI-----------------------------------------
        ID_phone = telephonyManager.getDeviceId();

    }

    /**
     * Copies both inputs into Contactx and Nomprx and stamps both dates on every call, even when
     * it fails. It marks each empty field with an error. If both are empty, focus ends on the
     * contact field because its request comes last.
     */
    private boolean validateForm() {
        boolean valid = true;

        Contactx = edit_cont_e.getText().toString();
        Nomprx = edit_nompr.getText().toString();
        date_inscription=Date_modif();
        date_derniere=Date_modif();

        if (TextUtils.isEmpty(Nomprx)) {
            edit_nompr.setError("Champ vide");
            edit_nompr.requestFocus();
            valid = false;
        } else {
            edit_nompr.setError(null);
        }

        if (TextUtils.isEmpty(Contactx)) {
            edit_cont_e.setError("Champ vide");
            edit_cont_e.requestFocus();
            valid = false;
        } else {
            edit_cont_e.setError(null);
        }

        return valid;
    }

    //----------------------------------- Gestions des donnees -------------------------------------
    //------- Methode de connexion --------------------------------
    private void signIn() {

        // An invalid form stops here with a sound, before any dialog or network access.
        if (!validateForm()) {
            sono.playOverSound();
            return;
        }

        String numero_adh = edit_cont_e.getText().toString();

        showProgressBar();

        try {
            // The raw contact text becomes a child key. Firebase rejects paths containing
            // characters such as '.', '#', '$', '[' or ']' with DatabaseException, which is
            // handled here as "Echec".
            myRef = database.getReference(pClax_pro_users22).child(numero_adh);
        } catch (DatabaseException e) {
            sono.playOverSound();
            hideProgressBar();
            Toast.makeText(Enregistrer.this, "Echec", Toast.LENGTH_LONG).show();
            return;
        }
        // Reads the record once and does not keep listening for changes.
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {

                    String str_contact = dataSnapshot.child("Contact").getValue().toString();
                    String str_id_user = dataSnapshot.child("Id_user").getValue().toString();
                    dataSnapshot.child("Code").getValue().toString();
                    String str_imei = dataSnapshot.child("Imei_telephone").getValue().toString();
                    String str_nom = dataSnapshot.child("Nom_prenoms").getValue().toString();
                    String str_date_inscription = dataSnapshot.child("Date_inscription").getValue().toString();

                    Id_user=dataSnapshot.child("Id_user").getValue().toString();
                    Nom_prenoms=dataSnapshot.child("Nom_prenoms").getValue().toString();
                    Sexe=dataSnapshot.child("Sexe").getValue().toString();
                    Classe_tenue=dataSnapshot.child("Classe_tenue").getValue().toString();
                    Classe_select=dataSnapshot.child("Classe_select").getValue().toString();
                    Annee_scolaire=dataSnapshot.child("Annee_scolaire").getValue().toString();
                    Contact=dataSnapshot.child("Contact").getValue().toString();
                    Email=dataSnapshot.child("Email").getValue().toString();
                    Iep=dataSnapshot.child("Iep").getValue().toString();
                    Dren=dataSnapshot.child("Dren").getValue().toString();
                    Ecole=dataSnapshot.child("Ecole").getValue().toString();
                    Code_ecole=dataSnapshot.child("Code_ecole").getValue().toString();
                    PS=dataSnapshot.child("PS").getValue().toString();
                    MS=dataSnapshot.child("MS").getValue().toString();
                    GS=dataSnapshot.child("GS").getValue().toString();
                    CP1=dataSnapshot.child("CP1").getValue().toString();
                    CP2=dataSnapshot.child("CP2").getValue().toString();
                    CE1=dataSnapshot.child("CE1").getValue().toString();
                    CE2=dataSnapshot.child("CE2").getValue().toString();
                    CM1=dataSnapshot.child("CM1").getValue().toString();
                    CM2=dataSnapshot.child("CM2").getValue().toString();
                    VER=dataSnapshot.child("VER").getValue().toString();
                    Date_inscription=dataSnapshot.child("Date_inscription").getValue().toString();
                    Date_recente=dataSnapshot.child("Date_recente").getValue().toString();
                    Imei_telephone=dataSnapshot.child("Imei_telephone").getValue().toString();
                    Lien_stock_photo=dataSnapshot.child("Lien_stock_photo").getValue().toString();
                    Lien_tele_photo=dataSnapshot.child("Lien_tele_photo").getValue().toString();
                    Date_naissance=dataSnapshot.child("Date_naissance").getValue().toString();
                    Code=dataSnapshot.child("Code").getValue().toString();
                    Eva_select=dataSnapshot.child("Eva_select").getValue().toString();
                    Sup6=dataSnapshot.child("Sup6").getValue().toString();
                    Sup7=dataSnapshot.child("Sup7").getValue().toString();
                    Sup8=dataSnapshot.child("Sup8").getValue().toString();
                    Sup9=dataSnapshot.child("Sup9").getValue().toString();
                    Sup10=dataSnapshot.child("Sup10").getValue().toString();
                    Sup11=dataSnapshot.child("Sup11").getValue().toString();
                    Sup12=dataSnapshot.child("Sup12").getValue().toString();
                    Sup13=dataSnapshot.child("Sup13").getValue().toString();
                    Sup14=dataSnapshot.child("Sup14").getValue().toString();

                    // The stored Imei_telephone decides the outcome. Only a value equal to "zkjb"
                    // continues to sign-in with "oui"; any other value ends with "Smartphone
                    // inconnu".
                    ID_phone=str_imei;

                    // Copies identity and registration date from the server record into the fields
                    // used for the short record.
                    if(ID_phone.equals("zkjb")){
                        Identifiant=str_id_user;
                        Contactx=str_contact;
                        Nomprx=str_nom;
                        date_inscription=str_date_inscription;
                        date_derniere=Date_modif();
                        hideProgressBar();
                        signInAnonymously("oui");
                    }else{
                        hideProgressBar();
                        Toast.makeText(Enregistrer.this, "Smartphone inconnu", Toast.LENGTH_LONG).show();
                    }


                } else {
                    // No record exists under this contact, so sign in with "non", which leads to
                    // account creation. The dialog stays shown until updateUI hides it.
                    signInAnonymously("non");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                hideProgressBar();
                Toast.makeText(Enregistrer.this, "Problème de chargement", Toast.LENGTH_LONG).show();
            }

        });
    }

    //      -------- FAIRE DISPARAITRE LA BARRE DE CHARGEMENT ----------
    private void hideProgressBar(){
        progressDialog.dismiss();
    }

    //      -------- AFFICHER LA BARRE DE CHARGEMENT ----------
    private void showProgressBar(){
        progressDialog.show();
    }

    //------- Methode de connexion anonyme a la base firebase --------------------------------
    private void signInAnonymously(String numero_adh) {

        // The listener is tied to this activity, so Play services drops it if the activity stops
        // before sign-in completes.
        mAuth.signInAnonymously()
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();
                            updateUI(user, numero_adh);
                        } else {
                            updateUI(null, numero_adh);
                        }
                    }
                });

    }

    //---- Methode de reconnaissance si le compte a ete trouve ou non -------------------------------
    private void updateUI(FirebaseUser user, String doit_faire) {

        // A null user means anonymous sign-in failed, which ends with a toast. Otherwise "oui"
        // goes straight to the local save and anything else creates the account first.
        if (user != null) {

            hideProgressBar();

            if (doit_faire.equals("oui")) {

                Acceder_menu(doit_faire);

            } else {

                Creation_compte();

            }

        } else {
            hideProgressBar();
            Toast.makeText(Enregistrer.this, "Problème d'authentification...", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a full record in which most fields are "vide", every class flag is "oui" and Sup9 is
     * "oui". It carries the generated Identifiant and Codex, the typed name and the registration
     * date from validateForm, and is stored under the contact key.
     */
    public void Creation_compte(){

        showProgressBar();

        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("Id_user", Identifiant);
        objectHashMap.put("Nom_prenoms", Nomprx);
        objectHashMap.put("Sexe", "vide");
        objectHashMap.put("Classe_tenue", "vide");
        objectHashMap.put("Classe_select", "vide");
        objectHashMap.put("Annee_scolaire", annee_scolaire_in);
        objectHashMap.put("Contact", "vide");
        objectHashMap.put("Email", "vide");
        objectHashMap.put("Iep", "vide");
        objectHashMap.put("Dren", "vide");
        objectHashMap.put("Ecole", "vide");
        objectHashMap.put("Code_ecole", "vide");
        objectHashMap.put("PS", "oui");
        objectHashMap.put("MS", "oui");
        objectHashMap.put("GS", "oui");
        objectHashMap.put("CP1", "oui");
        objectHashMap.put("CP2", "oui");
        objectHashMap.put("CE1", "oui");
        objectHashMap.put("CE2", "oui");
        objectHashMap.put("CM1", "oui");
        objectHashMap.put("CM2", "oui");
        objectHashMap.put("VER", "oui");
        objectHashMap.put("Date_inscription", date_inscription);
        objectHashMap.put("Date_recente", "vide");
        objectHashMap.put("Imei_telephone", "vide");
        objectHashMap.put("Lien_stock_photo", "vide");
        objectHashMap.put("Lien_tele_photo", "vide");
        objectHashMap.put("Date_naissance", "vide");
        objectHashMap.put("Code", Codex);
        objectHashMap.put("Eva_select", "vide");
        objectHashMap.put("Sup6", "vide");
        objectHashMap.put("Sup7", "vide");
        objectHashMap.put("Sup8", "vide");
        objectHashMap.put("Sup9", "oui");
        objectHashMap.put("Sup10", "vide");
        objectHashMap.put("Sup11", "vide");
        objectHashMap.put("Sup12", "vide");
        objectHashMap.put("Sup13", "vide");
        objectHashMap.put("Sup14", "vide");

        // updateChildren writes only these keys and leaves any other children of the node intact.
        // On success, Acceder_menu("non") saves the short local record and opens the home screen.
        RootRef.child(pClax_pro_users22).child(Contactx).updateChildren(objectHashMap)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {

                            sono.playHitSound();

                            hideProgressBar();

                            Acceder_menu("non");

                        } else {

                            sono.playOverSound();

                            hideProgressBar();

                            Toast.makeText(Enregistrer.this, "Echec", Toast.LENGTH_LONG).show();

                        }

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                        hideProgressBar();

                        Toast.makeText(Enregistrer.this, "Problème de réseaux", Toast.LENGTH_LONG).show();
                    }
                });

    }

}
