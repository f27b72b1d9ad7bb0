/*
 * A no-argument callback that pops the back stack of the parent fragment manager of the fragment
 * it was built with.
 */
package app.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackTask extends Lambda implements Function0 {

    public final VerifyCodeFragment fragment;

    public PopBackStackTask(VerifyCodeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.getParentFragmentManager().popBackStack();
        // Returns Unit so it satisfies the Function0 contract.
        return Unit.INSTANCE;
    }

}
