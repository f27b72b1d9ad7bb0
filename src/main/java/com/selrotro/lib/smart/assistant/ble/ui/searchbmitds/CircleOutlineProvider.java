/*
 * Gives a view an oval outline that spans its full width and height, so a view that clips to its
 * outline is drawn as an ellipse, or as a circle when it is square.
 */
package com.selrotro.lib.smart.assistant.ble.ui.searchbmitds;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import selbevia.obfuscator.StringDecoder;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
    }
}
