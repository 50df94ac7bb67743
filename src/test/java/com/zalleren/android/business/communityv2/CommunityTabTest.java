package com.zalleren.android.business.communityv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;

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

/** Job 26 from the app's start: the community tab lists the stand-in's posts; a post opens and takes a reply. */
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
        RootActivity root = AccountJobTest.signedIn("c@example.com");
        AppStart.tab(root, 2);
        AppStart.tap(root, "Lovely print, fits well.");
        Activity post = AppStart.next(root);
        assertEquals(ExploreReplyActivityV2.class, post.getClass());
        ((EditText) post.findViewById(R.id.reviewEdit)).setText("Where did you buy it?");
        post.findViewById(R.id.sendBtn).performClick();
        assertNotNull("the reply shows " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + AppStart.texts(post), AppStart.await(post, "Where did you buy it?"));
    }
}
