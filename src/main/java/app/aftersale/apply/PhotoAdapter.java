package app.aftersale.apply;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellavan.mssclient.R;

import app.image.loader.ImageLoader;
import image.loader.ImageRequest;

public class PhotoAdapter extends BaseQuickAdapter {

    public PhotoAdapter() {
        super(2131493171, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        Uri img = (Uri) item;

        ImageView imageView = helper.itemView.findViewById(R.id.thumbnail_image);
        helper.addOnClickListener(R.id.image_parent_fl, R.id.icon_delete);
        int adapterPosition = helper.getAdapterPosition();
        Uri imageUri = (Uri) mData.get(adapterPosition);
        ImageRequest request = ImageLoader.with(imageView.getContext()).asBitmap();
        request.model = imageUri;
        request.isModelSet = true;
        request.into(imageView);
    }
}
