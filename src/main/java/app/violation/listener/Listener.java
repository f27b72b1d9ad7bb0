/*
 * An empty interface that declares no methods or constants to implement.
 */
package app.violation.listener;

public interface Listener {
}
