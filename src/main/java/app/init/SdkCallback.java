package app.init;

public interface SdkCallback {
}
