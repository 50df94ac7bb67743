/*
 * Exercises the community screens from launch with a paused main looper, so network answers and
 * view updates happen only while AppStart waits or idles; bounded polling loops stand in for
 * waiting on each change. row and card walk up from a shown text to its RecyclerView holder, and
 * review reads the post bound to that holder, which lets tests change a post's data and rebind it
 * through the adapter's convert. openGroupPage builds CommunityMainActivity itself through an
 * ActivityController, so a test can recreate it as a rotation would. Finished screens hand their
 * results back through receiveResult, because Robolectric does not deliver them to the caller by
 * itself.
 */
package com.zalleren.android.business.communityv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;

import com.zalleren.android.run.AppStart;
import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2;
import com.zalleren.android.ui.activity.CommunityMainActivity;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

/** From the app's start: the community tab lists the stand-in's posts; a post opens and takes a reply that its card then shows; a tweet opens with its products, whose heart adds one to the favourites; a video post opens its page; a group's post takes a like. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CommunityTabTest {
    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    /** The group page made again (the phone turned) keeps one list of the group's posts: the restored one, no second over it. */
    @Test
    public void groupPageMadeAgainKeepsOneList() throws Exception {
        RootActivity root = AppStart.launch();
        // The controller, rather than a plain activity, is kept so the page can be recreated
        // below.
        ActivityController<CommunityMainActivity> community = openGroupPage(root);
        assertNotNull(AppStart.texts(community.get()).toString(), AppStart.await(community.get(), "Sturdy board, easy to clean."));
        // recreate destroys the activity and builds a new one from its saved state, so the
        // fragment manager restores the fragments it held.
        community.recreate();
        // Lets the recreated page run its pending fragment transactions and loads before the
        // fragments are counted.
        AppStart.idle(500);
        // Counts the fragments in the posts' container; a new list added on top of the restored
        // one makes this 2.
        long lists = community.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.action_restid).count();
        assertEquals("one list of the group's posts", 1, lists);
        assertNotNull(AppStart.texts(community.get()).toString(), AppStart.await(community.get(), "Sturdy board, easy to clean."));
    }

    @Test
    public void communityShowsPostsAndOpensOne() throws Exception {
        RootActivity root = AccountJobTest.signedIn("c@example.com");
        AppStart.tab(root, 2);
        AppStart.tap(root, "Lovely print, fits well.");
        Activity post = AppStart.next(root);
        assertEquals(ReviewDetailAndWaterFallActivityV2.class, post.getClass());
        EditText typed = post.findViewById(R.id.community_detail_reply_edit);
        typed.setText("Where did you buy it?");
        post.findViewById(R.id.community_detail_reply_send).performClick();
        // Polls up to 600 × 50 ms; the field clearing is taken as the sign that the send went
        // through.
        for (int i = 0; i < 600 && typed.length() > 0; i++) AppStart.idle(50);
        assertEquals("the reply was sent", 0, typed.length());
        // back on the feed, the post's card shows its reply
        post.finish();
        // Hands the post screen's result code and data to the feed by hand, as the platform would
        // when the screen returns, so the feed can react to the reply.
        Shadows.shadowOf(root).receiveResult(post.getIntent(), Shadows.shadowOf(post).getResultCode(), Shadows.shadowOf(post).getResultIntent());
        // startsWith, because the card's text can carry more after the reply.
        for (int i = 0; i < 400 && AppStart.texts(root).stream().noneMatch(t -> t.startsWith("Where did you buy it?")); i++) AppStart.idle(50);
        assertTrue("the card shows the reply " + AppStart.texts(root), AppStart.texts(root).stream().anyMatch(t -> t.startsWith("Where did you buy it?")));

        AppStart.tap(root, "Summer is here: our lightest dresses for warm days.");
        Activity tweet = AppStart.next(root);
        assertEquals(TweetDetailActivity.class, tweet.getClass());
        assertNotNull("the tweet names its products " + AppStart.texts(tweet), AppStart.await(tweet, "Linen Maxi Dress"));
        // a product's heart adds it to the favourites
        TweetDetailInfo info = (TweetDetailInfo) ((TweetDetailAdapter) AppStart.first(tweet.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).getAdapter()).getData().get(1);
        tweet.findViewById(R.id.ivCollectGoods).performClick();
        // Compared with Boolean.TRUE, so a favourite flag that is still null or false keeps the
        // poll going, for up to 100 × 50 ms.
        for (int i = 0; i < 100 && info.getProductRetrenchedInfoDtoList().get(0).isFavorite() != Boolean.TRUE; i++) AppStart.idle(50);
        assertEquals(Boolean.TRUE, info.getProductRetrenchedInfoDtoList().get(0).isFavorite());

        // the video post's card (CommunityVideoHolder) opens its page with the post's text and product
        tweet.finish();
        // Gives the root screen time to come back in front before its video thumbnail is tapped.
        AppStart.idle(200);
        root.findViewById(R.id.thumb).performClick();
        Activity video = AppStart.next(root);
        assertEquals(CommunityVideoDetailActivity.class, video.getClass());
        assertNotNull("the video names its product " + AppStart.texts(video), AppStart.await(video, "Linen Maxi Dress"));
        // its menu's rows read their words (Home, Search, Favourites, Cart); Search opens the search screen
        video.findViewById(R.id.ivMenu).performClick();
        // The menu opens as a PopupWindow; Robolectric's application shadow keeps the latest one,
        // and the Search row is read from its content view.
        ViewGroup search = Shadows.shadowOf(video.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_search);
        // The row's second child is the text view holding its word.
        assertEquals("Search", ((TextView) search.getChildAt(1)).getText().toString());
        search.performClick();
        assertEquals(com.zalleren.android.business.searchv2.SearchWordsActivity.class, AppStart.next(video).getClass());

        // a community link opens the drawer's community screen with the group's posts
        com.zalleren.android.deeplink.DeepLinkJobTest.open(root, "litb://deeplink/community/insider");
        Activity community = AppStart.next(root);
        assertEquals(com.zalleren.android.ui.activity.CommunityMainActivity.class, community.getClass());
        assertNotNull(AppStart.texts(community).toString(), AppStart.await(community, "Sturdy board, easy to clean."));
        // The like is sent, then a view showing the count 1 is awaited.
        community.findViewById(R.id.like_rl).performClick(); // the first post's like counts
        assertNotNull(AppStart.texts(community).toString(), AppStart.await(community, "1"));
        community.findViewById(R.id.translate_btn).performClick(); // "See translation" on a post in the user's language keeps its text
        assertNotNull(AppStart.texts(community).toString(), AppStart.await(community, "Show original"));
        assertNotNull(AppStart.texts(community).toString(), AppStart.await(community, "Sturdy board, easy to clean."));
        // Reads the tab tag the community fragment in the posts' container holds.
        assertEquals("the link's group (insider, 1) opens the insiders' tab", com.zalleren.android.ui.fragment.CommunityTabFragmentV2.INSIDER_TAG,
                ((com.zalleren.android.ui.fragment.CommunityTabFragmentV2) ((androidx.fragment.app.FragmentActivity) community).getSupportFragmentManager().findFragmentById(R.id.action_restid)).mCurrentTAG);
        community.findViewById(R.id.reply_rl).performClick(); // a row's reply screen: the field's Send key posts the reply, which its list shows
        Activity reply = AppStart.next(community);
        EditText field = reply.findViewById(R.id.reviewEdit);
        assertEquals("Add a comment", String.valueOf(field.getHint()));
        field.setText("Lovely!");
        // Calls the field's editor action with its own IME option, as the keyboard's action key
        // would, with no keyboard shown.
        field.onEditorAction(field.getImeOptions());
        // Replies show as the author's name, a colon and the text, so they are matched by their
        // ending.
        for (int i = 0; i < 100 && AppStart.texts(reply).stream().noneMatch(t -> t.endsWith(": Lovely!")); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(reply).toString(), AppStart.texts(reply).stream().anyMatch(t -> t.endsWith(": Lovely!")));
        // Back goes through the screen's key handling, as a hardware back key would, before its
        // result is passed to the group page.
        reply.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        Shadows.shadowOf(community).receiveResult(reply.getIntent(), Shadows.shadowOf(reply).getResultCode(), Shadows.shadowOf(reply).getResultIntent());
        AppStart.idle(100);
        assertEquals("back on the group's page, the row counts the reply", "1",
                ((android.widget.TextView) community.findViewById(R.id.user_review_reply_tv)).getText().toString());
        // a long press on one's own reply offers Delete, which removes it
        community.findViewById(R.id.reply_rl).performClick();
        Activity again = AppStart.next(community);
        for (int i = 0; i < 100 && AppStart.texts(again).stream().noneMatch(t -> t.endsWith(": Lovely!")); i++) AppStart.idle(50);
        // Finds the reply's exact shown text first, then long-presses the view that shows it.
        AppStart.await(again, AppStart.texts(again).stream().filter(t -> t.endsWith(": Lovely!")).findFirst().get()).performLongClick();
        // The first TextView in the popup the long press opened is its only option checked here,
        // Delete.
        android.widget.TextView delete = AppStart.first(Shadows.shadowOf(again.getApplication()).getLatestPopupWindow().getContentView(), android.widget.TextView.class);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        for (int i = 0; i < 100 && AppStart.texts(again).stream().anyMatch(t -> t.endsWith(": Lovely!")); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(again).toString(), AppStart.texts(again).stream().noneMatch(t -> t.endsWith(": Lovely!")));

        // My posts: a post's Edit replaces that post (its review_id), it adds no second one
        String picture = java.net.URLEncoder.encode("[{\"image\":\"" + AppStart.ports().httpUrl() + "/img/3f8fd0/look.png\"}]", "UTF-8");
        // Submits the post straight to the local server with the signed-in session key; opening
        // and closing the stream sends the request and drops the answer.
        new java.net.URL(AppStart.ports().httpUrl() + "/reviews/submit?item_id=0&rating=5&review_text=First+look+of+the+summer.&images=" + picture
                + "&sessionkey=" + com.zalleren.android.util.AppUtil.handleSessionKey(root, 0, null)).openStream().close();
        // Tab 4 is the account tab, where My posts is listed.
        AppStart.tab(root, 4);
        AppStart.tap(root, root.getString(R.string.my_posts));
        Activity posts = AppStart.next(root);
        AppStart.tap(posts, "Edit");
        Activity edit = AppStart.next(posts);
        ((EditText) edit.findViewById(R.id.reviewEdit)).setText("Second look of the summer.");
        AppStart.tap(edit, "Post");
        // Polls until the edit screen finishes after Post, up to 100 × 50 ms, before its result is
        // passed back to My posts.
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) AppStart.idle(50);
        Shadows.shadowOf(posts).receiveResult(edit.getIntent(), Shadows.shadowOf(edit).getResultCode(), Shadows.shadowOf(edit).getResultIntent());
        assertNotNull(AppStart.texts(posts).toString(), AppStart.await(posts, "Second look of the summer."));
        // No text with "First look" left shows the edit replaced the post rather than adding a
        // second one.
        assertTrue(AppStart.texts(posts).toString(), AppStart.texts(posts).stream().noneMatch(t -> t.contains("First look")));
    }

    /** A review admin's community page made again (the phone turned) still opens its filter. */
    @Test
    public void adminFilterOpensOnThePageMadeAgain() throws Exception {
        RootActivity root = AppStart.launch();
        signInAsInsider(root);
        // The page is opened only after the admin has signed in, so it is built for that account
        // before it is recreated.
        ActivityController<CommunityMainActivity> community = openGroupPage(root);
        assertNotNull(AppStart.await(community.get(), "Sturdy board, easy to clean."));
        community.recreate();
        assertNotNull(AppStart.await(community.get(), "Sturdy board, easy to clean."));
        community.get().findViewById(R.id.ivFilter).performClick();
        assertEquals(com.zalleren.android.ui.activity.CommunityFilterActivity.class, AppStart.next(community.get()).getClass());
    }

    @Test
    public void reviewPageShowsItsProductsPictures() throws Exception {
        RootActivity root = AccountJobTest.signedIn("c@example.com");
        AppStart.tab(root, 2);
        AppStart.tap(root, "Lovely print, fits well.");
        Activity post = AppStart.next(root);
        assertNotNull(AppStart.texts(post).toString(), AppStart.await(post, "Floral Summer Dress"));
        assertEquals("the product's pictures show under its name", View.VISIBLE, post.findViewById(R.id.pic_line_product).getVisibility());
    }

    /** A reply from an official account whose icon does not load still shows on the post's card. */
    @Test
    public void officialReplyShowsWhenItsIconFails() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 2);
        BaseViewHolder holder = card(root, "Lovely print, fits well.");
        TweetDetailAdapter adapter = (TweetDetailAdapter) holder.getBindingAdapter();
        CommunityRecommendData.ReviewDto review = review(holder);
        // A reply with an official entity is put first in the post's list; its icon points at a
        // loopback address on port 1, which the icon load is expected to fail to reach.
        review.getReplyList().add(0, new CommunityRecommendData.ReviewDto.CommentDto(1, review.getReviewId(), "Shop", "Thanks for your review!", 0L,
                new CommunityRecommendData.ReviewDto.CommentDto.CommunityOfficialEntity("http://127.0.0.1:1/icon.png", "Shop")));
        // Rebinds the same holder to the changed post, as the adapter would when the row is bound.
        adapter.convert(holder, review);
        // Lets the icon load fail and its callback run before the reply text is read.
        AppStart.idle(2000);
        String reply = ((TextView) holder.getView(R.id.tvReplyDesc)).getText().toString();
        assertTrue(reply, reply.startsWith("Thanks for your review!"));
    }

    /** A card bound to another post before an official reply's icon has come keeps the other post's reply. */
    @Test
    public void iconComingAfterTheCardIsReboundLeavesItsReply() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 2);
        BaseViewHolder holder = card(root, "Lovely print, fits well.");
        TweetDetailAdapter adapter = (TweetDetailAdapter) holder.getBindingAdapter();
        CommunityRecommendData.ReviewDto first = review(holder);
        CommunityRecommendData.ReviewDto other = review(card(root, "Cool and airy dress."));
        first.getReplyList().add(0, new CommunityRecommendData.ReviewDto.CommentDto(1, first.getReviewId(), "Shop", "Thanks for your review!", 0L,
                new CommunityRecommendData.ReviewDto.CommentDto.CommunityOfficialEntity(AppStart.ports().httpUrl() + "/img/3f8fd0/official.png", "Shop")));
        // The other post's reply has no official entity, so it loads no icon.
        other.getReplyList().add(0, new CommunityRecommendData.ReviewDto.CommentDto(2, other.getReviewId(), "Kim", "Where is it from?", 0L, null));
        adapter.convert(holder, first);
        adapter.convert(holder, other); // the row scrolled on before the icon came
        // Gives the first post's icon time to arrive after the holder shows the other post; the
        // reply text must still be the other post's.
        AppStart.idle(2000);
        String reply = ((TextView) holder.getView(R.id.tvReplyDesc)).getText().toString();
        assertTrue(reply, reply.startsWith("Where is it from?"));
    }

    /** A tweet whose picture comes without its size opens with its text and products. */
    @Test
    public void tweetWithASizelessPictureOpens() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 2);
        BaseViewHolder holder = card(root, "Summer is here: our lightest dresses for warm days.");
        CommunityRecommendData.ReviewDto tweet = review(holder);
        // Keeps the first picture's URL but gives zeros for its size, before the tweet is opened.
        tweet.getTweetImages().set(0, new CommunityRecommendData.ReviewDto.ResourceItemInfo(tweet.getTweetImages().get(0).getUrl(), 0, 0));
        AppStart.tap(root, "Summer is here: our lightest dresses for warm days.");
        Activity page = AppStart.next(root);
        assertNotNull("the tweet names its products " + AppStart.texts(page), AppStart.await(page, "Linen Maxi Dress"));
    }

    /** A review admin's unapprove that the server refuses (the post was deleted meanwhile) leaves the post shown approved. */
    @Test
    public void refusedUnapproveLeavesThePostApproved() throws Exception {
        RootActivity root = AppStart.launch();
        signInAsInsider(root);
        String session = "&sessionkey=" + com.zalleren.android.util.AppUtil.handleSessionKey(root, 0, null);
        // Creates a post on the local server as the signed-in admin, so the group page lists it.
        new java.net.URL(AppStart.ports().httpUrl() + "/reviews/submit?item_id=0&rating=5&review_text=A+short+lived+post." + session).openStream().close();
        ActivityController<CommunityMainActivity> community = openGroupPage(root);
        RecyclerView.ViewHolder post = row(community.get(), "A short lived post.");
        // The post's review id is found in the adapter's data by its text, for the delete request
        // below.
        int id = ((com.zalleren.android.ui.adapter.CommunityRecyclerAdapterV2) post.getBindingAdapter()).getDatas().stream()
                .filter(r -> "A short lived post.".equals(r.content)).findFirst().get().reviewId;
        // Deletes the post on the server first, so the unapprove that follows refers to a post
        // that no longer exists.
        new java.net.URL(AppStart.ports().httpUrl() + "/reviews/delete?review_id=" + id + session).openStream().close();
        post.itemView.findViewById(R.id.cb_review_post_unapprove).performClick();
        AppStart.idle(2000);
        // After the server's refusal, the approve box is still checked and unapprove stays
        // enabled.
        assertTrue("shown approved", ((android.widget.CheckBox) post.itemView.findViewById(R.id.cb_review_post_approve)).isChecked());
        assertTrue("unapprove can be tapped again", post.itemView.findViewById(R.id.cb_review_post_unapprove).isEnabled());
    }

    /** An insider's post that comes with no picture list shows on the group page. */
    @Test
    public void insiderPostWithoutPictureListShows() throws Exception {
        RootActivity root = AppStart.launch();
        ActivityController<CommunityMainActivity> community = openGroupPage(root);
        RecyclerView.ViewHolder post = row(community.get(), "Sturdy board, easy to clean.");
        com.zalleren.android.ui.adapter.CommunityRecyclerAdapterV2 adapter = (com.zalleren.android.ui.adapter.CommunityRecyclerAdapterV2) post.getBindingAdapter();
        com.zalleren.android.model.ReviewAllPhotosItemData item = adapter.getDatas().get(0);
        // The first item is set to type 1 with a null picture list, then every row is rebound and
        // its text must still show.
        item.reviewType = 1;
        item.reviewImgsList = null;
        adapter.notifyDataSetChanged();
        assertNotNull(AppStart.texts(community.get()).toString(), AppStart.await(community.get(), item.content));
    }

    /** Pulling the posts' list down at its top starts a refresh, and its spinner shows over the list. */
    @Test
    public void pullingThePostsDownShowsTheSpinner() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 2);
        // The card's item view sits in the posts' RecyclerView, whose parent is used as the
        // swipe-refresh layout below.
        RecyclerView list = (RecyclerView) card(root, "Lovely print, fits well.").itemView.getParent();
        ViewGroup refresh = (ViewGroup) list.getParent();
        list.startNestedScroll(View.SCROLL_AXIS_VERTICAL); // a finger's drag down, 400 px past the list's top
        // At the list's top the list cannot scroll up, so the unconsumed 400 px go to its
        // nested-scroll parent, the refresh layout, as a pull.
        list.scrollBy(0, -400);
        // Ending the nested scroll ends the pull; the refresh layout decides from the distance it
        // got whether to start refreshing.
        list.stopNestedScroll();
        assertTrue("the pull starts a refresh", ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) refresh).isRefreshing());
        boolean spinner = false;
        // Any child of the refresh layout other than the list that is shown counts as the spinner.
        for (int i = 0; i < refresh.getChildCount(); i++) spinner |= refresh.getChildAt(i) != list && refresh.getChildAt(i).isShown();
        assertTrue("the spinner shows", spinner);
    }

    /** The community tab's card that shows this text. */
    private static BaseViewHolder card(Activity a, String text) throws Exception {
        // Casts the row's holder to BaseViewHolder, the holder type the community tab's adapter
        // binds.
        return (BaseViewHolder) row(a, text);
    }

    /** The post a community tab's card shows. */
    private static CommunityRecommendData.ReviewDto review(BaseViewHolder card) {
        // Uses the holder's bound position to read the post from the adapter's data, so it must be
        // called while the holder is bound.
        return (CommunityRecommendData.ReviewDto) ((TweetDetailAdapter) card.getBindingAdapter()).getData().get(card.getBindingAdapterPosition());
    }

    /** Signs the stand-in's review admin in from the Account tab. */
    private static void signInAsInsider(RootActivity root) throws Exception {
        AppStart.tab(root, 4);
        AppStart.tap(root, root.getString(R.string.SignIn));
        AccountJobTest.fill(AppStart.next(root), com.zalleren.android.business.signin.SignInChildFragment.class, "insider@example.com", "insider1");
        // The account's email shown on the root screen confirms the sign-in finished.
        assertNotNull(AppStart.await(root, "insider@example.com"));
    }

    /** The list row that shows this text. */
    private static RecyclerView.ViewHolder row(Activity a, String text) throws Exception {
        View v = AppStart.await(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return ((RecyclerView) v.getParent()).getChildViewHolder(v);
    }

    /** The insider group's page, opened by its link from the root screen. */
    private static ActivityController<CommunityMainActivity> openGroupPage(RootActivity root) throws Exception {
        com.zalleren.android.deeplink.DeepLinkJobTest.open(root, "litb://deeplink/community/insider");
        android.content.Intent next = null;
        // Polls the root screen's started intents for up to 400 × 25 ms until the link's intent
        // appears.
        for (int i = 0; i < 400 && next == null; i++) {
            AppStart.idle(25);
            next = Shadows.shadowOf(root).getNextStartedActivity();
        }
        // Builds the page from that intent through Robolectric and runs it to resumed and visible,
        // so the test holds the controller.
        return Robolectric.buildActivity(CommunityMainActivity.class, next).setup();
    }
}
