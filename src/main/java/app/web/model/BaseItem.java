/*
 * Declares an abstract base type that has no fields or methods.
 */
package app.web.model;

public abstract class BaseItem {}
