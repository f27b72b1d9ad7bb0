package app.addoil.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.InvoiceableAddOilRecord;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.init.AppSdk;
import app.user.session.UserSession;

/** Tapping a refuelling record on the merged-invoice page opens the invoice dialog with the saved invoice title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvoiceDialogClickListenerTest {
    @Test
    public void aRecordOpensTheInvoiceDialogWithTheTitleAndTaxNumber() {
        Application application = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(application);
        AppSdk.initialized = true;
        app.location.gps.SharedPrefsHelper.instance = new app.location.gps.SharedPrefsHelper(application, AppSdk.sdkKey);
        MergeOpenInvoiceApplyActivity activity = Robolectric.buildActivity(MergeOpenInvoiceApplyActivity.class).setup().get();
        MyInvoiceInfo invoice = new MyInvoiceInfo();
        invoice.setDrawType(1);
        invoice.setTaxName("ACME Ltd");
        invoice.setTaxTariff("TAX123");
        activity.invoiceInfo = invoice;
        MergeOpenInvoiceApplyActivity.RecordAdapter adapter = activity.new RecordAdapter(activity, new ArrayList<>());
        adapter.itemClickListener = new MergeInvoiceActivityHolder(activity);
        InvoiceableAddOilRecord.DataBean record = new InvoiceableAddOilRecord.DataBean();
        record.setInvoicedAmt(88.5);

        new InvoiceDialogClickListener(adapter, record).onClick(null);

        assertTrue(activity.loadingDialog8.isShowing());
        View dialog = activity.loadingDialog8.findViewById(R.id.addoil_invoice_title).getRootView();
        assertEquals("ACME Ltd", ((TextView) dialog.findViewById(R.id.addoil_invoice_tax_name)).getText().toString());
        assertEquals("TAX123", ((TextView) dialog.findViewById(R.id.addoil_invoice_tax_tariff)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.addoil_invoice_tax_layout).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.addoil_invoice_total)).getText().toString().contains("88.5"));
    }
}
