/*
 * Removes one entry from the list shown by MapWaySearchAct when one of its icons is clicked. The
 * clicked view is matched against iconViews to get an index. The branch for the current
 * visibleCount then passes that index to shiftElements or copyElement on recentItems, clears the
 * slot at visibleCount - 2, hides that row and decrements visibleCount. refreshInputs runs last,
 * so the inputs redraw from the updated list.
 */
package app.map.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

public final class WaySearchTabClickListener implements View.OnClickListener
	{
		public final MapWaySearchAct activity;
		
		public WaySearchTabClickListener(MapWaySearchAct activity) {
			this.activity = activity;
		}

		@Override
		public final void onClick(View view)
		{
			MapWaySearchAct act = activity;
			final int OMG2 = MapWaySearchAct.initialState;
			StringDecoder.decode((new byte[]{}), (""));
			int clickedIndex = 0;

			// A view matching none of the icons leaves clickedIndex at 0, so it is handled as a
			// click on the first icon.
			if (Intrinsics.areEqual(view, act.iconViews.get(0))) {
				clickedIndex = 0;
			} else if (Intrinsics.areEqual(view, act.iconViews.get(1))) {
				clickedIndex = 1;
			} else if (Intrinsics.areEqual(view, act.iconViews.get(2))) {
				clickedIndex = 2;
			} else if (Intrinsics.areEqual(view, act.iconViews.get(3))) {
				clickedIndex = 3;
			} else if (Intrinsics.areEqual(view, act.iconViews.get(4))) {
				clickedIndex = 4;
			} else if (Intrinsics.areEqual(view, act.iconViews.get(5))) {
				clickedIndex = 5;
			} else if (Intrinsics.areEqual(view, act.iconViews.get(act.maxItems))) {
				clickedIndex = act.maxItems;
			} else if (Intrinsics.areEqual(view, act.iconViews.get(act.maxItems + 1))) {
				clickedIndex = act.maxItems + 1;
			}

			Intrinsics.stringPlus(StringDecoder.decode((new byte[]{}), (""))
			, clickedIndex
			);

			int vol = act.visibleCount;
			// With two rows left nothing is removed, and only refreshInputs below runs.
			if (vol == 2) {
				// two-item case → nothing removed
			} else if (vol == 3) {

				// Slot 1 is the only middle row here (vol - 2 = 1), so index 0 goes to
				// shiftElements and the last icon goes to copyElement; other indices fall through
				// to clearing slot 1 directly.
				if (clickedIndex == 0) {
					act.shiftElements(act.recentItems, vol - 2, clickedIndex);
				} else if (clickedIndex == act.maxItems + 1) {
					act.copyElement(act.recentItems, 1, act.maxItems + 1);
				}

				// 8 is the value of View.GONE, so the cleared row stops taking space.
				act.recentItems.set(1, null);
				act.setRowVisibility(1, 8);
				act.visibleCount--;

				// Once only two rows remain, the first and last icons are made INVISIBLE, which
				// hides them while keeping their layout space.
				View icon0 = act.iconViews.get(0);
				if (icon0 != null) icon0.setVisibility(View.INVISIBLE);

				View iconLast = act.iconViews.get(act.maxItems + 1);
				if (iconLast != null) iconLast.setVisibility(View.INVISIBLE);

			} else if (vol == 4) {

				// Worked case: with four rows, a click on icon 1 gives slot vol - 2 = 2.
				// shiftElements(recentItems, 2, 1) runs, slot 2 is cleared, row 2 is hidden and
				// visibleCount becomes 3.
				boolean remove = clickedIndex == 0 || clickedIndex == 1;

				if (remove) {
					act.shiftElements(act.recentItems, vol - 2, clickedIndex);
				} else if (clickedIndex == act.maxItems + 1) {
					act.copyElement(act.recentItems, 2, act.maxItems + 1);
				}

				act.recentItems.set(2, null);
				act.setRowVisibility(2, 8);
				act.visibleCount--;

			} else if (vol == 5) {

				boolean remove = clickedIndex == 0 || clickedIndex == 1 || clickedIndex == 2;

				if (remove) {
					act.shiftElements(act.recentItems, vol - 2, clickedIndex);
				} else if (clickedIndex == act.maxItems + 1) {
					act.copyElement(act.recentItems, 3, act.maxItems + 1);
				}

				act.recentItems.set(3, null);
				act.setRowVisibility(3, 8);
				act.visibleCount--;

				// A boxed getHeight() is never null, so this runs whenever scrollView is set and
				// resets it to full width and content height.
				if ((act.scrollView == null ? null : Integer.valueOf(act.scrollView.getHeight())) != null) {
					ViewGroup.MarginLayoutParams marginParams =
					new ViewGroup.MarginLayoutParams(
					(act.scrollView != null) ? act.scrollView.getLayoutParams() : null);
					ConstraintLayout.LayoutParams params =
					new ConstraintLayout.LayoutParams(marginParams);
					params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
					params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
					ScrollView scroll = act.scrollView;
					if (scroll != null) scroll.setLayoutParams(params);
				}

			} else if (vol == 6) {

				boolean remove = clickedIndex == 0
				|| clickedIndex == 1
				|| clickedIndex == 2
				|| clickedIndex == 3;

				if (remove) {
					act.shiftElements(act.recentItems, vol - 2, clickedIndex);
				} else if (clickedIndex == act.maxItems + 1) {
					act.copyElement(act.recentItems, 4, act.maxItems + 1);
				}

				act.recentItems.set(4, null);
				act.setRowVisibility(4, 8);
				act.visibleCount--;

			} else if (vol == 7) {

				boolean remove = clickedIndex == 0
				|| clickedIndex == 1
				|| clickedIndex == 2
				|| clickedIndex == 3
				|| clickedIndex == 4;

				if (remove) {
					act.shiftElements(act.recentItems, vol - 2, clickedIndex);
				} else if (clickedIndex == act.maxItems + 1) {
					act.copyElement(act.recentItems, 5, act.maxItems + 1);
				}

				act.recentItems.set(5, null);
				act.setRowVisibility(5, 8);
				act.visibleCount--;

			} else if (vol == act.maxItems + 2) {

				// Reached only when visibleCount equals maxItems + 2 and that value is not one of
				// the counts 2 to 7 tested above; this branch always works on slot 6.
				boolean remove = clickedIndex == 0
				|| clickedIndex == 1
				|| clickedIndex == 2
				|| clickedIndex == 3
				|| clickedIndex == 4
				|| clickedIndex == 5;

				if (remove) {
					act.shiftElements(act.recentItems, vol - 2, clickedIndex);
				} else if (clickedIndex == act.maxItems + 1) {
					act.copyElement(act.recentItems, 6, act.maxItems + 1);
				}

				act.recentItems.set(6, null);
				act.setRowVisibility(6, 8);
				act.visibleCount--;
			}

			// Runs after every branch, including the two-row case and counts that match no branch.
			act.refreshInputs();
		}
	}
