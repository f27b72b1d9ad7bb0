/*
 * Abstract request that adds a retry limit (3), status and error code (both 0), an auto-start flag
 * (on) and a cancelled flag (off) to the base request. It exposes a public clone that goes through
 * the base class to Object.clone.
 */
package app.asr.request;

public abstract class AbstractRequest extends BaseRequest implements Cloneable {
    public int maxRetries = 3;
    public int status = 0;
    public int errorCode = 0;
    public boolean autoStart = true;
    public boolean cancelled = false;

    public AbstractRequest() {}

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
