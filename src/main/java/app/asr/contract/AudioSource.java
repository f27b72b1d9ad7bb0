/*
 * Empty marker type that AudioStream takes to tell its callers apart.
 */
package app.asr.contract;

public interface AudioSource {
}
