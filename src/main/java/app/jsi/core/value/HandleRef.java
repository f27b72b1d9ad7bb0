/*
 * Mutable holder for one native handle, which callers may overwrite after construction.
 */
package app.jsi.core.value;

public class HandleRef {
    public long handle;
    public HandleRef(long handle) {
        this.handle = handle;
    }
}
