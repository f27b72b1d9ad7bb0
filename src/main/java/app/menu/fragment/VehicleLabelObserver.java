/*
 * Observer that copies the binding state from a LabelInfoBean into the menu fragment's card. For a
 * bound vehicle it shows a fixed state text and the first vehicle's plate number; otherwise it
 * shows fixed texts in both views. A null bean or null data leaves the card untouched.
 */
package app.menu.fragment;

import android.widget.TextView;

import com.draroren.ag35.remotekey.base.data.bean.LabelDatas;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.draroren.ag35.remotekey.base.data.bean.LabelVehicle;

import java.util.List;

import kotlin.reflect.KProperty;

import androidx.lifecycle.Observer;

import app.ui.binding.CardConstraintBinding;

import selbevia.obfuscator.StringDecoder;

public final class VehicleLabelObserver implements Observer<Object> {
    public final MenuFragment fragment;

    public VehicleLabelObserver(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MenuFragment menuFragment = this.fragment;
        // A value that is neither null nor a LabelInfoBean throws ClassCastException here.
        LabelInfoBean labelInfoBean = (LabelInfoBean) obj;
        KProperty<Object>[] properties = MenuFragment.delegates;
        StringDecoder.decrypt(new byte[]{}, "");
        if (labelInfoBean != null) {
            LabelDatas datas = labelInfoBean.getDatas();
            if (datas != null) {
                CardConstraintBinding binding = menuFragment.getBinding();
                if (datas.getVehicleIsBind()) {
                    CardConstraintBinding cardConstraintBinding = binding;
                    cardConstraintBinding.bindStateView.setText(StringDecoder.decrypt(new byte[]{}, ""));
                    TextView textView = cardConstraintBinding.plateNoView;
                    List<LabelVehicle> vehicleList = datas.getVehicleList();
                    // plateNo stays null when the list is null or empty or its first entry is
                    // null. TextView shows null as empty text.
                    String plateNo = null;
                    if (vehicleList != null && !vehicleList.isEmpty()) {
                        // Only the first vehicle is shown; any others are ignored.
                        LabelVehicle vehicle = vehicleList.get(0);
                        if (vehicle != null) {
                            plateNo = vehicle.getPlateNo();
                        }
                    }
                    textView.setText(plateNo);
                } else {
                    CardConstraintBinding cardConstraintBinding2 = binding;
                    cardConstraintBinding2.bindStateView.setText(StringDecoder.decrypt(new byte[]{}, ""));
                    cardConstraintBinding2.plateNoView.setText(StringDecoder.decrypt(new byte[]{}, ""));
                }
                // Reached in both branches, but only when the data is present, so the state view
                // stays as it was until some data arrives.
                binding.bindStateView.setEnabled(true);
            }
        }
    }
}
