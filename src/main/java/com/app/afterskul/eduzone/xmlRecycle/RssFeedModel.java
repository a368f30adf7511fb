package com.app.afterskul.eduzone.xmlRecycle;

/**
 * One feed entry of the courses and closing-date feeds: the title, link, description, date and
 * thumb that an institution entry starts with, and none of its institution fields.
 */
public class RssFeedModel extends InstitutionsRssFeedModel {

    public RssFeedModel(String title, String link, String description, String date, String thumb)
    {
        super(title, link, description, date, thumb, null, null, null, null, null, null, null, null);
    }
}
