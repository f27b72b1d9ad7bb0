/*
 * A CodedException for task errors; the code-and-cause constructor sets errorCode after the base
 * cause constructor runs.
 */
package app.asynctask;

import app.core.sdk.impl.common.CodedException;

public class TaskException extends CodedException {

    public TaskException(int code, String message) {
        super(code, message);
    }

    public TaskException(Throwable cause) {
        super(cause);
    }

    public TaskException(int code, Throwable cause) {
        super(cause);
        errorCode = code;
    }
}
