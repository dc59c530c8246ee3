/*
 * Shows the CE2 teaching sheets from a local database in a list, but only when position 6 of the
 * stored unlock string reads "n"; otherwise a panel and an add button replace the list. onCreate
 * builds the storage objects and a download dialog that onCreateView hands to the list adapter
 * together with a cursor, which onDestroyView closes. The button calls Dever, which checks
 * connectivity, reads the user's server node keyed by the contact number, and either syncs the
 * unlock string and the views or creates the node. Dialog_info_fich and Dever call each other
 * through the dialog's Continue button.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * Fields are shared between onCreateView and the asynchronous database callbacks, which toggle the
 * same three views according to ver.
 */
public class frag_ce2 extends Fragment {

    View v;
    FirebaseDatabase database;

    DatabaseReference myRef;
    DatabaseReference myRef_v;
    DatabaseReference RootRef;
    StorageReference downloRefw;
    ProgressDialog progressDialog;
    ProgressDialog progressDialog_down;


    /**
     * Top-level database node with one child per contact number, shared with the CE1 screen; each
     * screen reads its own position of the same unlock string.
     */
    String  pClax_pro_users_fiches = "pClax_pro_users_fiches24";
    /**
     * Fiches_ord holds the local unlock string; Fiches_ordx holds the value just read from the
     * server, for comparison in Dever.
     */
    private String Fiches_ord,Fiches_ordx;


    private StorageReference storageReference_zw;
    private FirebaseStorage firebaseStorage_zw;

    private FloatingActionButton ajouter;

    private CircleImageView gest_photo_cp1;
    private  RecyclerView recy_registre;
    private Base_Fiche_Peda baseFichePeda;
    private Cursor cursor;

    private FirebaseAuth mAuth;
    private FirebaseInstanceId firebaseInstanceId;
    /**
     * Contact number from the local user store, used as the child key of the user's server node,
     * so it must be a valid Firebase key by the time Dever runs.
     */
    private String numero_adh;
    private int effectif=0;

    private sonorisation sono;
    private Dialog dialog;
    /**
     * Single character cut from Fiches_ord that decides which views are visible.
     */
    private  String ver="";
    BasePro_User baseProUser;
    RelativeLayout affpub_liste_gar;


