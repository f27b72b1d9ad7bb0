package app.module.feature.base.shared.common;

import java.util.List;

import app.module.lib.smart.assistant.res.VipBenefitAdapter;

/** The play VIP page's grid: each cell shows its item's image, as a benefit row does. */
public final class VipItemAdapter extends VipBenefitAdapter {

    public VipItemAdapter(List<Integer> items) {
        super(items);
    }
}
