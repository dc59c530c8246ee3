/*
 * Shows one student's header and a tabbed set of evaluation pages, looked up from the "IdPro"
 * string passed in the starting Intent. onCreate uses that id to ask BasePro_eleve for a numeric
 * id, the full name and a photo link. It puts the name and photo into the toolbar header, then
 * builds a pager of five fragments whose tabs are labelled Eva 1 to Eva 4 and MGA. The options
 * menu only shows short toasts. The back arrow and the system back key both close the activity.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class principe_eva extends AppCompatActivity {

    BasePro_eleve baseProEleve;
    CircleImageView conv_photo;
    TextView conv_pseudo;
    String nationx,clasx,nom_photo,contactIDx,userIDx;
    ImageView retour_enrgx;

    String contactx;

    String matriculex,nom_prenomx,sexex,agex,lieu_naisx,date_naisx,doublx,lien_stok_photo;


    /**
     * Stays 0 unless onCreate reaches the parse below; nothing else in this class reads it.
     */
    int Idxx=0;
    String Id_pro="";
    String date_modification="vide";
    String scol_clas,scol_tot;

    private Dialog monDialog;
    private Dialog monDialog_2;
    ImageView gest_mod_photo;
    CircleImageView gest_photo;


    private AppBarLayout appbarlayoutxp2x;
    private Toolbar toolbarxp2x;
    private TabLayout tablayoutxp2x;
    private ViewPager viewpagerxx;
    private ViewPageAdapter adapter;




    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principe_eva);

        baseProEleve = new BasePro_eleve(this);

        Intent intent = getIntent();
        Id_pro = intent.getStringExtra("IdPro");
        userIDx="x";
        contactIDx="x";

        // Integer.parseInt throws NumberFormatException when the returned string is null or not a
        // decimal integer, and the activity then fails to start.
        Idxx = Integer.parseInt(baseProEleve.IDx(Id_pro));

        nom_prenomx=baseProEleve.Nom_prenoms(Id_pro);

        lien_stok_photo= baseProEleve.Lien_stok_photo(Id_pro);

        appbarlayoutxp2x = findViewById(R.id.appbarlayoutxp2x);
        toolbarxp2x = findViewById(R.id.toolbarxp2x);
        tablayoutxp2x = findViewById(R.id.tablayoutxp2x);
        viewpagerxx = findViewById(R.id.viewpagerxx);
        retour_enrgx = findViewById(R.id.retour_enrgxx);
        conv_photo = findViewById(R.id.conv_photox);
        conv_pseudo = findViewById(R.id.conv_pseudox);

        setSupportActionBar(toolbarxp2x);
        // getSupportActionBar() returns the toolbar set on the line above, so it is not null here;
        // the blank title leaves the visible name to conv_pseudo.
        getSupportActionBar().setTitle("");


        // String concatenation turns a null name into the literal text "null" instead of throwing.
        conv_pseudo.setText(nom_prenomx+"");
        // Glide fetches the image in the background and fills the circle view when it arrives; a
        // null or broken link leaves it empty.
        Glide.with(this).load(lien_stok_photo).into(conv_photo);

        // Tab order follows the order of AddFragment calls, so Eva 1 is position 0 and MGA is
        // position 4.
        adapter = new ViewPageAdapter(getSupportFragmentManager());
        adapter.AddFragment(new frag_eva1(), "Eva 1");
        adapter.AddFragment(new frag_eva2(), "Eva 2");
        adapter.AddFragment(new frag_eva3(), "Eva 3");
        adapter.AddFragment(new frag_eva4(), "Eva 4");
        adapter.AddFragment(new frag_mga(), "MGA");

        // setting adapter to view pager
        viewpagerxx.setAdapter(adapter);
        // TabLayout builds one tab per adapter page and takes each tab's title from the adapter's
        // page titles.
        tablayoutxp2x.setupWithViewPager(viewpagerxx);



        retour_enrgx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_eva, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Every branch only shows a toast; no case consumes the event, so each one falls through
        // to the super call below.
        switch (item.getItemId()){

            case R.id.relv_tot:
                Toast.makeText(this, "Recherches", Toast.LENGTH_SHORT).show();
                break;
            case R.id.relv_eva1:
                Toast.makeText(this, "Fichers", Toast.LENGTH_SHORT).show();
                break;
            case R.id.relv_eva2:
                Toast.makeText(this, "Synchronisation", Toast.LENGTH_SHORT).show();
                break;

            case R.id.relv_eva3:
                Toast.makeText(this, "Recherches", Toast.LENGTH_SHORT).show();
                break;
            case R.id.relv_eva4:
                Toast.makeText(this, "Fichers", Toast.LENGTH_SHORT).show();
                break;
            case R.id.relv_mga:
                Toast.makeText(this, "Synchronisation", Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }

        // Handing the item to the superclass keeps the default handling for items not matched
        // above.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Closes the activity directly instead of deferring to the superclass.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
