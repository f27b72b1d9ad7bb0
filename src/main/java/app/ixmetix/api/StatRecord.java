/*
 * Declares a method-less marker type that classes may implement freely.
 */
package app.ixmetix.api;

public interface StatRecord {
}
