/*
 * Supplies the two onboarding pages to a ViewPager from a fixed list built once in the
 * constructor, first page then second.
 */
package app.onboarding.pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnboardingPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        // The value 1 is FragmentPagerAdapter's resume-only-current-fragment behavior, so only the
        // visible page is resumed.
        super(fragmentManager, 1);
        this.fragments = new ArrayList();
        this.fragments.add(new OnboardingFirstFragment());
        this.fragments.add(new OnboardingSecondFragment());
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.fragments.size();
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int i) {
        // Returns the same instance on every call; a position outside 0 to 1 throws
        // IndexOutOfBoundsException.
        return this.fragments.get(i);
    }
}
