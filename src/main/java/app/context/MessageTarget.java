/*
 * Marker interface with no members, used as the owner type of pending pool messages.
 */
package app.context;

public interface MessageTarget {
}
