package com.zalleren.android.business.checkout;

import android.content.Context;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.google.android.gms.wallet.button.PayButton;
import com.zalleren.android.business.mine.ApplicationIconActivity;
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity;
import com.zalleren.android.business.signin.SignInActivity;
import com.zalleren.android.model.User;
import com.zalleren.android.request.RequestType;
import com.velsatia.protoapi.vip.VipOuterClass;
import com.stripe.android.link.ui.inline.LinkInlineSignupKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.uicore.elements.TextFieldUIKt;
import com.stripe.android.uicore.text.HtmlKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * A one-argument callback shared by several screens and library calls. The index picks the
 * handler. Where flag, first and second sit in each call differs per case.
 */
public final class CheckoutMultiFunction implements Function1 {
    public final int index;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * General constructor. The argument order is index, first, flag, second, and the later
     * constructors reorder this.
     */
    public CheckoutMultiFunction(int n, Object first, boolean bl, Object second) {
        this.index = n;
        this.flag = bl;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                return CheckoutActivity.onRemoveItemsDialogConfirm((CheckoutActivity)this.first,this.flag,(List)this.second,(EzDialog)object);
            case 1:
                // The flag comes before the activity here, unlike case 0.
                return ApplicationIconActivity.onVipInfoLoaded(this.flag,(ApplicationIconActivity)this.first,(String)this.second,(VipOuterClass.GetVipInfoResp)object);
            case 2:
                return LoginRegisterOptimizeActivity.onAccountChecked((LoginRegisterOptimizeActivity)this.first,(String)this.second,this.flag,(String)object);
            case 3:
                return SignInActivity.onSignInSuccess((SignInActivity)this.first,this.flag,(RequestType)this.second,(User)object);
            case 4:
                // Cases 4 to 7 forward to library functions. Each expects its own types in first
                // and second, and case 5 needs an Integer in first.
                return LinkInlineSignupKt.k(this.flag,(CoroutineScope)this.first,(BringIntoViewRequester)this.second,(FocusState)object);
            case 5:
                return GooglePayButtonKt.g(this.flag,(Integer)this.first,(Function0)this.second,(PayButton)object);
            case 6:
                return TextFieldUIKt.r((Context)this.first,this.flag,(State)this.second,(SemanticsPropertyReceiver)object);
            default:
                // Every index from 7 up, and any negative index, lands here. This case needs a
                // Function0 in first and a Context in second.
                return HtmlKt.f(this.flag,(Function0)this.first,(Context)this.second,(List)object);
        }
    }

    /**
     * Stores the Context as first, which fits case 6. Case 7 needs the Context in second and must
     * use the general constructor.
     */
    public CheckoutMultiFunction(Context context, boolean bl, Object second, int n) {
        this.index = n;
        this.first = context;
        this.flag = bl;
        this.second = second;
    }

    /**
     * Always builds the account-check callback by fixing the index at 2.
     */
    public CheckoutMultiFunction(LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, String string, boolean bl) {
        this.index = 2;
        this.first = loginRegisterOptimizeActivity;
        this.second = string;
        this.flag = bl;
    }
}
