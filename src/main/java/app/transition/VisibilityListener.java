/*
 * Keeps a container's layout suppression in step with a transition: it is switched off on pause,
 * cancel and end, and switched back on when the transition resumes.
 */
package app.transition;

import android.view.ViewGroup;

public class VisibilityListener extends TransitionListenerBase {

	public final TransitionHost host;
	public final ViewGroup container;
	
	public boolean cancelled =false;
	public VisibilityListener(TransitionHost host, ViewGroup container) {
		this.host = host;
		this.container = container;
	}
	
	@Override
	public void onTransitionCancel(Transition transition) {
		LayoutSuppressor.suppressLayout(container, false);
		cancelled = true;
	}

	@Override
	public void onTransitionEnd(Transition transition) {
		// Skipped after a cancel, which has already turned suppression off.
		if(!cancelled)
			LayoutSuppressor.suppressLayout(container, false);
		// Detaches so this listener gets no further callbacks from the transition.
		transition.removeListener(this);
	}

	@Override
	public void onTransitionPause(Transition transition) {
		LayoutSuppressor.suppressLayout(container, false);
	}

	@Override
	public void onTransitionResume(Transition transition) {
		LayoutSuppressor.suppressLayout(container, true);
	}

}
