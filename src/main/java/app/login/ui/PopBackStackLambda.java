/*
 * Zero-argument callback that pops the parent fragment manager's back stack for the given
 * fragment, which returns the user to the previous screen.
 */
package app.login.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PopBackStackLambda extends Lambda implements Function0 {

	@Override
	public Object invoke() {
		fragment.getParentFragmentManager().popBackStack();
		return Unit.INSTANCE;
	}

	public PopBackStackLambda(CodeCountdownFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final CodeCountdownFragment fragment;

}
