/*
 * Empty abstract base type with no state or behaviour of its own.
 */
package app.jsi.core.value;

public abstract class JsAbstractValue {
}
