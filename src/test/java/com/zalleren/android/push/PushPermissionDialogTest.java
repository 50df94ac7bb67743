/*
 * Checks the push-permission pre-prompt that PushPermissionDialogManager shows on a bare
 * FragmentActivity. One test shows the cart prompt, checks its title, and closes it with Not now.
 * It then expects a second tryShow for the same trigger to return false. The other test shows the
 * order-detail prompt and expects it to be gone after the activity is recreated. Both build the
 * permission helper before the activity starts and call tryShow only once it is resumed.
 */
package com.zalleren.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalleren.android.R;
import com.zalleren.android.util.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

/** The notification pre-prompt is shown once per trigger, and "Not now" closes it. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushPermissionDialogTest {

    @Test
    public void cartPromptShowsOnceAndNotNowClosesIt() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        // The helper's result callback ignores grants and denials, so only the dialog's own state
        // is under test.
        PermissionHelper helper = new PermissionHelper(activity, null, (granted, denied) -> Unit.INSTANCE);
        controller.start().resume();

        PushPermissionDialogManager.Config config =
                PushPermissionDialogManager.Config.Companion.from(PushPermissionDialog.ModelType.CART, null);
        // tryShow returns true when it shows the prompt. The dialog is added as a fragment, so the
        // main looper must idle before the dialog can be found by its tag.
        assertTrue(PushPermissionDialogManager.INSTANCE.tryShow(activity, activity.getSupportFragmentManager(), helper, config));
        ShadowLooper.idleMainLooper();

        PushPermissionDialog dialog = (PushPermissionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("PushPermissionDialog");
        TextView title = dialog.requireView().findViewById(R.id.tv_push_title);
        assertEquals(activity.getString(R.string.push_permission_cart_title), title.getText().toString());

        // Not now must remove the fragment, which shows up only after the looper has run again.
        dialog.requireView().findViewById(R.id.btn_push_not_now).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PushPermissionDialog"));

        // shown once for the cart trigger: it is banned from now on
        assertFalse(PushPermissionDialogManager.INSTANCE.tryShow(activity, activity.getSupportFragmentManager(), helper, config));
    }

    /** The prompt restored with its screen (after a rotation) has no one to answer to, so it is not shown again. */
    @Test
    public void restoredPromptCloses() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        PermissionHelper helper = new PermissionHelper(activity, null, (granted, denied) -> Unit.INSTANCE);
        controller.start().resume();
        PushPermissionDialogManager.Config config =
                PushPermissionDialogManager.Config.Companion.from(PushPermissionDialog.ModelType.ORDER_DETAIL, null);
        assertTrue(PushPermissionDialogManager.INSTANCE.tryShow(activity, activity.getSupportFragmentManager(), helper, config));
        ShadowLooper.idleMainLooper();

        // recreate() rebuilds the activity and lets its fragment manager restore the dialog. Once
        // the looper has idled, no fragment may remain under the tag.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("PushPermissionDialog"));
    }
}
