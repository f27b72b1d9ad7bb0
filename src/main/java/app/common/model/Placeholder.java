/*
 * Abstract type with no members; it serves only as a supertype.
 */
package app.common.model;

public abstract class Placeholder {
}
