/*
 * A no-argument provider with seven shared variants, VARIANT_0 to VARIANT_6, each of which makes
 * the same call to UserSession.getInstance with UserSession.application. Callers can hold any
 * variant and get identical behaviour.
 */
package unnamed;

import app.user.session.UserSession;

public final class ProviderFactory extends  kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ProviderFactory VARIANT_0 = new ProviderFactory(0);
    public static final ProviderFactory VARIANT_1 = new ProviderFactory(1);
    public static final ProviderFactory VARIANT_2 = new ProviderFactory(2);
    public static final ProviderFactory VARIANT_3 = new ProviderFactory(3);
    public static final ProviderFactory VARIANT_4 = new ProviderFactory(4);
    public static final ProviderFactory VARIANT_5 = new ProviderFactory(5);
    public static final ProviderFactory VARIANT_6 = new ProviderFactory(6);
    /**
     * variant selects the switch branch, and all seven branches are identical, so the value only
     * needs to lie between 0 and 6.
     */
    public final int variant;
    public ProviderFactory(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // UserSession.application is read on each invoke, not when the variant is built,
                // so getInstance receives whatever value it holds at call time.
                return UserSession.getInstance(UserSession.application);

            case 1:
                return UserSession.getInstance(UserSession.application);

            case 2:
                return UserSession.getInstance(UserSession.application);

            case 3:
                return UserSession.getInstance(UserSession.application);

            case 4:
                return UserSession.getInstance(UserSession.application);

            case 5:
                return UserSession.getInstance(UserSession.application);

            case 6:
                return UserSession.getInstance(UserSession.application);

            default:
                // Values outside 0 to 6 raise a NullPointerException.
                throw null;
        }
    }
}
