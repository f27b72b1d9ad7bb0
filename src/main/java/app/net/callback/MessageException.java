package app.net.callback;

import java.io.IOException;

public class MessageException extends IOException {

    public String message;

    public MessageException(String str) {
        this.message = str;
    }

    @Override
    public String toString() {
        return this.message;
    }
}
