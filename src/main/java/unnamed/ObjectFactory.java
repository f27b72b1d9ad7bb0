/*
 * A no-argument factory where each of kinds 0, 1 and 2 returns a new ContextTask on every call;
 * FIRST, SECOND and THIRD are the shared instances for those kinds.
 */
package unnamed;

import app.veltebex.livedata.ContextTask;

public final class ObjectFactory extends  kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public ObjectFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    public static final ObjectFactory FIRST = new ObjectFactory(0);
    public static final ObjectFactory SECOND = new ObjectFactory(1);
    public static final ObjectFactory THIRD = new ObjectFactory(2);
    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return new ContextTask();

            case 2:
                return new ContextTask();

            case 0:
                return new ContextTask();

            default:
                // Other kinds raise a NullPointerException from throw null.
                throw null;
        }
    }
}
