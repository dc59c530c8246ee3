/*
 * Shows four live user counts, one for each database node, in four text views. onCreateView
 * inflates the layout, binds the text views, gets the Firebase singletons and builds a spinner
 * dialog. It then calls the four Appel_infos methods, and each attaches a value listener whose
 * callbacks write to its own text view. Each listener is kept in its own field so that
 * onDestroyView can detach it from the same path it was added on. That detaching relies on
 * onCreateView having set all four fields first.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

public class frag_userx extends Fragment {
    View v;

    TextView pub_logot;
    TextView pub_logot22;
    TextView pub_logot23;
    TextView pub_logot24;
    sonorisation sono;
    FirebaseDatabase database;
    DatabaseReference myRef;
    DatabaseReference RootRef;
    ProgressDialog progressDialog;

    private FirebaseInstanceId firebaseInstanceId;
    private FirebaseAuth mAuth;
    DatabaseReference myRef_v;
    /**
     * One listener for each node, kept because removeEventListener needs the exact instance that
     * addValueEventListener returned.
     */
    ValueEventListener ecouteur, ecouteur22, ecouteur23, ecouteur24;

    String annee_scolaire_in="2023-2024";

    String pClax_pro_students22 = "pClax_pro_students24";
    String pClax_pro_users22 = "pClax_pro_users24";
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        v =inflater.inflate(R.layout.frag_userx,container,false);

        sono = new sonorisation(getContext());

        pub_logot= v.findViewById(R.id.pub_logotx);
        pub_logot22= v.findViewById(R.id.pub_logotx22);
        pub_logot23= v.findViewById(R.id.pub_logotx23);
        pub_logot24= v.findViewById(R.id.pub_logotx24);

        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgress(0);

        // Each call attaches a listener that fires once with the current data and again on every
        // change, so the text views must already be bound before these calls.
        Appel_infos();
        Appel_infos22();
        Appel_infos23();
        Appel_infos24();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each path string must stay identical to the one in the matching Appel_infos method, or
        // the listener keeps firing and writing to views that are no longer shown.
        database.getReference("pClax_pro_users").removeEventListener(ecouteur);
        database.getReference("pClax_pro_users22").removeEventListener(ecouteur22);
        database.getReference("pClax_pro_users23").removeEventListener(ecouteur23);
        database.getReference("pClax_pro_users24").removeEventListener(ecouteur24);
    }


    public void Appel_infos()
    {
        // myRef is shared and overwritten by all four methods; only the stored listener field
        // matters for later removal.
        myRef = database.getReference("pClax_pro_users");
        ecouteur = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Counts the direct children of the node, so a node with 120 child keys shows
                // "120" and "Utilisateurs" on two lines.
                long nbre_actu =snapshot.getChildrenCount();

                // A missing or empty node gives 0; the text view then keeps its earlier text and a
                // toast is shown instead.
                if(nbre_actu!=0){

                    pub_logot.setText(nbre_actu+"\nUtilisateurs");

                }else{
                    // The callback can arrive after the fragment has detached, when getContext()
                    // returns null, so the toast is skipped then.
                    if (getContext() != null) Toast.makeText(getContext(),"Aucune information trouvée",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                // A cancelled listener (for example a denied read) only produces a toast; nothing
                // re-attaches it.
                if (getContext() != null) Toast.makeText(getContext(),"Erreur signalée",Toast.LENGTH_SHORT).show();
            }
        });

    }


    public void Appel_infos22()
    {
        // Same pattern as Appel_infos, applied to the pClax_pro_users22 node and the second text
        // view.
        myRef = database.getReference("pClax_pro_users22");
        ecouteur22 = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                long nbre_actu =snapshot.getChildrenCount();

                if(nbre_actu!=0){

                    pub_logot22.setText(nbre_actu+"\nUtilisateurs");

                }else{
                    if (getContext() != null) Toast.makeText(getContext(),"Aucune information trouvée",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                if (getContext() != null) Toast.makeText(getContext(),"Erreur signalée",Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void Appel_infos23()
    {
        // Same pattern, applied to the pClax_pro_users23 node and the third text view.
        myRef = database.getReference("pClax_pro_users23");
        ecouteur23 = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                long nbre_actu =snapshot.getChildrenCount();

                if(nbre_actu!=0){

                    pub_logot23.setText(nbre_actu+"\nUtilisateurs");

                }else{
                    if (getContext() != null) Toast.makeText(getContext(),"Aucune information trouvée",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                if (getContext() != null) Toast.makeText(getContext(),"Erreur signalée",Toast.LENGTH_SHORT).show();
            }
        });

    }


    public void Appel_infos24()
    {
        // Same pattern, applied to the pClax_pro_users24 node and the fourth text view.
        myRef = database.getReference("pClax_pro_users24");
        ecouteur24 = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                long nbre_actu =snapshot.getChildrenCount();

                if(nbre_actu!=0){

                    pub_logot24.setText(nbre_actu+"\nUtilisateurs");

                }else{
                    if (getContext() != null) Toast.makeText(getContext(),"Aucune information trouvée",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                if (getContext() != null) Toast.makeText(getContext(),"Erreur signalée",Toast.LENGTH_SHORT).show();
            }
        });

    }
}
