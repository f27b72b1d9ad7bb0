/*
 * Binds one saved invoice title into an item_invoice row. The tax name is the title. A decoded
 * sign label and a title colour are chosen by draw type (0 or 1) and by the default flag. The
 * clear icon is always hidden.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public class InvoiceBinder extends BaseItemAdapter {

    public InvoiceBinder() {
        super(R.layout.item_invoice, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        MyInvoiceInfo bean = (MyInvoiceInfo) item;
        helper.setText(R.id.tv_title, bean.getTaxName());

        // Default invoices get a red title (0xffdc2828) and the others get dark grey. For draw
        // types other than 0 and 1, neither the sign nor the colour is set.
        if (bean.getDrawType() == 0 ) {
            if (bean.getIsDefault() == 1){//是否默认发票
                helper.setText(R.id.tv_sign, StringDecoder.decode(new byte[]{}, ""));
                helper.setTextColor(R.id.tv_title, 0xffdc2828);
            }else {
                helper.setText(R.id.tv_sign, StringDecoder.decode(new byte[]{}, ""));
                helper.setTextColor(R.id.tv_title, 0xff333333);
            }
        } else if (bean.getDrawType() == 1 ) {
            if (bean.getIsDefault() == 1){//是否默认发票
                helper.setText(R.id.tv_sign, StringDecoder.decode(new byte[]{}, ""));
                helper.setTextColor(R.id.tv_title, 0xffdc2828);
            }else {
                helper.setText(R.id.tv_sign, StringDecoder.decode(new byte[]{}, ""));
                helper.setTextColor(R.id.tv_title, 0xff333333);
            }
        }
        // The clear icon is hidden for every row, whatever its draw type.
        helper.setGone(R.id.iv_clear);
    }
}
