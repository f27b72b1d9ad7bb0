/*
 * Marker interface with no methods; PayResultReceiver stores one as its target.
 */
package app.callback;

public interface PayTarget {
}
