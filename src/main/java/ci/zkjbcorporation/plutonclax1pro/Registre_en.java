/*
 * Registers one pupil: the form's text fields and spinners are read, validated and written to the
 * local pupil store, along with an empty note row in each of the five evaluation stores. Setup in
 * onCreate fills the spinners and wires the back, photo and save buttons. A photo is picked from
 * the gallery, cropped to a square in onActivityResult, kept in imageUri and shown in aper_photo.
 * On save, that preview is re-encoded as a JPEG under MyConstants.APP_DIR and the form is cleared.
 * Sauvegarder also copies the saved values into the "b" fields, which Mise_a_envois sends to
 * Firebase under the class contact's node.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class Registre_en extends AppCompatActivity
{
   /**
    * The three text inputs and five spinners are read only in validateForm, which copies their
    * values into the "x" fields below.
    */
   EditText edit_nompr, edit_date_nais, edit_lieu_nais;
   Spinner edit_age,edit_nationalite, edit_sexe,edit_redoublant,edit_classe;
   Toolbar toolbar_enregistre;
   ImageView retour_enrg, choix_photo;
    Button btn_enreg_ins;
    /**
     * Both are loaded from baseProUser in onCreate. Class_select is the class stored for every
     * pupil registered here, and contactIDx is the Firebase node key used by Mise_a_envois.
     */
    String Class_select,contactIDx;
    /**
     * These hold the current pupil's values between validateForm and Sauvegarder, and videz blanks
     * them after each successful save.
     */
    String nom_prenomx,date_naisx,lieu_naisx,agex,nationx,sexex,doublx,clasx;
    CircleImageView aper_photo;
    /**
     * Set only when a crop succeeds. A non-null value makes Sauvegarder write the photo before
     * clearing the form, and videz resets it to null.
     */
    private Uri imageUri;
    private String myUri;
    private String checker = "";
    /**
     * Used both as the gallery pick's request code in onActivityResult and as a permission request
     * code in onRequestPermissionsResult.
     */
    final int REQUEST_CODE_GALLERY = 9991;
    private FirebaseInstanceId firebaseInstanceId;
    private FirebaseAuth mAuth;
    FirebaseDatabase database;
    String userIDx;
    /**
     * Regenerated by validateForm on every save attempt. The same value keys the pupil row, all
     * five note rows and the Firebase child.
     */
    String  Id_pro="";
    BasePro_eleve baseProEleve;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;
    BasePro_User baseProUser;
    DatabaseReference RootRef, myRef, myRef_v;
    /**
     * When no photo was chosen, validateForm sets nom_photo and lien_stok_photo to "vide", and
     * date_modification gets the save time.
     */
    String nom_photo, lien_stok_photo, date_modification="vide";
    OutputStream outputStreamx;
    /**
     * A snapshot of the last saved pupil, read by Mise_a_envois. It survives videz, so it can
     * still be sent after the form is cleared. Fields that Sauvegarder never sets, such as
     * Matriculeb or Conctactb, are sent as "vide".
     */
    String Id_prob = "vide",
            Nom_prenomsb = "vide",
            Nationaliteb = "vide",
            classe_selectb = "vide",
            Sexeb = "vide",
            Date_naisb = "vide",
            Lieu_naisb = "vide",
            Redoublantb = "vide",
            Lien_stok_photob = "vide",
            Nom_photob = "vide",
            Tele_photob = "vide",
            Matriculeb = "vide",
            Conctactb = "vide",
            Scolarit_totb = "vide",
            Scolarit_clasb = "vide",
            Status_onlineb = "vide",
            Date_modificationb = "vide",
            Ageb = "vide",
            Info_c2b = "vide",
            Info_c3b = "vide",
            Info_c4b = "vide",
            Info_c5b = "vide",
            Info_c6b = "vide",
            Info_c7b = "vide";
    ProgressDialog progressDialog;

    String Id_probn = "",Nom_prenomsbn = "",Nationalitebn = "",classe_selectbn = "",Sexebn = "",
            Date_naisbn = "",Lieu_naisbn = "",Redoublantbn = "",Lien_stok_photobn = "",Nom_photobn = "",Tele_photobn = "",Matriculebn = "",
            Conctactbn = "",Scolarit_totbn = "",Scolarit_clasbn = "",Status_onlinebn = "",Date_modificationbn = "",Agebn = "",Info_c2bn = "",Info_c3bn = "",Info_c4bn = "",
            Info_c5bn = "",Info_c6bn = "",Info_c7bn = "";
    private sonorisation sono;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registre_en);

        // Runtime permissions only apply from API 23. With both storage permissions granted, the
        // photo folder is created at once. Otherwise the request (code 1) is answered in
        // onRequestPermissionsResult, and enregPhotox creates the folder itself later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (checkPermission())
            {
                File f=new File(MyConstants.APP_DIR);
                if(!f.exists())
                { f.mkdirs(); }
            }
            else
            {
                requestPermission();
            }
        }

        firebaseInstanceId=FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        // The spinner dialog is only configured here. Mise_a_envois changes its title, and
        // showProgressBar and hideProgressBar toggle it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgress(0);

        baseProEleve=new BasePro_eleve(this);
        baseProEva1=new BasePro_eva1(this);
        baseProEva2=new BasePro_eva2(this);
        baseProEva3=new BasePro_eva3(this);
        baseProEva4=new BasePro_eva4(this);
        baseProMga=new BasePro_mga(this);
        baseProUser=new BasePro_User(this);
        sono = new sonorisation(this);

        // The user store supplies the class, contact and user id that later saves and uploads
        // depend on.
        Class_select=baseProUser.Classe_select();
        contactIDx=baseProUser.Classe_contact();
        userIDx = baseProUser.ID_user();

        toolbar_enregistre=findViewById(R.id.toolbar_enregistre);
        edit_nompr=findViewById(R.id.edit_nompr);
        edit_date_nais=findViewById(R.id.edit_date_nais);
        edit_lieu_nais=findViewById(R.id.edit_lieu_nais);
        edit_age=findViewById(R.id.edit_age);
        edit_nationalite=findViewById(R.id.edit_nationalite);
        edit_sexe=findViewById(R.id.edit_sexe);
        edit_redoublant=findViewById(R.id.edit_redoublant);
        edit_classe=findViewById(R.id.edit_classe);
        choix_photo=findViewById(R.id.choix_photo);
        aper_photo=findViewById(R.id.aper_photo);
        btn_enreg_ins=findViewById(R.id.btn_enreg_ins);
        retour_enrg=findViewById(R.id.retour_enrg);

        setSupportActionBar(toolbar_enregistre);
        getSupportActionBar().setTitle("Formulaire d'inscription");

        firebaseInstanceId=FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        // Ages 3 to 20 are offered as strings, and the selected string is stored unchanged as
        // agex.
        String [] items2 = {"3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
        ArrayAdapter<String> aab=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,items2);
        aab.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item );
        edit_age.setAdapter(aab);

        String [] items3 = {"M", "F"};
        ArrayAdapter<String> aac=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,items3);
        aac.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item );
        edit_sexe.setAdapter(aac);

        String [] items4 = {"Ivoirienne", "Etrangère"};
        ArrayAdapter<String> aad=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,items4);
        aad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item );
        edit_nationalite.setAdapter(aad);

        String [] items5 = {"Non", "Oui"};
        ArrayAdapter<String> aae=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,items5);
        aae.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item );
        edit_redoublant.setAdapter(aae);

        // This spinner is filled, but validateForm takes the class from Class_select rather than
        // from this spinner's selection.
        String [] items6 = {"PS", "MS", "GS", "CP1", "CP2", "CE1", "CE2", "CM1", "CM2"};
        ArrayAdapter<String> aaf=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,items6);
        aaf.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item );
        edit_classe.setAdapter(aaf);

        retour_enrg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sono.playClickSound();
                finish();
            }
        });

        // The tap opens the gallery. The crop and preview follow in onActivityResult.
        choix_photo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                galXxx();
            }
        });

        btn_enreg_ins.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Sauvegarder();
            }
        });
    }

    /**
     * An invalid form plays the error sound and returns before any store is written. Otherwise the
     * pupil row and the five note rows are written with the same Id_pro.
     */
    public void Sauvegarder()
    {
        if (!validateForm())
        { sono.playOverSound(); return; }

        baseProEleve.Sauvergardex(Id_pro, nom_prenomx, date_naisx, lieu_naisx, agex, nationx, sexex, doublx, Class_select, nom_photo, lien_stok_photo, date_modification);
        baseProEva1.Enregistre_note(Id_pro,Class_select,sexex,nom_prenomx);
        baseProEva2.Enregistre_note(Id_pro, Class_select,sexex,nom_prenomx);
        baseProEva3.Enregistre_note(Id_pro, Class_select,sexex,nom_prenomx);
        baseProEva4.Enregistre_note(Id_pro, Class_select,sexex,nom_prenomx);
        baseProMga.Enregistre_note(Id_pro,Class_select,sexex,nom_prenomx);

        // The values are copied here because videz, reached below, blanks the "x" fields that
        // Mise_a_envois would otherwise need.
        Id_prob = Id_pro;
        Nom_prenomsb = nom_prenomx;
        Date_naisb = date_naisx;
        Lieu_naisb = lieu_naisx;
        Ageb = agex;
        Nationaliteb = nationx;
        Sexeb = sexex;
        Redoublantb = doublx;
        classe_selectb = Class_select;
        Nom_photob = nom_photo;
        Lien_stok_photob = lien_stok_photo;
        Date_modificationb = date_modification;

        // videz runs only after the photo file is written. If that write fails, the store rows
        // already exist but the form keeps its contents.
        if(imageUri != null)
        { enregPhotox(); }
        else
        { videz(); }
    }
    /**
     * The result is the current time in the default time zone, formatted as month/day/year, then a
     * 24-hour hour and minutes followed by the AM/PM marker.
     */
    public String Date_modif()
    {
        Calendar calendar = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
        return simpleDateFormat.format(calendar.getTime());
    }
    /**
     * Only the text inputs, the "x" fields, imageUri and the preview are reset. Spinner selections
     * and the "b" snapshot keep their values.
     */
    public void videz()
    {
        edit_nompr.setText(""); edit_date_nais.setText(""); edit_lieu_nais.setText("");
        nom_prenomx = ""; date_naisx=""; lieu_naisx=""; agex=""; clasx=""; sexex=""; nationx=""; doublx=""; Id_pro = ""; nom_photo = ""; lien_stok_photo = "";
        imageUri = null; aper_photo.setImageResource(R.drawable.ic_sentiment);
        sono.playHitSound(); Toast.makeText(this, "Succès!!!", Toast.LENGTH_LONG).show();
    }

    /**
     * All fields are read before any check, so Sauvegarder sees them even when validation fails.
     * Only the three text inputs can fail, since every spinner adapter has items. Each empty field
     * calls requestFocus, so when name and place are both empty, focus ends on the place field.
     */
    private boolean validateForm()
    {
        boolean valid = true;
        nom_prenomx=edit_nompr.getText().toString();
        date_naisx=edit_date_nais.getText().toString();
        lieu_naisx=edit_lieu_nais.getText().toString();
        agex=edit_age.getSelectedItem().toString();
        clasx=Class_select;
        sexex=edit_sexe.getSelectedItem().toString();
        nationx=edit_nationalite.getSelectedItem().toString();
        doublx=edit_redoublant.getSelectedItem().toString();

        // The id is the current epoch milliseconds plus "Z"; for example, 1234 gives "1234Z" and a
        // photo named "1234Z.jpg". Two saves in the same millisecond would get the same id.
        Id_pro = System.currentTimeMillis()+"Z";
        nom_photo = Id_pro + ".jpg";
        lien_stok_photo = MyConstants.APP_DIR + "/" + nom_photo;
        // The photo name and path are built first and then overwritten with "vide" when no cropped
        // image is held.
        if(imageUri == null)
        {
            nom_photo = "vide";
            lien_stok_photo = "vide";
        }
        date_modification = Date_modif();

        if (TextUtils.isEmpty(nom_prenomx))
        {
            edit_nompr.setError("Champ vide"); edit_nompr.requestFocus(); valid = false;
        }
        else
        { edit_nompr.setError(null); }

        if (TextUtils.isEmpty(date_naisx))
        {
            edit_date_nais.setError("Champ vide"); edit_date_nais.requestFocus(); valid = false;
        }
        else
        { edit_date_nais.setError(null); }

        if (TextUtils.isEmpty(lieu_naisx))
        { edit_lieu_nais.setError("Champ vide"); edit_lieu_nais.requestFocus(); valid = false; }
        else
        { edit_lieu_nais.setError(null); }
        return valid;
    }

    /**
     * The pick result comes back to onActivityResult under REQUEST_CODE_GALLERY and is passed on
     * to the cropper.
     */
    private void galXxx()
    {
        Intent galIntent = new Intent();
        galIntent.setAction(Intent.ACTION_PICK);
        galIntent.setType("image/*");
        startActivityForResult(galIntent, REQUEST_CODE_GALLERY);
    }

    /**
     * The file content comes from the bitmap shown in aper_photo, which is the cropped preview,
     * not from imageUri. The cast needs that drawable to be a BitmapDrawable. The JPEG is written
     * at quality 50 to the same path stored earlier as lien_stok_photo.
     */
    private void enregPhotox()
    {
        Bitmap bitmap = ((BitmapDrawable) aper_photo.getDrawable()).getBitmap();
        String fileName = nom_photo;
        File dir = new File(MyConstants.APP_DIR);
        // The folder may be missing if the permission branch in onCreate did not create it.
        if(!dir.exists()) { dir.mkdirs(); }
        File file = new File(MyConstants.APP_DIR, fileName);
        try
        {
            // videz is reached only after the file is flushed and closed. Exceptions are logged,
            // under tags IKLM1 and IKLM2, and reported to the user.
            outputStreamx = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStreamx);
            outputStreamx.flush();
            outputStreamx.close();

            videz();
        }
        catch (FileNotFoundException e)
        { e.printStackTrace(); Log.i("IKLM1", "" + e); sono.playOverSound(); Toast.makeText(this, "Echec de l'enregistrement de la photo", Toast.LENGTH_LONG).show(); }
        catch (IOException e)
        { e.printStackTrace(); Log.i("IKLM2", "" + e); sono.playOverSound(); Toast.makeText(this, "Echec de l'enregistrement de la photo", Toast.LENGTH_LONG).show(); }
    }

    /**
     * The source path is the string form of imageUri. The copy goes to APP_DIR/nom_photo, and a
     * media-scan broadcast follows so the system indexes the new file.
     */
    public void downloadImage() throws IOException
    {
        File direct = new File(MyConstants.APP_DIR);
        final File sourceLocation= new File(String.valueOf(imageUri));

        if(!direct.exists()) { direct.mkdirs(); }
        File fileSave = new File(MyConstants.APP_DIR, nom_photo);

        copyImage(sourceLocation, fileSave);

        Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(fileSave));
        sendBroadcast(intent);
    }
    /**
     * The parent folders and an empty target are created first. The whole source is then copied
     * from position 0, with its size as the byte count.
     */
    private void copyImage(File source, File target) throws IOException
    {
        FileChannel ic = null;
        FileChannel oc = null;
        try
        {
            if(!target.getParentFile().exists())
            { target.getParentFile().mkdirs(); }
            if (!target.exists())
            { target.createNewFile(); }

            ic = new FileInputStream(source).getChannel();
            oc = new FileOutputStream(target).getChannel();
            oc.transferFrom(ic, 0, ic.size());
        }
        finally
        {
            if (ic != null)
                ic.close();
            if (oc != null)
                oc.close();
        }
    }

    /**
     * Both READ and WRITE external storage must be granted for this to return true.
     */
    private boolean checkPermission()
    {
        int firstpermssionresult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int secondpermssionresult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return firstpermssionresult == PackageManager.PERMISSION_GRANTED &&
                secondpermssionresult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both branches request the same two permissions with code 1. When the system says a rationale
     * should be shown, a toast appears first.
     */
    private void requestPermission()
    {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            Toast.makeText(this, "Permission fermée", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        else
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Two request codes are handled. For the gallery code, the picker is relaunched on grant and
     * the method returns before super. For code 1, the toast reflects only grantResults[0], the
     * READ permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        if(requestCode == REQUEST_CODE_GALLERY)
        {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Intent galIntent = new Intent();
                galIntent.setAction(Intent.ACTION_PICK);
                galIntent.setType("image/*");
                startActivityForResult(galIntent, REQUEST_CODE_GALLERY);
            }
            else
            {
                Toast.makeText(this, "Accès réfusé", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (requestCode == 1)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                Toast.makeText(this, "Permission accordée", Toast.LENGTH_LONG).show();
            }
            else
            {
                Toast.makeText(this, "Permission refusée", Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // The uncropped pick is only passed to the crop. imageUri is replaced by the cropped
        // file only on RESULT_OK, and the 1:1 ratio makes the saved photo square.
        if(requestCode == REQUEST_CODE_GALLERY && data != null)
        {
            Uri pickedUri = data.getData();
            CropImage.activity(pickedUri).setAspectRatio(1,1).setGuidelines(CropImageView.Guidelines.ON).setMultiTouchEnabled(true).start(this);
        }

        // A cancelled crop gives neither RESULT_OK nor the error code, so imageUri and the preview
        // keep their previous values. The error itself is fetched but only a generic toast is
        // shown.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && data != null)
        {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK)
            {
                imageUri = result.getUri();
                aper_photo.setImageURI(imageUri);
            }
            else if(resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
            {
                Exception e = result.getError();
                Toast.makeText(this, "Echec", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The first menu item is retitled with the current class, so the menu must declare at least
     * one item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_en, menu);
        menu.getItem(0).setTitle(Class_select);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The last snapshot is merged into pClax_pro_students/contactIDx/Id_prob. updateChildren
     * replaces only the keys listed here and leaves the node's other children alone. Info_c2b is
     * stamped with the send time, not the save time. If no save has run, Id_prob is still "vide"
     * and becomes the child key.
     */
    public void Mise_a_envois()
    {
        progressDialog.setTitle("Synchronisation Envois");

        Info_c2b = Date_modif();

        HashMap<String, Object> userMap = new HashMap<>();
        userMap.put("id_prob", Id_prob);
        userMap.put("nom_prenomsb", Nom_prenomsb);
        userMap.put("nationaliteb", Nationaliteb);
        userMap.put("classe_selectb", classe_selectb);
        userMap.put("sexeb", Sexeb);
        userMap.put("date_naisb", Date_naisb);
        userMap.put("lieu_naisb", Lieu_naisb);
        userMap.put("redoublantb", Redoublantb);
        userMap.put("lien_stok_photob", Lien_stok_photob);
        userMap.put("nom_photob", Nom_photob);
        userMap.put("tele_photob", Tele_photob);
        userMap.put("matriculeb", Matriculeb);
        userMap.put("conctactb", Conctactb);
        userMap.put("scolarit_totb", Scolarit_totb);
        userMap.put("scolarit_clasb", Scolarit_clasb);
        userMap.put("status_onlineb", Status_onlineb);
        userMap.put("date_modificationb", Date_modificationb);
        userMap.put("ageb", Ageb);
        userMap.put("info_c2b", Info_c2b);
        userMap.put("info_c3b", Info_c3b);
        userMap.put("info_c4b", Info_c4b);
        userMap.put("info_c5b", Info_c5b);
        userMap.put("info_c6b", Info_c6b);
        userMap.put("info_c7b", Info_c7b);

        // On a failed task, both the complete listener and the failure listener run, so the user
        // gets two toasts and two error sounds.
        RootRef.child("pClax_pro_students").child(contactIDx).child(Id_prob).updateChildren(userMap).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful())
                {
                    sono.playHitSound();
                }
                else
                {
                    sono.playOverSound();
                    Toast.makeText(Registre_en.this,"Echec", Toast.LENGTH_LONG).show();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                sono.playOverSound();
                Toast.makeText(Registre_en.this,"Problème de réseaux", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void hideProgressBar() {
        progressDialog.dismiss();
    }
    private void showProgressBar() {
        progressDialog.show();
    }

    /**
     * This returns true only when the mobile or Wi-Fi network reports CONNECTED. Any other
     * transport counts as offline.
     */
    private boolean internetx()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED))
        { return true; }
        else
        { return false; }
    }
}
