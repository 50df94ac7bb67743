package com.zalleren.android.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.velsatia.protoapi.common.VipStatusEnum;
import com.velsatia.protoapi.vip.VipOuterClass;
import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.widget.xlistview.SwitchDefaultIconDialog;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.veldeTro.VeldeTroValueManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The app icon: the tester's ShippingMember group shows settings' icon row; a former member's gold launcher icon goes back to the default one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ApplicationIconJobTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    private RootActivity root;
    private PackageManager pm;
    private ComponentName splash;
    private ComponentName gold;

    /** Signed in, in A/B group B, wearing the gold icon chosen while a member; the stand-in now answers that the user is no member. */
    private void signInWearingGold() throws Exception {
        root = AccountJobTest.signedIn("ann@example.com");
        VeldeTroValueManager.saveFeature(VeldeTroValueManager.KEY_SHIPPING_MEMBER, "B");
        pm = root.getPackageManager();
        splash = new ComponentName(root, root.getPackageName() + ".ui.activity.SplashActivity");
        gold = new ComponentName(root, root.getPackageName() + ".alias");
        FileUtil.saveBoolean("is_default_icon", false);
        pm.setComponentEnabledSetting(gold, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(splash, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    @Test
    public void iconChoiceSwitchesTheLauncherBackToDefault() throws Exception {
        signInWearingGold();
        Activity icons = icons();
        AppStart.tap(icons, icons.getString(R.string.screens_icon_default));
        AppStart.tap(icons, icons.getString(R.string.Use_Now));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(splash));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(gold));
    }

    /** A member (that answer handed to the screen) wearing the default icon picks the gold one and its Use now: the launcher wears gold. */
    @Test
    public void memberSwitchesTheLauncherToGold() throws Exception {
        signInWearingGold();
        FileUtil.saveBoolean("is_default_icon", true); // and the launcher's default icon
        pm.setComponentEnabledSetting(gold, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(splash, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Activity icons = iconsOfAMember();
        AppStart.tap(icons, icons.getString(R.string.screens_icon_gold));
        AppStart.tap(icons, icons.getString(R.string.Use_Now));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(gold));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(splash));
    }

    /** A member wearing gold picks the default icon and its Use now: the launcher wears the default one. */
    @Test
    public void memberSwitchesTheLauncherBackToDefault() throws Exception {
        signInWearingGold();
        Activity icons = iconsOfAMember();
        AppStart.tap(icons, icons.getString(R.string.screens_icon_default));
        AppStart.tap(icons, icons.getString(R.string.Use_Now));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(splash));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(gold));
    }

    /** Settings' icon screen, once the stand-in's answers are in, told that the user is a member. */
    private Activity iconsOfAMember() throws Exception {
        Activity icons = icons();
        AppStart.idle(1000);
        ApplicationIconActivity.onVipInfoLoaded(FileUtil.loadBoolean("is_default_icon", true), (ApplicationIconActivity) icons,
                icons.getString(R.string.Use_Now), VipOuterClass.GetVipInfoResp.newBuilder().setStatusEnum(VipStatusEnum.VIP_STATUS).build());
        return icons;
    }

    /** The account tab: a gold icon with no membership behind it (the stand-in's answer) gets the notice, whose Ok brings the default icon back. */
    @Test
    public void accountTabTurnsAnUnpaidGoldIconBack() throws Exception {
        signInWearingGold();
        AppStart.tab(root, 0);
        AppStart.tab(root, 4);
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof SwitchDefaultIconDialog); i++) AppStart.idle(50);
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(notice), notice instanceof SwitchDefaultIconDialog && notice.isShowing());
        notice.findViewById(R.id.btOk).performClick();
        AppStart.idle(200);
        assertTrue(FileUtil.loadBoolean("is_default_icon", false));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(splash));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(gold));
    }

    /** Settings' icon screen, opened from the Account tab, showing the icon in use. */
    private Activity icons() throws Exception {
        AppStart.tab(root, 4);
        root.findViewById(R.id.ivSetting).performClick();
        Activity settings = AppStart.next(root);
        AppStart.tap(settings, settings.getString(R.string.Application_icon));
        Activity icons = AppStart.next(settings);
        assertNotNull(AppStart.texts(icons).toString(), AppStart.await(icons, icons.getString(R.string.currently_in_use)));
        return icons;
    }
}
