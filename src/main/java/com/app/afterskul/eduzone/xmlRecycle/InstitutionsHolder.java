/*
 * Holds the views of one institution row, looked up by id once when the row is created, and turns
 * a tap on the whole row into an ItemClickListener call with the row's layout position. The
 * adapter sets that listener on every bind and puts its own listeners on the title, thumbnail and
 * overflow views.
 */
package com.app.afterskul.eduzone.xmlRecycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.afterskul.eduzone.R;

public class InstitutionsHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {
    /**
     * count is not assigned in the constructor and stays null, and any view whose id is missing
     * from the inflated layout also comes back null.
     */
    public TextView title,date,linkText,count,description,type_of_institution,applications, registration,application_status,application_closing_date,qualifications,contact_us,email_address;
    public ImageView thumbnail,overflow;
    private ItemClickListener itemClickListener;

    public InstitutionsHolder(View itemView) {

        super(itemView);

        this.title = itemView.findViewById(R.id.nameTxt);
        this.date = itemView.findViewById(R.id.dateText);
        this.description = itemView.findViewById(R.id.descriptionText);
        this.linkText = itemView.findViewById(R.id.linkText);
        this.thumbnail = itemView.findViewById(R.id.postThumb);
        this.overflow = itemView.findViewById(R.id.overflow);
        this.type_of_institution = itemView.findViewById(R.id.type_of_institution);
        this.applications = itemView.findViewById(R.id.application);
        this.registration = itemView.findViewById(R.id.registration);
        this.application_status = itemView.findViewById(R.id.application_status);
        this.application_closing_date = itemView.findViewById(R.id.application_closing_date);
        this.qualifications = itemView.findViewById(R.id.qualifications);
        this.contact_us = itemView.findViewById(R.id.contact_us);
        this.email_address = itemView.findViewById(R.id.email_address);
        itemView.setOnClickListener(this);
    }

    /**
     * The listener must be set before the first tap, or this call throws NullPointerException.
     */
    @Override
    public void onClick(View view) {

        itemClickListener.onItemClick(view, getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

}
