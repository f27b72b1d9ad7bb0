/*
 * Runs one event: builds a CustomEvent from the stored context, app info and settings, sets its
 * payload from the settings, and executes it through a TaskRunner. Any Throwable is caught and
 * passed to Bootstrapper.reportError.
 */
package app.event.store;

import android.content.Context;
import app.event.store.log.LogSink;
import analytics.event.CustomEvent;
import analytics.event.Settings2;

public final class CategoryHostFragment implements Runnable {

  public final Context context;
  public final AppInfo appInfo;
  public final Settings2 settings;

  public CategoryHostFragment(Context context, AppInfo appInfo, Settings2 settings) {
    this.context = context;
    this.appInfo = appInfo;
    this.settings = settings;
  }

  @Override
  public final void run() {
    try {

      CustomEvent event =
          new CustomEvent(
              context,
              Bootstrapper.createSession(context, false, appInfo),
              this.settings.key,
              appInfo);

      event.customData.payload = this.settings.payload;

      TaskRunner taskRunner = new TaskRunner(event);
      taskRunner.execute();

    } catch (Throwable e) {
      if (Bootstrapper.options.debug) {
        // Debug-only lookup; the value is not used.
        LogSink sink = Diagnostics.sink;
      }
      // Catching Throwable means nothing, including Errors, escapes run to the thread or executor
      // that called it.
      Bootstrapper.reportError(context, e);
    }
  }
}
