package com.zalleren.android.business.communityv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.ExploreReplyActivityV2;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/** Job 26 from the app's start: the community tab lists the stand-in's posts and a post opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CommunityTabTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void job26CommunityShowsPostsAndOpensOne() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 2);
        AppStart.tap(root, "Lovely print, fits well.");
        Activity post = AppStart.next(root);
        assertEquals(ExploreReplyActivityV2.class, post.getClass());
        assertNotNull(AppStart.texts(post).toString(), AppStart.await(post, "Lovely print, fits well."));
    }
}
