/*
 * Abstract base type with no fields or methods to inherit.
 */
package app.effects.api.base;

public abstract class BaseTransition {

}
