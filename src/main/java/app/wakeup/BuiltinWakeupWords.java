/*
 * Holds a built-in wake-up word list with two threshold arrays and a flag for using them. It
 * offers a subset check, and reset returns everything to the empty, disabled state.
 */
package app.wakeup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BuiltinWakeupWords {
	public boolean useBuiltInWakeupWords = false;
	public final List<String> words = new ArrayList();
	public float[] thresh;
	public float[] threshLoud;

	/**
	 * Returns true only if every given word is in the list. A null or empty array gives false.
	 */
	public final boolean containsAllWords(final String[] words) {
		if ((words != null) && (words.length != 0)) {
			for (final String word : words) {
				if (!this.words.contains(word)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public final void reset() {
		this.useBuiltInWakeupWords = false;
		this.words.clear();
		this.thresh = null;
		this.threshLoud = null;
	}

	public final String toString() {
		return "BuiltinWakeupWords{useBuiltInWakeupWords=" + this.useBuiltInWakeupWords + ", words=" + this.words
			+ ", thresh=" + Arrays.toString(this.thresh) + ", threshLoud=" + Arrays.toString(this.threshLoud) + "}";
	}
}
