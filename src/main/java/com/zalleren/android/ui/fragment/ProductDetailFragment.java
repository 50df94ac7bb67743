/*
 * Shows one product in a ScrollView built in code: a picture pager, the name, the prices and an
 * add-to-cart button. onCreate reads the arguments, onViewCreated loads the product when none is
 * held, and onSuccess stores it and calls bind to fill the views. bind also runs in onCreateView,
 * so a recreated view shows a product already held. A view-tree scroll listener turns the scroll
 * offset into an alpha for the title-bar listener. addToCartBtnType tracks whether the SKU screen
 * was opened.
 */
package com.zalleren.android.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalleren.android.R;
import com.zalleren.android.business.product.v1.SkuContentActivity;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.ItemImg;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemGetRequest;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The product page ("product_id", "end_time" of a lightning sale): the product's pictures, name and
 * prices (vela.item.get) with an add-to-cart button that opens the SKU screen. Scrolling past the
 * pictures fades in the host's title bar, and during a lightning sale its logo fades out.
 */
public class ProductDetailFragment extends Fragment implements RequestResultListener {

    /**
     * Alpha values passed here range from 0 (top of the page) to 1 (scrolled one image height or
     * more).
     */
    public interface OnTitleBarAlphaChangeListener {
        void onAlphaChangeListener(float alpha);

        void onLightningSaleListener(float beta);

        void onLightningSaleVisibleListener(boolean isVisible);
    }

    /** 1 while the SKU screen is open over the page, 2 otherwise. */
    private int addToCartBtnType = 2;
    /**
     * Must be set before onCreateView to receive the initial alpha and lightning-sale callbacks.
     */
    private OnTitleBarAlphaChangeListener titleBarAlphaChangeListener;
    /**
     * Null until the first successful load, and kept across view recreation.
     */
    private ProductInfo productInfo;
    private String productId;
    private String endTime;
    private ViewPager2 imagePager;
    private TextView nameView;
    private TextView priceView;
    private TextView originPriceView;
    /**
     * The backing list of ImageAdapter, rebuilt by each bind.
     */
    private final List<String> imageUrls = new ArrayList<>();

    public void setTitleBarAlphaChangeListener(OnTitleBarAlphaChangeListener listener) {
        titleBarAlphaChangeListener = listener;
    }

    public int getAddToCartBtnType() {
        return addToCartBtnType;
    }

