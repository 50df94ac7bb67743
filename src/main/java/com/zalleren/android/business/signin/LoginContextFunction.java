package com.zalleren.android.business.signin;

import android.content.Context;

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivityKt;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;

import kotlin.jvm.functions.Function1;

/**
 * Binds a Context and forwards one argument to a static handler picked by kind.
 */
public final class LoginContextFunction implements Function1 {
    public final int kind;
    public final Context context;

    public LoginContextFunction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LoginHelper.handleText(this.context, (String) obj);
            case 1:
                return FinancialConnectionsSheetLiteActivityKt.a(this.context, (FinancialConnectionsSheetActivityArgs) obj);
            default:
                // Kind 2 and any other value land here. The argument must itself be a Context,
                // separate from the bound one.
                return PlacesClientProxy.Companion.b(this.context, (Context) obj);
        }
    }
}
