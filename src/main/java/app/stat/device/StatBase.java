/*
 * Abstract type with no members; it is the second DeviceInfo constructor parameter.
 */
package app.stat.device;

public abstract class StatBase {

}
