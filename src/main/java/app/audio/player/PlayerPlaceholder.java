/*
 * Empty final class with no members, state or behaviour.
 */
package app.audio.player;

public final class PlayerPlaceholder {
}
