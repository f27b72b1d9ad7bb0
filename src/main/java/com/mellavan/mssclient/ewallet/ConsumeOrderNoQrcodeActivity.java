/*
 * Displays an order number from the intent as text, a QR code and a barcode, with the window
 * brightness changed in initData, and closes when the close layout is tapped. initData binds the
 * views that initViews then fills, so it must run first.
 */
package com.mellavan.mssclient.ewallet;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavan.mssclient.R;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class ConsumeOrderNoQrcodeActivity extends BaseActivity {
    public LinearLayout closeLayout;
    public ImageView qrCodeImage;
    public ImageView barcodeImage;
    public TextView orderNoText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_order_no_qrcode;
    }

    @Override
    public void initViews() {
        String orderNo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // finish() does not return from this method, so the rest of initViews still runs after it.
        if (TextUtils.isEmpty(orderNo)){
            finish();
        }
        orderNoText.setText(orderNo);

        //设置二维码宽高
        int width = AppUtils.dpToPx(getResources().getDimension(R.dimen.qrcode_width_height));
        // The QR code is square: one dimension resource, converted by AppUtils.dpToPx, gives both
        // width and height.
        Bitmap qrCode = AppUtils.createQrCode(orderNo, width, width);
        qrCodeImage.setImageBitmap(qrCode);

        //设置条形码宽高
        int barcodeHeight = AppUtils.dpToPx(getResources().getDimension(R.dimen.barcode_height));
        int barcodeWidth = AppUtils.dpToPx(getResources().getDimension(R.dimen.barcode_width));
        // Unlike the QR code, the barcode takes its width and height from two separate dimension
        // resources.
        Bitmap barcode = AppUtils.createBarcodeBitmap(this,
                orderNo, barcodeWidth, barcodeHeight, false);
        barcodeImage.setImageBitmap(barcode);

        closeLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Overrides brightness for this window only; WindowManager treats 0 to 1 as a brightness
        // level and a negative value as no override, and Float.parseFloat throws
        // NumberFormatException on a non-numeric string.
        attributes.screenBrightness = Float.parseFloat(StringDecoder.decode(new byte[]{}, ""));
        getWindow().setAttributes(attributes);

        initTitle(StringDecoder.decode(new byte[]{}, ""));
        closeLayout = (LinearLayout) findViewById(R.id.linear_layout_close);
        qrCodeImage = (ImageView) findViewById(R.id.iv_qr_code);
        barcodeImage = (ImageView) findViewById(R.id.iv_barcode);
        orderNoText = (TextView) findViewById(R.id.text_view_order_no);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.linear_layout_close:
                finish();
                break;
            default:
                break;
        }
    }
}
