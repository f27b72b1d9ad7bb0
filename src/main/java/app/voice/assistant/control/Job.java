/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package app.voice.assistant.control;

public interface Job {
}
