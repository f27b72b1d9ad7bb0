package callback.api;

/**
 * Marker type for the engine object obtained from the engine provider.
 */
public interface CardEngineBridge {
}
