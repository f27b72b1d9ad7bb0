/*
 * One-shot pre-draw hook that moves focus to the searchInput field of MapAddressSearchAct before
 * that field is drawn.
 */
package app.map.listener;

import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

public final class FocusOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener{
	public final MapAddressSearchAct activity;

	public FocusOnPreDrawListener(MapAddressSearchAct a)
	{
		this.activity = a;
	}
	
	@Override
	public final boolean onPreDraw()
	{
		ViewTreeObserver vto_1;
		AutoCompleteTextView input_1;
		AutoCompleteTextView input_2;

		input_1 = activity.searchInput;
		// Unregisters itself first, so the focus request happens on a single pass only.
		if (input_1 != null)
		{
			vto_1 = input_1.getViewTreeObserver();
			if (vto_1 != null)
			vto_1.removeOnPreDrawListener(this);
		}
		input_2 = activity.searchInput;
		if (input_2 != null)
		{
			input_2.requestFocus();
		}
		// Returning false cancels this drawing pass; the next pass proceeds without this hook,
		// with the field already focused.
		return false;
	}
}
