/*
 * Holds one shared Uploader, created once at class initialization with a null constructor
 * argument.
 */
package app.core.model.uploader;

public abstract class UploaderHolder {
    public static final Uploader DEFAULT = new Uploader(null);
}
