/*
 * Builds the launcher screen as five pages kept in one list: two institution lists, then the
 * courses, closing-date and institution feeds. The ViewPager adapter reads straight from that
 * list, and so does the search box, which on each edit looks up the page at the pager's current
 * index and passes it the whole text. An intent extra "Name", when present, becomes the screen
 * title.
 */
package com.app.afterskul.eduzone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filterable;

import com.app.afterskul.eduzone.mFragments.FeedFragment;
import com.app.afterskul.eduzone.mFragments.InterGalactic;
import com.app.afterskul.eduzone.mFragments.InterPlanetary;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a pager of the institution lists and the feeds, each page titled by its
 * toString(). Search text goes to the filter of the page shown, where it has one.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Fixed page order. The pager position is the index into this list, both for the adapter and
     * for the search box.
     */
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A tap on an institution row opens this screen with the row's name under "Name".
        if (getIntent().hasExtra("Name")) {
            setTitle(getIntent().getStringExtra("Name"));
        }

        // The add order sets the tab order. Positions 0 and 1 are the two lists, and 2 to 4 are
        // the courses, closing-date and institution feeds, which the tests reach by those
        // positions.
        pages.add(InterPlanetary.newInstance());
        pages.add(InterGalactic.newInstance());
        pages.add(FeedFragment.newInstance(FeedFragment.COURSES, getString(R.string.feed_courses)));
        pages.add(FeedFragment.newInstance(FeedFragment.CLOSING, getString(R.string.feed_closing)));
        pages.add(FeedFragment.newInstance(FeedFragment.INSTITUTIONS, getString(R.string.feed_institutions)));

        final ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Feed pages return their "title" argument from toString(), so the tab text is the
                // string resource passed at creation.
                return pages.get(position).toString();
            }
        });

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the page shown is searched. A page that isn't Filterable ignores the text,
                // and moving to another page doesn't run the current query on it until the text
                // changes again.
                Fragment page = pages.get(pager.getCurrentItem());
                if (page instanceof Filterable) {
                    ((Filterable) page).getFilter().filter(s.toString());
                }
            }
        });
    }
}
