/*
 * Holds the views of one generic feed row, looked up by id once, and forwards a tap on the whole
 * row to the ItemClickListener that MyAdapter sets on each bind, passing the row's layout
 * position.
 */
package com.app.afterskul.eduzone.xmlRecycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.afterskul.eduzone.R;

public class MyHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {
    /**
     * count is not assigned in the constructor and stays null.
     */
    public TextView title,date,linkText,count,description;
    public ImageView thumbnail,overflow;
    private ItemClickListener itemClickListener;

    public MyHolder(View itemView) {

        super(itemView);

        this.title = itemView.findViewById(R.id.titleText);
        this.date = itemView.findViewById(R.id.dateText);
        this.description = itemView.findViewById(R.id.descriptionText);
        this.linkText = itemView.findViewById(R.id.linkText);
        this.thumbnail = itemView.findViewById(R.id.postThumb);
        this.overflow = itemView.findViewById(R.id.overflow);
        itemView.setOnClickListener(this);
    }

    /**
     * Throws NullPointerException if a tap arrives before setItemClickListener has been called.
     */
    @Override
    public void onClick(View view) {

        itemClickListener.onItemClick(view, getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

}
