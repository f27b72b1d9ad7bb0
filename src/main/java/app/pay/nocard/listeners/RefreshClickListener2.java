/*
 * Finish-button handler that forwards each click to BingoPromotionView.reload, which may save the
 * mode and then finishes with result "success".
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class RefreshClickListener2
        implements View.OnClickListener
{
    public final BingoPromotionView promotionView;

    public RefreshClickListener2(BingoPromotionView bingoPromotionView)
    {
        promotionView = bingoPromotionView;
    }

    @Override
    public final void onClick(View paramView)
    {
        promotionView.reload();
    }
}
