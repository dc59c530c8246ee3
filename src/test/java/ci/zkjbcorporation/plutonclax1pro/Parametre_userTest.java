/*
 * Tests Parametre_user end to end. Each profile field is edited through its dialog and read back
 * from BasePro_User. A picked photo goes through CropImageActivity and is saved under APP_DIR. The
 * sync menu item copies the photo into a temporary storage folder, writes the profile under
 * pClax_pro_users24 keyed by TestData.CONTACT, and sets the Synchro date. The second test checks
 * that an empty value is refused, that an edit made after a stored sync date shows the check icon,
 * and that a cancelled crop leaves nothing to upload. Robolectric's main looper must be idled
 * after the sync click before any results are read.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class Parametre_userTest {

    /**
     * Gives each test its own new folder, deleted afterwards, so the storage folder and photo
     * files never carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void fieldsPhotoAndSyncAreSaved() throws Exception {
        File storage = tmp.newFolder("storage");
        // The sync step is expected to copy files into this folder. The assertions after the sync
        // look for the photo inside it.
        System.setProperty("firebase.storage.dir", storage.getPath());
        BasePro_User user = TestData.profil("CP1");
        Parametre_user activity = Robolectric.buildActivity(Parametre_user.class).setup().get();

        // the nine fields, each edited through its own row and dialog
        int[] rows = {R.id.cont_mod_nompre, R.id.cont_sexe, R.id.cont_dren, R.id.cont_iep, R.id.cont_ecole,
                R.id.cont_code_ecole, R.id.cont_email, R.id.cont_eva_select, R.id.cont_date_eva_select};
        // Matched by index to rows: the value at position i is typed into the dialog opened by row
        // i.
        String[] values = {"KONAN Awa", "F", "DREN Abidjan 1", "IEP Cocody", "EPP Riviera", "E123",
                "awa@ecole.ci", "eva2", "12/03/2024"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edit_nom_prenom_dia)).setText(values[i]);
            dialog.findViewById(R.id.btn_sauvegarder_1).performClick();
        }
        String[] saved = {user.Nom_prenoms(), user.Sexe(), user.Dren(), user.Iep(), user.Ecole(), user.Code_ecole(),
                user.Email(), user.Eva_select(), user.Eva_date_select()};
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], saved[i]);
        }
        assertEquals("KONAN Awa", ((TextView) activity.findViewById(R.id.ges_nomprenoms)).getText().toString());

        // a picked photo goes through the crop screen and is saved as APP_DIR/<millis>Z.jpg
        File picked = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Writes a real 40×30 PNG so the crop screen has an image it can decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.gest_mod_photo).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick request with the file's URI. The screen must then start the crop
        // screen, and that request is read next.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropIntent = shadow.getNextStartedActivityForResult().intent;
        // The crop activity is built from the intent the screen sent, and its result code and data
        // are passed back unchanged.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).create().get();
        shadow.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        String photo = user.Lien_stok_photo();
        // The expected path is APP_DIR, a slash, one or more digits, then "Z.jpg". Quoting APP_DIR
        // keeps any regex characters in it from being treated as a pattern.
        assertTrue(photo, photo.matches(java.util.regex.Pattern.quote(MyConstants.APP_DIR) + "/\\d+Z\\.jpg"));
        assertTrue(new File(photo).isFile());

        // sync: the photo goes to storage, then the profile to pClax_pro_users24/<contact>, then the date
        assertEquals("vide", user.Synchro());
        shadow.clickMenuItem(R.id.synchro_user);
        // The sync is posted to the main looper, so nothing is uploaded or written until this idle
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        String name = new File(photo).getName();
        assertTrue(new File(storage, name).isFile());
        java.util.Map<?, ?> node = (java.util.Map<?, ?>) TestData.read("pClax_pro_users24/" + TestData.CONTACT);
        assertEquals("KONAN Awa", node.get("Nom_prenoms"));
        assertEquals("awa@ecole.ci", node.get("Email"));
        // The stored photo link is the file URI of the copy in the storage folder, not the APP_DIR
        // path.
        assertEquals(Uri.fromFile(new File(storage, name)).toString(), node.get("Lien_stock_photo"));
        assertNotEquals("vide", user.Synchro());
    }

    @Test
    public void emptyValueIsNotSavedAndSyncWithoutPhotoSendsTheProfileOnly() throws Exception {
        File storage = tmp.newFolder("storage");
        System.setProperty("firebase.storage.dir", storage.getPath());
        BasePro_User user = TestData.profil("CP1");
        // A sync date in late 2025 is stored before the screen opens, so the edit below counts as
        // made after that sync.
        user.Mod_Synchro(1, "12/31/2025 23:59 PM");
        Parametre_user activity = Robolectric.buildActivity(Parametre_user.class).setup().get();
        activity.findViewById(R.id.cont_ecole).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_nom_prenom_dia)).setText("");
        dialog.findViewById(R.id.btn_sauvegarder_1).performClick();
        // An empty value keeps the dialog open and leaves the stored field as "vide".
        assertTrue(dialog.isShowing());
        assertEquals("vide", user.Ecole());

        // a change made after the last sync, in a later year, shows as not yet synced
        ((EditText) dialog.findViewById(R.id.edit_nom_prenom_dia)).setText("EPP Riviera");
        dialog.findViewById(R.id.btn_sauvegarder_1).performClick();
        ImageView status = activity.findViewById(R.id.inf_synchro);
        // The sync status icon is shown as ic_check4 after the save.
        assertEquals(R.drawable.ic_check4, shadowOf(status.getDrawable()).getCreatedFromResId());

        // a picked photo whose crop is cancelled is not sent
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.gest_mod_photo).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tmp.newFile("photo.png"))));
        // The crop is cancelled with no result data, so no photo is saved for the profile.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        shadow.clickMenuItem(R.id.synchro_user);
        shadowOf(Looper.getMainLooper()).idle();
        java.util.Map<?, ?> node = (java.util.Map<?, ?>) TestData.read("pClax_pro_users24/" + TestData.CONTACT);
        // The name was never edited here, so the node holds the profile's original name.
        assertEquals("KOUASSI Jean", node.get("Nom_prenoms"));
        assertEquals("vide", node.get("Lien_stock_photo"));
        // An empty storage folder shows that no file was uploaded.
        assertEquals(0, storage.list().length);
        assertNotEquals("vide", user.Synchro());
    }

}
