/*
 * Checks that the class total edited in Parametre_eva is stored in CM2's para_eva1 row and is then
 * used when Evaluation computes an average. It also checks that a total typed with a comma is
 * stored as a decimal number. Both screens are driven through the same dialog pattern: click a
 * row, type into the dialog's edit field, press its save button.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Parametre_evaTest {

    /** The class total edited through the dialog lands in CM2's para_eva1 row, and the next mark saved
     *  in Evaluation averages against it (10 points of 40 give 5/20, not 10 of the seeded 170). */
    @Test
    public void editedTotalIsSavedAndUsedByTheNextAverage() {
        TestData.profil("CM2");
        TestData.eleve("P1", "KONE Awa", "F", "CM2");

        Parametre_eva para = Robolectric.buildActivity(Parametre_eva.class).setup().get();
        TextView total = para.findViewById(R.id.eva_totl);
        // The total shown before any edit is 170.
        assertEquals("170", total.getText().toString());
        para.findViewById(R.id.cont_totl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_nom_prenom_dia)).setText("40");
        dialog.findViewById(R.id.btn_sauvegarder_1).performClick();

        // The label on screen updates as soon as the dialog is saved.
        assertEquals("40", total.getText().toString());
        Cursor row = new BasePro_para_eva1(TestData.app()).pClaxPro_liste_new("CM2");
        // The last row returned for CM2 is the one checked.
        row.moveToLast();
        assertEquals(40.0, row.getDouble(row.getColumnIndex("eva1_total")), 0);
        row.close();

        Evaluation eva = Robolectric.buildActivity(Evaluation.class,
                new Intent(TestData.app(), Evaluation.class).putExtra("IdPro", "P1")).setup().get();
        eva.findViewById(R.id.cont_exploit_text).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_nom_prenom_dia)).setText("10");
        dialog.findViewById(R.id.btn_sauvegarder_1).performClick();
        // Runs work posted to the main looper so the average is stored before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // 10 points out of a total of 40, scaled to 20, gives 10 / 40 × 20 = 5.0. Against 170 it
        // would not give 5.
        assertEquals(5.0, new BasePro_eva1(TestData.app()).Moyenne("P1"), 1e-9);

        // a decimal typed with a comma is saved as that number
        para.findViewById(R.id.cont_totl).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_nom_prenom_dia)).setText("42,5");
        dialog.findViewById(R.id.btn_sauvegarder_1).performClick();
        row = new BasePro_para_eva1(TestData.app()).pClaxPro_liste_new("CM2");
        row.moveToLast();
        // Typing "42,5" is stored as 42.5, not refused or cut to 42.
        assertEquals(42.5, row.getDouble(row.getColumnIndex("eva1_total")), 0);
        row.close();
    }
}
