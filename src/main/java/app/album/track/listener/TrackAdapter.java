/*
 * Binds each CommTrackBean to a row view in the same way AlbumAdapter binds albums. convert looks
 * up the cover image and three text views, fills in the track title, the announcer name and the
 * source, then loads the small cover URL or shows a fixed drawable. It shares the row layout
 * resource and all four view IDs with AlbumAdapter.
 */
package app.album.track.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.List;

import app.image.loader.ImageLoader;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class TrackAdapter
        extends BaseItemAdapter
{
    /**
     * This is the same layout resource AlbumAdapter uses, so both adapters build rows with the
     * same structure.
     */
    public TrackAdapter(List<CommTrackBean> dataList)
    {
        super(2131493381, dataList);
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        // Items must be CommTrackBean; any other type throws ClassCastException.
        CommTrackBean trackBean = (CommTrackBean)item;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // All four views are checked before any is written; a missing view throws
        // NullPointerException and leaves the row untouched by this method.
        View view = helper.findView(2131297149);
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        } else {
            ImageView imageView = (ImageView)view;
            view = helper.findView(2131298528);
            if (view == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            } else {
                TextView titleTV = (TextView)view;
                view = helper.findView(2131298511);
                if (view == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
                } else {
                    TextView AnnouncerTV = (TextView)view;
                    view = helper.findView(2131297181);
                    if (view == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        TextView sourceTV = (TextView)view;
                        titleTV.setText((CharSequence)trackBean.getTrackTitle());
                        // The announcer name passes through StringUtils2.concat with an empty
                        // suffix before it is shown.
                        AnnouncerTV.setText((CharSequence)StringUtils2.concat(trackBean.getAnnouncerName(), ""));
                        // The source is wrapped between two decoded strings, the same way as in
                        // AlbumAdapter.
                        sourceTV.setText(StringDecoder.decode(new byte[]{}, "") + trackBean.getSource() + StringDecoder.decode(new byte[]{}, ""));
                        String tmpUrlStr = trackBean.getTrackCoverUrlSmall();
                        // The length test gives 1 or 0 and is compared with 0, so an empty URL,
                        // like a null one, leads to the default-image branch.
                        if (tmpUrlStr != null && (tmpUrlStr.length() > 0 ? 1 : 0) != 0) {
                            ImageLoader.with(imageView.getContext()).load(tmpUrlStr).into(imageView);
                        }
                        else {
                            // No cover URL: show the default cover image
                            imageView.setImageResource(2131231547);
                        }
                    }
                }
            }
        }
    }
}
