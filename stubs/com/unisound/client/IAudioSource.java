// Stand-in for the Unisound speech SDK's IAudioSource.
package com.unisound.client;

public interface IAudioSource {
}
