/*
 * Fetches the browser host's StatChannel extension once, in the constructor, and exposes it as a
 * public field.
 */
package app.plugin.base;

import app.ixmetix.api.BrowserHost;
import app.ixmetix.api.StatChannel;
import app.webkit.chrome.ExtensionHolder;

public class Bridge {
    public StatChannel ucExtension;
    
    public Bridge(BrowserHost browser) {
        // The cast requires the host to also implement ExtensionHolder; otherwise a
        // ClassCastException is thrown.
        this.ucExtension = ((ExtensionHolder) browser).getUCExtension();
    }
    
    public interface Callback {}
}
