/*
 * Adapter for search result rows: each row uses R.layout.item and shows a track's small cover
 * image, title and announcer name from a CommTrackBean.
 */
package app.search.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.List;

import runtime.jvm.internal.StringUtils2;

import app.image.loader.ImageLoader;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public final class TrackResultAdapter extends BaseItemAdapter {

    public TrackResultAdapter(List<CommTrackBean> datas) {
        super(R.layout.item, datas);
    }

    /**
     * Binds one track to a row; the item must be a CommTrackBean, and the cover, title and
     * announcer views must all exist in the row, or a NullPointerException is thrown before any
     * view is filled.
     */
    @Override
    public void convert(ViewHolder holder, Object item) {
        CommTrackBean model = (CommTrackBean) item;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        View view = holder.getView(R.id.iv_cover_url);
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        } else {
            ImageView iv = (ImageView) view;
            view = holder.getView(R.id.tv_title);
            if (view == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }

            TextView tvTitle = (TextView) view;
            view = holder.getView(R.id.tv_announcer);
            if (view == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }

            TextView tvAnnouncer = (TextView) view;
            // The image request is tied to the cover view's own context.
            ImageLoader.with(iv.getContext()).load(model.getTrackCoverUrlSmall()).into(iv);
            // The title goes through concat with an empty prefix before being set, while the
            // announcer name is set as returned.
            tvTitle.setText(StringUtils2.concat("", model.getTrackTitle()));
            tvAnnouncer.setText(model.getAnnouncerName());
        }
    }

}
