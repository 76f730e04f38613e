/*
 * Checks that the pager's three positions hold the live TV, football and MotoGP fragments in that
 * order, and that testfragment1 can be attached and gives a view.
 */
package com.midetix.livestream.tv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void pagerHoldsTheThreePages() throws Exception {
        MainActivity activity = AppDriver.start(AppDriver.site());
        // The other tests reach each page by these positions, so this order must hold.
        assertTrue(AppDriver.page(activity, 0) instanceof live_tv_fragment);
        assertTrue(AppDriver.page(activity, 1) instanceof jadwal_bola_fragment);
        assertTrue(AppDriver.page(activity, 2) instanceof jadwal_motogp_fragment);
    }

    @Test
    public void testfragment1ViewOpens() throws Exception {
        MainActivity activity = AppDriver.start(AppDriver.site());
        testfragment1 fragment = new testfragment1();
        // commitNow makes the view exist right after this line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
    }
}
