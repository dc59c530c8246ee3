package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;

/** Seeds the local bases the way the app's own screens do, for tests that start behind a check. */
final class TestData {
    static final String CONTACT = "0707070707";

    private TestData() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A registered profile (Enregistrer's new-account path, with its ten parameter sets) whose chosen
     * class is {@code classe}, unlocked locally as Accueil_p does once the server says "non".
     */
    static BasePro_User profil(String classe) {
        BasePro_User user = new BasePro_User(app());
        user.Enregistre_notex("0123456789", "4821", "KOUASSI Jean", CONTACT, "0000000000",
                "03/09/2024", "03/09/2024");
        BasePro_para_eva1 para = new BasePro_para_eva1(app());
        para.Enregistre_PS_eva1();
        para.Enregistre_MS_evax();
        para.Enregistre_GS_evax();
        para.Enregistre_CP1_eva1();
        para.Enregistre_CP1_evax();
        para.Enregistre_CP2_evax();
        para.Enregistre_CE1_evax();
        para.Enregistre_CE2_evax();
        para.Enregistre_CM1_evax();
        para.Enregistre_CM2_evax();
        user.Mod_Classe_select(1, classe);
        user.Mod_Eva_select(1, "eva1");
        switch (classe) {
            case "PS": user.Mod_PS(1, "non"); break;
            case "MS": user.Mod_MS(1, "non"); break;
            case "GS": user.Mod_GS(1, "non"); break;
            case "CP1": user.Mod_CP1(1, "non"); break;
            case "CP2": user.Mod_CP2(1, "non"); break;
            case "CE1": user.Mod_CE1(1, "non"); break;
            case "CE2": user.Mod_CE2(1, "non"); break;
            case "CM1": user.Mod_CM1(1, "non"); break;
            default: user.Mod_CM2(1, "non");
        }
        return user;
    }

    /** A pupil saved as Registre_en saves one: the register row and its rows in eva1..eva4 and mga. */
    static void eleve(String id, String nom, String sexe, String classe) {
        new BasePro_eleve(app()).Sauvergardex(id, nom, "01/02/2015", "Abidjan", "9", "Ivoirienne", sexe, "Non",
                classe, "vide", "vide", "03/09/2024 10:00 AM");
        new BasePro_eva1(app()).Enregistre_note(id, classe, sexe, nom);
        new BasePro_eva2(app()).Enregistre_note(id, classe, sexe, nom);
        new BasePro_eva3(app()).Enregistre_note(id, classe, sexe, nom);
        new BasePro_eva4(app()).Enregistre_note(id, classe, sexe, nom);
        new BasePro_mga(app()).Enregistre_note(id, classe, sexe, nom);
    }

    /** A Wi-Fi-only device: no mobile network at all, Wi-Fi connected. */
    static void wifiOnly() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The value the database stand-in holds at path (null when nothing is there). */
    static Object read(String path) {
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /** The chooser a share starts: ACTION_SEND of the PDF file through the app's FileProvider. */
    static void partage(Intent chooser, String fileName) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ci.zkjbcorporation.plutonclax1pro.provider", stream.getAuthority());
        assertEquals(fileName, stream.getLastPathSegment());
    }

    /** The screen asked pdf_reader to open this file. */
    static void lecture(Activity activity, File pdf) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(pdf_reader.class.getName(), intent.getComponent().getClassName());
        assertEquals(pdf.getAbsolutePath(), intent.getStringExtra("path"));
    }

    /** The text of every page of a PDF. */
    static String texte(File pdf) throws IOException {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page));
        }
        reader.close();
        return text.toString();
    }
}
