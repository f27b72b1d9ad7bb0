/*
 * Holds the image URL and the link URL of one banner; both are fixed when it is built.
 */
package app.home.banner.impl;

import selbevia.obfuscator.StringDecoder;

public final class BannerItem {
    public final String imageUrl;
    public final String linkUrl;

    public BannerItem(String imageUrl, String linkUrl) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }
}
