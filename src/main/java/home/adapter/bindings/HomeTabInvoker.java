/*
 * Defers one of four HomeTabFragmentV2Adapter callbacks on a captured adapter as a no-argument
 * Kotlin function and returns its result. Type 0 computes the product item space, 1 the middle
 * space, and 2 refreshes when flash deals are empty. Any other value refreshes on flash error, so
 * a type outside 0 to 2 always lands on the error refresh.
 */
package home.adapter.bindings;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;

import kotlin.jvm.functions.Function0;

public final class HomeTabInvoker implements Function0 {
    // Selects which adapter callback is invoked
    public final int type;
    public final HomeTabFragmentV2Adapter adapter;

    public HomeTabInvoker(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, int type) {
        this.type = type;
        this.adapter = homeTabFragmentV2Adapter;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return HomeTabFragmentV2Adapter.computeProductItemSpace(this.adapter);
            case 1:
                return HomeTabFragmentV2Adapter.computeProductItemMiddleSpace(this.adapter);
            case 2:
                return HomeTabFragmentV2Adapter.refreshOnFlashEmpty(this.adapter);
            default:
                return HomeTabFragmentV2Adapter.refreshOnFlashError(this.adapter);
        }
    }
}
