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

// Forwards the call to the target selected by a, together with the captured b, c and d.
public final class w implements Function1 {
    /**
     * Picks the branch in invoke. Only 0 to 5 have their own branch; any other value takes the
     * default branch.
     */
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The three constructors differ only in where the int argument sits. Each one stores the last
     * int as a, the other int as b, and the two objects as c then d.
     */
    public w(int intArg, Object first, Object second, int kind) {
        this.a = kind;
        this.b = intArg;
        this.c = first;
        this.d = second;
    }

    public w(Object first, int intArg, Object second, int kind) {
        this.a = kind;
        this.c = first;
        this.b = intArg;
        this.d = second;
    }

    @Override
    public final Object invoke(Object p1) {
        // The casts below throw ClassCastException when c, d or the argument do not match the
        // types the chosen kind expects.
        switch (this.a) {
            default: {
                return NestedParentRecyclerView.applyLayoutParams((NestedParentRecyclerView)this.c, (ViewGroup.LayoutParams)this.d, this.b, (Boolean)p1);
            }
            case 5: {
                return ProductDetailAdapter.invokeReviewQaModelV2((ProductDetailAdapter)this.c, (ProductItemReviewEntity.ItemReviewInfo)this.d, this.b, (ProductReviewsInfoModel.ReviewItemInfo)p1);
            }
            case 4: {
                return OrderPresenter.handleOrderDialog((OrderPresenter)this.c, (ArrayList)this.d, this.b, (EzDialog)p1);
            }
            case 3: {
                return CommunityRecommendAdapter.handleItemIndex(this.b, (CommunityRecommendAdapter)this.c, (BaseViewHolder)this.d, (Integer)p1);
            }
            case 2: {
                return EzDialog.limitWindowHeight(this.b, (WindowManager.LayoutParams)this.c, (EzDialog)this.d, (View)p1);
            }
        }
    }

    public w(Object first, Object second, int intArg, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.b = intArg;
    }
}
