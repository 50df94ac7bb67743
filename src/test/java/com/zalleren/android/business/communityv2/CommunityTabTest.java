package com.zalleren.android.business.communityv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.ui.activity.ExploreReplyActivityV2;
import com.zalleren.android.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** Job 26: the community tab lists the stand-in's posts and a post opens with its replies. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommunityTabTest {
    @Before
    public void setUp() throws Exception {
        int port = StubServer.start(0).http;
        Context ctx = ApplicationProvider.getApplicationContext();
        ctx.getSharedPreferences("custom_ip", Context.MODE_PRIVATE).edit()
                .putString("zeus", "[\"127.0.0.1:" + port + "\"]").commit();
        FileUtil.saveInt("zeusEnvironmentIndexKey", MatchInterfaceFactory.getMatchInterface().getZeusTestHosts().length);
        HttpManager.getInstance().setInHttpsNetwork(false);
        MatchInterfaceFactory.getMatchInterface().initEnvironmentConfig();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)
                && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsPostsAndOpensOne() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunityTabFragment()).commitNow();
        RecyclerView posts = null;
        RecyclerView.ViewHolder first = null;
        for (int i = 0; i < 200 && first == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            posts = find(activity.getWindow().getDecorView());
            if (posts != null) first = posts.findViewHolderForAdapterPosition(0);
        }
        assertNotNull("the community shows posts", first);
        assertTrue(posts.getAdapter().getItemCount() >= 3);
        first.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExploreReplyActivityV2.class.getName(), opened.getComponent().getClassName());
        assertNotNull(opened.getStringExtra("review_id"));
    }
}
