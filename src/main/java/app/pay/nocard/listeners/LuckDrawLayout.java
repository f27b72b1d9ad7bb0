/*
 * Vertical container for the luck-draw list; it keeps the promotion view so rows can reach its
 * page context, drawable factory and submitInput.
 */
package app.pay.nocard.listeners;

import android.content.Context;
import android.widget.LinearLayout;

public final class LuckDrawLayout extends LinearLayout
{
    public final BingoPromotionView promotionView;
    public Context context;
    
    public LuckDrawLayout(BingoPromotionView promotionview, Context context) {
        super(context);
        this.promotionView = promotionview;
        this.context = context;
        setOrientation(1);
    }

}
