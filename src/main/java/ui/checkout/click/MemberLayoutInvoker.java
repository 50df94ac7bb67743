/*
 * Wraps a MemberLayout callback as a no-argument Kotlin function that returns the callback's
 * result. Type 0 joins the membership and any other value cancels it, so only an exact 0 reaches
 * the join path.
 */
package ui.checkout.click;

import com.zalleren.android.business.checkout.layouts.MemberLayout;

import kotlin.jvm.functions.Function0;

public final class MemberLayoutInvoker implements Function0 {
    // Selects which layout callback is invoked
    public final int type;
    public final MemberLayout layout;

    public MemberLayoutInvoker(MemberLayout memberLayout, int i) {
        this.type = i;
        this.layout = memberLayout;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MemberLayout.onJoinMember(this.layout);
            default:
                return MemberLayout.onCancelMember(this.layout);
        }
    }
}
