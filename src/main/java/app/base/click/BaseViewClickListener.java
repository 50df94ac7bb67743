/*
 * Routes a view click to one of four static click handlers, chosen by the integer action fixed at
 * construction, and passes along the stored target and the clicked view. The target's runtime type
 * must match the action: 0 needs a BaseActivityV2, 1 a BaseBottomSheetFragment, 2 a
 * LITBBaseActivity, and any other value a DetailCouponView, or the cast throws ClassCastException
 * on click.
 */
package app.base.click;

import android.view.View;

import com.zalleren.android.base.BaseActivityV2;
import com.zalleren.android.base.BaseBottomSheetFragment;
import com.zalleren.android.base.LITBBaseActivity;
import com.zalleren.android.ui.view.detailcouponview.DetailCouponView;

public final class BaseViewClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 2, such as 3 or -1, all fall to the DetailCouponView branch.
     */
    public final int action;
    public final Object target;

    public BaseViewClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                BaseActivityV2.onActivityViewClick((BaseActivityV2) target, view);
                return;
            case 1:
                BaseBottomSheetFragment.onSheetViewClick((BaseBottomSheetFragment) target, view);
                return;
            case 2:
                LITBBaseActivity.onBaseActivityViewClick((LITBBaseActivity) target, view);
                return;
            default:
                DetailCouponView.onCouponViewClick((DetailCouponView) target, view);
                return;
        }
    }
}
