package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.BandedAddoilCardList;

import java.util.Arrays;

import app.base.adapter.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BankCardAdapterTest {

    private static BandedAddoilCardList.DataBean card(String number, int isDefault) {
        BandedAddoilCardList.DataBean card = new BandedAddoilCardList.DataBean(Parcel.obtain());
        card.setCardno(number);
        card.setIsdefault(isDefault);
        return card;
    }

    private static int checkIcon(RecyclerView list, int position) {
        ViewHolder row = (ViewHolder) list.findViewHolderForAdapterPosition(position);
        View check = row.getView(R.id.checkbox);
        return shadowOf(check.getBackground()).getCreatedFromResId();
    }

    @Test
    public void theDefaultCardIsPreselectedAndEachRowShowsItsNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BankCardAdapter adapter = new BankCardAdapter();
        adapter.setNewData(Arrays.asList(card("6222 0001", 0), card("6222 0002", 1)));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(1, adapter.selectedPosition);
        TextView number = ((ViewHolder) list.findViewHolderForAdapterPosition(1)).getView(R.id.card_num);
        assertEquals("6222 0002", number.getText().toString());
        assertEquals(R.drawable.btn_radio_default_enable, checkIcon(list, 0));
        assertEquals(R.drawable.btn_radio_checked_enable, checkIcon(list, 1));
    }
}
