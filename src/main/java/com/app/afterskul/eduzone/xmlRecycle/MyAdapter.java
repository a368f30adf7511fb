/*
 * Binds generic feed entries to RecyclerView rows and filters them by text search, in the same way
 * as the institution adapter but with fewer fields. Each bound row shows title, closing date,
 * description and link, loads the thumb into an image, and opens the link when the title,
 * thumbnail or whole row is tapped. The overflow icon opens a popup menu whose listener starts
 * nothing. Searches rebuild shownList from fullList and redraw every row.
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

public class MyAdapter extends RecyclerView.Adapter<MyHolder> implements Filterable {

    /**
     * shownList is the list shown and indexed by position. fullList keeps the full list for
     * searches. Both start as the caller's list object.
     */
    private List<RssFeedModel> shownList;
    private List<RssFeedModel> fullList;
    /**
     * Starts every activity launched from a row and is the context each popup menu is built with.
     */
    Context c;
    /**
     * Hold the values of whichever row was most recently bound or clicked; each handler copies its
     * own row in before acting.
     */
    private String url;
    private String url_title;
    private String thumbnail_url;
    private String content;


    /**
     * No copy is made, so fullList and shownList share the caller's list until a non-empty search
     * assigns a new ArrayList. An empty query later puts that list back through the ArrayList cast
     * in publishResults, so it must be an ArrayList.
     */
    public MyAdapter(Context c, List<RssFeedModel> shownList) {

        this.c = c;
        this.shownList = shownList;
        this.fullList = shownList;

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rss_feed, parent, false);
        return new MyHolder(view);

    }

    /**
     * Each bind replaces the listeners on a recycled holder, so they capture the model for the
     * current position. The row listener ignores the position it is passed.
     */
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {


        final RssFeedModel model = shownList.get(position);
        holder.title.setText(model.getTitle());
        // String concatenation turns a null date into the text "Closing Date: null".
        holder.date.setText("Closing Date: " + model.getDate());
        holder.description.setText(model.getDescription());
        holder.linkText.setText(model.getLink());

        this.url = model.getLink();
        this.url_title = model.getTitle();

        this.thumbnail_url = model.getDescription();

        this.content = model.getThumb();


        Glide.with(c).load(model.getThumb()).into(holder.thumbnail);


        // Copies this row's values into the fields, then opens the overflow menu anchored to the
        // icon.
        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyAdapter.this.url = model.getLink();
                MyAdapter.this.url_title = model.getTitle();

                MyAdapter.this.thumbnail_url = model.getDescription();

                MyAdapter.this.content = model.getThumb();

                showPopupMenu(holder.overflow);
            }

        });


        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAdapter.this.url = model.getLink();
                MyAdapter.this.url_title = model.getTitle();

                MyAdapter.this.thumbnail_url = model.getDescription();

                MyAdapter.this.content = model.getThumb();

                //check if the API version qualifies to call the ViewActivity otherwise open it normally
                view.getContext();
                // Devices below API 16 get an ACTION_VIEW intent on the parsed link; newer ones
                // open ViewActivity with the link in the "url" extra. The thumbnail and row
                // handlers repeat this branch.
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

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAdapter.this.url = model.getLink();
                MyAdapter.this.url_title = model.getTitle();

                MyAdapter.this.thumbnail_url = model.getDescription();

                MyAdapter.this.content = model.getThumb();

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
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                MyAdapter.this.url = model.getLink();
                MyAdapter.this.url_title = model.getTitle();

                MyAdapter.this.thumbnail_url = model.getDescription();

                MyAdapter.this.content = model.getThumb();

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
     * Inflates R.menu.main, which is a different resource from the institution adapter's
     * main_menu.
     */
    private void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(c, view);
        popup.getMenuInflater().inflate(R.menu.main, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }


    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {

        }

        /**
         * Returns false for every item, so each click is reported as unhandled and no activity
         * starts.
         */
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            menuItem.getItemId();
            return false;
        }

    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                FilterResults filterResults = new FilterResults();
                // An empty query hands back fullList itself instead of scanning it.
                if (charString.isEmpty()) {
                    filterResults.values = fullList;
                } else {
                    List<RssFeedModel> filteredList = new ArrayList<>();
                    // Each query scans the full fullList. The title match ignores case. The
                    // description and link matches are case-sensitive, and all three must be
                    // non-null.
                    for (RssFeedModel row : fullList) {

                        // match on title (ignoring case), description or link
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase()) || row.getDescription().contains(charSequence) || row.getLink().contains(charSequence)) {
                            // For the query "News", a row whose link holds only "news" does not
                            // match, because the link check keeps case, while a title "news today"
                            // does match.
                            filteredList.add(row);
                        }
                    }

                    filterResults.values = filteredList;
                }

                return filterResults;
            }

            // Runs on the main thread, so replacing shownList and notifying happen where the
            // RecyclerView can redraw.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // results.values is either a new ArrayList or fullList. Every row is redrawn
                // from it.
                shownList = (ArrayList<RssFeedModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface FeedAdapterListener {
        void onFeedSelected(RssFeedModel feed);
    }
}
