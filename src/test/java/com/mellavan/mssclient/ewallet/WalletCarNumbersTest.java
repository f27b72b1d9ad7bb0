package com.mellavan.mssclient.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyCarNoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The wallet's car plates: the list, the deleted ones, editing a plate and adding a device to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletCarNumbersTest extends WalletScreenTest {
    /** The plate list answer: one plate in use, one deleted (status 1); the code that means success is hidden (""). */
    private static final String PLATES = "{\"code\":\"\",\"remainNum\":2,\"data\":"
            + "\"[{\\\"carNum\\\":\\\"A12345\\\",\\\"status\\\":0},{\\\"carNum\\\":\\\"B67890\\\",\\\"status\\\":1}]\"}";

    @Test
    public void thePlatesInUseAreListedAndTheDeletedOnesAreOneClickAway() throws Exception {
        answer(PLATES);
        MyCarNoActivity page = open(MyCarNoActivity.class);
        await(2);
        assertEquals(1, page.carAdapter.getItemCount());
        assertEquals("A12345", page.usableCarNos.get(0).getCarNum());
        assertEquals(View.VISIBLE, page.bindLayout.getVisibility());
        assertEquals(View.VISIBLE, page.deletedCarView.getVisibility());
        click(page, R.id.deletedCarView);
        assertEquals(DelectedCarNoActivity.class.getName(), started(page));
    }

    /** Deleting stops at the confirm dialog's size, read from the window service under a hidden name (pending-tests). */
    @Test
    public void theDeletedPlatesAreListedAndOneIsChosenAtATime() throws Exception {
        answer(PLATES);
        DelectedCarNoActivity page = open(DelectedCarNoActivity.class);
        await(1);
        assertEquals(2, page.carNoAdapter.getItemCount());
        page.carNoAdapter.itemClickListener.onItemClick(page.carNoAdapter, null, 1);
        assertEquals(1, page.carNoAdapter.selectedPosition);
        page.carNoAdapter.itemClickListener.onItemClick(page.carNoAdapter, null, 1);
        assertEquals(-1, page.carNoAdapter.selectedPosition);
    }

    @Test
    public void anEditedPlateIsSavedWithItsNewAmount() throws Exception {
        MyCarNoInfo plate = app.ewallet.ui.AppUtils.fromJson3("{\"carNum\":\"A12345\",\"status\":0}", MyCarNoInfo.class);
        answer("{\"code\":\"\"}");
        BindingCarNoActivity page = open(BindingCarNoActivity.class, intent(BindingCarNoActivity.class).putExtra("", plate));
        page.amountEdit.setText("300");
        click(page, R.id.submitButton);
        await(1);
        assertTrue(page.isFinishing());
    }

    /** The device types' answer holds its code and its list under two hidden keys (both ""): see pending-tests. */
    @Test
    public void aRefusedDeviceListShowsTheServersMessage() throws Exception {
        answer("{\"\":\"no device types\"}");
        AddCarElectronicEquipmentsActivity page = open(AddCarElectronicEquipmentsActivity.class);
        click(page, R.id.rl_bind_switch);
        await(1);
        assertEquals("no device types", ShadowToast.getTextOfLatestToast());
    }
}
