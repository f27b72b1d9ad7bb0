/*
 * Posts an ActionRunner, built with code 0 and the activity, to ThreadDispatcher after a 200 ms
 * delay.
 */
package app.startup;

import com.selrotro.app.smart.assistant.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.dispatch.ThreadDispatcher;

import unnamed.ActionRunner;

public final class DelayedShowTask extends Lambda implements Function0 {

    public final MainActivity activity;

    @Override
    public Object invoke() {
        // The task is posted, not run, so invoke returns at once.
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, new ActionRunner(0, activity));
        return Unit.INSTANCE;
    }

    public DelayedShowTask(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
