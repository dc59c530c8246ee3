/*
 * Robolectric test of the pairing scan on qrcodeactivity. It grants the camera and storage
 * permissions, builds the activity and clicks the button that shows the scanner. It then feeds a
 * decoded QR code directly to the callback the screen handed to the scanner's BarcodeView. After
 * the main looper drains, it reads the node under pClax_pro_qr23 and the profile's contact through
 * TestData.read. It checks the class, contact, id and scanned text written there, and that the
 * scanner is hidden again.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class qrcodeactivityTest {

    @Test
    public void scannedCodeWritesThePairingNode() throws Exception {
        // CE2 is the class the written node must carry in classe_selectb.
        TestData.profil("CE2");
        // Granted before the click; the check that a camera instance exists relies on it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qrcodeactivity activity = Robolectric.buildActivity(qrcodeactivity.class).setup().get();
        DecoratedBarcodeView scanner = activity.findViewById(R.id.qr_view);
        // The scanner stays hidden until the button is clicked.
        assertEquals(View.GONE, scanner.getVisibility());

        activity.findViewById(R.id.btn_conecter_qr).performClick();
        // checked before the looper runs: Robolectric has no camera, so opening it fails later and pauses the view
        assertNotNull("permissions granted: the camera is started", scanner.getBarcodeView().getCameraInstance());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, scanner.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scqrcot).getVisibility());

        // the camera is a device: hand a decoded code to the callback the screen gave the scanner
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(scanner.getBarcodeView())).barcodeResult(
                new BarcodeResult(new Result("PCX-DESK-4711", null, null, BarcodeFormat.QR_CODE), null));
        shadowOf(Looper.getMainLooper()).idle();

        Map<?, ?> node = (Map<?, ?>) TestData.read("pClax_pro_qr23/" + TestData.CONTACT);
        assertEquals("CE2", node.get("classe_selectb"));
        assertEquals(TestData.CONTACT, node.get("conctactb"));
        assertEquals("0123456789", node.get("idb"));
        assertEquals("PCX-DESK-4711", node.get("code_scanner"));
        assertEquals(View.GONE, scanner.getVisibility());
    }

}
