/*
 * Empty abstract base class that gives subclasses no state or behaviour to inherit.
 */
package app.plugin.base;

public abstract class AbstractEntity {
}
