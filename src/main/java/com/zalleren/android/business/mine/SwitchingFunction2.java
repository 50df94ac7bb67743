package com.zalleren.android.business.mine;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

import com.zalleren.android.business.order.v2.adapter.LogisticsAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderDetailAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.financialconnections.domain.ConfirmVerification;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.common.ListItemKt;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.common.VerificationSectionKt;
import com.stripe.android.financialconnections.features.consent.ConsentPreviewParameterProvider;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt;
import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.financialconnections.features.error.ErrorState;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenState;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerPreviewParameterProvider;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationScreenKt;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryPreviewParameterProvider;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetKt;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.model.Entry;
import com.stripe.android.financialconnections.ui.ImageResource;
import com.stripe.android.financialconnections.ui.components.ButtonKt;
import com.stripe.android.financialconnections.ui.theme.Theme;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.paymentsheet.PaymentSheet;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * One Function2 shared by thirty call targets. caseId picks the target, and receiver and intArg
 * are captured for it. Every case casts receiver and both arguments to fixed types, so a caseId
 * must be paired with a receiver of the matching type or invoke throws ClassCastException.
 */
public final class SwitchingFunction2 implements Function2 {
    /**
     * All three fields are final, so the target chosen at construction never changes for an
     * instance.
     */
    public final int caseId;
    public final int intArg;
    public final Object receiver;

    /**
     * Parameter order is receiver, intArg, caseId. The two ints sit next to each other, so
     * swapping them still compiles but selects a different target.
     */
    public SwitchingFunction2(Object receiver, int intArg, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.intArg = intArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Callers build instances with these exact ids, so existing numbers must not shift. The
        // default branch takes every id other than 0 to 28, including negative or out-of-range
        // values. A new target therefore needs its own label rather than relying on default.
        switch (this.caseId) {
            // Cases 0 to 3 expect arg1 as a String and arg2 as a View. intArg is passed through
            // unchanged as the second parameter of each addToCartClick.
            case 0:
                return MyFavouriteAdapter.addToCartClick((MyFavouriteAdapter) this.receiver, this.intArg, (String) arg1, (View) arg2);
            case 1:
                return LogisticsAdapter.addToCartClick((LogisticsAdapter) this.receiver, this.intArg, (String) arg1, (View) arg2);
            case 2:
                return OrderDetailAdapter.addToCartClick((OrderDetailAdapter) this.receiver, this.intArg, (String) arg1, (View) arg2);
            case 3:
                return OrderListAdapter.addToCartClick((OrderListAdapter) this.receiver, this.intArg, (String) arg1, (View) arg2);
            // From here on arg1 must be a Composer and arg2 a boxed Integer. Unboxing a null arg2
            // throws NullPointerException before the target is reached.
            case 4:
                return CustomerSheetScreenKt.d((CustomerSheetViewModel) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 5:
                return FinancialConnectionsSheetActivity.m((FinancialConnectionsSheetActivity) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 6:
                return AccountPickerScreenKt.h((AccountPickerState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 7:
                return ListItemKt.b((ImageResource) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 8:
                return SharedPartnerAuthKt.o((Entry.Image) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 9:
                return VerificationSectionKt.c((ConfirmVerification.OTPError) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 10:
                return ConsentScreenKt.d((ConsentPreviewParameterProvider.ConsentPreviewState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 11:
                return ConsentLogoHeaderKt.d((ImageBitmap) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 12:
                return ConsentLogoHeaderKt.f((List) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 13:
                return ErrorScreenKt.f((ErrorState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 14:
                return GenericScreenKt.f((GenericScreenState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 15:
                return InstitutionPickerScreenKt.i((InstitutionPickerPreviewParameterProvider.InstitutionPreviewState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 16:
                return LinkAccountPickerScreenKt.a((LinkAccountPickerState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 17:
                return LinkStepUpVerificationScreenKt.i((LinkStepUpVerificationState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            // The receiver here is a Throwable rather than a state object. ManualEntryScreenKt is
            // reached twice: through i here and through h with the preview state in case 19.
            case 18:
                return ManualEntryScreenKt.i((Throwable) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 19:
                return ManualEntryScreenKt.h((ManualEntryPreviewParameterProvider.PreviewState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 20:
                return NetworkingLinkLoginWarmupScreenKt.i((NetworkingLinkLoginWarmupState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 21:
                return NetworkingLinkSignupScreenKt.e((NetworkingLinkSignupState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 22:
                return NetworkingLinkVerificationScreenKt.b((NetworkingLinkVerificationState.Payload) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 23:
                return NetworkingLinkVerificationScreenKt.c((NetworkingLinkVerificationState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 24:
                return NetworkingSaveToLinkVerificationScreenKt.g((NetworkingSaveToLinkVerificationState.Payload) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 25:
                return NetworkingSaveToLinkVerificationScreenKt.e((NetworkingSaveToLinkVerificationState) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 26:
                return NoticeSheetKt.c((NoticeSheetState.NoticeSheetContent) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 27:
                return ButtonKt.a((Theme) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            case 28:
                return LinkButtonKt.c((PaymentSheet.ButtonThemes.LinkButtonTheme) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
            default:
                // Fallback for every caseId not listed above. Unlike the unboxed arg2, the
                // receiver is only cast to Integer, and that cast by itself accepts null.
                return PrimaryButtonKt.e((Integer) this.receiver, this.intArg, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
