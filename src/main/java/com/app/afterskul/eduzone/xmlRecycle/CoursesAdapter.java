/*
 * Shows RSS feed items as rows of R.layout.item_rss_feed, each with title, description, link text
 * and a Glide-loaded thumbnail, and filters them by a search string. Tapping a row or its title
 * opens the item's link: below Jelly Bean in an external viewer via ACTION_VIEW, otherwise in
 * ViewActivity. The overflow button opens a popup menu. The Filter builds a new list from fullList
 * off the UI thread, and publishResults swaps it into shownList and redraws. The four private
 * string fields are rewritten on every bind and tap, so they hold values from the row last
 * touched.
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

/**
 * shownList is the list on screen, possibly filtered; fullList is the full source that
 * filtering always starts from.
 */
public class CoursesAdapter extends RecyclerView.Adapter<MyHolder> implements Filterable {


    /**
     * Used for Glide, popup menus and startActivity.
     */
    Context c;

    private List<RssFeedModel> shownList;
    private List<RssFeedModel> fullList;

    private String url, url_title, thumbnail_url, content;

    public CoursesAdapter(Context c, List<RssFeedModel> shownList) {
        this.c = c;
        this.shownList = shownList;
        // Both start as the same list instance. Filtering assigns a new list to shownList only.
        this.fullList = shownList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rss_feed, viewGroup, false);

        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyHolder myHolder, int i) {
        // i indexes shownList, so after filtering position 0 is the first match, not the first
        // feed item.
        final RssFeedModel model = shownList.get(i);
        myHolder.title.setText(model.title);
        myHolder.description.setText(model.description);
        myHolder.linkText.setText(model.link);
        url = model.link;
        url_title = model.title;
        thumbnail_url = model.description;
        content = model.thumb;

        // loading the thumbnail using Glide library
        Glide.with(c).load(model.thumb).into(myHolder.thumbnail);

        // The overflow tap only shows the popup menu; unlike the title and row taps it does not
        // navigate.
        myHolder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = model.link;
                url_title = model.title;
                thumbnail_url = model.description;
                content = model.thumb;
                showPopupMenu(myHolder.overflow);
            }
        });

        myHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                url = model.link;
                url_title = model.title;
                thumbnail_url = model.description;
                content = model.thumb;
                view.getContext();

                // Below API 16 the link goes to whatever app handles ACTION_VIEW, and
                // startActivity throws ActivityNotFoundException if none does; from API 16 up it
                // opens in ViewActivity under the "url" extra.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

                    String link = model.link;
                    Intent mainIntent = new Intent(Intent.ACTION_VIEW);
                    mainIntent.setData(Uri.parse(link));

                    c.startActivity(mainIntent);


                } else {

                    Intent intent = new Intent(c, ViewActivity.class);
                    intent.putExtra("url", model.link);
                    c.startActivity(intent);

                }

            }
        });


        // A tap anywhere on the row does the same as a tap on the title.
        myHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {

                url = model.link;
                url_title = model.title;
                thumbnail_url = model.description;
                content = model.thumb;
                v.getContext();

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

                    String link = model.link;
                    Intent mainIntent = new Intent(Intent.ACTION_VIEW);
                    mainIntent.setData(Uri.parse(link));

                    c.startActivity(mainIntent);


                } else {

                    Intent intent = new Intent(c, ViewActivity.class);
                    intent.putExtra("url", model.link);
                    c.startActivity(intent);

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the possibly filtered list, so the RecyclerView shows only matches.
        return shownList.size();
    }

    /**
     * Showing popup menu when tapping on 3 dots
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(c, view);
        // Uses R.menu.main, a different menu from the one in MyAdapter.
        popup.getMenuInflater().inflate(R.menu.main, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }


    /**
     * Click listener for popup menu items; no item is handled here
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }


        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            menuItem.getItemId();
            // false reports the click as unhandled.
            return false;
        }


    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs on a worker thread, so it leaves shownList alone. publishResults sets it
                // on the UI thread before notifying.
                FilterResults filterResults = new FilterResults();
                // An empty query hands back fullList itself, restoring every item.
                if (charString.isEmpty()) {
                    filterResults.values = fullList;
                } else {
                    List<RssFeedModel> filteredList = new ArrayList<>();
                    // Always searches fullList, so narrowing or widening a query works from the
                    // complete set rather than from the last result.
                    for (RssFeedModel row : fullList) {

                        // match on title (case-insensitive), description or link
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase()) || row.getDescription().contains(charSequence) || row.getLink().contains(charSequence)) {
                            // Title matching lowercases both sides, so the query "Math" keeps a
                            // row titled "Applied mathematics"; description and link are compared
                            // as typed, so "Math" would not match "mathematics" there.
                            filteredList.add(row);
                        }
                    }

                    filterResults.values = filteredList;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast expects an ArrayList, so for an empty query fullList itself must be
                // an ArrayList.
                shownList = (ArrayList<RssFeedModel>) filterResults.values;
                // The whole list object changed, so every row is redrawn rather than diffed.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Callback for handing a chosen feed item to a host.
     */
    public interface FeedAdapterListener {
        void onFeedSelected(RssFeedModel feed);
    }

}
