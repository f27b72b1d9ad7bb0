/*
 * Handles each load-more page that NextPageLoader requests for the integral flow list. A matching
 * response code leads to one of three outcomes on the activity's adapter: append and allow more
 * pages, append and end, or just end. Any other code marks the load as failed. The outcome is
 * chosen by comparing the returned item count with the activity's pageSize.
 */
package equity.currentintegral.flow;

import androidx.lifecycle.Observer;

import com.selrotro.lib.smart.assistant.equity.currentintegral.EquityCurrentIntegralAct;
import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowDetailsBean;
import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowRespBean;
import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class FlowLoadCallback implements Observer {
    public final EquityCurrentIntegralAct activity;

    public FlowLoadCallback(EquityCurrentIntegralAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EquityCurrentIntegralAct activity = this.activity;
        EquityIntegralApiResponse response = (EquityIntegralApiResponse) obj;
        // Only this code value takes the append-or-end path; every other code goes to loadMoreFail
        // below.
        if (Intrinsics.areEqual(response.getCode(), StringDecoder.decode(new byte[]{3}, ""))) {
            // A full page means more pages may follow
            if (response.getDatas() != null) {
                EquityIntegralFlowRespBean datas = (EquityIntegralFlowRespBean) response.getDatas();
                boolean fullPage = false;
                if (datas != null) {
                    List<EquityIntegralFlowDetailsBean> data = datas.getData();
                    // Exactly pageSize items counts as a full page. For example, with pageSize 10,
                    // ten items are appended and loadMoreComplete lets the adapter ask for the
                    // next page.
                    if (data != null && data.size() == activity.pageSize) {
                        fullPage = true;
                    }
                }
                if (fullPage) {
                    activity.adapter.addData(datas.getData());
                    activity.adapter.loadMoreComplete();
                    return;
                }
            }
            // A shorter, non-empty page is the last one
            if (response.getDatas() != null) {
                EquityIntegralFlowRespBean datas = (EquityIntegralFlowRespBean) response.getDatas();
                List<EquityIntegralFlowDetailsBean> data;
                Integer size;
                if (datas != null && (data = datas.getData()) != null) {
                    size = data.size();
                } else {
                    size = null;
                }
                // A short page is final. For example, with pageSize 10 and four items, the four
                // are appended and loadMoreEnd stops further requests.
                if (size.intValue() < activity.pageSize) {
                    EquityIntegralFlowRespBean pageData = (EquityIntegralFlowRespBean) response.getDatas();
                    if (!pageData.getData().isEmpty()) {
                        activity.adapter.addData(pageData.getData());
                        activity.adapter.loadMoreEnd();
                        return;
                    }
                }
            }
            // Reached when there is no datas object, the page is empty, or it holds more than
            // pageSize items. Nothing is appended, and loading stops.
            int currentPage = activity.pageIndex;
            activity.adapter.loadMoreEnd();
        } else {
            int currentPage = activity.pageIndex;
            activity.adapter.loadMoreFail();
        }
    }
}
