/*
 * Checks each string-list result against decoded values. When entries 1 and 2 both match, it
 * reports code 0 to the router's listener.
 */
package app.music.callback;

import com.selrotro.lib.smart.assistant.music.manager.MusicRouterService;

import java.util.ArrayList;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class DeviceDialogHelper implements ResultCallback<ArrayList<String>> {
    /**
     * The router whose callback and autoPlay flag decide whether the notification is sent.
     */
    public final MusicRouterService service;

    @Override
    public final void onResult(ArrayList<String> arrayList) {
        // Reading indexes 1 and 2 needs at least three entries, or get throws
        // IndexOutOfBoundsException. The listener is skipped when it is null or when autoPlay is
        // set.
        if (arrayList.get(1).equals(StringDecoder.decode(new byte[]{}, "")) && arrayList.get(2).equals(StringDecoder.decode(new byte[]{}, "")) && this.service.callback != null && !this.service.autoPlay) {
            this.service.callback.onPlayStart(0, StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public DeviceDialogHelper(MusicRouterService musicRouter) {
        this.service = musicRouter;
    }
}
