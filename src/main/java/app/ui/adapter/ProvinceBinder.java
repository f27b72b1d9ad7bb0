/*
 * Binds one province entry into an item_province_select row. The row at selectedPosition is marked
 * checked. The row shows the province name and the last character of the entry's name, after a
 * decoded prefix.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.CsrsmyByMobilephoneInfo;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

import selbevia.obfuscator.StringDecoder;

public class ProvinceBinder extends BaseItemAdapter {

    /**
     * This starts at 0, so the first row shows as checked until a caller changes it.
     */
    public int selectedPosition = 0;

    public ProvinceBinder() {
        super(R.layout.item_province_select, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        CsrsmyByMobilephoneInfo.DataBean bean = (CsrsmyByMobilephoneInfo.DataBean) item;
        int position = helper.getAdapterPosition();
        if (position == selectedPosition) {
            helper.setImageResource(R.id.checkbox, R.mipmap.service_checked);

        } else {
            helper.setImageResource(R.id.checkbox, R.mipmap.service_check);
        }
        helper.setText(R.id.tv_province,bean.getProvname());
        // substring(length - 1) keeps only the final character; for example, a name of length 5
        // yields the character at index 4.
        helper.setText(R.id.tv_phone_num,StringDecoder.decode(new byte[]{}, "")+bean.getName().substring(bean.getName().length()-1));
    }

}
