/*
 * Receives audio chunks from the end of the dispatcher's chain, plus integer volume updates.
 */
package com.dravavio.qiwu.module.record;

public interface OnRecordListener {

  void onRecording(byte[] buffer, int offset, int length);

  void onVolume(int vol);

}
