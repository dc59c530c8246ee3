/*
 * Intro and sign-up screen. On API 23 and later it checks storage permissions and creates the two
 * app folders, then sets up Firebase and a three-slide intro carousel with dot indicators. When
 * BasePro_User already holds a user, the main button opens Accueil_p. Otherwise the button checks
 * connectivity, signs in to Firebase anonymously and, on success, saves a locally generated
 * ten-digit Identifiant before opening Accueil_p. A separate link opens Admin only when an
 * admin.txt file exists in the app folder.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class demi extends AppCompatActivity {

    private Desadapter desadapter;
    ViewPager2 viewPager2;
    LinearLayout layoutc;

    private MaterialButton buttonx;
    TextView senregistrer, emailds ;

    /**
     * These are placeholder defaults. Identifiant is always replaced in onCreate, either by
     * genere_id or by the stored user id.
     */
    String Contactx = "00000000";
    String Codex = "0000";
    String Nomprx = "XXXXXXXXX";
    String Identifiant = "0000000000";
    String ID_phone = "0000000000";

    String date_inscription, date_derniere;
    String  date_enligne = "21/08/2020" ;
    String heure_enligne = "14:48";

    BasePro_User baseProUser;

    private FirebaseAuth mAuth;

    FirebaseDatabase database;
    DatabaseReference myRef, RootRef, myRef_v;

    ProgressDialog progressDialog;
    sonorisation sono;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demi);

        // Runtime permission checks exist only from API 23 (M). On older versions this whole
        // block, including folder creation, is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //request runtime permission
            if (checkPermission()) {

                // Folders are created only when both permissions are already held. The result
                // callback only shows a toast, so after a first grant the folders are created on a
                // later onCreate.
                File appdir = new File(MyConstants.APP_DIR);
                if (!appdir.exists()) {
                    appdir.mkdirs();
                }
                File Imagedir = new File(MyConstants.APP_DIRIM);
                if (!Imagedir.exists()) {
                    Imagedir.mkdirs();
                }

            } else {
                requestPermission();
            }
        }


        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        baseProUser = new BasePro_User(getApplicationContext());

        // setCanceledOnTouchOutside(false) blocks only touches outside the dialog. setCancelable
        // is left at its default, so the back key can still dismiss it.
        progressDialog = new ProgressDialog(demi.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Connection au Serveur");
        progressDialog.setMessage("Merci de patienter...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgress(0);
        sono = new sonorisation(getApplicationContext());

        // Fills Identifiant up front; further down it is either overwritten by the stored id or
        // regenerated.
        genere_id();

        viewPager2 = findViewById(R.id.view_pager);
        layoutc = findViewById(R.id.layoutc);
        buttonx = findViewById(R.id.buttonPanel);
        senregistrer = findViewById(R.id.senregistrer);
        emailds = findViewById(R.id.emailds);

        // Order matters: the adapter must exist before setupadapterind reads its item count, and
        // the dots must be added before setupadapterindcurrent(0) walks layoutc's children.
        setupadapter();

        viewPager2.setAdapter(desadapter);
        setupadapterind();
        setupadapterindcurrent(0);

        // Keeps the highlighted dot in step with the visible slide as the user swipes.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setupadapterindcurrent(position);

            }
        });



        // This only sets the button label. The click handler checks user_existe() again, so the
        // action follows the stored state at click time.
        if (baseProUser.user_existe()) {

            Identifiant = baseProUser.ID_user();
            buttonx.setText("Commencer");
        } else {

            genere_id();
            buttonx.setText("Créer votre compte");
        }


        buttonx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (baseProUser.user_existe()) {

                    principal();
                } else {

                    // Without wifi or mobile connectivity, the anonymous sign-in is not attempted
                    // and a help dialog is shown instead.
                    if (internetx()) {
                        signInAnonymously(Identifiant);

                    } else {

                        Dialog_inter();
                    }
                }


            }
        });

        senregistrer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Admin is reachable only when admin.txt is present in MyConstants.APP_DIR;
                // otherwise just a toast appears.
                File fich_upgrade = new File(MyConstants.APP_DIR, "admin.txt");
                if (fich_upgrade.exists()) {

                    Intent intent = new Intent(demi.this, Admin.class);
                    startActivity(intent);

                } else {
                    Toast.makeText(demi.this, "administration...", Toast.LENGTH_LONG).show();
                }

            }
        });

    }



    /**
     * Builds the three intro slides in display order. Their count drives how many indicator dots
     * setupadapterind adds.
     */
    private void setupadapter() {

        List<Desitem> desitems = new ArrayList<>();


        Desitem desitem = new Desitem();
        desitem.setTitle("Fiches Pédagogiques");
        desitem.setDescription("Téléchargez les fiches pédagogiques.");
        desitem.setImage(R.drawable.cour);

        Desitem desitem1 = new Desitem();
        desitem1.setTitle("Statistiques");
        desitem1.setDescription("Gérez en toute simplicité votre classe.");
        desitem1.setImage(R.drawable.romm);

        Desitem desitem2 = new Desitem();
        desitem2.setTitle("Evaluations");
        desitem2.setDescription("Gérez en toute simplicité vos évaluations.");
        desitem2.setImage(R.drawable.cmmm);

        desitems.add(desitem);
        desitems.add(desitem1);
        desitems.add(desitem2);

        desadapter = new Desadapter(desitems);
    }

    private void setupadapterind() {
        int count = desadapter.getItemCount();
        // creation d'un tableau imageviev
        ImageView[] imageViews = new ImageView[count];
        // definir l'argument layout
        LinearLayout.LayoutParams layoutpams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // setMargins takes pixels, so dots are spaced 8 px on each side regardless of screen
        // density. The same params object is shared by every dot.
        layoutpams.setMargins(8, 0, 8, 0);
        for (int i = 0; i < count; i++) {
            imageViews[i] = new ImageView(getApplicationContext());
            imageViews[i].setImageDrawable(ContextCompat.getDrawable(
                    getApplicationContext(),
                    R.drawable.indicator_inative
            ));

            imageViews[i].setLayoutParams(layoutpams);
            layoutc.addView(imageViews[i]);

        }

    }

    /**
     * Marks the dot at index as active and all others as inactive. For example, with three slides
     * and index 1, dots 0 and 2 get indicator_inative and dot 1 gets indicator_active. Every child
     * of layoutc is cast to ImageView, so the layout must hold only these dots.
     */
    private void setupadapterindcurrent(int index) {
        int childcount = layoutc.getChildCount();
        for (int i = 0; i < childcount; i++) {
            ImageView imageViewx = (ImageView) layoutc.getChildAt(i);
            if (i == index) {
                imageViewx.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(),
                        R.drawable.indicator_active
                ));

            } else {
                imageViewx.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(),
                        R.drawable.indicator_inative
                ));

            }
        }
        int nmbrgrident = desadapter.getItemCount();

    }

    /**
     * finish() removes this screen from the back stack, so Back from Accueil_p does not return
     * here.
     */
    public void principal() {

        Intent intent = new Intent(demi.this, Accueil_p.class);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true only when both the read and the write storage permissions are granted.
     */
    private boolean checkPermission() {

        int first = ContextCompat.checkSelfPermission(demi.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int second = ContextCompat.checkSelfPermission(demi.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return first == PackageManager.PERMISSION_GRANTED && second == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Both branches send the same request with code 1; the rationale branch only adds a toast
     * first.
     */
    private void requestPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(demi.this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(demi.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            Toast.makeText(demi.this, "Permission fermée", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(demi.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            ActivityCompat.requestPermissions(demi.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {
            case 1:
                // Only the first result, READ_EXTERNAL_STORAGE in the request array, is checked,
                // so the granted toast can appear while write access is denied. An empty array, as
                // on a cancelled request, counts as refused.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(demi.this, "Permission accordée", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(demi.this, "Permission refusée", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    //connexion annonyme dans firebase
    private void signInAnonymously(final String numero_adh) {

        showProgressBar();
        // The activity-scoped listener is removed when the activity stops, so a result arriving
        // after that point is not delivered here.
        mAuth.signInAnonymously().addOnCompleteListener(demi.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {

                if (task.isSuccessful()) {
                    FirebaseUser user = mAuth.getCurrentUser();
                    updateUI(user, numero_adh);
                } else {
                    updateUI(null, numero_adh);
                }
            }
        });
    }


    /**
     * On success the value stored is the Identifiant field, not numero_adh; when called from the
     * button, both hold the same id. On failure the dialog is dismissed and the button can be
     * pressed again.
     */
    private void updateUI(FirebaseUser user, String numero_adh) {
        if (user != null) {
            hideProgressBar();
            baseProUser.Enre(Identifiant);
            principal();


        } else {

            hideProgressBar();
            Toast.makeText(demi.this, "Problème d'authentification...", Toast.LENGTH_LONG).show();


        }
    }


    private void hideProgressBar() {
        progressDialog.dismiss();
    }

    private void showProgressBar() {
        progressDialog.show();
    }

    private void genere_id() {


        DecimalFormat decimalFormat = new DecimalFormat("0000000000");
        // The (int) cast keeps only the low 32 bits of the millisecond clock, and the addition may
        // overflow. For example, a cast value of 123456789 gives 1123456789, while 2000000000
        // wraps to -1294967296 and is then negated to 1294967296.
        int nombre_idex = 1000000000 + ((int) System.currentTimeMillis());
        if (nombre_idex < 0) {
            nombre_idex = -nombre_idex;
        }
        // The ten-zero pattern pads to ten digits, so 500000000 becomes "0500000000"; no
        // non-negative int has more than ten digits.
        Identifiant = decimalFormat.format(nombre_idex);
    }

    private boolean internetx() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // a network type may be absent on the device (e.g. no mobile radio)
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only mobile and wifi are considered, so any other transport, such as ethernet, reports
        // no connection.
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);

    }

    private void Dialog_inter()
    {

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_aide_int);
        sono.playOverSound();

        TextView description = dialog.findViewById(R.id.ps_descrip_aid);
        TextView titre = dialog.findViewById(R.id.ps_titre_aid);
        TextView annuler = dialog.findViewById(R.id.btn_conecter_ai);

        description.setText("Merci de vérifier que votre connexion internet est activée et que vous avez du crédit data. (le passe réseau sociaux n'est pas valable).");

        annuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        // The transparent window background lets only the dialog layout's own background show,
        // without the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

}
