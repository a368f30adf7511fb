/*
 * A plain data record for one institution feed entry: thirteen text values set through the
 * constructor and reachable both as public fields and through matching getters and setters. The
 * adapter shows title, description and link, loads thumb as an image, and hands application,
 * registration, application_status, application_closing_date and qualifications to ViewActivity as
 * links. Nothing here checks for null, yet the adapter's search needs title, description and thumb
 * to be set.
 */
package com.app.afterskul.eduzone.xmlRecycle;

public class InstitutionsRssFeedModel {
    public String title;
    public String link;
    public String description;
    public String date;
    public String thumb;
    public String type_of_institution;
    public String application;
    public String registration;
    public String application_status;
    public String application_closing_date;
    public String qualifications;
    public String contact_us;
    public String email_address;

    /**
     * All thirteen parameters are Strings, so a call with two arguments swapped still compiles.
     * The order is title, link, description, date, thumb, then the institution details; the
     * assignments below go by name, not by that order.
     */
    public InstitutionsRssFeedModel(String title, String link, String description, String date, String thumb,String type_of_institution,String application,String registration,String application_status,String application_closing_date,String qualifications,String contact_us,String email_address)
    {
        this.title = title;
        this.link = link;
        this.date=date;
        this.thumb=thumb;
        this.description = description;
        this.type_of_institution=type_of_institution;
        this.application=application;
        this.registration=registration;
        this.application_status=application_status;
        this.application_closing_date=application_closing_date;
        this.qualifications=qualifications;
        this.contact_us=contact_us;
        this.email_address=email_address;
    }

    /**
     * The getters and setters only read and write the public fields, so writing a field directly
     * and calling its setter have the same effect.
     */
    public String getTitle() {
        return title;
    }
    public String getLink() {
        return link;
    }
    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType_of_institution() {
        return type_of_institution;
    }

    public String getApplication() {
        return application;
    }

    public String getRegistration() {
        return registration;
    }

    public String getApplication_status() {
        return application_status;
    }

    public String getApplication_closing_date() {
        return application_closing_date;
    }

    public String getQualifications() {
        return qualifications;
    }

    public String getContact_us() {
        return contact_us;
    }

    public String getEmail_address() {
        return email_address;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType_of_institution(String type_of_institution) {
        this.type_of_institution = type_of_institution;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public void setApplication_status(String application_status) {
        this.application_status = application_status;
    }

    public void setApplication_closing_date(String application_closing_date) {
        this.application_closing_date = application_closing_date;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public void setContact_us(String contact_us) {
        this.contact_us = contact_us;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }
}
