/*
 * Boots the app under Robolectric against a local HTTP server that answers each request path with
 * the matching HTML file under stubs/. Tests call site() for a base address and pass it to
 * start(). start() redirects both schedule fragments to that base as they attach. Tests then move
 * the pager to a position, wait until that page's list has an adapter, and read its rows as text.
 * One server and its address are shared by every caller in the JVM.
 */
package com.midetix.livestream.tv;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a person would, with the schedule pages served from stubs/ on 127.0.0.1. */
class AppDriver {
    /**
     * Cached base URL; the server is started on the first call only and kept for all later ones.
     */
    private static String site;

    /** The address of the stand-in pages, e.g. site() + "/jadwal-tv". */
    static synchronized String site() throws IOException {
        if (site == null) {
            // Port 0 lets the system choose a free port, which is read back below once the server
            // is started.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                // A request for /jadwal-tv reads stubs/jadwal-tv.html relative to the working
                // directory; any query string is dropped because only the path is used.
                Path page = Paths.get("stubs", exchange.getRequestURI().getPath() + ".html");
                byte[] body = Files.exists(page) ? Files.readAllBytes(page) : new byte[0];
                // A missing or empty file both give 404; -1 tells HttpServer to send no body,
                // while a positive length is sent as the body size.
                exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            site = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return site;
    }

    /** Starts MainActivity with both schedule fragments pointed at base before their views are made. */
    static MainActivity start(final String base) {
        // Only create() runs here, so the callbacks below are in place before the remaining
        // lifecycle steps.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // The false argument limits these callbacks to fragments of this manager, not their child
        // fragments.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                        // Set on attach, before the view is made, so the fetch that fills the list
                        // goes to base and not elsewhere.
                        if (f instanceof jadwal_bola_fragment) ((jadwal_bola_fragment) f).urlDesc = base + "/jadwal-tv";
                        if (f instanceof jadwal_motogp_fragment) ((jadwal_motogp_fragment) f).urlDesc = base + "/jadwal-motogp";
                    }
                }, false);
        return controller.start().postCreate(null).resume().visible().get();
    }

    /** Shows the page and returns the fragment that the pager holds there. */
    static Fragment page(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // false skips the scroll animation; idling the main looper then lets the pager create and
        // attach that page.
        pager.setCurrentItem(position, false);
        shadowOf(getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    /** The fragment's list once it has an adapter, waiting up to ten seconds for a fetch. */
    static ListView list(Fragment fragment) throws InterruptedException {
        ListView list = fragment.getView().findViewById(R.id.list);
        // Polls every 10 ms up to 1000 times, about ten seconds, running posted main-thread work
        // each time; after that the list is returned even if its adapter is still null.
        for (int i = 0; list.getAdapter() == null && i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return list;
    }

    /** Each row as "title / subtitle". */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null recycled view makes the adapter build a fresh row.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.item)).getText() + " / "
                    + ((TextView) row.findViewById(R.id.textView1)).getText());
        }
        return rows;
    }
}
