/*
 * Supplies the pages of a tabbed pager: each position gets a newly created fragment (live TV,
 * football schedule or MotoGP schedule), and the page count is whatever number the caller passes
 * in.
 */
package com.midetix.livestream.tv;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // Only positions 0, 1 and 2 produce a fragment; any other position returns null.
        switch (position) {
            case 0:
                return new live_tv_fragment();
            case 1:
                return new jadwal_bola_fragment();
            case 2:
                return new jadwal_motogp_fragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
