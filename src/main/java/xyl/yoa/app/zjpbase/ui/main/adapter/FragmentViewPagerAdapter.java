/*
 * Serves a ViewPager from a list of fragments: each one added with addFragment becomes the page at
 * its insertion index, and getItem and getCount read that list.
 */
package xyl.yoa.app.zjpbase.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager pages made of the fragments added, in the order added.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentViewPagerAdapter(FragmentManager fm) {
        // With this behaviour only the page on screen is resumed; the other created pages stop at
        // the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
