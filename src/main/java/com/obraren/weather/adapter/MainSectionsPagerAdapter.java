/*
 * Holds its own copy of the fragment list. setFragments swaps the contents and notifies the pager,
 * and getItem and getCount read that copy.
 */
package com.obraren.weather.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages through the fragments it is given, in their order. */
public class MainSectionsPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public MainSectionsPagerAdapter(FragmentManager fragmentManager) {
        // Only the fragment in view reaches RESUMED and the others stop at STARTED, so their
        // onResume runs only when they are selected.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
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
