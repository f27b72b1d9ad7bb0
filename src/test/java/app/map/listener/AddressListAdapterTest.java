package app.map.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map tab's result list: a tapped row becomes the selected one and is handed to the page with the view tapped. */
@RunWith(RobolectricTestRunner.class)
public class AddressListAdapterTest {

    @Test
    public void tappingARowAndItsRouteTextReportsThePosition() {
        Application app = RuntimeEnvironment.getApplication();
        PoiItem2 first = new PoiItem2();
        first.title = "A";
        first.latLng = new LatLng(32.39, 119.41);
        PoiItem2 second = new PoiItem2();
        second.title = "B";
        second.latLng = new LatLng(32.40, 119.42);
        AddressListAdapter adapter = new AddressListAdapter(Arrays.asList(first, second), new LatLng(32.38, 119.40));
        List<Integer> positions = new ArrayList<>();
        List<View> views = new ArrayList<>();
        adapter.itemClickListener = (view, position) -> {
            positions.add(position);
            views.add(view);
        };
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        AddressListAdapter.AddressViewHolder row =
                (AddressListAdapter.AddressViewHolder) list.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        row.actionView.performClick();

        assertEquals(Arrays.asList(1, 1), positions);
        assertEquals(1, adapter.selectedIndex);
        assertFalse(views.get(0) instanceof TextView);
        assertTrue(views.get(1) instanceof TextView);
        assertEquals("B", row.nameView.getText().toString());
    }
}
