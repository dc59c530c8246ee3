/*
 * Builds three Activities one at a time with Robolectric and checks what each shows or does. For
 * the demi pager it checks every slide's title and that the matching dot is the active one. It
 * then checks that the start button opens Accueil_p and finishes the pager. Principale_accueil is
 * only checked for the app name in its layout. For Imprimer_pdf it seeds pupils and fees, reads
 * the HTML the WebView was given, and swaps PrintManager.print for a recorder so the print job can
 * be checked.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** The screens nothing in the app opens (demi, Principale_accueil, Imprimer_pdf). */
@RunWith(RobolectricTestRunner.class)
public class demiTest {

    @Test
    public void demiShowsThreeSlidesAndOpensAccueil() {
        // The profile and storage permissions are in place before the Activity is built, because
        // setup runs its onCreate at once.
        TestData.profil("CP1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        demi activity = Robolectric.buildActivity(demi.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        LinearLayout dots = activity.findViewById(R.id.layoutc);
        String[] titles = {"Fiches Pédagogiques", "Statistiques", "Evaluations"};
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            // The jump is made without animation, then the main looper is idled so posted work
            // runs before the slide and dots are read.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // ViewPager2 keeps its pages in a RecyclerView as its first child; the holder at
            // position i is the slide now shown.
            RecyclerView.ViewHolder slide = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], ((TextView) slide.itemView.findViewById(R.id.titlea)).getText().toString());
            // getCreatedFromResId tells which resource the dot was set from, so dot i must switch
            // to indicator_active each time the page changes.
            assertEquals(R.drawable.indicator_active,
                    shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }

        TextView button = activity.findViewById(R.id.buttonPanel);
        assertEquals("Commencer", button.getText().toString());
        button.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Accueil_p.class.getName(), next.getComponent().getClassName());
        // isFinishing is true once finish() has been called, so the pager does not stay behind
        // Accueil_p.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void principaleAccueilShowsItsLayout() {
        Principale_accueil activity = Robolectric.buildActivity(Principale_accueil.class).setup().get();
        // The content frame holds the inflated layout as its first child, and that layout's first
        // child must show the app name.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), ((TextView) root.getChildAt(0)).getText().toString());
    }

    @Test
    @Config(shadows = RecordingPrintManager.class)
    public void imprimerPdfBuildsTheClassListAndPrintsIt() {
        // jobs is static and lives as long as the JVM, so a job from an earlier test would still
        // be counted unless it is cleared.
        RecordingPrintManager.jobs.clear();
        TestData.profil("CP1");
        TestData.eleve("E1", "BAMBA Issa", "M", "CP1");
        TestData.eleve("E2", "ADOU Marie", "F", "CP1");
        // E3 is in CE1, so the CP1 list must leave it out.
        TestData.eleve("E3", "KONE Ali", "M", "CE1");
        BasePro_eleve eleves = new BasePro_eleve(TestData.app());
        // IDx gives, as text, the numeric key the Mod_ setters take. Only E2 gets fees, so any
        // 25000 and 60000 cells can only be hers.
        eleves.Mod_Scolarite_clas(Integer.parseInt(eleves.IDx("E2")), "25000");
        eleves.Mod_Scolarite_tot(Integer.parseInt(eleves.IDx("E2")), "60000");
        Imprimer_pdf activity = Robolectric.buildActivity(Imprimer_pdf.class).setup().get();

        WebView vue = activity.findViewById(R.id.mapagex);
        // This is the last HTML passed to loadDataWithBaseURL, read as the screen built it, with
        // nothing rendered.
        String page = shadowOf(vue).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("LISTE DE CLASSE CP1"));
        int adou = page.indexOf("ADOU Marie");
        int bamba = page.indexOf("BAMBA Issa");
        // indexOf is -1 when a name is absent, so this proves both names are present. It also
        // shows the list is in name order: ADOU comes first although E1 (BAMBA) was saved first.
        assertTrue(page, adou > 0 && bamba > adou);
        assertFalse(page.contains("KONE Ali"));
        // The SC header must come before ST, and her 25000 must sit in the cell just before her
        // 60000, after her name, which ties each value to its column.
        assertTrue(page, page.indexOf(">SC<") < page.indexOf(">ST<")
                && page.indexOf("<td>25000</td>\n<td>60000</td>") > adou);
        // The page is printed once it has loaded, not before.
        assertEquals(List.of(), RecordingPrintManager.jobs);
        // onPageFinished is fired by hand on the client the screen installed, as the end of a real
        // load would fire it.
        shadowOf(vue).getWebViewClient().onPageFinished(vue, "about:blank");
        // The job name the screen passed is the only entry, so print ran once.
        assertEquals(List.of("zkjb"), RecordingPrintManager.jobs);
    }

    /** Records the print requests: Robolectric has no print service. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static because Robolectric makes one shadow per PrintManager instance, so the test
         * reaches the records through the class.
         */
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Only the job name is kept; the adapter and attributes are ignored.
            jobs.add(printJobName);
            return null;
        }
    }
}
