/*
 * A ScheduledTask that wraps a Runnable and hands its delay and callback to the superclass; it
 * reports completion through that callback.
 */
package app.scheduler.task;

import runtime.scheduler.Describer;

public final class DelayedTask extends ScheduledTask {

    public final Runnable task;

    /**
     * Creates a new task
     */
    public DelayedTask(Runnable task, long delay, TaskCallback callback) {
        super(delay, callback);
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            callback.onFinished();
        }
    }

    @Override
    public String toString() {
        return "Task[" + Describer.describeClass(task) + "@" + Describer.identityHash(task) + ", " + delay + ", " + callback + "]";
    }
}
