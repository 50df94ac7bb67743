/*
 * Shows every review of one product in a single scrolling list. It asks for the next page of
 * PAGE_SIZE when the list reaches its end. The loaded reviews, page number, sort and more-pages
 * flag live in a ReviewTogetherViewModel so they outlive a rotation. Request replies come to
 * onSuccess and onFailure and are handed on as Resources, and the static handlers then add a page,
 * flip a like, or move or drop a review in that shared list. Rows are never stored on their own:
 * showRows rebuilds them from the full list through shown(), which applies the star and word
 * filters, while mLoading, mReload and mLikePosition keep one page request and one like request
 * out at a time.
 */
package com.zalleren.android.business.review;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.zalleren.android.business.gift.view.GiftViewDispatchFunction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.motion.AnimatorUpdateDispatcher;
import com.telnedor.litbcore.http.Resource;
import com.telnedor.litbcore.http.Status;
import com.zalleren.android.R;
import com.zalleren.android.business.review.itemview.ProductReviewsInfoModel;
import com.zalleren.android.base.LITBDialog;
import com.zalleren.android.business.product.widget.StaticCallRouter;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker;
import com.zalleren.android.databinding.ItemFastCartTitleBinding;
import com.zalleren.android.entity.product.ProductItemReviewEntity;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemReviewsGetRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.ui.activity.BabyDetailImageGalleryActivity;
import com.zalleren.android.ui.activity.BaseActivity;
import com.zalleren.android.ui.view.ProductSharePosterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * All the reviews of a product ("product_id" extra) in one list, page by page as it is scrolled to
 * its end. Tapping a review likes it, or takes the like back. The rows can be narrowed to one star
 * rating (onFilterSelected) or to the reviews naming a word (onKeywordSelected); another sort order
 * loads the list again.
 */
public class ReviewTogetherActivity extends BaseActivity {
    /**
     * The page size asked for; a page shorter than this ends paging through hasMore.
     */
    private static final int PAGE_SIZE = 20;

