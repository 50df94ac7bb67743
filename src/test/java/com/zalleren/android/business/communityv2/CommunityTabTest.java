package com.zalleren.android.business.communityv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
        EditText typed = post.findViewById(R.id.reviewEdit);
        for (int i = 0; i < 600 && typed.length() > 0; i++) AppStart.idle(50);
        assertEquals("the reply was sent", 0, typed.length());
        assertTrue("the reply shows " + AppStart.texts(post), AppStart.texts(post).stream().anyMatch(t -> t.endsWith("Where did you buy it?")));
    }
}
