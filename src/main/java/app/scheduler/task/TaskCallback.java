package app.scheduler.task;

/**
 * Callback notified by a task once it has run
 */
public interface TaskCallback {

    /**
     * Invoked when the task's execution has finished
     */
    void onFinished();

    int getPriority();
}
