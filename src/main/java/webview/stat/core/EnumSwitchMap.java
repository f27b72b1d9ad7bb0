package webview.stat.core;

import java.util.Formatter;
import java.util.Locale;

public final class EnumSwitchMap extends ThreadLocal<Formatter> {
    @Override
    public final Formatter get() {
        Formatter formatter = super.get();
        // The formatter writes into its own builder, so clear it before reuse
        ((StringBuilder) formatter.out()).setLength(0);
        return formatter;
    }

    @Override
    public final Formatter initialValue() {
        Formatter formatter;
        // Every thread's formatter wraps its own builder; the lock covers only creation.
        synchronized (this) {
            formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        }
        return formatter;
    }
}
