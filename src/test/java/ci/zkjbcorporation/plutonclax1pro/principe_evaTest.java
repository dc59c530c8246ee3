/*
 * Robolectric test of principe_eva: with a CM2 profile and one pupil seeded through TestData, it
 * opens the screen for that pupil's id and checks the header name and the five tab titles in
 * order.
 */
package ci.zkjbcorporation.plutonclax1pro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class principe_evaTest {

    /** The pupil view opens on the pupil's name with the tabs Eva 1..Eva 4 and MGA. */
    @Test
    public void opensWithFiveTabs() {
        TestData.profil("CM2");
        TestData.eleve("P1", "KONE Awa", "F", "CM2");

        // The intent carries only the id, under the extra "IdPro"; the name checked below is not
        // in it, so the screen has to find it from the seeded pupil.
        principe_eva screen = Robolectric.buildActivity(principe_eva.class,
                new Intent(TestData.app(), principe_eva.class).putExtra("IdPro", "P1")).setup().get();

        assertEquals("KONE Awa", ((TextView) screen.findViewById(R.id.conv_pseudox)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tablayoutxp2x);
        String[] titles = {"Eva 1", "Eva 2", "Eva 3", "Eva 4", "MGA"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }
}
