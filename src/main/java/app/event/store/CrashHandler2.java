/*
 * Uncaught-exception handler. When Config2 is enabled and Bootstrapper has a context, it records
 * the crash as an ErrorEvent if storeCrash is set. It then saves Bootstrapper state and passes the
 * exception on to the previous handler. It does not pass it on when the previous handler is itself
 * a CrashHandler2, which keeps the chain from re-entering this class.
 */
package app.event.store;

import analytics.event.ErrorEvent;

public class CrashHandler2 implements Thread.UncaughtExceptionHandler {

	
	@Override
	public void uncaughtException(Thread thread, Throwable tr) {
		// When disabled or before appContext is set, nothing is recorded, but the previous handler is
		// still called.
		if (Config2.enabled&&Bootstrapper.appContext != null ) {
			if (Config2.storeCrash) {
				(EventStore.getInstance(Bootstrapper.appContext)).addEvent(new ErrorEvent(Bootstrapper.appContext, Bootstrapper.init(Bootstrapper.appContext, false, null), 2,tr, thread, null), null, false, true);
				Bootstrapper.logger.printDebug("MTA has caught the following uncaught exception:");
			}
			Bootstrapper.saveState(Bootstrapper.appContext);
			if (Bootstrapper.previousHandler != null) {
				if (Bootstrapper.logger.enabled) {
					Bootstrapper.logger.printDebug("Call the original uncaught exception handler.");
				}
				if(!(Bootstrapper.previousHandler instanceof CrashHandler2)){
					Bootstrapper.previousHandler.uncaughtException(thread, tr);
				}
				
			}
		} else if (Bootstrapper.previousHandler != null && !(Bootstrapper.previousHandler instanceof CrashHandler2)) {
			Bootstrapper.previousHandler.uncaughtException(thread, tr);
		}
	}
}
