package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Accueil_pTest {

    /** Accueil_p as the login opens it, for a seeded profile whose class CP1 is unlocked locally. */
    private static Accueil_p start() {
        Accueil_p activity = Robolectric.buildActivity(Accueil_p.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks a class button, then "Continuer" in the unlock dialog it opens. */
    private static void unlock(Accueil_p activity, Button classe) {
        classe.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Déverouiller la classe ?", ((TextView) dialog.findViewById(R.id.ps_titre_aid)).getText().toString());
        dialog.findViewById(R.id.btn_conecter_ai).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String opened(Accueil_p activity) {
        return MainActivityTest.opened(activity).getComponent().getClassName();
    }

    /** A locked class the admin set to "non" unlocks locally and opens principale2; the other buttons open sheets, settings, desktop dialog. */
    @Test
    public void classUnlockedByServerOpensPrincipale2() {
        BasePro_User user = TestData.profil("CP1");
        EnregistrerTest.compte(TestData.CONTACT, "CP1", "non", "CE1", "non");
        Accueil_p activity = start();
        Button ce1 = activity.findViewById(R.id.btn_ce1);
        assertEquals("Déverouiller", ce1.getText().toString());

        unlock(activity, ce1);
        assertEquals("Classe déverouillée", ShadowToast.getTextOfLatestToast());
        assertEquals("non", user.CE1());
        assertEquals("Accéder", ce1.getText().toString());

        ce1.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(principale2.class.getName(), opened(activity));
        assertEquals("CE1", user.Classe_select());

        activity.findViewById(R.id.btn_fic).performClick();
        assertEquals(Fiches_peda.class.getName(), opened(activity));
        activity.findViewById(R.id.reglage_user_c).performClick();
        assertEquals(Parametre_user.class.getName(), opened(activity));
        activity.findViewById(R.id.pc_user_c).performClick();
        Dialog desktop = ShadowDialog.getLatestDialog();
        assertTrue(desktop.isShowing());
        desktop.findViewById(R.id.btn_conecter_ai).performClick();
        assertEquals(qrcodeactivity.class.getName(), opened(activity));
    }

    /** With no account node the check says to subscribe; with the class still "oui" it says to contact; the class stays locked. */
    @Test
    public void lockedClassSaysSubscribeThenContact() {
        BasePro_User user = TestData.profil("CP1");
        Accueil_p activity = start();
        Button ce1 = activity.findViewById(R.id.btn_ce1);

        unlock(activity, ce1);
        assertEquals("Abonnez-vous en Appelant au +225 050 000 0001", ShadowToast.getTextOfLatestToast());

        EnregistrerTest.compte(TestData.CONTACT, "CP1", "non");
        unlock(activity, ce1);
        assertEquals("Contactez-nous pour déverouiller", ShadowToast.getTextOfLatestToast());
        assertEquals("oui", user.CE1());
        assertEquals("Déverouiller", ce1.getText().toString());
    }
}
