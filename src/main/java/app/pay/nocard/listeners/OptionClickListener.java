/*
 * Click handler for one luck-draw row. It holds the row's index, label and url, but onClick reads
 * only url, submitting it through the promotion view with an empty first argument and both flags
 * false.
 */
package app.pay.nocard.listeners;

import android.view.View;

/**
 * Option click listener for bingo promotion
 */
public final class OptionClickListener implements View.OnClickListener
{
    public final LuckDrawLayout luckDrawLayout;
    public final int index;
    public final String label, url;

    @Override
    public final void onClick(View view)
    {
        luckDrawLayout.promotionView.submitInput("", url, false, false);
    }

    public OptionClickListener(LuckDrawLayout luckDrawLayout, int index, String label, String url)
    {
        this.luckDrawLayout = luckDrawLayout;
        this.index = index;
        this.label = label;
        this.url = url;
    }
}
