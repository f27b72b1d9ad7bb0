/*
 * Empty marker interface declaring no methods.
 */
package connection.callback;

public interface StatusCallback {
}
