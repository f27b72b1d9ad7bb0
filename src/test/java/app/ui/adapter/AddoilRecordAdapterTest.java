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

    @Test
    public void aFailedOrderOffersItsBlacklistButtonAndAnUnsurveyedOrderItsSurveyAndTheirTapsReachTheRowMenu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        AddoilRecordAdapter adapter = new AddoilRecordAdapter();
        adapter.setNewData(Arrays.asList(order(4), order(13)));
        adapter.surveyEnabled = true;
        List<String> taps = new ArrayList<>();
        adapter.menuListener = (owner, view, position) -> taps.add(view.getId() + "@" + position);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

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
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        AddoilRecordAdapter adapter = new AddoilRecordAdapter();
        adapter.setNewData(Arrays.asList(order(13)));
        adapter.surveyEnabled = true;
        adapter.menuListener = new AddOilRecordItemClickListener(page);
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        ((ViewHolder) list.findViewHolderForAdapterPosition(0)).getView(R.id.btn_addoil_record_customer_survey).performClick();
        assertEquals(LastTimeYhtotalWebViewActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
