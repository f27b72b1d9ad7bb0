/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.pay.net2;

public interface NetworkTag {
}
