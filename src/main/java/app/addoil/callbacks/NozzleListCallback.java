/*
 * Handles the nozzle list reply for ChoiceOilGunActivity. A reply with retCode 1 and a non-empty
 * list builds the pager: it sizes the bottom layout and ViewPager, splits the nozzles into pages
 * of 16 shown in 4-column grids, and gives each page its own NozzlePagerAdapter. It then resets
 * the page indicator. The callback writes activity.nozzleList and activity.adapters, which the
 * activity and its adapters share. Failures and other codes end in a toast.
 */
package app.addoil.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.bean.NozzleListInfo;
import com.mellavan.mssclient.noninductiveaddoil.ChoiceOilGunActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.ui.adapter.NozzlePagerAdapter;
import app.ui.adapter.ViewListPagerAdapter;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class NozzleListCallback extends ApiClient.Callback {

    public final ChoiceOilGunActivity activity;

    public NozzleListCallback(ChoiceOilGunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(config);
        activity.dismissDialogs();
        // Dialogs close first, then the exception text shows as a short toast.
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        // Dialogs close before any check, so even the early returns below leave nothing showing.
        activity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);

        // 根据不同状态码，弹框不同的窗口
        NozzleListInfo responseInfo = AppUtils.fromJson3(responseBody, NozzleListInfo.class);
        if (responseInfo == null) {
            // An unparseable body ends silently, with no toast.
            return;
        }

        int code = responseInfo.getRetCode();
        // Only code 1 counts as success. Any other code shows the server message and leaves
        // nozzleList as it was.
        if (code != 1) {
            Toast.makeText(activity, responseInfo.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // nozzleList is replaced before the emptiness check, so an empty or null reply still
        // overwrites the old list, while the pager keeps its old pages.
        activity.nozzleList = responseInfo.getData();
        if (activity.nozzleList == null || activity.nozzleList.size() <= 0) {
            return;
        }

        // 计算 ViewPager 高度
        int viewpagerHeight = AppUtils.dpToPx(340f);

        ConfigHolder widthConfig = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        Objects.requireNonNull(widthConfig);
        ConfigHolder heightConfig = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(heightConfig);

        // The bottom layout is 100 raw pixels taller than the pager. For example, if dpToPx(340f)
        // returns 1020, the bottom layout gets 1120.
        int i2 = viewpagerHeight + 100;
        // 设置高度
        LinearLayout.LayoutParams lpBottom = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, i2);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewpagerHeight);
        activity.bottomLayout.setLayoutParams(lpBottom);
        // 设置外边距
        int dpx = AppUtils.dpToPx(activity.getResources().getDimension(2131165647));
        lp.setMargins(dpx, dpx, dpx, 0);

        // This same lp instance is also set on every page's RecyclerView below, so the pager and
        // all pages share one LayoutParams object.
        activity.viewPager.setLayoutParams(lp);
        // 获取 Inflater
        LayoutInflater inflater = LayoutInflater.from(activity);
        // 计算页面数量，每页 16 个
        int pages = (int) Math.ceil(activity.nozzleList.size() * 1.0 / 16);

        // The page count is the ceiling of size/16. For example, 17 nozzles give 2 pages, the
        // second holding one nozzle, while 16 give exactly 1.
        ArrayList<View> views = new ArrayList<>();
        // A fresh list on every successful reply, so it holds one adapter per page in page order.
        activity.adapters = new ArrayList<>();

        // 生成子布局
        for (int pageIndex = 0; pageIndex < pages; pageIndex++) {
            // 每页一个 RecyclerView
            RecyclerView childLayout = (RecyclerView) inflater.inflate(
                    2131493220, activity.viewPager, false
            );
            childLayout.setLayoutParams(lp);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
            childLayout.setLayoutManager(gridLayoutManager);
            // 加载数据
            NozzlePagerAdapter adapter = new NozzlePagerAdapter(activity, activity.nozzleList, pageIndex, 16);
            // Each adapter gets the whole nozzle list together with its page index and the page
            // size 16.
            childLayout.setAdapter(adapter);
            activity.adapters.add(adapter);
            // 给每条油枪条目添加监听器
            adapter.listener = new OilGunItemListener(activity);
            // 添加到列表中
            views.add(childLayout);
        }

        // ViewPager 设置适配器
        ViewListPagerAdapter viewPagerAdapter = new ViewListPagerAdapter(views);
        activity.viewPager.setAdapter(viewPagerAdapter);
        // 重置指示器
        activity.indicatorView.setIndicatorCount(activity.viewPager.getAdapter().getCount());
        activity.indicatorView.setCurrentIndicator(activity.viewPager.getCurrentItem());
        // 设置监听器
        activity.viewPager.addOnPageChangeListener(new GunPageChangeListener(activity));
        // 如果数量为 1，不显示指示器
        if (pages == 1) {
            // A single page hides the indicator and returns early.
            activity.indicatorView.setVisibility(View.GONE);
            return;
        }

        // With two or more pages the indicator is made visible again, undoing any hide from an
        // earlier reply.
        activity.indicatorView.setVisibility(View.VISIBLE);
    }
}
