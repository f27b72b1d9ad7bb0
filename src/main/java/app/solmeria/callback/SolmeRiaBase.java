/*
 * Empty abstract type with no fields or methods.
 */
package app.solmeria.callback;

public abstract class SolmeRiaBase {
}
