/*
 * Predicate whose test returns true for every input, including null.
 */
package reactive.core.internal.functions;

public final class AlwaysTruePredicate implements reactive.core.functions.Predicate<Object> {
        @Override
        public boolean test(Object o) {
            return true;
        }
    }
