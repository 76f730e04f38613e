/*
 * Opens a single screen that is a swipeable pager, whose three pages come from PagerAdapter.
 */
package com.midetix.livestream.tv;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Launcher activity: a pager over the live TV, football and MotoGP pages.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the pager id, or the lookup below gives null and setAdapter throws.
        setContentView(R.layout.activity_main);
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 3));
    }
}
