/*
 * Lists file records from a caller-owned Cursor and lets the user download, read or share each
 * PDF. onBindViewHolder moves the cursor to the row and reads every column by name. It fills the
 * text views and picks a cover image from the class code. It shows either the download button or
 * the read and share buttons, depending on whether the named file already sits in the app's
 * external files directory. A download pulls the Storage object at lien_tele into that directory
 * behind a horizontal progress dialog, then switches the buttons if the holder still shows that
 * file. Reading opens pdf_reader with the absolute path, and sharing sends a FileProvider URI
 * through a chooser.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class pClaxRecycleFichierPeda extends RecyclerView.Adapter<pClaxRecycleFichierPeda.MyViewHolder> {

    Context mContext;
    Cursor mCursor;
    private StorageReference storageReference_z;
    private   StorageReference downloRef;
    private FirebaseStorage firebaseStorage_z;

    ProgressDialog progressDialog_down;

    /**
     * Every value is looked up by column name, so these strings must match the columns of the
     * cursor the caller supplies.
     */
    private static final String COL_1 ="ID";
    private static final String COL_2 ="reference";
    private static final String COL_3 ="titre";
    private static final String COL_4 ="lecons";
    private static final String COL_5 ="seance";
    private static final String COL_6 ="taille";
    private static final String COL_7 ="status";
    private static final String COL_8 ="lien_tele";
    private static final String COL_9 ="lien_stockage";
    private static final String COL_10 ="nom_fichier";
    private static final String COL_11 ="date_modification";
    private static final String COL_12 ="infos_1";
    private static final String COL_13 ="infos_2";
    private static final String COL_14 ="infos_3";
    private static final String COL_15 ="infos_4";


    /**
     * The dialog and downloRef given here are replaced inside telechargerFichier on each download,
     * while storageReference_z stays the base for every download path.
     */
    public pClaxRecycleFichierPeda(Context mContext,Cursor mCursor, FirebaseStorage firebaseStorage_z, StorageReference storageReference_z, StorageReference downloRef, ProgressDialog progressDialog_down) {
        this.mContext = mContext;
        this.mCursor = mCursor;
        this.firebaseStorage_z = firebaseStorage_z;
        this.storageReference_z = storageReference_z;
        this.downloRef = downloRef;
        this.progressDialog_down = progressDialog_down;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(mContext).inflate(R.layout.item_down,parent,false);

        return new MyViewHolder(v);

    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The adapter position is used directly as the cursor row; the cursor must keep at least
        // getItemCount() rows while the list is shown.
        mCursor.moveToPosition(position);

        int  dbIndexID = mCursor.getColumnIndex(COL_1);
        int id = mCursor.getInt(dbIndexID);

        int  dbIndex1 = mCursor.getColumnIndex(COL_2);
        String reference = mCursor.getString(dbIndex1);


        int  dbIndex2 = mCursor.getColumnIndex(COL_3);
        String titre = mCursor.getString(dbIndex2);

        int  dbIndex3 = mCursor.getColumnIndex(COL_4);
        String lecons = mCursor.getString(dbIndex3);

        int  dbIndex4 = mCursor.getColumnIndex(COL_5);
        String seance = mCursor.getString(dbIndex4);

        int  dbIndex5 = mCursor.getColumnIndex(COL_6);
        String taille = mCursor.getString(dbIndex5);

        int  dbIndex6 = mCursor.getColumnIndex(COL_7);
        String status = mCursor.getString(dbIndex6);

        int  dbIndex7 = mCursor.getColumnIndex(COL_8);
        String lien_fx = mCursor.getString(dbIndex7);

        int  dbIndex8 = mCursor.getColumnIndex(COL_9);
        String lien_stook = mCursor.getString(dbIndex8);

        int  dbIndex9 = mCursor.getColumnIndex(COL_10);
        String nomfxx = mCursor.getString(dbIndex9);

        int  dbIndex10 = mCursor.getColumnIndex(COL_11);
        String date_modifix = mCursor.getString(dbIndex10);


        int  dbIndex11 = mCursor.getColumnIndex(COL_12);
        // infos_1 holds the class code that selects the cover; the other infos columns are read
        // but not displayed.
        String classe = mCursor.getString(dbIndex11);

        int  dbIndex12 = mCursor.getColumnIndex(COL_13);
        String auth_cotisa = mCursor.getString(dbIndex12);

        int  dbIndex13 = mCursor.getColumnIndex(COL_14);
        String aut_plus = mCursor.getString(dbIndex13);

        int  dbIndex14 = mCursor.getColumnIndex(COL_15);
        String commentair = mCursor.getString(dbIndex14);


        //présentation

       holder.titre.setText(titre);

       holder.lecons.setText(lecons);

       holder.seance.setText(seance);

       holder.taille.setText(taille);


       // The file counts as present when it exists under the external files directory with the
       // nom_fichier value; for "lecon1.pdf" that is <externalFilesDir>/lecon1.pdf.
       String folder=mContext.getExternalFilesDir(null) + "/";
       File fich=new File(folder,nomfxx);

       // Both branches set all three buttons and the icon because holders are recycled; setting
       // only one state would leave the previous row's buttons showing.
       if(fich.exists())
       {
           holder.btn_teldown_fichier.setVisibility(View.GONE);
           holder.btn_lire_fichier.setVisibility(View.VISIBLE);
           holder.btn_partage_fichier.setVisibility(View.VISIBLE);
           holder.presence.setImageResource(R.drawable.ic_check2);

       }else{
           holder.btn_teldown_fichier.setVisibility(View.VISIBLE);
           holder.btn_lire_fichier.setVisibility(View.GONE);
           holder.btn_partage_fichier.setVisibility(View.GONE);
           holder.presence.setImageResource(R.drawable.ic_check1);

       }

       //Choisir l'image de la classe

        if(classe.equals("cp1")){
            holder.photo_afichier.setImageResource(R.drawable.couv_cp1);
        }else if(classe.equals("cp2")){
            holder.photo_afichier.setImageResource(R.drawable.couv_cp2);
        }else if(classe.equals("ce1")){
            holder.photo_afichier.setImageResource(R.drawable.couv_ce1);
        }else if(classe.equals("ce2")){
            holder.photo_afichier.setImageResource(R.drawable.couv_ce2);
        }else if(classe.equals("cm1")){
            holder.photo_afichier.setImageResource(R.drawable.couv_cm1);
        }else if(classe.equals("cm2")){
            holder.photo_afichier.setImageResource(R.drawable.couv_cm2);
        }else{
            // Any class code other than the six listed gets the launcher icon.
            holder.photo_afichier.setImageResource(R.drawable.ic_launcher_round_in);
        }


        //Traitement

        String folderPath=mContext.getExternalFilesDir(null) + "/";
        // This is the same path as fich; it is the download destination and the tag that later
        // confirms the holder still shows this file.
        String dossier_f=folderPath+""+nomfxx;

        // Used as the progress dialog title, for example "Maths / Addition".
        String nom_fx=titre +" / "+lecons;

        // Views captured at bind time; the download callback changes them only while the holder
        // still shows this file, as recorded in the download button's tag.
        holder.btn_teldown_fichier.setTag(dossier_f);
        // These local copies are captured by the click listener so that the download can update
        // this holder's views when it completes.
        CircleImageView afxx=holder.photo_afichier;

        ImageView telg=holder.btn_teldown_fichier;
        ImageView lirex=holder.btn_lire_fichier;
        ImageView partagx=holder.btn_partage_fichier;



        //lire fichier
        holder.btn_lire_fichier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The file is looked up again at click time, so a file deleted since binding gives
                // a toast instead of opening the reader.
                visualiser(nomfxx);


            }
        });

        //partage fichier
        holder.btn_partage_fichier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                partageFichier(nomfxx);

            }
        });

        //télécharger fichier
        holder.btn_teldown_fichier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                telechargerFichier(nomfxx,nom_fx,dossier_f,lien_fx,afxx,telg,lirex,partagx);


            }
        });



    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the cursor; the adapter never closes, requeries or
        // replaces it.
        return mCursor.getCount();
    }



    /**
     * Views are looked up once per holder; several, such as nom_fichier and synchro, are not set
     * by onBindViewHolder.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        CircleImageView photo_afichier;
        TextView nom_fichier;
        TextView reference_fichier;
        TextView taille_fichier;
        ImageView btn_lire_fichier;
        ImageView btn_teldown_fichier;
        ImageView btn_partage_fichier;
        LinearLayout cont_nom_matri;

        ImageView synchro;

        ImageView presence;
        TextView titre;
        TextView lecons;
        TextView seance;
        TextView taille;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            photo_afichier = itemView.findViewById(R.id.photo_afichier);
            nom_fichier = itemView.findViewById(R.id.nom_fichier);
            reference_fichier = itemView.findViewById(R.id.reference_fichier);
            taille_fichier = itemView.findViewById(R.id.taille_fichier);
            btn_lire_fichier = itemView.findViewById(R.id.btn_lire_fichier);
            btn_teldown_fichier = itemView.findViewById(R.id.btn_teldown_fichier);
            btn_partage_fichier = itemView.findViewById(R.id.btn_partage_fichier);
            cont_nom_matri = itemView.findViewById(R.id.cont_nom_matri);


            // synchro and presence map to the disc_type3 and disc_type4 ids, and presence shows
            // the downloaded or not-downloaded icon.
            synchro = itemView.findViewById(R.id.disc_type3);

            presence = itemView.findViewById(R.id.disc_type4);
            titre = itemView.findViewById(R.id.disc_pseudo);
            lecons = itemView.findViewById(R.id.disc_total);
            seance = itemView.findViewById(R.id.disc_moy);
            taille = itemView.findViewById(R.id.taille);



        }
    }


    /**
     * Takes a ready File; FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on
     * mContext, which need not be an Activity.
     */
    public void lireFichier(File file) {

        if (file.exists()) {

            Intent intent = new Intent(mContext, pdf_reader.class);
            intent.putExtra("path", file.getAbsolutePath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        } else {
            Toast.makeText(mContext, "Fichier inexistant!!!", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Rebuilds the path from the bare file name in the external files directory, then opens the
     * reader the same way as lireFichier.
     */
    public void visualiser(String fichier) {

        String folder=mContext.getExternalFilesDir(null) + "/";

        File file=new File(folder,fichier);

        if (file.exists()) {

            Intent intent = new Intent(mContext, pdf_reader.class);
            intent.putExtra("path", file.getAbsolutePath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        } else {
            Toast.makeText(mContext, "Fichier inexistant!!!", Toast.LENGTH_LONG).show();
        }

    }



    public void partageFichierz(String fichObj) {

        String folderPath=mContext.getExternalFilesDir(null) + "/";

        File fichier=new File(folderPath,fichObj);

        if (fichier.exists()){

            // The stream URI here is parsed from the bare file name string itself rather than
            // obtained from a FileProvider.
            Uri uri = Uri.parse(fichObj);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            mContext.startActivity(Intent.createChooser(intent, "partager"));

        }else {

            Toast.makeText(mContext,"Fichier inexistant!!!",Toast.LENGTH_LONG).show();

        }


    }


    // Partage

    public void partageFichierxxx(String nomfxx) {

        try {


            String folder=mContext.getExternalFilesDir(null) + "/";

            File file=new File(folder,nomfxx);

            // getUriForFile throws IllegalArgumentException when the file is outside the paths
            // configured for the authority packageName + ".fileprovider"; the first catch reports
            // that case.
            Uri uri = FileProvider.getUriForFile(
                    mContext,
                    mContext.getPackageName()+".fileprovider",
                    file
            );

            String package_name="com.whatsapp";

            String mimeType = "application/pdf";
            final PackageManager packageManager = mContext.getPackageManager();
            final Intent launchIntent = packageManager.getLaunchIntentForPackage(package_name);

            // A null launch intent means that package has no launchable activity on the device, so
            // the method stops with a toast.
            if(launchIntent == null) {
                Toast.makeText(mContext, "Sorry, could not get launch intent for: " + package_name, Toast.LENGTH_LONG).show();
                return;
            }

            // The launch intent is turned into a VIEW of the PDF URI, with read and write grants
            // so the receiving app can open the content URI.
            launchIntent.setAction(Intent.ACTION_VIEW);
            launchIntent.setDataAndType(uri, mimeType);
            launchIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            launchIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mContext.startActivity(launchIntent);


        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "IllegalArgumentException: " + e.getMessage(), Toast.LENGTH_LONG).show();

        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares through a chooser; the authority string must match a provider declared by the app,
     * and it differs from the one partageFichierxxx uses.
     */
    public void partageFichier(String nomfxx) {




        String folder=mContext.getExternalFilesDir(null) + "/";

        File file=new File(folder,nomfxx);

        Intent intentShareFile = new Intent(Intent.ACTION_SEND);

        // Without the file nothing is sent, and the user sees "File not loaded."
        if(file.exists())
        {



            intentShareFile.setType("application/pdf");

            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(mContext, "ci.zkjbcorporation.plutonclax1pro.provider", file));

            intentShareFile.putExtra(Intent.EXTRA_SUBJECT,
                    "Pluton Fiches");
            intentShareFile.putExtra(Intent.EXTRA_TEXT, "pdfExtraText");

            mContext.startActivity(Intent.createChooser(intentShareFile, "Share File using"));

        } else {
            Toast.makeText(mContext, "File not loaded.", Toast.LENGTH_SHORT).show();
        }

    }




    public void telechargerFichier(String fichObj,String titre,String dossierObj,String Lienobj,CircleImageView phofx,ImageView telgex,ImageView lirex,ImageView partagex) {

        // permettre always returns true, and its result is not used here.
        permettre();

        // A new dialog replaces the field on every download; it ignores touches outside it, so
        // only the success or failure callback dismisses it.
        progressDialog_down = new ProgressDialog(mContext);
        progressDialog_down.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog_down.setTitle(titre+"");
        progressDialog_down.setMessage("Merci de patienter...");
        progressDialog_down.setCanceledOnTouchOutside(false);
        progressDialog_down.setProgress(0);


        // The Storage path is the lien_tele value, resolved relative to the reference passed to
        // the constructor.
        downloRef = storageReference_z.child(Lienobj+"");
        progressDialog_down.show();

        // The file is written to dossierObj, the path bind checks, so a later bind of this row
        // shows the read and share buttons.
        downloRef.getFile(new File(dossierObj)).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {

                progressDialog_down.dismiss();
                Toast.makeText(mContext,"Téléchargement terminé!",Toast.LENGTH_SHORT).show();
                Object tag = telgex.getTag();
                // If the holder was rebound meanwhile, the tag holds the new row's path and the
                // buttons stay as they are; after downloading a.pdf and scrolling until the holder
                // shows b.pdf, ".../b.pdf" is not ".../a.pdf", so nothing changes.
                if (tag == null || tag.equals(dossierObj)) {
                    telgex.setVisibility(View.GONE);
                    lirex.setVisibility(View.VISIBLE);
                    partagex.setVisibility(View.VISIBLE);
                }


            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                // On failure the buttons are left unchanged, so the download button stays visible
                // for another try.
                Toast.makeText(mContext,"Erreur:"+e,Toast.LENGTH_SHORT).show();
                progressDialog_down.dismiss();

            }
        }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onProgress(FileDownloadTask.TaskSnapshot snapshot) {

                // The percentage is computed in long arithmetic, multiplying before dividing to
                // keep precision: 300000 of 1200000 bytes gives 100*300000/1200000 = 25.
                int progress = (int) (100 * snapshot.getBytesTransferred() / snapshot.getTotalByteCount());
                progressDialog_down.setProgress(progress);
            }
        });

    }

    /**
     * Returns true unconditionally; no permission is checked or requested.
     */
    private boolean permettre(){


        return true;

    }

}
