/*
 * Routes clicks on a checkout switch layout to one of four static handlers, passing the captured
 * layout and the clicked view. Type 0 handles the option, 1 the switch, 2 help, and any other
 * value goes to the close handler. An unexpected type therefore closes rather than being ignored.
 */
package ui.checkout.click;

import android.view.View;

import com.zalleren.android.business.checkout.layouts.CheckoutSwitchLayout;

public final class CheckoutSwitchClickListener implements View.OnClickListener {
    // Selects which layout handler the click is forwarded to
    public final int type;
    public final CheckoutSwitchLayout layout;

    public CheckoutSwitchClickListener(CheckoutSwitchLayout checkoutSwitchLayout, int i) {
        this.type = i;
        this.layout = checkoutSwitchLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CheckoutSwitchLayout.onOptionClick(this.layout, view);
                return;
            case 1:
                CheckoutSwitchLayout.onSwitchClick(this.layout, view);
                return;
            case 2:
                CheckoutSwitchLayout.onHelpClick(this.layout, view);
                return;
            default:
                CheckoutSwitchLayout.onCloseClick(this.layout, view);
                return;
        }
    }
}
