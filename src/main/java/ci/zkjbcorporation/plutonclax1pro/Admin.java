/*
 * Runs the admin screen: a toolbar titled with the app name above a swipeable pager of three pages
 * with matching tabs. onCreate binds the layout views, makes the toolbar the action bar, then
 * fills and attaches the pager. The options menu is inflated from menu_admin, and the back key
 * closes the screen outright.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

public class Admin extends AppCompatActivity {

    DatabaseReference myRef,myRef_v;
    DatabaseReference RootRef;
    ProgressDialog progressDialog;
    FirebaseDatabase database;
    List<Eleves_infos> elevesInfos ;
    // on installe les pissess
    private AppBarLayout appbarlayoutxp2;
    private Toolbar toolbarxp2;
    private TabLayout tablayoutxp2;
    private ViewPager viewpagerx;
    private FirebaseInstanceId firebaseInstanceId;
    private FirebaseAuth mAuth;
    private ViewPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        appbarlayoutxp2 = findViewById(R.id.appbarlayoutxp2a);
        toolbarxp2 = findViewById(R.id.toolbarxp2a);
        tablayoutxp2 = findViewById(R.id.tablayoutxp2a);
        viewpagerx = findViewById(R.id.viewpagerxa);

        // The toolbar must become the action bar before getSupportActionBar is called on the next
        // line, otherwise that call returns null.
        setSupportActionBar(toolbarxp2);
        getSupportActionBar().setTitle("Pluton Clax 1 PRO");
        // The pages are added in tab order (Users, Serveur, Fiches) before the adapter is
        // attached, so the pager starts with all three.
        adapter = new ViewPageAdapter(getSupportFragmentManager());
        adapter.AddFragment(new frag_userx(), "Users");
        adapter.AddFragment(new frag_deverouille(), "Serveur");
        adapter.AddFragment(new frag_fichesw(), "Fiches");
        viewpagerx.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter and stays in step with page
        // swipes in both directions.
        tablayoutxp2.setupWithViewPager(viewpagerx);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_admin, menu);////Menu inflater
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of using the default back handling.
        finish();
    }
}
