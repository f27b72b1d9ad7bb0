/*
 * Click handler that opens a ServiceNamesDialog listing the fragment's service names. It sets a
 * new CircleOverlay as the dialog's popup info, shows the dialog and stores it in the fragment's
 * cartPopup field. Dismissal is reported to a PopupDismissListener bound to the same fragment.
 */
package app.shop.detail;

import android.view.View;

import app.ralsara.cart.ui.ServiceNamesDialog;

import app.popup.widget.core.OverlayLayer;
import app.popup.widget.core.DialogBase;
import app.popup.widget.core.BottomDialog;
import app.popup.widget.core.CircleOverlay;
import app.popup.widget.core.PolygonOverlay;

public final class PickerClickListener implements  View.OnClickListener {
    public final GoodsDetailFragment2 fragment;

    @Override
    public final void onClick(View view) {
        GoodsDetailFragment2 fragment = this.fragment;
        fragment.getActivity();
        CircleOverlay circleOverlay = new CircleOverlay();
        // The trailing 1 is handed to the dialog constructor as given, with the fragment's
        // activity as its context.
        ServiceNamesDialog popup = new ServiceNamesDialog(fragment.getActivity(), fragment.serviceNames, new PopupDismissListener(fragment), 1);
        Object popupObject = popup;
        // the results of these type checks are not used
        if (!(popupObject instanceof DialogBase) && !(popupObject instanceof BottomDialog) && !(popupObject instanceof OverlayLayer)) {
            boolean otherType = popupObject instanceof PolygonOverlay;
        }
        popup.popupInfo = circleOverlay;
        popup.show();
        // Each click builds a new dialog, and this overwrites the fragment's reference to any
        // earlier one.
        fragment.cartPopup = popup;
    }

    public PickerClickListener(GoodsDetailFragment2 fragment) {
        this.fragment = fragment;
    }
}
