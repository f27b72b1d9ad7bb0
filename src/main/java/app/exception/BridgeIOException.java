/*
 * Abstract IOException subtype with no members, so only concrete subclasses get thrown.
 */
package app.exception;

import java.io.IOException;

public abstract class BridgeIOException extends IOException {
}
