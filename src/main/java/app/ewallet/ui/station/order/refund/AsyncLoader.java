package app.ewallet.ui.station.order.refund;

import app.common.ui.BaseMvpActivity;
import app.common.ui.Presenter;

/**
 * The name under which the refund detail screen extends {@link BaseMvpActivity}; all of its work
 * is there.
 */
public abstract class AsyncLoader<T extends Presenter> extends BaseMvpActivity<T> {
}
