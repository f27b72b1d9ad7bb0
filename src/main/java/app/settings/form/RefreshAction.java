package app.settings.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After a save: back to the settings page, which shows the stored wake word again. */
public final class RefreshAction implements Function0<Unit> {
    public final InputFormFragment fragment;

    public RefreshAction(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
        return Unit.INSTANCE;
    }
}
