package com.selrotro.lib.smart.assistant.equity.currentintegral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowDetailsBean;
import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowRespBean;
import com.selrotro.lib.smart.assistant.equity.tsp.EquityIntegralApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.user.session.UserSession;
import equity.currentintegral.flow.FlowLoadCallback;
import equity.currentintegral.flow.FlowResponseCallback;
import equity.currentintegral.flow.NextPageLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EquityCurrentIntegralActTest {
    private EquityCurrentIntegralAct page;

    // the success code is a hidden string, which reads "" here
    private static EquityIntegralApiResponse<EquityIntegralFlowRespBean> answer(String code, int rows) {
        List<EquityIntegralFlowDetailsBean> data = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            data.add(new EquityIntegralFlowDetailsBean("id" + i, 5, "", "trip " + i, "", "2026-12-15"));
        }
        return new EquityIntegralApiResponse<>(new EquityIntegralFlowRespBean(data, 1, 1, 1, 120), code, "");
    }

    @Before
    public void openThePointsPage() {
        UserSession.instance = null;
        UserSession.getInstance(RuntimeEnvironment.getApplication());
        page = Robolectric.buildActivity(EquityCurrentIntegralAct.class).setup().get();
    }

    @Test
    public void thePointsPageShowsTheTotalAndRowsOfTheFirstPageAndClosesOnBack() {
        assertTrue(page.adapter.loadMoreListener instanceof NextPageLoader);
        new FlowResponseCallback(page).onChanged(answer("", 2));
        assertEquals("120", ((TextView) page.findViewById(R.id.equity_points_total)).getText().toString());
        assertEquals(2, page.adapter.getItemCount());
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFullPageLeavesMoreToLoadAShortOneEndsTheList() {
        new FlowLoadCallback(page).onChanged(answer("", page.pageSize));
        assertEquals(page.pageSize, page.adapter.getItemCount());
        assertFalse(page.adapter.loadMoreEnd);
        new FlowLoadCallback(page).onChanged(answer("", 3));
        assertEquals(page.pageSize + 3, page.adapter.getItemCount());
        assertTrue(page.adapter.loadMoreEnd);
    }

    @Test
    public void aFailedPageLeavesTheListOpenForAnotherTry() {
        page.adapter.loading = true;
        new FlowLoadCallback(page).onChanged(answer("500", 0));
        assertFalse(page.adapter.loading);
        assertFalse(page.adapter.loadMoreEnd);
    }
}
