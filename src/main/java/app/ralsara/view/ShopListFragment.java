/*
 * Shows shops as a two-column grid and opens a shop's mini program when one is tapped. initView
 * finds the views and calls onPrepared, which creates the adapter and the click handler;
 * afterViewCreated then requests the shop list, and ShopListCallback fills the grid or shows the
 * empty view. A tap first starts a target app, then sends a MiniProgramLauncher request from a
 * Timer 500 ms later.
 */
package app.ralsara.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.ShopInfos;

import java.util.Timer;

import app.common.ui.BaseFragment;
import app.net.callback.ApiClient;
import app.config.values.StringConstants;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.ShopItemBinder;

import app.base.adapter.BaseItemAdapter.OnItemClickListener;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public class ShopListFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * These are public so ShopListCallback can toggle the views and fill the adapter; all are null
     * until initView and onPrepared have run.
     */
    public RecyclerView recyclerView;
    public LinearLayout emptyView;

    public ShopItemBinder adapter;

    @Override
    public void afterViewCreated() {
        ApiClient.getInstance().get(StringConstants.SHOP_LIST_URL, new ShopListCallback(this));
    }

    @Override
    public void showError(String msg) {
        // Does not require implementation.
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_shops;
    }

    @Override
    public void onPrepared() {
        adapter = new ShopItemBinder();

        // Two spans are filled row by row, so 5 shops, for example, make 3 rows, with one item in
        // the last.
        GridLayoutManager manager = new GridLayoutManager(this.activity, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                // The cast relies on the adapter's data being the ShopInfos.DataBean list that
                // ShopListCallback sets.
                ShopInfos.DataBean dataBean = (ShopInfos.DataBean) adapter.data.get(position);

                // 拉起小程序
                Context packageContext = ShopListFragment.this.activity;
                String appId = StringConstants.getStringNineteen();

                String userName = StringDecoder.decode(new byte[]{}, "");
                String miniPath = dataBean.getJumplink();

                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");

                // If the target app is missing, only a short toast is shown and nothing is
                // launched.
                if (!AppUtils.isTargetAppInstalled(packageContext)) {
                    Toast.makeText(packageContext, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                } else {
                    // The target app is started first, and the launch request follows 500 ms later
                    // on a new Timer's thread.
                    packageContext.startActivity(packageContext.getPackageManager().getLaunchIntentForPackage(StringDecoder.decode(new byte[]{}, "")));
                    new Timer().schedule(new MiniProgramLauncher(packageContext, appId, userName, miniPath), 500);
                }
            }
        };
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_shops);
        emptyView = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        onPrepared();
    }
}
