package app.shop.detail;

import android.view.View;

import app.ralsara.cart.ui.ServiceNamesDialog;

import o00000o0.OooOOo.OooO0O0.OooO0OO.OooO0O0;
import o00000o0.OooOOo.OooO0O0.OooO0OO.Oooo0;
import o00000o0.OooOOo.OooO0O0.OooO0OO.Oooo000;
import o00000o0.OooOOo.OooO0O0.OooO0OO.o0OO00O;
import o00000o0.OooOOo.OooO0O0.OooO0OO.o0Oo0oo;

public final class PickerClickListener implements  View.OnClickListener {
    public final GoodsDetailFragment2 fragment;

    @Override
    public final void onClick(View view) {
        GoodsDetailFragment2 fragment = this.fragment;
        fragment.getActivity();
        o0OO00O circleOverlay = new o0OO00O();
        ServiceNamesDialog popup = new ServiceNamesDialog(fragment.getActivity(), fragment.serviceNames, new PopupDismissListener(fragment), 1);
        Object popupObject = popup;
        // the results of these type checks are not used
        if (!(popupObject instanceof Oooo0) && !(popupObject instanceof Oooo000) && !(popupObject instanceof OooO0O0)) {
            boolean otherType = popupObject instanceof o0Oo0oo;
        }
        popup.OooO0o = circleOverlay;
        popup.OooOOO();
        fragment.cartPopup = popup;
    }

    public PickerClickListener(GoodsDetailFragment2 fragment) {
        this.fragment = fragment;
    }
}
