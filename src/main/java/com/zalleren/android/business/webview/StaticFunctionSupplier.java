/*
 * Packs 30 no-argument static factories into one Function0 class. The type code fixed at
 * construction selects the factory that invoke calls, and that factory's result is returned
 * unchanged. The instance holds no other state, so two invocations make two calls to the factory.
 */
package com.zalleren.android.business.webview;

import com.zalleren.android.request.NameSpaceManager;
import com.zalleren.android.uat.MsiteVeldeTroChooseActivity;
import com.zalleren.android.uat.UatTestActivity;
import com.zalleren.android.ui.activity.RewardsWebViewActivity;
import com.zalleren.android.ui.activity.SplashActivity;
import com.zalleren.android.ui.fragment.RecommendTabFragment;
import com.zalleren.android.ui.widget.PhotoGridLayout;
import com.zalleren.android.util.AnimationUtil;
import com.zalleren.android.util.LanguageInitUtil;
import com.zalleren.android.viewmodel.InjectorUtil;

import kotlin.jvm.functions.Function0;

public final class StaticFunctionSupplier implements Function0 {
    /**
     * Codes 0 to 28 each select their own factory. Every other int, including 29 and negatives,
     * selects the default branch.
     */
    public final int type;

    public StaticFunctionSupplier(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This switch is the only mapping from code to factory. Renumbering a case changes what
        // every instance built with that code returns.
        switch (this.type) {
            case 0:
                return JSCallBackHelper.provideHelper();
            case 1:
                // Codes 1 to 4 select the four NameSpaceManager path factories in order.
                return NameSpaceManager.initFirstPathFactory();
            case 2:
                return NameSpaceManager.initSecondPathFactory();
            case 3:
                return NameSpaceManager.initThirdPathFactory();
            case 4:
                return NameSpaceManager.initFourthPathFactory();
            case 5:
                return MsiteVeldeTroChooseActivity.initPrimaryState();
            case 6:
                return MsiteVeldeTroChooseActivity.initSecondaryState();
            case 7:
                return UatTestActivity.createEnvironmentList();
            case 8:
                return UatTestActivity.createDebugOptionList();
            case 9:
                return RewardsWebViewActivity.createFlightToken();
            case 10:
                return SplashActivity.initPrimaryState();
            case 11:
                return SplashActivity.initSecondaryState();
            case 12:
                return RecommendTabFragment.createSkuManager();
            case 13:
                return PhotoGridLayout.createInsetsObserver();
            case 14:
                return PhotoGridLayout.PhotoGridAdapter.createInsetsObserver();
            case 15:
                return AnimationUtil.loadAccordionAnimation();
            case 16:
                return AnimationUtil.loadPushUpInAnimation();
            case 17:
                return LanguageInitUtil.initTrackStr();
            case 18:
                // Codes 18 to 28 and the default all come from InjectorUtil, one repository
                // factory per code.
                return InjectorUtil.createHomeRepository();
            case 19:
                return InjectorUtil.createCategoryRepository();
            case 20:
                return InjectorUtil.createNotificationRepository();
            case 21:
                return InjectorUtil.createPhoneCodeRepository();
            case 22:
                return InjectorUtil.createPushRepository();
            case 23:
                return InjectorUtil.createNetHomeRepository();
            case 24:
                return InjectorUtil.createChatRepository();
            case 25:
                return InjectorUtil.createLocalRepository();
            case 26:
                return InjectorUtil.createLoginRepository();
            case 27:
                return InjectorUtil.createUserRepository();
            case 28:
                return InjectorUtil.createFeedsRepository();
            // An out-of-range code is not rejected: it yields the createWapFeedsRepository result,
            // so a wrong code shows up only as an unexpected object at the caller.
            default:
                return InjectorUtil.createWapFeedsRepository();
        }
    }
}
