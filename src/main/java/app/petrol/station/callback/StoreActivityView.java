/*
 * Store screen view type that adds nothing to LoadingView.
 */
package app.petrol.station.callback;

import app.common.ui.LoadingView;

public interface StoreActivityView extends LoadingView {
}
