package shared.mss.app.util;

/** A pay code is whole when it is made of letters and digits only. */
public final class CodeValidator {
    private CodeValidator() {
    }

    public static boolean isValid(String code) {
        return code != null && code.matches("[0-9A-Za-z]+");
    }
}
