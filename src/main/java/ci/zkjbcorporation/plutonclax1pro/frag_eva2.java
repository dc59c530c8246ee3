/*
 * Inflates the frag_eva2 layout and returns it; the fragment adds no behaviour beyond keeping that
 * view in its view field.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class frag_eva2 extends Fragment {

    View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater. inflate(R.layout.frag_eva2,container,false);
        return view;
    }
}
