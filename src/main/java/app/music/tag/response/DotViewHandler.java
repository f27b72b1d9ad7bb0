/*
 * Binds each CommAlbumBean in the list to one row made of a title text and a cover image. A row
 * whose bean has no usable small cover URL shows a fixed drawable instead of a loaded picture.
 */
package app.music.tag.response;

import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.image.loader.ImageLoader;
import selbevia.obfuscator.StringDecoder;

public final class DotViewHandler extends BaseItemAdapter {
    public DotViewHandler(List<CommAlbumBean> data) {
        super(2131493374, data);
    }

    @Override
    public void convert(ViewHolder holder, Object data) {
        CommAlbumBean item = (CommAlbumBean) data;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        ImageView ivDot = (ImageView) holder.getView(2131297137);
        TextView tvTitle = (TextView) holder.getView(2131298504);
        // Album info is shown when it is non-empty, and an empty info string falls back to the
        // title getter.
        tvTitle.setText(String.valueOf(item.getAlbumInfo().length() == 0 ? item.getAlbuTmitle() : item.getAlbumInfo()));
        String dot = item.getCoverUrlSmall();

        String dot2 = dot;
        boolean hasCover = false;
        // A URL counts as usable only when it is non-null and longer than three characters, so
        // null, "" or a short value falls through to the fixed drawable.
        if (!(dot2 == null) && dot2.length() > 3) {
            hasCover = true;
        }
        if (hasCover) {
            ImageLoader.with(ivDot.getContext()).load(dot2).into(ivDot);
        } else {
            ivDot.setImageResource(2131231547);
        }
    }
}
