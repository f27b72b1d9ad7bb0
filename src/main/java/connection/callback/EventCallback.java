/*
 * Empty marker interface with no methods.
 */
package connection.callback;

public interface EventCallback {
}
