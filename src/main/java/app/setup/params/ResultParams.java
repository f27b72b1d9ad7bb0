/*
 * Maps callback event names to result labels. The context argument is not used.
 */
package app.setup.params;

import java.util.HashMap;

public final class ResultParams extends HashMap<String, String> {
    public ResultParams(SetupContext task) {
        put("be_init_success", "success");
        put("die_delegate", "die");
    }
}
