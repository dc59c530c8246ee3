/*
 * Tests Registre_en as it is reached from principale2's register: a saved pupil gets one
 * BasePro_eleve row for class CE1, a photo file named after its id, and a numeric row in each of
 * eva1–eva4 and mga. pickAndCrop and png are static and package-visible so they can be called from
 * outside this class. They answer the screen's pick request with a PNG and its crop request with
 * CropImageActivity's result. Before every test, AsyncTask work is run inline and a CE1 profile is
 * created. Each test opens the form through openForm, fills the three required fields, and clicks
 * save.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The register's add button opens Registre_en, which saves a pupil with its photo. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class Registre_enTest {

    /**
     * Each test gets a new temporary folder, so png() can create "photo.png" again without a name
     * clash.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so a save has finished by the time
        // performClick returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every test registers pupils under class CE1, and the queries below list CE1.
        TestData.profil("CE1");
    }

    /** Picks png through the screen's photo button, then lets the crop stand-in answer. */
    static void pickAndCrop(Activity activity, View button, File png) {
        button.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick request with the PNG's file URI. The screen is then expected to start
        // the crop screen.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Unlike Parametre_userTest, the crop activity is fully set up here before its result is
        // read back.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Lets posted main-looper work, such as storing the cropped image, finish before the
        // caller saves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File png(TemporaryFolder tmp) throws Exception {
        File file = tmp.newFile("photo.png");
        // Uses the JVM's ImageIO to write a black 40×30 RGB PNG, without going through Android's
        // Bitmap.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private Registre_en openForm() {
        principale2 main = principale2Test.open();
        // The form is opened through the register's add button so the test covers that path. The
        // intent it started is reused, keeping any extras it carries.
        principale2Test.registre(main).findViewById(R.id.ajouter).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Registre_en.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Registre_en.class, next).setup().get();
    }

    private static void fill(Registre_en form, String nom, String date, String lieu) {
        ((EditText) form.findViewById(R.id.edit_nompr)).setText(nom);
        ((EditText) form.findViewById(R.id.edit_date_nais)).setText(date);
        ((EditText) form.findViewById(R.id.edit_lieu_nais)).setText(lieu);
    }

    @Test
    public void addButtonSavesThePupilWithItsCroppedPhoto() throws Exception {
        Registre_en form = openForm();
        fill(form, "KOFFI Ange", "12/05/2016", "Bouak\u00e9");
        pickAndCrop(form, form.findViewById(R.id.choix_photo), png(tmp));
        form.findViewById(R.id.btn_enreg_ins).performClick();
        assertEquals("Succ\u00e8s!!!", ShadowToast.getTextOfLatestToast());

        BasePro_eleve eleves = new BasePro_eleve(TestData.app());
        Cursor rows = eleves.pClaxPro_liste_new("CE1");
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        // Column 1 of a row from pClaxPro_liste_new holds the pupil's id, which the getters below
        // look up by.
        String id = rows.getString(1);
        rows.close();
        assertEquals("KOFFI Ange", eleves.Nom_prenoms(id));
        assertEquals("12/05/2016", eleves.Date_nais(id));
        assertEquals("Bouak\u00e9", eleves.Lieu_nais(id));
        // Both the photo name and the photo path are built from the pupil's id. For id "7" they
        // are "7.jpg" and APP_DIR + "/7.jpg".
        assertEquals(id + ".jpg", eleves.Nom_photo(id));
        assertEquals(MyConstants.APP_DIR + "/" + id + ".jpg", eleves.Lien_stok_photo(id));
        assertTrue(new File(MyConstants.APP_DIR, id + ".jpg").length() > 0);
        // The pupil must also have a numeric row id in each evaluation table and in mga.
        assertTrue(new BasePro_eva1(TestData.app()).ID_evax(id).matches("\\d+"));
        assertTrue(new BasePro_eva2(TestData.app()).ID_evax(id).matches("\\d+"));
        assertTrue(new BasePro_eva3(TestData.app()).ID_evax(id).matches("\\d+"));
        assertTrue(new BasePro_eva4(TestData.app()).ID_evax(id).matches("\\d+"));
        assertTrue(new BasePro_mga(TestData.app()).ID_evax(id).matches("\\d+"));
        // the form is emptied for the next pupil
        assertEquals("", ((EditText) form.findViewById(R.id.edit_nompr)).getText().toString());
    }

    /** A photo picked but whose crop is cancelled is not saved: the pupil has no photo. */
    @Test
    public void cancelledCropSavesThePupilWithoutPhoto() throws Exception {
        Registre_en form = openForm();
        fill(form, "KOFFI Ange", "12/05/2016", "Bouak\u00e9");
        form.findViewById(R.id.choix_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(tmp))));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        // A cancelled crop still lets the pupil be saved, with "vide" as the photo path.
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_CANCELED, new Intent());
        form.findViewById(R.id.btn_enreg_ins).performClick();

        assertEquals("Succ\u00e8s!!!", ShadowToast.getTextOfLatestToast());
        Cursor rows = new BasePro_eleve(TestData.app()).pClaxPro_liste_new("CE1");
        rows.moveToFirst();
        assertEquals("vide", rows.getString(rows.getColumnIndex("Lien_stok_photo")));
        rows.close();
    }

    @Test
    public void emptyNameBirthDateOrBirthplaceIsRefused() {
        Registre_en form = openForm();
        // Each case leaves one field empty, in the same order as fields, so case i must put an
        // error on fields[i].
        String[][] cases = {{"", "12/05/2016", "Bouak\u00e9"}, {"KOFFI Ange", "", "Bouak\u00e9"}, {"KOFFI Ange", "12/05/2016", ""}};
        int[] fields = {R.id.edit_nompr, R.id.edit_date_nais, R.id.edit_lieu_nais};
        for (int i = 0; i < cases.length; i++) {
            fill(form, cases[i][0], cases[i][1], cases[i][2]);
            form.findViewById(R.id.btn_enreg_ins).performClick();
            assertNotNull(((EditText) form.findViewById(fields[i])).getError());
        }
        // None of the three refused saves added a pupil row or an eva1 row for CE1.
        assertEquals(0, new BasePro_eleve(TestData.app()).pClaxPro_liste_new("CE1").getCount());
        assertEquals(0, new BasePro_eva1(TestData.app()).pClaxPro_liste_new("CE1").getCount());
    }
}
