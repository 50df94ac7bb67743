/*
 * Routes clicks on a product item layout to its item or add-to-cart handler, using the layout and
 * item data captured at construction. Type 0 takes the item path and every other value goes to
 * add-to-cart. Both handlers receive the same data instance held by this listener.
 */
package ui.productitem.click;

import android.view.View;

import com.zalleren.android.business.productitem.v2.NewProductItemLayout;

public final class ProductItemClickListener implements View.OnClickListener {
    // Selects which layout handler the click is forwarded to
    public final int type;
    public final NewProductItemLayout layout;
    public final NewProductItemLayout.ProductItemData data;

    public ProductItemClickListener(NewProductItemLayout newProductItemLayout, NewProductItemLayout.ProductItemData productItemData, int i) {
        this.type = i;
        this.layout = newProductItemLayout;
        this.data = productItemData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewProductItemLayout.onItemClick(this.layout, this.data, view);
                return;
            default:
                NewProductItemLayout.onAddToCartClick(this.layout, this.data, view);
                return;
        }
    }
}
