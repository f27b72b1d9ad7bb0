/*
 * Declares the voice module's contract: raw data input, recording and speech start and end
 * signals, starting and stopping voice, and notifications for connection and location readiness.
 * It also covers handler binding and contact upload.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import android.os.Handler;

import androidx.annotation.Keep;

import com.quavador.dui.dds.exceptions.DDSNotInitCompleteException;

import java.util.List;

@Keep
public interface RouterVoice {

    void processData(byte[] data);

    void weChatRecording();

    void weChatSpeechStart();

    void weChatSpeechEnd();

    void onConnectStateChanged(boolean isConnected, boolean shouldReset);

    void stopVoice();

    void startVoice();

    void locationReady();

    void bindHandler(Handler handler, boolean isNavigating);

    void uploadWeChatContacts(List<String> contacts);

    /**
     * synthesize and shutUp declare DDSNotInitCompleteException, so every caller must handle the
     * case where the voice engine has not finished starting up.
     */
    void synthesize(String text, String languageCode) throws DDSNotInitCompleteException;

    void shutUp() throws DDSNotInitCompleteException;
}
