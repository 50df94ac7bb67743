package com.zalleren.android.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountPresenter;
import com.zalleren.android.entity.login.RegisterReq;
import com.zalleren.android.model.QAItem;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.HttpManager;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.AppSettings;
import stubserver.StubServer;

/** Job 23 against the stand-in: a signed-in user asks about a product (too short is refused) and the product's questions list it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductQaTest {
    private final Context context = ApplicationProvider.getApplicationContext();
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void askAndSeeTheQuestion() throws Exception {
        RegisterReq reg = new RegisterReq();
        reg.setEmail("qa@example.com");
        reg.setPassword("secret1");
        new AccountPresenter().register(reg, key -> { out[0] = key; return Unit.INSTANCE; }, msg -> { out[0] = msg; return Unit.INSTANCE; });
        for (int i = 0; i < 200 && out[0] == null; i++) idle(1);

        UserReview product = new UserReview();
        product.pid = "10001";
        product.productDetail = "Floral Print Dress";
        Intent intent = new Intent(context, ProductQaSubmitActivity.class).putExtra("item_info", product);
        ProductQaSubmitActivity ask = Robolectric.buildActivity(ProductQaSubmitActivity.class, intent).setup().get();
        View root = ask.getWindow().getDecorView();
        EditText question = find(root, EditText.class);
        Button submit = find(root, Button.class);
        question.setText("Small?");
        submit.performClick();
        idle(20);
        assertFalse("a too short question is not sent", ask.isFinishing());
        question.setText("Does it run small or true to size?");
        submit.performClick();
        for (int i = 0; i < 200 && !ask.isFinishing(); i++) idle(1);
        assertTrue("the question was taken", ask.isFinishing());

        Intent list = new Intent(context, ProductQAListActivity.class).putExtra("item_id", "10001").putExtra("item_info", product);
        ProductQAListActivity qa = Robolectric.buildActivity(ProductQAListActivity.class, list).setup().get();
        ListView listView = qa.findViewById(R.id.lv_qa_list);
        boolean shown = false;
        for (int i = 0; i < 200 && !shown; i++) {
            idle(1);
            for (int n = 0; n < listView.getAdapter().getCount(); n++) {
                Object item = listView.getAdapter().getItem(n);
                shown |= item instanceof QAItem && "Does it run small or true to size?".equals(((QAItem) item).question);
            }
        }
        assertTrue("the product's questions list it", shown);
    }
}
