/*
 * Declares no members, so implementing it requires no methods.
 */
package app.violation.listener;

public interface Handler2 {
}
