package app.module.lib.smart.assistant.res;

import com.selrotro.lib.smart.assistant.R;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

/** The rows of a benefit list: each shows its benefit's image. */
public class VipBenefitAdapter extends BaseItemAdapter<Integer, ViewHolder> {

    public VipBenefitAdapter(List<Integer> benefits) {
        super(R.layout.item_vip_benefit, benefits);
    }

    @Override
    public void convert(ViewHolder helper, Integer image) {
        helper.setImageResource(R.id.vip_benefit_image, image);
    }
}
