/*
 * Zero-argument factory whose shared INSTANCE returns a new empty ArrayDeque of initial capacity
 * 1; UiHelper uses it to create its progress stack lazily.
 */
package app.dispatch;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DequeProvider extends Lambda implements Function0 {
    public static final DequeProvider INSTANCE = new DequeProvider();

    public DequeProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayDeque<>(1);
    }
}
