/*
 * Converts AppBarLayout offset changes into two boolean flags for an AppBarStateCallback.
 */
package app.widget.core.view.util;

import app.widget.core.view.listener.AppBarStateCallback;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

	public final AppBarStateCallback callback;

	public AppBarOffsetListener(AppBarStateCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onOffsetChanged(AppBarLayout layout, int offset) {
		// First flag: offset is zero or above; second: offset has used up the scroll range. With
		// range 200, offset 0 gives true, false and offset -200 gives false, true.
		callback.onStateChanged(offset >= 0, layout.getTotalScrollRange() + offset <= 0);
	}
}
