/*
 * Checks both schedule pages against the HTML under stubs/, and what the football page shows when
 * no server answers.
 */
package com.midetix.livestream.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    @Test
    public void footballSkipsTheFirstCardAndShiftsPastSubnames() throws Exception {
        MainActivity activity = AppDriver.start(AppDriver.site());
        // Each row is title / subtitle: teams and league joined by " | " over time, countdown and
        // channel joined the same way.
        assertEquals(Arrays.asList(
                "Persib vs Persija | Liga 1 / 16 Des 19:00 | 2 jam lagi | Indosiar",
                "Arsenal vs Chelsea | Liga Inggris / 16 Des 22:00 | 5 jam lagi | beIN Sports"),
                AppDriver.rows(AppDriver.list(AppDriver.page(activity, 1))));
    }

    @Test
    public void motogpPairsEachRaceWithTheNextWinnerRow() throws Exception {
        MainActivity activity = AppDriver.start(AppDriver.site());
        // A race with no winner yet keeps the bar with an empty name, so the third and fourth
        // titles end in "| ".
        assertEquals(Arrays.asList(
                "1. Buriram Thailand | Marc Marquez / 1 Mar 15:00",
                "2. Goiania Brasil | Pedro Acosta / 22 Mar 01:00",
                "3. Austin Amerika |  / 29 Mar 03:00",
                "4. Termas Argentina |  / 12 Apr 20:00"),
                AppDriver.rows(AppDriver.list(AppDriver.page(activity, 2))));
    }

    @Test
    public void noAnswerShowsFailureAndAnEmptyList() throws Exception {
        // Nothing normally listens on local port 1, so the request fails at once instead of timing
        // out.
        MainActivity activity = AppDriver.start("http://127.0.0.1:1");
        jadwal_bola_fragment page = (jadwal_bola_fragment) AppDriver.page(activity, 1);
        ListView list = AppDriver.list(page);
        assertEquals("FAILURE! No Internet Connection", page.textView.getText().toString());
        // rows() calls getAdapter().getCount(), so the failed fetch must still set an adapter, one
        // with no rows.
        assertEquals(Collections.emptyList(), AppDriver.rows(list));
        assertFalse(page.dialog.isShowing());
    }
}
