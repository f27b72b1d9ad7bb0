/*
 * Lets a thread park in await until another thread calls signalAll, both synchronizing on a
 * private lock; LoopWorker uses it to hold a paused worker.
 */
package com.dravavio.qiwu.buffer;

public class WaitLatch
{
  private Object lock;
  private boolean waiting;

  public WaitLatch()
  {
    Object lockObject = new Object();
    this.lock = lockObject;
    this.waiting = false;
  }

  public void await() {
    synchronized (this.lock)
    {
      this.waiting = true;
      boolean interrupted;
      // keeps waiting through interrupts until signalled
      do
      {
        try
        {
          this.lock.wait();
          interrupted = false;
        }
        catch (InterruptedException e)
        {
          // The interrupt status is not restored, so a caller of await cannot tell that an
          // interrupt arrived while it waited.
          interrupted = true;
        }
      } while (interrupted);
      this.waiting = false;
      return;
    }
  }

  public void signalAll() {
    synchronized (this.lock) {
      this.lock.notifyAll();
      return;
    }
  }
}
