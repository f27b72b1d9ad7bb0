/*
 * A swipe-refresh fragment whose factory puts the order number in its arguments bundle under a
 * decoded key. Its two callbacks are empty, so it adds nothing beyond the arguments and the layout
 * id.
 */
package app.order.detail.nav;

import android.os.Bundle;

import app.common.ui.LoadingView;
import app.common.ui.SwipeRefreshFragment;
import selbevia.obfuscator.StringDecoder;

public class OrderDetailsFragment extends SwipeRefreshFragment implements LoadingView {
    public static OrderDetailsFragment newInstance(String orderNo) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        // Values stored through setArguments are restored when Android recreates the fragment,
        // unlike constructor fields.
        args.putString(StringDecoder.decode(new byte[]{}, ""), orderNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Fixed layout resource id handed to the base fragment.
        return 2131493189;
    }


    @Override
    public void onPrepared() {
    }

    @Override
    public void showError(String message) {
    }
}
