/*
 * Runs the app on Robolectric against a local HTTP server that serves files from stubs/feeds by
 * request path, answering 404 with no body for anything missing. Each test selects a pager
 * position and runs the main looper until the background read has filled the list or logged a
 * failure. It then checks row text, search results and the URLs that taps start. The server starts
 * before the activity, so no feed request can come before it, and stopServing frees the fixed port
 * for the next test.
 */
package com.app.afterskul.eduzone;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feed pages, read from stubs/feeds served where the feed settings point. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    private HttpServer server;
    private MainActivity main;

    @Before
    public void serveFeeds() throws Exception {
        // A fixed loopback address and port that the feed URL settings can name. A backlog of 0
        // leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            File file = new File("stubs/feeds" + exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A length of -1 tells the server that no body follows, which the empty 404 needs,
            // since 0 would announce a chunked body.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServing() {
        server.stop(0);
    }

    /** Shows the page and returns its list once the feed has come in (or failed). */
    private RecyclerView page(int position) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position);
        // Lets the pager create and attach this position's fragment before it is looked up by tag.
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = (RecyclerView) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
        waitFor(rv, -1);
        return rv;
    }

    /** Runs the main thread until the list holds count rows (any, for -1), for ten seconds at most. */
    private static void waitFor(RecyclerView rv, int count) {
        // Up to 200 rounds of a 50 ms sleep plus 50 ms of looper time. With -1, the loop stops
        // once any row shows or FeedFragment has logged; otherwise it stops once the count matches
        // exactly. Running out of rounds returns without failing, so the assertion after the call
        // reports it.
        for (int i = 0; i < 200 && (count < 0 ? rv.getAdapter().getItemCount() == 0 && ShadowLog.getLogsForTag("FeedFragment").isEmpty()
                : rv.getAdapter().getItemCount() != count); i++) {
            try {
                // The sleep gives the feed thread or filter real time to run. Idling the looper
                // then runs the posted update or the published filter result.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static TextView title(RecyclerView rv, int position, int id) {
        // Runs pending layout so the row's view holder exists. A position that isn't laid out
        // gives null.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return (TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String opened() {
        // Pops the next started activity, so each call reads the next start in order.
        return shadowOf(main).getNextStartedActivity().getStringExtra("url");
    }

    @Test
    public void coursesShowTheFeedAndSearchNarrowsIt() {
        // Position 2 is the courses feed, whose stub holds three items.
        RecyclerView rv = page(2);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Diploma in Nursing", title(rv, 1, R.id.titleText).getText().toString());
        title(rv, 1, R.id.titleText).performClick();
        assertEquals("https://www.tut.ac.za/nursing", opened());

        EditText search = main.findViewById(R.id.search);
        // The queries check case-insensitive matching, a query matching nothing, and an empty
        // query bringing back all three rows.
        search.setText("NURSING");
        waitFor(rv, 1);
        assertEquals("Diploma in Nursing", title(rv, 0, R.id.titleText).getText().toString());
        search.setText("northlink");
        waitFor(rv, 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        search.setText("ALGORITHMS");
        waitFor(rv, 0);
        assertEquals(0, rv.getAdapter().getItemCount());
        search.setText("");
        waitFor(rv, 3);
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    /** Robolectric runs a whole filter() on the main thread, so the worker's part is called alone here. */
    @Test
    public void searchLeavesTheShownRowsAloneUntilItsResultsAreIn() throws Exception {
        // performFiltering is protected, so reflection calls the background half of the filter
        // without its publishResults.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        String[] queries = {"NURSING", "Rhodes", "Boland"};
        for (int position = 2; position <= 4; position++) {
            RecyclerView rv = page(position);
            int shown = rv.getAdapter().getItemCount();
            // If computing the filter changed the adapter's rows, the count would differ here.
            // Positions 2 to 4 cover all three adapter types.
            filtering.invoke(((Filterable) rv.getAdapter()).getFilter(), queries[position - 2]);
            assertEquals(shown, rv.getAdapter().getItemCount());
        }
    }

    @Test
    public void closingDatesRowOpensItsLink() {
        RecyclerView rv = page(3);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("http://www.students.uct.ac.za/students/applications/key-dates", opened());
    }

    @Test
    public void institutionsOverflowOpensEachOfTheRowsLinks() {
        RecyclerView rv = page(4);
        assertEquals("University of Pretoria", title(rv, 0, R.id.nameTxt).getText().toString());
        String[] links = {"https://www.up.ac.za/apply", "https://www.up.ac.za/online-registration", "https://www.up.ac.za/status",
                "https://www.up.ac.za/programmes", "https://www.up.ac.za/closing-dates"};
        for (int item = 0; item < links.length; item++) {
            // Items 0 to 4 of the first row's overflow menu each start ViewActivity with one of
            // that institution's links.
            assertEquals(links[item], InstitutionListTest.menuLink(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.overflow), item));
        }
        title(rv, 0, R.id.nameTxt).performClick();
        assertEquals("https://www.up.ac.za/", opened());
    }

    @Test
    public void unreachableFeedLeavesThePageEmpty() {
        // With the server stopped, the feed read fails to connect, and FeedFragment catches and
        // logs it. The page stays empty and the activity stays up.
        server.stop(0);
        RecyclerView rv = page(2);
        assertEquals(0, rv.getAdapter().getItemCount());
        assertFalse(main.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("FeedFragment").get(0).msg.startsWith("Feed not read"));
    }
}
