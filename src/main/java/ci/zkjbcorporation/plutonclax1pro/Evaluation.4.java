package ci.zkjbcorporation.plutonclax1pro;

import android.app.ProgressDialog;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import java.util.HashMap;

// An activity that saves and loads evaluation records through Firebase and updates the local databases.
public class Evaluation extends AppCompatActivity
{
    /**
     * These are the four local stores, one per evaluation. Mise_a_recus writes to the one named by
     * Eva_select.
     */
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;

    /**
     * This must be set before any upload or download, because every outcome path plays a sound
     * through it.
     */
    sonorisation sono;

    /**
     * The upload methods write through RootRef, while Mise_a_recus reads through database. Both
     * must point at the same database for a round trip to return what was saved.
     */
    DatabaseReference RootRef;


    FirebaseDatabase database ;
    DatabaseReference myRef;

    /**
     * This selects both the Firebase child node and the local store. The reading code recognises
     * "eva1" to "eva4".
     */
    String Eva_select="eva1";
    /**
     * This is the root node name for both reads and writes, so changing it moves the upload and
     * the download together.
     */
    String pClax_pro_students_eva22="pClax_pro_students_eva24";
    String Id_pro="";
    /**
     * This is passed as the first argument of every local save in Mise_a_recus.
     */
    int Idxx=0;
    String ContactUser="";
    /**
     * These eva1_ fields hold the marks of whichever evaluation Eva_select names, not only eva1.
     * They buffer values between Firebase and the local stores.
     */
    double eva1_expl_tex;
    double eva1_eveil_mil;
    double eva1_expr_ecrite;
    double eva1_orthographe;
    double eva1_mathematique;
    double eva1_copie;
    double eva1_lecture;
    double eva1_dessin;
    double eva1_graphisme;
    double eva1_eps;
    double eva1_edhc;
    double eva1_chant;
    double eva1_poesie;
    double eva1_total;
    double eva1_moy_1_v;
    /**
     * The decision and ranks travel as strings, but eva1_rang is parsed to an int before it is
     * stored locally.
     */
    String eva1_decision;
    String eva1_rang;
    String eva1_rang_t;
    String status_online;
    String date_modification;
    String date_synchro;
    String ext_1;
    String ext_2;
    String ext_3;
    String ext_4;
    String ext_5;
    String ext_6;
    String ext_7;
    String ext_8;
    String ext_9;
    String ext_10;
    String ext_11;
    String ext_12;
    String ext_13;
    String ext_14;
    String ext_15;
    String ext_16;
    String ext_17;
    String ext_18;
    String ext_19;
    String ext_20;
    String ext_21;

    /**
     * This must be created before Mise_a_envois or Mise_a_recus runs, since both set its title and
     * show it.
     */
    ProgressDialog progressDialog;

