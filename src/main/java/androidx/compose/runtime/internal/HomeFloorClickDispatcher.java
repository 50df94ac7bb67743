package androidx.compose.runtime.internal;

import android.view.View;

import androidx.compose.runtime.Composer;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeNewUserCard;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;


import kotlin.jvm.functions.Function2;



// Shared two-argument lambda; field kind selects which captured body runs.
public final class HomeFloorClickDispatcher implements Function2 {
    /**
     * Set once in the constructor, so a given instance always runs the same branch on every call.
     */
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Passed through unchanged on every call: as the int before the Composer in the composable
     * branches, and before the View in the last two.
     */
    public final int changed;

    /**
     * Parameter order differs from field order. The trailing kind lands in kind, and changed lands
     * in changed. Swapping the two ints still compiles but selects another branch or forwards the
     * wrong value.
     */
    public HomeFloorClickDispatcher(Object target, Object firstArg, Object secondArg, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object view, Object second) {
        // Captured values are held as plain Objects, so a capture of the wrong type is not caught
        // when the instance is built. It fails with ClassCastException only here, on the first
        // invocation.
        switch (kind) {
            // Branches 0 through 21 called Compose runtime, lifecycle-compose and Stripe internals
            // that no served package exposes: dropped.
            // From here on, view and second are a View and a String rather than a Composer and an
            // Integer. The instance then serves as a click callback instead of a composable body,
            // and the branches above would reject these arguments.
            case 22:
                return HomeTabFragmentV2Adapter.reportPreSaleClick((HomeTabFragmentV2Adapter) target, (HomeFloorEntity) firstArg, (LayoutModule) secondArg, changed, (View) view, (String) second);
            // Any kind outside 0 to 22 ends up here, including negative values. second must be a
            // LayoutModule. The captures also run in a different order from case 22: the entity is
            // first and the card second, where case 22 puts the adapter first.
            default:
                return HomeNewUserCard.onProductClick((HomeFloorEntity) target, (HomeNewUserCard) firstArg, (String) secondArg, changed, (View) view, (LayoutModule) second);
        }
    }
}
