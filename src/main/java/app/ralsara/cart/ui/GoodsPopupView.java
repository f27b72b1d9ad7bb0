/*
 * Popup dialog that lists cart goods from a map in a RecyclerView. The constructor copies the
 * map's values into goodsList in the map's iteration order, so a LinkedHashMap keeps its insertion
 * order. initView then finds the confirm, list and close views. It attaches a vertical
 * LinearLayoutManager and a GoodsAdapter bound to this popup and feeds the adapter goodsList. The
 * confirm button goes to ClearCartDialogListener and the close view to ReloadClickListener, each
 * given this popup.
 */
package app.ralsara.cart.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

public class GoodsPopupView extends app.popup.widget.core.DialogBase {

    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsMap;
    public Context context;
    public TextView confirmButton;
    public View closeView;

    public RecyclerView recyclerView;
    public List<NewGoodList2.NewGoodData.NewGoodItems> goodsList = new ArrayList<>();

    public GoodsPopupView(Context context,
                          Map<String, NewGoodList2.NewGoodData.NewGoodItems> map,
                          Map<String, NewGoodList2.NewGoodData.NewGoodItems> map1,
                          Integer type) {
        super(context);
        this.goodsMap = map;
        this.context = context;
        // The map must be non-null. Its values are copied once here, so entries added to the map
        // later do not reach goodsList, while goodsMap still refers to the same map.
        for (String key : map.keySet()) {
            goodsList.add(map.get(key));
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.alert_cart_goods;
    }

    @Override
    public void initView() {
        confirmButton = findViewById(R.id.confirm);
        recyclerView = findViewById(R.id.goods);
        closeView = findViewById(R.id.close);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        BaseItemAdapter<NewGoodList2.NewGoodData.NewGoodItems, ViewHolder> adapter = new GoodsAdapter(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setData(goodsList);
        confirmButton.setOnClickListener(new ClearCartDialogListener(this));
        closeView.setOnClickListener(new ReloadClickListener(this));

    }

    @Override
    public void bindData() {

    }


    @Override
    public void loadData() {

    }
}
