/*
 * Applies a choice made in the popup list. The clicked row's tag gives the item index and the
 * adapter position gives the option index; both go to updateSelection, and then the popup is
 * dismissed.
 */
package app.payment.cardform.fields;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import app.plugin.download.JsonUtils;

import org.json.JSONObject;

public final class ReduceItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectReduceField selectField;

    public ReduceItemClickListener(SelectReduceField selectReduceField) {
        this.selectField = selectReduceField;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row view must carry an Integer tag; a missing tag or a tag of another type makes
        // this line throw.
        int intValue = ((Integer) view.getTag()).intValue();
        new StringBuilder().append(this.selectField.prefix).append("_select_reduce_activity");
        Object objectAt = JsonUtils.getObjectAt(this.selectField.items, intValue);
        if (objectAt != null) {
            JsonUtils.getString((JSONObject) objectAt, "type");
        }
        this.selectField.getItemField(intValue, position, "label");
        this.selectField.updateSelection(intValue, position);
        PopupWindow popupWindow = this.selectField.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
