/*
 * Keeps the three TextViews of a list row (click area, cover and title), found once by id when the
 * holder is built, so later binding reads the fields instead of searching the view tree again.
 */
package app.collect.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.remote.client.media.R;

import selbevia.obfuscator.StringDecoder;

public final class CollectItemHolder extends RecyclerView.ViewHolder {

    public final TextView clickArea;
    public final TextView coverView;
    public final TextView titleView;

    public CollectItemHolder(View view) {
        super(view);

        // findViewById gives null when the id is absent, which leaves the field null. The cast
        // throws ClassCastException if the found view is not a TextView; the same holds for the
        // two lookups below.
        View clickAreaView = view.findViewById(R.id.click_area);
        StringDecoder.decode(new byte[]{}, "");
        clickArea = (TextView) clickAreaView;

        View coverViewView = view.findViewById(R.id.cover_view);
        StringDecoder.decode(new byte[]{}, "");
        coverView = (TextView) coverViewView;

        View titleViewView = view.findViewById(R.id.title_view);
        StringDecoder.decode(new byte[]{}, "");
        titleView = (TextView) titleViewView;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final TextView getClickArea() {
        return clickArea;
    }

    public final TextView getCoverView() {
        return coverView;
    }

}
