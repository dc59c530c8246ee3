/*
 * Shows the "cp2" records from the local Base_Fiche_Peda store in a list when the per-user flag
 * string allows it, and otherwise shows the affpub_liste_gar panel and the ajouter button. The
 * flag comes from BasePro_User and is reset to nine "o" characters when it holds "vide", "oui" or
 * "non". This fragment reads the flag's character at index 4, where the cp1 fragment reads index
 * 3. Dever reads the user's node under pClax_pro_users_fiches24, saves a changed flag locally and
 * re-applies the visibility. If the flag is unchanged, Dever shows the unlock dialog; if the node
 * is missing, Dever creates it with defaults.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class frag_cp2 extends Fragment {

    BasePro_User baseProUser;
    private CircleImageView gest_photo_cp1;
    private FloatingActionButton ajouter;
    /**
     * Query over the "cp2" rows, owned by this view; onDestroyView closes it but leaves the field
     * set.
     */
    private Cursor cursor;
    private FirebaseAuth mAuth;
    private Base_Fiche_Peda baseFichePeda;
    private FirebaseInstanceId firebaseInstanceId;
    View v;
    private sonorisation sono;
    /**
     * Row count of cursor, taken in onCreateView.
     */
    private int effectif = 0;
    private RecyclerView recy_registre;
    private Dialog dialog;

    RelativeLayout affpub_liste_gar;

    /**
     * Created in onCreate ahead of onCreateView so the adapter receives them; downloRefw is handed
     * over without being assigned here.
     */
    private FirebaseStorage firebaseStorage_zw;
    private StorageReference storageReference_zw;
    StorageReference downloRefw;

    FirebaseDatabase database;
    /**
     * progressDialog marks Dever's server wait; progressDialog_down is passed to the adapter.
     */
    ProgressDialog progressDialog, progressDialog_down;

    DatabaseReference RootRef;
    DatabaseReference myRef;
    DatabaseReference myRef_v;
    /**
     * Database root holding one child per numero_adh, each with a "fiches" flag string.
     */
    String pClax_pro_users_fiches = "pClax_pro_users_fiches24";
    /**
     * Local flag and the last flag read from the server, compared in Dever to detect a change.
     */
    private String Fiches_ord,Fiches_ordx;
    /**
     * Character at index 4 of Fiches_ord; it picks which views are visible.
     */
    private String ver = "";
    private String numero_adh;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.frag_cp2, container, false);
        // Created first here so that sono exists before any dialog can play a sound.
        sono = new sonorisation(getContext());
        baseFichePeda =  new Base_Fiche_Peda(getContext());
        baseProUser =  new BasePro_User(getContext());

        // Local rows for "cp2" that the adapter displays.
        cursor = baseFichePeda.pClaxPro_liste_fiches("cp2");
        Fiches_ord = baseProUser.Fiches_pedax();
        numero_adh = baseProUser.Classe_contact();

        // "vide", "oui" and "non" are each overwritten, in storage and in memory, with nine "o"
        // characters, which gives charAt(4) a position to read in those cases.
        if (Fiches_ord.equals("vide")){
            baseProUser.Mod_Fiches_pedax(1,"ooooooooo");
            Fiches_ord = "ooooooooo";
        }else if (Fiches_ord.equals("oui")){
            baseProUser.Mod_Fiches_pedax(1,"ooooooooo");
            Fiches_ord = "ooooooooo";
        }else if (Fiches_ord.equals("non")){
            baseProUser.Mod_Fiches_pedax(1,"ooooooooo");
            Fiches_ord = "ooooooooo";
        }
        // With "ooooooooo" this gives "o"; with "oooonoooo" it gives "n".
        ver = String.valueOf(Fiches_ord.charAt(4));
        effectif = cursor.getCount();

        ajouter = v.findViewById(R.id.ajouter_cp2);
        recy_registre = v.findViewById(R.id.recy_registre_fcp2);
        affpub_liste_gar = v.findViewById(R.id.affpub_liste_gar_cp2);
        gest_photo_cp1 = v.findViewById(R.id.gest_photo_cp2);
        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();

        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        // Spinner for the server round trip; a touch outside the dialog closes it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgress(0);

        // Only "n" shows the list and hides ajouter; "o" and any other character keep the list
        // hidden and ajouter available.
        if (ver.equals("o")){
            recy_registre.setVisibility(View.GONE);
            affpub_liste_gar.setVisibility(View.VISIBLE);
            ajouter.setVisibility(View.VISIBLE);

        }else if (ver.equals("n")){
            recy_registre.setVisibility(View.VISIBLE);
            affpub_liste_gar.setVisibility(View.GONE);
            ajouter.setVisibility(View.GONE);
        }else {
            recy_registre.setVisibility(View.GONE);
            affpub_liste_gar.setVisibility(View.VISIBLE);
            ajouter.setVisibility(View.VISIBLE);
        }

        // Attached regardless of visibility, so switching to "n" later only needs setVisibility
        // calls.
        pClaxRecycleFichierPeda adapter = new pClaxRecycleFichierPeda(getContext(),cursor,firebaseStorage_zw,storageReference_zw,downloRefw,progressDialog_down);
        recy_registre.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_registre.setAdapter(adapter);

        ajouter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dever();
            }
        });

        return v;
    }
    /**
     * Runs before onCreateView, so the storage references and progressDialog_down are ready for
     * the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Storage zw
        firebaseStorage_zw = FirebaseStorage.getInstance();
        storageReference_zw = firebaseStorage_zw.getReference();
        progressDialog_down = new ProgressDialog(getContext());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isClosed check makes a second call harmless even though the field is not cleared.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * Shows a long toast reading "CP2".
     */
    private void Acceder_menu() {
        Toast.makeText(getContext(),"CP2",Toast.LENGTH_LONG).show();
    }

    /**
     * Goes to the server only with a connected mobile or Wi-Fi network; without one it opens the
     * connection help dialog.
     */
    private void Dever(){
        if (internetx()){
            showProgressBar();
            myRef = database.getReference(pClax_pro_users_fiches).child(numero_adh);
            // The listener stays attached, so onDataChange fires for the initial value and for
            // each later change to this node, including the creation done in the else branch.
            myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()){
                        hideProgressBar();
                        // The "fiches" child read as text is the server's version of the flag.
                        String Fiches = snapshot.child("fiches").getValue().toString();

                        Fiches_ordx = Fiches;

                        // A differing flag is saved locally and re-evaluated. For example, local
                        // "ooooooooo" and server "oooonoooo" gives ver "n" and a visible list.
                        if (!Fiches_ord.equals(Fiches_ordx)) {
                            //mise a jour du compte local
                            baseProUser.Mod_Fiches_pedax(1, Fiches_ordx);

                            Fiches_ord = Fiches_ordx;
                            // Index 4 matches the read in onCreateView, so both checks look at the
                            // same character.
                            ver = String.valueOf(Fiches_ord.charAt(4));

                            if (ver.equals("o")) {
                                recy_registre.setVisibility(View.GONE);
                                affpub_liste_gar.setVisibility(View.VISIBLE);
                                ajouter.setVisibility(View.VISIBLE);

                                // The server flag still holds "o" here, so the unlock instructions
                                // are shown again.
                                Dialog_info_fich();
                            } else {
                                recy_registre.setVisibility(View.VISIBLE);
                                affpub_liste_gar.setVisibility(View.GONE);
                                ajouter.setVisibility(View.GONE);

                            }
                        }else {
                            // Unlike the cp1 fragment, an unchanged flag also opens the unlock
                            // dialog.
                            Dialog_info_fich();
                        }
                    }else {
                        // First visit for this contact: the node is created with the default flag
                        // and "infos1" set to "vide", writing only those two keys.
                        HashMap<String, Object> userdatamap = new HashMap<>();
                        userdatamap.put("fiches", "ooooooooo");
                        userdatamap.put("infos1","vide");
                        RootRef.child(pClax_pro_users_fiches).child(numero_adh).updateChildren(userdatamap)
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        // On success the spinner closes and the unlock dialog
                                        // opens; otherwise the over sound plays and "Echec" is
                                        // shown.
                                        if (task.isSuccessful()) {
                                            hideProgressBar();
                                            Dialog_info_fich();

                                        } else {
                                            sono.playOverSound();
                                            hideProgressBar();
                                            Toast.makeText(getContext(),"Echec",Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                            //En cas d'echec de la requete cette methode s'execute
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Called when the write request fails; it closes the spinner and
                                // reports a network problem.
                                hideProgressBar();
                                Toast.makeText(getContext(),"Problème de réseaux",Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // The read was refused or cancelled; the spinner closes and a loading-problem
                    // toast appears.
                    hideProgressBar();
                    Toast.makeText(getContext(),"Problème de chargement",Toast.LENGTH_LONG).show();
                }
            });

        }else {
            //non internet
            Dialog_inter();
        }
    }

    private void hideProgressBar(){
        progressDialog.dismiss();
    }

    private  void showProgressBar(){
        progressDialog.show();
    }

    /**
     * Returns true if either mobile or Wi-Fi reports CONNECTED; other network types are not
     * considered.
     */
    private boolean internetx(){
        ConnectivityManager conn =  (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device lacks that network type
        NetworkInfo mobileInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
    }
    /**
     * Plays the over sound and shows the data-access help text; the button only closes the dialog,
     * and the layout's title is left unchanged.
     */
    private void Dialog_inter(){

        sono.playOverSound();
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_aide_int);

        TextView proposa = dialog.findViewById(R.id.ps_descrip_aid);
        TextView titrxx = dialog.findViewById(R.id.ps_titre_aid);
        TextView btn_connecter = dialog.findViewById(R.id.btn_conecter_ai);

        proposa.setText("Merci de vérifier que votre connexion internet est activée et que vous avez du crédit data. (le passe réseau sociaux n'est pas valable).");

        btn_connecter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The transparent background removes the default dialog frame so the layout's own shape is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
    /**
     * Plays a click sound and opens the unlock dialog in the shared dialog field; Continuer closes
     * it and runs Dever again.
     */
    private void Dialog_info_fich(){

        sono.playClickSound();
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_fich);

        TextView proposa = dialog.findViewById(R.id.ps_descrip_aid);
        TextView titrxx = dialog.findViewById(R.id.ps_titre_aid);
        TextView btn_connecter = dialog.findViewById(R.id.btn_conecter_ai);

        titrxx.setText("Déverouiller les Fiches pédagogiques ?");
        proposa.setText("Pour de déverouiller les fiches pédagogiques vous devez communiquer le contact que vous avez utilisé au Développeur. Le déverouillage vous revient à 1000 FCFA. (Vous aurez besoin de la connexion internet pour déverouiller)");
        btn_connecter.setText("Continuer");

        btn_connecter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Dever();
            }
        });

        // Same transparent background as the help dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
