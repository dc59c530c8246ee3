/*
 * Checks principale2's Doc. tab: each expected PDF is listed with an icon for present or missing,
 * and present ones get read and share buttons. First two PDFs are written through principale2's
 * menu, and the two pdf_reader launches those clicks queued are cleared. The tab is then opened
 * with frag_evaluationTest's helpers to check rows, icons, button visibility and the Intents the
 * buttons start.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The Doc. tab of principale2. */
@RunWith(RobolectricTestRunner.class)
public class frag_docTest {

    /**
     * Returns the drawable resource the row's status icon came from; in this test ic_check2 marks
     * a written file and ic_check1 a missing one.
     */
    private static int icone(View ligne) {
        return shadowOf(((ImageView) ligne.findViewById(R.id.disc_type4)).getDrawable()).getCreatedFromResId();
    }

    /** The expected PDFs are listed present or missing; read opens pdf_reader, share sends the file. */
    @Test
    public void docTabListsThePdfsAndReadsOrSharesAWrittenOne() {
        TestData.profil("CM2");
        TestData.eleve("P1", "KONE Awa", "F", "CM2");
        principale2 activity = principale2ExportTest.ouvre();
        // These menu items write Registre_CM2.pdf and Mga_CM2.pdf, the files behind the first and
        // last rows.
        shadowOf(activity).clickMenuItem(R.id.impr_cl_pdf);
        shadowOf(activity).clickMenuItem(R.id.impr_mgam);
        // Idling lets any posted part of both exports finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each export started pdf_reader. Both Intents are taken off the queue so the next one
        // read comes from the read button.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).getNextStartedActivity();

        View page = frag_evaluationTest.onglet(activity, "Doc.", frag_doc.class);
        RecyclerView liste = page.findViewById(R.id.recy_document);
        // All nine expected files are listed, whether or not they exist.
        assertEquals(9, liste.getAdapter().getItemCount());
        View registre = frag_evaluationTest.ligne(liste, 0);
        View garcons = frag_evaluationTest.ligne(liste, 1);
        View mga = frag_evaluationTest.ligne(liste, 8);
        assertEquals("Liste de classe", ((TextView) registre.findViewById(R.id.disc_pseudo)).getText().toString());
        assertEquals(R.drawable.ic_check2, icone(registre));
        assertEquals(R.drawable.ic_check2, icone(mga));
        assertEquals(R.drawable.ic_check1, icone(garcons));
        // Rows for missing files hide both buttons, so nothing can be read or shared.
        assertEquals(View.GONE, garcons.findViewById(R.id.btn_lire_fichier).getVisibility());
        assertEquals(View.GONE, garcons.findViewById(R.id.btn_partage_fichier).getVisibility());

        // The read button must hand over the very file the export wrote in the app's external
        // files folder.
        File pdf = new File(activity.getExternalFilesDir(null), "Registre_CM2.pdf");
        registre.findViewById(R.id.btn_lire_fichier).performClick();
        TestData.lecture(activity, pdf);

        registre.findViewById(R.id.btn_partage_fichier).performClick();
        TestData.partage(shadowOf(activity).getNextStartedActivity(), "Registre_CM2.pdf");
    }
}
