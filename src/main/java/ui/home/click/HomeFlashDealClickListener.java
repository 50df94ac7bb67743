/*
 * Routes clicks on the home flash-deal layout to its title or more handler, forwarding the
 * captured layout and string along with the clicked view. Type 0 reaches the title handler and any
 * other value the more handler. Both receive the same string.
 */
package ui.home.click;

import android.view.View;

import com.zalleren.android.business.flash.HomeFlashDealLayout;

public final class HomeFlashDealClickListener implements View.OnClickListener {
    // Selects which layout handler the click is forwarded to
    public final int type;
    public final HomeFlashDealLayout layout;
    public final String text;

    public HomeFlashDealClickListener(HomeFlashDealLayout homeFlashDealLayout, String text, int type) {
        this.type = type;
        this.layout = homeFlashDealLayout;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeFlashDealLayout.onTitleClick(this.layout, this.text, view);
                return;
            default:
                HomeFlashDealLayout.onMoreClick(this.layout, this.text, view);
                return;
        }
    }
}
