/*
 * Declares an abstract class with no members, holding no state or behaviour.
 */
package app.auth.register;

public abstract class StateSwitchMap {
}
