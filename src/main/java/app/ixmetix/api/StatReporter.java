/*
 * Declares an empty interface that places no method contract on implementers.
 */
package app.ixmetix.api;

public interface StatReporter {
}
