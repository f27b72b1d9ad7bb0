/*
 * Empty abstract class whose subclasses inherit no fields or methods from it.
 */
package app.plugin.base;

public abstract class AbstractHelper {
}
