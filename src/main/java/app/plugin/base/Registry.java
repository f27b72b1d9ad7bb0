/*
 * Concrete class with no fields or methods beyond the implicit default constructor.
 */
package app.plugin.base;

public class Registry {
}
