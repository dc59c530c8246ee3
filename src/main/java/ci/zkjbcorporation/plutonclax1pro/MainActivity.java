/*
 * Entry screen of the app. On API 23 and up it checks the two storage permissions and either
 * creates the app folders named in MyConstants or asks for the permissions. It then opens the
 * local user and pupil stores, counts the pupils at each of the nine class levels, and lets
 * Acceder_controleur store a lock flag based on those counts. The main button's label and target
 * depend on whether a local user exists. The secondary text opens Admin only when a marker file is
 * present. A grant that arrives later only shows a toast, so the folders are created on a later
 * onCreate that finds both permissions granted.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;

public class MainActivity extends AppCompatActivity {
    BasePro_User baseProUser;
    BasePro_eleve baseProEleve;

    FirebaseDatabase database;
    DatabaseReference myRef;
    private Dialog dialog;
    Button btn_conecter;
    private FirebaseAuth mAuth ;
    TextView senregistrer,copyright_m;
    ProgressDialog progressDialog;
    sonorisation sono;
    DatabaseReference RootRef,myRef_v;
    String Contactx="00000000",Codex="0000",Nomprx="XXXXXXXXX",
            Identifiant="0000000000",ID_phone="0000000000",date_enligne="21/08/2020",heure_enligne="14:48";

    String Id_user="vide", Nom_prenoms="vide",Sexe="vide", Classe_tenue="vide",Classe_select="vide",Annee_scolaire="vide",
            Contact="vide",Email="vide",Iep="vide",Dren="vide",Ecole="vide",Code_ecole="vide",PS="vide",MS="vide",GS="vide",
            CP1="vide",CP2="vide",CE1="vide",CE2="vide",CM1="vide",CM2="vide",VER="vide",Date_inscription="vide",Date_recente="vide",
            Imei_telephone="vide",Lien_stock_photo="vide",Lien_tele_photo="vide",Date_naissance="vide",
            Code="vide",date_inscription,date_derniere;
    String Eva_select="vide";
    String Sup6="vide",Sup7="vide",Sup8="vide",Sup9="vide",Sup10="vide",Sup11="vide",Sup12="vide",Sup13="vide",Sup14="vide";
    /**
     * Pupil counts per level, filled in onCreate before Acceder_controleur reads them; this class
     * never changes them afterwards.
     */
    int Effect_PS,Effect_MS,Effect_GS,Effect_CP1,Effect_CP2,Effect_CE1,Effect_CE2,Effect_CM1,Effect_CM2;
    /**
     * Copy of the stored VER value: "vide" means no lock has been recorded yet, and "oui" is the
     * value Acceder_controleur writes.
     */
    String verrouille;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runtime permissions exist only from API 23 (M). Below that this whole block is skipped,
        // so onCreate creates no folders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                // Permission already granted: create the app folders
                File direktori = new File(MyConstants.APP_DIR);
                File directx = new File(MyConstants.APP_DIR_DOC);
                File fichierx = new File(MyConstants.APP_DIR_FIC);
                // mkdirs also creates any missing parent folders, so these three folders can be
                // made in any order. Its boolean result is ignored, so a failure here goes
                // unnoticed.
                if(!direktori.exists())
                {
                    direktori.mkdirs();
                }
                if(!directx.exists())
                {
                    directx.mkdirs();
                }
                if(!fichierx.exists())
                {
                    fichierx.mkdirs();
                }
                File dosImX = new File(MyConstants.APP_DIRIM);
                if(!dosImX.exists())
                {
                    dosImX.mkdirs();
                }
            } else {
                // The request is asynchronous: onCreate carries on at once and the user's answer
                // arrives later in onRequestPermissionsResult.
                requestPermission(); // Code for permission
            }
        }


        baseProUser = new BasePro_User(this);
        baseProEleve = new BasePro_eleve(this);
        sono=new sonorisation(MainActivity.this);
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();
        baseProEleve=new BasePro_eleve(this);
        baseProUser=new BasePro_User(getApplicationContext());
        // Total_classe is called once per level code. All nine counts must be set before
        // Acceder_controleur runs, because that method only reads these fields.
        Effect_PS = baseProEleve.Total_classe("PS");
        Effect_MS = baseProEleve.Total_classe("MS");
        Effect_GS = baseProEleve.Total_classe("GS");
        Effect_CP1 = baseProEleve.Total_classe("CP1");
        Effect_CP2 = baseProEleve.Total_classe("CP2");
        Effect_CE1 = baseProEleve.Total_classe("CE1");
        Effect_CE2 = baseProEleve.Total_classe("CE2");
        Effect_CM1 = baseProEleve.Total_classe("CM1");
        Effect_CM2 = baseProEleve.Total_classe("CM2");
        Acceder_controleur();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgress(0);
        sono=new sonorisation(getApplicationContext( ));
        copyright_m=findViewById(R.id.copyright_m);
        copyright_m.setText("© Copyright 2024");
        btn_conecter=findViewById(R.id.btn_conecter);
        senregistrer=findViewById(R.id.senregistrer);
        // The same user_existe check is repeated in the click handler, so the target screen
        // matches the store's state at the moment of the click, not the label set here.
        if( baseProUser.user_existe() )
        {
            btn_conecter.setText("Se Connecter");
        }else
        {
            btn_conecter.setText("S'Enregistrer");
        }
        btn_conecter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sono.playClickSound();

                if( baseProUser.user_existe())
                {

                    final Intent intent = new Intent(MainActivity.this,Connecter.class);
                    startActivity(intent);
                    // finish removes this activity from the back stack, so pressing Back in the
                    // next screen does not return to this one.
                    finish();
                }else
                {
                    final Intent intent = new Intent(MainActivity.this,Enregistrer.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        senregistrer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The admin screen opens only if the marker file exists. Otherwise the tap does
                // nothing, since there is no else branch. exists also returns false when external
                // storage cannot be read.
                if((new File(MyConstants.APP_DIR_ADMIN )).exists())
                {
                    final Intent intent = new Intent(MainActivity.this,Admin.class);
                    startActivity(intent);
                }
            }
        });

    }
    // Locks the app ("oui") once any class has more than 10 pupils
    private void Acceder_controleur(  )
    {
        // The stored value is read first so that a lock recorded earlier is kept even if no class
        // is over the limit now.
        verrouille=baseProUser.VER();
        // The else-if chain stops at the first level, in order PS to CM2, whose count is strictly
        // above 10. Every branch does the same thing, so the order only decides which test fires.
        // Example: PS=4 and MS=12 fails the first test and enters the MS branch; with verrouille
        // "vide" it calls Mod_VER(1,"oui"). A count of exactly 10 never triggers.
        if ( Effect_PS > 10 )
        {
            // The flag is written only while it is still "vide", so any other stored value is left
            // as it is.
            if(verrouille.equals("vide") )
            {
                baseProUser.Mod_VER(1,"oui");
                verrouille="oui";
            }

        }else if ( Effect_MS > 10 )
        {
            if(verrouille.equals("vide") )
            {
                baseProUser.Mod_VER(1,"oui");
                verrouille="oui";
            }

        }else if ( Effect_GS > 10 )
        {
            if(verrouille.equals("vide") )
            {
                baseProUser.Mod_VER(1,"oui");
                verrouille="oui";
            }

        }else if ( Effect_CP1 > 10 )
        {
            if(verrouille.equals("vide") )
            {
                baseProUser.Mod_VER(1,"oui");
                verrouille="oui";
            }

        }
        else if ( Effect_CP2 > 10 )
        {
            if(verrouille.equals("vide") )
            {
                baseProUser.Mod_VER(1,"oui");
                verrouille="oui";
            }

        }
        else if ( Effect_CE1 > 10 )
        {
            if(verrouille.equals("vide") )
            {
                baseProUser.Mod_VER(1,"oui");
                verrouille="oui";
            }

        }
        else if ( Effect_CE2 > 10)
        {
            if(verrouille.equals("vide") )
            {
                baseProUser.Mod_VER(1,"oui");
                verrouille="oui";
            }

        }
        else if ( Effect_CM1 > 10)
        {
            if(verrouille.equals("vide") )
            {
                baseProUser.Mod_VER(1,"oui");
                verrouille="oui";
            }

        }
        else if ( Effect_CM2 > 10)
        {
            if(verrouille.equals("vide") )
            {
                baseProUser.Mod_VER(1,"oui");
                verrouille="oui";
            }

        }else
        {
            if(verrouille.equals("oui"))
            {
                verrouille="oui";
            }
        }
    }
    private void Acceder_enrg (  ) {
        final Intent intent = new Intent(MainActivity.this,Enregistrer.class);
        startActivity(intent);
        finish();

    }


    /**
     * Both read and write must be granted for this to return true; if either is missing,
     * requestPermission asks for the pair again.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The rationale check is true when the user denied the permission before without choosing
        // not to be asked again. Both branches request the same pair with request code 1; only the
        // first also shows a toast.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ) {
            Toast.makeText(MainActivity.this, "Permission fermée", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE },
                    1);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE },
                    1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            // Code 1 matches the one used in requestPermission; results for any other code are
            // ignored.
            case 1: {
                // Only the first result is tested, and that is READ_EXTERNAL_STORAGE, because of
                // the order in the requested array. An empty array, which happens when the request
                // is interrupted, is reported as refused.
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(MainActivity.this,
                            "Permission accordée", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(MainActivity.this,
                            "Permission refusée", Toast.LENGTH_LONG).show();

                }
            }
        }
    }

}
