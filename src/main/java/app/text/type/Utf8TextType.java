/*
 * A text data type whose validation runs the base checks first, then rejects values that are not
 * valid UTF-8 with code 1007.
 */
package app.text.type;

import app.text.error.ValidationException;
import app.text.model.DataType;
import org.java_websocket.util.Charsetfunctions;

public class Utf8TextType extends BaseType {

    public Utf8TextType() {
        super(DataType.TEXT);
    }

    @Override
    public void validate() throws ValidationException {
        super.validate();
        if (!Charsetfunctions.isValidUTF8(getValue())) {
            throw new ValidationException(1007, "Received text is no valid utf8 string!");
        }
    }
}
