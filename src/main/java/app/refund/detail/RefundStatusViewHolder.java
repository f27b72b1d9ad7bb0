/*
 * Abstract MVP activity base that renders the refund detail screen from the shared
 * RefundDetailState. updateButtons picks which action buttons show for a refund status and then
 * lets the order flags override that choice. updateTitle chooses title and description string
 * resources by status, order type and type text. Subclasses must bind the TextView fields before
 * calling either method, since both write to them directly.
 */
package app.refund.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.solmeria.bean.refund.RefundDetailsBean;

import app.common.ui.BaseMvpActivity;
import app.common.ui.Presenter;
import app.shop.helper.AppContext;
import selbevia.obfuscator.StringDecoder;

/**
 * 根据退款状态来对界面进行渲染
 */
public abstract class RefundStatusViewHolder<T extends Presenter> extends BaseMvpActivity<T> {

    public TextView titleText;
    public TextView descText;
    public TextView statusText;
    public TextView actionBar;
    public TextView applyButton;
    public TextView contactButton;
    public TextView returnButton;
    public TextView cancelButton;
    public TextView badgeText;
    public TextView labelText;
    public TextView hintText;
    public View divider;
    public RecyclerView itemList;

    /**
     * Starts with apply, contact and return hidden and shows at most one of them by status.
     * Statuses 1, 2 and 8 show apply or return depending on the order type text, 5 shows contact,
     * and any other status shows none. The action bar is made visible in every path.
     */
    public void updateButtons(int status) {
        // refundDetails must already be set, since its flags and order status are read directly.
        RefundDetailState refundDetail = RefundDetailState.getInstance();
        RefundDetailsBean refundDetailsBean = refundDetail.refundDetails;
        boolean isnew = refundDetailsBean.isIsnew();//是否新订单
        boolean ocstatus = refundDetailsBean.isOcstatus();
        boolean returnflag = refundDetailsBean.isReturnflag();
        String paytyp = refundDetailsBean.getOcorderstatus();

        int applyButtonVisibility, contactButtonVisibility, returnButtonVisibility;
        contactButtonVisibility = returnButtonVisibility = applyButtonVisibility = View.GONE;
        switch (status) {
            case 1:
            case 2:
            case 8:
                // Example: status 2 with an order type text equal to the decoded constant shows
                // apply; any other text shows return.
                if (RefundDetailState.getInstance().getOrderTypeText().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    applyButtonVisibility = View.VISIBLE;
                } else {
                    returnButtonVisibility = View.VISIBLE;
                }
                break;
            case 5:
                contactButtonVisibility = View.VISIBLE;
                break;
            case 7:
                RefundDetailState.getInstance().getOrderTypeText().equals(StringDecoder.decode(new byte[]{}, ""));
                break;

            default:
                break;
        }
        applyButton.setVisibility(applyButtonVisibility);
        contactButton.setVisibility(contactButtonVisibility);
        actionBar.setVisibility(View.VISIBLE);
        returnButton.setVisibility(returnButtonVisibility);

        // ocstatus overrides the switch: the badge appears and all three action buttons hide,
        // whatever the status chose.
        if(ocstatus){
            badgeText.setVisibility(View.VISIBLE);
            applyButton.setVisibility(View.GONE);
            contactButton.setVisibility(View.GONE);
            returnButton.setVisibility(View.GONE);
            actionBar.setVisibility(View.VISIBLE);
        }else{
            // For a new order, the badge, apply and return are hidden, but contact keeps the
            // visibility set above, so status 5 still shows it.
            if(isnew){//是否新订单
                badgeText.setVisibility(View.GONE);
                applyButton.setVisibility(View.GONE);
                returnButton.setVisibility(View.GONE);
            }else {
                paytyp.equals(StringDecoder.decode(new byte[]{}, ""));
            }
        }

    }


    /**
     * Picks a title id and a description id, where 0 means that view is left unchanged. Statuses
     * 1, 3, 4 and 7 have fixed pairs. Statuses 2 and 8 keep the initial title and derive only the
     * description. Status 5 derives both, and any other status sets neither.
     */
    public void updateTitle(int status) {

        int title = 2131755551;
        int desc = 0;
        if (status == 5) {
            title = 2131755565;
            String type = RefundDetailState.getInstance().getOrderTypeText();
            String orderType = RefundDetailState.getInstance().refundDetails.getOcordertype();
            // Order types fall into a group of three decoded values, one separate value, and, for
            // status 5 only, a fallback. Example: status 5 with an order type outside both groups
            // gets 2131755561 whatever the type text is.
            if (orderType.equals(StringDecoder.decode(new byte[]{}, "")) || orderType.equals(StringDecoder.decode(new byte[]{}, "")) || orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // If the type text matches neither decoded value, desc stays 0 and the description
                // view keeps its previous text.
                if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    desc = 2131755561;
                } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    desc = 2131755564;
                }

            } else if (orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    desc = 2131755562;
                } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    desc = 2131755563;
                }
            } else {
                desc = 2131755561;
            }

        } else if (status == 1) {
            title = 2131755547;
            desc = 2131755553;
        } else if (status == 3) {
            title = 2131755549;
            desc = 2131755555;
        } else if (status == 2) {
            String type = RefundDetailState.getInstance().getOrderTypeText();
            String orderType = RefundDetailState.getInstance().refundDetails.getOcordertype();
            // Unlike status 5, an order type outside both groups leaves desc at 0 here.
            if (orderType.equals(StringDecoder.decode(new byte[]{}, "")) || orderType.equals(StringDecoder.decode(new byte[]{}, "")) || orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    desc = 2131755556;
                } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    desc = 2131755560;
                }
            } else if (orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    desc = 2131755556;
                } else if (type.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    desc = 2131755558;
                }
            }
        } else if (status == 8) {
            String orderType = RefundDetailState.getInstance().refundDetails.getOcordertype();
            // Status 8 looks only at the order type, never at the type text.
            if (orderType.equals(StringDecoder.decode(new byte[]{}, "")) || orderType.equals(StringDecoder.decode(new byte[]{}, "")) || orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                desc = 2131755559;
            } else if (orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                desc = 2131755557;
            }

        } else if (status == 4) {
            title = 2131755548;
            desc = 2131755554;

        } else if (status == 7) {
            title = 2131755566;
            desc = 2131755552;
        } else {
            // Clearing the title as well means an unknown status touches neither view.
            title = 0;
        }

        // The title goes through AppContext.getStringById, while the description uses the
        // activity's own getString; both take the id chosen above.
        if (title != 0) {
            titleText.setText(AppContext.getStringById(title));
        }
        if (desc != 0) {
            descText.setText(getString(desc));
        }
    }

}
