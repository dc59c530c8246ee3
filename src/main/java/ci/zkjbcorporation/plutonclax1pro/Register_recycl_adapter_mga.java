/*
 * Binds a RecyclerView list from a cursor whose columns follow the mga names below, one row per
 * Id_pro record. Rows reuse the eva4 adapter's holder and the item_evax layout. onBindViewHolder
 * reads the total, average, decision and modification date by index. It looks up name, photo,
 * class and sex in BasePro_eleve, and a date pair in each of the four eva stores and the mga
 * store. Those dates choose five status icons, and tapping a row starts Mga_cal with the Id_pro.
 * swapCursor closes the previous cursor, which the adapter owns.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

/**
 * The holder type comes from Register_recycl_adapter_eva4, so both lists share one holder class
 * and its view ids.
 */
public class Register_recycl_adapter_mga extends RecyclerView.Adapter<Register_recycl_adapter_eva4.MyViewHolder> {


    /**
     * Used to inflate rows, to scope Glide loads and to start Mga_cal on a tap.
     */
    Context mContext;
    /**
     * Owned by this adapter, since swapCursor closes it. Null shows an empty list.
     */
    private Cursor mCursor;
    private Dialog dialog;

    /**
     * Column names in table order, read by index with index i equal to COL_(i+1). For example,
     * getDouble(11) reads COL_12, mga_total. Reordering the query's columns would bind the wrong
     * values.
     */
    private static final String COL_1 = "ID";
    private static final String COL_2 = "Id_pro";
    private static final String COL_3 = "moy_eva_1";
    private static final String COL_4 = "moy_eva_2";
    private static final String COL_5 = "moy_eva_3";
    private static final String COL_6 = "moy_eva_4";
    private static final String COL_7 = "moy_eva_1c";
    private static final String COL_8 = "moy_eva_2c";
    private static final String COL_9 = "moy_eva_3c";
    private static final String COL_10 = "moy_eva_4c";

    private static final String COL_11 = "formule_mga";
    private static final String COL_12 = "mga_total";
    private static final String COL_13 = "mga_moy";
    private static final String COL_14 = "mga_decision";
    private static final String COL_15 = "mga_rang";

    private static final String COL_16 = "mga_rang_t";
    private static final String COL_17 = "status_online";
    private static final String COL_18 = "date_modification";
    private static final String COL_19 = "date_synchro";
    private static final String COL_20 = "ext_1";
    private static final String COL_21 = "ext_2";
    private static final String COL_22 = "ext_3";
    private static final String COL_23 = "ext_4";
    private static final String COL_24 = "ext_5";
    private static final String COL_25 = "ext_6";

    /**
     * Stores queried by the row's Id_pro. BasePro_eleve gives person details; the rest give the
     * date pairs for the icons.
     */
    BasePro_eleve  baseProEleve;
    BasePro_eva1  baseProEva1;
    BasePro_eva2  baseProEva2;
    BasePro_eva3  baseProEva3;
    BasePro_eva4  baseProEva4;

    BasePro_mga baseProMga;

    private Cursor mCursor2;
    private Cursor mCursor3;
    private Cursor mCursor4;
    private Cursor mCursor_mga;

    /**
     * Stores the references only; no query runs until rows are bound.
     */
    public Register_recycl_adapter_mga(Context context, BasePro_eleve  baseProEleve,
                                       BasePro_eva1  baseProEva1,
                                       BasePro_eva2  baseProEva2,
                                       BasePro_eva3  baseProEva3,
                                       BasePro_eva4  baseProEva4,
                                       BasePro_mga baseProMga,
                                       Cursor cursor) {

        this.mContext = context;
        this.baseProEleve = baseProEleve;
        this.baseProEva1 = baseProEva1;
        this.baseProEva2 = baseProEva2;
        this.baseProEva3 = baseProEva3;
        this.baseProEva4 = baseProEva4;
        this.baseProMga = baseProMga;
        this.mCursor = cursor;

    }



