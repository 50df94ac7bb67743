/*
 * Routes fragment visibility events (shown, hidden, paused, stopped) through static methods that
 * need no instance and keep no state, so calls can come in any order.
 */
package fragment.visibility;

import com.zalleren.android.base.impl.IFragmentVisibility;

public abstract class FragmentVisibilityDispatch {
    public static void shown(IFragmentVisibility iFragmentVisibility) {
    }

    public static void hidden(IFragmentVisibility iFragmentVisibility) {
    }

    public static void paused(IFragmentVisibility iFragmentVisibility) {
    }

    public static void stopped(IFragmentVisibility iFragmentVisibility) {
    }

    /**
     * Each dispatch method passes its argument, null included, straight to the same-named hook
     * with no check or change.
     */
    public static void dispatchShown(IFragmentVisibility iFragmentVisibility) {
        shown(iFragmentVisibility);
    }

    public static void dispatchHidden(IFragmentVisibility iFragmentVisibility) {
        hidden(iFragmentVisibility);
    }

    public static void dispatchPaused(IFragmentVisibility iFragmentVisibility) {
        paused(iFragmentVisibility);
    }

    public static void dispatchStopped(IFragmentVisibility iFragmentVisibility) {
        stopped(iFragmentVisibility);
    }
}
