/*
 * Lists reference documents in a RecyclerView, one row per Reference_doc, and lets the user open
 * or share the PDF behind each row. Binding resolves the row's file name inside the app-specific
 * external files directory. It shows the read and share buttons and a check icon only when that
 * file exists. Reading passes the absolute path to pdf_reader, and sharing wraps the file in a
 * FileProvider content URI and sends it through a chooser. Everything runs through the Context
 * given to the constructor.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class Document_recycl extends RecyclerView.Adapter<Document_recycl.MyViewHolder> {

    /**
     * Used to inflate rows, locate the external files directory, show toasts and start activities.
     */
    Context mContext;
    List<Reference_doc> mData;

    int posss;

    /**
     * The list is kept by reference; after changing it, the caller must notify the adapter.
     */
    public Document_recycl(Context mContext, List<Reference_doc> mData, int posss) {
        this.mContext = mContext;
        this.mData = mData;
        this.posss = posss;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        LayoutInflater mInflater=LayoutInflater.from(mContext);

        view=mInflater.inflate(R.layout.item_doc,parent,false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final String titre_fichier = mData.get(position).getTitre_fichier();
        String classe_fichier = mData.get(position).getClasse_fichier();
        String taille_fichier = mData.get(position).getTaille_fichier();
        // getLien_fichier() is used here as a file name relative to the external files directory,
        // not as a URL.
        final String nom_fx = mData.get(position).getLien_fichier();
        String infox1_fichier = mData.get(position).getInfox1_fichier();
        String infox2_fichier = mData.get(position).getInfox2_fichier();
        String infox3_fichier = mData.get(position).getInfox3_fichier();

        holder.titre.setText(titre_fichier);
        holder.lecons.setText("Fichier");
        holder.seance.setText(infox2_fichier);

        // The size row is always hidden, whatever taille_fichier holds.
        holder.taille.setVisibility(View.GONE);

        // Example: a name of "fiche.pdf" resolves to <external files dir>/fiche.pdf.
        String basePath = mContext.getExternalFilesDir(null) + "/";
        final File filex = new File(basePath, nom_fx);

        // The check runs only when the row is bound. A file that appears later shows its buttons
        // only after the row is bound again, e.g. after notifyItemChanged.
        if(filex.exists()) {
            holder.btn_lire_fichier.setVisibility(View.VISIBLE);
            holder.btn_partage_fichier.setVisibility(View.VISIBLE);
            holder.presence.setImageResource(R.drawable.ic_check2);
        }else {
            holder.btn_lire_fichier.setVisibility(View.GONE);
            holder.btn_partage_fichier.setVisibility(View.GONE);
            holder.presence.setImageResource(R.drawable.ic_check1);
        }

        // Listeners are set again on every bind because holders are recycled, so each click uses
        // the current row's file.
        holder.btn_lire_fichier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lireFichier(filex);
            }
        });

        holder.btn_partage_fichier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partageFichier(nom_fx);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Checks existence again because the file may have been deleted since the row was bound.
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed when mContext is not an Activity, where
     * Android would otherwise reject it.
     */
    public void lireFichier(File file){

        if(file.exists()){

            Intent intent = new Intent(mContext,pdf_reader.class);
            intent.putExtra("path", file.getAbsolutePath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }else{

            Toast.makeText(mContext,"Fichier inexistant!!!",Toast.LENGTH_LONG).show();

        }



    }

    /**
     * The authority is the package name plus ".fileprovider", and it must match a FileProvider
     * declared in the manifest. getUriForFile throws IllegalArgumentException if the file is
     * outside that provider's configured paths. The flags grant the receiving app read and write
     * access to the URI.
     */
    public void partageFichierx(String fileName){

        String basePath = mContext.getExternalFilesDir(null) + "/";
        final File file = new File(basePath, fileName);

        if(file.exists()){

            Uri contentUri = Uri.parse(fileName);
            Uri pdfUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);


            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, pdfUri);
            share.setType("application/pdf");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            mContext.startActivity(Intent.createChooser(share, "partager"));

        }else{

            Toast.makeText(mContext,"Fichier inexistant!!!",Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Builds the same share for the same file location, but with the fixed authority
     * "ci.zkjbcorporation.plutonclax1pro.provider", which must match a declared FileProvider. It
     * also adds a subject and a text extra.
     */
    public void partageFichier(String fileName){

        String basePath = mContext.getExternalFilesDir(null) + "/";
        final File file = new File(basePath, fileName);

        Intent pdfOpenintent = new Intent(Intent.ACTION_SEND);

        if (file.exists()) {
            pdfOpenintent.setType("application/pdf");

            Uri photoUri = FileProvider.getUriForFile(mContext,"ci.zkjbcorporation.plutonclax1pro.provider",file);
            pdfOpenintent.putExtra(Intent.EXTRA_STREAM,photoUri);
            pdfOpenintent.putExtra(Intent.EXTRA_SUBJECT, "Pluton Fiches");
            pdfOpenintent.putExtra(Intent.EXTRA_TEXT, "pdfExtraText");
            mContext.startActivity(Intent.createChooser(pdfOpenintent,"Share File using"));
        } else {
            // When the file is missing, a short toast is shown and nothing is sent.
            Toast.makeText(mContext,"File not loaded.",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Static, so holders keep no reference to the adapter. All views are looked up once per
     * inflated row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        CircleImageView  photo_afichier;
        TextView nom_fichier;
        TextView reference_fichier;
        TextView taille_fichier;

        ImageView btn_lire_fichier;
        ImageView btn_teldown_fichier;
        ImageView btn_partage_fichier;

        LinearLayout cont_nom_matri;
        ImageView synchro,presence;
        TextView titre,lecons,seance,taille;

        public MyViewHolder(View itemView) {
            super(itemView);
            photo_afichier=itemView.findViewById(R.id.photo_afichier);
            nom_fichier=itemView.findViewById(R.id.nom_fichier);
            reference_fichier=itemView.findViewById(R.id.reference_fichier);
            taille_fichier=itemView.findViewById(R.id.taille_fichier);

            btn_lire_fichier=itemView.findViewById(R.id.btn_lire_fichier);
            btn_teldown_fichier=itemView.findViewById(R.id.btn_teldown_fichier);
            btn_partage_fichier=itemView.findViewById(R.id.btn_partage_fichier);

            cont_nom_matri=itemView.findViewById(R.id.cont_nom_matri);
            // onBindViewHolder writes only to titre, lecons, seance, taille, presence and the read
            // and share buttons. These map to the disc_* and taille ids of item_doc.
            synchro=itemView.findViewById(R.id.disc_type3);
            presence=itemView.findViewById(R.id.disc_type4);
            titre=itemView.findViewById(R.id.disc_pseudo);
            lecons=itemView.findViewById(R.id.disc_total);
            seance=itemView.findViewById(R.id.disc_moy);

            taille=itemView.findViewById(R.id.taille);



        }
    }

}
