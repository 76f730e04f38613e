/*
 * Checks the live TV page end to end under Robolectric: rows from the channel resources, search
 * filtering, a tap on a filtered row playing its stream, the refresh button replaying it, and
 * PlayerActivity without arguments or without a url. Each test starts a fresh activity and takes
 * the page's list and search box in setUp.
 */
package com.midetix.livestream.tv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.VideoView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    /**
     * Rows expected with an empty search, as name / genre, in resource order.
     */
    private static final List<String> ALL = Arrays.asList(
            "Berita 24 / Berita", "Bola TV / Olahraga", "Musik Kita / Musik", "Sepakbola HD / Liga");

    private MainActivity activity;
    private ListView list;
    private EditText search;

    @Before
    public void setUp() throws Exception {
        activity = AppDriver.start(AppDriver.site());
        live_tv_fragment page = (live_tv_fragment) AppDriver.page(activity, 0);
        list = AppDriver.list(page);
        search = page.getView().findViewById(R.id.search);
    }

    @Test
    public void searchKeepsMatchesWithTheirGenresAndEmptyBringsAllBack() {
        assertEquals(ALL, AppDriver.rows(list));
        // Upper-case BOLA still keeps both names containing bola, so the filter ignores case and
        // matches inside words, as in Sepakbola.
        search.setText("BOLA");
        assertEquals(Arrays.asList("Bola TV / Olahraga", "Sepakbola HD / Liga"), AppDriver.rows(list));
        search.setText("");
        assertEquals(ALL, AppDriver.rows(list));
    }

    @Test
    public void tappingAFilteredRowPlaysItsFirstStreamAndRefreshReplaysIt() {
        search.setText("bola");
        // Position 1 is the second filtered row, Sepakbola HD, while position 1 of the full list
        // is Bola TV; the tap must map back to the channel's own index.
        list.performItemClick(null, 1, 1);
        // Runs the committed fragment transaction so the player view exists.
        shadowOf(getMainLooper()).idle();

        VideoView video = activity.findViewById(R.id.video_view);
        assertEquals("https://example.com/live/sepakbola-hd.m3u8", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        // Stopping first shows that the refresh button itself restarts playback.
        video.stopPlayback();
        activity.findViewById(R.id.imageButton1).performClick();
        assertEquals("Refreshing", ShadowToast.getTextOfLatestToast());
        assertEquals("https://example.com/live/sepakbola-hd.m3u8", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void withoutArgumentsOrAUrlNothingPlays() {
        // commitNow attaches at once, so the view can be checked on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PlayerActivity()).commitNow();
        VideoView video = activity.findViewById(R.id.video_view);
        assertNull(shadowOf(video).getVideoURIString());
        assertFalse(video.isPlaying());

        // A genre but no url: the player must show the toast instead of playing.
        Bundle noUrl = new Bundle();
        noUrl.putString("tipe", "Berita");
        PlayerActivity player = new PlayerActivity();
        player.setArguments(noUrl);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, player).commitNow();
        // Runs work posted to the main thread before the latest toast is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("No internet connection, try again later", ShadowToast.getTextOfLatestToast());
    }
}
