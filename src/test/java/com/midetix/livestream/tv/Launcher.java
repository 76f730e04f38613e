/*
 * Not a check but a runnable entry point: it starts the app against the local server and prints
 * each page's class name and rows, so the app's output can be read without a device.
 */
package com.midetix.livestream.tv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric and prints the rows of each page: mvn test -Dtest=Launcher */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() throws Exception {
        MainActivity activity = AppDriver.start(AppDriver.site());
        // Three matches the page count MainActivity gives PagerAdapter.
        for (int position = 0; position < 3; position++) {
            android.support.v4.app.Fragment page = AppDriver.page(activity, position);
            System.out.println("Page " + position + ": " + page.getClass().getSimpleName());
            for (String row : AppDriver.rows(AppDriver.list(page))) {
                System.out.println("  " + row);
            }
        }
    }
}
