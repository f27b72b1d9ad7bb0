// Stand-in for the Ximalaya open SDK's tag.
package com.ximalaya.ting.android.opensdk.model.tag;

public class Tag {

    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
