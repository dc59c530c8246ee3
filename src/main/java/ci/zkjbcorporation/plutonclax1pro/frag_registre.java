/*
 * Lists every student of the currently selected class from the local student store. When the view
 * is created, and again on every resume, it reads the class from BasePro_User. It uses
 * BasePro_eleve's class total to choose between the list and the empty-state panel, then binds a
 * Register_recycl_adapter to the class cursor. The add button plays a click sound and opens
 * Registre_en, and onResume redraws the list when the user returns.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class frag_registre extends Fragment {

    View v;

    TextView int_text;
    private BasePro_eleve baseProEleve;
    BasePro_User baseProUser;
    private String userIDx = "", contactIDx = "";
    private String class_select, sexe_select = "", doublant_select = "", Class_select = "PS";
    private int claddd = 1, effectif = 0;
    private Spinner edit_classe_filt, edit_doub_filt, edit_sexe_filt;
    private RecyclerView recy_registre;
    private CircleImageView click_filtre;
    private FloatingActionButton ajouter;
    RelativeLayout affpub_liste_gar;

    private Cursor cursorx;
    private sonorisation sono;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.frag_registre, container, false);

        baseProEleve = new BasePro_eleve(getContext());
        baseProUser = new BasePro_User(getContext());
        sono = new sonorisation(getContext());
        // The stored selection replaces the "PS" default before the count and the list are
        // queried.
        Class_select = baseProUser.Classe_select();
        contactIDx = baseProUser.Classe_contact();
        userIDx = baseProUser.ID_user();

        ajouter = v.findViewById(R.id.ajouter);
        click_filtre = v.findViewById(R.id.click_filtre);

        edit_classe_filt = v.findViewById(R.id.edit_classe_filt);
        edit_sexe_filt = v.findViewById(R.id.edit_sexe_filt);
        edit_doub_filt = v.findViewById(R.id.edit_doub_filt);
        int_text = v.findViewById(R.id.int_text);

        recy_registre = v.findViewById(R.id.recy_registre);
        affpub_liste_gar = v.findViewById(R.id.affpub_liste_gar);
        // Total_classe counts the whole class; a result of 0 swaps the list for the
        // affpub_liste_gar panel.
        effectif = baseProEleve.Total_classe(Class_select);
        if (effectif == 0) {
            recy_registre.setVisibility(View.GONE);
            affpub_liste_gar.setVisibility(View.VISIBLE);
        } else {
            recy_registre.setVisibility(View.VISIBLE);
            affpub_liste_gar.setVisibility(View.GONE);
        }
        // The adapter receives one cursor here, and swapCursor then hands it a second cursor from
        // the same query.
        Register_recycl_adapter adapter = new Register_recycl_adapter(getContext(), baseProEleve.pClaxPro_liste_new(Class_select));
        recy_registre.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_registre.setAdapter(adapter);
        adapter.swapCursor(baseProEleve.pClaxPro_liste_new(Class_select));

        ajouter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Acceder_menu();
            }
        });


        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Ajouter le menu d'options
        setHasOptionsMenu(true);
    }

    private void Acceder_menu() {
        sono.playClickSound();
        startActivity(new Intent(getContext(), Registre_en.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the onCreateView setup so that students added in Registre_en, or a changed class
        // selection, show up on return. It also runs right after the first onCreateView, so the
        // first display runs the queries twice.
        Class_select = baseProUser.Classe_select();
        contactIDx = baseProUser.Classe_contact();
        userIDx = baseProUser.ID_user();
        effectif = baseProEleve.Total_classe(Class_select);
        if (effectif == 0) {
            recy_registre.setVisibility(View.GONE);
            affpub_liste_gar.setVisibility(View.VISIBLE);
        } else {
            recy_registre.setVisibility(View.VISIBLE);
            affpub_liste_gar.setVisibility(View.GONE);
        }
        // Installs a new adapter and layout manager on every resume rather than updating the
        // existing ones.
        Register_recycl_adapter adapter = new Register_recycl_adapter(getContext(), baseProEleve.pClaxPro_liste_new(Class_select));
        recy_registre.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_registre.setAdapter(adapter);

        adapter.swapCursor(baseProEleve.pClaxPro_liste_new(Class_select));

    }
}
