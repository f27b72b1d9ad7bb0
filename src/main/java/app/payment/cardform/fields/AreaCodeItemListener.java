/*
 * Handles a tap on a row of the area-code popup. It records the tapped adapter position on the
 * owning AreaCodeField and on its list adapter, shows the matching area name in the value view,
 * then closes the popup.
 */
package app.payment.cardform.fields;

import android.view.View;
import android.widget.AdapterView;

public final class AreaCodeItemListener implements AdapterView.OnItemClickListener {
    public final AreaCodeField owner;
    public AreaCodeItemListener(AreaCodeField field) {
        this.owner = field;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new StringBuilder().append(owner.prefix).append("_select_areacode");
        owner.currentIndex = position;
        // Subtracting the header rows turns the adapter position into an areaNames index; e.g.
        // with one header, position 3 becomes index 2.
        int actualPosition = position - owner.offsetProvider.headerCount();
        owner.offsetProvider.selectedIndex = owner.currentIndex;

        if (owner.valueView != null && owner.areaNames != null) {
            owner.valueView.setText(owner.areaNames.get(actualPosition));
        }

        if (owner.areaPopup != null) {
            owner.areaPopup.dismiss();
        }
    }
}
