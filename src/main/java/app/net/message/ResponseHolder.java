package app.net.message;

import app.context.ContextTask;

/**
 * Abstract ContextTask subtype that adds only a no-argument constructor.
 */
public abstract class ResponseHolder extends ContextTask {

    public ResponseHolder(){
    }
}
