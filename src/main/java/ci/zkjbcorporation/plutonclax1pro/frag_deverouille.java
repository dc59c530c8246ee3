/*
 * Implements an admin screen that looks up one user record by the reference typed in, shows a lock
 * icon for each school level and one for the device, and lets each icon be tapped to flip that
 * flag in the Firebase Realtime Database. Appel_infos loads the user node into the cached fields
 * and then chains to Appel_infosx, which loads the same reference's fiches node into an editable
 * box and dismisses the progress dialog. Each Auto method reads the value cached by the last load,
 * computes the next value, writes it under the user node, and updates the cache and icon once the
 * write task completes. Both lookups use persistent listeners whose handles are kept, so the next
 * search or onDestroyView can detach them. A search must run first, because every toggle and the
 * fiche save refuse to act while text_reference or the cached value is empty.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Fragment whose fields also act as a cache of the last loaded record; every toggle decides its
 * next value from these fields rather than re-reading the database.
 */
public class frag_deverouille extends Fragment {
    ProgressDialog progressDialog;
    View v;
    private FirebaseInstanceId firebaseInstanceId;
    private FirebaseAuth mAuth;
    /**
     * Text boxes bound to layout ids in onCreateView; in the code here only edit_reference (the
     * search key) and edit_fichx (the fiche text) are read or written.
     */
    EditText edit_reference,edit_id,edit_codexw,edit_cp1,edit_cp2,edit_ce1,edit_ce2,edit_cm1,edit_cm2,
            edit_fichex,edit_statusxx,edit_fichx;
    /**
     * af_idx shows the record's Id_user and af_cox its Code after a successful lookup.
     */
    TextView af_idx,af_cox;
    /**
     * One lock icon per level flag plus btn_imei_insx for the device flag; each icon is redrawn
     * from the cached value after a load or a completed write.
     */
    ImageButton btn_ps_insx,btn_ms_insx,btn_gs_insx,btn_cp1_insx,btn_cp2_insx,btn_ce1_insx,btn_ce2_insx,
            btn_cm1_insx,btn_cm2_insx,btn_imei_insx,btn_fich_insx;
    Button btn_enreg_ins,btn_recher_insx;
    /**
     * text_reference is the database key of the record being edited; it is set before the lookup
     * starts, so it stays non-empty even when no record exists under that key.
     */
    String text_reference="",text_id="",text_codexw="",text_cp1="",text_cp2="",text_ce1="",text_ce2="",
            text_cm1="",text_cm2="",text_fichex="",text_statusxx="";
    /**
     * Cached copies of the user node's children, filled by Appel_infos through Valeur; after a
     * record is found each holds the stored value's text or "vide", and "" means no record is
     * loaded.
     */
    String Id_user="",Nom_prenoms="",Sexe="",Classe_tenue="",Classe_select="",Annee_scolaire="",Contact="";
    String Email="",Iep="",Dren="",Ecole="",Code_ecole="",PS="",MS="",GS="",CP1="",CP2="",CE1="",CE2="";
    String CM1="",CM2="",VER="",Date_inscription="",Date_recente="",Imei_telephone="",Lien_stock_photo="";
    String Lien_tele_photo="",Date_naissance="",Code="",Eva_select="",Sup6="",Sup7="",Sup8="",Sup9="",Sup10="",Sup11="",Sup12="",Sup13="",Sup14="";
    /**
     * Second set of cached children; id_user and code_adhx are the ones shown in af_idx and
     * af_cox.
     */
    String ID_phone="",contact_adhx="",code_adhx="",id_user="",imei_tele="",nom_prenoms="",date_inscriptionx="";
    FirebaseDatabase database;
    /**
     * myRef points at the user node and myRef_v at the fiches node of the current reference;
     * RootRef is the database root used for the writes.
     */
    DatabaseReference myRef,RootRef,myRef_v;
    /**
     * Handles returned by addValueEventListener, kept so the same listener can later be detached
     * from myRef or myRef_v; they stay null until the first search.
     */
    ValueEventListener ecoute_user,ecoute_fiches;
    LinearLayout cont_classees;
    RelativeLayout cont_fiches;
    /**
     * In this code, playOverSound signals a refused action and playHitSound a finished write.
     */
    sonorisation sono;
    /**
     * fichv holds the fiche text last loaded or about to be saved.
     */
    String fichv="",fichvinfo="";
    String annee_scolaire_in = "2023-2024";
    /**
     * Name of the root node whose children are user records keyed by reference and carry the level
     * flags and Imei_telephone.
     */
    String pClax_pro_students22 = "pClax_pro_students24";
    String pClax_pro_users22 = "pClax_pro_users24";
    /**
     * Name of the root node whose children, keyed by the same reference, each hold a single
     * "fiches" value.
     */
    String pClax_pro_users_fiches = "pClax_pro_users_fiches24";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment attaches the returned view to the container
        // itself.
        v = inflater.inflate(R.layout.frag_deverouille, container, false);
        sono = new sonorisation(getContext());
        af_idx=v.findViewById(R.id.af_idx);
        af_cox=v.findViewById(R.id.af_cox);
        btn_ps_insx=v.findViewById(R.id.btn_ps_insx);
        btn_ms_insx=v.findViewById(R.id.btn_ms_insx);
        btn_gs_insx=v.findViewById(R.id.btn_gs_insx);
        btn_cp1_insx=v.findViewById(R.id.btn_cp1_insx);
        btn_cp2_insx=v.findViewById(R.id.btn_cp2_insx);
        btn_ce1_insx=v.findViewById(R.id.btn_ce1_insx);
        btn_ce2_insx=v.findViewById(R.id.btn_ce2_insx);
        btn_cm1_insx=v.findViewById(R.id.btn_cm1_insx);
        btn_cm2_insx=v.findViewById(R.id.btn_cm2_insx);
        btn_imei_insx=v.findViewById(R.id.btn_imei_insx);
        btn_fich_insx=v.findViewById(R.id.btn_fich_insx);
        edit_fichx=v.findViewById(R.id.edit_fichx);
        cont_fiches=v.findViewById(R.id.cont_fiches);
        cont_classees=v.findViewById(R.id.cont_classees);
        edit_reference=v.findViewById(R.id.edit_referencex);
        edit_id=v.findViewById(R.id.edit_titrex);
        edit_codexw=v.findViewById(R.id.edit_leconx);
        edit_cp1=v.findViewById(R.id.edit_seancex);
        edit_cp2=v.findViewById(R.id.edit_taillex);
        edit_ce1=v.findViewById(R.id.edit_statusx);
        edit_ce2=v.findViewById(R.id.edit_lienx);
        edit_cm1=v.findViewById(R.id.edit_stockagex);
        edit_cm2=v.findViewById(R.id.edit_nomficherx);
        edit_fichex=v.findViewById(R.id.edit_datex);
        edit_statusxx=v.findViewById(R.id.edit_classefichex);
        btn_enreg_ins=v.findViewById(R.id.btn_enreg_insx);
        btn_recher_insx=v.findViewById(R.id.btn_recher_insx);
        firebaseInstanceId=FirebaseInstanceId.getInstance();
        mAuth=FirebaseAuth.getInstance();
        database=FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();
        // One dialog is created per view and reused by every show/hide pair;
        // setCanceledOnTouchOutside(true) lets a tap outside close it even while a request is
        // still pending.
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgress(0);
        // Both containers start hidden and are shown only from the lookup callbacks; Appel_infos
        // hides them again at the start of each new search.
        cont_fiches.setVisibility(View.GONE);
        cont_classees.setVisibility(View.GONE);
        // The search button is the entry point: every other button depends on the state that this
        // lookup loads.
        btn_recher_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Appel_infos();
            }
        });
        // Each level button calls the Auto method that writes the child with the matching key, for
        // example btn_cp1_insx writes "CP1".
        btn_cp1_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Autocp1();
            }
        });
        btn_cp2_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Autocp2();
            }
        });
        btn_ce1_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Autoce1();
            }
        });
        btn_ce2_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Autoce2();
            }
        });
        btn_cm1_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Autocm1();
            }
        });
        btn_cm2_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Autocm2();
            }
        });
        // The device button uses its own value cycle, handled by Autoapp and shown by Affiche_app.
        btn_imei_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Autoapp();
            }
        });
        // Saves the text in edit_fichx under the fiches node of the current reference.
        btn_fich_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Mod_fiches();
            }
        });
        btn_ps_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Autops();
            }
        });
        btn_ms_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Automs();
            }
        });
        btn_gs_insx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Autogs();
            }
        });
        // The listeners above only call into methods of this fragment, so nothing is fetched until
        // the search button is pressed.
        return v;
    }
    /**
     * Returns the raw text without trimming, so leading or trailing spaces become part of the
     * database key or value.
     */
    private String Tex(EditText textInputLayout) {
        return textInputLayout.getText().toString();
    }
    /**
     * Returns false and puts the "Champ vide" error and the focus on the field when it is empty;
     * otherwise it clears any earlier error. Text made only of spaces counts as filled, because
     * TextUtils.isEmpty checks only the length.
     */
    private boolean Valid_form(EditText inp) {
        boolean dispo=true;
        if (TextUtils.isEmpty(inp.getText().toString())) {
            inp.setError("Champ vide");
            inp.requestFocus();
            dispo=false;
        }
        else {
            inp.setError(null);
        }
        return dispo;
    }
    private void Afficher(EditText i1,String tx){
        i1.setText(tx);
    }
    /**
     * Shows the open icon only for the exact marker that Autoapp writes; "vide", "oui" and any
     * other stored text show the locked icon. dt must be non-null, and values produced by Valeur
     * never are.
     */
    public void Affiche_app(ImageButton i,String dt){
        if (dt.equals("vide")){
            i.setImageResource(R.drawable.ic_lockx1);
        }
        else {
            if (dt.equals("zkjb")){
                i.setImageResource(R.drawable.ic_lockopen);
            }
            else {
                i.setImageResource(R.drawable.ic_lockx1);
            }
        }
    }
    private void AfficherT(TextView i1,String tx){
        i1.setText(tx);
    }
    /**
     * Only "non" shows the open icon; "oui", "vide" and any other text show the locked one, so a
     * level reads as unlocked when its stored flag is "non".
     */
    public void Affiche_verf(ImageButton i,String dt){
        if (dt.equals("oui")){
            i.setImageResource(R.drawable.ic_lockx1);
        }
        else {
            if (dt.equals("non")){
                i.setImageResource(R.drawable.ic_lockopen);
            }
            else {
                if (dt.equals("vide")){
                    i.setImageResource(R.drawable.ic_lockx1);
                }
                else {
                    i.setImageResource(R.drawable.ic_lockx1);
                }
            }
        }
    }
    /**
     * Resets the search key and every cached value to "", so a new or failed lookup cannot leave
     * the previous record's flags behind; the toggles read "" as meaning nothing is loaded and
     * refuse to write.
     */
    public void Initx(){
        text_reference = "";
        fichv="";
        fichvinfo="";
        Id_user = "";
        Nom_prenoms = "";
        Sexe="";
        Classe_tenue="";
        Classe_select="";
        Annee_scolaire="";
        Contact="";
        Email="";
        Iep="";
        Dren="";
        Ecole="";
        Code_ecole="";
        PS="";
        MS="";
        GS="";
        CP1="";
        CP2="";
        CE1="";
        CE2="";
        CM1="";
        CM2="";
        VER="";
        Date_inscription="";
        Date_recente="";
        Imei_telephone="";
        Lien_stock_photo="";
        Lien_tele_photo="";
        Date_naissance="";
        Code="";
        Eva_select="";
        Sup6="";
        Sup7="";
        Sup8="";
        Sup9="";
        Sup10="";
        Sup11="";
        Sup12="";
        Sup13="";
        Sup14="";
        contact_adhx = "";
        code_adhx="";
        id_user="";
        imei_tele="";
        nom_prenoms="";
        date_inscriptionx="";
    }
    /**
     * Starts a lookup: hides both containers, clears the cache, reads the key and attaches a live
     * listener to the user node; the listener then chains into Appel_infosx for the fiches node.
     */
    public void Appel_infos(){
        cont_fiches.setVisibility(View.GONE);
        cont_classees.setVisibility(View.GONE);
        Initx();
        text_reference = Tex(edit_reference);
        // Empty key: the field shows an error, the refusal sound plays and nothing is queried; the
        // cache stays cleared by Initx, so every toggle is refused until a real search runs.
        if (text_reference.equals("")) {
            edit_reference.setError("Champ vide");
            edit_reference.requestFocus();
            sono.playOverSound();
        }
        else{
            // The dialog stays up until a callback in Appel_infosx, or onCancelled here, dismisses
            // it.
            showProgressBar();
            // The old listener must be removed from the old myRef before myRef is reassigned
            // below; otherwise the earlier record keeps firing and overwrites the cache with its
            // values.
            if (ecoute_user != null) {
                myRef.removeEventListener(ecoute_user);
            }
            // Firebase child paths may not contain '.', '#', '$', '[' or ']', so a key typed with
            // those characters makes child() throw.
            myRef =database.getReference(pClax_pro_users22).child(text_reference);
            // addValueEventListener fires once with the current data and again on every change
            // under this node, including writes made by the toggles here, so after each toggle the
            // cache and icons are refreshed and Appel_infosx runs again.
            ecoute_user = myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.exists()) {
                        cont_classees.setVisibility(View.VISIBLE);
                        // Valeur turns a missing child into "vide"; for example, a record with no
                        // GS child leaves GS equal to "vide", which shows as locked, and a tap
                        // then writes "non".
                        contact_adhx = Valeur(dataSnapshot,"Contact");
                        id_user = Valeur(dataSnapshot,"Id_user");
                        code_adhx = Valeur(dataSnapshot,"Code");
                        imei_tele = Valeur(dataSnapshot,"Imei_telephone");
                        nom_prenoms = Valeur(dataSnapshot,"Nom_prenoms");
                        date_inscriptionx = Valeur(dataSnapshot,"Date_inscription");
                        // The lowercase and capitalised fields read the same children, so both
                        // copies always match after a load.
                        Id_user = Valeur(dataSnapshot,"Id_user");
                        Nom_prenoms = Valeur(dataSnapshot,"Nom_prenoms");
                        Sexe = Valeur(dataSnapshot,"Sexe");
                        Classe_tenue = Valeur(dataSnapshot,"Classe_tenue");
                        Classe_select = Valeur(dataSnapshot,"Classe_select");
                        Annee_scolaire = Valeur(dataSnapshot,"Annee_scolaire");
                        Contact = Valeur(dataSnapshot,"Contact");
                        Email = Valeur(dataSnapshot,"Email");
                        Iep = Valeur(dataSnapshot,"Iep");
                        Dren = Valeur(dataSnapshot,"Dren");
                        Ecole = Valeur(dataSnapshot,"Ecole");
                        Code_ecole = Valeur(dataSnapshot,"Code_ecole");
                        PS = Valeur(dataSnapshot,"PS");
                        MS = Valeur(dataSnapshot,"MS");
                        GS = Valeur(dataSnapshot,"GS");
                        CP1 = Valeur(dataSnapshot,"CP1");
                        CP2 = Valeur(dataSnapshot,"CP2");
                        CE1 = Valeur(dataSnapshot,"CE1");
                        CE2 = Valeur(dataSnapshot,"CE2");
                        CM1 = Valeur(dataSnapshot,"CM1");
                        CM2 = Valeur(dataSnapshot,"CM2");
                        VER = Valeur(dataSnapshot,"VER");
                        Date_inscription = Valeur(dataSnapshot,"Date_inscription");
                        Date_recente = Valeur(dataSnapshot,"Date_recente");
                        Imei_telephone = Valeur(dataSnapshot,"Imei_telephone");
                        Lien_stock_photo = Valeur(dataSnapshot,"Lien_stock_photo");
                        Lien_tele_photo = Valeur(dataSnapshot,"Lien_tele_photo");
                        Date_naissance = Valeur(dataSnapshot,"Date_naissance");
                        Code = Valeur(dataSnapshot,"Code");
                        Eva_select = Valeur(dataSnapshot,"Eva_select");
                        Sup6 = Valeur(dataSnapshot,"Sup6");
                        Sup7 = Valeur(dataSnapshot,"Sup7");
                        Sup8 = Valeur(dataSnapshot,"Sup8");
                        Sup9 = Valeur(dataSnapshot,"Sup9");
                        Sup10 = Valeur(dataSnapshot,"Sup10");
                        Sup11 = Valeur(dataSnapshot,"Sup11");
                        Sup12 = Valeur(dataSnapshot,"Sup12");
                        Sup13 = Valeur(dataSnapshot,"Sup13");
                        Sup14 = Valeur(dataSnapshot,"Sup14");
                        // The id and code come from this snapshot, so they follow any later change
                        // to the record while the listener stays attached.
                        AfficherT(af_idx,id_user);
                        AfficherT(af_cox,code_adhx);
                        // Icons are redrawn from the freshly read values each time, which also
                        // corrects any icon changed by an earlier toggle.
                        Affiche_verf(btn_ps_insx,PS);
                        Affiche_verf(btn_ms_insx,MS);
                        Affiche_verf(btn_gs_insx,GS);
                        Affiche_verf(btn_cp1_insx,CP1);
                        Affiche_verf(btn_cp2_insx,CP2);
                        Affiche_verf(btn_ce1_insx,CE1);
                        Affiche_verf(btn_ce2_insx,CE2);
                        Affiche_verf(btn_cm1_insx,CM1);
                        Affiche_verf(btn_cm2_insx,CM2);
                        Affiche_app(btn_imei_insx,Imei_telephone);
                        // The fiches lookup runs only after this callback, not alongside it, so
                        // the dialog is dismissed once both reads have answered.
                        Appel_infosx();
                    }
                    else {
                        // Missing record: the cached flags stay "" from Initx, so every toggle is
                        // refused, yet the fiches lookup still runs under the same key and a fiche
                        // can still be saved there.
                        cont_classees.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "Inexistant", Toast.LENGTH_SHORT).show();
                        Appel_infosx();
                    }
                }
                // Called when the read is refused or cancelled; Appel_infosx is not reached in
                // that case, so the dialog has to be dismissed here.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Toast.makeText(getContext(), "Erreur signalée", Toast.LENGTH_SHORT).show();
                    hideProgressBar();
                }
            });
        }
    }
    /**
     * Attaches a live listener to the fiches node of text_reference, replacing any earlier one,
     * and closes the progress dialog when the first answer arrives.
     */
    public void Appel_infosx() {
        // The old listener is detached from the old myRef_v before the reference is replaced,
        // because the user listener calls this method again on every change to the record.
        if (ecoute_fiches != null) {
            myRef_v.removeEventListener(ecoute_fiches);
        }
        myRef_v =database.getReference(pClax_pro_users_fiches).child(text_reference);
        ecoute_fiches = myRef_v.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // In both branches the fiche container is shown and the dialog dismissed, so the
                // dialog closes whether or not the node exists.
                if (dataSnapshot.exists()) {
                    cont_fiches.setVisibility(View.VISIBLE);
                    hideProgressBar();
                    // This is the fiches child's text, or "vide" when that child is missing, and
                    // the result goes straight into the box; saving without editing writes that
                    // same text back.
                    fichv= Valeur(dataSnapshot,"fiches");
                    Afficher(edit_fichx,fichv);
                }
                else {
                    // With no fiches node the box keeps whatever text it already held, and the
                    // container is shown so a first fiche can be typed and saved.
                    cont_fiches.setVisibility(View.VISIBLE);
                    hideProgressBar();
                    Toast.makeText(getContext(), "Inexistant", Toast.LENGTH_SHORT).show();
                }
            }
            // Closes the dialog if the read is refused, since no onDataChange will follow.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getContext(), "Erreur signalée", Toast.LENGTH_SHORT).show();
                hideProgressBar();
            }
        });
    }
    /**
     * Writes the fiche box text to the "fiches" child of the current reference and shows it again
     * once the write task completes.
     */
    public void Mod_fiches(){
        fichv = Tex(edit_fichx);
        // Refused when the box is empty or no search has set text_reference; the user record
        // itself does not need to exist.
        if (fichv.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            showProgressBar();
            // Copied into a local because the anonymous listener can capture only effectively
            // final locals, and the fichv field may change before the callback runs.
            String finalOh = fichv;
            RootRef.child(pClax_pro_users_fiches).child(text_reference).child("fiches")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // The fiches listener attached by Appel_infosx also sees this write
                            // and refreshes the box with the stored text.
                            Afficher(edit_fichx,finalOh);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Flips the CP1 flag of the loaded record; Autops, Automs, Autogs, Autocp2, Autoce1, Autoce2,
     * Autocm1 and Autocm2 follow the same steps for their own key and icon. Refused with the sound
     * when nothing is loaded (CP1 is "") or no key is set.
     */
    private void Autocp1() {
        if (CP1.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            // Next value: "vide" and "oui" both become "non", and any other text, "non" included,
            // becomes "oui". Example: a missing child loads as "vide" with a locked icon, one tap
            // writes "non" and the icon opens, and the next tap writes "oui" and it locks again.
            String finalOh = "";
            if (CP1.equals("vide")){
                finalOh="non";
            }
            else{
                if (CP1.equals("oui")){
                    finalOh="non";
                }
                else {
                    finalOh="oui";
                }
            }
            // The dialog is dismissed by the completion or failure callback of this write.
            showProgressBar();
            // A second local is needed because finalOh is reassigned above, so it is not
            // effectively final and cannot be captured by the listener.
            String finalOh1 = finalOh;
            // setValue replaces only the CP1 child under users/reference, leaving the record's
            // other children as they are.
            RootRef.child(pClax_pro_users22).child(text_reference).child("CP1")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // The cache is updated so a second tap toggles from the new value
                            // without waiting for a reload; the user listener also rereads the
                            // node after the write.
                            CP1=finalOh1;
                            Affiche_verf(btn_cp1_insx,CP1);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Same toggle as Autocp1, applied to the PS child and btn_ps_insx.
     */
    private void Autops() {
        if (PS.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            String finalOh = "";
            if (PS.equals("vide")){
                finalOh="non";
            }
            else{
                if (PS.equals("oui")){
                    finalOh="non";
                }
                else {
                    finalOh="oui";
                }
            }
            showProgressBar();
            String finalOh1 = finalOh;
            RootRef.child(pClax_pro_users22).child(text_reference).child("PS")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            PS=finalOh1;
                            Affiche_verf(btn_ps_insx,PS);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Same toggle as Autocp1, applied to the MS child and btn_ms_insx.
     */
    private void Automs() {
        if (MS.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            String finalOh = "";
            if (MS.equals("vide")){
                finalOh="non";
            }
            else{
                if (MS.equals("oui")){
                    finalOh="non";
                }
                else {
                    finalOh="oui";
                }
            }
            showProgressBar();
            String finalOh1 = finalOh;
            RootRef.child(pClax_pro_users22).child(text_reference).child("MS")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            MS=finalOh1;
                            Affiche_verf(btn_ms_insx,MS);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Same toggle as Autocp1, applied to the GS child and btn_gs_insx.
     */
    private void Autogs() {
        if (GS.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            String finalOh = "";
            if (GS.equals("vide")){
                finalOh="non";
            }
            else{
                if (GS.equals("oui")){
                    finalOh="non";
                }
                else {
                    finalOh="oui";
                }
            }
            showProgressBar();
            String finalOh1 = finalOh;
            RootRef.child(pClax_pro_users22).child(text_reference).child("GS")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            GS=finalOh1;
                            Affiche_verf(btn_gs_insx,GS);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Same toggle as Autocp1, applied to the CP2 child and btn_cp2_insx.
     */
    private void Autocp2() {
        if (CP2.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            String finalOh = "";
            if (CP2.equals("vide")){
                finalOh="non";
            }
            else{
                if (CP2.equals("oui")){
                    finalOh="non";
                }
                else {
                    finalOh="oui";
                }
            }
            showProgressBar();
            String finalOh1 = finalOh;
            RootRef.child(pClax_pro_users22).child(text_reference).child("CP2")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            CP2=finalOh1;
                            Affiche_verf(btn_cp2_insx,CP2);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Same toggle as Autocp1, applied to the CE1 child and btn_ce1_insx.
     */
    private void Autoce1() {
        if (CE1.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            String finalOh = "";
            if (CE1.equals("vide")){
                finalOh="non";
            }
            else{
                if (CE1.equals("oui")){
                    finalOh="non";
                }
                else {
                    finalOh="oui";
                }
            }
            showProgressBar();
            String finalOh1 = finalOh;
            RootRef.child(pClax_pro_users22).child(text_reference).child("CE1")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            CE1=finalOh1;
                            Affiche_verf(btn_ce1_insx,CE1);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Same toggle as Autocp1, applied to the CE2 child and btn_ce2_insx.
     */
    private void Autoce2() {
        if (CE2.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            String finalOh = "";
            if (CE2.equals("vide")){
                finalOh="non";
            }
            else{
                if (CE2.equals("oui")){
                    finalOh="non";
                }
                else {
                    finalOh="oui";
                }
            }
            showProgressBar();
            String finalOh1 = finalOh;
            RootRef.child(pClax_pro_users22).child(text_reference).child("CE2")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            CE2=finalOh1;
                            Affiche_verf(btn_ce2_insx,CE2);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Same toggle as Autocp1, applied to the CM1 child and btn_cm1_insx.
     */
    private void Autocm1() {
        if (CM1.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            String finalOh = "";
            if (CM1.equals("vide")){
                finalOh="non";
            }
            else{
                if (CM1.equals("oui")){
                    finalOh="non";
                }
                else {
                    finalOh="oui";
                }
            }
            showProgressBar();
            String finalOh1 = finalOh;
            RootRef.child(pClax_pro_users22).child(text_reference).child("CM1")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            CM1=finalOh1;
                            Affiche_verf(btn_cm1_insx,CM1);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Same toggle as Autocp1, applied to the CM2 child and btn_cm2_insx.
     */
    private void Autocm2() {
        if (CM2.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            String finalOh = "";
            if (CM2.equals("vide")){
                finalOh="non";
            }
            else{
                if (CM2.equals("oui")){
                    finalOh="non";
                }
                else {
                    finalOh="oui";
                }
            }
            showProgressBar();
            String finalOh1 = finalOh;
            RootRef.child(pClax_pro_users22).child(text_reference).child("CM2")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            CM2=finalOh1;
                            Affiche_verf(btn_cm2_insx,CM2);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Flips the Imei_telephone child of the loaded record between the unlocked marker and "oui",
     * using the same refusal rule and write steps as Autocp1.
     */
    private void Autoapp() {
        if (Imei_telephone.equals("") || text_reference.equals("")) {
            sono.playOverSound();
        }
        else {
            // Next value: "vide" and "oui" become the marker that Affiche_app shows as open, and
            // any other stored text, the marker included, becomes "oui". Example: a missing child
            // loads as "vide" and shows locked, a tap writes the marker and the icon opens, and
            // the next tap writes "oui" and it locks.
            String finalOh = "";
            if (Imei_telephone.equals("vide")){
                finalOh="zkjb";
            }
            else{
                if (Imei_telephone.equals("oui")){
                    finalOh="zkjb";
                }
                else {
                    finalOh="oui";
                }
            }
            showProgressBar();
            String finalOh1 = finalOh;
            // This writes the same child that Appel_infos reads into Imei_telephone, so the user
            // listener redraws btn_imei_insx from the stored value after the write.
            RootRef.child(pClax_pro_users22).child(text_reference).child("Imei_telephone")
                    .setValue(finalOh).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            Imei_telephone=finalOh1;
                            Affiche_app(btn_imei_insx,Imei_telephone);
                            hideProgressBar();
                            sono.playHitSound();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            hideProgressBar();
                        }
                    });
        }
    }
    /**
     * Reads one child of the snapshot as text: getValue gives a String, number, Boolean, List or
     * Map, and toString turns it into text, so a stored number 5 becomes "5". A missing or null
     * child gives "vide", so the cached fields never hold null after a load.
     */
    private String Valeur(DataSnapshot dataSnapshot, String champ) {
        Object valeur = dataSnapshot.child(champ).getValue();
        return valeur == null ? "vide" : valeur.toString();
    }
    /**
     * Detaches both live listeners so that database changes stop reaching a view that no longer
     * exists; the null checks skip a listener that was never attached because no search ran.
     */
    @Override
    public void onDestroyView() {
        if (ecoute_user != null) {
            myRef.removeEventListener(ecoute_user);
        }
        if (ecoute_fiches != null) {
            myRef_v.removeEventListener(ecoute_fiches);
        }
        super.onDestroyView();
    }
    /**
     * Used by every callback to end a request; dismissing a dialog that is not showing has no
     * effect.
     */
    private void hideProgressBar() {
        progressDialog.dismiss();
    }

    /**
     * Called before each read or write; calling show on a dialog that is already visible does not
     * open a second one.
     */
    private void showProgressBar() {
        progressDialog.show();
    }
}
