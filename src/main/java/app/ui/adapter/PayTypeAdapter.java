/*
 * Binds payment method entries into rows with an icon, a name, an order discount line and a radio
 * checkbox. Two pay codes, each matched against a decoded string, get extra detail. The first
 * shows the balance from account and a recharge button when that balance is below the order total.
 * The second shows the bound card's number, its balance and bonus, its own discount line, and
 * follows clickable. account, bandedCard, clickable and selectedPosition are set from outside and
 * take effect on the next bind.
 */
package app.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.BandedAddoilCardList;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.QuickPayCheckoutPayType;

import java.math.BigDecimal;

import app.common.util.CommonUtils;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class PayTypeAdapter extends BaseItemAdapter {
    /**
     * -1 means nothing is picked yet. The first entry bound with getIschecked() equal to 1 seeds
     * it.
     */
    public int selectedPosition = -1;

    /**
     * This card is read only for the second special pay code. When it is null, that row shows a
     * fallback line instead.
     */
    public BandedAddoilCardList.DataBean bandedCard;

    public PayTypeAdapter() {
        super(R.layout.item_pay_type, null);
    }
    public MyAccountInfo account;
    /**
     * When false, the card row stops taking clicks and its checkbox switches to the disabled
     * drawable.
     */
    public boolean clickable = true;
    @Override
    public void convert(ViewHolder holder, Object item) {
        QuickPayCheckoutPayType.DataBean type = (QuickPayCheckoutPayType.DataBean) item;
        // The icon is loaded from the entry's payicon value into img_type through the app's image
        // loader.
        app.image.loader.ImageLoader.with(holder.itemView.getContext()).load(type.getPayicon()).into((ImageView) holder.getView(R.id.img_type));
        holder.setText(R.id.txt_pay_type_name, type.getTypename());
        // The discount line appears when amounthigh has text or yhtotal is positive. The text
        // wins, and yhtotal is shown only when the text is empty.
        if (!TextUtils.isEmpty(type.getOrderInfo().getAmounthigh()) || type.getOrderInfo().getYhtotal() > 0){
            holder.setVisible(R.id.order_desc, true);
            if(!TextUtils.isEmpty(type.getOrderInfo().getAmounthigh())){
                holder.setText(R.id.order_desc, type.getOrderInfo().getAmounthigh());
            }else {
                int discount = type.getOrderInfo().getYhtotal();
                // The discount is passed through CommonUtils.divideBy with 100. The resulting
                // string is then parsed back to a float for String.format.
                String s = CommonUtils.divideBy(100, new BigDecimal(discount));
                holder.setText(R.id.order_desc, StringDecoder.decode(new byte[]{}, "") + String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(s))+StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            holder.setVisible(R.id.order_desc, false);
        }
        int position = holder.getAdapterPosition();
        // Seeding happens only while selectedPosition is -1, so the first checked entry wins and
        // later ones are ignored.
        if(selectedPosition == -1 && type.getIschecked() == 1){
            selectedPosition = position;
        }
        if(position == selectedPosition){
            holder.setBackgroundRes(R.id.checkbox, R.drawable.btn_radio_checked_enable);
        }else{
            holder.setBackgroundRes(R.id.checkbox, R.drawable.btn_radio_default_enable);
        }
        // getPaycode() must not be null, because equals is called on it.
        if(type.getPaycode().equals(StringDecoder.decode(new byte[]{}, ""))){
            // With no account set, the money and recharge views keep whatever the reused row had.
            if(account != null) {
                holder.setVisible(R.id.money,true);
                String yu = CommonUtils.divideBy(100, new BigDecimal(account.getAmount()));
                holder.setText(R.id.money,StringDecoder.decode(new byte[]{}, "") +String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(yu)) +StringDecoder.decode(new byte[]{}, ""));
                // The raw values are compared before any formatting. For example, amount 500
                // against sstotal 800 shows the recharge button, while 800 against 800 hides it.
                if(account.getAmount() < type.getOrderInfo().getSstotal()){//余额不足
                    holder.setVisible(R.id.recharge, true);
                }else {
                    holder.setVisible(R.id.recharge, false);
                }
            }
        }else if(type.getPaycode().equals(StringDecoder.decode(new byte[]{}, ""))){
            holder.setVisible(R.id.money,true);
            holder.setVisible(R.id.recharge, false);
            holder.setVisible(R.id.yh_info, true);
            if(bandedCard != null) {
                String name;
                // Card numbers longer than four characters show only their last four, so 1234567
                // becomes 4567. Shorter numbers appear whole.
                if(bandedCard.getCardno().length() > 4){
                    StringBuilder nameBuilder = new StringBuilder().append(type.getTypename()).append(StringDecoder.decode(new byte[]{}, "")).append(bandedCard.getCardno().substring(bandedCard.getCardno().length() - 4));
                    name = CommonUtils.appendAndBuild(new byte[]{74}, "", nameBuilder);
                }else{
                    name = type.getTypename() + StringDecoder.decode(new byte[]{}, "") + bandedCard.getCardno();
                }
                holder.setText(R.id.txt_pay_type_name, name);
                String yu = CommonUtils.divideBy(100, new BigDecimal(bandedCard.getBalance()));
                String ka =  CommonUtils.divideBy(100, new BigDecimal(bandedCard.getBonus_bal()));
                String yuStr = String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(yu));
                String kaStr = String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(ka));
                // Balance and bonus are appended in that order, and the combined text is parsed as
                // HTML before display.
                StringBuilder builder = new StringBuilder();
                CommonUtils.appendText(new byte[]{}, "", builder, yuStr);
                CommonUtils.appendText(new byte[]{}, "", builder, kaStr);
                holder.setText(R.id.money,Html.fromHtml(builder.append(StringDecoder.decode(new byte[]{}, "")).toString()));
                // For this pay code, the card's own discount fields replace the order-level line
                // set above. The same rule applies: amounthigh is preferred over yhtotal.
                if(TextUtils.isEmpty(bandedCard.getAmounthigh()) && bandedCard.getYhtotal() <= 0){
                    holder.setVisible(R.id.order_desc, false);
                }else {
                    holder.setVisible(R.id.order_desc, true);
                    if(!TextUtils.isEmpty(bandedCard.getAmounthigh())){
                        holder.setText(R.id.order_desc, bandedCard.getAmounthigh());
                    }else {
                        int discount = bandedCard.getYhtotal();
                        String s = CommonUtils.divideBy(100, new BigDecimal(discount));
                        holder.setText(R.id.order_desc, StringDecoder.decode(new byte[]{}, "") + String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(s))+StringDecoder.decode(new byte[]{}, ""));
                    }
                }
            }else {
                holder.setText(R.id.money,Html.fromHtml(StringDecoder.decode(new byte[]{}, "")));
            }
            // Clickability is set both ways on each bind so a recycled row doesn't keep the other
            // state. The disabled drawable overrides the radio drawable chosen earlier.
            if(clickable) {
                holder.itemView.setClickable(true);
            }else {
                holder.itemView.setClickable(false);
                holder.setBackgroundRes(R.id.checkbox, R.drawable.btn_radio_disable);
            }
        }else {//其他
            // Any other pay code hides the recharge, yh_info and money views.
            holder.setVisible(R.id.recharge, false);
            holder.setVisible(R.id.yh_info, false);
            holder.setVisible(R.id.money,false);
        }
        // Child clicks are registered for view 2131298932 and yh_info on every row, whatever the
        // pay code.
        holder.addOnClickListener(2131298932);
        holder.addOnClickListener(R.id.yh_info);
    }
}
