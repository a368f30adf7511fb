/*
 * Holds a public array of title strings given to the constructor.
 */
package com.app.afterskul.eduzone.mRecycler;

public class RssFeedModel {

    public String[] title;

    public RssFeedModel(String[] title) {
        this.title = title;

    }


}
