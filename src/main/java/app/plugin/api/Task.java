/*
 * Marker plugin contract for a unit of work that takes no arguments and returns nothing.
 */
package app.plugin.api;

public interface Task extends Marker {
    void run();
}
