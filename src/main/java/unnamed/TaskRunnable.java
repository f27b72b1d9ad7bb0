package unnamed;

import o0000.OooOOOO;
import o0000.OooOOo0.OooO;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import o0000O00.OooO00o.o00O0OO.OooO0O0;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Resumes the continuation held in second on the dispatcher held in first
                ((o0000O00.OooO00o.OooOO0) this.second).OooOOoo((OooO0O0) this.first, OooOOOO.OooO00o);
                return;
            case 1:
                // Resumes the continuation held in first with the exception held in second
                IntrinsicsKt.intercepted((OooO) this.first).OooO00o(new o0000.OooOO0((Exception) this.second));
                return;
            default:
                throw null;
        }
    }

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
