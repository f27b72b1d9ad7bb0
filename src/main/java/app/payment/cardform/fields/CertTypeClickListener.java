/*
 * Opens the area-code popup for an AreaCodeField when it is clicked, and builds that popup on the
 * first click only. The build turns areaNames into list rows and wraps them in an ItemListAdapter
 * and a PopupMenuView wired to the owner's stored listeners. It then caches the resulting
 * PopupWindow on the owner, and later clicks just show that window again.
 */
package app.payment.cardform.fields;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.form.ItemListAdapter;
import app.ui.form.PopupMenuView;
import app.nfc.card.text.StringTable;

public final class CertTypeClickListener implements View.OnClickListener {
    public final AreaCodeField owner;
    public CertTypeClickListener(AreaCodeField field) {
        this.owner = field;
    }
    @Override
    public final void onClick(View view) {
        // Because the window is cached, the rows reflect areaNames as it was at the first click.
        if (owner.areaPopup == null) {
            owner.selectedCode = StringTable.PayViewType.areaCodeTitle;
            List<Map<String, Object>> items = null;
            // Null or empty areaNames leaves items null.
            if (owner.areaNames != null && owner.areaNames.size() > 0) {
                items = new ArrayList<Map<String, Object>>(owner.areaNames.size());
                for (int i = 0; i < owner.areaNames.size(); ++i) {
                    Map<String, Object> item = new HashMap<String, Object>();
                    item.put("text1", owner.areaNames.get(i));
                    item.put("text2", "");
                    item.put("editable", false);
                    items.add(item);
                }
            }
            owner.areaItems = items;
            owner.offsetProvider = new ItemListAdapter(owner.context, owner.areaItems, owner.selectedCode, "", "", owner.currentIndex, 0);
            owner.adapter = new PopupMenuView(owner.context, owner.offsetProvider);
            owner.adapter.itemClickListeners.add(owner.itemClickListener);
            owner.adapter.clickListeners.add(owner.clickListener);
            // -1 by -1 is MATCH_PARENT in both directions, and true makes the window focusable.
            owner.areaPopup = new PopupWindow(owner.adapter, -1, -1, true);
            ColorDrawable colorDrawable = new ColorDrawable(0xB0000000);
            owner.areaPopup.setBackgroundDrawable(colorDrawable);

            owner.areaPopup.update();
        }
        // Shown at the bottom of the clicked view's window, with no offset.
        owner.areaPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
