/*
 * Builds state-dependent text colors, button backgrounds and corner radius arrays from plain
 * colors and drawables. Both list builders rely on Android picking the first entry whose state set
 * matches, so the order of entries decides which color or drawable wins.
 */
package app.plugin.download;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.Arrays;

public abstract class StateDrawables {

	public static final int ENABLED_STATE[] = { android.R.attr.state_enabled };
	public static final int FOCUSED_STATE[] = { android.R.attr.state_focused };
	/**
	 * A negative attribute id matches views where that state is off, here disabled views.
	 */
	public static final int DISABLED_STATE[] = { -android.R.attr.state_enabled };
	public static final int PRESSED_STATE[] = { android.R.attr.state_enabled, android.R.attr.state_pressed };
	public static final int ENABLED_FOCUSED_STATE[] = { android.R.attr.state_enabled, android.R.attr.state_focused };
	public static final int CHECKED_STATE[] = { android.R.attr.state_enabled, android.R.attr.state_checked };

	public static ColorStateList createTextColor(int enabledColor, int pressedColor, int focusedColor, int disabledColor) {

		// colors[i] pairs with states[i]. With first match winning, an enabled pressed view gets
		// pressedColor, an enabled unfocused view gets enabledColor, and a disabled focused view
		// gets focusedColor.
		int[] colors = new int[] {
				pressedColor, focusedColor, enabledColor, focusedColor,
				disabledColor, disabledColor
		};

		// The final empty set matches any state, so anything unmatched above, such as a disabled
		// unfocused view, falls back to disabledColor.
		int[][] states = new int[][] {
				new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled },
				new int[] { android.R.attr.state_enabled, android.R.attr.state_focused },
				new int[] { android.R.attr.state_enabled }, new int[] { android.R.attr.state_focused },
				new int[] { android.R.attr.state_window_focused }, new int[] {}
		};

		ColorStateList stateList = new ColorStateList(states, colors);
		return stateList;
	}

	public static Drawable createButtonBackground(Drawable stateEnabled, Drawable statePressed, Drawable stateDisabled, Drawable stateChecked) {

		StateListDrawable background = new StateListDrawable();
		// Pressed and enabled-focused both use statePressed and come before checked, so a checked
		// view that is also pressed or focused shows statePressed.
		background.addState(PRESSED_STATE, statePressed);
		background.addState(ENABLED_FOCUSED_STATE, statePressed);
		if (stateChecked != null) {
			background.addState(CHECKED_STATE, stateChecked);
		}
		// Enabled is added after checked, so the broader enabled entry does not capture checked
		// views.
		background.addState(ENABLED_STATE, stateEnabled);
		background.addState(FOCUSED_STATE, statePressed);
		// Without stateDisabled, a disabled view that is not focused matches no entry at all.
		if (stateDisabled != null) {
			background.addState(DISABLED_STATE, stateDisabled);
		}
		return background;
	}

	/**
	 * Returns eight radius slots, two per corner, all zero by default. Mask bit 0x1 fills slots 0
	 * and 1, 0x2 fills 2 and 3, 0x4 fills 4 and 5, and 0x8 fills 6 and 7. Example: mask 5 with
	 * radius 8 gives {8,8,0,0,8,8,0,0}. Higher bits are ignored.
	 */
	public static float[] createCornerRadii(int mask, float radius) {

		float[] radii = new float[8];
		Arrays.fill(radii, 0.0f);

		if (mask == 0) {
			return radii;
		}

		if ((mask & 0x1) != 0) {
			radii[0] = radius;
			radii[1] = radius;
		}

		if ((mask & 0x2) != 0) {
			radii[2] = radius;
			radii[3] = radius;
		}

		if ((mask & 0x4) != 0) {
			radii[4] = radius;
			radii[5] = radius;
		}

		if ((mask & 0x8) != 0) {
			radii[6] = radius;
			radii[7] = radius;
		}

		return radii;
	}
}
