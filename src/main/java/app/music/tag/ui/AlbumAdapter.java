/*
 * Binds one CommAlbumBean to a list row. convert fetches five child views from the ViewHolder by
 * id, casting the first to ImageView and the other four to TextView. It throws
 * NullPointerException at the first lookup that returns null, before any view is written. When all
 * five are present, it loads the small cover through Glide and then fills the title, info, play
 * count and source fields in that order.
 */
package app.music.tag.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;

import java.util.List;

import com.bumptech.glide.Glide;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class AlbumAdapter extends BaseItemAdapter {
    /**
     * The list goes to BaseItemAdapter together with the item layout id; TrackAdapter passes the
     * same id, so both adapters depend on one row layout that has the same five view ids.
     */
    public AlbumAdapter(List<CommAlbumBean> list) {
        super(2131493385, list);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object item) {
        CommAlbumBean commAlbumBean = (CommAlbumBean) item;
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
                            CharSequence coverUrlSmall = commAlbumBean.getCoverUrlSmall();
                            StringDecoder.decode(new byte[]{}, "");
                            boolean empty;
                            // An empty cover URL skips Glide entirely and leaves the ImageView as
                            // it was; any non-empty URL is passed to Glide and loaded into that
                            // ImageView.
                            if (coverUrlSmall.length() == 0) {
                                empty = true;
                            } else {
                                empty = false;
                            }
                            if (!empty) {
                                Glide.with(imageView.getContext()).load(commAlbumBean.getCoverUrlSmall()).into(imageView);
                            }
                            textView.setText(commAlbumBean.getAlbuTmitle());
                            textView2.setText(commAlbumBean.getAlbumInfo());
                            // Appending the empty string turns the play count into text, so a
                            // count of 1200 shows as the decoded prefix followed by "1200".
                            textView3.setText(StringDecoder.decode(new byte[]{}, "") + commAlbumBean.getPlayCount() + "");
                            StringBuilder builder = new StringBuilder()
                                    .append(StringDecoder.decode(new byte[]{}, ""))
                                    .append((Object) commAlbumBean.getSource());
                            // The source text is assembled in the StringBuilder and handed, with
                            // the view, to CommonUtils.appendDecodedToView; nothing in this method
                            // sets that view's text directly.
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
        // The lookups run in the order cover, title, info, count, source, so the throw that fires
        // matches the first view found missing; this outermost one is reached when the cover view
        // is absent.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
    }
}
