/*
 * Shows a fixed list of universities, each with a name and image, as rows of R.layout.model, and
 * turns taps into navigation. A tap on the row opens MainActivity with the university name. A tap
 * on the title, thumbnail or overflow opens a popup menu whose entries open ViewActivity with one
 * of that row's URLs. The five private URL fields are state shared between the click handlers and
 * the menu listener: each handler copies its row's URLs into them first, and the menu listener
 * reads them only when an entry is chosen, so the menu acts on the row last tapped.
 */
package com.app.afterskul.eduzone.mRecycler;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.app.afterskul.eduzone.MainActivity;
import com.app.afterskul.eduzone.R;
import com.app.afterskul.eduzone.ViewActivity;
import com.app.afterskul.eduzone.xmlRecycle.MyHolder;

/**
 * Backed by parallel arrays indexed by position, so images and every URL array need at least
 * universities.length entries.
 */
public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

    /**
     * Used to build popup menus and start activities; startActivity from a non-Activity context
     * without FLAG_ACTIVITY_NEW_TASK fails, so this needs to be an Activity context.
     */
    Context c;
    String[] universities;
    int[] images;
    String[] application, registration, status, courses, closing;
    /**
     * Hold the URLs of the row last bound or clicked; the popup menu listener reads them when an
     * entry is picked.
     */
    private String registration_url, application_url, status_url, closing_url, courses_url;


    /**
     * Keeps the array references as given, without copying. Entry i of every array describes the
     * same university: universities[i], images[i], application[i] and so on.
     */
    public MyAdapter(Context ctx, String[] universities, int[] images, String[] application, String[] registration, String[] status, String[] courses, String[] closing) {
        this.c = ctx;
        this.universities = universities;
        this.application = application;
        this.registration = registration;
        this.status = status;
        this.images = images;
        this.courses = courses;
        this.closing = closing;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model, viewGroup, false);

        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder myHolder, final int position) {

        myHolder.title.setText(universities[position]);
        myHolder.thumbnail.setImageResource(images[position]);
        // Binding overwrites the shared URL fields for every row scrolled into view, so by menu
        // time they may hold another row's URLs; each click handler below sets them again for its
        // own row.
        application_url = application[position];
        registration_url = registration[position];
        status_url = status[position];
        courses_url = courses[position];
        closing_url = closing[position];


        // position is captured at bind time. The row tap opens MainActivity and does not itself
        // use the URL fields it sets.
        myHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                application_url = application[position];
                registration_url = registration[position];
                status_url = status[position];
                courses_url = courses[position];
                closing_url = closing[position];

                // MainActivity receives the university name under the "Name" extra key.
                Intent intent = new Intent(c, MainActivity.class);
                intent.putExtra("Name", universities[position]);
                c.startActivity(intent);

            }
        });

        // Overflow, title and thumbnail taps share one pattern: load this row's URLs into the
        // fields, then anchor the popup to the tapped view.
        myHolder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                application_url = application[position];
                registration_url = registration[position];
                status_url = status[position];
                courses_url = courses[position];
                closing_url = closing[position];
                showPopupMenu(myHolder.overflow);
            }
        });

        myHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                application_url = application[position];
                registration_url = registration[position];
                status_url = status[position];
                courses_url = courses[position];
                closing_url = closing[position];

                view.getContext();

                showPopupMenu(myHolder.title);

            }
        });


        myHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                application_url = application[position];
                registration_url = registration[position];
                status_url = status[position];
                courses_url = courses[position];
                closing_url = closing[position];

                view.getContext();

                showPopupMenu(myHolder.thumbnail);

            }
        });


    }


    @Override
    public int getItemCount() {
        // universities drives the row count, and every other array is indexed up to this length.
        return universities.length;
    }

    /**
     * Showing popup menu anchored to the tapped view
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(c, view);
        popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
        // A new listener per popup; it holds no row state of its own and relies on the fields set
        // just before showPopupMenu was called.
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }


    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }


        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Each entry maps to one URL field, passed to ViewActivity under the "url" key; for
            // example, choosing R.id.apply after tapping row 2 sends application[2].
            switch (menuItem.getItemId()) {
                case R.id.register:

                    Intent intent = new Intent(c, ViewActivity.class);
                    intent.putExtra("url", registration_url);
                    c.startActivity(intent);
                    return true;

                case R.id.apply:

                    Intent apply = new Intent(c, ViewActivity.class);
                    apply.putExtra("url", application_url);
                    c.startActivity(apply);

                    return true;
                case R.id.closing:

                    Intent closing = new Intent(c, ViewActivity.class);
                    closing.putExtra("url", closing_url);
                    c.startActivity(closing);

                    return true;
                case R.id.courses:

                    Intent courses = new Intent(c, ViewActivity.class);
                    courses.putExtra("url", courses_url);
                    c.startActivity(courses);

                    return true;

                case R.id.status:

                    Intent status = new Intent(c, ViewActivity.class);
                    status.putExtra("url", status_url);
                    c.startActivity(status);

                    return true;

                default:
            }
            // Unknown ids fall through the empty default and return false, leaving the click
            // unconsumed.
            return false;
        }


    }

}
