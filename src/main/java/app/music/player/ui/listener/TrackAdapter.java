/*
 * Binds each playlist track to a row of the track-select layout, showing a marker when the track
 * is flagged as selected, its position, its title and its announcer name.
 */
package app.music.player.ui.listener;

import com.selrotro.lib.smart.assistant.music.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

public final class TrackAdapter extends BaseItemAdapter {
    public TrackAdapter(List<CommTrackBean> items) {
        super(R.layout.adapter_item_track_select, items);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        CommTrackBean bean = (CommTrackBean) item;
        ImageView avatarSelectedView = (ImageView) holder.getView(R.id.itemAvatarSelectedView);
        TextView indexText = (TextView) holder.getView(R.id.itemIndexTextView);
        TextView titleText = (TextView) holder.getView(R.id.itemTitleTextView);
        TextView userNameText = (TextView) holder.getView(R.id.itemUserNameTextView);
        // Any nonzero flag shows the marker; INVISIBLE rather than GONE keeps the marker's space
        // in the row.
        if (bean.getIsSelected() == 0) {
            avatarSelectedView.setVisibility(View.INVISIBLE);
        } else {
            avatarSelectedView.setVisibility(View.VISIBLE);
        }
        // The number comes from searching the adapter's list for this bean, so the first equal
        // element decides it: position 2 shows "3", and a bean not found shows "0".
        indexText.setText("" + (data.indexOf(bean) + 1));

        titleText.setText(bean.getTrackTitle());
        userNameText.setText(bean.getAnnouncerName());
    }
}
