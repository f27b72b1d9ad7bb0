package lib.logging.core.api;

public interface ExtendedLogger extends Logger2 {
    /**
     * Adds a five-string event entry on top of what Logger2 declares.
     */
    void logEvent(String category, String action, String label, String value, String extra);
}