    private ReviewTogetherViewModel mPages;
    private ReviewTogetherAdapter mAdapter;
    private TextView mHeader;
    private View mEmpty;
    private String mProductId;
    /**
     * The star filter: "" for all, else one of the digits "1" to "5" from the spinner, which
     * shown() parses as an int.
     */
    private String mRating = "";
    /**
     * The word filter, "" for none; it is matched ignoring case.
     */
    private String mKeyword = "";
    /**
     * True while a page request is out; loadPage sends no second one until onPageResource clears
     * it.
     */
    private boolean mLoading;
    /**
     * Set when the list is reset while a page is still loading, so that stale page is dropped on
     * arrival and the first page is asked for instead.
     */
    private boolean mReload;
    /**
     * Index in mPages.reviews of the review whose like request is out, or -1 when none; it allows
     * one like at a time and tells the reply which review to flip.
     */
    private int mLikePosition = -1;
    private RecyclerView mListView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this extra, loadPage never sends a request and the list stays empty.
        mProductId = getIntent().getStringExtra("product_id");
        // The cast results (view model, adapter, header, dialog) must exist before the layout
        // below, which adds the header and sets the adapter.
        mPages = (ReviewTogetherViewModel) new ReviewTogetherCallback0(this, 0).invoke();
        mAdapter = (ReviewTogetherAdapter) new ReviewTogetherCallback0(this, 1).invoke();
        mHeader = (TextView) new ReviewTogetherCallback0(this, 2).invoke();
        mProgress = (LITBDialog) new ReviewTogetherCallback0(this, 4).invoke();
        // One vertical column: title bar, share text, header with the star spinner, the error
        // view, then the list filling the rest.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ItemFastCartTitleBinding title = ItemFastCartTitleBinding.inflate(getLayoutInflater(), root, true);
        title.tvTitle.setText(R.string.reviews_label);
        title.ivBack.setOnClickListener(new ReviewTogetherClickListener(this, 0));
        TextView share = new TextView(this);
        share.setText(R.string.share_on_social_network);
        share.setOnClickListener(new ReviewTogetherClickListener(this, 1));
        root.addView(share);
        RecyclerView listView = mListView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        header.addView(mHeader);
        // The header's star choices: all, or one rating.
        RowsAdapter ratings = (RowsAdapter) new StaticFactoryInvoker(11).invoke();
        // Row 0 is the "all" choice; rows 1 to 5 hold "5" down to "1", so a row's text is the
        // rating it filters by.
        ratings.rows.add("\u2605");
        for (int i = 5; i >= 1; i--) ratings.rows.add(String.valueOf(i));
        Spinner spinner = new Spinner(this);
        spinner.setAdapter(ratings);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 passes "" (no star filter); any other row passes its digit.
                new ReviewTogetherCallback1(ReviewTogetherActivity.this, 3).invoke(position == 0 ? "" : ratings.rows.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        header.addView(spinner);
        root.addView(header);
        listView.setAdapter(mAdapter);
        mEmpty = (View) new ReviewTogetherCallback0(this, 3).invoke();
        mEmpty.setOnClickListener(new ReviewTogetherClickListener(this, 2));
        root.addView(mEmpty);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only a downward scroll that has reached the bottom asks for the next page;
                // loadPage itself drops repeat calls.
                if (dy > 0 && !view.canScrollVertically(1)) new ReviewTogetherCallback0(ReviewTogetherActivity.this, 5).invoke();
            }
        });
        // Height 0 with weight 1 lets the list take all the height the other views leave.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // LiveData hands each new observer its last value, so after a rotation the rows and header
        // come back from the kept view model.
        mPages.list.observe(this, new ReviewTogetherObserver(this, 0));
        mPages.summary.observe(this, new ReviewTogetherObserver(this, 1));
        mPages.like.observe(this, new ReviewTogetherObserver(this, 2));
        // Only a fresh view model starts loading; one kept over a rotation already holds its
        // pages.
        if (mPages.reviews.isEmpty()) loadPage();
    }

    private void loadPage() {
        // No request goes out while one is pending, after the last page, or without a product id.
        if (mLoading || !mPages.hasMore || mProductId == null) return;
        mLoading = true;
        // Pages count from 1: with pageNo 0 the first page is asked for, with pageNo 2 the third.
        new ItemReviewsGetRequest(this).get(mProductId, mPages.pageNo + 1, PAGE_SIZE, mPages.sort);
    }

    /** The reviews shown under the chosen rating and word. */
    private List<BabyReview> shown() {
        List<BabyReview> shown = new ArrayList<>();
        for (BabyReview review : mPages.reviews) {
            // The float rating is rounded before comparing, so a 4.5 review counts as 5 stars and
            // a 4.4 one as 4.
            if (!mRating.isEmpty() && Math.round(review.review_rating) != Integer.parseInt(mRating)) continue;
            // Both sides are lower-cased with the root locale, so "Soft" matches "so soft"; a
            // review without text passes only when no word is chosen.
            String text = review.review_text == null ? "" : review.review_text.toLowerCase(Locale.ROOT);
            if (!mKeyword.isEmpty() && !text.contains(mKeyword.toLowerCase(Locale.ROOT))) continue;
            shown.add(review);
        }
        return shown;
    }

    private void like(int row) {
        List<BabyReview> shown = shown();
        // A second like while one is out, or a row outside the filtered list, does nothing.
        if (mLikePosition >= 0 || row < 0 || row >= shown.size()) return;
        BabyReview review = shown.get(row);
        // The reply is matched by position in the full loaded list, not by row, since the filters
        // can change the rows before it arrives.
        mLikePosition = mPages.reviews.indexOf(review);
        // Asks for the opposite of the current like state, so a liked review is unliked.
        new ReviewLikeRequest(this).get(review.item_id, review.review_id, !review.isLike);
    }

    /** A frame of the first page's fade-in: the list takes the animated alpha. */
    public static void handleAnimatorUpdate(ReviewTogetherActivity activity, ValueAnimator animator) {
        // The animated value is the Float from ofFloat(0f, 1f), so the list goes from clear to
        // opaque.
        activity.mListView.setAlpha((Float) animator.getAnimatedValue());
    }

    /** The shown reviews as the adapter's review rows (the same fields under the same names). */
    private void showRows() {
        // Each review goes to JSON and back into the adapter's row type, so only fields whose JSON
        // names match carry over; the others keep their defaults.
        Gson gson = new Gson();
        List<MultiItemEntity> rows = new ArrayList<>();
        for (BabyReview review : shown()) {
            ProductItemReviewEntity.ItemReviewInfo info = gson.fromJson(gson.toJsonTree(review), ProductItemReviewEntity.ItemReviewInfo.class);
            // Rebuilt rows always start untranslated.
            info.setHasBeenTranslated(false);
            info.setReviewUiInfo(info.formatReviewInfo());
            rows.add(info);
        }
        // The adapter's rows are replaced as a whole on every change to the reviews or the
        // filters.
        mAdapter.setList(rows);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(RequestType requestType, Object result) {
        if (requestType == RequestType.TYPE_ITEM_REVIEWS_GET) {
            // A reply that is not a list counts as an empty page, which ends paging because it is
            // shorter than PAGE_SIZE.
            new ReviewTogetherCallback1(this, 2).invoke(Resource.Companion.success(result instanceof List ? (List<BabyReview>) result : new ArrayList<BabyReview>()));
        } else if (requestType == RequestType.TYPE_ITEM_REVIEW_LIKE && mLikePosition >= 0) {
            // A like reply is used only while a like is still out; after a reload resets
            // mLikePosition it is dropped.
            mPages.like.setValue(Resource.Companion.success(mLikePosition));
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        // The error message is the reply only when that is a String; anything else gives null.
        Throwable error = (Throwable) new StaticCallRouter(7).invoke(result instanceof String ? (String) result : null);
        if (requestType == RequestType.TYPE_ITEM_REVIEWS_GET) {
            new ReviewTogetherCallback1(this, 2).invoke(Resource.Companion.error(error, null));
        } else {
            // Any failure that is not a page load is taken as a like failure; with no like out it
            // carries -1, which onLikeStateChanged ignores.
            mPages.like.setValue(Resource.Companion.error(error, mLikePosition));
        }
    }

    private void toast(Resource<?> resource) {
        Throwable error = resource.getThrowable();
        // Errors without a message show no toast.
        if (error != null && error.getMessage() != null) Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public static Object createViewModel(ReviewTogetherActivity activity) {
        // The provider keeps one model per activity across rotations; the factory runs only when
        // none is stored yet.
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new StaticFactoryInvoker(12).invoke();
            }
        }).get(ReviewTogetherViewModel.class);
    }

    /** The review pages of the screen (outlive a rotation). */
    public static ReviewTogetherViewModel createViewModel() {
        return new ReviewTogetherViewModel();
    }

    /** The review rows: a like goes to the page, a tapped row or picture opens as written there. */
    public static Object createAdapter(ReviewTogetherActivity activity) {
        ReviewTogetherAdapter adapter = (ReviewTogetherAdapter) new StaticFactoryInvoker(10).invoke();
        adapter.setOnApproveChange(new ReviewTogetherFunction3Dispatcher(activity, adapter, 0));
        adapter.setOnLikeClick(new ReviewTogetherCallback1(activity, 1));
        GiftViewDispatchFunction itemClick = new GiftViewDispatchFunction(activity, adapter, 24);
        adapter.setOnItemClickListener((a, view, position) -> itemClick.invoke(position));
        return adapter;
    }

    /** The review rows. */
    public static ReviewTogetherAdapter createReviewAdapter() {
        return new ReviewTogetherAdapter();
    }

    /** The header's choices of star rating. */
    public static RowsAdapter createHeaderAdapter() {
        return new RowsAdapter();
    }

    /** Text rows, each in the platform's one-line item. */
    public static class RowsAdapter extends BaseAdapter {
        public List<String> rows = new ArrayList<>();

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused, and only its text is set again.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            ((TextView) view.findViewById(android.R.id.text1)).setText(rows.get(position));
            return view;
        }
    }

    /** Above the list: how many reviews are loaded and their average rating. */
    public static Object createHeaderView(ReviewTogetherActivity activity) {
        TextView header = new TextView(activity);
        // Padding in raw pixels, not dp.
        header.setPadding(32, 16, 32, 16);
        return header;
    }

    /** Shown when the list could not be loaded; a tap loads it again. */
    public static Object createEmptyView(ReviewTogetherActivity activity) {
        TextView empty = new TextView(activity);
        empty.setText(R.string.network_error_clik_to_reload);
        // Hidden until a load fails with nothing loaded.
        empty.setVisibility(View.GONE);
        return empty;
    }

    public static Object createLoadingDialog(ReviewTogetherActivity activity) {
        return LITBDialog.loading(activity);
    }

    /** The list was scrolled to its end: the next page, if there is one. */
    public static Object onLoadMoreRequested(ReviewTogetherActivity activity) {
        activity.loadPage();
        return Unit.INSTANCE;
    }

    /** Another sort order: the list loads again from its first page. */
    public static Object onSortTypeSelected(ReviewTogetherActivity activity, String sort) {
        // Choosing the current sort again, or none, keeps the loaded list.
        if (sort == null || sort.equals(activity.mPages.sort)) return Unit.INSTANCE;
        activity.mPages.sort = sort;
        onRetryClick(activity, null);
        return Unit.INSTANCE;
    }

    /** A review's like tapped: it is liked, or the like is taken back. */
    /** The review at [position] of the list tapped: as a tap on that review. */
    public static Object onReviewItemClick(ReviewTogetherActivity activity, ReviewTogetherAdapter adapter, int position) {
        Object item = adapter.getItemOrNull(position);
        // Rows that are not review rows, or lack their display info, are ignored.
        return item instanceof ProductItemReviewEntity.ItemReviewInfo && ((ProductItemReviewEntity.ItemReviewInfo) item).getReviewUiInfo() != null
                ? onReviewItemClick(activity, ((ProductItemReviewEntity.ItemReviewInfo) item).getReviewUiInfo()) : Unit.INSTANCE;
    }

    public static Object onReviewItemClick(ReviewTogetherActivity activity, ProductReviewsInfoModel.ReviewItemInfo info) {
        List<BabyReview> shown = activity.shown();
        for (int i = 0; i < shown.size(); i++) {
            // Review ids are compared as strings; like() lets only the first matching row send a
            // request while one is out.
            if (String.valueOf(info.getReviewId()).equals(shown.get(i).review_id)) activity.like(i);
        }
        return Unit.INSTANCE;
    }

    /** A page arrived (or failed): its reviews join the list. */
    public static Object onPageResource(ReviewTogetherActivity activity, Resource resource) {
        // Any page result ends the current load, so the next loadPage can go out.
        activity.mLoading = false;
        // This page answers a request made before a reset, so it is dropped and the reset's first
        // page is asked for now.
        if (activity.mReload) {
            activity.mReload = false;
            activity.loadPage();
            return Unit.INSTANCE;
        }
        ReviewTogetherViewModel pages = activity.mPages;
        if (resource.getStatus() == Status.SUCCESS) {
            List<BabyReview> page = (List<BabyReview>) resource.getData();
            pages.reviews.addAll(page);
            pages.pageNo++;
            // A full page suggests more: 20 reviews keep paging on, 13 end it.
            pages.hasMore = page.size() >= PAGE_SIZE;
            // list and summary carry the same loaded list object, not a copy.
            pages.list.setValue(Resource.Companion.success(pages.reviews));
            pages.summary.setValue(Resource.Companion.success(pages.reviews));
            // pageNo is 1 only right after the first page, so only that page fades in, over 300
            // ms.
            if (pages.pageNo == 1) {
                ValueAnimator fadeIn = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
                fadeIn.addUpdateListener(new AnimatorUpdateDispatcher(activity, 6));
                fadeIn.start();
            }
        } else {
            // A failed page keeps what was loaded as its data, so the rows stay.
            pages.list.setValue(Resource.Companion.error(resource.getThrowable(), pages.reviews));
        }
        return Unit.INSTANCE;
    }

    /** Only the reviews of this star rating ("" for all). */
    public static Object onFilterSelected(ReviewTogetherActivity activity, String rating) {
        // null means no star filter; the rows are rebuilt from the loaded reviews, with no new
        // request.
        activity.mRating = rating == null ? "" : rating;
        activity.showRows();
        return Unit.INSTANCE;
    }

    /** Only the reviews whose text holds this word ("" for all). */
    public static Object onKeywordSelected(ReviewTogetherActivity activity, String keyword) {
        // Changing the word only filters the loaded reviews; nothing is fetched.
        activity.mKeyword = (String) new StaticCallRouter(9).invoke(keyword);
        activity.showRows();
        return Unit.INSTANCE;
    }

    public static void onBackClick(ReviewTogetherActivity activity, View view) {
        activity.finish();
    }

    /** Shares the product as its page's share does: the sheet with its name, link, pictures and price, all from the loaded reviews. */
    public static void onShareClick(ReviewTogetherActivity activity, View view) {
        // Nothing can be shared until a review has loaded, since all the product data comes from
        // the first review.
        if (activity.mPages.reviews.isEmpty()) return;
        BabyReview review = activity.mPages.reviews.get(0);
        ProductItemReviewEntity.ProductRetrenchedDto product = review.productRetrenchedDto == null ? new ProductItemReviewEntity.ProductRetrenchedDto() : review.productRetrenchedDto;
        List<String> images = new ArrayList<>();
        if (product.getItemImgsSmall() != null) for (ProductItemReviewEntity.ItemReviewImgsSmall img : product.getItemImgsSmall()) images.add(img.getImgUrl());
        // A missing name shares as "" and a missing sale price as 0; the price string is parsed as
        // a double.
        ProductDetailActivity.shareSheet(activity, new ProductSharePosterView(activity), product.getItemName() == null ? "" : product.getItemName(), review.shareUrl,
                images, product.getCurrency(), product.getSalePrice() == null ? 0 : Double.parseDouble(product.getSalePrice()), "product_reviews");
    }

    /** Loads the list again from its first page. */
    public static void onRetryClick(ReviewTogetherActivity activity, View view) {
        ReviewTogetherViewModel pages = activity.mPages;
        pages.reviews.clear();
        pages.pageNo = 0;
        pages.hasMore = true;
        // If a page is still loading, loadPage below returns at once, and mReload makes that
        // page's arrival ask for the first page instead.
        activity.mReload = activity.mLoading;
        // A like reply still out for the old list is then ignored.
        activity.mLikePosition = -1;
        // The cleared list shows no rows until the first page arrives.
        activity.showRows();
        activity.loadPage();
    }

    /** A picture of a review tapped: the review's pictures full screen from that one. */
    public static Object onReviewImageClick(ReviewTogetherActivity activity, ReviewTogetherAdapter adapter, String reviewId, int reviewPosition, int imagePosition) {
        // A position outside the adapter's rows, or a row that is not a review, opens nothing.
        Object item = reviewPosition >= 0 && reviewPosition < adapter.getData().size() ? adapter.getData().get(reviewPosition) : null;
        if (!(item instanceof ProductItemReviewEntity.ItemReviewInfo)) return Unit.INSTANCE;
        List<ProductItemReviewEntity.ItemReviewImg> imgs = ((ProductItemReviewEntity.ItemReviewInfo) item).getReviewImgs();
        ArrayList<ProductPhotoItem> photos = new ArrayList<>();
        for (ProductItemReviewEntity.ItemReviewImg img : imgs == null ? new ArrayList<ProductItemReviewEntity.ItemReviewImg>() : imgs) {
            ProductPhotoItem photo = new ProductPhotoItem();
            photo.reviewImg.bigimage = img.getBigImgUrl();
            photo.reviewImg.middleimage = img.getMiddleImageUrl();
            photo.reviewImg.smallimage = img.getSmallImageUrl();
            photo.reviewId = reviewId;
            photo.isUserReviewPhoto = true;
            photos.add(photo);
        }
        if (photos.isEmpty()) return Unit.INSTANCE;
        // The start index is clamped into the photos: 7 with three photos opens at 2, and -1 opens
        // at 0.
        activity.startActivity(new Intent(activity, BabyDetailImageGalleryActivity.class).putExtra("product_photo_list", photos)
                .putExtra("product_photo_list_index", Math.max(0, Math.min(imagePosition, photos.size() - 1))));
        return Unit.INSTANCE;
    }

    /** The loaded reviews changed: the rows follow; a failed page says why. */
    public static void onReviewListChanged(ReviewTogetherActivity activity, Resource resource) {
        activity.showRows();
        boolean failed = resource.getStatus() == Status.ERROR;
        // The error view shows only when a load failed with nothing loaded; a failed later page
        // keeps the rows and just shows the toast.
        activity.mEmpty.setVisibility(failed && activity.mPages.reviews.isEmpty() ? View.VISIBLE : View.GONE);
        if (failed) activity.toast(resource);
    }

    /** The header: how many reviews are loaded and their average rating. */
    public static void onReviewSummaryChanged(ReviewTogetherActivity activity, Resource resource) {
        List<BabyReview> reviews = (List<BabyReview>) resource.getData();
        // With no reviews the header is blanked, which also avoids dividing by zero.
        if (reviews == null || reviews.isEmpty()) {
            activity.mHeader.setText("");
            return;
        }
        float sum = 0;
        for (BabyReview review : reviews) sum += review.review_rating;
        // Count, star and average to one decimal: ratings 5, 4 and 4 give "3 ★ 4.3".
        activity.mHeader.setText(String.format(Locale.ROOT, "%d \u2605 %.1f", reviews.size(), sum / reviews.size()));
    }

    /** A like was stored (the review's like flips) or refused. */
    public static void onLikeStateChanged(ReviewTogetherActivity activity, Resource resource) {
        Integer position = (Integer) resource.getData();
        // A result with no like out, after a reload or from a stray failure, is dropped.
        if (activity.mLikePosition < 0) return;
        // Cleared first so a new like can be sent even when this one failed.
        activity.mLikePosition = -1;
        if (resource.getStatus() != Status.SUCCESS || position == null) {
            activity.toast(resource);
            return;
        }
        // The position indexes the full loaded list, as like() stored it.
        BabyReview review = activity.mPages.reviews.get(position);
        review.isLike = !review.isLike;
        // The count follows the flag: a review with 4 likes that becomes liked shows 5, and
        // unliked again shows 4.
        review.review_like += review.isLike ? 1 : -1;
        activity.showRows();
    }

    /** A review was pinned to the top (its id): it moves to the head of the list. */
    public static void onTopOrderChanged(ReviewTogetherActivity activity, Resource resource) {
        BabyReview review = activity.find(resource);
        if (review == null) return;
        // Removed and then put first, so the review is not listed twice.
        activity.mPages.reviews.remove(review);
        activity.mPages.reviews.add(0, review);
        activity.showRows();
    }

    /** A review was deleted (its id): it leaves the list. */
    public static void onDeleteResultChanged(ReviewTogetherActivity activity, Resource resource) {
        BabyReview review = activity.find(resource);
        if (review == null) return;
        activity.mPages.reviews.remove(review);
        activity.showRows();
    }

    /** The loaded review a successful resource names by its id. */
    private BabyReview find(Resource resource) {
        // A failed result only shows its message, and nothing moves.
        if (resource.getStatus() != Status.SUCCESS) {
            toast(resource);
            return null;
        }
        for (BabyReview review : mPages.reviews) {
            // The result's data is compared as a string with each review id; no match means the
            // review is not loaded and nothing changes.
            if (String.valueOf(resource.getData()).equals(review.review_id)) return review;
        }
        return null;
    }
}
