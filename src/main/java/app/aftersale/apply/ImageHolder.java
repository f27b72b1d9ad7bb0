/*
 * Carries the tapped ImageView into a ContextTask as its holder.
 */
package app.aftersale.apply;

import android.widget.ImageView;

public final class ImageHolder {
    public final ImageView imageView;

    public ImageHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
