/*
 * Walks every pager page of the activity named by the package's launch intent, so it follows the
 * manifest rather than naming MainActivity. It selects each page and runs the main looper until
 * the page's list shows rows, there is no list or adapter, or FeedFragment has logged. It then
 * prints the visible row texts and draws the whole window into a PNG. Native graphics mode lets
 * the decor view draw into a real bitmap.
 */
package com.app.afterskul.eduzone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does, on Robolectric: prints each page's title and the rows it
 * shows, and saves each page as target/page-N.png. Run with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The class name comes from the manifest at run time, which is why the cast is unchecked.
        Activity main = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            RecyclerView rv = null;
            // At most 100 rounds of 100 ms looper time plus a 100 ms sleep, about 20 s per page,
            // ended early by the check below.
            for (int i = 0; i < 100; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                rv = list(((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView());
                // A page with no list or no adapter prints as 0 rows. The log check isn't per
                // page: once any feed has logged, each later page stops after one round.
                if (rv == null || rv.getAdapter() == null || rv.getChildCount() > 0 || !ShadowLog.getLogsForTag("FeedFragment").isEmpty()) break;
                Thread.sleep(100);
            }
            System.out.println("== " + main.getTitle() + " / " + pager.getAdapter().getPageTitle(page) + ": "
                    + (rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount()) + " rows");
            // Only the children laid out on screen are printed, so a long list shows its visible
            // rows while the header line gives the full item count.
            for (int row = 0; rv != null && row < rv.getChildCount(); row++) {
                System.out.println("   " + texts(rv.getChildAt(row)));
            }
            View screen = main.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, at four bytes a pixel for
            // ARGB_8888.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            // The target directory must already exist, or the stream throws. Files are named by
            // page index, page-0.png to page-4.png for five pages.
            try (FileOutputStream out = new FileOutputStream("target/page-" + page + ".png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * A depth-first search that checks the view itself before its children and returns the first
     * RecyclerView met, or null when there is none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String texts(View view) {
        // An empty TextView adds nothing, and any other TextView adds its text and " | ". A row
        // with texts A, an empty one and B gives "A | B | ".
        if (view instanceof TextView) return ((TextView) view).getText().length() == 0 ? "" : ((TextView) view).getText() + " | ";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
