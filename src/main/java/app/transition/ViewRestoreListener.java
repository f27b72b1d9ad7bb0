/*
 * Animator listener that, when its animation ends normally, puts a view back to the clip bounds
 * and the left, top, right and bottom edges given at construction. A cancelled animation skips
 * that restore.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import app.core.view.ViewPropertyUtils;

public class ViewRestoreListener extends AnimatorListenerAdapter {

	public final TransitionHost host;
	public final View view;
	public final Rect bounds;
	public final int top, left, right, bottom;
	
	public boolean cancelled;
	
	public ViewRestoreListener(TransitionHost host, View view, Rect bounds,
			int left, int top, int right, int bottom) {
		this.host = host;
		this.view = view;
		this.bounds = bounds;
		this.top = top;
		this.left = left;
		this.right = right;
		this.bottom = bottom;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		// Android calls onAnimationEnd after onAnimationCancel, so this flag is what tells
		// onAnimationEnd to skip the restore.
		cancelled = true;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if(cancelled)
			return;
		
		ViewPropertyUtils.setClipBounds(view,bounds);
		ViewLayoutHelper.setLeftTopRightBottom(view,left,top,right,bottom);
		
	}

}
