/*
 * Shows one list row per record of a database cursor: the name, the matricule, the class on a
 * background picked from the Sexe column, the Date_nais value, a photo and two state icons.
 * Binding reads the columns by index, so the query must return them in COL_1 to COL_25 order, and
 * the text "vide" stands for an absent value throughout. Tapping the row opens Gestionnaire with
 * the record's Id_pro. Tapping the photo fills a Dialog whose buttons open other screens or the
 * phone dialer for that record. The adapter owns its cursor, and swapCursor closes the previous
 * one before taking the new one.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class Register_recycl_adapter extends RecyclerView.Adapter<Register_recycl_adapter.MyViewHolder> {
    private static final String COL_1 = "ID";
    private static final String COL_2 = "Id_pro";
    private static final String COL_10 = "Lien_stok_photo";
    private static final String COL_11 = "Nom_photo";
    private static final String COL_12 = "Tele_photo";
    private static final String COL_13 = "Matricule";
    private static final String COL_14 = "Conctact";
    private static final String COL_15 = "Scolarit_tot";
    private static final String COL_16 = "Scolarit_clas";
    private static final String COL_17 = "Status_online";
    private static final String COL_18 = "Date_modification";
    private static final String COL_19 = "Age";
    private static final String COL_20 = "Info_c2";
    private static final String COL_21 = "Info_c3";
    private static final String COL_22 = "Info_c4";
    private static final String COL_23 = "Info_c5";
    private static final String COL_24 = "Info_c6";
    private static final String COL_25 = "Info_c7";
    private static final String COL_3 = "Nom_prenoms";
    private static final String COL_4 = "Nationalite";
    private static final String COL_5 = "classe_select";
    private static final String COL_6 = "Sexe";
    private static final String COL_7 = "Date_nais";
    private static final String COL_8 = "Lieu_nais";
    private static final String COL_9 = "Redoublant";
    Context mContext;

    /**
     * May be null, in which case getItemCount reports 0 and no row is bound. Once set, it is
     * closed only by swapCursor.
     */
    private Cursor mCursor;
    /**
     * One shared Dialog, rebuilt on every bind whether or not it is ever shown. The photo listener
     * reads this field at click time, so it fills and shows whichever Dialog the latest bind
     * created, using the clicked row's own captured values.
     */
    private Dialog dialog;
    BasePro_eleve baseProEleve;

    // Gets the context so it can be used later

    public Register_recycl_adapter(Context _mContext, Cursor _mcursor){
        // The cursor passed in becomes the adapter's to close, which swapCursor does when the
        // cursor is replaced.
        this.mContext = _mContext;
        this.mCursor = _mcursor;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's own size parameters apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_registe,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        mCursor.moveToPosition(position); // Move the cursor to the current position

        // Les colonnes sont lues par position, dans l'ordre COL_1 (0) ... COL_25 (24)
        int id = mCursor.getInt(0);
        // Id_pro (index 1), not the integer ID, is the key passed as the IdPro extra to every
        // screen opened from this row.
        String id_prox = mCursor.getString(1);
        String nom_prenoms_prox = mCursor.getString(2);
        String sext = mCursor.getString(5);
        String age = mCursor.getString(18);
        String lieu_nais = mCursor.getString(7);
        // Despite its name, this holds Date_nais (index 6), and it is the value the row's date
        // field displays.
        String date_heure = mCursor.getString(6);
        String matricule = mCursor.getString(12);
        String redoub = mCursor.getString(8);
        String classe = mCursor.getString(4);
        String nom_photo = mCursor.getString(10);
        String lien_stok_photo_vx = mCursor.getString(9);
        String tele_photo = mCursor.getString(11);
        String conctact = mCursor.getString(13);

        // This value and the others below are compared with equals, so a SQL NULL in any of them
        // would throw; an absent value must arrive as "vide".
        String status_online = mCursor.getString(16);
        String date_modification = mCursor.getString(17);
        String info_c2 = mCursor.getString(19);
        String scolarit_tot = mCursor.getString(14);
        String scolarit_clas = mCursor.getString(15);

        // The marker shows only when both values are present and date_modification is later than
        // info_c2, both read as dates to the minute.
        if (info_c2.equals("vide")||date_modification.equals("vide")){
            holder.disc_type.setVisibility(View.GONE);
        }else {
            if(Gestionnaire.compareStamps(date_modification, info_c2) > 0){
                holder.disc_type.setVisibility(View.VISIBLE);
            }else {
                holder.disc_type.setVisibility(View.GONE);
            }
        }
        // The record counts as complete only when the contact and both Scolarit columns are not
        // "vide" and the matricule is not "Néant". For example, a matricule of "Néant" gives
        // ic_done3 whatever status_online holds.
        boolean vous_disonible = true;
        if(conctact.equals("vide")|| matricule.equals("Néant")||scolarit_tot.equals("vide")||scolarit_clas.equals("vide")){
            vous_disonible =false;
        }
        if(vous_disonible){
            // A complete record gets ic_done2 while status_online is still "vide", and ic_done1
            // once it holds anything else.
            if (status_online.equals("vide")){
                holder.disc_recu.setImageResource(R.drawable.ic_done2);
            }else {
                holder.disc_recu.setImageResource(R.drawable.ic_done1);
            }

        }else {
            holder.disc_recu.setImageResource(R.drawable.ic_done3);
        }

        // Concatenating with "" turns a null value into the text null instead of passing null to
        // setText.
        holder.disc_pseudo.setText(""+nom_prenoms_prox);
        holder.disc_text.setText("Matricule: "+matricule);
        holder.vu_clas.setText(""+classe);
        holder.disc_date_heure.setText(""+date_heure);
        // Only the exact values "M" and "F" pick a coloured background; any other value, lower
        // case included, falls back to bg_x3.
        if(sext.equals("M")){
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3g);
        }else  if (sext.equals("F")){
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3f);
        }else {
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3);
        }
        if (!lien_stok_photo_vx.equals("vide")){
            Glide.with(mContext).load(lien_stok_photo_vx).into(holder.disc_photo);
        }else {
            // Clearing first cancels any load still pending for the recycled holder's previous
            // row, so that load cannot later overwrite the placeholder.
            Glide.with(mContext).clear(holder.disc_photo);
            holder.disc_photo.setImageResource(R.drawable.ic_launcher_round_in);
        }
        dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialoginfo);
        final String id_prox_fin = String.valueOf(id);
        holder.disc_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Views and listeners are looked up and set again on each tap, replacing the
                // previous listeners, so every button acts on the tapped row's Id_pro and contact.
                ImageView imageView_value = dialog.findViewById(R.id.dial_photo);
                TextView textView_value = dialog.findViewById(R.id.tex_dialog_nom);

                ImageView acc_information = dialog.findViewById(R.id.acc_information);
                ImageView acc_rendement = dialog.findViewById(R.id.acc_rendement);
                ImageView acc_modification = dialog.findViewById(R.id.acc_modification);
                ImageView acc_supprimer = dialog.findViewById(R.id.acc_supprimerx);

                textView_value.setText(""+nom_prenoms_prox);
                if (!lien_stok_photo_vx.equals("vide")){
                    Glide.with(mContext).load(lien_stok_photo_vx).into(imageView_value);
                }else {
                    imageView_value.setImageResource(R.drawable.ic_launcher_round_in);
                }
                // The buttons are wired as follows: acc_supprimerx calls Information,
                // acc_modification calls Rendement, acc_information calls Message, and
                // acc_rendement calls Appel.
                acc_supprimer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Information(id_prox);
                    }
                });
                acc_modification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Rendement(id_prox);
                    }
                });
                acc_information.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Message(conctact,id_prox);
                    }
                });
                acc_rendement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Appel(conctact);
                    }
                });
                imageView_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, Voir_image.class);
                        intent.putExtra("IdPro",id_prox);
                        mContext.startActivity(intent);
                    }
                });

                dialog.show();

            }
        });

        // Tapping anywhere in the row container opens Gestionnaire, the same screen that
        // Information opens.
        holder.cont_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Gestionnaire.class);
                intent.putExtra("IdPro",id_prox);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCursor == null ? 0 : mCursor.getCount();
    }

    /**
     * Looks each child view up once per inflated row, so binding only has to set values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView disc_photo;
        TextView disc_pseudo;
        ImageView disc_recu;
        TextView disc_text;
        ImageView disc_type;
        TextView vu_clas;
        TextView disc_date_heure;
        LinearLayout cont_acc;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            disc_photo = itemView.findViewById(R.id.disc_photo);
            disc_pseudo = itemView.findViewById(R.id.disc_pseudo);
            disc_recu = itemView.findViewById(R.id.disc_recu);
            disc_text = itemView.findViewById(R.id.disc_text);
            disc_type = itemView.findViewById(R.id.disc_type);
            vu_clas = itemView.findViewById(R.id.vu_clas);
            disc_date_heure = itemView.findViewById(R.id.disc_date_heure);
            cont_acc = itemView.findViewById(R.id.cont_acc);
        }
    }
// This code takes the cursor currently set on the adapter, and closes it,
// so that we don't leak memory. Then swaps in the new cursor provided
// and updates the adapter's cursor variable to the new cursor.
    public void swapCursor(Cursor newCursor) {

        // If newCursor is the cursor already held, it is closed here and then kept, so callers
        // must pass a different cursor or null.
        if (mCursor != null) {
            mCursor.close();
        }

        mCursor = newCursor;

        // A null cursor is stored and empties the list.
        // Force the RecyclerView to refresh
        this.notifyDataSetChanged();
    }

    /**
     * Opens the dialer with the number filled in but does not place the call. The stored number
     * gets the +225 prefix, so "12345678" becomes tel:+22512345678. A "vide" number shows a toast
     * instead.
     */
    private void Appel(String numero){
        if (!numero.equals("vide") ){
            Uri number = Uri.parse("tel:"+"+225"+""+numero);
            Intent callIntent = new Intent(Intent.ACTION_DIAL,number);
            mContext.startActivity(callIntent);
        }else {
            Toast.makeText(mContext,"Aucun contact",Toast.LENGTH_LONG).show();
        }

    }
    /**
     * The contact is only checked against "vide"; Conversation receives just the Id_pro.
     */
    private void Message(String numero, String cod_pro){
        if (!numero.equals("vide") ){
            Intent intent = new Intent(mContext, Conversation.class);
            intent.putExtra("IdPro",cod_pro);
            mContext.startActivity(intent);
        }else {
            Toast.makeText(mContext,"Aucun contact",Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Ignores its argument and always shows the Indisponible toast.
     */
    private void Rendement(String cod_pro){
        Toast.makeText(mContext,"Indisponible",Toast.LENGTH_LONG).show();
    }
    /**
     * Opens Gestionnaire with the given Id_pro under the IdPro key.
     */
    private void Information(String cod_pro){
        Intent intent = new Intent(mContext, Gestionnaire.class);
        intent.putExtra("IdPro",cod_pro);
        mContext.startActivity(intent);
    }
}
