package com.zalleren.android.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.entity.login.LoginReq;
import com.zalleren.android.entity.login.RegisterReq;
import com.zalleren.android.model.User;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import stubserver.AppSettings;
import stubserver.StubServer;

/**
 * Jobs 17 and 18 against the stand-in: register, a wrong password is refused, sign-in keeps the
 * session, the nickname and the password change (the current one is checked), sign-out ends the
 * session.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountPresenterTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AccountPresenter presenter = new AccountPresenter();
    private final Object[] out = new Object[1];

    @Before
    public void setUp() throws Exception {
        AppSettings.pointApp(context, StubServer.start(0));
        HttpManager.getInstance().setInHttpsNetwork(false);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private Object await() throws InterruptedException {
        for (int i = 0; i < 200 && out[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Object result = out[0];
        out[0] = null;
        return result;
    }

    private LoginReq login(String password) {
        LoginReq req = new LoginReq();
        req.setEmail("ann@example.com");
        req.setPassword(password);
        return req;
    }

    @Test
    public void registerSignInRenameAndSignOut() throws Exception {
        RegisterReq reg = new RegisterReq();
        reg.setEmail("ann@example.com");
        reg.setPassword("secret1");
        presenter.register(reg, key -> { out[0] = "key:" + key; return Unit.INSTANCE; },
                msg -> { out[0] = "error:" + msg; return Unit.INSTANCE; });
        assertTrue(String.valueOf(out[0]), String.valueOf(await()).startsWith("key:"));
        AppUtil.logOff();
        assertFalse(AppUtil.isLogin(context));

        presenter.login(login("wrong-one"), key -> { out[0] = "key:" + key; return Unit.INSTANCE; },
                msg -> { out[0] = "error:" + msg; return Unit.INSTANCE; });
        assertTrue(String.valueOf(await()).startsWith("error:"));
        assertFalse(AppUtil.isLogin(context));

        presenter.login(login("secret1"), key -> { out[0] = "key:" + key; return Unit.INSTANCE; },
                msg -> { out[0] = "error:" + msg; return Unit.INSTANCE; });
        assertTrue(String.valueOf(await()).startsWith("key:"));
        assertTrue(AppUtil.isLogin(context));

        presenter.modifyNickName("Annie", name -> { out[0] = name; return Unit.INSTANCE; },
                () -> { out[0] = "failed"; return Unit.INSTANCE; });
        assertEquals("Annie", await());

        presenter.loadUserProfileData(user -> { out[0] = user; return Unit.INSTANCE; },
                () -> { out[0] = "failed"; return Unit.INSTANCE; });
        Object user = await();
        assertNotNull(user);
        assertEquals("Annie", ((User) user).nick);

        presenter.updatePassword(AppUtil.encryptDES("wrong-one"), AppUtil.encryptDES("secret2"),
                () -> { out[0] = "changed"; return Unit.INSTANCE; }, msg -> { out[0] = "error:" + msg; return Unit.INSTANCE; });
        assertTrue(String.valueOf(await()).startsWith("error:"));
        presenter.updatePassword(AppUtil.encryptDES("secret1"), AppUtil.encryptDES("secret2"),
                () -> { out[0] = "changed"; return Unit.INSTANCE; }, msg -> { out[0] = "error:" + msg; return Unit.INSTANCE; });
        assertEquals("changed", await());

        presenter.logOut(() -> { out[0] = "out"; return Unit.INSTANCE; },
                msg -> { out[0] = "error:" + msg; return Unit.INSTANCE; });
        assertEquals("out", await());
        AppUtil.logOff();
        presenter.login(login("secret2"), key -> { out[0] = "key:" + key; return Unit.INSTANCE; },
                msg -> { out[0] = "error:" + msg; return Unit.INSTANCE; });
        assertTrue(String.valueOf(await()).startsWith("key:"));
    }
}
