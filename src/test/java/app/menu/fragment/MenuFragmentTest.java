package app.menu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.mine.viewmodel.MineViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MenuFragmentTest {

    @Test
    public void aBoundVehicleCardWithAnEmptyVehicleListShowsNoPlate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuFragment menu = new MenuFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        LabelInfoBean label = new Gson().fromJson("{\"datas\":{\"vehicleIsBind\":true,\"vehicleList\":[]}}",
                LabelInfoBean.class);
        new ViewModelProvider(activity).get(MineViewModel.class).mutableLabelInfo.setValue(label);
        assertEquals("", menu.getBinding().plateNoView.getText().toString());
        assertTrue(menu.getBinding().bindStateView.isEnabled());
    }
}
