/*
 * Fills a RecyclerView with one row per cursor record, each showing a pupil's name, class, photo,
 * place in the list, total and average, and five status icons. Binding a row moves the cursor to
 * that position and reads the pupil id from column 1. It then uses that id to query the pupil
 * store, the four evaluation stores and the mga store, 24 lookups per row. A value of "vide" from
 * any of these sources stands for no data and switches the matching view to its empty look.
 * Tapping a row starts the Evaluation screen for that pupil, and swapCursor closes the current
 * cursor before taking the next one.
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

public class Register_recycl_adapter_eva2 extends RecyclerView.Adapter<Register_recycl_adapter_eva2.MyViewHolder> {
    /**
     * Column names of the evaluation table; the reads in onBindViewHolder assume COL_n sits at
     * cursor index n-1, as with COL_16 total at 15 and COL_22 modification date at 21.
     */
    private static final String COL_1 = "ID";



    private static final String COL_2 = "Id_pro";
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
    private static final String COL_19= "eva1_rang";
    private static final String COL_20 = "eva1_rang_t";

    private static final String COL_21 = "status_online";
    private static final String COL_22 = "date_modification";



    private static final String COL_23 = "date_synchro";
    private static final String COL_24= "ext_1";
    private static final String COL_25= "ext_2";


    private Cursor mCursor,mCursor2,mCursor3,mCursor_mga,mCursor4;

    /**
     * Used to inflate rows, drive Glide requests and start the Evaluation screen.
     */
    Context mContext;
    /**
     * Stores queried by pupil id on every bind; nothing is cached between binds, so scrolling back
     * to a row repeats all its lookups.
     */
    BasePro_eleve baseProEleve;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;

    private Dialog dialog ;


    /**
     * Only stores references; the cursor is neither moved nor read until a row is bound, and a
     * null cursor yields an empty list.
     */
    public Register_recycl_adapter_eva2(Context context, BasePro_eleve bpe,BasePro_eva1 bpe1
            ,BasePro_eva2 bpe2,BasePro_eva3 bpe3,BasePro_eva4 bpe4,BasePro_mga mba,Cursor C){


        mContext = context;
        baseProEleve=bpe;
        baseProEva1=bpe1;
        baseProEva2=bpe2;
        baseProEva3=bpe3;
        baseProEva4=bpe4;
        baseProMga=mba;

        mCursor = C;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // the parent still lets the item layout's size attributes resolve.
        View View = LayoutInflater.from(mContext).inflate(R.layout.item_evax,parent,false);

        return new MyViewHolder(View);
    }

    /**
     * Rebinds every view a recycled row can show, so each branch below sets both the shown and the
     * empty state; leaving one out would let a previous pupil's data stay visible in this row.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        //Positionner les curseurs au bon indexe
        mCursor.moveToPosition(position);

        // One-based number shown in the row, so position 0 displays "1" and position 9 displays
        // "10".
        int iid = position + 1;

        // Columns are fetched by index rather than by name, so the query behind the cursor must
        // keep this order: 1 pupil id, 15 total, 16 average, 17 decision, 21 the modification date
        // that gates the score labels.
        int id_e = mCursor.getInt(0);
        final String id_prox = mCursor.getString(1);
        double eva_total=mCursor.getDouble(15);
        double eva_moy=mCursor.getDouble(16);
        String eva_dec=mCursor.getString(17);
        String eva_rang=mCursor.getString(18);
        String eva_rang_t=mCursor.getString(19);
        String eva_rang_tx=mCursor.getString(20);
        String date_modf=mCursor.getString(21);
        String date_sync=mCursor.getString(22);
        String status_onli=mCursor.getString(23);
        String banque_q=mCursor.getString(24);

        // The photo link and sex are tested with equals below, so these methods are expected to
        // return "vide" for missing data rather than null.
        String nomprenom=baseProEleve.Nom_prenoms(id_prox);
        String lien_photo=baseProEleve.Lien_stok_photo(id_prox);
        String classe=baseProEleve.Classe(id_prox);
        String sexe=baseProEleve.Sexe(id_prox);


        // Each store's modification and sync dates feed one icon: eva1 sets disc_type, eva2 to
        // eva4 set disc_type1 to disc_type3, and mga sets disc_type4.
        String decison_eva1=baseProEva1.Decision(id_prox);
        String status_online_eva1=baseProEva1.Status_online(id_prox);
        String date_modification_eva1=baseProEva1.Date_modification(id_prox);
        String date_synchro_eva1=baseProEva1.Date_synchro(id_prox);


        String decison_eva2=baseProEva2.Decision(id_prox);
        String status_online_eva2=baseProEva2.Status_online(id_prox);
        String date_modification_eva2=baseProEva2.Date_modification(id_prox);
        String date_synchro_eva2=baseProEva2.Date_synchro(id_prox);


        String decison_eva3=baseProEva3.Decision(id_prox);
        String status_online_eva3=baseProEva3.Status_online(id_prox);
        String date_modification_eva3=baseProEva3.Date_modification(id_prox);
        String date_synchro_eva3=baseProEva3.Date_synchro(id_prox);


        String decison_eva4=baseProEva4.Decision(id_prox);
        String status_online_eva4=baseProEva4.Status_online(id_prox);
        String date_modification_eva4=baseProEva4.Date_modification(id_prox);
        String date_synchro_eva4=baseProEva4.Date_synchro(id_prox);


        String decison_mga=baseProMga.Decision_mga(id_prox);
        String status_online_mga=baseProMga.Status_online(id_prox);
        String date_modification_mga=baseProMga.Date_modification(id_prox);
        String date_synchro_mga=baseProMga.Date_synchro(id_prox);

        // Traitement UI des TOT et MOY,DEC
        if (!date_modf.equals("vide")){

            // Shown again explicitly because a recycled row may still be GONE from an earlier bind
            // that had no modification date.
            holder.disc_total.setVisibility(View.VISIBLE);
            holder.disc_moy.setVisibility(View.VISIBLE);

            // Arrondi du pourcentage
            DecimalFormat df = new DecimalFormat("00.00");
            // Pattern "00.00" forces at least two integer digits and exactly two decimals, so 7.5
            // prints as "07.50" and 15 as "15.00".
            String moy_txt = df.format(eva_moy);

            // The total is appended as a raw double, so 85 shows as "TOT: 85.0", without the
            // two-decimal formatting used for the average.
            holder.disc_total.setText("TOT: "+eva_total);
            holder.disc_moy.setText("MOY: "+moy_txt);

            // Only a decision of exactly "A" turns the average green; any other value, including
            // "vide", turns it red.
            if (eva_dec.equals("A")){
                holder.disc_moy.setBackgroundResource(R.drawable.bd_btnvert);
            }else {
                holder.disc_moy.setBackgroundResource(R.drawable.bd_btnred);
            }


        }else {
            // A "vide" modification date hides both labels, and with them the decision colour.
            holder.disc_total.setVisibility(View.GONE);
            holder.disc_moy.setVisibility(View.GONE);
        }

        // Gerere l'incone du statut online

        if (!date_modification_eva1.equals("vide")){

            // A modification date exists here; without a sync date the icon is ic_check3, so the
            // compare runs only when both stamps are present.
            if (!date_synchro_eva1.equals("vide")){

                // The two stamps are compared as dates, to the minute.
                if (Gestionnaire.compareStamps(date_modification_eva1, date_synchro_eva1) > 0){
                    // A positive compare result picks ic_check4; zero or a negative result picks
                    // ic_check2.
                    holder.disc_type.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type.setImageResource(R.drawable.ic_check2);
                }


            }else {
                holder.disc_type.setImageResource(R.drawable.ic_check3);
            }


        }else {

            // With no modification date the icon is ic_check1, whatever the sync date holds.
            holder.disc_type.setImageResource(R.drawable.ic_check1);
        }


        // Same four-way rule as for eva1, applied to the eva2 dates and disc_type1.
        if (!date_modification_eva2.equals("vide")){

            if (!date_synchro_eva2.equals("vide")){

                if (Gestionnaire.compareStamps(date_modification_eva2, date_synchro_eva2) > 0){
                    holder.disc_type1.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type1.setImageResource(R.drawable.ic_check2);
                }


            }else {
                holder.disc_type1.setImageResource(R.drawable.ic_check3);
            }


        }else {
            holder.disc_type1.setImageResource(R.drawable.ic_check1);
        }

        // Same rule for the eva3 dates, on disc_type2.
        if (!date_modification_eva3.equals("vide")){

            if (!date_synchro_eva3.equals("vide")){

                if (Gestionnaire.compareStamps(date_modification_eva3, date_synchro_eva3) > 0){
                    holder.disc_type2.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type2.setImageResource(R.drawable.ic_check2);
                }


            }else {
                holder.disc_type2.setImageResource(R.drawable.ic_check3);
            }


        }else {

            holder.disc_type2.setImageResource(R.drawable.ic_check1);
        }

        // Same rule for the eva4 dates, on disc_type3.
        if (!date_modification_eva4.equals("vide")){

            if (!date_synchro_eva4.equals("vide")){

                if (Gestionnaire.compareStamps(date_modification_eva4, date_synchro_eva4) > 0){
                    holder.disc_type3.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type3.setImageResource(R.drawable.ic_check2);
                }


            }else {
                holder.disc_type3.setImageResource(R.drawable.ic_check3);
            }


        }else {
            holder.disc_type3.setImageResource(R.drawable.ic_check1);
        }


        // Same rule for the mga dates, on disc_type4, the fifth icon.
        if (!date_modification_mga.equals("vide")){

            if (!date_synchro_mga.equals("vide")){

                if (Gestionnaire.compareStamps(date_modification_mga, date_synchro_mga) > 0){
                    holder.disc_type4.setImageResource(R.drawable.ic_check4);
                }else {
                    holder.disc_type4.setImageResource(R.drawable.ic_check2);
                }


            }else {
                holder.disc_type4.setImageResource(R.drawable.ic_check3);
            }


        }else {
            holder.disc_type4.setImageResource(R.drawable.ic_check1);
        }




        // Afficher les infos dans l'adapter

        holder.disc_pseudo.setText(""+nomprenom);
        // Concatenating with "" turns a null result into the text "null" instead of throwing.
        holder.vu_clas.setText(""+classe);
        holder.disc_date_heure.setText(""+iid);


        // A stored photo link is loaded through Glide; "vide" means the pupil has no photo.
        if (!lien_photo.equals("vide")){
            Glide.with(mContext)
                    .load(lien_photo)
                    .into(holder.disc_photo);
        }
        else {
            // Clearing cancels any load still running for this recycled view, which would
            // otherwise finish later and replace the placeholder.
            Glide.with(mContext).clear(holder.disc_photo);
            holder.disc_photo.setImageResource(R.drawable.ic_launcher_round_in);
        }

        // "M" and "F" each get their own class badge background; any other value, such as "vide",
        // falls back to bg_x3.
        if (sexe.equals("M")){
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3g);
        }else if (sexe.equals("F")){
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3f);
        }else {
            holder.vu_clas.setBackgroundResource(R.drawable.bg_x3);
        }








        // A new listener replaces the previous one on each bind, so a recycled row always opens
        // the pupil it now shows; id_prox is final so the listener can capture it.
        holder.cont_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(mContext, Evaluation.class);
                myIntent.putExtra("IdPro",id_prox);
                mContext.startActivity(myIntent);

            }
        });




    }

    @Override
    public int getItemCount() {
        // A null cursor counts as an empty list, so the adapter can be created and attached before
        // any data is loaded.
        return mCursor == null ? 0 : mCursor.getCount();
    }

    /**
     * Closes the current cursor before replacing it, so the same cursor must not be passed back
     * in. A null cursor is stored and empties the list.
     */
    public void swapCursor(Cursor newCursor){

        // The outgoing cursor is closed here, so the caller must not read it afterwards.
        if (mCursor != null){

            mCursor.close();
        }

        mCursor = newCursor;

        // No finer change information is available, so every visible row is rebound from the new
        // cursor.
        notifyDataSetChanged();


    }

    /**
     * Finds each row view once, when the holder is created, so binds reuse the references instead
     * of searching the view tree every time.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        // Les views

        CircleImageView disc_photo;
        TextView disc_pseudo,disc_text,disc_total,disc_moy,disc_date_heure,vu_clas;
        ImageView disc_recu,disc_type,disc_type1,disc_type2,disc_type3,disc_type4;

        //Layout click

        LinearLayout cont_acc;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


            // Les views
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



            // Le layout

            cont_acc = itemView.findViewById(R.id.cont_acc);




        }

    }


}
