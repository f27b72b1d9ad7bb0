/*
 * Sets item offsets for a RecyclerView grid. Horizontal space is split by column so that each
 * column gets the same total inset, and every item below the first row gets a top gap.
 */
package app.music.mine.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import selbevia.obfuscator.StringDecoder;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int topSpacing;
    public int itemWidth;

    public GridSpacingDecoration(int spanCount, int topSpacing, int itemWidth) {
        StringDecoder.decode(new byte[]{}, "");
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.itemWidth = itemWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // 按列均分水平间距
        outRect.left = column * itemWidth / spanCount;
        outRect.right = itemWidth - (column + 1) * itemWidth / spanCount;

        // Positions below spanCount form the first row, which keeps no top offset.
        if (position >= spanCount) outRect.top = topSpacing;
    }
}
