/*
 * Animates expanding rings on a DotIndicatorView. Each message with what 0 either seeds a first
 * ring or advances every ring by 10 px of radius and 4 of alpha, with stroke set to radius / 4.
 * Fully faded rings are removed, and a new ring is added when one reaches 60 dp. The view is then
 * invalidated, and the handler reposts itself every 50 ms while any ring remains.
 */
package app.ui.form;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import payment.signature.verify.AppUtils;

public final class RippleHandler extends Handler {
	
	public final DotIndicatorView owner;
	
	public RippleHandler(DotIndicatorView view) {
		owner = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Other message codes are ignored.
		if (msg.what != 0) {
			return;
		}
		
		List<DotStyle> list = owner.dots;
		if (list != null) {
			if (list.size() == 0) {
				DotStyle style = new DotStyle(owner, (byte) 0);
		        style.radius = 0;
		        style.alpha = 255;
		        style.strokeWidth = 0;
				style.paint = DotIndicatorView.createPaint(255, 0);
		        owner.dots.add(style);
			} else {
				for (int i = 0; i < owner.dots.size(); i++) {
					DotStyle style = owner.dots.get(i);
		            if (style.alpha == 0) {
		                owner.dots.remove(i);
		                style.paint = null;
		            } else {
		            	style.radius += 10;
		            	style.alpha -= 4;
		            	if (style.alpha < 0) {
		            		style.alpha = 0;
		            	}
		            	style.strokeWidth = (style.radius / 4);
		            	style.paint.setAlpha(style.alpha);
		            	style.paint.setStrokeWidth((style.strokeWidth));
		            	// Radius grows from 0 in steps of 10, so it matches only a pixel value
		            	// that is a multiple of 10; for example 120 px is reached on the 12th
		            	// tick, when alpha is 207.
		            	if (style.radius == AppUtils.dipToPx(owner.context, 60.0f)) {
		        			style = new DotStyle(owner, (byte) 0);
		        			style.radius = 0;
		        	        style.alpha = 255;
		        	        style.strokeWidth = 0;
		        	        style.paint = DotIndicatorView.createPaint(255, 0);
		        	        owner.dots.add(style);
		                }
		            }
		        }
			}
		}

		owner.invalidate();
		// A ring fades from 255 to 0 after 64 ticks and is removed on the next. When no rings
		// remain, polling stops until a new what 0 message arrives.
		if (owner.dots != null && owner.dots.size() > 0) {
			owner.handler.sendEmptyMessageDelayed(0, 50);
		}
	}
}
