/*
 * Handles taps on a photo item's child views on the after-sale screen. One id removes the photo at
 * the tapped position from the activity's mediaModel and can refresh the image layout. The other
 * id opens a ContextTask over all current photos, anchored on the tapped thumbnail. Taps on any
 * other id do nothing.
 */
package app.aftersale.apply;

import android.view.View;

import app.base.adapter.BaseItemAdapter;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import app.ewallet.ui.AppUtils;
import app.ralsara.cart.ui.EmptyHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import android.net.Uri;
import android.widget.ImageView;

import popup.core.ContextTask;
import app.popup.widget.core.CircleOverlay;

public final class PhotoClickListener implements
        BaseItemAdapter.OnItemChildClickListener {
    public final EW_ApplyAfterSaleActivity activity;

    @Override
    public final void onItemChildClick(
            BaseItemAdapter adapter,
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

            List<Uri> list = activity.mediaModel.data;
            // The layout is refreshed only when AppUtils.isEmpty2 reports false and fewer than
            // three photos remain. For example, removing one of three photos leaves two and
            // triggers updateImageLayout.
            if (!AppUtils.isEmpty2(list) && list.size() < 3) {
                activity.updateImageLayout(list);
            }
        } else if (id == 2131296864) {
            List<Uri> list = activity.mediaModel.data;
            // A fresh ArrayList copy is handed to the task, so later removals from mediaModel do
            // not change the list the task holds.
            ArrayList<Object> uriList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                uriList.add(list.get(i));
            }

            ImageView imageView = v.findViewById(2131297218);
            CircleOverlay dotViewHandler = new CircleOverlay();
            app.aftersale.apply.ImageHolder holder = new ImageHolder(imageView);
            EmptyHolder holder2 = new EmptyHolder();

            ContextTask task = new ContextTask(activity);
            // The task is anchored on the tapped thumbnail and its position. The remaining fields,
            // with title and save turned off and the indicator on, are set before show is called.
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
            task.popupInfo = dotViewHandler;
            task.show();
        }
    }

    public PhotoClickListener(EW_ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }
}
