/*
 * One-shot pre-draw hook: on the first pre-draw it removes itself, stores detailLayout's measured
 * height in scrollRange and its top in scrollBase, and returns true so that frame still draws.
 */
package app.pay.nocard.listeners;

import android.view.ViewTreeObserver;

public final class PreDrawListener
        implements ViewTreeObserver.OnPreDrawListener
{
    public final BasePayPage page;

    @Override
    public final boolean onPreDraw()
    {
        page.detailLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        page.scrollRange = page.detailLayout.getMeasuredHeight();
        page.scrollBase = page.detailLayout.getTop();
        return true;
    }
    
    public PreDrawListener(BasePayPage basePayPage) {
        this.page = basePayPage;
    }
}
