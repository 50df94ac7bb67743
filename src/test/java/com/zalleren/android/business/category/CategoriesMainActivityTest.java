package com.zalleren.android.business.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.R;
import com.zalleren.android.request.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.AppSettings;
import stubserver.StubServer;

/** Job 3: a category's screen lists the subcategories the stand-in's catalogue holds under it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CategoriesMainActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServer.Ports ports = StubServer.start(0);
        AppSettings.pointApp(ApplicationProvider.getApplicationContext(), ports);
        HttpManager.getInstance().setInHttpsNetwork(false);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void categoryListsItsSubcategories() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CategoriesMainActivity.class);
        intent.putExtra("intent_cid", "101");
        CategoriesMainActivity activity = Robolectric.buildActivity(CategoriesMainActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.category_main_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.category_main_item_name);
            names.add(name.getText().toString());
        }
        assertEquals(List.of("Dresses", "Tops"), names);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
