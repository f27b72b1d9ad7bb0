/*
 * Binds one CommAlbumBean to one row of an album list. convert fetches four child views by id in a
 * fixed order: cover, title, info and source. It stops with a NullPointerException at the first
 * one that is missing, before any view has been changed. Otherwise it loads the small cover image,
 * sets the title and info text, and sets a source label built from a decoded prefix followed by
 * the bean's source.
 */
package app.music.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;

import java.util.List;

import app.image.loader.ImageLoader;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class AlbumAdapter extends BaseItemAdapter {
    public AlbumAdapter(List<CommAlbumBean> data) {
        // Passes a fixed row layout resource and the caller's list to the base adapter, which
        // supplies the rows.
        super(2131493381, data);
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void convert(ViewHolder holder, Object obj) {
        // Items must be CommAlbumBean; any other type fails here with ClassCastException.
        CommAlbumBean item = (CommAlbumBean) obj;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        View view = holder.findViewById(2131297149);
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        } else {
            ImageView ivCover = (ImageView) view;
            view = holder.findViewById(2131298528);
            if (view == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            } else {
                TextView tvTitle = (TextView) view;
                view = holder.findViewById(2131298511);
                if (view == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
                } else {
                    TextView tvInfo = (TextView) view;
                    view = holder.findViewById(2131297181);
                    if (view == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        TextView tvSource = (TextView) view;
                        // The image request uses the cover view's own context, so no context field
                        // is needed.
                        ImageLoader.with(ivCover.getContext()).load(item.getCoverUrlSmall()).into(ivCover);
                        tvTitle.setText((CharSequence) item.getAlbuTmitle());
                        tvInfo.setText((CharSequence) item.getAlbumInfo());
                        // append(Object) writes "null" for a null source instead of failing, so
                        // the label is always built.
                        StringBuilder builder = new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, ""))
                                .append((Object) item.getSource());
                        CommonUtils.setDecodedText(new byte[]{}, "", builder, tvSource);
                    }
                }
            }
        }
    }
}