    @Override
    public Register_recycl_adapter_eva4.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches the row itself. The parent supplies
        // layout params.
        View mItemView = mInflater.inflate(R.layout.item_evax, parent, false);
        return new Register_recycl_adapter_eva4.MyViewHolder(mItemView);


    }



    @Override
    public void onBindViewHolder(Register_recycl_adapter_eva4.MyViewHolder holder, int position) {

        //get the current position
        mCursor.moveToPosition(position);
        // The displayed row number is 1-based: position 4 shows as 5.
        int pos = position + 1;

        int id = mCursor.getInt(0);
        // Final because the click listener captures it. It is rebound on each bind, so a recycled
        // row opens its current record.
        final String id_prox = mCursor.getString(1);


        // Indices 11, 12 and 13 are mga_total, mga_moy and mga_decision.
        double mga_total = mCursor.getDouble(11);
        double mga_moy = mCursor.getDouble(12);
        String mga_decis = mCursor.getString(13);


        // Index 17 is date_modification. It alone decides whether the total and average are shown.
        String date_modification = mCursor.getString(17);

        // These results are compared with equals below, so the lookups must return non-null
        // strings.
        String pseudo_v = baseProEleve.Nom_prenoms(id_prox);
        String photo_v = baseProEleve.Lien_stok_photo(id_prox);

        String classe = baseProEleve.Classe(id_prox);
        String sex = baseProEleve.Sexe(id_prox);

        baseProEva1.Decision(id_prox);
        baseProEva1.Status_online(id_prox);
        // Date pairs map to icons: eva1 to disc_type, eva2 to eva4 to disc_type1 to disc_type3,
        // and mga to disc_type4.
        String date_modi1 = baseProEva1.Date_modification(id_prox);
        String date_synchro1 = baseProEva1.Date_synchro(id_prox);

        baseProEva2.Decision(id_prox);
        baseProEva2.Status_online(id_prox);
        String date_modi2 = baseProEva2.Date_modification(id_prox);
        String date_synchro2 = baseProEva2.Date_synchro(id_prox);

        baseProEva3.Decision(id_prox);
        baseProEva3.Status_online(id_prox);
        String date_modi3 = baseProEva3.Date_modification(id_prox);
        String date_synchro3 = baseProEva3.Date_synchro(id_prox);

        baseProEva4.Decision(id_prox);
        baseProEva4.Status_online(id_prox);
        String date_modi4 = baseProEva4.Date_modification(id_prox);
        String date_synchro4 = baseProEva4.Date_synchro(id_prox);

        baseProMga.Decision_mga(id_prox);
        baseProMga.Status_online(id_prox);
        String date_modi_mga = baseProMga.Date_modification(id_prox);
        String date_synchroMga = baseProMga.Date_synchro(id_prox);


        // "vide" marks a value that was never set
        if(!date_modification.equals("vide")){

            // The 00.00 pattern pads to two integer digits and keeps two decimals, with the
            // default locale's separator.
            DecimalFormat f = new DecimalFormat("00.00");
            holder.disc_total.setVisibility(View.VISIBLE);
            holder.disc_moy.setVisibility(View.VISIBLE);

            String moyx = f.format(mga_moy);
            // Unlike the eva4 list, the total is formatted too: 145.5 prints as 145.50, and 9 as
            // 09.00.
            String totalx = f.format(mga_total);

            holder.disc_total.setText("TOT: "+ totalx);
            holder.disc_moy.setText("MOY: "+ moyx);

            //Color
            if(mga_decis.equals("A")){
                holder.disc_moy.setBackgroundResource(R.drawable.bd_btnvert);
            }else {
                holder.disc_moy.setBackgroundResource(R.drawable.bd_btnred);
            }


        }else{

            // Both branches set visibility, so a recycled row never shows a score from its
            // previous record.
            holder.disc_total.setVisibility(View.GONE);
            holder.disc_moy.setVisibility(View.GONE);
        }


        //EVA1
        if (!date_modi1.equals("vide")) {
            // No modification gives ic_check1, and modified but never synced gives ic_check3.
            // Otherwise a positive compareStamps result gives ic_check4 and zero or below gives
            // ic_check2.
            if (!date_synchro1.equals("vide")) {
                //On compare les dates
                if(Gestionnaire.compareStamps(date_modi1, date_synchro1) > 0){
                    holder.disc_type.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type.setImageResource(R.drawable.ic_check2);
                }

            } else {
                holder.disc_type.setImageResource(R.drawable.ic_check3);
            }
        } else {
            holder.disc_type.setImageResource(R.drawable.ic_check1);
        }

        //EVA2

        if (!date_modi2.equals("vide")) {
            if (!date_synchro2.equals("vide")) {

                //On compare les dates
                if(Gestionnaire.compareStamps(date_modi2, date_synchro2) > 0){
                    holder.disc_type1.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type1.setImageResource(R.drawable.ic_check2);
                }
            } else {
                holder.disc_type1.setImageResource(R.drawable.ic_check3);
            }
        } else {
            holder.disc_type1.setImageResource(R.drawable.ic_check1);
        }

        //EVA3

        if (!date_modi3.equals("vide")) {
            if (!date_synchro3.equals("vide")) {

                //On compare les dates
                if(Gestionnaire.compareStamps(date_modi3, date_synchro3) > 0){
                    holder.disc_type2.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type2.setImageResource(R.drawable.ic_check2);
                }
            } else {
                holder.disc_type2.setImageResource(R.drawable.ic_check3);
            }
        } else {
            holder.disc_type2.setImageResource(R.drawable.ic_check1);
        }

        //EVA4

        if (!date_modi4.equals("vide")) {
            if (!date_synchro4.equals("vide")) {

                //On compare les dates
                if(Gestionnaire.compareStamps(date_modi4, date_synchro4) > 0){
                    holder.disc_type3.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type3.setImageResource(R.drawable.ic_check2);
                }
            } else {
                holder.disc_type3.setImageResource(R.drawable.ic_check3);
            }
        } else {
            holder.disc_type3.setImageResource(R.drawable.ic_check1);
        }

        //MGA

        if (!date_modi_mga.equals("vide")) {
            // The same four-way choice as for the eva stores, for the BasePro_mga dates on
            // disc_type4.
            if (!date_synchroMga.equals("vide")) {

                //On compare les dates
                if(Gestionnaire.compareStamps(date_modi_mga, date_synchroMga) > 0){
                    holder.disc_type4.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type4.setImageResource(R.drawable.ic_check2);
                }
            } else {
                holder.disc_type4.setImageResource(R.drawable.ic_check3);
            }
        } else {
            holder.disc_type4.setImageResource(R.drawable.ic_check1);
        }

        // Concatenation with an empty string prints a null lookup as the text null rather than
        // failing.
        holder.disc_pseudo.setText(""+pseudo_v);
        holder.vu_clas.setText(""+classe);

        holder.disc_date_heure.setText(""+pos);

        // Both branches set the photo, so a recycled row never keeps another record's image.
        // Clearing first cancels any pending Glide load into this view.
        if (!photo_v.equals("vide")) {
            Glide.with(mContext)
                    .load(photo_v)
                    .into(holder.disc_photo);
        }
        else{
            Glide.with(mContext).clear(holder.disc_photo);
            holder.disc_photo.setImageResource(R.drawable.ic_launcher_round_in);
        }

        // M and F pick their own backgrounds, and anything else gets the default. Every branch
        // sets one, so recycled rows are reset.
        if(sex.equals("M")){

            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3g);
        }else if (sex.equals("F")){

            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3f);

        }else{
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3);

        }

        // Replaced on every bind, so the tap always carries this row's id_prox.
        holder.cont_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(mContext, Mga_cal.class);
                // The record key is passed to Mga_cal under the extra name IdPro.
                intent.putExtra("IdPro", id_prox);
                mContext.startActivity(intent);


            }
        });


    }




    @Override
    public int getItemCount() {
        // A null cursor yields zero rows, so the list can be shown before data arrives.
        return mCursor == null ? 0 : mCursor.getCount();
    }

    /**
     * This closes the previous cursor, so callers must not use it afterwards. With null, the list
     * is emptied.
     */
    public void swapCursor(Cursor newCursor) {
        if (mCursor != null) {
            mCursor.close();
        }

        mCursor = newCursor;

        // Redraws every row, since there is no per-item change information.
        notifyDataSetChanged();


    }

    /**
     * Holds the same fields and lookups as the eva4 holder. This adapter's generic type and
     * onCreateViewHolder use Register_recycl_adapter_eva4.MyViewHolder instead.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{


        CircleImageView disc_photo;

        TextView disc_pseudo;

        ImageView disc_recu;
        TextView disc_text;
        ImageView disc_type;

        ImageView disc_type1;
        ImageView disc_type2;
        ImageView disc_type3;
        ImageView disc_type4;

        TextView disc_total;

        TextView disc_moy;

        TextView vu_clas;

        TextView disc_date_heure;

        LinearLayout cont_acc;

        public MyViewHolder(View itemView) {
            super(itemView);

            disc_photo = itemView.findViewById(R.id.disc_photo);

            disc_pseudo =  itemView.findViewById(R.id.disc_pseudo);
            disc_recu =  itemView.findViewById(R.id.disc_recu);
            disc_text =  itemView.findViewById(R.id.disc_text);
            disc_type =  itemView.findViewById(R.id.disc_type);

            disc_type1 =  itemView.findViewById(R.id.disc_type1);
            disc_type2 =  itemView.findViewById(R.id.disc_type2);
            disc_type3 =  itemView.findViewById(R.id.disc_type3);
            disc_type4 =  itemView.findViewById(R.id.disc_type4);

            disc_total =  itemView.findViewById(R.id.disc_total);
            disc_moy =  itemView.findViewById(R.id.disc_moy);

            vu_clas =  itemView.findViewById(R.id.vu_clas);


            disc_date_heure = itemView.findViewById(R.id.disc_date_heure);


            // The clickable container that receives the row's listener.
            cont_acc = itemView.findViewById(R.id.cont_acc);


        }



    }



}
