/*
 * Empty interface with no methods, so any class can implement it without adding code.
 */
package app.plugin.base;

public interface Listener {
}
