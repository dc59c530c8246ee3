/*
 * Displays the activity_principale_accueil layout when created and sets up no listeners, data
 * loading or other state.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Principale_accueil extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principale_accueil);



    }
}
