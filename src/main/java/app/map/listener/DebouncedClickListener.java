/*
 * Wraps a callback so that a click arriving sooner than a minimum interval after the previous
 * click is dropped; two view tags are its only state.
 */
package app.map.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;
import selbevia.obfuscator.StringDecoder;

public final class DebouncedClickListener implements View.OnClickListener {
	public final View view;
	public final Function1 callback;

	public DebouncedClickListener(View view, Function1 callback) {
		this.view = view;
		this.callback = callback;
	}

	@Override
	public final void onClick(View view) 
	{
		View target = this.view; 
		Function1 action = callback;

		StringDecoder.decode((new byte[]{}), (""));
		StringDecoder.decode((new byte[]{}), (""));
		boolean ready;
		// tag 2131297613 holds the last click time, tag 2131297612 the minimum interval
		long t0 = System.currentTimeMillis();
		long last = target.getTag(2131297613) != null ? (Long) target.getTag(2131297613) : 0L;
		long dt = t0 - last;

		// Without an interval tag the threshold is -1, so any non-negative gap passes; with 500
		// stored, a click 300 ms after the last one is dropped.
		long lastMs = target.getTag(2131297612) != null ? (Long) target.getTag(2131297612) : -1L;
		ready = dt >= lastMs;

		// The time is stamped on every click, dropped ones included, so a steady burst faster than
		// the interval keeps being ignored.
		target.setTag(2131297613, t0);

		if (ready) {
			action.invoke(target);
		}
	}
}
