/*
 * Adds horizontal offsets to the items of a three-column RecyclerView grid, spreading the row's
 * free width evenly between the columns.
 */
package app.goods.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import selbevia.obfuscator.StringDecoder;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        StringDecoder.decrypt(new byte[]{}, "");
        super.getItemOffsets(outRect, view, parent, state);
        int itemSize = view.getResources().getDimensionPixelSize(2131165747);
        // Free width of a three-column row, split into six equal parts
        int width = (parent.getWidth() - (itemSize * 3)) / 6;
        // The column comes from the adapter position modulo 3. A position of -1 gives -1, which
        // matches no branch and leaves the offsets set by super.
        int childAdapterPosition = parent.getChildAdapterPosition(view) % 3;
        if (childAdapterPosition == 0) {
            // Example: parent 1000 px and items 300 px give free width 100 and a unit of 16. The
            // offsets are then 0/32, 16/16 and 32/0, so each inner gap is 48 px and the outer
            // edges get none.
            outRect.set(0, 0, width * 2, 0);
        } else if (childAdapterPosition == 1) {
            outRect.set(width, 0, width, 0);
        } else if (childAdapterPosition == 2) {
            outRect.set(width * 2, 0, 0, 0);
        }
    }
}
