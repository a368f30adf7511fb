package com.app.afterskul.eduzone.xmlRecycle;

/**
 * One feed entry of the courses and closing-date feeds. The constructor stores whatever strings
 * it gets, including null.
 */
public class RssFeedModel {

    public String title;
    public String link;
    public String description;
    public String date;
    public String thumb;

    public RssFeedModel(String title, String link, String description, String date, String thumb)
    {
        this.title = title;
        this.link = link;
        this.description = description;
        this.date=date;
        this.thumb=thumb;
    }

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
}
