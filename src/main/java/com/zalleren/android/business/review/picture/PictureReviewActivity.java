package com.zalleren.android.business.review.picture;

import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker;
import android.content.Context;
import com.zalleren.android.business.product.widget.StaticCallRouter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telnedor.litbcore.glide.EzGlideKt;
import com.telnedor.litbcore.http.Resource;
import com.telnedor.litbcore.http.Status;
import com.zalleren.android.entity.product.ProductItemReviewEntity;
import com.zalleren.android.entity.product.ReviewLikeResponse;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.ui.activity.BaseActivity;
import com.zalleren.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.zalleren.android.business.pay.widget.PayValueHandler;

/**
 * The pictures of one review ("review" extra), full screen and swiped one by one from the tapped
 * one ("position" extra), under the reviewer's name and text and the like count; the heart likes
 * the review, or takes the like back.
 */
public class PictureReviewActivity extends BaseActivity {
    private static final String EXTRA_REVIEW = "review";
    private static final String EXTRA_POSITION = "position";

    private final Lazy<ProductItemReviewEntity.ItemReviewInfo> review = LazyKt.lazy(new PictureReviewActivityInvoker(this, 0));
    private final Lazy<Integer> startPosition = LazyKt.lazy(new PictureReviewActivityInvoker(this, 1));
    private final Lazy<List<String>> pictures = LazyKt.lazy(new PictureReviewActivityInvoker(this, 2));
    private final Lazy<ViewPager2> pager = LazyKt.lazy(new PictureReviewActivityInvoker(this, 3));
    private final Lazy<TextView> tvIndex = LazyKt.lazy(new PictureReviewActivityInvoker(this, 4));
    private final Lazy<TextView> tvContent = LazyKt.lazy(new PictureReviewActivityInvoker(this, 5));
    private final Lazy<TextView> tvName = LazyKt.lazy(new PictureReviewActivityInvoker(this, 6));
    private final Lazy<TextView> tvLike = LazyKt.lazy(new PictureReviewActivityInvoker(this, 7));
    private final Lazy<TextView> tvClose = LazyKt.lazy(new PictureReviewActivityInvoker(this, 8));
    private final Lazy<PictureAdapter> adapter = LazyKt.lazy(new PictureReviewActivityInvoker(this, 9));
    private final Lazy<LinearLayout> root = LazyKt.lazy(new PictureReviewActivityInvoker(this, 10));
    /** The like call's state: loading while it runs, then the stored like or the error. */
    private final Lazy<MutableLiveData<Resource<ReviewLikeResponse>>> likeState = LazyKt.lazy(new PictureReviewActivityInvoker(this, 11));
    private final Lazy<ReviewLikeRequest> likeRequest = LazyKt.lazy(new PictureReviewActivityInvoker(this, 12));

