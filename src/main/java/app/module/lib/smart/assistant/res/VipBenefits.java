package app.module.lib.smart.assistant.res;

import com.selrotro.lib.smart.assistant.R;

import java.util.Arrays;
import java.util.List;

/** The benefits of the VIP page's two cards (the banner's first and second page), one image each. */
public final class VipBenefits {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final List<Integer> firstCardBenefits() {
            return Arrays.asList(R.drawable.vip_benefit_first_1, R.drawable.vip_benefit_first_2, R.drawable.vip_benefit_first_3);
        }

        public final List<Integer> secondCardBenefits() {
            return Arrays.asList(R.drawable.vip_benefit_second_1, R.drawable.vip_benefit_second_2, R.drawable.vip_benefit_second_3);
        }
    }
}
