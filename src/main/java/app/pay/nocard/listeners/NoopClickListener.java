/*
 * Click listener that ignores both its constructor argument and every click.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    public NoopClickListener(BingoPromotionView view) {

    }

    @Override
    public final void onClick(final View v) {

    }
}
