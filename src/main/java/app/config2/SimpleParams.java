/*
 * Final parameter type with no fields beyond the base ones.
 */
package app.config2;

public final class SimpleParams extends BaseParams {
}
