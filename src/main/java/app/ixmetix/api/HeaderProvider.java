/*
 * A single callback that supplies request headers as one value per name.
 */
package app.ixmetix.api;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders();
}
