/*
 * Builds one feed page. The feed number from the arguments picks both the URL resource and the
 * adapter, and a bare RecyclerView is returned at once while a new thread downloads and parses the
 * feed. The parsed models are posted back to the list's message queue, so the rows list only grows
 * on the main thread, after which the adapter redraws. Search reaches the page through
 * getFilter(), which hands on the adapter's own filter.
 */
package com.app.afterskul.eduzone.mFragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.app.afterskul.eduzone.R;
import com.app.afterskul.eduzone.xmlRecycle.CoursesAdapter;
import com.app.afterskul.eduzone.xmlRecycle.InstitutionsAdapter;
import com.app.afterskul.eduzone.xmlRecycle.InstitutionsRssFeedModel;
import com.app.afterskul.eduzone.xmlRecycle.MyAdapter;
import com.app.afterskul.eduzone.xmlRecycle.RssFeedModel;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One feed page. The feed is read from its URL setting off the main thread, one item element a
 * row, each child element under the model field of its name, and handed to the feed's adapter.
 * A feed that can't be read leaves the list empty.
 */
public class FeedFragment extends Fragment implements Filterable {

    /**
     * Feed numbers double as indexes into URLS, so the two must keep the same order. A number
     * outside 0 to 2 throws an array index error in onCreateView.
     */
    public static final int COURSES = 0, CLOSING = 1, INSTITUTIONS = 2;
    private static final int[] URLS = {R.string.feed_courses_url, R.string.feed_closing_url, R.string.feed_institutions_url};

    private RecyclerView.Adapter adapter;

    /**
     * The feed number and title travel in the arguments bundle, which the fragment keeps when it
     * is recreated, rather than in fields.
     */
    public static FeedFragment newInstance(int feed, String title) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putInt("feed", feed);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int feed = getArguments().getInt("feed");
        final String url = getString(URLS[feed]);
        // The adapters keep this list as their full list, so rows added to it later are searched.
        final ArrayList rows = new ArrayList();
        // CLOSING gets MyAdapter, COURSES gets CoursesAdapter, and any other number gets
        // InstitutionsAdapter. The raw list lets one list hold either model type.
        adapter = feed == COURSES ? new CoursesAdapter(getActivity(), rows)
                : feed == CLOSING ? new MyAdapter(getActivity(), rows)
                : new InstitutionsAdapter(getActivity(), rows);
        final RecyclerView rv = new RecyclerView(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        // Android refuses network reads on the main thread, so the read runs here. The page shows
        // empty until the post below has run.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Object> items = read(url, feed);
                // Posting to the view puts both the add and the notify on the main thread, the one
                // that draws the list.
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        rows.addAll(items);
                        rv.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        }).start();
        return rv;
    }

    /**
     * Returns whatever was parsed before a failure. A bad URL, a lost connection or malformed XML
     * is logged, and the items built so far still come back; when the connection fails, that list
     * is empty.
     */
    static ArrayList<Object> read(String url, int feed) {
        ArrayList<Object> items = new ArrayList<>();
        try {
            InputStream in = new URL(url).openStream();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            Map<String, String> item = null;
            // A pull loop over every event. For <item><title>A</title><link>L</link></item>, the
            // map ends as {title=A, link=L}, and the model gets null for every other field.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("item")) {
                    item = new HashMap<>();
                } else if (event == XmlPullParser.START_TAG && item != null) {
                    // nextText() consumes up to the child's end tag, so next() moves past it. A
                    // repeated child name keeps only its last text, and start tags outside any
                    // item, such as the channel's, are skipped.
                    item.put(parser.getName(), parser.nextText());
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
                    items.add(feed == INSTITUTIONS
                            ? new InstitutionsRssFeedModel(item.get("title"), item.get("link"), item.get("description"), item.get("date"), item.get("thumb"),
                            item.get("type_of_institution"), item.get("application"), item.get("registration"), item.get("application_status"),
                            item.get("application_closing_date"), item.get("qualifications"), item.get("contact_us"), item.get("email_address"))
                            : new RssFeedModel(item.get("title"), item.get("link"), item.get("description"), item.get("date"), item.get("thumb")));
                    // Clearing the map keeps elements that lie between items out of the finished
                    // item.
                    item = null;
                }
            }
            in.close();
        } catch (Exception e) {
            Log.e("FeedFragment", "Feed not read from " + url, e);
        }
        return items;
    }

    @Override
    public Filter getFilter() {
        // Works only when this feed's adapter implements Filterable, and only after onCreateView
        // has set it.
        return ((Filterable) adapter).getFilter();
    }

    @Override
    public String toString() {
        return getArguments().getString("title");
    }
}
