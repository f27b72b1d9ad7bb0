/*
 * Binds CommTrackBean items to list rows. Each row's text shows the track title, and its image
 * shows the small cover loaded through Glide, or a fixed drawable when the track has no cover URL.
 */
package app.music.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.List;

import runtime.jvm.internal.StringUtils2;

import app.image.loader.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public final class TrackAdapter extends BaseItemAdapter {

    public TrackAdapter(List<CommTrackBean> list) {
        super(2131493374, list);
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void convert(ViewHolder holder, Object _item) {
        CommTrackBean item = (CommTrackBean) _item;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        // Both views are looked up by id, and a missing view throws NullPointerException instead
        // of leaving the row partly bound.
        View view = holder.getView(2131297137);
        if (view == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        ImageView itemSongTrack_IvImg = (ImageView) view;

        view = holder.getView(2131298504);
        if (view == null) throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        TextView itemSongTrack_ItTxTitle = (TextView) view;

        itemSongTrack_ItTxTitle.setText(StringUtils2.concat("", item.getTrackTitle()));

        String coverUrl = item.getTrackCoverUrlSmall();

        // Only a non-null, non-empty URL takes the Glide branch. A null or empty URL falls through
        // to the drawable, so a recycled row never keeps the previous item's cover.
        if (coverUrl == null || coverUrl.length() <= 0 ? false : true) {
            // The cover is loaded as a bitmap, center-cropped to the view, with the request tied
            // to the image view's context.
            RequestBuilder load = ImageLoader.with(itemSongTrack_IvImg.getContext()).asBitmap();
            ((RequestBuilder) load.load(coverUrl).centerCrop()).into(itemSongTrack_IvImg);
        } else {
            itemSongTrack_IvImg.setImageResource(2131231547);
        }
    }
}
