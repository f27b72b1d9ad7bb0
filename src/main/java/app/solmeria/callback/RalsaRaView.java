/*
 * Marker view type that adds no members to LoadingView.
 */
package app.solmeria.callback;

import app.common.ui.LoadingView;

public interface RalsaRaView extends LoadingView {
}
