package app.config;

/** An error of the speech engine: its number, its text and the session it came from. */
public class ApiException2 {
    public int errId;
    public String error;
    public String recordId;

    public ApiException2() {
    }

    public ApiException2(String error) {
        this.error = error;
    }

    public ApiException2(int errId, String error, String recordId) {
        this.errId = errId;
        this.error = error;
        this.recordId = recordId;
    }

    public void setErrId(int errId) {
        this.errId = errId;
    }

    @Override
    public String toString() {
        return errId + " " + error;
    }
}
