/*
 * Abstract subclass that adds no state or behaviour beyond the request fields it inherits.
 */
package app.asr.request;

public abstract class AbstractCoreRequest extends AbstractRequest{
    public AbstractCoreRequest() {
        super();
    }
}
