package app.base.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseItemAdapterTest {

    static class NameAdapter extends BaseItemAdapter<String, ViewHolder> {
        NameAdapter(List<String> names) {
            super(android.R.layout.simple_list_item_2, names);
        }

        @Override
        public void convert(ViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
            helper.addOnClickListener(android.R.id.text1);
        }
    }

    @Test
    public void rowsShowTheirItemAndClicksGiveThePositionInTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NameAdapter adapter = new NameAdapter(Arrays.asList("a", "b"));
        adapter.addHeaderView(new View(activity));
        List<Integer> rows = new ArrayList<>();
        List<Integer> children = new ArrayList<>();
        adapter.onItemClickListener = (a, view, position) -> rows.add(position);
        adapter.menuListener = (a, view, position) -> children.add(position);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(3, adapter.getItemCount());
        assertEquals(BaseItemAdapter.HEADER_VIEW, adapter.getItemViewType(0));
        ViewHolder second = (ViewHolder) list.findViewHolderForAdapterPosition(2);
        TextView name = second.getView(android.R.id.text1);
        assertEquals("b", name.getText().toString());

        second.itemView.performClick();
        name.performClick();
        assertEquals(Arrays.asList(1), rows);
        assertEquals(Arrays.asList(1), children);
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndNewDataReplacesItWithTheCallersOwnList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NameAdapter adapter = new NameAdapter(null);
        adapter.setEmptyView(new View(activity));
        assertEquals(1, adapter.getEmptyViewCount());
        assertEquals(BaseItemAdapter.EMPTY_VIEW, adapter.getItemViewType(0));

        List<String> names = new ArrayList<>(Arrays.asList("x", "y", "z"));
        adapter.setNewData(names);
        assertEquals(0, adapter.getEmptyViewCount());
        assertEquals(3, adapter.getItemCount());
        names.add("w");
        assertEquals(4, adapter.getItemCount());
        adapter.addData(Arrays.asList("v"));
        assertEquals(5, names.size());
        assertEquals(5, adapter.dataList.size());
    }

    @Test
    public void theLastRowAsksForOnePageAtATimeUntilTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(activity);
        NameAdapter adapter = new NameAdapter(new ArrayList<>(Arrays.asList("a", "b")));
        List<String> asked = new ArrayList<>();
        adapter.setLoadMoreListener(() -> asked.add("page"), null);
        ViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(0, asked.size());
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(1, asked.size());

        adapter.addData(Arrays.asList("c"));
        adapter.loadMoreComplete();
        adapter.onBindViewHolder(holder, 2);
        assertEquals(2, asked.size());

        adapter.loadMoreFail();
        adapter.onBindViewHolder(holder, 2);
        assertEquals(3, asked.size());

        adapter.loadMoreEnd();
        adapter.onBindViewHolder(holder, 2);
        assertEquals(3, asked.size());
        adapter.setNewData(Arrays.asList("x"));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(4, asked.size());
    }
}
