package unnamed;

import o0000O00.OooO00o.o00O0OOo.o0000O_2;

public final class IdentityFunction extends  kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public IdentityFunction(int kind) {
        super(2);
        this.kind = kind;
    }

    public static final IdentityFunction FIRST = new IdentityFunction(0);
    public static final IdentityFunction SECOND = new IdentityFunction(1);

    // Both variants hand back the first argument unchanged.
    @Override
    public final Object invoke(Object deviceInfoBean, Object address) {
        switch (kind) {
            case 1:
                o0000O_2 deviceInfoBean2 = (o0000O_2) deviceInfoBean;
                o0000.OooOOo0.OooOOO address2 = (o0000.OooOOo0.OooOOO) address;
                return deviceInfoBean2;

            case 0:
                o0000O_2 deviceInfoBean1 = (o0000O_2) deviceInfoBean;
                o0000.OooOOo0.OooOOO address1 = (o0000.OooOOo0.OooOOO) address;
                return deviceInfoBean1;

            default:
                throw null;
        }
    }
}
