/*
 * Declares an empty interface; implementing it requires no methods.
 */
package app.ixmetix.api;

public interface StatPayload {
}
