/*
 * Turns a coupon page reply into adapter updates for a PagedListFragment, driven by the fragment's
 * loadMode. On status 1 the data is decoded with ByteMapDecoder and then Base64, logged, and
 * parsed by Gson into a list through ProvinceListTypeToken. Mode 0 (first load) and mode 1
 * (refresh) replace the list, or show an error view when it is empty; mode 2 (load more) appends.
 * Modes 1 and 2 also close the pending gesture.
 */
package app.ewallet.callback;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.bean.MyProvinceEleConpous;

import java.io.IOException;
import java.util.List;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ByteMapDecoder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class PageLoadCallback extends ApiClient.Callback {
    public final PagedListFragment fragment;

    public PageLoadCallback(PagedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // This matches the failure path in BaseInfoCallback: it ends the pending gesture and, for
        // load more, undoes the page step.
        if (this.fragment.loadMode == 1) {
            this.fragment.refreshLayout.finishRefresh();
        } else if (this.fragment.loadMode == 2) {
            this.fragment.page--;
            this.fragment.refreshLayout.finishLoadMore();
        }
        Toast.makeText(this.fragment.getContext(), e.toString(), 0).show();
    }

    @Override
    public void onSuccess(String str) {
        BaseResultInfo result = AppUtils.fromJson(str, BaseResultInfo.class);
        if (result != null) {
            if (result.getStatus() == 1) {
                byte[] de = Base64.decode(ByteMapDecoder.decode(result.getData()).getBytes(), 0);
                AppUtils.logLongText(StringDecoder.decode(new byte[0], ""), StringDecoder.decode(new byte[0], "") + new String(de));
                // The list is stored on the fragment, and the branches below read it from there.
                // The type token keeps the element type, which a plain List class would lose.
                this.fragment.provinceList = (List<MyProvinceEleConpous>) AppUtils.fromJsonList(new String(de), new ProvinceListTypeToken(this).getType());
                PagedListFragment pagedListFragment = this.fragment;
                int loadMode = pagedListFragment.loadMode;
                View view;
                if (loadMode == 0) {
                    if (pagedListFragment.provinceList != null && pagedListFragment.provinceList.size() != 0) {
                        pagedListFragment.adapter.setNewData(pagedListFragment.provinceList);
                    } else {
                        view = pagedListFragment.getLayoutInflater().inflate(R.layout.error_common_tip, (ViewGroup) pagedListFragment.recyclerView.getParent(), false);
                        pagedListFragment.adapter.setEmptyView(view);
                    }
                } else if (loadMode == 1) {
                    if (pagedListFragment.provinceList != null && pagedListFragment.provinceList.size() != 0) {
                        pagedListFragment.adapter.setNewData(pagedListFragment.provinceList);
                    } else {
                        view = pagedListFragment.getLayoutInflater().inflate(R.layout.error_common_tip, (ViewGroup) pagedListFragment.recyclerView.getParent(), false);
                        pagedListFragment.adapter.setEmptyView(view);
                    }
                    pagedListFragment.refreshLayout.finishRefresh();
                } else if (loadMode == 2) {
                    // A null list in load-more mode leaves the adapter and page as they were and
                    // only closes the gesture.
                    if (pagedListFragment.provinceList != null) {
                        if (pagedListFragment.provinceList.size() == 0) {
                            // An empty extra page moves page back, so page 4 returns to 3 and the
                            // next load more asks for 4 again.
                            pagedListFragment.page--;
                            Toast.makeText(pagedListFragment.getActivity(), StringDecoder.decode(new byte[0], ""), 0).show();
                        } else {
                            pagedListFragment.adapter.addData(pagedListFragment.provinceList);
                        }
                    }
                    pagedListFragment.refreshLayout.finishLoadMore();
                }
                // A first page of 10 items turns load more on, while 7 items leave it disabled, as
                // onCreateView set it.
                if (pagedListFragment.adapter != null && pagedListFragment.adapter.data.size() >= 10) {
                    pagedListFragment.refreshLayout.setEnableLoadMore(true);
                }
                return;
            }
            Toast.makeText(this.fragment.getContext(), result.getMessage(), 0).show();
            return;
        }
        // Reached only when the body does not parse into BaseResultInfo.
        Context context = this.fragment.getContext();
        CommonUtils.showToast(new byte[0], "", context, 0);
    }
}
