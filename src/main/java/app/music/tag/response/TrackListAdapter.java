/*
 * Binds each CommTrackBean in the list to an item_track_list row, showing its title and loading
 * its small cover through Glide, or falling back to a default image.
 */
package app.music.tag.response;

import com.selrotro.lib.smart.assistant.music.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import selbevia.obfuscator.StringDecoder;

public final class TrackListAdapter extends BaseItemAdapter {

    public TrackListAdapter(List<CommTrackBean> tracks) {
        super(R.layout.item_track_list, tracks);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        CommTrackBean track = (CommTrackBean) item;
        // The cover and name views are both required. If the holder lacks either, a
        // NullPointerException is thrown; the cover is checked first, so nothing is bound.
        View local = holder.getView(R.id.iv_track_image);
        if (local != null) {
            ImageView cover = (ImageView) local;
            local = holder.getView(R.id.tv_track_name);
            if (local != null) {
                TextView nameText = (TextView) local;
                // Concatenating with an empty string turns a null title into the text null instead
                // of failing.
                nameText.setText("" + track.getTrackTitle());
                String url = track.getTrackCoverUrlSmall();
                // A null or empty URL shows the default small cover, which also replaces any image
                // left from a recycled row.
                if (url != null && url.length() > 0) {
                    RequestBuilder request = Glide.with(cover.getContext()).asDrawable();
                    request = request.load(url);
                    request.into(cover);
                } else {
                    cover.setImageResource(R.drawable.ic_home_default_cover_small);
                }
                return;
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{},
                        ""));
            }
        } else {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    ""));
        }
    }
}
