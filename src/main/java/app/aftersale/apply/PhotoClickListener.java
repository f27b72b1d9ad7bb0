package app.aftersale.apply;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import app.ewallet.ui.AppUtils;
import app.ralsara.cart.ui.EmptyHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import android.net.Uri;
import android.widget.ImageView;

import popup.core.ContextTask;
import popup.core.DotViewHandler;

public final class PhotoClickListener implements
        BaseQuickAdapter.OnItemChildClickListener {
    public final EW_ApplyAfterSaleActivity activity;

    @Override
    public final void onItemChildClick(
            BaseQuickAdapter adapter,
            View v,
            int pos) {
        EW_ApplyAfterSaleActivity activity = this.activity;
        Objects.requireNonNull(activity);
        int id = v.getId();
        if (id == 2131296863) {
            activity.mediaModel.remove(pos);
            if (AppUtils.isNotEmpty(null)) {
                throw null;
            }

            List<Uri> list = activity.mediaModel.getData();
            if (!AppUtils.isEmpty2(list) && list.size() < 3) {
                activity.updateImageLayout(list);
            }
        } else if (id == 2131296864) {
            List<Uri> list = activity.mediaModel.getData();
            ArrayList<Object> uriList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                uriList.add(list.get(i));
            }

            ImageView imageView = v.findViewById(2131297218);
            DotViewHandler dotViewHandler = new DotViewHandler();
            app.aftersale.apply.ImageHolder holder = new ImageHolder(imageView);
            EmptyHolder holder2 = new EmptyHolder();

            ContextTask task = new ContextTask(activity);
            task.setAnchor(imageView, pos);
            task.images = uriList;
            task.showTitle = false;
            task.showSave = false;

            task.width = -1;
            task.height = -1;
            task.startIndex = -1;
            task.showIndicator = true;

            task.holder = holder;
            task.listener = holder2;
            task.dotHandler = dotViewHandler;
            task.show();
        }
    }

    public PhotoClickListener(EW_ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }
}
