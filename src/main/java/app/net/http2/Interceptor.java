package app.net.http2;

/**
 * Type of the elements that InterceptorChain holds and checks.
 */
public interface Interceptor {
}
