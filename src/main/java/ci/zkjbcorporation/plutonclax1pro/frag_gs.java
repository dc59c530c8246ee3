/*
 * A Fragment holding list, button and sound fields that are never assigned; with no onCreateView
 * override it keeps Fragment's default of no view.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class frag_gs extends Fragment {

    View v;
    RelativeLayout affpub_liste_gar;
    private int effectif = 0;
    private FloatingActionButton ajouter;
    private RecyclerView recy_registre;

    private sonorisation sono;

}
