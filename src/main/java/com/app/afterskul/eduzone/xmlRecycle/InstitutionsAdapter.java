/*
 * Binds institution feed entries to RecyclerView rows, showing each entry's title, description,
 * link and thumbnail, and narrows the rows with a text search. onBindViewHolder reads from
 * shownList and wires four click paths per row: the title, the thumbnail and the whole row open
 * the entry's link, while the overflow icon opens a popup menu. The popup's listener takes its
 * links from adapter fields rather than from the row, so each click handler first copies its own
 * model's values into those fields. getFilter rebuilds shownList from fullList on each query and
 * tells the RecyclerView to redraw.
 */
package com.app.afterskul.eduzone.xmlRecycle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.app.afterskul.eduzone.R;
import com.app.afterskul.eduzone.ViewActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class InstitutionsAdapter extends RecyclerView.Adapter<InstitutionsHolder> implements Filterable {

    /**
     * shownList is the list currently shown and indexed by position. After a search it is the
     * filtered list.
     */
    private List<InstitutionsRssFeedModel> shownList;
    /**
     * fullList keeps the full list that every search starts from. Both fields begin as the same
     * list object the caller passes in, and no copy is made.
     */
    private List<InstitutionsRssFeedModel> fullList;
    /**
     * Starts every activity launched from a row and is the context each popup menu is built with.
     */
    Context c;
    /**
     * These fields hold the values of whichever row was most recently bound or clicked. The popup
     * menu listener reads application, registration, application_status, application_closing_date
     * and qualifications from here, so every click handler overwrites all of them from its own row
     * before acting.
     */
    private String url;
    private String url_title;
    private String thumbnail_url;
    private String content;
    private String type_of_institution;
    private String application;
    private String registration;
    private String application_status;
    private String application_closing_date;
    private String qualifications;
    private String contact_us;
    private String email_address;

    /**
     * Because both fields share the caller's list, changes the caller makes to it show up in both
     * until a non-empty search gives shownList a new ArrayList of its own.
     */
    public InstitutionsAdapter(Context c, List<InstitutionsRssFeedModel> shownList) {

        this.c = c;
        this.shownList = shownList;
        this.fullList = shownList;

    }

    @Override
    public InstitutionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent, not attached here, applies the layout_ attributes on the root of
        // model_insitutions to the row view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_insitutions, parent, false);
        return new InstitutionsHolder(view);

    }

    /**
     * Runs for each row as it scrolls into view and again after notifyDataSetChanged. A recycled
     * holder gets fresh listeners on each bind, replacing those of its previous row, so every
     * listener captures the model for the current position.
     */
    @Override
    public void onBindViewHolder(final InstitutionsHolder holder, final int position) {


        // position indexes shownList, so getItemCount must count the same list or this get can go
        // out of range.
        final InstitutionsRssFeedModel model = shownList.get(position);
        holder.title.setText(model.getTitle());
        holder.description.setText(model.getDescription());
        holder.linkText.setText(model.getLink());

        // Writing the fields here leaves them holding the last row bound, not the row a user later
        // taps, which is why each handler below sets them again.
        this.url = model.getLink();
        this.url_title = model.getTitle();

        this.thumbnail_url = model.getDescription();

        this.content = model.getThumb();

        this.type_of_institution = model.getType_of_institution();
        this.application = model.getApplication();
        this.registration = model.getRegistration();
        this.application_status = model.getApplication_status();
        this.application_closing_date = model.getApplication_closing_date();
        this.qualifications = model.getQualifications();
        this.contact_us = model.getContact_us();
        this.email_address = model.getEmail_address();


        // Glide takes the thumb value as the image source for the thumbnail view, while the
        // description is shown only as text.
        Glide.with(c).load(model.getThumb()).into(holder.thumbnail);


        // The copy into the fields must happen before showPopupMenu, because the menu listener
        // takes its links from them. A menu opened from row A then acts on A's values even if row
        // B was bound after A.
        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InstitutionsAdapter.this.url = model.getLink();
                InstitutionsAdapter.this.url_title = model.getTitle();

                InstitutionsAdapter.this.thumbnail_url = model.getDescription();

                InstitutionsAdapter.this.content = model.getThumb();

                InstitutionsAdapter.this.type_of_institution = model.getType_of_institution();
                InstitutionsAdapter.this.application = model.getApplication();
                InstitutionsAdapter.this.registration = model.getRegistration();
                InstitutionsAdapter.this.application_status = model.getApplication_status();
                InstitutionsAdapter.this.application_closing_date = model.getApplication_closing_date();
                InstitutionsAdapter.this.qualifications = model.getQualifications();
                InstitutionsAdapter.this.contact_us = model.getContact_us();
                InstitutionsAdapter.this.email_address = model.getEmail_address();

                showPopupMenu(holder.overflow);
            }

        });


        // Below API 16 the link is handed to the system through an ACTION_VIEW intent on the
        // parsed link. Otherwise ViewActivity is opened with the link in its "url" extra. The
        // thumbnail and row handlers repeat this branch.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstitutionsAdapter.this.url = model.getLink();
                InstitutionsAdapter.this.url_title = model.getTitle();

                InstitutionsAdapter.this.thumbnail_url = model.getDescription();

                InstitutionsAdapter.this.content = model.getThumb();

                InstitutionsAdapter.this.type_of_institution = model.getType_of_institution();
                InstitutionsAdapter.this.application = model.getApplication();
                InstitutionsAdapter.this.registration = model.getRegistration();
                InstitutionsAdapter.this.application_status = model.getApplication_status();
                InstitutionsAdapter.this.application_closing_date = model.getApplication_closing_date();
                InstitutionsAdapter.this.qualifications = model.getQualifications();
                InstitutionsAdapter.this.contact_us = model.getContact_us();
                InstitutionsAdapter.this.email_address = model.getEmail_address();
                //check if the API version qualifies to call the ViewActivity otherwise open it normally
                view.getContext();
                // JELLY_BEAN is API level 16, so only devices on level 15 or lower take the
                // ACTION_VIEW path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

                    String url = model.getLink();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    c.startActivity(i);
                } else {


                    Intent intent = new Intent(c, ViewActivity.class);
                    intent.putExtra("url", model.getLink());
                    c.startActivity(intent);
                }
            }

        });

        // Behaves exactly like the title click, so tapping the image or the title opens the same
        // link.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstitutionsAdapter.this.url = model.getLink();
                InstitutionsAdapter.this.url_title = model.getTitle();

                InstitutionsAdapter.this.thumbnail_url = model.getDescription();

                InstitutionsAdapter.this.content = model.getThumb();

                InstitutionsAdapter.this.type_of_institution = model.getType_of_institution();
                InstitutionsAdapter.this.application = model.getApplication();
                InstitutionsAdapter.this.registration = model.getRegistration();
                InstitutionsAdapter.this.application_status = model.getApplication_status();
                InstitutionsAdapter.this.application_closing_date = model.getApplication_closing_date();
                InstitutionsAdapter.this.qualifications = model.getQualifications();
                InstitutionsAdapter.this.contact_us = model.getContact_us();
                InstitutionsAdapter.this.email_address = model.getEmail_address();
                //check if the API version qualifies to call the ViewActivity otherwise open it normally
                view.getContext();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

                    String url = model.getLink();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    c.startActivity(i);
                } else {


                    Intent intent = new Intent(c, ViewActivity.class);
                    intent.putExtra("url", model.getLink());
                    c.startActivity(intent);
                }
            }

        });
        // The holder passes its layout position, but this listener ignores that argument and uses
        // the model captured at bind time.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                InstitutionsAdapter.this.url = model.getLink();
                InstitutionsAdapter.this.url_title = model.getTitle();

                InstitutionsAdapter.this.thumbnail_url = model.getDescription();

                InstitutionsAdapter.this.content = model.getThumb();

                InstitutionsAdapter.this.type_of_institution = model.getType_of_institution();
                InstitutionsAdapter.this.application = model.getApplication();
                InstitutionsAdapter.this.registration = model.getRegistration();
                InstitutionsAdapter.this.application_status = model.getApplication_status();
                InstitutionsAdapter.this.application_closing_date = model.getApplication_closing_date();
                InstitutionsAdapter.this.qualifications = model.getQualifications();
                InstitutionsAdapter.this.contact_us = model.getContact_us();
                InstitutionsAdapter.this.email_address = model.getEmail_address();
                //check if the API version qualifies to call the ViewActivity otherwise open it normally
                view.getContext();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

                    String url = model.getLink();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    c.startActivity(i);
                } else {


                    Intent intent = new Intent(c, ViewActivity.class);
                    intent.putExtra("url", model.getLink());
                    c.startActivity(intent);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows shownList, so it shrinks while a search is active.
        return shownList.size();
    }

    /**
     * Builds a new popup anchored to the tapped overflow view on each call, from the main_menu
     * resource, with a fresh listener. Only the five item ids handled in the listener start
     * anything.
     */
    private void showPopupMenu(View view) {
        //creating a popup menu
        PopupMenu popup = new PopupMenu(c, view);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        //displaying the popup
        popup.show();
    }


    /**
     * An inner class so it can read the adapter's fields; it keeps no state of its own.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {

        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Each handled item opens ViewActivity with one stored field as the "url" extra: apply
            // uses application, courses uses qualifications, closing uses
            // application_closing_date, register uses registration and status uses
            // application_status. Returning true marks the click handled; any other id reaches
            // return false.
            switch (menuItem.getItemId()) {

                case R.id.apply:

                    Intent intent = new Intent(c, ViewActivity.class);
                    intent.putExtra("url", InstitutionsAdapter.this.application);

                    c.startActivity(intent);
                    return true;
                case R.id.courses:

                    Intent intent2 = new Intent(c, ViewActivity.class);
                    intent2.putExtra("url", InstitutionsAdapter.this.qualifications);

                    c.startActivity(intent2);
                    return true;
                case R.id.closing:

                    Intent intent3 = new Intent(c, ViewActivity.class);
                    intent3.putExtra("url", InstitutionsAdapter.this.application_closing_date);

                    c.startActivity(intent3);
                    return true;
                case R.id.register:

                    Intent intent4 = new Intent(c, ViewActivity.class);
                    intent4.putExtra("url", InstitutionsAdapter.this.registration);

                    c.startActivity(intent4);
                    return true;


                case R.id.status:


                    Intent intent5 = new Intent(c, ViewActivity.class);
                    intent5.putExtra("url", InstitutionsAdapter.this.application_status);

                    c.startActivity(intent5);
                    return true;


                default:
            }
            return false;
        }

    }


    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call. Android's Filter runs performFiltering on a worker
        // thread and publishResults on the main thread, so fullList is read off the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                FilterResults filterResults = new FilterResults();
                // An empty query hands back fullList itself instead of scanning it.
                if (charString.isEmpty()) {
                    filterResults.values = fullList;
                } else {
                    List<InstitutionsRssFeedModel> filteredList = new ArrayList<>();
                    // Each query scans fullList, so a new query is not narrowed by the one
                    // before it. Only the title match ignores case. The description and thumb
                    // matches are case-sensitive. Title, description and thumb must be non-null
                    // here.
                    for (InstitutionsRssFeedModel row : fullList) {

                        // match on title (ignoring case), description or thumbnail
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase()) || row.getDescription().contains(charSequence) || row.getThumb().contains(charSequence)) {
                            // Matching rows keep their fullList order. For the query "Uni", a
                            // title "university park" matches because both sides are lowercased,
                            // but a description that holds only "uni" does not, since that check
                            // keeps case.
                            filteredList.add(row);
                        }
                    }

                    filterResults.values = filteredList;
                }

                return filterResults;
            }

            // When an empty query returns fullList, the cast succeeds only if the caller's list is
            // an ArrayList; any other List type throws ClassCastException here.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // results.values is either a new ArrayList or fullList. notifyDataSetChanged
                // redraws every row from the list just assigned.
                shownList = (ArrayList<InstitutionsRssFeedModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Declares a callback that receives a selected feed entry.
     */
    public interface FeedAdapterListener {
        void onFeedSelected(InstitutionsRssFeedModel feed);
    }
}
