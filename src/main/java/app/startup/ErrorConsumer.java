package app.startup;

import o00000oo.OooO00o.Oooo0O0.OooO00o;

public final class ErrorConsumer implements OooO00o {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void OooO00o(Object obj) {
        Throwable it = (Throwable) obj;
        int i = BaseApplication.DEFAULT_FLAG;
    }
}
