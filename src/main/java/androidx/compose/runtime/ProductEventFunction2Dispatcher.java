package androidx.compose.runtime;

import android.view.View;

import com.zalleren.android.business.communityv2.CommunityExploreAdapter;
import com.zalleren.android.business.communityv2.CommunityExploreData;
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter;
import com.zalleren.android.business.productitem.v2.NewProductItemLayout;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Merged composable lambda; {@code mode} selects the body, {@code payload}, {@code content} and
 * {@code changed} are its captures.
 */
public final class ProductEventFunction2Dispatcher implements Function2 {
    /**
     * Chooses the body in invoke. Values 0 to 28 each map to one case, and every other value runs
     * the default case.
     */
    public final int mode;

    /**
     * For most modes this is the body's first argument. Case 23 is the exception and passes it
     * second.
     */
    public final Object payload;

    /**
     * Passed through unchanged as the changed flags of the composable bodies, and as a plain int
     * argument for modes 5 and 6.
     */
    public final int changed;

    /**
     * Mode 3 passes this on uncast. Every other mode casts it to the type its body expects.
     */
    public final Object content;

    /**
     * Parameter order is changed, mode, payload, content. The Object, Object, int, int constructor
     * puts changed third and mode last, so keep each call matched to the constructor it uses.
     */
    public ProductEventFunction2Dispatcher(int changed, int mode, Serializable payload, Object content) {
        this.mode = mode;
        this.payload = payload;
        this.changed = changed;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Most modes treat first as the Composer and second as a boxed Integer of flags. Modes 5
        // and 6 expect an Integer and a String, or a View and a String, so calling either with the
        // other shape throws ClassCastException.
        switch (this.mode) {
            // Modes 0 to 4 and 7 to 29 ran compose runtime and Stripe composable bodies no served
            // package exposes: dropped.
            case 5:
                // first is unboxed, so a null first argument throws NullPointerException. changed
                // goes between the payload and the adapter.
                return CommunityExploreAdapter.handleOrderProductEvent((CommunityExploreData.OrderProductDto) this.payload, this.changed, (CommunityExploreAdapter) this.content, ((Integer) first).intValue(), (String) second);
            case 6:
                // changed comes first here, then payload as the item layout and content as the
                // adapter. This matches the three-argument constructor that fixes mode 6.
                return OrderListAdapter.handleProductItemEvent(this.changed, (NewProductItemLayout) this.payload, (OrderListAdapter) this.content, (View) first, (String) second);
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }

    /**
     * Fixes mode 6, so the captures line up with case 6 without a mode argument.
     */
    public ProductEventFunction2Dispatcher(int changed, NewProductItemLayout itemLayout, OrderListAdapter adapter) {
        this.mode = 6;
        this.changed = changed;
        this.payload = itemLayout;
        this.content = adapter;
    }

    /**
     * Stores the same fields as the first constructor, but takes changed third and mode last.
     */
    public ProductEventFunction2Dispatcher(Object payload, Object content, int changed, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Fixes mode 23. Content lands in content and the Function3 in payload, the order in which
     * case 23 reads them.
     */
    public ProductEventFunction2Dispatcher(Function3 payload, int changed, Function2 content) {
        this.mode = 23;
        this.content = content;
        this.payload = payload;
        this.changed = changed;
    }
}
