/*
 * Serves a caller-given list of pages to a ViewPager. The count and each position come straight
 * from the list, which setFragments replaces whole rather than copies.
 */
package com.renrilin.stepward.module.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrilin.stepward.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MainSectionsPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments = new ArrayList<>();

    public MainSectionsPagerAdapter(FragmentManager fm) {
        // With this behaviour only the shown page reaches the resumed state; the others stop at
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
