/*
 * RecyclerView decoration that leaves a 12 dp gap below every item and no gap on the other three
 * sides.
 */
package app.voice.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The float from dpToPx is cast to int, dropping any fraction, since Rect holds whole
        // pixel offsets.
        outRect.set(0, 0, 0, (int) UiHelper.dpToPx(12.0f));
    }
}
