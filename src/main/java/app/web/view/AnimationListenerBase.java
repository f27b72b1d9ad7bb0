/*
 * Gives animation listeners empty start and repeat callbacks, so subclasses only implement
 * onAnimationEnd; the constructor ignores both of its arguments.
 */
package app.web.view;

import android.view.animation.Animation;

/**
 * Animation listener base
 * 
 */
public abstract class AnimationListenerBase implements Animation.AnimationListener {
	/**
	 * Constructor
	 */
	@SuppressWarnings("unused")
	public AnimationListenerBase(WebPageView host, FinishActivityTask unused) {
		// no-op
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// no-op
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// no-op
	}
}
