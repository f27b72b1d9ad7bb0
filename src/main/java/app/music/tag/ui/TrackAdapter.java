/*
 * Binds one CommTrackBean to a list row, using the same row layout and view ids as AlbumAdapter.
 * convert fetches the cover ImageView and four TextViews from the ViewHolder and throws
 * NullPointerException at the first lookup that returns null. When all are present, it loads the
 * track's small cover through Glide and shows the track title and play count. It clears the info
 * text and passes the source text to CommonUtils.appendDecodedToView.
 */
package app.music.tag.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.List;

import com.bumptech.glide.Glide;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class TrackAdapter extends BaseItemAdapter {
    public TrackAdapter(List<CommTrackBean> list) {
        super(2131493385, list);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object item) {
        CommTrackBean commTrackBean = (CommTrackBean) item;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        View cover = viewHolder.getView(2131297149);
        if (cover != null) {
            ImageView imageView = (ImageView) cover;
            View title = viewHolder.getView(2131298528);
            if (title != null) {
                TextView textView = (TextView) title;
                View info = viewHolder.getView(2131298511);
                if (info != null) {
                    TextView textView2 = (TextView) info;
                    View count = viewHolder.getView(2131297181);
                    if (count != null) {
                        TextView textView3 = (TextView) count;
                        View source = viewHolder.getView(2131298556);
                        if (source != null) {
                            TextView textView4 = (TextView) source;
                            // Unlike AlbumAdapter, this passes the cover URL to Glide with no
                            // emptiness check, so a request is made for every row.
                            Glide.with(imageView.getContext()).load(commTrackBean.getTrackCoverUrlSmall()).into(imageView);
                            textView.setText(commTrackBean.getTrackTitle());
                            // Tracks show no info text here; setting the empty string clears
                            // whatever the view held before.
                            textView2.setText("");
                            // Concatenating with the empty string turns the count into text, so 35
                            // becomes the decoded prefix followed by "35".
                            textView3.setText(StringDecoder.decode(new byte[]{}, "") + commTrackBean.getPlayCount() + "");
                            StringBuilder builder = new StringBuilder()
                                    .append(StringDecoder.decode(new byte[]{}, ""))
                                    .append((Object) commTrackBean.getSource());
                            // As in AlbumAdapter, the source view gets its text only through this
                            // call with the assembled builder.
                            CommonUtils.appendDecodedToView(new byte[]{}, "", builder, textView4);
                            return;
                        }
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
                    }
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
    }
}
