/*
 * Declares nothing, so any class can implement it without adding code.
 */
package app.violation.listener;

public interface Observer {
}
