// Stand-in for the AMap search SDK's place photo: a title and an address.
package com.amap.api.services.poisearch;

public class Photo {

    private final String title;
    private final String url;

    public Photo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
