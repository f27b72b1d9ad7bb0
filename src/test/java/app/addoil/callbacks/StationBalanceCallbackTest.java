package app.addoil.callbacks;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.dialog2.InfoDialog;

/** Paying for an arrived order: the refuel home does not open here (doc/pending-tests/shop-screens.md), so the page is only built. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationBalanceCallbackTest {

    @Test
    public void aBalanceBelowTheOrderAsksToRecharge() {
        ArriveStationAddOilActivity page = Robolectric.buildActivity(ArriveStationAddOilActivity.class).get();
        page.account = new MyAccountInfo();
        page.account.setAmount(500);
        page.refundArrivedDialog = new InfoDialog(page, 2131820781);
        new StationBalanceCallback(page, 1000, null).invoke();
        assertTrue(page.messageDialog.isShowing());
    }
}
