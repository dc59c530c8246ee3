/*
 * Checks the local user profile store under Robolectric. An empty store reports no user, and a new
 * account saved with Enregistre_notex exists with VER "vide". Mod_VER(1, "oui") then changes both
 * VER and Ver_tot, while a restored account keeps the lock values it was given.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasePro_UserTest {

    /** A new account (Enregistrer's Enregistre_notex) starts with VER "vide"; MainActivity's Mod_VER(1, "oui") locks it. */
    @Test
    public void newAccountExistsAndVerLocks() {
        // The store is built on the Robolectric application, and the assert below shows it holds
        // no user before the first insert.
        BasePro_User u = new BasePro_User(RuntimeEnvironment.getApplication());
        assertFalse(u.user_existe());
        assertEquals("", u.VER());

        u.Enregistre_notex("0123456789", "4821", "KOUASSI Jean", "0707070707", "0000000000",
                "03/09/2024", "03/09/2024");
        assertTrue(u.user_existe());
        assertEquals("vide", u.VER());

        u.Mod_VER(1, "oui");
        assertEquals("oui", u.VER());
        assertEquals("oui", u.Ver_tot());
    }

    /** A restored account (Enregistre_notexx with the server's values) keeps the server's VER and class flags. */
    @Test
    public void restoredAccountKeepsServerVer() {
        BasePro_User u = new BasePro_User(RuntimeEnvironment.getApplication());
        // Values follow the order of a server user node. The sixteenth value, "non", is CP1, the
        // twenty-first, "oui", is CM2, and the twenty-second, "non", is VER; the asserts below
        // read back these three.
        u.Enregistre_notexx("0123456789", "KOUASSI Jean", "M", "CP1", "CP1", "2024-2025", "0707070707",
                "vide", "vide", "vide", "vide", "vide", "oui", "oui", "oui", "non", "oui", "oui", "oui", "oui", "oui",
                "non", "01/09/2024", "03/09/2024", "0000000000", "vide", "vide", "vide",
                "4821", "eva1", "vide", "vide", "vide", "oui", "vide", "vide", "vide", "vide", "vide");
        assertTrue(u.user_existe());
        assertEquals("non", u.VER());
        assertEquals("non", u.Ver_cp1());
        assertEquals("oui", u.Ver_cm2());
    }
}
