/*
 * Holds ready-made function objects as static constants, so callers reuse one instance each
 * instead of allocating new ones. It also has helpers that return those instances under a caller's
 * type parameter. The class is abstract and has only static members.
 */
package reactive.core.internal.functions;

import java.util.Comparator;
import java.util.concurrent.Callable;

public abstract class FunctionUtils {

    public static final reactive.core.functions.Function<Object, Object> passThrough = new IdentityFunction();


    public static final Runnable emptyRunnable = new EmptyRunnable();


    public static final reactive.core.functions.Action emptyAction = new EmptyAction();


    public static final reactive.core.functions.Consumer<Object> emptyConsumer = new EmptyConsumer();


    public static final reactive.core.functions.Consumer<Throwable> errorConsumer = new ErrorConsumer();

    public static final reactive.core.functions.Consumer<Throwable> missingErrorConsumer = new MissingErrorConsumer();

    public static final reactive.core.functions.Callback emptyCallback = new EmptyCallback();


    public static final reactive.core.functions.Predicate<Object> alwaysTrue = new AlwaysTruePredicate();


    public static final reactive.core.functions.Predicate<Object> nonNull = new NonNullPredicate();

    public static final Callable<Object> nullCallable = new NullCallable();

    public static final Comparator<Object> naturalOrder = new NaturalComparator();


    public static final reactive.core.functions.Consumer<streams.spec.Subscription> subscriptionConsumer = new SubscriptionConsumer();

    /**
     * Returns the shared emptyConsumer cast to Consumer<T>; no new object is made.
     */
    public static <T> reactive.core.functions.Consumer<T> castEmptyConsumer() {
        return (reactive.core.functions.Consumer<T>) emptyConsumer;
    }

    /**
     * Returns the same instance as passThrough, cast so it fits Function<T, T>.
     */
    @SuppressWarnings("unchecked")
    public static <T> reactive.core.functions.Function<T, T> castIdentity() {
        return (reactive.core.functions.Function<T, T>) passThrough;
    }

    /**
     * Unlike the constants above, each call creates a new ValueCallable around value.
     */
    public static <T> Callable<T> callableOf(final T value) {
        return new ValueCallable<T>(value) ;
    }


}
