/*
 * Forwards clicks in the new-user product list to HomeNewUserProductAdapter, with the adapter and
 * layout module captured at construction. Type 0 sends the click to the product handler and every
 * other value sends it to the more handler. One listener therefore serves one handler only.
 */
package home.adapter.bindings;

import android.view.View;

import com.zalleren.android.business.home.adapter.HomeNewUserProductAdapter;
import com.zalleren.android.entity.home.LayoutModule;

public final class NewUserProductClickListener implements View.OnClickListener {
    // Selects which adapter handler the click is forwarded to
    public final int type;
    public final HomeNewUserProductAdapter adapter;
    public final LayoutModule module;

    public NewUserProductClickListener(HomeNewUserProductAdapter homeNewUserProductAdapter, LayoutModule layoutModule, int type) {
        this.type = type;
        this.adapter = homeNewUserProductAdapter;
        this.module = layoutModule;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeNewUserProductAdapter.onProductClick(this.adapter, this.module, view);
                return;
            default:
                HomeNewUserProductAdapter.onMoreClick(this.adapter, this.module, view);
                return;
        }
    }
}
