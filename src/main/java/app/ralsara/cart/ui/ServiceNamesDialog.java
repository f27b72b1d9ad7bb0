/*
 * Shows a popup that lists service names in a vertical RecyclerView with a title and a confirm
 * button. The base popup is given a layout id, and getLayoutResId maps id 1 to the service layout.
 * onCreate looks up the views, attaches a ServiceNameAdapter over the list passed to the
 * constructor and wires the confirm button to DismissClickListener. onShow and onDismiss do
 * nothing here.
 */
package app.ralsara.cart.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import java.util.List;

import app.order.list.adapter.ServiceNameAdapter;
import app.ralsara.purchase.quantity.popup.BaseSkuPopup;
import selbevia.obfuscator.StringDecoder;

public class ServiceNamesDialog extends BaseSkuPopup {
    public Context context;
    public DismissListener dismissListener;
    public List<NewGoodsBase.NewGoodBean.ServiceNames> serviceNames;
    public RecyclerView recyclerView;
    public ServiceNameAdapter adapter;
    public View confirmButton;
    public TextView titleView;



    public ServiceNamesDialog(Context context,
                              List<NewGoodsBase.NewGoodBean.ServiceNames> serviceNames,
                              DismissListener listener, int layoutResId) {
        super(context, layoutResId);
        this.serviceNames = serviceNames;
        this.context = context;
        this.dismissListener = listener;

    }

    @Override
    public int getLayoutResId(int layoutId) {
        // Only id 1 maps to a layout; any other id yields -1.
        if(layoutId==1){
            return R.layout.dialog_service_view;
        }else
        return -1;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCreate() {
        // These ids must exist in the inflated layout, or the setter calls below throw on a null
        // view.
        this.titleView = (TextView) findViewById(R.id.title_content);
        this.confirmButton = findViewById(R.id.service_confirm_button);
        this.recyclerView = (RecyclerView) findViewById(R.id.service_list);

        adapter = new ServiceNameAdapter(serviceNames);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        titleView.setText(StringDecoder.decode(new byte[]{}, ""));
        confirmButton.setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Callback type of the dismissListener field supplied to the constructor.
     */
    public interface DismissListener{
        void onDismiss();
    }
}
