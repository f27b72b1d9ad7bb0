/*
 * Concrete parameter type that adds nothing to the base fields.
 */
package app.config2;

public final class DefaultParams extends BaseParams {
}
