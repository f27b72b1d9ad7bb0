/*
 * Shows one fuel purchase record and lets the user act on it. initData reads the record from the
 * launching Intent, binds every view field and registers the activity as the click handler.
 * initViews then sends a detail request and fills the views from the record, dividing stored
 * amounts by 100. The order status decides which totals, refund rows and action button appear, and
 * payment entries become discount rows or a paid amount. onClickEvent handles the action button,
 * copying the sale number and opening a bottom detail dialog.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.bean.AddoilRecords;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.ewallet.VerifyPasswordActivity;

import java.math.BigDecimal;
import java.util.Objects;

import app.store.AppStore;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.addoil.core.callbacks.AddOilDetailClickListener;
import app.addoil.callbacks.DetailDialogClickListener;
import app.addoil.callbacks.RechargeConfirmCallback;
import app.addoil.callbacks.DismissDialogCallback;
import app.addoil.callbacks.AddOilDetailCallback;
import app.location.gps.ConfigHolder;
import ui.dialog2.ConfirmDialog;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class AddOilRecordDetailActivity extends BaseActivity {

    /**
     * View references are assigned in initData and written to in initViews, so initViews throws if
     * it runs before initData.
     */
    public TextView timeView;
    public TextView oilnoView;
    public TextView salenoView;
    public TextView volumeView;
    public TextView priceView;
    public TextView payAmountView;
    public LinearLayout discountContainer;
    public TextView stationView;
    public TextView carnumView;
    public TextView ystotalView;
    public TextView sstotalView;
    public TextView bktotalView;
    public TextView kptotalView;
    public Button actionButton;
    /**
     * Parcelable record read from the launching Intent; every display value and the click handlers
     * read from it.
     */
    public AddoilRecords.DataBean.RowsBean record;
    public LinearLayout refundLayout;
    public LinearLayout carnumLayout;
    public LinearLayout bkContainer;
    public LinearLayout detailLayout;

    @Override
    public void initViews() {
        // The detail request is built and posted before the record check, so it is sent even when
        // there is no record; AddOilDetailCallback receives the response with a reference to this
        // activity.
        AppStore appStore = new AppStore();
        ParamMap detailParams = CommonUtils.putGeneratedId(appStore, StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putDecodedPair(new byte[]{}, "", detailParams, appStore).post(StringConstants.requestKey, detailParams, new AddOilDetailCallback(this));
        if (record == null) {
            return;
        }
        // Debug trace of the loaded record
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        record.toString();
        Objects.requireNonNull(logger);
        // Amounts are stored in hundredths
        String convertedPrice = CommonUtils.divideBy(100, new BigDecimal(record.getPrc()));
        String convertedAdjustPrice = CommonUtils.divideBy(100, new BigDecimal(record.getUprc()));
        String convertedVolume = CommonUtils.divideBy(100, new BigDecimal(record.getVol()));
        // The receivable total is written straight into ystotalView with a decoded prefix built
        // into a fresh StringBuilder.
        String convertedYsTotal = CommonUtils.divideBy(100, new BigDecimal(record.getYstotal() == 0 ? 0 : record.getYstotal()));
        CommonUtils.appendDecodedAndSetView(new byte[]{}, "", new StringBuilder(), convertedYsTotal, ystotalView);
        // The unit starts as a decoded default and is replaced only by a non-empty record unit;
        // the same unit is appended to both price and volume.
        String initialUnit = StringDecoder.decode(new byte[]{}, "");
        if (!(record == null) && !TextUtils.isEmpty(record.getUnit())) {
            initialUnit = record.getUnit();
        }
        // An isuprc flag of exactly 1 shows the adjusted price uprc; any other value shows the
        // normal price prc.
        if (record.getIsuprc() == 1) {
            CommonUtils.appendDecodedAndSetView(new byte[]{}, "", CommonUtils.newBuilderWith(convertedAdjustPrice), initialUnit, priceView);
        } else {
            CommonUtils.appendDecodedAndSetView(new byte[]{}, "", CommonUtils.newBuilderWith(convertedPrice), initialUnit, priceView);
        }
        volumeView.setText(convertedVolume + initialUnit);
        salenoView.setText(record.getSaleno());
        oilnoView.setText(record.getOilno());
        // An empty or null station name falls back to a fixed decoded text rather than leaving the
        // view blank.
        if (TextUtils.isEmpty(record.getStnname())) {
            stationView.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            stationView.setText(record.getStnname());
        }
        // Status 4 or 10 shows the refund row only when bktotal is positive, so a refunded order
        // with a zero refund keeps it hidden (visibility 0 is VISIBLE, 8 is GONE).
        int rawStatus = record.getOrderstatus();
        if ((rawStatus == 4 || rawStatus == 10) && record.getBktotal() > 0) {
            refundLayout.setVisibility(0);
        } else {
            refundLayout.setVisibility(8);
        }
        // Status 15 is the only case that shows bkContainer and the action button with a decoded
        // label; the other branches hide bkContainer and leave the button's visibility as it
        // already was.
        if (rawStatus == 15) {
            bkContainer.setVisibility(0);
            String refundTotal = CommonUtils.divideBy(100, new BigDecimal(record.getBktotal() == 0 ? 0 : record.getBktotal()));
            String upsTotal = CommonUtils.divideBy(100, new BigDecimal(record.getSstotal() == 0 ? 0 : record.getSstotal()));
            String upkTotal = CommonUtils.divideBy(100, new BigDecimal(record.getSstotal() == 0 ? 0 : record.getKptotal()));
            CommonUtils.appendDecodedAndSetView(new byte[]{}, "", new StringBuilder(), upsTotal, sstotalView);
            CommonUtils.appendDecodedAndSetView(new byte[]{}, "", new StringBuilder(), refundTotal, bktotalView);
            CommonUtils.appendDecodedToView(new byte[]{}, "", CommonUtils.newBuilderWith(upkTotal), kptotalView);
            actionButton.setVisibility(0);
            actionButton.setText(StringDecoder.decode(new byte[]{}, ""));
        } else if (rawStatus == 13) {
            bkContainer.setVisibility(8);
            int sstotalValue = record.getSstotal();
            int bktotalValue = record.getBktotal();
            String convertedKpTotal = CommonUtils.divideBy(100, new BigDecimal(sstotalValue + bktotalValue));
            String upkTotal = CommonUtils.divideBy(100, new BigDecimal(record.getSstotal() == 0 ? 0 : record.getKptotal()));
            CommonUtils.appendDecodedAndSetView(new byte[]{}, "", new StringBuilder(), convertedKpTotal, sstotalView);
            CommonUtils.appendDecodedToView(new byte[]{}, "", CommonUtils.newBuilderWith(upkTotal), kptotalView);
        } else {
            bkContainer.setVisibility(8);
            int convertedValue = record.getSstotal();
            String sstotalValue = CommonUtils.divideBy(100, new BigDecimal(convertedValue));
            String upkTotal = CommonUtils.divideBy(100, new BigDecimal(record.getSstotal() == 0 ? 0 : record.getKptotal()));
            CommonUtils.appendDecodedAndSetView(new byte[]{}, "", new StringBuilder(), sstotalValue, sstotalView);
            CommonUtils.appendDecodedToView(new byte[]{}, "", CommonUtils.newBuilderWith(upkTotal), kptotalView);
        }
        // The time string is shown as stored, without formatting.
        timeView.setText(record.getTime());
        // The car number row is shown only when a car number is present; otherwise the whole row
        // is hidden.
        if (!TextUtils.isEmpty(record.getCarnum())) {
            carnumLayout.setVisibility(0);
            carnumView.setText(record.getCarnum());
        } else {
            carnumLayout.setVisibility(8);
        }
        // Without payment entries the method stops here, so neither payAmountView nor the discount
        // rows are filled.
        if (record.getPayDetailDTOs() == null || record.getPayDetailDTOs().size() <= 0) {
            return;
        }
        ConfigHolder detailLogger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        record.getPayDetailDTOs().size();
        Objects.requireNonNull(detailLogger);
        // Entries whose pay type code equals any of the first three decoded codes become discount
        // rows. Among the rest, only those matching a fourth code set payAmountView, and all
        // others are skipped. A null pay type code throws here.
        for (int sizeIndex = 0; sizeIndex < record.getPayDetailDTOs().size(); sizeIndex++) {
            AddoilRecords.DataBean.RowsBean.PayDetailDTOsBean addOilRecord = (AddoilRecords.DataBean.RowsBean.PayDetailDTOsBean) record.getPayDetailDTOs().get(sizeIndex);
            if (!addOilRecord.getPaytypecode().equals(StringDecoder.decode(new byte[]{}, ""))
                    && !addOilRecord.getPaytypecode().equals(StringDecoder.decode(new byte[]{}, ""))
                    && !addOilRecord.getPaytypecode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (addOilRecord.getPaytypecode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // Several matching entries each overwrite payAmountView, so the last one is
                    // what is shown.
                    payAmountView.setVisibility(0);
                    String convertedPayAmount = CommonUtils.divideBy(100, new BigDecimal(addOilRecord.getAmount() == 0 ? 0 : addOilRecord.getAmount()));
                    CommonUtils.appendDecodedAndSetView(new byte[]{}, "", new StringBuilder(), convertedPayAmount, payAmountView);
                }
            } else {
                // Each discount entry inflates its own row and appends it to discountContainer
                // without clearing it first, so a second run adds the rows again.
                View discountItemView = LayoutInflater.from(this).inflate(2131493173, null);
                TextView nameView = (TextView) discountItemView.findViewById(2131298814);
                TextView amountView = (TextView) discountItemView.findViewById(2131298812);
                ImageView arrowView = (ImageView) discountItemView.findViewById(2131297248);
                String convertedDiscountAmount = CommonUtils.divideBy(100, new BigDecimal(addOilRecord.getAmount() == 0 ? 0 : addOilRecord.getAmount()));
                // The row name prefers discountsname and falls back to paytypename when
                // discountsname is empty.
                if (TextUtils.isEmpty(addOilRecord.getDiscountsname())) {
                    nameView.setText(addOilRecord.getPaytypename());
                } else {
                    nameView.setText(addOilRecord.getDiscountsname());
                }
                CommonUtils.appendDecodedAndSetView(new byte[]{}, "", new StringBuilder(), convertedDiscountAmount, amountView);
                discountContainer.addView(discountItemView);
                // Only entries with discount details show the arrow and become clickable; the
                // listener receives that entry.
                if (!TextUtils.isEmpty(addOilRecord.getDiscountsdetail())) {
                    arrowView.setVisibility(0);
                    discountItemView.setOnClickListener(new AddOilDetailClickListener(this, addOilRecord));
                } else {
                    arrowView.setVisibility(8);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Sets the title and makes the back view finish the activity.
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        findViewById(2131297328).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOilRecordDetailActivity.this.finish();
            }
        });
        Intent it = getIntent();
        // The record comes from a Parcelable extra under a decoded key; everything shown later
        // depends on it.
        this.record = it.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        ConfigHolder logger = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.record.toString();
        Objects.requireNonNull(logger);
        this.carnumLayout = (LinearLayout) findViewById(2131297754);
        this.timeView = (TextView) findViewById(2131298712);
        this.stationView = (TextView) findViewById(2131298996);
        this.ystotalView = (TextView) findViewById(2131298618);
        this.sstotalView = (TextView) findViewById(2131298991);
        this.priceView = (TextView) findViewById(2131298922);
        this.volumeView = (TextView) findViewById(2131299043);
        this.salenoView = (TextView) findViewById(2131298960);
        this.carnumView = (TextView) findViewById(2131298664);
        this.oilnoView = (TextView) findViewById(2131298866);
        this.payAmountView = (TextView) findViewById(2131298809);
        TextView copySaleno = (TextView) findViewById(2131298690);
        this.bkContainer = (LinearLayout) findViewById(2131297750);
        this.bktotalView = (TextView) findViewById(2131298627);
        this.discountContainer = (LinearLayout) findViewById(2131297797);
        this.refundLayout = (LinearLayout) findViewById(2131297734);
        this.detailLayout = (LinearLayout) findViewById(2131297753);
        this.kptotalView = (TextView) findViewById(2131298648);
        this.actionButton = (Button) findViewById(2131296510);
        // The action button, the copy view and the detail layout all route to onClickEvent by view
        // id.
        this.actionButton.setOnClickListener(this);
        copySaleno.setOnClickListener(this);
        this.detailLayout.setOnClickListener(this);
        // The static instance is set last; onClickEvent checks it before showing the confirm
        // dialog.
        instance = this;
    }

    @Override
    public void onClickEvent(View view) {
        // The action button checks the account amount against the record's bktotal. The two raw
        // values are compared directly, so they must use the same unit.
        if (view.getId() == 2131296510) {
            if (this.record != null) {
                // When the balance is enough, password verification starts with a fixed mode flag,
                // a type value, the station code and the sale number as extras.
                if (this.accountInfo.getAmount() >= this.record.getBktotal()) {
                    Intent intent = new Intent(this, VerifyPasswordActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 1);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringConstants.typeValue);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), this.record.getStncode());
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), this.record.getSaleno());
                    startActivity(intent);
                } else {
                    // When the balance is short, a confirm dialog is shown instead, offering
                    // RechargeConfirmCallback as the positive action.
                    String content = StringDecoder.decode(new byte[]{}, "");
                    // Any dialog still showing is dismissed before the field is replaced, so it is
                    // not left on screen with no reference to it.
                    if (confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                    confirmDialog = new ConfirmDialog(this, 2131820781);
                    confirmDialog.title = StringDecoder.decode(new byte[]{}, "");
                    confirmDialog.message = content;
                    confirmDialog.setPositive(StringDecoder.decode(new byte[]{}, ""), new RechargeConfirmCallback(this));
                    DismissDialogCallback dismissCallback = new DismissDialogCallback(this);
                    // The negative text is empty and DismissDialogCallback is the secondary
                    // action.
                    confirmDialog.negativeText = "";
                    confirmDialog.secondaryCallback = dismissCallback;
                    // The dialog is shown only while the registered instance exists and is not
                    // finishing, so nothing is shown on a closing activity.
                    if (AddOilRecordDetailActivity.instance != null && !AddOilRecordDetailActivity.instance.isFinishing()) {
                        confirmDialog.show();
                    }
                }
            }
        } else if (view.getId() == 2131298690) {
            // Copies the sale number as plain text to the primary clip and confirms with a short
            // toast; nothing happens without a record.
            if (record != null) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, ""));
                ClipData clipData = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, ""), this.record.getSaleno());
                cmb.setPrimaryClip(clipData);
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == 2131297753) {
            // Opens a cancelable dialog at the bottom whose height is two thirds of the window
            // width. Integer division happens first: a width of 1000 gives 333 times 2, which is
            // 666, and 1080 gives 720.
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            View logServerDialogView = View.inflate(this, 2131493096, null);
            DialogViewWrapper gifDialogView = new DialogViewWrapper(logServerDialogView);
            dialogBuilder.contentView = gifDialogView;
            dialogBuilder.cancelable = true;
            dialogBuilder.setGravity(Gravity.BOTTOM);
            dialogBuilder.colorRes = 2131099815;
            dialogBuilder.drawableRes = 2131231056;
            int width = AppUtils.getWindowWidth(this);
            int height = width / 3 * 2;
            dialogBuilder.layoutParams.height = height;
            // DetailDialogClickListener receives the dismiss event with a reference to this
            // activity.
            dialogBuilder.dismissListener = new DetailDialogClickListener(this);
            dialogBuilder.build().show();
        }
    }

    /**
     * Every view id looked up in initData must exist in this layout, or the cast fields stay null.
     */
    @Override
    public int getLayoutId() {
        return 2131492912;
    }

    /**
     * Balance read by the action button; it must be non-null before that button is pressed.
     */
    public MyAccountInfo accountInfo;
    /**
     * Current confirm dialog, replaced each time the balance is found short.
     */
    public ConfirmDialog confirmDialog;
    /**
     * Static reference to the most recently set up activity; onClickEvent uses it to avoid showing
     * a dialog while finishing.
     */
    public static AddOilRecordDetailActivity instance;
}
