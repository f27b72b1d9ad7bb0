/*
 * Callbacks that LoopWorker's thread makes as it starts, resumes, polls, pauses and stops.
 */
package com.dravavio.qiwu.buffer;

public interface LifecycleListener
{
  public abstract void onInit();

  public abstract void onPause();

  public abstract void onResume();

  public abstract void onStop();

  public abstract void onPolling();
}
