/*
 * Declares no methods; it is the type that setOnH264EncoderListener takes.
 */
package app.video.encoder;

public interface H264EncoderListener {

}
