/*
 * Handles a pick in the province list dialog by storing the chosen province on the search screen,
 * showing its name in opaque dark grey, and rerunning the station search with that name as the
 * address.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.noninductiveaddoil.SearchStationActivity;

import ui.picker.view.dialog.ListPickerDialog;

public class ProvinceSelectListener implements ListPickerDialog.OnItemPickListener {

    public final SearchStationActivity activity;

    public ProvinceSelectListener(SearchStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(int position, Object item) {
        // The cast assumes the dialog holds ProvinceInfo items; any other item type throws
        // ClassCastException.
        ProvinceInfo province = (ProvinceInfo) item;
        this.activity.selectedProvince = province;
        this.activity.stationNameView.setText(province.getOrgName());
        this.activity.stationNameView.setTextColor(0xFF333333);
        this.activity.address = this.activity.selectedProvince.getOrgName();
        SearchStationActivity.postStationSearch(this.activity);
    }
}
