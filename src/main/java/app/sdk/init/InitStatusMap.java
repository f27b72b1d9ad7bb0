/*
 * A string map pre-filled with two event keys mapped to status words, which also keeps a reference
 * to its InitManager.
 */
package app.sdk.init;

import java.util.HashMap;

public final class InitStatusMap extends HashMap<String, String> {
    public InitStatusMap(final InitManager owner) {
        super();
        this.owner = owner;
        put("be_init_success", "success");
        put("die_delegate", "die");
    }

    public final InitManager owner;
}
