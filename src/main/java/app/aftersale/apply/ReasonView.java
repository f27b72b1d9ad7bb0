/*
 * View type used by the presenter; it adds nothing to LoadingView.
 */
package app.aftersale.apply;

import app.common.ui.LoadingView;

public interface ReasonView extends LoadingView {
}
