/*
 * Binds CommTrackBean items to rows of item_music_track_list, each showing a cover image, the
 * track title, the announcer name and a source line. convert first looks up all four views and
 * throws NullPointerException if any is missing from the row, before any view is filled, so a row
 * is either bound completely or not at all.
 */
package app.music.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.image.loader.ImageLoader;
import runtime.jvm.internal.StringUtils2;
import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public final class TrackListAdapter extends BaseItemAdapter {

    public TrackListAdapter(List<CommTrackBean> items) {
        // BaseItemAdapter holds the list; every item must be a CommTrackBean, since convert casts
        // each one.
        super(R.layout.item_music_track_list, items);
        StringDecoder.decode(new byte[]{},"");
    }

    @Override
    public void convert(ViewHolder baseViewHolder, Object o) {
        CommTrackBean item = (CommTrackBean)o;
        StringDecoder.decode(new byte[]{},"");
        StringDecoder.decode(new byte[]{},"");
        // A null view passes the cast below, so the following null check still catches a missing
        // view.
        View cover = baseViewHolder.getView(R.id.cover);
        final ImageView ivCover = (ImageView)cover;
        if (cover == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
        } else {
            View title = baseViewHolder.getView(R.id.title);
            final TextView tvTitle = (TextView)title;
            if (title == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
            } else {
                View subtitle = baseViewHolder.getView(R.id.subtitle);
                final TextView tvSubTitle = (TextView)subtitle;
                if (subtitle == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
                } else {
                    View source = baseViewHolder.getView(R.id.source);
                    final TextView tvSource = (TextView)source;
                    if (source == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
                    } else {
                        // Cover is loaded by ImageLoader from the small cover URL, using the image
                        // view's own context.
                        ImageLoader.with(ivCover.getContext()).load(item.getTrackCoverUrlSmall()).into(ivCover);
                        tvTitle.setText(item.getTrackTitle());
                        tvSubTitle.setText(StringUtils2.concat(item.getAnnouncerName(), ""));
                        // Source line is a fixed prefix followed by the item's source, handed with
                        // tvSource to CommonUtils.appendDecodedToView for display.
                        StringBuilder sourceText = new StringBuilder().append(StringDecoder.decode(new byte[]{},"")).append(item.getSource());
                        CommonUtils.appendDecodedToView(new byte[]{},"", sourceText, tvSource);
                    }
                }
            }
        }
    }
}
