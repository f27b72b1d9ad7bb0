/*
 * Forwards a product tap to the owning ProductImageAdapter's clickCallback, read at click time
 * rather than at construction.
 */
package app.client.core.order.adapter;

import android.view.View;

public class ProductClickListener implements View.OnClickListener {
    public final ProductImageAdapter productAdapter;

    public ProductClickListener(ProductImageAdapter productAdapter2) {
        this.productAdapter = productAdapter2;
    }

    @Override
    public void onClick(View view) {
        this.productAdapter.clickCallback.onAction();
    }
}
