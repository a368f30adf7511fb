/*
 * Checks the institution list on the first pager page, whose rows are there as soon as the
 * activity is set up, with no feed server running. The tests cover its row count, a row's name and
 * logo, and the links a row opens. A row tap starts MainActivity again with the row's name. The
 * title, logo and overflow each open a popup whose items start ViewActivity with a url. menuLink
 * is shared with FeedTest, which uses it on the institution feed's overflow.
 */
package com.app.afterskul.eduzone;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstitutionListTest {

    @Test
    public void listsEachInstitutionWithNameAndLogo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Found from the activity, so the list belongs to a fragment the pager attached during
        // setup.
        RecyclerView rv = main.findViewById(R.id.interplanettary_RV);
        assertEquals(44, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("University of Pretoria", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        // Compares the resource the drawable was created from, since drawables offer no useful
        // equality.
        assertEquals(R.drawable.universityofpretoria, shadowOf(((ImageView) row.findViewById(R.id.postThumb)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowTapOpensMainTitledWithName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.interplanettary_RV);
        // The tap must carry row 2's name, which is checked by building a second MainActivity from
        // the started intent and reading its title.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("University of Kwa Zulu-Natal", Robolectric.buildActivity(MainActivity.class, next).setup().get().getTitle().toString());
    }

    /** Taps the view, then the popup's item at index; returns the url that ViewActivity is started with. */
    static String menuLink(View tapped, int index) {
        tapped.performClick();
        // The application's latest popup is taken as the one the tap opened. Its content is cast
        // to a ListView, so the index picks a menu item in shown order.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, index, 0);
        // Pops the started intent from the application's queue of started activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
    }

    @Test
    public void titleLogoAndOverflowOpenTheRowsLinks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.interplanettary_RV);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("https://www.tut.ac.za/pls/prodi03/w99pkg.mi_login", menuLink(row.findViewById(R.id.titleText), 0));
        assertEquals("https://educonnect.co.za/institutions/institution/tshwane-university-of-technology-tut/", menuLink(row.findViewById(R.id.postThumb), 4));
        assertEquals("https://ipenabler.tut.ac.za/pls/prodi03/wtut012pkg.startup", menuLink(row.findViewById(R.id.overflow), 2));
        // Row 7 is off screen at first; scrolling and idling lay it out so its view holder exists.
        rv.scrollToPosition(7);
        shadowOf(getMainLooper()).idle();
        assertEquals("http://morojwa.ub.bw:7001/psp/cs9prod/?cmd=login&languageCd=ENG&",
                menuLink(rv.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.overflow), 2));
    }

    @Test
    public void viewActivityShowsTheUrl() {
        // ViewActivity sets a bare WebView as its content, so it is the first child of the content
        // frame.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class).putExtra("url", "https://www.unisa.ac.za/");
        ViewGroup content = (ViewGroup) Robolectric.buildActivity(ViewActivity.class, link).setup().get().findViewById(android.R.id.content);
        assertEquals("https://www.unisa.ac.za/", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }
}
