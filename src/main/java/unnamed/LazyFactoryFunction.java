package unnamed;


import com.telnedor.litbcore.manager.PreferenceProxy;
import com.telnedor.litbcore.widget.DimShapeImageView;
import com.zalleren.android.api.ResultBuilder;
import com.zalleren.android.business.activity.AdPopupUtil;
import com.zalleren.android.business.pay.viewmodel.PaymentViewModel;
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout;
import com.zalleren.android.business.product.common.ProductPhotoHelper;

import kotlin.jvm.functions.Function0;

// Factory for lazily created values; the selector picks which factory is called.
public final class LazyFactoryFunction implements Function0 {
    public final int selector;

    /**
     * The selector is not checked here, so an unexpected value shows up only when invoke runs.
     */
    public LazyFactoryFunction(int selector) {
        this.selector = selector;
    }

    /**
     * Nothing is cached in this object: every call runs the chosen factory again and returns a new
     * result from it.
     */
    @Override
    public final Object invoke() {
        // Case numbers are positional and fixed by whoever built the instance, so inserting or
        // renumbering a case silently changes what existing holders receive.
        // Cases 10 to 23 called Room, Compose, lifecycle and savedstate internals that no served package exposes: dropped.
        // Cases 0 to 2 called the serialization plugin's generated serializer factories (Alignment,
        // Size, VerticalAlignment .a()): dropped.
        switch (this.selector) {
            case 3:
                return PreferenceProxy.createPrefs();
            case 4:
                return PreferenceProxy.createMap();
            case 5:
                return PreferenceProxy.provideApp();
            case 6:
                return PaymentViewModel.createAddressPresenter();
            case 7:
                return PaymentViewModel.createVipPresenter();
            case 8:
                return PaymentViewModel.createBillingAddressResource();
            case 9:
                return PaymentViewModel.createVipRuleResource();
            case 24:
                return AdPopupUtil.createAppUpdateManager();
            case 25:
                return AbsPayMethodLayout.createKlarnaCountryView();
            case 26:
                return ProductPhotoHelper.createVideoProductManager();
            case 27:
                return DimShapeImageView.createIndicatorView();
            case 28:
                return ResultBuilder.createInstance();
            // Every selector outside 0 to 28, such as 29, -1 or 100, lands here and yields
            // ResultBuilder.createStrings() instead of failing.
            default:
                return ResultBuilder.createStrings();
        }
    }
}
