/*
 * Applies the same shift and scale as SlideFadeTransition, but alpha equals the scale, so side
 * pages fade out smoothly as they shrink.
 */
package lib.pager.widget.transform;

import app.core.view.ViewPropertyUtils;

import android.view.View;

public class SlideOutTransition extends SlideBase {
        @Override
        public void transformLeftPage(View view, float translation) {
            ViewPropertyUtils.setTranslationX(view, -view.getWidth() * translation);
            ViewPropertyUtils.setPivotX(view, view.getWidth() * 0.5f);
            ViewPropertyUtils.setPivotY(view, view.getHeight() * 0.5f);
            ViewPropertyUtils.setScaleX(view, translation + 1);
            ViewPropertyUtils.setScaleY(view, translation + 1);

            // E.g. translation -0.25 gives scale and alpha 0.75; at -1 the page is scaled to zero
            // and invisible.
            ViewPropertyUtils.setAlpha(view,translation + 1);
        }

        @Override
        public void transformRightPage(View view, float translation) {
            ViewPropertyUtils.setTranslationX(view, -view.getWidth() * translation);
            ViewPropertyUtils.setPivotX(view, view.getWidth() * 0.5f);
            ViewPropertyUtils.setPivotY(view, view.getHeight() * 0.5f);
            ViewPropertyUtils.setScaleX(view, 1-translation);
            ViewPropertyUtils.setScaleY(view, 1-translation);
            // Translation 0.4 gives scale and alpha 0.6.
            ViewPropertyUtils.setAlpha(view, 1 - translation);
        }


        @Override
        public void transformOffscreenPage(final View target, final float translation) {
        }

    }
