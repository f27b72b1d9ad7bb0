package sdk.payment.mobile.core.provider;

/**
 * The pay page that holds the plug-in's services: hands out the one registered under a key (the
 * service class's toString).
 */
public interface EngineProvider {
    Object getEngine(String key);
}
