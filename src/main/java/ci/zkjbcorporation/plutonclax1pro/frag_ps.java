/*
 * Shows the frag_ps layout with an add button, a list and an empty-state panel, but loads no data.
 * The panel is shown in place of the list, and the add button only shows a "PS" toast.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class frag_ps extends Fragment {

    View v;
    RelativeLayout affpub_liste_gar;
    private int effectif = 0;
    private FloatingActionButton ajouter;
    private RecyclerView recy_registre;

    private sonorisation sono;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.frag_ps, container, false);

        sono = new sonorisation(getContext());
        // These views use the _ps ids rather than the ids used on the registre screens, so the
        // frag_ps layout must define those ids.
        ajouter = v.findViewById(R.id.ajouter_ps);

        recy_registre = v.findViewById(R.id.recy_registre_fps);
        affpub_liste_gar = v.findViewById(R.id.affpub_liste_gar_ps);
        // effectif is never assigned after its initial 0, so this branch always hides the list and
        // shows the panel.
        if (effectif == 0) {
            recy_registre.setVisibility(View.GONE);
            affpub_liste_gar.setVisibility(View.VISIBLE);
        } else {
            recy_registre.setVisibility(View.VISIBLE);
            affpub_liste_gar.setVisibility(View.GONE);
        }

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
        // Requesting an options menu makes the host call this fragment's onCreateOptionsMenu,
        // which is not overridden here, so Fragment's default adds no items.
        super.onCreate(savedInstanceState);
        //Ajouter le menu d'options
        setHasOptionsMenu(true);
    }

    private void Acceder_menu() {
        // Only a toast is shown; unlike the registre screens, no activity is opened.
        Toast.makeText(getContext(), "PS", Toast.LENGTH_LONG).show();

    }
}
