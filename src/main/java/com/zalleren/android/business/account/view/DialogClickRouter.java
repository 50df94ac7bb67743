/*
 * Routes a click on a dialog button to one of fifteen static handlers spread over several screens,
 * passing along the CommonDialog captured at construction and the clicked view. The kind, fixed
 * when the listener is built, selects the handler. The router keeps no other state and returns
 * nothing.
 */
package com.zalleren.android.business.account.view;

import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;
import com.zalleren.android.business.cart.CartFragmentV2;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.order.v2.presenter.OrderPresenter;
import com.zalleren.android.business.product.ProductActivity;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.review.v2.WritePackageReviewActivity;
import com.zalleren.android.business.review.v2.layout.SizeInfoLayout;

// Click listener for dialog buttons, dispatching to the handler selected by kind.
public final class DialogClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Dialog the listener belongs to. It is only forwarded, so every click hands the handlers the
     * same instance.
     */
    public final CommonDialog dialog;

    public DialogClickRouter(CommonDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in break, so exactly one handler runs per click. Kinds 0 to 13 are listed
        // explicitly; any other value, negative ones included, reaches
        // SizeInfoLayout.onDialogCloseClick.
        switch (kind) {
            case 0:
                MyLitbNewFragmentFeatureBV2.onDialogConfirmClick(dialog, view);
                break;
            case 1:
                MyLitbNewFragmentFeatureBV2.onDialogCancelClick(dialog, view);
                break;
            case 2:
                MyLitbNewFragmentFeatureBV2.onDialogCloseClick(dialog, view);
                break;
            case 3:
                CartFragmentV2.onDialogConfirmClick(dialog, view);
                break;
            case 4:
                CartFragmentV2.onDialogCancelClick(dialog, view);
                break;
            case 5:
                CartFragmentV2.onDialogCloseClick(dialog, view);
                break;
            case 6:
                OrderDetailActivityV2.onDialogConfirmClick(dialog, view);
                break;
            case 7:
                OrderDetailActivityV2.onDialogCancelClick(dialog, view);
                break;
            case 8:
                OrderPresenter.onDialogConfirmClick(dialog, view);
                break;
            case 9:
                ProductActivity.onDialogConfirmClick(dialog, view);
                break;
            case 10:
                // Kind 10 is the one branch whose handler does not follow the confirm, cancel and
                // close naming; it still receives the same dialog and view arguments.
                ProductDetailActivity.onShippingDetailClicked(dialog, view);
                break;
            case 11:
                WritePackageReviewActivity.onDialogConfirmClick(dialog, view);
                break;
            case 12:
                WritePackageReviewActivity.onDialogCancelClick(dialog, view);
                break;
            case 13:
                WritePackageReviewActivity.onDialogCloseClick(dialog, view);
                break;
            default:
                SizeInfoLayout.onDialogCloseClick(dialog, view);
                break;
        }
    }
}
