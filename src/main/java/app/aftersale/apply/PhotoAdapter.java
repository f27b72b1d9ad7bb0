/*
 * List adapter that shows the selected image Uris as thumbnails, loaded as bitmaps through
 * ImageLoader.
 */
package app.aftersale.apply;

import android.net.Uri;
import android.widget.ImageView;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import com.mellavan.mssclient.R;

import app.image.loader.ImageLoader;

public class PhotoAdapter extends BaseItemAdapter {
    /**
     * Refers to the base adapter's data list as it stands after the super constructor has run.
     */
    public final List selectedUris = data;


    public PhotoAdapter() {
        super(2131493171, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        Uri img = (Uri) item;

        ImageView imageView = helper.itemView.findViewById(R.id.thumbnail_image);
        // Registering both child ids routes taps on them to the OnItemChildClickListener set on
        // the adapter.
        helper.addOnClickListener(R.id.image_parent_fl, R.id.icon_delete);
        int adapterPosition = helper.getAdapterPosition();
        // The Uri is read again from data at the holder's current position instead of being taken
        // from item.
        Uri imageUri = (Uri) data.get(adapterPosition);
        ImageLoader.with(imageView.getContext()).asBitmap().load(imageUri).into(imageView);
    }
}
