/*
 * Consumer handle that opens and closes capture and reads buffered audio bytes.
 */
package com.dravavio.qiwu.module.record;

public interface IAudioSource {

  int closeAudioIn();

  int openAudioIn();

  int readData(byte[] buffer, int offset);

}
