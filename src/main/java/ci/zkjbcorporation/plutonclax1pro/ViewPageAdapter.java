/*
 * Feeds a ViewPager with fragments and tab titles kept in two parallel lists. AddFragment grows
 * both lists together, so index i of one matches index i of the other, and getCount follows the
 * fragment list.
 */
package ci.zkjbcorporation.plutonclax1pro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titreList = new ArrayList<>();

    public ViewPageAdapter(@NonNull FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen and holds the
        // other created pages at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titreList.get(position);
    }

    public void AddFragment(Fragment fragment, String titre) {
        fragmentList.add(fragment);
        titreList.add(titre);
    }
}