    public static Intent getIntent(Context context, ProductItemReviewEntity.ItemReviewInfo review, int position) {
        return new Intent(context, PictureReviewActivity.class).putExtra(EXTRA_REVIEW, review).putExtra(EXTRA_POSITION, position);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (review.getValue() == null) {
            finish();
            return;
        }
        LinearLayout layout = root.getValue();
        layout.addView(tvClose.getValue());
        layout.addView(pager.getValue(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(tvIndex.getValue());
        layout.addView(tvName.getValue());
        layout.addView(tvContent.getValue());
        layout.addView(tvLike.getValue());
        setContentView(layout);
        adapter.getValue().urls.addAll(pictures.getValue());
        pager.getValue().setAdapter(adapter.getValue());
        pager.getValue().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int start = Math.max(0, Math.min(startPosition.getValue(), pictures.getValue().size() - 1));
        pager.getValue().setCurrentItem(start, false);
        showIndex(start);
        ProductItemReviewEntity.ItemReviewInfo info = review.getValue();
        tvName.getValue().setText(info.getCustomerName());
        tvContent.getValue().setText((CharSequence) new StaticCallRouter(10).invoke(info.getReviewText()));
        showLike(info);
        tvClose.getValue().setOnClickListener(new PictureReviewClickListener(this, 0));
        tvLike.getValue().setOnClickListener(new PictureReviewClickListener(this, 1));
        likeState.getValue().observe(this, new PayValueHandler(this, 12)::invoke);
    }

    private void showIndex(int position) {
        tvIndex.getValue().setText((position + 1) + "/" + pictures.getValue().size());
    }

    private void showLike(ProductItemReviewEntity.ItemReviewInfo info) {
        boolean liked = Boolean.TRUE.equals(info.isLike());
        int count = info.getReviewLike() == null ? 0 : info.getReviewLike();
        tvLike.getValue().setText((liked ? "\u2665 " : "\u2661 ") + count);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        if (requestType != RequestType.TYPE_ITEM_REVIEW_LIKE) return;
        ProductItemReviewEntity.ItemReviewInfo info = review.getValue();
        boolean liked = !Boolean.TRUE.equals(info.isLike());
        int count = (info.getReviewLike() == null ? 0 : info.getReviewLike()) + (liked ? 1 : -1);
        likeState.getValue().setValue(Resource.Companion.success(new ReviewLikeResponse(liked, Math.max(0, count))));
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        if (requestType != RequestType.TYPE_ITEM_REVIEW_LIKE) return;
        likeState.getValue().setValue(Resource.Companion.error(new IllegalStateException(String.valueOf(result)), null));
    }

    /** The review's text; a review of pictures only shows none. */
    public static String handleText(String text) {
        return text == null ? "" : text.trim();
    }

    /** The pager's adapter: one full-width picture a page. */
    public static PictureAdapter createPictureAdapter() {
        return new PictureAdapter();
    }

    /** The like call answered: the review takes the stored like and count, shown on the heart. */
    public static Unit onReviewLikeResult(ProductItemReviewEntity.ItemReviewInfo info, PictureReviewActivity activity, Integer position, ReviewLikeResponse response) {
        info.setLike(response.isLike());
        info.setReviewLike(response.getLikeCount());
        activity.showLike(info);
        return Unit.INSTANCE;
    }

    /** The like state changed: hidden progress, then the result or the error. */
    public static Unit onResourceLoaded(PictureReviewActivity activity, Resource resource) {
        if (resource.getStatus() == Status.LOADING) {
            activity.showProgressBar();
            return Unit.INSTANCE;
        }
        activity.hideProgressBar();
        if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
            return onReviewLikeResult(activity.review.getValue(), activity, activity.pager.getValue().getCurrentItem(), (ReviewLikeResponse) resource.getData());
        }
        ToastUtil.showToast(resource.getThrowable() == null ? "" : String.valueOf(resource.getThrowable().getMessage()));
        return Unit.INSTANCE;
    }

    static ProductItemReviewEntity.ItemReviewInfo lazyInit0(PictureReviewActivity activity) {
        return (ProductItemReviewEntity.ItemReviewInfo) activity.getIntent().getSerializableExtra(EXTRA_REVIEW);
    }

    static Integer lazyInit1(PictureReviewActivity activity) {
        return activity.getIntent().getIntExtra(EXTRA_POSITION, 0);
    }

    /** The review's big pictures, falling back to the middle and mobile sizes. */
    static List<String> lazyInit2(PictureReviewActivity activity) {
        List<String> urls = new ArrayList<>();
        List<ProductItemReviewEntity.ItemReviewImg> imgs = activity.review.getValue().getReviewImgs();
        if (imgs == null) return urls;
        for (ProductItemReviewEntity.ItemReviewImg img : imgs) {
            String url = img.getBigImgUrl() != null ? img.getBigImgUrl() : img.getMiddleImageUrl() != null ? img.getMiddleImageUrl() : img.getMobileImageUrl();
            if (url != null && !url.isEmpty()) urls.add(url);
        }
        return urls;
    }

    static ViewPager2 lazyInit3(PictureReviewActivity activity) {
        return new ViewPager2(activity);
    }

    static TextView lazyInit4(PictureReviewActivity activity) {
        return whiteText(activity, Gravity.CENTER);
    }

    static TextView lazyInit5(PictureReviewActivity activity) {
        return whiteText(activity, Gravity.START);
    }

    static TextView lazyInit6(PictureReviewActivity activity) {
        return whiteText(activity, Gravity.START);
    }

    static TextView lazyInit7(PictureReviewActivity activity) {
        return whiteText(activity, Gravity.END);
    }

    static TextView lazyInit8(PictureReviewActivity activity) {
        TextView close = whiteText(activity, Gravity.END);
        close.setText("\u2715");
        close.setTextSize(20f);
        return close;
    }

    static PictureAdapter lazyInit9(PictureReviewActivity activity) {
        return (PictureAdapter) new StaticFactoryInvoker(13).invoke();
    }

    static LinearLayout lazyInit10(PictureReviewActivity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.BLACK);
        return layout;
    }

    static MutableLiveData<Resource<ReviewLikeResponse>> lazyInit11(PictureReviewActivity activity) {
        return (ReviewInfoMediator) new StaticFactoryInvoker(14).invoke();
    }

    static ReviewLikeRequest lazyInit12(PictureReviewActivity activity) {
        return new ReviewLikeRequest(activity);
    }

    private static TextView whiteText(Context context, int gravity) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(gravity);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        return text;
    }

    /** The close mark: back to the reviews. */
    static void onViewClick0(PictureReviewActivity activity, View view) {
        activity.finish();
    }

    /** The heart: likes the review, or takes the like back. */
    static void onViewClick1(PictureReviewActivity activity, View view) {
        ProductItemReviewEntity.ItemReviewInfo info = activity.review.getValue();
        activity.likeState.getValue().setValue(Resource.Companion.loading(null));
        activity.likeRequest.getValue().get(String.valueOf(info.getItemId()), String.valueOf(info.getReviewId()), !Boolean.TRUE.equals(info.isLike()));
    }

    /** One full-width picture a page. */
    public static class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> urls = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EzGlideKt.loadImage((ImageView) holder.itemView, holder.itemView.getContext(), urls.get(position));
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
