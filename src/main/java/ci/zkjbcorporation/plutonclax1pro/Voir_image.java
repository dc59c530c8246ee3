/*
 * Shows the photo stored for one record. The id passed as the "IdPro" extra is used to fetch a
 * photo link and a name from BasePro_eleve, the name fills the title text, Glide loads the link
 * into a zoomable PhotoView, and the back icon closes the activity.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class Voir_image extends AppCompatActivity {

    BasePro_eleve baseProEleve;
    TextView conv_pseudo_v;
    String  lien_stok_photo;
    String  Id_pro ,   nom_prenomx;

    PhotoView affiche_photo;
    ImageView retour_enrgxx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voir_image);
        Id_pro  = getIntent().getStringExtra("IdPro");


        baseProEleve = new BasePro_eleve(this);

        lien_stok_photo = baseProEleve.Lien_stok_photo(Id_pro);
        nom_prenomx = baseProEleve.Nom_prenoms(Id_pro);
        conv_pseudo_v = findViewById(R.id.conv_pseudo_v);
        retour_enrgxx =  findViewById(R.id.retour_enrgxx);
        affiche_photo =   findViewById(R.id.affiche_photo);
        // Concatenating with "" turns a null name into the literal text "null" instead of
        // throwing.
        conv_pseudo_v.setText(""+nom_prenomx);
        Glide.with(Voir_image.this).load(lien_stok_photo).into(affiche_photo);

        retour_enrgxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
