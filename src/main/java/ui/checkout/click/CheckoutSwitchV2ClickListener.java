/*
 * Routes clicks on the second version of the checkout switch layout to its option, switch or help
 * handler, for type 0, type 1 or anything else. There is no close branch, so any type above 1 goes
 * to the help handler.
 */
package ui.checkout.click;

import android.view.View;

import com.zalleren.android.business.checkout.layouts.CheckoutSwitchLayoutV2;

public final class CheckoutSwitchV2ClickListener implements View.OnClickListener {
    // Selects which layout handler the click is forwarded to
    public final int type;
    public final CheckoutSwitchLayoutV2 layout;

    public CheckoutSwitchV2ClickListener(CheckoutSwitchLayoutV2 checkoutSwitchLayoutV2, int i) {
        this.type = i;
        this.layout = checkoutSwitchLayoutV2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CheckoutSwitchLayoutV2.onOptionClick(this.layout, view);
                return;
            case 1:
                CheckoutSwitchLayoutV2.onSwitchClick(this.layout, view);
                return;
            default:
                CheckoutSwitchLayoutV2.onHelpClick(this.layout, view);
                return;
        }
    }
}
