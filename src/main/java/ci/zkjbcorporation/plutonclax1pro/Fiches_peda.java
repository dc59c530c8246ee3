/*
 * Displays six class tabs, CP1 through CM2, each backed by a fragment, and on every creation pulls
 * the list of sheet records from the Firebase Realtime Database node pClax_pro_fiches into the
 * local store held by baseFichePeda. onCreate builds the views, the local stores and the progress
 * spinner, then calls Appel_infos. Appel_infos checks connectivity, shows the spinner and reads
 * the node once; its callback refills fichesInfos and hands over to Control_add, which inserts or
 * updates each record and hides the spinner. The toolbar menu opens either an information dialog
 * or a sync dialog whose Continuer button runs Appel_infos again.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

public class Fiches_peda extends AppCompatActivity
{
   private AppBarLayout appbarlayoutxp2;
   private Toolbar toolbarxp2;
   private TabLayout tablayoutxp2;
   private ViewPager viewpagerx;
   private ViewPageAdapter adapter;
   private Dialog monDialog,monDialog_2;
   private FirebaseInstanceId firebaseInstanceId;
   private FirebaseAuth mAuth;

   BasePro_User baseProUser;
   BasePro_eleve baseProEleve;
   Base_Fiche_Peda baseFichePeda;
   BasePro_eva1 baseProEva1;
   BasePro_eva2 baseProEva2;
   BasePro_eva3 baseProEva3;
   BasePro_eva4 baseProEva4;
   BasePro_mga baseProMga;
   /**
    * Shared by the three Dialog_ methods: each one replaces it with a new Dialog, and every button
    * listener dismisses whatever this field holds at the moment of the click.
    */
   private Dialog dialog;
   String Class_select,contactIDx,userIDx;
   ProgressDialog progressDialog;
   FirebaseDatabase database;
   DatabaseReference myRef,myRef_v;
   DatabaseReference RootRef;
   /**
    * Filled only in the read callback of Appel_infos, which clears it first, and then walked by
    * Control_add.
    */
   List<Fiches_infos> fichesInfos;
   List<Eleves_infos> elevesInfos;
   private sonorisation sono;
   String ContactUser = "";
   String pClax_pro_fiches = "pClax_pro_fiches_23";
   String pClax_pro_users_fiches = "pClax_pro_users_fiches23";

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_fiches_peda);

       appbarlayoutxp2 = findViewById(R.id.appbarlayoutxp2f);
       toolbarxp2 = findViewById(R.id.toolbarxp2f);
       tablayoutxp2 = findViewById(R.id.tablayoutxp2f);
       viewpagerx = findViewById(R.id.viewpagerxf);
       monDialog = new Dialog(this);
       monDialog_2 = new Dialog(this);
       baseProUser = new BasePro_User(this);
       baseProEleve = new BasePro_eleve(this);
       baseFichePeda = new Base_Fiche_Peda(this);
       baseProEva1 = new BasePro_eva1(this);
       baseProEva2 = new BasePro_eva2(this);
       baseProEva3 = new BasePro_eva3(this);
       baseProEva4 = new BasePro_eva4(this);
       baseProMga = new BasePro_mga(this);

       fichesInfos = new ArrayList<>();

       // User and class identifiers are read from the local user store once, at creation; later
       // changes to that store are not seen by this instance.
       Class_select = baseProUser.Classe_select();
       contactIDx = baseProUser.Classe_contact();
       userIDx = baseProUser.ID_user();
       elevesInfos = new ArrayList<>();
       ContactUser = baseProUser.Contact();
       sono = new sonorisation(this);

       setSupportActionBar(toolbarxp2);
       getSupportActionBar().setTitle("Pluton Clax 1 PRO");

       // Tabs appear in the order the fragments are added. Each title string passed here becomes
       // the label of its tab once setupWithViewPager links the pager below.
       adapter = new ViewPageAdapter(getSupportFragmentManager());
       adapter.AddFragment(new frag_cp1(),"CP1");
       adapter.AddFragment(new frag_cp2(),"CP2");
       adapter.AddFragment(new frag_ce1(),"CE1");
       adapter.AddFragment(new frag_ce2(),"CE2");
       adapter.AddFragment(new frag_cm1(),"CM1");
       adapter.AddFragment(new frag_cm2(),"CM2");

       viewpagerx.setAdapter(adapter);
       tablayoutxp2.setupWithViewPager(viewpagerx);

       firebaseInstanceId = FirebaseInstanceId.getInstance();
       mAuth = FirebaseAuth.getInstance();
       database = FirebaseDatabase.getInstance();
       RootRef = FirebaseDatabase.getInstance().getReference();

       // One spinner is built here and reused by showProgressBar and hideProgressBar for every
       // sync. Touching outside it dismisses only the dialog, while the database read keeps
       // running.
       progressDialog = new ProgressDialog(this);
       progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
       progressDialog.setTitle("Synchronisation Fiches");
       progressDialog.setMessage("Merci de patienter...");
       progressDialog.setCanceledOnTouchOutside(true);
       progressDialog.setProgress(0);

       // Because this runs from onCreate, a sync is attempted each time the activity is created,
       // including when Android recreates it.
       Appel_infos();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
       MenuInflater menuInflater = getMenuInflater();
       menuInflater.inflate(R.menu.menu_fiches,menu);
       return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
       int id = item.getItemId();

       // Two independent checks; after either dialog opens, the call still falls through to the
       // superclass handler.
       if (id == R.id.aide_fiches)
       {
           Dialog_info_fich();
       }

       if (id == R.id.syn_fiches)
       {
           Dialog_info_synchro();
       }

       return super.onOptionsItemSelected(item);
   }

   @Override
   protected void onResume()
   {
       super.onResume();
   }

   /**
    * Called on each path that ends a sync started by Appel_infos: empty node, missing node,
    * cancelled read, and the end of Control_add.
    */
   private void hideProgressBar()
   {
       progressDialog.dismiss();
   }

   private void showProgressBar()
   {
       progressDialog.show();
   }

   /**
    * Closes the activity directly instead of using the default back handling.
    */
   @Override
   public void onBackPressed()
   {
       finish();
   }

   private boolean internetx()
   {
       // Only the mobile and Wi-Fi networks count as online here; a type the device lacks counts as
       // offline.
       ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

       NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
       NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
       if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED))
       {
           return true;
       }

       return false;
   }

   public void Appel_infos()
   {
       // The try guards only the synchronous part: the network check, showing the spinner and
       // registering the listener. The callbacks run later on the main thread, outside this block,
       // so exceptions raised there, including any from Control_add, are not caught here.
       try
       {
           if (internetx() == true)
           {
               showProgressBar();
               myRef = database.getReference("pClax_pro_fiches");
               // addListenerForSingleValueEvent reads this node once, so onDataChange runs once
               // per call to Appel_infos, including the one from the sync dialog, and no listener
               // stays attached afterwards.
               myRef.addListenerForSingleValueEvent(new ValueEventListener()
               {
                   @Override
                   public void onDataChange(DataSnapshot dataSnapshot)
                   {
                       // A node that does not exist shows Aucune base, and an existing node with
                       // zero children shows Aucune fiche trouvée. Both paths hide the spinner
                       // without touching the local store.
                       if (dataSnapshot.exists())
                       {
                           if (dataSnapshot.getChildrenCount() != 0)
                           {
                               // Clearing before the loop keeps a second sync from appending the
                               // server list on top of the previous one.
                               fichesInfos.clear();

                               for (DataSnapshot data : dataSnapshot.getChildren())
                               {
                                   // Firebase maps each child onto Fiches_infos by property name,
                                   // so a server key that matches no property of that class is not
                                   // copied into the record.
                                   Fiches_infos elevesInfosx = data.getValue(Fiches_infos.class);
                                   fichesInfos.add(elevesInfosx);
                               }

                               // Control_add is responsible for hiding the spinner on this path.
                               Control_add();
                           }
                           else
                           {
                               hideProgressBar();
                               Toast.makeText(Fiches_peda.this, "Aucune fiche trouvée", Toast.LENGTH_SHORT).show();
                           }
                       }
                       else
                       {
                           hideProgressBar();
                           Toast.makeText(Fiches_peda.this, "Aucune base", Toast.LENGTH_SHORT).show();
                       }
                   }

                   @Override
                   public void onCancelled(DatabaseError databaseError)
                   {
                       // The spinner is hidden on this path as well.
                       hideProgressBar();
                       Toast.makeText(Fiches_peda.this, "Erreur signalée", Toast.LENGTH_SHORT).show();
                   }
               });
           }
           else
           {
               Dialog_inter();
           }
       }
       catch (Exception ignored)
       {

       }
   }

   /**
    * Merges fichesInfos into baseFichePeda by reference. An unknown reference is inserted with
    * Enregistre_fiches. A known one is rewritten with Mod_fiches under its local id, but only when
    * the stored modification date differs. No local record is deleted here. Example: local R1
    * dated d1 with server R1 dated d2 leads to an update; server R1 dated d1 leaves it untouched;
    * a server R2 absent locally is inserted.
    */
   public void Control_add()
   {
       for (Fiches_infos fiches : fichesInfos)
       {
           String reference = fiches.reference;
           String titre = fiches.titre;
           String lecons = fiches.lecons;
           String seance = fiches.seance;
           String taille = fiches.taille;
           String status = fiches.status;
           String lien_tele = fiches.lien_tele;
           String lien_stockage = fiches.lien_stockage;
           String nom_fichier = fiches.nom_fichier;
           String date_modification = fiches.date_modification;
           String infos_1 = fiches.infos_1;
           String infos_2 = fiches.infos_2;
           String infos_3 = fiches.infos_3;
           String infos_4 = fiches.infos_4;

           if (baseFichePeda.existe(reference))
           {
               String date = baseFichePeda.Date_modification(reference);
               // IDx returns the local id as a string. Integer.parseInt throws
               // NumberFormatException if it is not a plain integer, and this method does not
               // catch it.
               int idxx = Integer.parseInt(baseFichePeda.IDx(reference));

               // The dates are compared as exact strings, not as points in time, so any
               // difference, including an older server value, triggers the rewrite. The stored
               // date must not be null, since equals is called on it.
               if (!date.equals(date_modification))
               {
                   baseFichePeda.Mod_fiches(idxx,reference,titre,lecons,seance,taille,status,lien_tele,lien_stockage,nom_fichier,date_modification,infos_1,infos_2,infos_3,infos_4);
               }
           }
           else
           {
               baseFichePeda.Enregistre_fiches(reference,titre,lecons,seance,taille,status,lien_tele,lien_stockage,nom_fichier,date_modification,infos_1,infos_2,infos_3,infos_4);
           }
       }

       // Reached after the whole loop, so the success sound and toast appear even when no record
       // was inserted or changed.
       hideProgressBar();
       sono.playHitSound();
       Toast.makeText(Fiches_peda.this, "Fiches ajoutées", Toast.LENGTH_SHORT).show();
   }

    /**
     * Shown by Appel_infos when neither network type is connected. Its button only closes it, and
     * no retry is scheduled.
     */
    private void Dialog_inter()
    {
        sono.playOverSound();
        dialog = new Dialog(Fiches_peda.this);
        dialog.setContentView(R.layout.dialog_aide_int);

        TextView descriptio = dialog.findViewById(R.id.ps_descrip_aid);
        TextView titre = dialog.findViewById(R.id.ps_titre_aid);
        TextView btn = dialog.findViewById(R.id.btn_conecter_ai);

        descriptio.setText("Merci de vérifier que votre connexion internet est activée et que vous avez du crédit data. (le passe réseau sociaux n'est pas valable).");
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        // Removes the default window background so that only the layout's own views are drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Informational only: the button closes the dialog and starts nothing.
     */
    private void Dialog_info_fich()
    {
        sono.playClickSound();
        dialog = new Dialog(Fiches_peda.this);
        dialog.setContentView(R.layout.dialog_fich);

        TextView descriptio = dialog.findViewById(R.id.ps_descrip_aid);
        TextView titre = dialog.findViewById(R.id.ps_titre_aid);
        TextView btn = dialog.findViewById(R.id.btn_conecter_ai);

        titre.setText("Déverouiller les Fiches pédagogiques ?");
        descriptio.setText("Pour de déverouiller les fiches pédagogiques vous devez communiquer le contact que vous avez utilisé au Développeur. Le déverouillage vous revient à 1000 FCFA. (Vous aurez besoin de la connexion internet pour déverouiller)");
        btn.setText("Continuer");
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Uses the same layout as Dialog_info_fich; here the button is the only way from the menu to
     * start a new sync.
     */
    private void Dialog_info_synchro()
    {
        sono.playClickSound();
        dialog = new Dialog(Fiches_peda.this);
        dialog.setContentView(R.layout.dialog_fich);

        TextView descriptio = dialog.findViewById(R.id.ps_descrip_aid);
        TextView titre = dialog.findViewById(R.id.ps_titre_aid);
        TextView btn = dialog.findViewById(R.id.btn_conecter_ai);

        titre.setText("Mise à jour");
        descriptio.setText("Mettez à jour la liste des fiches pédagogiques disponibles sur le serveur afin de pouvoir les télécharger sur votre smartphone ou votre tablette. (Les fiches seront visibles après le déverouillage.)");
        btn.setText("Continuer");
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Dismissing first means the spinner shown by Appel_infos, or the no-connection
                // dialog, appears after this one is closed.
                dialog.dismiss();
                Appel_infos();
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
