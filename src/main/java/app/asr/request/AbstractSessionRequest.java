/*
 * Abstract subclass of the base request with no fields or behaviour of its own.
 */
package app.asr.request;

public abstract class AbstractSessionRequest extends BaseRequest {
    public AbstractSessionRequest() {
    }
}
