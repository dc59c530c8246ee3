/*
 * Runs the home screen that shows the user's photo and ID and gates nine class sections plus a
 * fiches section behind lock flags held in BasePro_User. onCreate reads each flag into a verx_*
 * field, turns any still "vide" flag into "oui" through Affiche_verx and verr, and then draws
 * every button with Affiche_ver. Tapping a class button goes through Acceder_menu, which stores
 * the chosen section in id_prox and either opens principale2 or shows the unlock dialog. That
 * dialog leads to Deverouille, which reads the child named by id_prox from this contact's remote
 * record, so id_prox must be set by Acceder_menu before Deverouille runs. Separate listeners on
 * the "Update" node and on the contact record prompt for a store update and copy one remote field
 * into local storage.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class Accueil_p extends AppCompatActivity {
    CircleImageView img_user_c, conv_photo_acc, pc_user_c, reglage_user_c, ver_ps, ver_ms, ver_gs, ver_cp1, ver_cp2, ver_ce1, ver_ce2, ver_cm1, ver_cm2, ver_fic;
    TextView id_accueil, copyright_a, tot_acc, tot_acc_fil, tot_acc_gar, statuts_id;
    ImageView img_retour_ac;
    BasePro_User baseProUser;
    /**
     * The verx_* fields mirror the per-section flags stored in BasePro_User and are read by the
     * click handlers and database callbacks after onCreate; the values this code tests are "oui"
     * (locked), "non" (open) and "vide" (not yet set), and verx is the general switch that decides
     * whether locking applies at all.
     */
    String Lien_tele_photo, lien_stock_photo, contactIDx, userIDx, classeIDx, classeNx, id_prox, verx, verx_ps, verx_ms, verx_gs, verx_cp1, verx_cp2, verx_ce1, verx_ce2, verx_cm1, verx_cm2, verx_fic;
    Button btn_ps, btn_ms, btn_gs, btn_cp1, btn_cp2, btn_ce1, btn_ce2, btn_cm1, btn_cm2, btn_fic;
    private FirebaseInstanceId firebaseInstanceId;
    sonorisation sono;
    private Dialog dialog;
    private FirebaseAuth mAuth;
    FirebaseDatabase database;
    DatabaseReference RootRef, myRef, myRef_v;
    ProgressDialog progressDialog;
    private StringBuilder dataxxz;


    /**
     * Name of the top-level database node holding one record per contact; Deverouille,
     * Deverouille_fich and UpDateRE all read the child keyed by contactIDx under it.
     */
    String pClax_pro_users22 = "pClax_pro_users24";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accueil_p);
        baseProUser = new BasePro_User(this);
        contactIDx = baseProUser.Classe_contact();
        userIDx = baseProUser.ID_user();
        sono = new sonorisation(Accueil_p.this);
        dataxxz = new StringBuilder();


        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();

        img_user_c = findViewById(R.id.img_user_c);
        id_accueil = findViewById(R.id.id_accueil);
        img_retour_ac = findViewById(R.id.img_retour_ac);
        pc_user_c = findViewById(R.id.pc_user_c);
        reglage_user_c = findViewById(R.id.reglage_user_c);
        btn_ps = findViewById(R.id.btn_ps);
        btn_ms = findViewById(R.id.btn_ms);
        btn_gs = findViewById(R.id.btn_gs);
        btn_cp1 = findViewById(R.id.btn_cp1);
        btn_cp2 = findViewById(R.id.btn_cp2);
        btn_ce1 = findViewById(R.id.btn_ce1);
        btn_ce2 = findViewById(R.id.btn_ce2);
        btn_cm1 = findViewById(R.id.btn_cm1);
        btn_cm2 = findViewById(R.id.btn_cm2);
        btn_fic = findViewById(R.id.btn_fic);
        ver_ps = findViewById(R.id.ver_ps);
        ver_ms = findViewById(R.id.ver_ms);
        ver_gs = findViewById(R.id.ver_gs);
        ver_cp1 = findViewById(R.id.ver_cp1);
        ver_cp2 = findViewById(R.id.ver_cp2);
        ver_ce1 = findViewById(R.id.ver_ce1);
        ver_ce2 = findViewById(R.id.ver_ce2);
        ver_cm1 = findViewById(R.id.ver_cm1);
        ver_cm2 = findViewById(R.id.ver_cm2);
        ver_fic = findViewById(R.id.ver_fic);

        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        // This single ProgressDialog is shared by both unlock flows; Acceder_menu and
        // Deverouille_fich overwrite its title before it is shown, so it displays whichever title
        // was set last.
        progressDialog = new ProgressDialog(Accueil_p.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Deverrouillage");
        progressDialog.setMessage("Merci de patienter...");
        // Touching outside hides the spinner but does not detach the database listener, whose
        // callback still calls dismiss when the data arrives.
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgress(0);

        // Mod_VER runs before any flag is read, so VER() further down is read after this write.
        baseProUser.Mod_VER(1, "oui");
        verx_ps = baseProUser.Ver_ps();
        verx_ms = baseProUser.Ver_ms();
        verx_gs = baseProUser.Ver_gs();
        verx_cp1 = baseProUser.Ver_cp1();
        verx_cp2 = baseProUser.Ver_cp2();
        verx_ce1 = baseProUser.Ver_ce1();
        verx_ce2 = baseProUser.Ver_ce2();
        verx_cm1 = baseProUser.Ver_cm1();
        verx_cm2 = baseProUser.Ver_cm2();
        verx_fic = baseProUser.Fiches();
        verx = baseProUser.VER();

        copyright_a = findViewById(R.id.copyright_a);
        copyright_a.setText("© Copyright 2024");


        lien_stock_photo = baseProUser.Lien_stok_photo();
        Lien_tele_photo = baseProUser.Lien_tele();

        // "vide" marks that no photo is stored; any other value loads an image into img_user_c.
        if (!lien_stock_photo.equals("vide")) {
            Glide.with(this).load(lien_stock_photo).into(img_user_c);
            // The stored path is loaded first; if that file is gone from disk, the same view is
            // loaded again from the download link, and Glide lets the later request replace the
            // earlier one for that target.
            File fileI = new File(lien_stock_photo);
            if (fileI.exists()) {
                Glide.with(this).load(lien_stock_photo).into(img_user_c);
            } else {
                // les photos sont telechargees
                Glide.with(this).load(Lien_tele_photo).into(img_user_c);
            }
        }

        id_accueil.setText("ID: " + userIDx);

        // The Affiche_verx pass must come before Affiche_ver: for a flag still "vide" while verx
        // is "oui", verr stores "oui" and updates the field, and Affiche_ver then reads the
        // updated field. Example: verx_cm1 is "vide", so verr(8) sets it to "oui" and the
        // Affiche_ver call for CM1 shows the locked icon with "Déverouiller".
        Affiche_verx(btn_ps, ver_ps, verx_ps, verx, 1);
        Affiche_verx(btn_ms, ver_ms, verx_ms, verx, 2);
        Affiche_verx(btn_gs, ver_gs, verx_gs, verx, 3);
        Affiche_verx(btn_cp1, ver_cp1, verx_cp1, verx, 4);
        Affiche_verx(btn_cp2, ver_cp2, verx_cp2, verx, 5);
        Affiche_verx(btn_ce1, ver_ce1, verx_ce1, verx, 6);
        Affiche_verx(btn_ce2, ver_ce2, verx_ce2, verx, 7);
        Affiche_verx(btn_cm1, ver_cm1, verx_cm1, verx, 8);
        Affiche_verx(btn_cm2, ver_cm2, verx_cm2, verx, 9);

        // Each argument is read from its field at call time, so this pass sees any "oui" written
        // by verr above.
        Affiche_ver(btn_ps, ver_ps, verx_ps, verx);
        Affiche_ver(btn_ms, ver_ms, verx_ms, verx);
        Affiche_ver(btn_gs, ver_gs, verx_gs, verx);
        Affiche_ver(btn_cp1, ver_cp1, verx_cp1, verx);
        Affiche_ver(btn_cp2, ver_cp2, verx_cp2, verx);
        Affiche_ver(btn_ce1, ver_ce1, verx_ce1, verx);
        Affiche_ver(btn_ce2, ver_ce2, verx_ce2, verx);
        Affiche_ver(btn_cm1, ver_cm1, verx_cm1, verx);
        Affiche_ver(btn_cm2, ver_cm2, verx_cm2, verx);

        // Both methods attach listeners that keep firing on every later remote change; only the
        // one from UpDatePclax is kept in updateListener for removal in onDestroy.
        UpDatePclax();
        UpDateRE();

        img_retour_ac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Acceder_ret();
            }
        });


        pc_user_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Acceder_pc();
            }
        });

        reglage_user_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Acceder_reglage();
            }
        });

        // The numbers passed to Acceder_menu follow the same order used by verr and Affiche_verx:
        // 1 PS, 2 MS, 3 GS, 4 CP1, 5 CP2, 6 CE1, 7 CE2, 8 CM1, 9 CM2; 10 is used only for the
        // fiches flag.
        btn_ps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accx = 1;
                Acceder_menu(accx);
            }
        });

        btn_ms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accx = 2;
                Acceder_menu(accx);
            }
        });

        btn_gs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accx = 3;
                Acceder_menu(accx);
            }
        });

        btn_cp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accx = 4;
                Acceder_menu(accx);
            }
        });

        btn_cp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accx = 5;
                Acceder_menu(accx);
            }
        });

        btn_ce1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accx = 6;
                Acceder_menu(accx);
            }
        });

        btn_ce2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accx = 7;
                Acceder_menu(accx);
            }
        });

        btn_cm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accx = 8;
                Acceder_menu(accx);
            }
        });

        btn_cm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int accx = 9;
                Acceder_menu(accx);
            }
        });

        // The fiches button opens Fiches_peda straight away, without testing verx_fic.
        btn_fic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Acceder_fich();
            }
        });

    }


    /**
     * When the general flag is "oui", a section flag of "oui" shows the locked icon with
     * "Déverouiller" and "non" shows the open icon with "Accéder", while any other value leaves
     * the button as it was; when the general flag is anything else, the neutral icon and "Accéder"
     * are shown whatever the section flag holds. Both strings must be non-null because equals is
     * called on them.
     */
    public void Affiche_ver(Button btnx, CircleImageView imgx, String verx, String vergeneral) {
        if (vergeneral.equals("oui")) {
            if (verx.equals("oui")) {
                imgx.setImageResource(R.drawable.ic_lockx1);
                btnx.setText("Déverouiller");
            } else if (verx.equals("non")) {
                imgx.setImageResource(R.drawable.ic_lockopen);
                btnx.setText("Accéder");
            }
        } else {
            imgx.setImageResource(R.drawable.ic_lockxneutre);
            btnx.setText("Accéder");

        }

    }

    /**
     * Acts only when the general flag is "oui" and the section flag is "vide": the button is drawn
     * as locked and verr stores "oui" for section accx. The verx parameter is not updated here;
     * only verr changes the matching field.
     */
    public void Affiche_verx(Button btnx, CircleImageView imgx, String verx, String vergeneral, int accx) {
        if (vergeneral.equals("oui")) {
            if (verx.equals("vide")) {
                btnx.setText("Déverouiller");
                imgx.setImageResource(R.drawable.ic_lockx1);
                verr(accx);
            }
        }
    }

    /**
     * Same as Affiche_ver except when the general flag is not "oui", where the fiches are still
     * drawn locked with "Déverouiller" rather than neutral.
     */
    public void Affiche_verf(Button btnx, CircleImageView imgx, String verx, String vergeneral) {
        if (vergeneral.equals("oui")) {
            if (verx.equals("oui")) {
                imgx.setImageResource(R.drawable.ic_lockx1);
                btnx.setText("Déverouiller");
            } else if (verx.equals("non")) {
                imgx.setImageResource(R.drawable.ic_lockopen);
                btnx.setText("Accéder");
            }
        } else {
            imgx.setImageResource(R.drawable.ic_lockx1);
            btnx.setText("Déverouiller");

        }

    }

    /**
     * Same logic as Affiche_verx; Deverouille_fich calls it with accx 10 so that verr targets the
     * fiches flag.
     */
    public void Affiche_verxf(Button btnx, CircleImageView imgx, String verx, String vergeneral, int accx) {
        if (vergeneral.equals("oui")) {
            if (verx.equals("vide")) {
                btnx.setText("Déverouiller");
                imgx.setImageResource(R.drawable.ic_lockx1);
                verr(accx);
            }
        }
    }

    /**
     * Maps a section number to its BasePro_User setter and its field, writing "oui" at index 1 to
     * both; a number outside 1 to 10 changes nothing.
     */
    public void verr(int accx) {
        if (accx == 1) {
            baseProUser.Mod_PS(1, "oui");
            verx_ps = "oui";
        } else if (accx == 2) {
            baseProUser.Mod_MS(1, "oui");
            verx_ms = "oui";
        } else if (accx == 3) {
            baseProUser.Mod_GS(1, "oui");
            verx_gs = "oui";
        } else if (accx == 4) {
            baseProUser.Mod_CP1(1, "oui");
            verx_cp1 = "oui";
        } else if (accx == 5) {
            baseProUser.Mod_CP2(1, "oui");
            verx_cp2 = "oui";
        } else if (accx == 6) {
            baseProUser.Mod_CE1(1, "oui");
            verx_ce1 = "oui";
        } else if (accx == 7) {
            baseProUser.Mod_CE2(1, "oui");
            verx_ce2 = "oui";
        } else if (accx == 8) {
            baseProUser.Mod_CM1(1, "oui");
            verx_cm1 = "oui";
        } else if (accx == 9) {
            baseProUser.Mod_CM2(1, "oui");
            verx_cm2 = "oui";
        } else if (accx == 10) {
            baseProUser.Mod_Fiches(1, "oui");
            verx_fic = "oui";
        }

    }

    /**
     * id_prox starts as "CP1" and is replaced for accx 1 to 9, so any other number leaves "CP1" as
     * the section Deverouille will query while showing nothing. The selected class is saved before
     * the lock test, so it is recorded even when the unlock dialog appears. A flag of "oui" shows
     * the dialog and retitles the spinner, "non" enters the class, and any other value such as
     * "vide" shows the dialog but keeps the previous spinner title.
     */
    private void Acceder_menu(int accx) {
        id_prox = "CP1";
        if (accx == 1) {
            baseProUser.Mod_Classe_select(1, "PS");
            id_prox = "PS";
            if (verx_ps.equals("oui")) {
                Dialog_infodv();
                progressDialog.setTitle("Déverrouillage PS");
            } else if (verx_ps.equals("non")) {
                Entrerr();
            } else {
                Dialog_infodv();
            }
        } else if (accx == 2) {
            baseProUser.Mod_Classe_select(1, "MS");
            id_prox = "MS";
            if (verx_ms.equals("oui")) {
                Dialog_infodv();
                progressDialog.setTitle("Déverrouillage MS");
            } else if (verx_ms.equals("non")) {
                Entrerr();
            } else {
                Dialog_infodv();
            }
        } else if (accx == 3) {
            baseProUser.Mod_Classe_select(1, "GS");
            id_prox = "GS";
            if (verx_gs.equals("oui")) {
                Dialog_infodv();
                progressDialog.setTitle("Déverrouillage GS");
            } else if (verx_gs.equals("non")) {
                Entrerr();
            } else {
                Dialog_infodv();
            }
        } else if (accx == 4) {
            baseProUser.Mod_Classe_select(1, "CP1");
            id_prox = "CP1";
            if (verx_cp1.equals("oui")) {
                Dialog_infodv();
                progressDialog.setTitle("Déverrouillage CP1");
            } else if (verx_cp1.equals("non")) {
                Entrerr();
            } else {
                Dialog_infodv();
            }
        } else if (accx == 5) {
            baseProUser.Mod_Classe_select(1, "CP2");
            id_prox = "CP2";
            if (verx_cp2.equals("oui")) {
                Dialog_infodv();
                progressDialog.setTitle("Déverrouillage CP2");
            } else if (verx_cp2.equals("non")) {
                Entrerr();
            } else {
                Dialog_infodv();
            }
        } else if (accx == 6) {
            baseProUser.Mod_Classe_select(1, "CE1");
            id_prox = "CE1";
            if (verx_ce1.equals("oui")) {
                Dialog_infodv();
                progressDialog.setTitle("Déverrouillage CE1");
            } else if (verx_ce1.equals("non")) {
                Entrerr();
            } else {
                Dialog_infodv();
            }
        } else if (accx == 7) {
            baseProUser.Mod_Classe_select(1, "CE2");
            id_prox = "CE2";
            if (verx_ce2.equals("oui")) {
                Dialog_infodv();
                progressDialog.setTitle("Déverrouillage CE2");
            } else if (verx_ce2.equals("non")) {
                Entrerr();
            } else {
                Dialog_infodv();
            }
        } else if (accx == 8) {
            baseProUser.Mod_Classe_select(1, "CM1");
            id_prox = "CM1";
            if (verx_cm1.equals("oui")) {
                Dialog_infodv();
                progressDialog.setTitle("Déverrouillage CM1");
            } else if (verx_cm1.equals("non")) {
                Entrerr();
            } else {
                Dialog_infodv();
            }
        } else if (accx == 9) {
            baseProUser.Mod_Classe_select(1, "CM2");
            id_prox = "CM2";
            if (verx_cm2.equals("oui")) {
                Dialog_infodv();
                progressDialog.setTitle("Déverrouillage CM2");
            } else if (verx_cm2.equals("non")) {
                Entrerr();
            } else {
                Dialog_infodv();
            }
        }

    }

    /**
     * Plays the hit sound, then starts principale2 300 ms later through a Handler on the main
     * thread's looper; this activity is not finished, so it stays on the back stack.
     */
    public void Entrerr() {
        sono.playHitSound();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent WActivity = new Intent(Accueil_p.this, principale2.class);
                startActivity(WActivity);
            }
        }, 300);
    }


    /**
     * Runs only after Acceder_menu has set id_prox. Without a connection it shows Dialog_inter.
     * Otherwise it shows the spinner and attaches a listener to this contact's record, which stays
     * attached and runs again on every later change to that record.
     */
    public void Deverouille() {
        if (internetx()) {
            showProgressBar();
            myRef = database.getReference(pClax_pro_users22).child(contactIDx);
            myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        // The remote value of the child named by id_prox decides the result: "oui"
                        // keeps the class locked and asks the user to get in touch, "non" unlocks
                        // it locally, and any other value reports it as locked. Example: id_prox
                        // "CE2" with remote "non" sets verx_ce2 to "non"; Affiche_verx then does
                        // nothing because the flag is not "vide", Affiche_ver draws the open icon,
                        // and Mod_CE2 stores "non".
                        String etat = snapshot.child(id_prox).getValue().toString();
                        if (etat.equals("oui")) {
                            sono.playOverSound();
                            hideProgressBar();
                            Toast.makeText(Accueil_p.this, "Contactez-nous pour déverouiller", Toast.LENGTH_LONG).show();
                        } else if (etat.equals("non")) {
                            sono.playHitSound();
                            if (id_prox.equals("PS")) {
                                verx_ps = "non";
                                Affiche_verx(btn_ps, ver_ps, verx_ps, verx, 1);
                                Affiche_ver(btn_ps, ver_ps, verx_ps, verx);
                                baseProUser.Mod_PS(1, verx_ps);
                            }
                            if (id_prox.equals("MS")) {
                                verx_ms = "non";
                                Affiche_verx(btn_ms, ver_ms, verx_ms, verx, 2);
                                Affiche_ver(btn_ms, ver_ms, verx_ms, verx);
                                baseProUser.Mod_MS(1, verx_ms);
                            }
                            if (id_prox.equals("GS")) {
                                verx_gs = "non";
                                Affiche_verx(btn_gs, ver_gs, verx_gs, verx, 3);
                                Affiche_ver(btn_gs, ver_gs, verx_gs, verx);
                                baseProUser.Mod_GS(1, verx_gs);
                            }
                            if (id_prox.equals("CP1")) {
                                verx_cp1 = "non";
                                Affiche_verx(btn_cp1, ver_cp1, verx_cp1, verx, 4);
                                Affiche_ver(btn_cp1, ver_cp1, verx_cp1, verx);
                                baseProUser.Mod_CP1(1, verx_cp1);
                            }
                            if (id_prox.equals("CP2")) {
                                verx_cp2 = "non";
                                Affiche_verx(btn_cp2, ver_cp2, verx_cp2, verx, 5);
                                Affiche_ver(btn_cp2, ver_cp2, verx_cp2, verx);
                                baseProUser.Mod_CP2(1, verx_cp2);
                            }
                            if (id_prox.equals("CE1")) {
                                verx_ce1 = "non";
                                Affiche_verx(btn_ce1, ver_ce1, verx_ce1, verx, 6);
                                Affiche_ver(btn_ce1, ver_ce1, verx_ce1, verx);
                                baseProUser.Mod_CE1(1, verx_ce1);
                            }
                            if (id_prox.equals("CE2")) {
                                verx_ce2 = "non";
                                Affiche_verx(btn_ce2, ver_ce2, verx_ce2, verx, 7);
                                Affiche_ver(btn_ce2, ver_ce2, verx_ce2, verx);
                                baseProUser.Mod_CE2(1, verx_ce2);
                            }
                            if (id_prox.equals("CM1")) {
                                verx_cm1 = "non";
                                Affiche_verx(btn_cm1, ver_cm1, verx_cm1, verx, 8);
                                Affiche_ver(btn_cm1, ver_cm1, verx_cm1, verx);
                                baseProUser.Mod_CM1(1, verx_cm1);
                            }
                            if (id_prox.equals("CM2")) {
                                verx_cm2 = "non";
                                Affiche_verx(btn_cm2, ver_cm2, verx_cm2, verx, 9);
                                Affiche_ver(btn_cm2, ver_cm2, verx_cm2, verx);
                                baseProUser.Mod_CM2(1, verx_cm2);
                            }
                            hideProgressBar();
                            Toast.makeText(Accueil_p.this, "Classe déverouillée", Toast.LENGTH_LONG).show();
                        } else {
                            hideProgressBar();
                            Toast.makeText(Accueil_p.this, "Classe verouillée", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Reached when no record exists under this contact ID, so the user is
                        // shown the subscription message instead of an unlock result.
                        hideProgressBar();
                        Toast.makeText(Accueil_p.this, "Abonnez-vous en Appelant au +225 050 000 0001", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    hideProgressBar();
                    Toast.makeText(Accueil_p.this, "Problème de réseau", Toast.LENGTH_LONG).show();
                }
            });

        } else {
            Dialog_inter();
        }
    }

    /**
     * Opens MainActivity and finishes this screen; onBackPressed routes here, so Back always leads
     * to MainActivity and not to whatever screen came before.
     */
    private void Acceder_ret() {
        sono.playClickSound();
        Intent intent;
        intent = new Intent(Accueil_p.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void Acceder_fich() {
        sono.playHitSound();
        Intent intent = new Intent(Accueil_p.this, Fiches_peda.class);
        startActivity(intent);
    }

    private void Acceder_pc() {
        Dialog_desktop();
    }

    private void Acceder_reglage() {
        sono.playClickSound();
        Intent intent;
        intent = new Intent(Accueil_p.this, Parametre_user.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Acceder_ret();
    }

    private void hideProgressBar() {
        progressDialog.dismiss();
    }

    private void showProgressBar() {
        progressDialog.show();
    }

    /**
     * Builds a help dialog from dialog_aide whose button dials a fixed number through Appel; each
     * call creates a new Dialog and stores it in the shared dialog field.
     */
    private void Dialog_info() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_aide);
        TextView ps_descrip_aid, ps_titre_aid, btn_conecter_ai;
        ps_descrip_aid = dialog.findViewById(R.id.ps_descrip_aid);
        ps_titre_aid = dialog.findViewById(R.id.ps_titre_aid);
        btn_conecter_ai = dialog.findViewById(R.id.btn_conecter_ai);

        btn_conecter_ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Appel("0500000001");
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Reuses the dialog_aide layout with unlock text; "Continuer" starts Deverouille without
     * dismissing this dialog, so it stays on screen behind the spinner.
     */
    private void Dialog_infodv() {
        sono.playClickSound();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_aide);
        TextView ps_descrip_aid, ps_titre_aid, btn_conecter_ai;
        ps_descrip_aid = dialog.findViewById(R.id.ps_descrip_aid);
        ps_titre_aid = dialog.findViewById(R.id.ps_titre_aid);
        btn_conecter_ai = dialog.findViewById(R.id.btn_conecter_ai);
        ps_titre_aid.setText("Déverouiller la classe ?");
        ps_descrip_aid.setText("Pour de déverouiller votre classe vous devez communiquer le contact que vous avez utilisé et la classe à déverouiller au Développeur. Le payement du code vous donne droit aux déverouillage de 2 classes, les autres classes vous reviennent à 1000 FCFA chacune (Vous aurez besoin de la connexion internet pour déverouiller votre classe). Pour plus d'informations, merci de contacter le Dévelopeur.");
        btn_conecter_ai.setText("Continuer");
        btn_conecter_ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Deverouille();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Fiches version of the unlock dialog, built on the dialog_fich layout, whose button starts
     * Deverouille_fich.
     */
    private void Dialog_info_fich() {
        sono.playClickSound();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_fich);
        TextView ps_descrip_aid, ps_titre_aid, btn_conecter_ai;
        ps_descrip_aid = dialog.findViewById(R.id.ps_descrip_aid);
        ps_titre_aid = dialog.findViewById(R.id.ps_titre_aid);
        btn_conecter_ai = dialog.findViewById(R.id.btn_conecter_ai);
        ps_titre_aid.setText("Déverouiller les Fiches pédagogiques ?");
        ps_descrip_aid.setText("Pour de déverouiller les fiches pédagogiques vous devez communiquer le contact que vous avez utilisé au Développeur. Le déverouillage vous revient à 1000 FCFA. (Vous aurez besoin de la connexion internet pour déverouiller)");
        btn_conecter_ai.setText("Continuer");
        btn_conecter_ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Deverouille_fich();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Same flow as Deverouille but reads the Sup12 child of the contact record. A missing Sup12 is
     * treated as "", which falls into the last branch and gives the same "contact us" result as
     * "oui". With "non", verx_fic becomes "non", Affiche_verxf does nothing, Affiche_verf draws
     * the open icon, and Mod_Fiches stores "non".
     */
    private void Deverouille_fich() {
        if (internetx()) {
            progressDialog.setTitle("Déverouiller Fiches pédagogiques");
            showProgressBar();
            myRef = database.getReference(pClax_pro_users22).child(contactIDx);
            myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    String verroux;
                    if (snapshot.child("Sup12").exists()) {
                        verroux = snapshot.child("Sup12").getValue().toString();
                    } else {
                        verroux = "";
                    }
                    if (verroux.equals("oui")) {
                        sono.playOverSound();
                        hideProgressBar();
                        Toast.makeText(Accueil_p.this, "Contactez-nous pour déverouiller", Toast.LENGTH_LONG).show();
                    } else if (verroux.equals("non")) {
                        sono.playHitSound();
                        verx_fic = "non";
                        Affiche_verxf(btn_fic, ver_fic, verx_fic, verx, 10);
                        Affiche_verf(btn_fic, ver_fic, verx_fic, verx);
                        baseProUser.Mod_Fiches(1, verx_fic);
                        hideProgressBar();
                        Toast.makeText(Accueil_p.this, "Fiches déverouillées", Toast.LENGTH_LONG).show();
                    } else {
                        sono.playOverSound();
                        hideProgressBar();
                        Toast.makeText(Accueil_p.this, "Contactez-nous pour déverouiller", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    hideProgressBar();
                    Toast.makeText(Accueil_p.this, "Problème de réseau", Toast.LENGTH_LONG).show();
                }
            });

        } else {
            Dialog_inter();
        }
    }


    /**
     * Prefixes "tel:+225" to the given digits; ACTION_DIAL only opens the dialer with the number
     * filled in and places no call, so it needs no call permission. "vide" means no number and
     * shows a toast instead.
     */
    private void Appel(String telX) {
        sono.playClickSound();
        if (!telX.equals("vide")) {
            Uri uri = Uri.parse("tel:+225" + telX);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        } else {
            Toast.makeText(Accueil_p.this, "Aucun contact", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Only the mobile and Wi-Fi network types are checked, and a type counts as online only when
     * its state is CONNECTED; any other transport is treated as offline.
     */
    private boolean internetx() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Shown whenever a step needs the network and internetx returns false; its button dismisses
     * whatever Dialog the shared dialog field holds at click time, which is this one unless
     * another dialog was built after it.
     */
    private void Dialog_inter() {
        sono.playOverSound();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_aide_int);
        TextView ps_descrip_aid, ps_titre_aid, btn_conecter_ai;
        ps_descrip_aid = dialog.findViewById(R.id.ps_descrip_aid);
        ps_titre_aid = dialog.findViewById(R.id.ps_titre_aid);
        btn_conecter_ai = dialog.findViewById(R.id.btn_conecter_ai);
        ps_descrip_aid.setText("Merci de vérifier que votre connexion internet est activée et que vous avez du crédit data. (le passe réseau sociaux n'est pas valable).");

        btn_conecter_ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * The button goes to Tele_desktop, which checks connectivity before opening qrcodeactivity and
     * shows Dialog_inter when offline.
     */
    private void Dialog_desktop() {
        sono.playClickSound();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_desktop);
        TextView ps_descrip_aid, ps_titre_aid, btn_conecter_ai;
        ps_descrip_aid = dialog.findViewById(R.id.ps_descrip_aid);
        ps_titre_aid = dialog.findViewById(R.id.ps_titre_aid);
        btn_conecter_ai = dialog.findViewById(R.id.btn_conecter_ai);
        btn_conecter_ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tele_desktop();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    public void Tele_desktop() {
        if (internetx()) {
            Intent intent = new Intent(Accueil_p.this, qrcodeactivity.class);
            startActivity(intent);
        } else {
            Dialog_inter();
        }

    }

    /**
     * Handle returned by addValueEventListener for the "Update" node, kept so onDestroy can detach
     * it; no other listener in this class is stored.
     */
    private ValueEventListener updateListener;

    @Override
    protected void onDestroy() {
        if (updateListener != null) {
            database.getReference("Update").removeEventListener(updateListener);
        }
        super.onDestroy();
    }

    /**
     * On each change to the "Update" node, titre, informations and divers are read, and the update
     * dialog appears whenever divers differs from the literal "Version 11.0"; each change produces
     * a new dialog. Each of those three children must exist, because getValue().toString() is
     * called on them directly.
     */
    public void UpDatePclax() {
        myRef = database.getReference("Update");
        updateListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    String titre = snapshot.child("titre").getValue().toString();
                    String informations = snapshot.child("informations").getValue().toString();
                    String divers = snapshot.child("divers").getValue().toString();
                    if (!divers.equals("Version 11.0")) {
                        Dialog_update(titre, informations, divers);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Copies the Sup10 child of this contact's record into local storage through Mod_RE each time
     * the record changes; read errors are ignored because onCancelled is empty.
     */
    public void UpDateRE() {
        myRef = database.getReference(pClax_pro_users22).child(contactIDx);
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    String etat_e = snapshot.child("Sup10").getValue().toString();
                    baseProUser.Mod_RE(1, etat_e);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Any exception thrown while building or showing the dialog is caught and dropped, so in that
     * case nothing appears on screen.
     */
    private void Dialog_update(String titre, String info, String lien) {
        try {
            sono.playHitSound();
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_update);
            TextView ps_descrip_aid, ps_titre_aid, btn_conecter_ai;
            ps_descrip_aid = dialog.findViewById(R.id.ps_descrip_aid);
            ps_titre_aid = dialog.findViewById(R.id.ps_titre_aid);
            btn_conecter_ai = dialog.findViewById(R.id.btn_conecter_ai);

            ps_descrip_aid.setText(info);
            ps_titre_aid.setText(titre);
            btn_conecter_ai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlayStore();
                }
            });

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();

        } catch (Exception e) {

        }
    }

    /**
     * Tries the market: scheme first; if no installed app can handle it, the
     * ActivityNotFoundException is caught and the https store page for the same package name is
     * opened instead.
     */
    public void PlayStore() {
        sono.playClickSound();

        String name = getPackageName();
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + name));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + name));
            startActivity(intent);
        }
    }

    public void readData(String fbURL) {

    }

    private void SaveFile(StringBuilder data) {

    }


}
