/*
 * Shows one class's results in a RecyclerView, with a radio group to switch between them. The
 * results are for a chosen evaluation (eva1 to eva4) or for the annual average (mga). The chosen
 * evaluation and class are stored in BasePro_User rather than in the fragment. The listener writes
 * a new choice with Mod_Eva_select, and both onCreateView and onResume read it back with
 * Eva_select and Classe_select, so the choice survives the fragment being recreated. Each switch
 * builds a fresh adapter over a cursor from the matching table helper. Every adapter also receives
 * the pupil helper and the helpers of the other tables.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class frag_evaluation extends Fragment {

    /**
     * Table helpers, created in onCreateView and shared by every adapter built here. onResume uses
     * them as well, relying on the lifecycle running onCreateView first.
     */
    BasePro_eleve baseProEleve;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;

    RadioButton radio_c1, radio_c2, radio_c3, radio_c4, radio_mga;

    private RecyclerView recy_registre;

    View view;
    BasePro_User baseProUser;
    RadioGroup radiogroup;

    private String userIDx = "";
    private String contactIDx = "";
    private TextView int_text;
    /**
     * These are defaults only; onCreateView and onResume overwrite both from BasePro_User before
     * any read.
     */
    String Eva_select = "eva1";
    String Class_select = "PS";
    /**
     * Placeholder shown in place of the list and title when the class has no pupils.
     */
    RelativeLayout affpub_liste_gar;
    /**
     * Pupil count for Class_select from Total_classe; only zero versus non-zero matters here.
     */
    private int effectif = 0;

    BasePro_eva4 baseProEva4;
    BasePro_mga baseProMga;

    /**
     * Builds the view, loads the stored selection and shows the matching list. onResume repeats
     * the same selection steps. Both run on first display, so the list is queried and its adapter
     * built twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater. inflate(R.layout.frag_evaluation,container,false);

        // The helpers are created before any view work because the pupil count and every adapter
        // below need them.
        baseProEleve = new BasePro_eleve(getContext());
        baseProEva1 = new BasePro_eva1(getContext());
        baseProEva2 = new BasePro_eva2(getContext());
        baseProEva3 = new BasePro_eva3(getContext());
        baseProEva4 = new BasePro_eva4(getContext());
        baseProMga = new BasePro_mga(getContext());

        baseProUser = new BasePro_User(getContext());

        recy_registre = view.findViewById(R.id.recy_registre_eva);
        int_text = view.findViewById(R.id.int_text);
        affpub_liste_gar = view.findViewById(R.id.affpub_liste_gareva);

        radiogroup = view.findViewById(R.id.radiogroup);
        radio_c1 = view.findViewById(R.id.radio_c1);
        radio_c2 = view.findViewById(R.id.radio_c2);
        radio_c3 = view.findViewById(R.id.radio_c3);
        radio_c4 = view.findViewById(R.id.radio_c4);
        radio_mga = view.findViewById(R.id.radio_mga);

        // Eva_select must be eva1, eva2, eva3, eva4 or mga. Any other value matches no branch
        // below, which leaves the RecyclerView without an adapter and int_text with its layout
        // text.
        Eva_select = baseProUser.Eva_select();
        Class_select = baseProUser.Classe_select();
        // The count decides what is visible. For example, 0 pupils in PS hides the list and title
        // and shows affpub_liste_gar, while 25 pupils does the reverse.
        effectif = baseProEleve.Total_classe(Class_select);
        if (effectif == 0){
            recy_registre.setVisibility(View.GONE);
            int_text.setVisibility(View.GONE);
            affpub_liste_gar.setVisibility(View.VISIBLE);
        } else {
            recy_registre.setVisibility(View.VISIBLE);
            int_text.setVisibility(View.VISIBLE);
            affpub_liste_gar.setVisibility(View.GONE);
        }
        // Eva_select is the receiver of equals, so it has to be non-null here.
        if (Eva_select.equals("eva1")){
            int_text.setText("Evaluation N°1");
            // The eva1 adapter takes one helper fewer than the others. baseProEva1 is not passed,
            // only its cursor, so its argument order differs from the other four adapters.
            Register_recycl_adapter_eva1 recyclerViewAdapter = new Register_recycl_adapter_eva1(
                    getContext(),
                    baseProEleve,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProEva1.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            // The table is queried a second time and that cursor goes to swapCursor, so the rows
            // shown come from the second query. What happens to the first cursor depends on the
            // adapter.
            recyclerViewAdapter.swapCursor(baseProEva1.pClaxPro_liste_new(Class_select));
        }
        else if (Eva_select.equals("eva2")){
            int_text.setText("Evaluation N°2");
            // The eva2, eva3, eva4 and mga adapters all take the pupil helper, then eva1 to eva4,
            // then mga, then the cursor of their own table.
            Register_recycl_adapter_eva2 recyclerViewAdapter = new Register_recycl_adapter_eva2(
                    getContext(),
                    baseProEleve,
                    baseProEva1,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProEva2.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            recyclerViewAdapter.swapCursor(baseProEva2.pClaxPro_liste_new(Class_select));
        }
        else if (Eva_select.equals("eva3")){
            int_text.setText("Evaluation N°3");
            Register_recycl_adapter_eva3 recyclerViewAdapter = new Register_recycl_adapter_eva3(
                    getContext(),
                    baseProEleve,
                    baseProEva1,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProEva3.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            recyclerViewAdapter.swapCursor(baseProEva3.pClaxPro_liste_new(Class_select));
        }
        else if (Eva_select.equals("eva4")){
            int_text.setText("Evaluation N°4");
            Register_recycl_adapter_eva4 recyclerViewAdapter = new Register_recycl_adapter_eva4(
                    getContext(),
                    baseProEleve,
                    baseProEva1,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProEva4.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            recyclerViewAdapter.swapCursor(baseProEva4.pClaxPro_liste_new(Class_select));
        }
        else if (Eva_select.equals("mga")){
            int_text.setText("Moyenne Générale Annuelle");
            Register_recycl_adapter_mga recyclerViewAdapter = new Register_recycl_adapter_mga(
                    getContext(),
                    baseProEleve,
                    baseProEva1,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProMga.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            recyclerViewAdapter.swapCursor(baseProMga.pClaxPro_liste_new(Class_select));
        }
        // Each choice first stores itself, then rebuilds the title and adapter as above. The ids
        // are distinct, so at most one of the independent ifs runs per call.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radio_c1) {
                    // The stored string must match those compared in onCreateView and onResume,
                    // otherwise the choice will not be restored when the fragment returns.
                    baseProUser.Mod_Eva_select(1, "eva1");
                    int_text.setText("Evaluation N°1");
                    // Uses Class_select as last read in onCreateView or onResume. A switch does
                    // not recount pupils or change visibility.
                    Register_recycl_adapter_eva1 recyclerViewAdapter = new Register_recycl_adapter_eva1(
                            getContext(),
                            baseProEleve,
                            baseProEva2,
                            baseProEva3,
                            baseProEva4,
                            baseProMga,
                            baseProEva1.pClaxPro_liste_new(Class_select)
                    );
                    recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
                    recy_registre.setAdapter (recyclerViewAdapter);
                    recyclerViewAdapter.swapCursor(baseProEva1.pClaxPro_liste_new(Class_select));
                }
                if(checkedId == R.id.radio_c2) {
                    baseProUser.Mod_Eva_select(1, "eva2");
                    int_text.setText("Evaluation N°2");
                    Register_recycl_adapter_eva2 recyclerViewAdapter = new Register_recycl_adapter_eva2(
                            getContext(),
                            baseProEleve,
                            baseProEva1,
                            baseProEva2,
                            baseProEva3,
                            baseProEva4,
                            baseProMga,
                            baseProEva2.pClaxPro_liste_new(Class_select)
                    );
                    recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
                    recy_registre.setAdapter (recyclerViewAdapter);
                    recyclerViewAdapter.swapCursor(baseProEva2.pClaxPro_liste_new(Class_select));
                }
                if(checkedId == R.id.radio_c3) {
                    baseProUser.Mod_Eva_select(1, "eva3");
                    int_text.setText("Evaluation N°3");
                    Register_recycl_adapter_eva3 recyclerViewAdapter = new Register_recycl_adapter_eva3(
                            getContext(),
                            baseProEleve,
                            baseProEva1,
                            baseProEva2,
                            baseProEva3,
                            baseProEva4,
                            baseProMga,
                            baseProEva3.pClaxPro_liste_new(Class_select)
                    );
                    recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
                    recy_registre.setAdapter (recyclerViewAdapter);
                    recyclerViewAdapter.swapCursor(baseProEva3.pClaxPro_liste_new(Class_select));
                }
                if(checkedId == R.id.radio_c4) {
                    baseProUser.Mod_Eva_select(1, "eva4");
                    int_text.setText("Evaluation N°4");
                    Register_recycl_adapter_eva4 recyclerViewAdapter = new Register_recycl_adapter_eva4(
                            getContext(),
                            baseProEleve,
                            baseProEva1,
                            baseProEva2,
                            baseProEva3,
                            baseProEva4,
                            baseProMga,
                            baseProEva4.pClaxPro_liste_new(Class_select)
                    );
                    recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
                    recy_registre.setAdapter (recyclerViewAdapter);
                    recyclerViewAdapter.swapCursor(baseProEva4.pClaxPro_liste_new(Class_select));
                }
                if(checkedId == R.id.radio_mga) {
                    // Same steps as the four evaluations, but the cursor comes from BasePro_mga.
                    baseProUser.Mod_Eva_select(1, "mga");
                    int_text.setText("Moyenne Générale Annuelle");
                    Register_recycl_adapter_mga recyclerViewAdapter = new Register_recycl_adapter_mga(
                            getContext(),
                            baseProEleve,
                            baseProEva1,
                            baseProEva2,
                            baseProEva3,
                            baseProEva4,
                            baseProMga,
                            baseProMga.pClaxPro_liste_new(Class_select)
                    );
                    recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
                    recy_registre.setAdapter (recyclerViewAdapter);
                    recyclerViewAdapter.swapCursor(baseProMga.pClaxPro_liste_new(Class_select));
                }
            }
        });
        return view;
    }

    /**
     * Rereads the class and evaluation from BasePro_User, so values stored while the fragment was
     * paused show on return. It depends on the helpers and views assigned in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The Class_select set here is also the one the radio listener uses on later clicks.
        Eva_select = baseProUser.Eva_select();
        Class_select = baseProUser.Classe_select();
        effectif = baseProEleve.Total_classe(Class_select);
        // As in onCreateView, int_text's visibility follows the list's, so the title shows again
        // once pupils are added.
        if (effectif == 0){
            recy_registre.setVisibility(View.GONE);
            int_text.setVisibility(View.GONE);
            affpub_liste_gar.setVisibility(View.VISIBLE);
        } else {
            recy_registre.setVisibility(View.VISIBLE);
            int_text.setVisibility(View.VISIBLE);
            affpub_liste_gar.setVisibility(View.GONE);
        }
    
        // Same five-way branch as in onCreateView and the listener; all three copies must stay in
        // step when an evaluation is added.
        if (Eva_select.equals("eva1")){
            int_text.setText("Evaluation N°1");
            Register_recycl_adapter_eva1 recyclerViewAdapter = new Register_recycl_adapter_eva1(
                    getContext(),
                    baseProEleve,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProEva1.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            recyclerViewAdapter.swapCursor(baseProEva1.pClaxPro_liste_new(Class_select));
        }
        else if (Eva_select.equals("eva2")){
            int_text.setText("Evaluation N°2");
            Register_recycl_adapter_eva2 recyclerViewAdapter = new Register_recycl_adapter_eva2(
                    getContext(),
                    baseProEleve,
                    baseProEva1,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProEva2.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            recyclerViewAdapter.swapCursor(baseProEva2.pClaxPro_liste_new(Class_select));
        }
        else if (Eva_select.equals("eva3")){
            int_text.setText("Evaluation N°3");
            Register_recycl_adapter_eva3 recyclerViewAdapter = new Register_recycl_adapter_eva3(
                    getContext(),
                    baseProEleve,
                    baseProEva1,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProEva3.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            recyclerViewAdapter.swapCursor(baseProEva3.pClaxPro_liste_new(Class_select));
        }
        else if (Eva_select.equals("eva4")){
            int_text.setText("Evaluation N°4");
            Register_recycl_adapter_eva4 recyclerViewAdapter = new Register_recycl_adapter_eva4(
                    getContext(),
                    baseProEleve,
                    baseProEva1,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProEva4.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            recyclerViewAdapter.swapCursor(baseProEva4.pClaxPro_liste_new(Class_select));
        }
        else if (Eva_select.equals("mga")){
            int_text.setText("Moyenne Générale Annuelle");
            Register_recycl_adapter_mga recyclerViewAdapter = new Register_recycl_adapter_mga(
                    getContext(),
                    baseProEleve,
                    baseProEva1,
                    baseProEva2,
                    baseProEva3,
                    baseProEva4,
                    baseProMga,
                    baseProMga.pClaxPro_liste_new(Class_select)
            );
            recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
            recy_registre.setAdapter (recyclerViewAdapter);
            // If Eva_select matches none of the branches, the adapter set last stays in place,
            // even though the visibility above was still refreshed.
            recyclerViewAdapter.swapCursor(baseProMga.pClaxPro_liste_new(Class_select));
        }
    }
}
