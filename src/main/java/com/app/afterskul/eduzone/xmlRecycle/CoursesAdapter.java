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
 * albumList is the list on screen, possibly filtered; contactList is the full source that
 * filtering always starts from.
 */
public class CoursesAdapter extends RecyclerView.Adapter<MyHolder> implements Filterable {


    Context c;

    private List<RssFeedModel> albumList;
    private List<RssFeedModel> contactList;

    private String url, url_title, thumbnail_url, content;

    public CoursesAdapter(Context c, List<RssFeedModel> albumList) {
        this.c = c;
        this.albumList = albumList;
        // Both start as the same list instance. Filtering assigns a new list to albumList only.
        this.contactList = albumList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rss_feed, viewGroup, false);

        MyHolder holder = new MyHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder myHolder, int i) {
        // Positions index the filtered list, not the full one.
        final RssFeedModel album = albumList.get(i);
        myHolder.title.setText(album.title);
        myHolder.description.setText(album.description);
        myHolder.linkText.setText(album.link);
        url = album.link;
        url_title = album.title;
        thumbnail_url = album.description;
        content = album.thumb;

        // loading album cover using Glide library
        Glide.with(c).load(album.thumb).into(myHolder.thumbnail);

        // Records this item's fields, then shows a menu whose listener handles no item.
        myHolder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url = album.link;
                url_title = album.title;
                thumbnail_url = album.description;
                content = album.thumb;
                showPopupMenu(myHolder.overflow);
            }
        });

        myHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                url = album.link;
                url_title = album.title;
                thumbnail_url = album.description;
                content = album.thumb;
                view.getContext();

                // Below API 16 the link opens in an external viewer through ACTION_VIEW; otherwise
                // it opens in ViewActivity under "url".
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

                    String link = album.link;
                    Intent mainIntent = new Intent(Intent.ACTION_VIEW);
                    mainIntent.setData(Uri.parse(link));

                    c.startActivity(mainIntent);


                } else {

                    Intent intent = new Intent(c, ViewActivity.class);
                    intent.putExtra("url", album.link);
                    c.startActivity(intent);

                }

            }
        });


        myHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {

                url = album.link;
                url_title = album.title;
                thumbnail_url = album.description;
                content = album.thumb;
                v.getContext();

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

                    String link = album.link;
                    Intent mainIntent = new Intent(Intent.ACTION_VIEW);
                    mainIntent.setData(Uri.parse(link));

                    c.startActivity(mainIntent);


                } else {

                    Intent intent = new Intent(c, ViewActivity.class);
                    intent.putExtra("url", album.link);
                    c.startActivity(intent);

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // The count follows the current filtered list.
        return albumList.size();
    }

    /**
     * Showing popup menu when tapping on 3 dots
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(c, view);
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
            // The id is read but ignored; returning false leaves every menu click unconsumed.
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
                // This runs on a worker thread, so it leaves albumList alone. publishResults sets it
                // on the UI thread before notifying.
                FilterResults filterResults = new FilterResults();
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    filterResults.values = contactList;
                } else {
                    List<RssFeedModel> filteredList = new ArrayList<>();
                    // Only the title comparison ignores case. Description and link must contain
                    // the query with matching case, and all three getters must return non-null.
                    for (RssFeedModel row : contactList) {

                        // match on title (case-insensitive), description or link
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase()) || row.getDescription().contains(charSequence) || row.getLink().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    filterResults.values = filteredList;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast expects an ArrayList, so for an empty query contactList itself must be
                // an ArrayList.
                albumList = (ArrayList<RssFeedModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface ContactsAdapterListener {
        void onContactSelected(RssFeedModel contact);
    }

}
