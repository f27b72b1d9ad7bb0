package app.refund.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.google.gson.Gson;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.refund.RefundDetailsBean;
import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The return's page: its request stops at HttpCall.java:37 as it opens (doc/pending-tests/shop-screens.md), so its answer is handed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefundStatusViewHolderTest {

    @Test
    public void aRefusedReturnOfATypeWithNoDescriptionKeepsItsDetailsUnderItsTitle() {
        app.shop.helper.AppContext.context = RuntimeEnvironment.getApplication();
        RefundDetailState.instance = null;
        ActivityController<EW_RefundDetailActivity> opening = Robolectric.buildActivity(EW_RefundDetailActivity.class);
        assertThrows(IllegalArgumentException.class, opening::create);
        EW_RefundDetailActivity page = opening.get();
        RefundDetailsBean refund = new Gson().fromJson("{\"returnbillno\":\"R1\",\"orderstatus\":\"\",\"ocorderstatus\":\"\","
                + "\"ocordertype\":\"\",\"ordertype\":\"by bike\",\"totalamount\":9.5,\"detail\":[{\"quantity\":1}]}",
                RefundDetailsBean.class);
        page.showRefundDetail(refund);
        assertEquals(page.getString(R.string.refund_title_refused), page.titleText.getText().toString());
        assertEquals(page.getString(R.string.ew_refund_detail_info_ocorder), page.descText.getText().toString());
    }
}
