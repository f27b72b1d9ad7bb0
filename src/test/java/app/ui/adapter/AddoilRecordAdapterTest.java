package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.AddoilRecords;
import com.mellavan.mssclient.ModuleServer;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.addoil.callbacks.AddOilRecordItemClickListener;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddoilRecordAdapterTest {

    private static AddoilRecords.DataBean.RowsBean order(int status) {
        AddoilRecords.DataBean.RowsBean order = new AddoilRecords.DataBean.RowsBean(Parcel.obtain());
        order.setOrderstatus(status);
        return order;
    }

    /** The records list with survey on, its rows bound and laid out, their button taps going to the given row menu. */
    private static RecyclerView bind(Activity host, BaseItemAdapter.ItemChildClickCallback menu, AddoilRecords.DataBean.RowsBean... orders) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        AddoilRecordAdapter adapter = new AddoilRecordAdapter();
        adapter.setNewData(Arrays.asList(orders));
        adapter.surveyEnabled = true;
        adapter.menuListener = menu;
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void aFailedOrderOffersItsBlacklistButtonAndAnUnsurveyedOrderItsSurveyAndTheirTapsReachTheRowMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> taps = new ArrayList<>();
        RecyclerView list = bind(activity, (owner, view, position) -> taps.add(view.getId() + "@" + position), order(4), order(13));

        View black = ((ViewHolder) list.findViewHolderForAdapterPosition(0)).getView(R.id.btn_addoil_record_black);
        View survey = ((ViewHolder) list.findViewHolderForAdapterPosition(1)).getView(R.id.btn_addoil_record_customer_survey);
        assertEquals(View.VISIBLE, black.getVisibility());
        assertEquals(View.VISIBLE, survey.getVisibility());
        black.performClick();
        survey.performClick();
        assertEquals(Arrays.asList(R.id.btn_addoil_record_black + "@0", R.id.btn_addoil_record_customer_survey + "@1"), taps);
    }

    @Test
    public void tappingTheSurveyButtonOfARecordOpensTheSurveyPage() {
        ModuleServer.startApp();
        AddOilRecordActivity page = Robolectric.buildActivity(AddOilRecordActivity.class).get();
        RecyclerView list = bind(page, new AddOilRecordItemClickListener(page), order(13));

        ((ViewHolder) list.findViewHolderForAdapterPosition(0)).getView(R.id.btn_addoil_record_customer_survey).performClick();
        assertEquals(LastTimeYhtotalWebViewActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
