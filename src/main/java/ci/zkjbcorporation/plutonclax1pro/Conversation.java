/*
 * Shows the conversation screen for one student, chosen by the "IdPro" intent extra. onCreate
 * reads that student's details and the numeric ids from the student, user, evaluation and mga
 * stores, binds the toolbar and input views, and fills the header with the student's name and
 * photo. The options menu either opens the dialer on the student's stored contact number through
 * Appel or shows an "unavailable" toast. Back closes the screen at once, and a permission callback
 * listens for the SMS request code.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class Conversation extends AppCompatActivity {

    Toolbar toolbar_conversation;
    CircleImageView conv_photo;
    TextView conv_pseudo,conv_status;
    ImageView cont_emoticones,conteneur_fichier,conv_appareil_photo,send_text,send_voice;
    LinearLayout cont_appareil_photo;

    RecyclerView recyclev_conversation;

    EditText conv_edit;

    /**
     * Key of the student record; it is filled from the intent in onCreate, and every store lookup
     * below is made with it.
     */
    String Id_prob="";
    String Id_probn="";
    String Id_pro="";
    /**
     * Numeric ids that the student store, the four evaluation stores and the mga store return for
     * Id_pro, each parsed from a string.
     */
    int Idxx=0;
    int Idxx_v1=0;
    int Idxx_v2=0;
    int Idxx_v3=0;
    int Idxx_v4=0;
    int Idxx_mga=0;
    String ContactUser="";

    BasePro_eleve baseProEleve;
    BasePro_User baseProUser;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;

    /**
     * Student fields read once in onCreate. For lien_stok_photo and contactx, the string "vide" is
     * the no-value case.
     */
    String nom_prenomx,date_naisx,lieu_naisx,agex,clasx,nationx,doublx,sexex,lien_stok_photo,nom_photo,contactx,matriculex;

    String scol_tot,scol_clas;

    private Dialog dialog;

    sonorisation sono;
    /**
     * Code that identifies the SMS permission request when its answer comes back in
     * onRequestPermissionsResult.
     */
    final int SEND_SMS_PERMISSION_REQUEST_CODE = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_conversation);

        // Null if the launching intent carries no "IdPro" extra; all lookups below depend on this
        // value.
        Id_pro=getIntent().getStringExtra("IdPro");

        sono=new sonorisation(this);


        baseProEleve=new BasePro_eleve(this);
        baseProUser=new BasePro_User(this);
        baseProEva1=new BasePro_eva1(this);
        baseProEva2=new BasePro_eva2(this);
        baseProEva3=new BasePro_eva3(this);
        baseProEva4=new BasePro_eva4(this);
        baseProMga=new BasePro_mga(this);

        ContactUser=baseProUser.Contact();

        // Integer.parseInt throws NumberFormatException on an empty or non-numeric string, which
        // aborts onCreate. So each store must return a numeric id for Id_pro.
        Idxx=Integer.parseInt(baseProEleve.IDx(Id_pro));
        Idxx_v1=Integer.parseInt(baseProEva1.ID_evax(Id_pro));
        Idxx_v2=Integer.parseInt(baseProEva2.ID_evax(Id_pro));
        Idxx_v3=Integer.parseInt(baseProEva3.ID_evax(Id_pro));
        Idxx_v4=Integer.parseInt(baseProEva4.ID_evax(Id_pro));
        Idxx_mga=Integer.parseInt(baseProMga.ID_evax(Id_pro));

        nom_prenomx=baseProEleve.Nom_prenoms(Id_pro);
        date_naisx=baseProEleve.Date_nais(Id_pro);
        lieu_naisx=baseProEleve.Lieu_nais(Id_pro);
        agex=baseProEleve.Age(Id_pro);
        clasx=baseProEleve.Classe(Id_pro);
        nationx=baseProEleve.Nation(Id_pro);
        doublx=baseProEleve.Redoublant(Id_pro);
        sexex=baseProEleve.Sexe(Id_pro);
        lien_stok_photo=baseProEleve.Lien_stok_photo(Id_pro);
        nom_photo=baseProEleve.Nom_photo(Id_pro);
        contactx=baseProEleve.Contact(Id_pro);
        matriculex=baseProEleve.Matricule(Id_pro);

        scol_tot=baseProEleve.Scolarite_tot(Id_pro);
        scol_clas=baseProEleve.Scolarite_clas(Id_pro);

        toolbar_conversation=findViewById(R.id.toolbar_conversation);
        setSupportActionBar(toolbar_conversation);
        // Clears the toolbar title so that the name in conv_pseudo is the only name shown.
        toolbar_conversation.setTitle("");

        recyclev_conversation=findViewById(R.id.recyclev_conversation);

        conv_photo=findViewById(R.id.conv_photo);
        conv_pseudo=findViewById(R.id.conv_pseudo);
        conv_status=findViewById(R.id.conv_status);

        cont_emoticones=findViewById(R.id.cont_emoticones);
        conteneur_fichier=findViewById(R.id.conteneur_fichier);
        conv_appareil_photo=findViewById(R.id.conv_appareil_photo);
        send_text=findViewById(R.id.send_text);
        send_voice=findViewById(R.id.send_voice);

        cont_appareil_photo=findViewById(R.id.cont_appareil_photo);

        conv_edit=findViewById(R.id.conv_edit);


        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        conv_pseudo.setText(""+nom_prenomx);

        // With a real link, Glide loads the image asynchronously into the circle view. With
        // "vide", the app's round launcher icon is used instead.
        if(!lien_stok_photo.equals("vide")){
            Glide.with(this).load(lien_stok_photo).into(conv_photo);
        }else{
            conv_photo.setImageResource(R.drawable.ic_launcher_round_in);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_conv,menu);

        return super.onCreateOptionsMenu(menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();

        // Dials the student's number (contactx), not the user's own ContactUser.
        if(id==R.id.fichierw){
            Appel(contactx);
        }

        if(id==R.id.aidew){
            Toast.makeText(Conversation.this,"Indisponible",Toast.LENGTH_LONG).show();
        }

        // Both handled items still fall through to super, so the method returns the superclass
        // result instead of true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * ACTION_DIAL only fills in the dialer and lets the user place the call, so no call permission
     * is needed. The stored number gets "+225" in front, e.g. "0701020304" becomes
     * "tel:+2250701020304". A number stored with that prefix already would get it twice.
     */
    private void Appel(String phoneNumber) {

        if(!phoneNumber.equals("vide")){
            Uri uri=Uri.parse("tel:+225"+phoneNumber);
            Intent intent=new Intent(Intent.ACTION_DIAL,uri);
            startActivity(intent);
        }else{
            Toast.makeText(this,"Aucun contact",Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void onBackPressed() {

        // Closes the activity directly, without going through the superclass back handling.
        finish();

    }


    /**
     * Returns true only when the permission is currently granted to this app.
     */
    private boolean checkpermission(String permission){

        int checkpermissionresult = ContextCompat.checkSelfPermission(this, permission);

        if(checkpermissionresult == PackageManager.PERMISSION_GRANTED){
            return true;
        }else{
            return false;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            case SEND_SMS_PERMISSION_REQUEST_CODE:
                // Android passes empty arrays when the request was interrupted, so the length is
                // checked before reading grantResults[0].
                if(grantResults.length>0){
                    int grantresult=grantResults[0];

                }
                break;
        }



    }

}
