/*
 * Builds a fixed list of document entries for the class stored in BasePro_User and shows it in a
 * vertical RecyclerView through Document_recycl. onCreate fills lstFichier, and the fragment
 * lifecycle runs it before onCreateView, which hands that same list to the adapter. The list must
 * therefore exist before the view is built. The class is read once per fragment instance, so a
 * class stored later only shows after the fragment is created again.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the nine documents for the selected class. Each file name is a fixed prefix plus the
 * class, so class "PS" gives "Registre_PS.pdf" and "Mga_PS.pdf".
 */
public class frag_doc extends Fragment {

    View view;
    BasePro_User baseProUser;
    String Class_select;
    private RecyclerView recy_registre;
    /**
     * Filled in onCreate with nine entries in a fixed order, then passed by reference to the
     * adapter in onCreateView.
     */
    private List<Reference_doc> lstFichier;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater. inflate(R.layout.frag_documents,container,false);
        recy_registre = view.findViewById(R.id.recy_document);
        Document_recycl recyclerViewAdapter = new Document_recycl(getContext(),lstFichier,1);
        // A LinearLayoutManager with default settings lays the entries out as a single vertical
        // list.
        recy_registre.setLayoutManager (new LinearLayoutManager(getActivity()));
        recy_registre.setAdapter (recyclerViewAdapter);

        return view;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new list is made on each onCreate, so creating the fragment again never duplicates
        // entries.
        lstFichier = new ArrayList<>();
        baseProUser = new BasePro_User(getContext());
        // Read once here; every file name below is built from this value.
        Class_select = baseProUser.Classe_select();

        // Each entry repeats the same file name as its fourth and fifth arguments. For class PS
        // this one is Registre_PS.pdf, and the girls' list below becomes Registre_fil_PS.pdf.
        lstFichier.add(new Reference_doc("Liste de classe","Fichier: Classe", "(Inconnu)", "Registre_" + Class_select + ".pdf", "Registre_" + Class_select + ".pdf", "Liste de classe","","",""));
        lstFichier.add(new Reference_doc("Liste des garçons","Fichier: Garçons", "(Inconnu)", "Registre_gar_" + Class_select + ".pdf", "Registre_gar_" + Class_select + ".pdf", "Liste des garçons","","",""));
        lstFichier.add(new Reference_doc("Liste des filles","Fichier: Filles", "(Inconnu)", "Registre_fil_" + Class_select + ".pdf", "Registre_fil_" + Class_select + ".pdf", "Liste des filles","","",""));
        lstFichier.add(new Reference_doc("Tableau récapitulatif","Fichier: Registre", "(Inconnu)", "tableau_recap_" + Class_select + ".pdf", "tableau_recap_" + Class_select + ".pdf", "Tableau récapitulatif","","",""));
        lstFichier.add(new Reference_doc("Evaluation n°1","Fichier: Registre", "(Inconnu)", "eva1_" + Class_select + ".pdf", "eva1_" + Class_select + ".pdf", "Evaluation n°1","","",""));
        lstFichier.add(new Reference_doc("Evaluation n°2","Fichier: Registre", "(Inconnu)", "eva2_" + Class_select + ".pdf", "eva2_" + Class_select + ".pdf", "Evaluation n°2","","",""));
        lstFichier.add(new Reference_doc("Evaluation n°3","Fichier: Registre", "(Inconnu)", "eva3_" + Class_select + ".pdf", "eva3_" + Class_select + ".pdf", "Evaluation n°3","","",""));
        lstFichier.add(new Reference_doc("Evaluation n°4","Fichier: Registre", "(Inconnu)", "eva4_" + Class_select + ".pdf", "eva4_" + Class_select + ".pdf", "Evaluation n°4","","",""));
        // Unlike the other eight entries, the sixth argument here is the short MGA rather than the
        // title.
        lstFichier.add(new Reference_doc("Moyenne Générale Annuelle","Fichier: Registre", "(Inconnu)", "Mga_" + Class_select + ".pdf", "Mga_" + Class_select + ".pdf", "MGA","","",""));

    }





}
