/*
 * Lazy initialiser behind BaseApplication.registryLazy; each invocation constructs a new
 * VersionChecker for the given application.
 */
package app.startup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.security.VersionChecker;

public final class VersionCheckerFactory extends Lambda implements Function0 {

    public final BaseApplication app;

    @Override
    public Object invoke() {
        return new VersionChecker(app);
    }

    public VersionCheckerFactory(BaseApplication app) {
        super(0);
        this.app = app;
    }
}
