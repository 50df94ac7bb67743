package androidx.compose.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.business.communityv2.CommunityRecommendAdapter;
import com.zalleren.android.business.order.v2.presenter.OrderPresenter;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.review.itemview.ProductReviewsInfoModel;
import com.zalleren.android.entity.product.ProductItemReviewEntity;
import com.zalleren.android.ui.view.NestedParentRecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Forwards the call to the target selected by kind, together with the captured intArg, first
// and second.
public final class CapturedIntPairFunction1Dispatcher implements Function1 {
    /**
     * Picks the branch in invoke. Only 0 to 5 have their own branch; any other value takes the
     * default branch.
     */
    public final int kind;
    public final int intArg;
    public final Object first;
    public final Object second;

    /**
     * The three constructors differ only in where the int argument sits. Each one stores the last
     * int as kind, the other int as intArg, and the two objects as first then second.
     */
    public CapturedIntPairFunction1Dispatcher(int intArg, Object first, Object second, int kind) {
        this.kind = kind;
        this.intArg = intArg;
        this.first = first;
        this.second = second;
    }

    public CapturedIntPairFunction1Dispatcher(Object first, int intArg, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // The casts below throw ClassCastException when first, second or the argument do not match
        // the types the chosen kind expects.
        switch (this.kind) {
            default: {
                return NestedParentRecyclerView.applyLayoutParams((NestedParentRecyclerView)this.first, (ViewGroup.LayoutParams)this.second, this.intArg, (Boolean)value);
            }
            case 5: {
                return ProductDetailAdapter.invokeReviewQaModelV2((ProductDetailAdapter)this.first, (ProductItemReviewEntity.ItemReviewInfo)this.second, this.intArg, (ProductReviewsInfoModel.ReviewItemInfo)value);
            }
            case 4: {
                return OrderPresenter.handleOrderDialog((OrderPresenter)this.first, (ArrayList)this.second, this.intArg, (EzDialog)value);
            }
            case 3: {
                return CommunityRecommendAdapter.handleItemIndex(this.intArg, (CommunityRecommendAdapter)this.first, (BaseViewHolder)this.second, (Integer)value);
            }
            case 2: {
                return EzDialog.limitWindowHeight(this.intArg, (WindowManager.LayoutParams)this.first, (EzDialog)this.second, (View)value);
            }
        }
    }

    public CapturedIntPairFunction1Dispatcher(Object first, Object second, int intArg, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
    }
}
