package app.plugin.api;

/**
 * Task, Installer and SizeProvider all share this as their common supertype.
 */
public interface Marker {
    // Marker interface - no methods required
}
