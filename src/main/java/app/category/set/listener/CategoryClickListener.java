/*
 * Toggles the selection of a tapped category on the category-setting screen and caps the selection
 * at six. It reads and writes the activity's categories list and its selectedItems list of
 * category ids, keeping each item's ifselect flag in step with whether its id is listed. After
 * each accepted tap it rewrites the confirm button text with the current count, picks one of two
 * button backgrounds depending on whether six or more are selected, and asks the adapter to
 * redraw.
 */
package app.category.set.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.catagoryset.CatagorySetActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import app.base.adapter.BaseItemAdapter.OnItemClickListener;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class CategoryClickListener implements OnItemClickListener {
    public final CatagorySetActivity activity;

    public CategoryClickListener(CatagorySetActivity catagorySetActivity) {
        this.activity = catagorySetActivity;
    }

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int i) {
        CatagorySetActivity catagorySetActivity = this.activity;
        int i2 = CatagorySetActivity.DEFAULT_INDEX;
        StringDecoder.decode(new byte[]{}, "");
        // A nonzero ifselect marks the tapped item as selected, so this branch deselects it.
        if (catagorySetActivity.categories.get(i).getIfselect() != 0) {
            catagorySetActivity.categories.get(i).setIfselect(0);
            ArrayList<String> arrayList = catagorySetActivity.selectedItems;
            // Finds the first selected id equal to the item's category id; obj stays null when
            // none matches, and removing null then removes nothing unless the list holds a null
            // entry.
            Iterator<String> it = arrayList.iterator();
            String obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(obj, catagorySetActivity.categories.get(i).getCategoryId())) {
                    break;
                }
            }
            if (arrayList instanceof KMappedMarker) {
                TypeIntrinsics.throwCce(arrayList, "");
                throw null;
            }
            arrayList.remove(obj);
            catagorySetActivity.getConfirmButton().setText(StringDecoder.decode(new byte[]{}, "") + catagorySetActivity.selectedItems.size() + StringDecoder.decode(new byte[]{}, ""));
            // Six or more selected picks one background and fewer picks the other; the select
            // branch below uses the same test.
            if (catagorySetActivity.selectedItems.size() >= 6) {
                catagorySetActivity.getConfirmButton().setBackgroundResource(2131231554);
            } else {
                catagorySetActivity.getConfirmButton().setBackgroundResource(2131231553);
            }
            catagorySetActivity.getAdapter().notifyDataSetChanged();
        } else if (catagorySetActivity.selectedItems.size() < 6) {
            catagorySetActivity.categories.get(i).setIfselect(1);
            catagorySetActivity.selectedItems.add(catagorySetActivity.categories.get(i).getCategoryId());
            catagorySetActivity.getConfirmButton().setText(StringDecoder.decode(new byte[]{}, "") + catagorySetActivity.selectedItems.size() + StringDecoder.decode(new byte[]{}, ""));
            // Adding the sixth id, for example going from five to six, makes this test pick the
            // at-six background.
            if (catagorySetActivity.selectedItems.size() >= 6) {
                catagorySetActivity.getConfirmButton().setBackgroundResource(2131231554);
            } else {
                catagorySetActivity.getConfirmButton().setBackgroundResource(2131231553);
            }
            catagorySetActivity.getAdapter().notifyDataSetChanged();
        }
    }
}
