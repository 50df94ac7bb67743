package app.evnorio;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.zalleren.android.common.thirdsdk.google.GoogleAuthManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Google One Tap prompt's answer for the screen it was asked from: the prompt is shown there.
 */
public final class CartAddOrSignInFunction implements Function1 {
    private final FragmentActivity activity;

    public CartAddOrSignInFunction(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        GoogleAuthManager.onOneTapPromptReady(activity, (BeginSignInResult) result);
        return Unit.INSTANCE;
    }
}
