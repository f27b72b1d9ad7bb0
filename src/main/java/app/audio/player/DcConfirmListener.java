/*
 * Marker interface that adds no members to ErrorListener; CloudTtsKernel takes it as its listener
 * type.
 */
package app.audio.player;

import app.context.ErrorListener;

public interface DcConfirmListener extends ErrorListener {
}
