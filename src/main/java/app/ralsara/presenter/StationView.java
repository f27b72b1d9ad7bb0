/*
 * Marker type for StationPresenter's view, adding nothing to LoadingView.
 */
package app.ralsara.presenter;

import app.common.ui.LoadingView;

public interface StationView extends LoadingView {}