    public void hidePopUpSkuView() {
        addToCartBtnType = 2;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setTopImgsViewflowSelection(int index) {
        // Indexes outside the loaded pictures are ignored, and the jump is made without animation.
        if (imagePager != null && index >= 0 && index < imageUrls.size()) {
            imagePager.setCurrentItem(index, false);
        }
    }

    /** Keeps the custom SKU chosen on the custom SKU screen, so the SKU screen opens with it. */
    public void setCustomSelectSku(String customSku) {
        // Ignored before a product is loaded or when the SKU is empty.
        if (productInfo != null && !TextUtils.isEmpty(customSku)) {
            productInfo.mCurselectedSkus = customSku;
            productInfo.mIsFromSkuEdit = true;
        }
    }

    /** A review got a reply: the product (with its review counts) is loaded again. */
    public void updateReply(int reviewId, int reply) {
        // Reloads the whole product; load does nothing when there is no product id.
        load();
    }

    public void addToCartBtnClick() {
        // Does nothing before the product has loaded or once the fragment has no activity.
        if (productInfo == null || getActivity() == null) {
            return;
        }
        // Set to 1 before the SKU screen opens; onResume sets it back to 2 on return.
        addToCartBtnType = 1;
        Intent intent = new Intent(getActivity(), SkuContentActivity.class);
        intent.putExtra("productId", productInfo.item_id);
        intent.putExtra("bundle_key_productinfo", productInfo);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            productId = args.getString("product_id");
            endTime = args.getString("end_time");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);
        // Pictures are as tall as the screen is wide, and that height is also the scroll distance
        // at which the title bar becomes fully opaque.
        final int imageHeight = getResources().getDisplayMetrics().widthPixels;
        imagePager = new ViewPager2(inflater.getContext());
        imagePager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));
        imagePager.setAdapter(new ImageAdapter());
        content.addView(imagePager);
        nameView = new TextView(inflater.getContext());
        content.addView(nameView);
        priceView = new TextView(inflater.getContext());
        content.addView(priceView);
        originPriceView = new TextView(inflater.getContext());
        originPriceView.setPaintFlags(originPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        content.addView(originPriceView);
        Button addToCart = new Button(inflater.getContext());
        addToCart.setText(R.string.ADDTOCART);
        addToCart.setOnClickListener(v -> addToCartBtnClick());
        content.addView(addToCart);
        // A lightning sale is any non-empty end_time argument.
        final boolean lightningSale = !TextUtils.isEmpty(endTime);
        final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
            // Example: with imageHeight 1080, scrollY 540 gives 0.5 and scrollY 1500 is clamped to
            // 1; Math.max(1, …) avoids dividing by zero.
            float alpha = Math.min(1f, Math.max(0f, scrollView.getScrollY() / (float) Math.max(1, imageHeight)));
            if (titleBarAlphaChangeListener != null) {
                titleBarAlphaChangeListener.onAlphaChangeListener(alpha);
                if (lightningSale) {
                    titleBarAlphaChangeListener.onLightningSaleListener(alpha);
                }
            }
        };
        // The listener is added to the window's view tree on attach and removed on detach, so it
        // does not outlive this view.
        scrollView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        });
        // Starts the host's title bar transparent and tells it whether the lightning-sale logo
        // applies.
        if (titleBarAlphaChangeListener != null) {
            titleBarAlphaChangeListener.onAlphaChangeListener(0f);
            titleBarAlphaChangeListener.onLightningSaleVisibleListener(lightningSale);
        }
        // A product already held is shown at once; nameView is set by now, so bind does not bail
        // out.
        bind();
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (productInfo == null) {
            load();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the SKU screen.
        addToCartBtnType = 2;
    }

    private void load() {
        // Without a product id no request is made, and the page stays empty.
        if (!TextUtils.isEmpty(productId)) {
            new ItemGetRequest(this).get(productId);
        }
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        // Only an item-get answer carrying a ProductInfo is applied; anything else is ignored.
        if (requestType == RequestType.TYPE_ITEM_GET && result instanceof ProductInfo) {
            productInfo = (ProductInfo) result;
            bind();
        }
    }

    private void bind() {
        // Before the view exists, bind returns early; the held product is bound later by
        // onCreateView.
        if (productInfo == null || nameView == null) {
            return;
        }
        imageUrls.clear();
        // Falls back to the small pictures only when the full list is null; an empty full list is
        // used as is.
        List<ItemImg> images = productInfo.item_imgs != null ? productInfo.item_imgs : productInfo.item_imgs_small;
        if (images != null) {
            for (ItemImg image : images) {
                // Null images and images without a URL are skipped.
                if (image != null && !TextUtils.isEmpty(image.img_url)) {
                    imageUrls.add(image.img_url);
                }
            }
        }
        RecyclerView.Adapter<?> adapter = imagePager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        nameView.setText(productInfo.item_name);
        priceView.setText(CountryExtKt.textSymbolLeftPrice(productInfo.sale_price, productInfo.currency));
        // The struck-through original price shows only when it is higher than the sale price.
        // Example: 30 over 20 shows it, while 20 over 20 hides it.
        boolean discounted = productInfo.original_price > productInfo.sale_price;
        originPriceView.setText(discounted ? CountryExtKt.textSymbolPrice(productInfo.original_price, productInfo.currency) : "");
        originPriceView.setVisibility(discounted ? View.VISIBLE : View.GONE);
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // ViewPager2 requires each page to fill the pager, hence MATCH_PARENT in both
            // directions.
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Loads the picture for this position from imageUrls into the page's ImageView.
            new GlideImageLoader(holder.itemView.getContext()).loadImage(imageUrls.get(position), (ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }
    }
}
