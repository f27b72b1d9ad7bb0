/*
 * Declares an empty class that has no fields, methods or constructors.
 */
package app.ralsara.cart.ui;

public class EmptyHolder {}
