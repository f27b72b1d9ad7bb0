// Stand-in for the Ximalaya open SDK's category.
package com.ximalaya.ting.android.opensdk.model.category;

public class Category {

    private long id;
    private String categoryName;
    private String coverUrlMiddle;

    public long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }
}
