package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Resumes the continuation held in second on the dispatcher held in first
                ((CancellableContinuation) this.second).resumeUndispatched((HandlerContext) this.first, Unit.INSTANCE);
                return;
            case 1:
                // Resumes the continuation held in first with the exception held in second
                IntrinsicsKt.intercepted((Continuation) this.first).resumeWith(new Result.Failure((Exception) this.second));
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
