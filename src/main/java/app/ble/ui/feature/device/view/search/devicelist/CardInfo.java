/*
 * List adapter that binds CommTrackBean items into rows showing a selection mark, a 1-based
 * position number, the track title and the announcer name. convert looks up four child views by ID
 * and throws NullPointerException if any is missing, so the row layout must contain all of them.
 */
package app.ble.ui.feature.device.view.search.devicelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class CardInfo extends BaseItemAdapter {
    public CardInfo(List<CommTrackBean> data) {
        super(2131493379, data);
        StringDecoder.decode(new byte[0], "");
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        CommTrackBean data = (CommTrackBean) item;
        byte[] bytes = {};
        StringDecoder.decode(bytes, "");
        StringDecoder.decode(bytes, "");
        View viewById = holder.findViewById(R.id.img_selected);
        if (viewById == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        ImageView imgSelect = (ImageView) viewById;
        View viewById2 = holder.findViewById(R.id.item_order);
        if (viewById2 == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        TextView tvSort = (TextView) viewById2;
        View viewById3 = holder.findViewById(R.id.item_title);
        if (viewById3 == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        TextView tvTitle = (TextView) viewById3;
        View viewById4 = holder.findViewById(R.id.item_des);
        if (viewById4 == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        TextView tvDes = (TextView) viewById4;
        // INVISIBLE rather than GONE keeps the mark's space, so the row does not shift when
        // selection changes.
        if (data.getIsSelected() == 1) {
            imgSelect.setVisibility(View.VISIBLE);
        } else {
            imgSelect.setVisibility(View.INVISIBLE);
        }
        // The number comes from indexOf on the backing list, not from the holder. For example, the
        // third item shows 3. An item equal to an earlier entry shows that earlier number, and an
        // item not found shows 0.
        int indexOf = this.data.indexOf(data) + 1;
        String format = StringUtils2.format("", Integer.valueOf(indexOf));
        tvSort.setText(format);
        String trackTitle = data.getTrackTitle();
        tvTitle.setText(trackTitle);
        String announcerName = data.getAnnouncerName();
        tvDes.setText(announcerName);
    }
}
