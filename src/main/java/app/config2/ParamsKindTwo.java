/*
 * Second abstract parameter type, also adding nothing to the base fields.
 */
package app.config2;

public abstract class ParamsKindTwo extends BaseParams {
}
