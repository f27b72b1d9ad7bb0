/*
 * Sets each item's bottom gap in a grid-style RecyclerView and reads the span count from the
 * layout manager on every call. The first item gets no gap. The cells in the final row that the
 * last-row test selects get the configured spacing, and all other items get 15.
 */
package app.music.tag.response;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.music.callback.ImageSizeHelper;
import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

/**
 * 重置GridLayoutManager间隔
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {


    /**
     * Bottom offset given to the last cells of the final row.
     */
    public int spacing = 0;

    public GridSpaceDecoration(int spanCount, int spacing) {
        //spanCount为每行列数
        this.spacing = spacing;


    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 15;
        outRect.top = 0;

        // Stays -1 for any layout manager other than the two grid types.
        int IntValue = -1;
        RecyclerView.LayoutManager gridLayoutManager = parent.getLayoutManager();

        if (gridLayoutManager instanceof GridLayoutManager) {
            IntValue = ((GridLayoutManager) gridLayoutManager).getSpanCount();
        } else if (gridLayoutManager instanceof StaggeredGridLayoutManager) {
            IntValue = ((StaggeredGridLayoutManager) gridLayoutManager).getSpanCount();
        }

        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int dataCount = parent.getAdapter().getItemCount();
        StringBuilder builder = new StringBuilder();
        CommonUtils.appendLabel(new byte[]{}, "", builder, dataCount);
        CommonUtils.appendLabel(new byte[]{}, "", builder, IntValue);
        ImageSizeHelper.Logger2.log(5, builder.append(StringDecoder.decode(new byte[]{}, "")).append(position).toString());

        // Example: 11 items in 3 columns give 10 % 3 = 1, so position 10 gets spacing while
        // position 9 keeps the 15 set above. A remainder of 0 becomes 3, so with 10 items
        // positions 7 to 9 get spacing.
        int lastLineCount = (dataCount - 1) % IntValue;
        lastLineCount = lastLineCount == 0 ? 3 : lastLineCount;

        if (position == 0) {
            outRect.bottom = 0;
        } else if ((position + IntValue) >= dataCount) {
            //最后一行
            if ((position + lastLineCount) >= dataCount) {
                //最后一格
                outRect.bottom = spacing;
            }
        } else {
            outRect.bottom = 15;
        }
    }

}