    /**
     * Steps must stay in this order: Fiches_ord is normalised before charAt(6) reads it, and the
     * adapter needs the cursor plus the storage objects that onCreate prepared.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.frag_ce2, container, false);
        sono = new sonorisation(getContext());

        baseFichePeda = new Base_Fiche_Peda(getContext());

        baseProUser = new BasePro_User(getContext());

        // Cursor over the locally stored sheets for the "ce2" level; the adapter reads from it
        // until onDestroyView closes it.
        cursor=  baseFichePeda.pClaxPro_liste_fiches("ce2");

        Fiches_ord=baseProUser.Fiches_pedax();
        numero_adh = baseProUser.Classe_contact();

        // The placeholders "vide", "oui" and "non" become a nine-character all-locked string in
        // both the local store and memory. Any other stored value is used unchanged and needs at
        // least seven characters, or charAt(6) throws.
        if (Fiches_ord.equals("vide")){
            baseProUser.Mod_Fiches_pedax(1,"ooooooooo");
            Fiches_ord="ooooooooo";
        }else if(Fiches_ord.equals("oui")){
            baseProUser.Mod_Fiches_pedax(1,"ooooooooo");
            Fiches_ord="ooooooooo";
        }
        else if(Fiches_ord.equals("non")){
            baseProUser.Mod_Fiches_pedax(1,"ooooooooo");
            Fiches_ord="ooooooooo";
        }

        // Unlock flag of the CE2 sheets ("o" = still locked, "n" = unlocked)
        ver=String.valueOf(Fiches_ord.charAt(6));

        effectif=cursor.getCount();

        ajouter=v.findViewById(R.id.ajouter_ce2);
        recy_registre = v.findViewById(R.id.recy_registre_fce2);
        affpub_liste_gar =v.findViewById(R.id.affpub_liste_gar_ce2);
        gest_photo_cp1=v.findViewById(R.id.gest_photo_ce2);

        firebaseInstanceId=FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();


        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(0);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgress(0);
        // The list appears only for an explicit "n"; "o" and any other character keep the panel
        // and the button showing instead.
        if (ver.equals("o")){
            recy_registre.setVisibility(View.GONE);
            affpub_liste_gar.setVisibility(View.VISIBLE);
            ajouter.setVisibility(View.VISIBLE);
        }else if (ver.equals("n")){
            recy_registre.setVisibility(View.VISIBLE);
            affpub_liste_gar.setVisibility(View.GONE);
            ajouter.setVisibility(View.GONE);
        }else{
            recy_registre.setVisibility(View.GONE);
            affpub_liste_gar.setVisibility(View.VISIBLE);
            ajouter.setVisibility(View.VISIBLE);
        }



        // The adapter is attached even while the list is hidden, so later visibility changes in
        // Dever reveal it without rebuilding.
        pClaxRecycleFichierPeda pClaxRecycleFichierPed = new pClaxRecycleFichierPeda(getContext(),(Cursor)cursor,firebaseStorage_zw,storageReference_zw,downloRefw,progressDialog_down);
        recy_registre.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_registre.setAdapter(pClaxRecycleFichierPed);

        // Visible only while locked; tapping it starts the server check.
        ajouter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dever();

            }
        });


        return v;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new cursor is opened on every onCreateView, so it is closed with the view rather than
        // with the fragment.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
    /**
     * Runs before onCreateView, so the storage reference and the download dialog are ready when
     * the adapter is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseStorage_zw = FirebaseStorage.getInstance();
        storageReference_zw =firebaseStorage_zw.getReference();
        progressDialog_down = new ProgressDialog(getContext());

    }

    private void Acceder_menu() {
        Toast.makeText(getContext(),"CE2",Toast.LENGTH_LONG).show();
    }
    /**
     * Without a connection it only shows the connectivity dialog and touches no server data.
     */
    private void Dever() {

        if (internetx() == true) {

            // The dialog stays visible until one of the callbacks below hides it.
            showProgressBar();

            myRef = database.getReference(pClax_pro_users_fiches).child(numero_adh);

            // The listener stays registered after the first read, so later changes to the node
            // re-run onDataChange, and each call of Dever adds another listener.
            myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    if (dataSnapshot.exists()) {

                        hideProgressBar();

                        // The existing node is expected to contain a "fiches" child holding the
                        // server's unlock string.
                        Fiches_ordx=dataSnapshot.child("fiches").getValue().toString();


                        // Unchanged server string: the unlock prompt is shown again.
                        if (Fiches_ord.equals(Fiches_ordx)) {
                            Dialog_info_fich();
                        }else{
                            // The server string replaces the local one and position 6 is read
                            // again. For example, "oooooonoo" yields ver "n", which shows the list
                            // and hides the button with no prompt. Here any character other than
                            // "o" unlocks.
                            baseProUser.Mod_Fiches_pedax(1,Fiches_ordx);
                            Fiches_ord=Fiches_ordx;
                            ver=String.valueOf(Fiches_ord.charAt(6));
                            if (ver.equals("o")){
                                recy_registre.setVisibility(View.GONE);
                                affpub_liste_gar.setVisibility(View.VISIBLE);
                                ajouter.setVisibility(View.VISIBLE);
                                Dialog_info_fich();
                            }else{
                                recy_registre.setVisibility(View.VISIBLE);
                                affpub_liste_gar.setVisibility(View.GONE);
                                ajouter.setVisibility(View.GONE);
                            }
                        }

                    }else {

                        // First visit for this contact: the node is created with the all-locked
                        // string and an "infos1" placeholder, and the prompt follows a successful
                        // write.
                        HashMap<String, Object> userdatamap = new HashMap<>();
                        userdatamap.put("fiches", "ooooooooo");
                        userdatamap.put("infos1", "vide");

                        // Only the two listed children are written. The still-attached listener
                        // then fires onDataChange again, now finding the node present.
                        RootRef.child(pClax_pro_users_fiches).child(numero_adh).updateChildren(userdatamap)
                                .addOnCompleteListener(new OnCompleteListener<Void>() {

                                    @Override
                                    public void onComplete(Task<Void> task) {

                                        if (task.isSuccessful()) {

                                            hideProgressBar();
                                            Dialog_info_fich();

                                        } else {
                                            sono.playOverSound();
                                            hideProgressBar();
                                            Toast.makeText(getContext(), "Echec", Toast.LENGTH_LONG).show();

                                        }

                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {

                                        hideProgressBar();

                                        Toast.makeText(getContext(), "Problème de réseaux", Toast.LENGTH_LONG).show();
                                    }
                                });

                    }


                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                    hideProgressBar();
                    Toast.makeText(getContext(), "Problème de chargement", Toast.LENGTH_LONG).show();
                }
            });

        } else {
            Dialog_inter();
        }
    }

    private void hideProgressBar() {
        progressDialog.dismiss();
    }

    private void showProgressBar() {
        progressDialog.show();
    }
    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED, false otherwise;
     * no other network type is checked. It needs an attached fragment because it calls
     * getActivity().
     */
    private boolean internetx() {
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean bool = false;
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
            return true;
        }
        return bool;
    }

    /**
     * Replaces the shared dialog field with a new dialog on each call; its button just dismisses
     * it.
     */
    private void Dialog_inter() {
        sono.playOverSound();
        dialog=new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_aide_int);
        final TextView ps_descrip_aid = dialog.findViewById(R.id.ps_descrip_aid);
        final TextView ps_titre_aid = dialog.findViewById(R.id.ps_titre_aid);
        final TextView btn_conecter_ai = dialog.findViewById(R.id.btn_conecter_ai);


        ps_descrip_aid.setText("Merci de vérifier que votre connexion internet est activée et que vous avez du crédit data. (le passe réseau sociaux n'est pas valable).");
        btn_conecter_ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        // A transparent window background makes the layout's own shape visible in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Unlock prompt. Continue closes it and calls Dever again, so the cycle repeats until the
     * server string unlocks position 6.
     */
    private void Dialog_info_fich() {
        sono.playClickSound();
        dialog=new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_fich);
        final TextView ps_descrip_aid = dialog.findViewById(R.id.ps_descrip_aid);
        final TextView ps_titre_aid = dialog.findViewById(R.id.ps_titre_aid);
        final TextView btn_conecter_ai = dialog.findViewById(R.id.btn_conecter_ai);


        ps_titre_aid.setText("Déverouiller les Fiches pédagogiques ?");
        ps_descrip_aid.setText("Pour de déverouiller les fiches pédagogiques vous devez communiquer le contact que vous avez utilisé au Développeur. Le déverouillage vous revient à 1000 FCFA. (Vous aurez besoin de la connexion internet pour déverouiller)");
        btn_conecter_ai.setText("Continuer");
        btn_conecter_ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Dever();

            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

}
