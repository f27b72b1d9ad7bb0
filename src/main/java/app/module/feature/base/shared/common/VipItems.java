package app.module.feature.base.shared.common;

import com.selrotro.lib.smart.assistant.R;

import java.util.Arrays;
import java.util.List;

/** The items of the play VIP page's grid, in its two variants, one image each. */
public final class VipItems {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final List<Integer> getPrimaryItems() {
            return Arrays.asList(R.drawable.vip_item_primary_1, R.drawable.vip_item_primary_2,
                    R.drawable.vip_item_primary_3, R.drawable.vip_item_primary_4);
        }

        public final List<Integer> getSecondaryItems() {
            return Arrays.asList(R.drawable.vip_item_secondary_1, R.drawable.vip_item_secondary_2,
                    R.drawable.vip_item_secondary_3, R.drawable.vip_item_secondary_4);
        }
    }
}
