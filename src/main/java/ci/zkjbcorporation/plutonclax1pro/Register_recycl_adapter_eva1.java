/*
 * Shows one list row per record of an evaluation cursor, numbered by list position. Each row's
 * Id_pro column is used to look up the name, photo link, class and sex in BasePro_eleve, and the
 * modification and sync dates in BasePro_eva2, BasePro_eva3, BasePro_eva4 and BasePro_mga. One
 * bind therefore makes twenty lookups besides the cursor read. Total and mean appear only once the
 * cursor row has a modification date, and five icons give the sync state of the cursor row and of
 * the four other stores. Tapping a row opens Evaluation with the Id_pro, and swapCursor closes the
 * old cursor before taking the new one.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

public class Register_recycl_adapter_eva1 extends RecyclerView.Adapter<Register_recycl_adapter_eva1.MyViewHolder> {
    private static final String COL_1 = "ID";
    private static final String COL_2 = "Id_pro";
    private static final String COL_20 = "eva1_rang_t";
    private static final String COL_21 = "status_online";
    private static final String COL_22 = "date_modification";
    private static final String COL_23 = "date_synchro";
    private static final String COL_24 = "ext_1";
    private static final String COL_25 = "ext_2";
    private static final String COL_3 = "eva1_expl_tex";
    private static final String COL_4 = "eva1_eveil_mil";
    private static final String COL_5 = "eva1_expr_ecrite";
    private static final String COL_6 = "eva1_orthographe";
    private static final String COL_7 = "eva1_mathematique";
    private static final String COL_8 = "eva1_copie";
    private static final String COL_9 = "eva1_lecture";
    private static final String COL_10 = "eva1_dessin";
    private static final String COL_11 = "eva1_graphisme";
    private static final String COL_12 = "eva1_eps";
    private static final String COL_13 = "eva1_edhc";
    private static final String COL_14 = "eva1_chant";
    private static final String COL_15 = "eva1_poesie";
    private static final String COL_16 = "eva1_total";
    private static final String COL_17 = "eva1_moy";
    private static final String COL_18 = "eva1_decision";
    private static final String COL_19 = "eva1_rang";
    Context mContext;
    private Cursor mCursor,mCursor2,mCursor3,mCursor4,mCursor_mga;
    private Dialog dialog;
    BasePro_eleve baseProEleve;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;

    // Gets the context so it can be used later

    public Register_recycl_adapter_eva1(Context _mContext, BasePro_eleve basePro_eleve2,BasePro_eva2 basePro_eva2,
                                        BasePro_eva3 basePro_eva3,
                                        BasePro_eva4 basePro_eva4, BasePro_mga basePro_mga,Cursor _mcursor){
        // The stores are kept and queried during every bind, so they must stay usable as long as
        // rows can be bound. The cursor becomes the adapter's to close through swapCursor.
        this.mContext = _mContext;
        this.baseProEleve = basePro_eleve2;
        this.baseProEva2 = basePro_eva2;
        this.baseProEva3 = basePro_eva3;
        this.baseProEva4 = basePro_eva4;
        this.baseProMga = basePro_mga;
        this.mCursor = _mcursor;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evax,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, which is the cursor's row
        // count, so the move lands on an existing row.
        mCursor.moveToPosition(position); // Move the cursor to the current position

        // Les colonnes sont lues par position, dans l'ordre COL_1 (0) ... COL_25 (24)
        int ordre = position+1;
        // Indices follow the COL order: 15 is eva1_total and 16 is eva1_moy, both read as doubles,
        // and 17 to 24 run from eva1_decision to ext_2.
        int id = mCursor.getInt(0);
        String id_prox = mCursor.getString(1);
        double total = mCursor.getDouble(15);
        double moy = mCursor.getDouble(16);
        String decision = mCursor.getString(17);
        String rang = mCursor.getString(18);
        String rang_t = mCursor.getString(19);
        String status_online = mCursor.getString(20);
        String date_modification = mCursor.getString(21);
        String date_synchro_eva1 = mCursor.getString(22);
        String ext_1 = mCursor.getString(23);
        String ext_2 = mCursor.getString(24);

        // Each call is a separate lookup keyed by the row's Id_pro. Several of the returned values
        // are later compared with equals, so the stores must return "vide", not null, for a
        // missing value.
        String nom_pr = baseProEleve.Nom_prenoms(id_prox);
        String lien_stok_photo_vx = baseProEleve.Lien_stok_photo(id_prox);
        String classe = baseProEleve.Classe(id_prox);
        String sexe = baseProEleve.Sexe(id_prox);

        String decision2 = baseProEva2.Decision(id_prox);
        String status_online2 = baseProEva2.Status_online(id_prox);
        String date_modification2 = baseProEva2.Date_modification(id_prox);
        String date_synchro2 = baseProEva2.Date_synchro(id_prox);

        String decision3 = baseProEva3.Decision(id_prox);
        String status_online3 = baseProEva3.Status_online(id_prox);
        String date_modification3 = baseProEva3.Date_modification(id_prox);
        String date_synchro3 = baseProEva3.Date_synchro(id_prox);

        String decision4 = baseProEva4.Decision(id_prox);
        String status_online4 = baseProEva4.Status_online(id_prox);
        String date_modification4 = baseProEva4.Date_modification(id_prox);
        String date_synchro4 = baseProEva4.Date_synchro(id_prox);

        String decision_mga = baseProMga.Decision_mga(id_prox);
        String status_online_mga = baseProMga.Status_online(id_prox);
        String date_modification_mga = baseProMga.Date_modification(id_prox);
        String date_synchro_mga = baseProMga.Date_synchro(id_prox);

        final String id_prox_fin = id_prox;
        // Total and mean show only when this row's date_modification is not "vide"; otherwise both
        // views are hidden.
        if (!date_modification.equals("vide")){
            holder.disc_total.setVisibility(View.VISIBLE);
            holder.disc_moy.setVisibility(View.VISIBLE);
            // The pattern "00.00" pads to two integer digits and keeps exactly two decimals, so
            // 9.5 prints as 09.50. The decimal separator follows the default locale, which gives a
            // comma in French. The total uses plain double text, so 95.0 prints as TOT: 95.0.
            DecimalFormat twoDecimal = new DecimalFormat("00.00");
            String value_t = twoDecimal.format(moy);
            holder.disc_total.setText("TOT: "+total);
            holder.disc_moy.setText("MOY: "+value_t);
            // Only the exact decision "A" gives the green background; any other value, "vide"
            // included, gives red.
            if (decision.equals("A")){
                holder.disc_moy.setBackgroundResource(R.drawable.bd_btnvert);
            }else {
                holder.disc_moy.setBackgroundResource(R.drawable.bd_btnred);
            }

        }else {
            holder.disc_total.setVisibility(View.GONE);
            holder.disc_moy.setVisibility(View.GONE);
        }
        // The icons mean the following. ic_check1: never modified. ic_check3: modified but never
        // synced. ic_check4: modified after the last sync. ic_check2: synced at or after the
        // modification, with equal dates counting as synced. Dates compare as dates, to the
        // minute.
        if (date_modification.equals("vide")){
            holder.disc_type.setImageResource(R.drawable.ic_check1);
        }else {
            if (!date_synchro_eva1.equals("vide")){
                if (Gestionnaire.compareStamps(date_modification, date_synchro_eva1) > 0){
                    holder.disc_type.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type.setImageResource(R.drawable.ic_check2);
                }
            }else {
                holder.disc_type.setImageResource(R.drawable.ic_check3);
            }
        }
        // Same four-state rule, applied to the BasePro_eva2 dates and shown in disc_type1.
        if (date_modification2.equals("vide")){
            holder.disc_type1.setImageResource(R.drawable.ic_check1);
        }else {
            if (!date_synchro2.equals("vide")){
                if (Gestionnaire.compareStamps(date_modification2, date_synchro2) > 0){
                    holder.disc_type1.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type1.setImageResource(R.drawable.ic_check2);
                }
            }else {
                holder.disc_type1.setImageResource(R.drawable.ic_check3);
            }
        }
        // Same rule for the BasePro_eva3 dates, shown in disc_type2.
        if (date_modification3.equals("vide")){
            holder.disc_type2.setImageResource(R.drawable.ic_check1);
        }else {
            if (!date_synchro3.equals("vide")){
                if (Gestionnaire.compareStamps(date_modification3, date_synchro3) > 0){
                    holder.disc_type2.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type2.setImageResource(R.drawable.ic_check2);
                }
            }else {
                holder.disc_type2.setImageResource(R.drawable.ic_check3);
            }
        }
        // Same rule for the BasePro_eva4 dates, shown in disc_type3.
        if (date_modification4.equals("vide")){
            holder.disc_type3.setImageResource(R.drawable.ic_check1);
        }else {
            if (!date_synchro4.equals("vide")){
                if (Gestionnaire.compareStamps(date_modification4, date_synchro4) > 0){
                    holder.disc_type3.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type3.setImageResource(R.drawable.ic_check2);
                }
            }else {
                holder.disc_type3.setImageResource(R.drawable.ic_check3);
            }
        }
        // Same rule for the BasePro_mga dates, shown in disc_type4.
        if (date_modification_mga.equals("vide")){
            holder.disc_type4.setImageResource(R.drawable.ic_check1);
        }else {
            if (!date_synchro_mga.equals("vide")){
                if (Gestionnaire.compareStamps(date_modification_mga, date_synchro_mga) > 0){
                    holder.disc_type4.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type4.setImageResource(R.drawable.ic_check2);
                }
            }else {
                holder.disc_type4.setImageResource(R.drawable.ic_check3);
            }
        }

        holder.disc_pseudo.setText(""+nom_pr);
        holder.vu_clas.setText(""+classe);
        // The number is the list position plus one, so the first row shows 1. It follows cursor
        // order and is not read from either rang column.
        holder.disc_date_heure.setText(""+ordre);
        if (!lien_stok_photo_vx.equals("vide")){
            Glide.with(mContext).load(lien_stok_photo_vx).into(holder.disc_photo);
        }else {
            // Clearing first cancels any load still pending for the recycled holder's previous
            // row, so that load cannot later replace the placeholder.
            Glide.with(mContext).clear(holder.disc_photo);
            holder.disc_photo.setImageResource(R.drawable.ic_launcher_round_in);
        }
        // Only the exact values "M" and "F" pick a coloured background; any other sex value falls
        // back to bg_x3.
        if(sexe.equals("M")){
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3g);
        }else  if (sexe.equals("F")){
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3f);
        }else {
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3);
        }
        // Opens Evaluation with the row's Id_pro under the IdPro key.
        holder.cont_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Evaluation.class);
                intent.putExtra("IdPro",id_prox);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null cursor counts as an empty list, so no bind runs and no store is queried.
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
        ImageView disc_type,disc_type1,disc_type2,disc_type3,disc_type4;
        TextView disc_total,disc_moy;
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
            disc_type1 = itemView.findViewById(R.id.disc_type1);
            disc_type2 = itemView.findViewById(R.id.disc_type2);
            disc_type3 = itemView.findViewById(R.id.disc_type3);
            disc_type4 = itemView.findViewById(R.id.disc_type4);
            disc_total = itemView.findViewById(R.id.disc_total);
            disc_moy = itemView.findViewById(R.id.disc_moy);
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

        // A null cursor is stored and shows an empty list.
        // Force the RecyclerView to refresh
        this.notifyDataSetChanged();
    }

}
