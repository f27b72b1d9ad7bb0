package app.ralsara.cart.ui;

import android.view.View;

import o00000o0.OooOO0o.OooO00o.OooO00o.OooO00o.OooOO0;

public final class ItemClickListener implements OooOO0.OooO00o {
    public final SelectDialog owner;

    public ItemClickListener(SelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void OooOo00(OooOO0 adapter, View view, int i) {
        this.owner.adapter.setSelectedPosition(i);
    }
}
