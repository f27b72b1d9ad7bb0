/*
 * Runs tasks on three to five threads fed by a priority queue; when the pool rejects a task, the
 * oldest queued task is discarded to make room.
 */
package app.pay.net;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor
{
  public ThreadPoolExecutor executor;
  public BlockingQueue<Runnable> taskQueue;
  
  public TaskExecutor(final Context context) {
    this.taskQueue = new PriorityBlockingQueue<Runnable>(5);
    this.executor = new ThreadPoolExecutor(3, 5, 3L, TimeUnit.SECONDS, this.taskQueue, new ThreadPoolExecutor.DiscardOldestPolicy());
  }
}
