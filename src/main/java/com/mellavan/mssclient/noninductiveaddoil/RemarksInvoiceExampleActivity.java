/*
 * Shows a static invoice-remarks example page with a translucent status bar. The back icon closes
 * it.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mellavan.mssclient.R;

public class RemarksInvoiceExampleActivity extends Activity implements View.OnClickListener{
    public ImageView backImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is added before setContentView, so the layout draws beneath
        // the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_remarks_invoice_example);

        backImageView = (ImageView) this.findViewById(R.id.img_left_back);
        backImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered, so any other view id is ignored.
        if (v.getId() == R.id.img_left_back) {
            finish();
        }
    }

}
