package webview.stat.core;

import java.util.Formatter;
import java.util.Locale;

public final class EnumSwitchMap extends ThreadLocal<Formatter> {
    public StringBuilder builder = new StringBuilder();

    @Override
    public final Formatter get() {
        Formatter formatter = super.get();
        // The formatter writes into the shared builder, so clear it before reuse
        this.builder.setLength(0);
        return formatter;
    }

    @Override
    public final Formatter initialValue() {
        Formatter formatter;
        // Every thread's formatter wraps this one builder; the lock covers only creation, not
        // later writes.
        synchronized (this) {
            formatter = new Formatter(this.builder, Locale.getDefault());
        }
        return formatter;
    }
}
