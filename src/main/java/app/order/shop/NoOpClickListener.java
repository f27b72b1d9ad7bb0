package app.order.shop;

import android.view.View;

import com.mellavan.mssclient.solmeria.ui.order.ShopOrderActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads the default tab; the click has no other effect
        int tab = ShopOrderActivity.DEFAULT_TAB;
    }
}
