/*
 * Binds each service entry to the item_service_name layout by writing its name into tv_title and
 * its content into tv_content.
 */
package app.order.list.adapter;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

/**
 * 服务说明的适配器
 */
public class ServiceNameAdapter extends BaseItemAdapter {
    public ServiceNameAdapter(List<NewGoodsBase.NewGoodBean.ServiceNames> result) {
        super(R.layout.item_service_name, result);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        // The list given to the constructor must hold only ServiceNames; any other item fails this
        // cast with ClassCastException.
        NewGoodsBase.NewGoodBean.ServiceNames serviceNames = (NewGoodsBase.NewGoodBean.ServiceNames) item;
        helper.setText(R.id.tv_title, serviceNames.getName());
        helper.setText(R.id.tv_content, serviceNames.getContent());
    }

}
