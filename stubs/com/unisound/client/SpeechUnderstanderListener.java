// Stand-in for the Unisound speech SDK's SpeechUnderstanderListener.
package com.unisound.client;

public interface SpeechUnderstanderListener {
}
