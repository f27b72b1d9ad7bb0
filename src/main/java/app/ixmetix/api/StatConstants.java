/*
 * Holds one public mutable static int shared by every caller.
 */
package app.ixmetix.api;

public abstract class StatConstants {

    public static int state;
}
