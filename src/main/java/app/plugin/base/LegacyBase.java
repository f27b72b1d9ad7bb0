/*
 * Empty abstract class annotated @Deprecated, so any reference to it draws deprecation warnings.
 */
package app.plugin.base;

@Deprecated
public abstract class LegacyBase {
}
