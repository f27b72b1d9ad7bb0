/*
 * An empty final class with no fields or methods.
 */
package app.shop.helper;

public final class Holder {
}
