/*
 * Holds one single-thread executor, which runs submitted tasks one at a time in submission order.
 */
package app.stat.device;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    public ExecutorService executor = null;

    public ExecutorHolder() {
        this.executor = Executors.newSingleThreadExecutor();
    }

}