    public void Mise_a_envois(){

        // This must run before the map is built, because each put takes the field value as it is
        // at that moment.
        Initial_infos_base();
        progressDialog.setTitle("Sauvegarde en ligne");
        showProgressBar();

        HashMap<String, Object> map=new HashMap<>();
        map.put("id_pro",Id_pro);
        map.put("eva1_expl_tex",eva1_expl_tex);
        map.put("eva1_eveil_mil",eva1_eveil_mil);
        map.put("eva1_expr_ecrite",eva1_expr_ecrite);
        map.put("eva1_orthographe",eva1_orthographe);
        map.put("eva1_mathematique",eva1_mathematique);
        map.put("eva1_copie",eva1_copie);
        map.put("eva1_lecture",eva1_lecture);
        map.put("eva1_dessin",eva1_dessin);
        map.put("eva1_graphisme",eva1_graphisme);
        map.put("eva1_eps",eva1_eps);
        map.put("eva1_edhc",eva1_edhc);
        map.put("eva1_chant",eva1_chant);
        map.put("eva1_poesie",eva1_poesie);
        map.put("eva1_total",eva1_total);
        map.put("eva1_moy_1_v",eva1_moy_1_v);
        map.put("eva1_rang",eva1_rang);
        map.put("eva1_decision",eva1_decision);
        map.put("eva1_rang_t",eva1_rang_t);
        map.put("status_online",status_online);
        map.put("date_modification",date_modification);
        map.put("date_synchro",date_synchro);
        map.put("ext_1",ext_1);
        map.put("ext_2",ext_2);
        map.put("ext_3",ext_3);
        map.put("ext_4",ext_4);
        map.put("ext_5",ext_5);
        map.put("ext_6",ext_6);
        map.put("ext_7",ext_7);
        map.put("ext_8",ext_8);
        map.put("ext_9",ext_9);
        map.put("ext_10",ext_10);
        map.put("ext_11",ext_11);
        map.put("ext_12",ext_12);
        map.put("ext_13",ext_13);
        map.put("ext_14",ext_14);
        map.put("ext_15",ext_15);
        map.put("ext_16",ext_16);
        map.put("ext_17",ext_17);
        map.put("ext_18",ext_18);
        map.put("ext_19",ext_19);
        map.put("ext_20",ext_20);
        map.put("ext_21",ext_21);


        // This path must match the one read in Mise_a_recus: pClax_pro_students_eva22,
        // ContactUser, Id_pro, Eva_select. updateChildren replaces only the keys in the map and
        // keeps any other children of the node.
        RootRef.child(pClax_pro_students_eva22).child(ContactUser).child(Id_pro).child(Eva_select).updateChildren(map)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        if (task.isSuccessful()){

                            // Synchronisation_eva runs only after the server confirms the write,
                            // never on failure.
                            Synchronisation_eva();
                            sono.playHitSound();
                            hideProgressBar();
                            Toast.makeText(Evaluation.this,"Sauvegardée!!!",Toast.LENGTH_LONG).show();

                        }else {
                            sono.playOverSound();
                            hideProgressBar();
                            Toast.makeText(Evaluation.this,"Echec",Toast.LENGTH_LONG).show();
                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        hideProgressBar();
                        sono.playOverSound();
                        Toast.makeText(Evaluation.this,"Problème de réseaux",Toast.LENGTH_LONG).show();
                    }
                });


    }

    /**
     * This does the same upload as Mise_a_envois, with identical keys and path, but shows no
     * progress dialog. Keep both key lists in step with the reads in Mise_a_recus.
     */
    public void Mise_a_envoisx(){

        Initial_infos_base();

        HashMap<String, Object> map=new HashMap<>();
        map.put("id_pro",Id_pro);
        map.put("eva1_expl_tex",eva1_expl_tex);
        map.put("eva1_eveil_mil",eva1_eveil_mil);
        map.put("eva1_expr_ecrite",eva1_expr_ecrite);
        map.put("eva1_orthographe",eva1_orthographe);
        map.put("eva1_mathematique",eva1_mathematique);
        map.put("eva1_copie",eva1_copie);
        map.put("eva1_lecture",eva1_lecture);
        map.put("eva1_dessin",eva1_dessin);
        map.put("eva1_graphisme",eva1_graphisme);
        map.put("eva1_eps",eva1_eps);
        map.put("eva1_edhc",eva1_edhc);
        map.put("eva1_chant",eva1_chant);
        map.put("eva1_poesie",eva1_poesie);
        map.put("eva1_total",eva1_total);
        map.put("eva1_moy_1_v",eva1_moy_1_v);
        map.put("eva1_rang",eva1_rang);
        map.put("eva1_decision",eva1_decision);
        map.put("eva1_rang_t",eva1_rang_t);
        map.put("status_online",status_online);
        map.put("date_modification",date_modification);
        map.put("date_synchro",date_synchro);
        map.put("ext_1",ext_1);
        map.put("ext_2",ext_2);
        map.put("ext_3",ext_3);
        map.put("ext_4",ext_4);
        map.put("ext_5",ext_5);
        map.put("ext_6",ext_6);
        map.put("ext_7",ext_7);
        map.put("ext_8",ext_8);
        map.put("ext_9",ext_9);
        map.put("ext_10",ext_10);
        map.put("ext_11",ext_11);
        map.put("ext_12",ext_12);
        map.put("ext_13",ext_13);
        map.put("ext_14",ext_14);
        map.put("ext_15",ext_15);
        map.put("ext_16",ext_16);
        map.put("ext_17",ext_17);
        map.put("ext_18",ext_18);
        map.put("ext_19",ext_19);
        map.put("ext_20",ext_20);
        map.put("ext_21",ext_21);


        // Same path and merge behaviour as Mise_a_envois. A change to either path must be made in
        // both methods and in Mise_a_recus.
        RootRef.child(pClax_pro_students_eva22).child(ContactUser).child(Id_pro).child(Eva_select).updateChildren(map)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        if (task.isSuccessful()){

                            Synchronisation_eva();
                            sono.playHitSound();

                            Toast.makeText(Evaluation.this,"Sauvegardée!!!",Toast.LENGTH_LONG).show();

                        }else {
                            sono.playOverSound();
                            Toast.makeText(Evaluation.this,"Echec",Toast.LENGTH_LONG).show();
                        }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        sono.playOverSound();
                        Toast.makeText(Evaluation.this,"Problème de réseaux",Toast.LENGTH_LONG).show();
                    }
                });

    }

    // Shows an indicator icon comparing the mark with half of the maximum points.
    public void af_ind(ImageView ind, double vp, double points_max){
        // For example, points_max 20 gives moy 10. Then vp 0 shows ic_check1, vp 10 shows
        // bg_x1_fich, vp 12.5 shows ic_check2 and vp 7 shows ic_check5. The zero test comes first,
        // so a zero mark wins even when points_max is 0. The midpoint test uses exact double
        // equality, so a value only close to moy falls into the higher or lower branch.
        double moy=points_max/2;
        if (vp == 0){
            ind.setImageResource(R.drawable.ic_check1);
        }else if (vp == moy){
                // This branch is reached only when vp is nonzero and exactly equal to half of
                // points_max.
                ind.setImageResource(R.drawable.bg_x1_fich);

        }else if (vp>moy){
            ind.setImageResource(R.drawable.ic_check2);
        }else {
            ind.setImageResource(R.drawable.ic_check5);
        }
    }

    public void Mise_a_recus(){

        progressDialog.setTitle("Synchronisation In");
        showProgressBar();
        // myRef is replaced on each call. The read path must match the write path used by the
        // upload methods.
        myRef=database.getReference(pClax_pro_students_eva22).child(ContactUser).child(Id_pro).child(Eva_select);

        // addValueEventListener stays attached after the first read, so every later change to this
        // node runs onDataChange again, rewriting the local record and calling Relance() each
        // time. Each call of this method attaches one more listener.
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // When no node exists at this path, nothing is stored locally and the fields keep
                // their previous values.
                if (snapshot.exists()){
                    // Every key written by Mise_a_envois must exist under the node. A missing
                    // child gives a null value, and toString() then throws, leaving the fields
                    // read so far already overwritten.
                    Id_pro=snapshot.child("id_pro").getValue().toString();
                    eva1_expl_tex=Double.parseDouble(snapshot.child("eva1_expl_tex").getValue().toString());
                    eva1_eveil_mil=Double.parseDouble(snapshot.child("eva1_eveil_mil").getValue().toString());
                    eva1_expr_ecrite=Double.parseDouble(snapshot.child("eva1_expr_ecrite").getValue().toString());
                    eva1_orthographe=Double.parseDouble(snapshot.child("eva1_orthographe").getValue().toString());
                    eva1_mathematique=Double.parseDouble(snapshot.child("eva1_mathematique").getValue().toString());
                    eva1_copie=Double.parseDouble(snapshot.child("eva1_copie").getValue().toString());
                    eva1_lecture=Double.parseDouble(snapshot.child("eva1_lecture").getValue().toString());
                    eva1_dessin=Double.parseDouble(snapshot.child("eva1_dessin").getValue().toString());
                    eva1_graphisme=Double.parseDouble(snapshot.child("eva1_graphisme").getValue().toString());
                    eva1_eps=Double.parseDouble(snapshot.child("eva1_eps").getValue().toString());
                    eva1_edhc=Double.parseDouble(snapshot.child("eva1_edhc").getValue().toString());
                    eva1_chant=Double.parseDouble(snapshot.child("eva1_chant").getValue().toString());
                    eva1_poesie=Double.parseDouble(snapshot.child("eva1_poesie").getValue().toString());
                    eva1_total=Double.parseDouble(snapshot.child("eva1_total").getValue().toString());
                    eva1_moy_1_v=Double.parseDouble(snapshot.child("eva1_moy_1_v").getValue().toString());
                    eva1_rang=snapshot.child("eva1_rang").getValue().toString();
                    eva1_decision=snapshot.child("eva1_decision").getValue().toString();
                    eva1_rang_t=snapshot.child("eva1_rang_t").getValue().toString();

                    status_online=snapshot.child("status_online").getValue().toString();
                    date_modification=snapshot.child("date_modification").getValue().toString();
                    date_synchro=snapshot.child("date_synchro").getValue().toString();
                    ext_1=snapshot.child("ext_1").getValue().toString();
                    ext_2=snapshot.child("ext_2").getValue().toString();
                    ext_3=snapshot.child("ext_3").getValue().toString();
                    ext_4=snapshot.child("ext_4").getValue().toString();
                    ext_5=snapshot.child("ext_5").getValue().toString();
                    ext_6=snapshot.child("ext_6").getValue().toString();
                    ext_7=snapshot.child("ext_7").getValue().toString();
                    ext_8=snapshot.child("ext_8").getValue().toString();
                    ext_9=snapshot.child("ext_9").getValue().toString();
                    ext_10=snapshot.child("ext_10").getValue().toString();
                    ext_11=snapshot.child("ext_11").getValue().toString();
                    ext_12=snapshot.child("ext_12").getValue().toString();
                    ext_13=snapshot.child("ext_13").getValue().toString();
                    ext_14=snapshot.child("ext_14").getValue().toString();
                    ext_15=snapshot.child("ext_15").getValue().toString();
                    ext_16=snapshot.child("ext_16").getValue().toString();
                    ext_17=snapshot.child("ext_17").getValue().toString();
                    ext_18=snapshot.child("ext_18").getValue().toString();
                    ext_19=snapshot.child("ext_19").getValue().toString();
                    ext_20=snapshot.child("ext_20").getValue().toString();
                    ext_21=snapshot.child("ext_21").getValue().toString();

                    // Eva_select picks which local store receives the record, and the same eva1_
                    // fields carry the marks for every evaluation. A value other than "eva1" to
                    // "eva4" stores nothing locally, yet the success toast and Relance() below
                    // still run.
                    if(Eva_select.equals("eva1")){

                        // eva1_rang must hold a plain integer string such as "3", because it is
                        // parsed with Integer.parseInt. A value like "3e" or an empty string
                        // throws NumberFormatException before anything is stored locally.
                        baseProEva1.Enregistre_notexx(Idxx,Id_pro,
                                eva1_expl_tex,
                                eva1_eveil_mil,
                                eva1_expr_ecrite,
                                eva1_orthographe,
                                eva1_mathematique,
                                eva1_copie,
                                eva1_lecture,
                                eva1_dessin,
                                eva1_graphisme,
                                eva1_eps,
                                eva1_edhc,
                                eva1_chant,
                                eva1_poesie,
                                eva1_total,
                                eva1_moy_1_v,
                                eva1_decision,
                                Integer.parseInt(eva1_rang),
                                eva1_rang_t,

                                status_online,
                                date_modification,
                                date_synchro,
                                ext_1,
                                ext_2,
                                ext_3,
                                ext_4,
                                ext_5,
                                ext_6,
                                ext_7,
                                ext_8,
                                ext_9,
                                ext_10,
                                ext_11,
                                ext_12,
                                ext_13,
                                ext_14,
                                ext_15,
                                ext_16,
                                ext_17,
                                ext_18,
                                ext_19,
                                ext_20,
                                ext_21
                        );
                    }else if(Eva_select.equals("eva2")){

                        baseProEva2.Enregistre_notexx(Idxx,Id_pro,
                                eva1_expl_tex,
                                eva1_eveil_mil,
                                eva1_expr_ecrite,
                                eva1_orthographe,
                                eva1_mathematique,
                                eva1_copie,
                                eva1_lecture,
                                eva1_dessin,
                                eva1_graphisme,
                                eva1_eps,
                                eva1_edhc,
                                eva1_chant,
                                eva1_poesie,
                                eva1_total,
                                eva1_moy_1_v,
                                eva1_decision,
                                Integer.parseInt(eva1_rang), eva1_rang_t,
                                status_online,
                                date_modification,
                                date_synchro,
                                ext_1,
                                ext_2,
                                ext_3,
                                ext_4,
                                ext_5,
                                ext_6,
                                ext_7,
                                ext_8,
                                ext_9,
                                ext_10,
                                ext_11,
                                ext_12,
                                ext_13,
                                ext_14,
                                ext_15,
                                ext_16,
                                ext_17,
                                ext_18,
                                ext_19,
                                ext_20,
                                ext_21);
                    }else if(Eva_select.equals("eva3")){


                        baseProEva3.Enregistre_notexx(Idxx,Id_pro,
                                eva1_expl_tex,
                                eva1_eveil_mil,
                                eva1_expr_ecrite,
                                eva1_orthographe,
                                eva1_mathematique,
                                eva1_copie,
                                eva1_lecture,
                                eva1_dessin,
                                eva1_graphisme,
                                eva1_eps,
                                eva1_edhc,
                                eva1_chant,
                                eva1_poesie,
                                eva1_total,
                                eva1_moy_1_v,
                                eva1_decision,
                                Integer.parseInt(eva1_rang), eva1_rang_t,
                                status_online,
                                date_modification,
                                date_synchro,
                                ext_1,
                                ext_2,
                                ext_3,
                                ext_4,
                                ext_5,
                                ext_6,
                                ext_7,
                                ext_8,
                                ext_9,
                                ext_10,
                                ext_11,
                                ext_12,
                                ext_13,
                                ext_14,
                                ext_15,
                                ext_16,
                                ext_17,
                                ext_18,
                                ext_19,
                                ext_20,
                                ext_21);
                    }else if(Eva_select.equals("eva4")){

                        baseProEva4.Enregistre_notexx(Idxx,Id_pro,
                                eva1_expl_tex,
                                eva1_eveil_mil,
                                eva1_expr_ecrite,
                                eva1_orthographe,
                                eva1_mathematique,
                                eva1_copie,
                                eva1_lecture,
                                eva1_dessin,
                                eva1_graphisme,
                                eva1_eps,
                                eva1_edhc,
                                eva1_chant,
                                eva1_poesie,
                                eva1_total,
                                eva1_moy_1_v,
                                eva1_decision,
                                Integer.parseInt(eva1_rang), eva1_rang_t,
                                status_online,
                                date_modification,
                                date_synchro,
                                ext_1,
                                ext_2,
                                ext_3,
                                ext_4,
                                ext_5,
                                ext_6,
                                ext_7,
                                ext_8,
                                ext_9,
                                ext_10,
                                ext_11,
                                ext_12,
                                ext_13,
                                ext_14,
                                ext_15,
                                ext_16,
                                ext_17,
                                ext_18,
                                ext_19,
                                ext_20,
                                ext_21);
                    }else if(Eva_select.equals("mga")){

                    }
                    // This is reached for every existing snapshot, including Eva_select values
                    // that store nothing locally.
                    hideProgressBar();
                    Toast.makeText(Evaluation.this,"Succès",Toast.LENGTH_LONG).show();
                    sono.playHitSound();
                    Relance();
                }else {
                    hideProgressBar();
                    Toast.makeText(Evaluation.this,"Données inexistantes",Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // This runs when the server refuses or cancels the read. No field or local record
                // is changed.
                hideProgressBar();
                Toast.makeText(Evaluation.this,"Problème de chargement",Toast.LENGTH_LONG).show();
                sono.playOverSound();
            }
        });

    }

    private void hideProgressBar() {
        // This is called from the success, failure and cancel paths. On a failed write in
        // Mise_a_envois it runs twice, once per listener.
        progressDialog.dismiss();
    }

}
