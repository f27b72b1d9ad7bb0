/*
 * Declares a marker type with no methods for implementers to provide.
 */
package app.ixmetix.api;

public interface StatEvent {
}
