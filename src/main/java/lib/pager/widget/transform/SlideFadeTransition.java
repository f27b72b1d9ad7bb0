/*
 * Transforms side pages by shifting each one by minus translation times its width and shrinking it
 * about its centre. Each page stays fully opaque until it is almost fully away.
 */
package lib.pager.widget.transform;

import app.core.view.ViewPropertyUtils;

import android.view.View;

public class SlideFadeTransition extends SlideBase {
        @Override
        public void transformLeftPage(View view, float translation) {
            // E.g. width 400 and translation -0.5 give translationX 200 and scale 0.5 on both
            // axes.
            ViewPropertyUtils.setTranslationX(view, -view.getWidth() * translation);
            ViewPropertyUtils.setPivotX(view, view.getWidth() * 0.5f);
            ViewPropertyUtils.setPivotY(view, view.getHeight() * 0.5f);
            ViewPropertyUtils.setScaleX(view, translation + 1);
            ViewPropertyUtils.setScaleY(view, translation + 1);
            // Alpha jumps from 1 to 0 only past -0.95; it does not fade gradually.
            if (translation < -0.95f) {
                ViewPropertyUtils.setAlpha(view, 0);
            } else {
                ViewPropertyUtils.setAlpha(view, 1.0f);
            }
        }

        @Override
        public void transformRightPage(View view, float translation) {
            ViewPropertyUtils.setTranslationX(view, -view.getWidth() * translation);
            ViewPropertyUtils.setPivotX(view, view.getWidth() * 0.5f);
            ViewPropertyUtils.setPivotY(view, view.getHeight() * 0.5f);
            // Mirror of the left side: translation 0.25 gives scale 0.75 and, for width 400,
            // translationX -100.
            ViewPropertyUtils.setScaleX(view, 1-translation);
            ViewPropertyUtils.setScaleY(view, 1-translation);

            // Same hard cutoff as the left page, here above 0.95.
            if (translation > 0.95f) {
                ViewPropertyUtils.setAlpha(view, 0);
            } else {
                ViewPropertyUtils.setAlpha(view, 1.0f);
            }
        }


        @Override
        public void transformOffscreenPage(final View target, final float translation) {
        }

    }
