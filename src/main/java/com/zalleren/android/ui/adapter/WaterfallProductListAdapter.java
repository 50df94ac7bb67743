/*
 * Binds a list of ProductInfo items to one of four row layouts: product card, single category
 * image, two-image category tile, or search flash-sale tile. getItemType picks the layout, and
 * getView reuses a recycled row only when its tag's holder class matches that type; otherwise
 * initConvertView inflates a new row. Product cards are filled by setViewHolder (image scale,
 * prices, badges, favorite state, flash label), and getView then adds analytics tags keyed by
 * mTrackPage and loads the image URL. The first product card measures its image width after layout
 * into mItemWidth, which getPreloadSize2 uses together with buildPreloadRequest to size image
 * preloads. Taps on the favorite button come back through onClick, which finds the product from
 * the position stored on the button.
 */
package com.zalleren.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.telnedor.litbcore.utils.StringUtil;
import com.zalleren.android.R;
import com.zalleren.android.analytics.OnReportClickListener;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.viewutils.IViewVisibility;
import com.zalleren.android.business.flash.FlashTrackHelper;
import com.zalleren.android.entity.flash.ProductFlashInfoEntity;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.CateShapImg;
import com.zalleren.android.model.IType;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.favorite.FavoriteAddRequest;
import com.zalleren.android.request.favorite.FavoriteRemoveRequest;
import com.zalleren.android.ui.fragment.MyFavoritesFragment;
import com.zalleren.android.ui.view.FixedShapeImageView;
import com.zalleren.android.ui.widget.FavoriteButtonView;
import com.zalleren.android.ui.widget.xlistview.LightningCountingView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.LatestRecord;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.RichTextUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 瀑布流商品列表适配器
 */
public class WaterfallProductListAdapter extends BaseGroupAdapter<ProductInfo> implements View.OnClickListener, IViewVisibility {
    /**
     * Integer.MIN_VALUE means the width has not been measured yet. getView posts a measurement
     * while this holds, and until the measurement lands getPreloadSize2 computes its sizes from
     * this sentinel.
     */
    private int mItemWidth = Integer.MIN_VALUE;
    private final boolean mAllSquareImageView = false;

    /**
     * Created once from the constructor's context and used for every row layout in
     * initConvertView.
     */
    private final LayoutInflater mInflater;

    /**
     * Called from the cart icon only when mShowCartIc is true. Before the call, the clicked view's
     * tag is set to the bound ProductInfo.
     */
    private View.OnClickListener mCartIcOnClickListener;
    private boolean mShowCartIc = false;
    /**
     * Compared against fixed page names in getView; any other value, including null, adds no click
     * or event tags to rows.
     */
    private String mTrackPage;
    /**
     * May be overwritten inside getView with a default ("popular" or "relevance") when empty, and
     * that default then sticks for later rows.
     */
    private String mFilter;
    /**
     * Passed as the category argument in category and filter tracking tags.
     */
    private String cid = "";
    private String keywords = "";
    //是否新品列表
    private boolean mNewProduct = false;

    /*************************************************************
     * BEGIN PALACE DEFINES
     *************************************************************/
    private boolean mPalaceFormat = false;
    /**
     * Used instead of each item's own shape when mPalaceFormat is true; a negative mPalaceScale
     * combined with a non-rectangle shape falls back to a square image.
     */
    private String mPalaceShape = "rectangle";
    /**
     * Image height is this factor times the item width: a 300 px wide cell gets (int)(300 *
     * 1.351351) = 405 px.
     */
    private float mPalaceScale = 1.351351F;
    /**
     * Inserted between server_image_host and server_image_url when building palace-format image
     * URLs.
     */
    private String mPalaceScaleText = "PALACE_SCALE_TEXT_RECTANGLE";
    /*************************************************************
     * END PALACE DEFINES
     ************************************************************/

    private int mVisibility = View.VISIBLE;
    /**
     * True only right after a change from INVISIBLE to VISIBLE; any other change resets it to
     * false.
     */
    private boolean mReAppear = false;
    private boolean mReportable = true;

    /**
     * Passed unchanged into the shopping-cart tracking tags.
     */
    private String cartPids = "";

    // 是否显示爱心按钮
    private boolean mShowFavoriteBtn = true;

    /**
     * Builds a standard list that uses the regular product layout, not the new-product one.
     */
    public WaterfallProductListAdapter(Context context, ArrayList<ProductInfo> productList) {
        this(context, productList, false);
    }

    public WaterfallProductListAdapter(Context context, ArrayList<ProductInfo> productList, boolean newProduct) {
        // The base adapter takes the list; getItem(position) later reads items from it.
        super(context, productList);
        mInflater = LayoutInflater.from(context);
        // Changes the card layout, forces a 1.0 image scale and hides product names in
        // setViewHolder.
        this.mNewProduct = newProduct;
    }

    /**
     * 添加收藏
     */
    private void favoriteAdd(final String id, ProductInfo info) {
        // A logged-in user gets a FavoriteAddRequest carrying the recommend id and item id, and
        // the id is stored only as a temporary local entry. A guest's favorite is recorded in
        // LatestRecord and stored with the full ProductInfo in LocalFavorites.
        if (AppUtil.isLogin(context)) {
            FavoriteAddRequest request = new FavoriteAddRequest();
            request.addRecommendID(info.recommend_id);
            request.addItem(id);
            //本地临时数据
            LocalFavorites.getInstance().tmpAdd(id);
        } else {
            // Guests have no server-side favorites, so category and item ids are kept locally for
            // later use.
            LatestRecord.getInstance().recordFav(info.cid, info.item_id);
            LocalFavorites.getInstance().add(id, info);
        }
    }

    /**
     * 移除收藏
     */
    private void favoriteRemove(String id) {
        // Mirrors favoriteAdd: logged-in users get a remove request plus a temporary local
        // removal, while guests are cleared from both local stores.
        if (AppUtil.isLogin(context)) {
            FavoriteRemoveRequest request = new FavoriteRemoveRequest();
            request.removeItem(id);
            LocalFavorites.getInstance().tmpRemove(id);
        } else {
            LatestRecord.getInstance().removeFav(id);
            LocalFavorites.getInstance().remove(id);
        }
    }

    /**
     * 初始化view
     *
     * @param position 位置下标
     * @return view
     */
    @SuppressLint("InflateParams")
    private View initConvertView(int position) {
        // Stays null if the type is outside 0–3, but getItemType only returns values in that
        // range.
        View convertView = null;
        int type = getItemType(position);

        // Each case inflates without a parent (hence the lint suppression) and stores its holder
        // as the view tag. getView later checks that tag's class to decide whether a recycled row
        // can be reused.
        switch (type) {
            case 3:
                convertView = mInflater.inflate(R.layout.layout_item_product_list_search_flashsale, null);
                BabyListViewHolderForSearchFlashSale samllVieweHolder = initViewHolderForSearchFlashSale(convertView);
                convertView.setTag(samllVieweHolder);
                break;
            case 1:
                convertView = mInflater.inflate(R.layout.product_list_item_one_image, null);
                BabyListViewHolderForOneImage viewHolderForOneImage = initViewHolderForOneImage(convertView);
                convertView.setTag(viewHolderForOneImage);
                break;

            case 2:
                convertView = mInflater.inflate(R.layout.product_list_item_three_image, null);
                BabyListViewHolderForThreeImage viewHolderForThreeImage = initViewHolderForThreeImage(convertView);
                convertView.setTag(viewHolderForThreeImage);
                break;

            case 0:
                // New-product lists use a separate card layout; both layouts must contain every id
                // that initViewHolder looks up.
                int resid = (mNewProduct) ? R.layout.product_new_list_item : R.layout.layout_item_product_list_new;
                convertView = mInflater.inflate(resid, null);
                BabyListViewHolder vieweHolder = initViewHolder(convertView);
                convertView.setTag(vieweHolder);
                break;
        }
        return convertView;
    }

    /**
     * 初始化组装view组件
     *
     * @return viewholder
     */
    private BabyListViewHolder initViewHolder(View convertView) {
        // Wires one product card's child views once per inflation so later binds skip
        // findViewById.
        BabyListViewHolder vieweHolder = new BabyListViewHolder();

        vieweHolder.image = (FixedShapeImageView) (convertView.findViewById(R.id.baby_list_image));
        vieweHolder.ivLabel = convertView.findViewById(R.id.ivLabel);
        vieweHolder.originalPrice = (TextView) (convertView.findViewById(R.id.baby_list_original_price));
        vieweHolder.salePrice = (TextView) (convertView.findViewById(R.id.baby_list_sale_price));
        vieweHolder.favoriteButton = (FavoriteButtonView) convertView.findViewById(R.id.fav_layout);
        // Visibility is fixed when the row is inflated, so calling showFavoriteBtn later only
        // affects rows created after the call.
        if (mShowFavoriteBtn) {
            vieweHolder.favoriteButton.setVisibility(View.VISIBLE);
        } else {
            vieweHolder.favoriteButton.setVisibility(View.GONE);
        }
        // The adapter itself handles the click; onClick relies on setViewHolder having stored the
        // row position as this button's tag.
        vieweHolder.favoriteButton.setOnClickListener(this);
        vieweHolder.productNameTv = (TextView) convertView.findViewById(R.id.productName);
        vieweHolder.lightning_counting_tv = (LightningCountingView) convertView.findViewById(R.id.lightning_counting_tv);
        vieweHolder.video_ic = (ImageView) convertView.findViewById(R.id.video_tips);
        // Hidden by default; setViewHolder decides per bind whether a COD, video or made-to-order
        // badge is shown.
        vieweHolder.video_ic.setVisibility(View.GONE);
        vieweHolder.cart_ic = (ImageView) convertView.findViewById(R.id.add_to_cart_iv);
        // Hidden by default; setViewHolder shows it only when mShowCartIc is true.
        vieweHolder.cart_ic.setVisibility(View.GONE);
        return vieweHolder;
    }

    private BabyListViewHolderForOneImage initViewHolderForOneImage(View convertView) {
        BabyListViewHolderForOneImage vieweHolder = new BabyListViewHolderForOneImage();
        vieweHolder.oneBigImage = (FixedShapeImageView) convertView.findViewById(R.id.item_one_image);
        vieweHolder.categoryName = (TextView) convertView.findViewById(R.id.category_name_tv);
        return vieweHolder;
    }


    private BabyListViewHolderForSearchFlashSale initViewHolderForSearchFlashSale(View convertView) {
        BabyListViewHolderForSearchFlashSale vieweHolder = new BabyListViewHolderForSearchFlashSale();
        vieweHolder.mFsivFlashImg = (FixedShapeImageView) convertView.findViewById(R.id.fsiv_item_search_flashsale);
        vieweHolder.mTvFlashTitle = (TextView) convertView.findViewById(R.id.tv_item_search_flashsale);
        return vieweHolder;
    }


    private BabyListViewHolderForThreeImage initViewHolderForThreeImage(View convertView) {
        BabyListViewHolderForThreeImage vieweHolder = new BabyListViewHolderForThreeImage();
        // Both images receive a fixed 1.35 scale just below, whatever the item data says.
        vieweHolder.secondImage = (FixedShapeImageView) convertView.findViewById(R.id.item_three_second_image);
        vieweHolder.thirdImage = (FixedShapeImageView) convertView.findViewById(R.id.item_three_third_image);
        vieweHolder.categoryNameTv = (TextView) convertView.findViewById(R.id.category_name_tv);
        ((FixedShapeImageView) vieweHolder.secondImage).setScale(1.35f);
        ((FixedShapeImageView) vieweHolder.thirdImage).setScale(1.35f);
        return vieweHolder;
    }

    /**
     * Group buying wins over a lightning sale: its countdown starts one second before now and ends
     * at groupbuy_end_time. A lightning sale uses its own start and end times. Otherwise the
     * counter is hidden. Every branch sets the flag to true, so the caller's price check in
     * setViewHolder turns only on fromBabyProductDetailPage.
     */
    private boolean setSpecialPromotions(BabyListViewHolder holder, ProductInfo item) {
        boolean isShowActProductInfo = false;
        if (item.is_group_buying) {
            // Starting 1000 ms in the past makes the counter treat the sale as already running
            // when the row is bound.
            holder.lightning_counting_tv.setCountingSeconds(System.currentTimeMillis() - 1000, Long.valueOf(item.groupbuy_end_time));
            holder.lightning_counting_tv.setVisibility(View.VISIBLE);
            isShowActProductInfo = true;
        } else if (item.isShowProductInfo()) {
            isShowActProductInfo = true;
            holder.lightning_counting_tv.setCountingSeconds(item.lightningSaleStartTime, item.lightningSaleEndTime);
            holder.lightning_counting_tv.setVisibility(View.VISIBLE);
        } else {
            holder.lightning_counting_tv.setVisibility(View.GONE);
            isShowActProductInfo = true;
        }
        return isShowActProductInfo;
    }


    /**
     * Fills one product card. It must run before getView loads the image, because it sets the
     * placeholder resource that getView reads back when there is no URL.
     */
    private void setViewHolder(BabyListViewHolder viewHolder, final ProductInfo item, int position) {
        int resid;
        FixedShapeImageView mFixedShapeView = (FixedShapeImageView) viewHolder.image;
        // 图片scale
        float image_scale;

        // New-product cards are always square and leave the loader's placeholder as it was.
        if (mNewProduct) {
            image_scale = 1.0f;
            mFixedShapeView.setScale(image_scale);
        } else {
            if (mPalaceFormat) {
                image_scale = mPalaceScale;
            } else {
                image_scale = item.image_scale;
            }
            // A negative scale means no usable ratio, so the shape decides. For example,
            // image_scale -1 with shape "rectangle" gives scale 1.34 and the rectangle
            // placeholder; any other shape gives 1.0 and the square placeholder.
            if (image_scale < 0) {
                if ("rectangle".equals(item.item_img_shape)) {
                    resid = R.drawable.cateloading_rect;
                    image_scale = 1.34f;
                } else {
                    resid = R.drawable.cateloading;
                    image_scale = 1.0f;
                }
            } else {
                resid = R.drawable.cateloading_rect;
            }
            mFixedShapeView.setScale(image_scale);
            // The placeholder is set on the shared imageLoader, not on the view, so it applies to
            // the image load getView makes right after this method returns.
            imageLoader.setPlaceHolderResId(resid);
        }
        boolean isShowActProductInfo = setSpecialPromotions(viewHolder, item);

        String salePriceText = "";
        // Price priority: a pay-zero item shows 0, then the group-buying price, then the regular
        // sale price, each formatted with the item's currency symbol.
        if (item.is_pay_zero)
            salePriceText = CountryExtKt.textSymbolLeftPrice(0, item.currency);
        else if (item.is_group_buying)
            salePriceText = CountryExtKt.textSymbolLeftPrice(item.group_buying_price.doubleValue(), item.currency);
        else
            salePriceText = CountryExtKt.textSymbolLeftPrice(item.sale_price, item.currency);

        viewHolder.salePrice.setText(salePriceText);

        // The struck-through original price appears only outside the product detail page and only
        // for a positive discount.
        if (!fromBabyProductDetailPage && isShowActProductInfo) {
            if (item.discount > 0) {
                CountryExtKt.textSymbolPrice(viewHolder.originalPrice, item.currency, item.original_price);
                viewHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                viewHolder.originalPrice.setVisibility(View.VISIBLE);
            } else {
                // In palace format INVISIBLE keeps the price line's space so grid cells keep their
                // layout; elsewhere GONE collapses it.
                viewHolder.originalPrice.setVisibility(mPalaceFormat ? View.INVISIBLE : View.GONE);
            }
        } else {
            viewHolder.originalPrice.setVisibility(mPalaceFormat ? View.INVISIBLE : View.GONE);
        }
        // 同样的价格不显示划线价格
        if (item.sale_price == item.original_price) {
            // Runs after the discount branch, so equal sale and original prices hide the struck
            // price even when discount is positive.
            viewHolder.originalPrice.setVisibility(mPalaceFormat ? View.INVISIBLE : View.GONE);
        }

        if (mNewProduct) {
            viewHolder.productNameTv.setVisibility(View.GONE);
        } else {
            viewHolder.productNameTv.setVisibility(item.is_show_name ? View.VISIBLE : View.GONE);
        }
        // Palace cells give the name a fixed height from a dimension resource instead of letting
        // it wrap freely.
        if (mPalaceFormat) {
            ViewGroup.LayoutParams layoutParams = viewHolder.productNameTv.getLayoutParams();
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.dip_size_90px);
            viewHolder.productNameTv.setLayoutParams(layoutParams);
        }
        viewHolder.productNameTv.setText(item.item_name);
        // The icon is shown or hidden on every bind because recycled rows may come from a list
        // state with a different flag.
        viewHolder.cart_ic.setVisibility(mShowCartIc ? View.VISIBLE : View.GONE);
        if (mShowCartIc) {
            // A new listener is made per bind so that the ProductInfo it captures always belongs
            // to the row's current item.
            final ProductInfo info = item;
            OnReportClickListener listener = new OnReportClickListener() {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    // Overwrites the icon's plain tag (the keyed R.id.clickTag tag is separate),
                    // so mCartIcOnClickListener can read the product with v.getTag().
                    v.setTag(info);
                    if (mCartIcOnClickListener != null) {
                        mCartIcOnClickListener.onClick(v);
                    }
                }
            };
            viewHolder.cart_ic.setOnClickListener(listener);
        }

        boolean is_cash_on_delivery = item.is_cash_on_delivery;
        ImageView videoIc = viewHolder.video_ic;
        // Badge priority is cash on delivery, then video, then made-to-order; only one badge
        // shows, and the view is hidden when none applies.
        if (videoIc != null) {
            if (is_cash_on_delivery) {
                videoIc.setVisibility(View.VISIBLE);
                videoIc.setBackgroundResource(R.drawable.icon_water_fall_cod);
            } else if (item.hasSimpleVideo) {
                videoIc.setVisibility(View.VISIBLE);
                videoIc.setBackgroundResource(R.drawable.waterfall_video_ic);
            } else if (item.is_made_to_order) {
                videoIc.setVisibility(View.VISIBLE);
                videoIc.setBackgroundResource(R.drawable.icon_category_madetomeasure);

            } else {
                videoIc.setVisibility(View.GONE);
            }
        }

        // 设置爱心图标
        viewHolder.favoriteButton.changeButtonStatus(item.is_favorited, true);

        //Flash Sale 需求
        final ProductFlashInfoEntity mFlashInfoEntity = item.mFlashInfoEntity;
        // A tag URL loads into the label image. An icon URL is drawn into the product name as rich
        // text, which replaces the plain name set above. That is why this block runs after
        // setText.
        if (mFlashInfoEntity != null) {
            if (TextUtils.isEmpty(mFlashInfoEntity.getTagUrl()) && TextUtils.isEmpty(mFlashInfoEntity.getIconUrl())) {
                viewHolder.ivLabel.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mFlashInfoEntity.getTagUrl())) {
                viewHolder.ivLabel.setVisibility(View.VISIBLE);
                imageLoader.loadImage(mFlashInfoEntity.getTagUrl(), viewHolder.ivLabel);
            }
            if (!TextUtils.isEmpty(mFlashInfoEntity.getIconUrl())) {
                RichTextUtil.richText(mFlashInfoEntity.getIconUrl(), item.item_name, viewHolder.productNameTv);
            }

            // A flash listing show is tracked on every bind of a flash item, including rebinds of
            // recycled rows.
            FlashTrackHelper.INSTANCE.flashItemonListingShow();
        } else {
            // Clears a label left over from the previous item in a recycled row.
            viewHolder.ivLabel.setVisibility(View.GONE);
        }

        // Set last so onClick can map the button back to getItem(position).
        viewHolder.favoriteButton.setTag(position);
    }

    /**
     * For a null item it returns a request for an empty URL. Category tiles preload their first
     * category image. Product cards preload the "grid" image for their shape, or an empty URL when
     * that image is missing. Returns a Glide RequestBuilder without starting it.
     */
    @Override
    public final RequestBuilder buildPreloadRequest(IType type) {
        ProductInfo info = (ProductInfo) type;
        RequestBuilder load;
        if (info == null) {
            load = imageLoader.beginImageLoad("", null, false);
            return load;
        }
        if (info.mCategoryId != 0) {
            String iconUrl = info.mCategoryImage[0];
            load = imageLoader.beginImageLoad(iconUrl, null, false);
            return load;
        }

        // Any shape other than "rectangle", including null, is requested as "square".
        String imgShape = "rectangle".equals(info.item_img_shape) ? info.item_img_shape : "square";
        HashMap<String, CateShapImg> map = info.cateShapeImgs;
        String url = null;
        if (map != null && map.get("grid") != null) {
            url = info.cateShapeImgs.get("grid").getImgUrl(imgShape);
        }
        return imageLoader.beginImageLoad(url != null ? url : "", null, false);
    }

    /**
     * Returns {width, height} for preloading. Width is mItemWidth; height is width times the
     * palace scale or the item's image_scale. A negative scale falls back to 1.34 for rectangles
     * (in palace format the negative palace scale itself is used) or to a square. Example: width
     * 360, image_scale -1, shape "rectangle" gives (int)(360 * 1.34) = 482.
     */
    @Override
    public final int[] getPreloadSize2(IType type) {
        ProductInfo info = (ProductInfo) type;
        int measureW = mItemWidth;
        int measureH;

        float originalScale;
        if (mPalaceFormat) {
            // A missing item is sized as a square cell.
            if (info == null) {
                measureH = mItemWidth;
            } else {
                if (mPalaceScale < 0) {
                    if ("rectangle".equals(mPalaceShape)) {
                        originalScale = mPalaceScale;
                        measureH = (int) (mItemWidth * originalScale);
                    } else {
                        measureH = mItemWidth;
                    }
                } else {
                    originalScale = mPalaceScale;
                    measureH = (int) (mItemWidth * originalScale);
                }
            }
        } else {
            if (info == null) {
                measureH = mItemWidth;
            } else {
                originalScale = info.image_scale;
                if (originalScale < 0) {
                    if ("rectangle".equals(info.item_img_shape)) {
                        originalScale = 1.34f;
                        measureH = (int) (mItemWidth * originalScale);
                    } else {
                        measureH = mItemWidth;
                    }
                } else {
                    measureH = (int) (mItemWidth * originalScale);
                }
            }
        }

        return new int[]{measureW, measureH};
    }

    /**
     * Check order matters: a search flash-sale item is type 3 even if it has a category id. A
     * category with a non-empty second image is type 2, any other category is type 1, and a plain
     * product is type 0.
     */
    public int getItemType(int position) {
        ProductInfo info = getItem(position);

        if (info.mIsSearchFlashSale) {
            //搜索FlashSale 画廊模式
            return 3;
        } else if (info.mCategoryId != 0 && !StringUtil.isStringNull(info.mCategoryImage[1])) {
            return 2;
        } else if (info.mCategoryId != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Recycled rows are reused only when their holder matches the item type. After that the row is
     * bound according to the type, and product cards also get tracking tags and their image.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        BabyListViewHolder viewHolder;

        if (convertView == null) {
            view = initConvertView(position);
        } else if ((convertView.getTag() instanceof BabyListViewHolder) && getItemType(position) != 0) {
            view = initConvertView(position);
        } else if ((convertView.getTag() instanceof BabyListViewHolderForOneImage) && getItemType(position) != 1) {
            view = initConvertView(position);
        } else if ((convertView.getTag() instanceof BabyListViewHolderForThreeImage) && getItemType(position) != 2) {
            view = initConvertView(position);
        } else if ((convertView.getTag() instanceof BabyListViewHolderForSearchFlashSale) && getItemType(position) != 3) {
            view = initConvertView(position);
        } else {
            view = convertView;
        }
        ProductInfo item = getItem(position);
        int type = getItemType(position);

        String imageUrl;

        switch (type) {
            case 3:
                BabyListViewHolderForSearchFlashSale samllViewHolder = (BabyListViewHolderForSearchFlashSale) view.getTag();
                int resid;
                // Same negative-scale fallback as setViewHolder: rectangle gives 1.34 with the
                // rectangle placeholder, anything else gives 1.0 with the square placeholder.
                float image_scale = item.image_scale;
                if (image_scale < 0) {
                    if ("rectangle".equals(item.item_img_shape)) {
                        resid = R.drawable.cateloading_rect;
                        image_scale = 1.34f;
                    } else {
                        resid = R.drawable.cateloading;
                        image_scale = 1.0f;
                    }
                } else {
                    resid = R.drawable.cateloading_rect;
                }
                samllViewHolder.mFsivFlashImg.setScale(image_scale);
                imageLoader.setPlaceHolderResId(resid);
                String categoryName = item.mCategoryName;
                samllViewHolder.mTvFlashTitle.setText(categoryName);
                // Without a server host the first category image is used. With a host the URL is
                // host + scale text + "/" + path: host "h/", text "t" and path "p.jpg" give
                // "h/t/p.jpg". A null scale text leaves no URL.
                if (TextUtils.isEmpty(item.server_image_host)) {
                    imageUrl = item.mCategoryImage[0];
                } else {
                    if (item.image_scale_text != null) {
                        imageUrl = item.server_image_host + item.image_scale_text + "/" + item.server_image_url;
                    } else {
                        imageUrl = null;
                    }
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    imageLoader.loadImage(imageUrl, samllViewHolder.mFsivFlashImg);
                } else {
                    // Clearing the drawable before setting the placeholder keeps a recycled row
                    // from showing the previous item's image.
                    samllViewHolder.mFsivFlashImg.setImageDrawable(null);
                    samllViewHolder.mFsivFlashImg.setImageResource(imageLoader.getPlaceHolderResId());
                }
                break;
            case 1:
                BabyListViewHolderForOneImage viewHolderForOneImage = (BabyListViewHolderForOneImage) view.getTag();
                // Single-image tiles use only the first category image; an empty URL falls back to
                // the current placeholder.
                imageUrl = item.mCategoryImage[0];
                if (!TextUtils.isEmpty(imageUrl)) {
                    imageLoader.loadImage(imageUrl, viewHolderForOneImage.oneBigImage);
                } else {
                    viewHolderForOneImage.oneBigImage.setImageDrawable(null);
                    viewHolderForOneImage.oneBigImage.setImageResource(imageLoader.getPlaceHolderResId());
                }
                categoryName = item.mCategoryName;
                viewHolderForOneImage.categoryName.setText(categoryName);
                break;

            case 2:
                BabyListViewHolderForThreeImage viewHolderForThreeImage = (BabyListViewHolderForThreeImage) view.getTag();
                String firstImageUrl = item.mCategoryImage[0];
                String secondImageUrl = item.mCategoryImage[1];
                categoryName = item.mCategoryName;
                viewHolderForThreeImage.categoryNameTv.setText(categoryName);
                // For tagged categories, a fixed marker string in either URL switches both images
                // to local clearance drawables instead of loading from the network.
                if (item.category_tag_id != -1) {
                    if ("zheliyoukeng".equals(firstImageUrl) || "zheliyoukeng".equals(secondImageUrl)) {
                        viewHolderForThreeImage.secondImage.setImageResource(R.drawable.clearance1);
                        viewHolderForThreeImage.thirdImage.setImageResource(R.drawable.clearance2);
                    } else {
                        imageLoader.loadImage(firstImageUrl, viewHolderForThreeImage.secondImage);
                        imageLoader.loadImage(secondImageUrl, viewHolderForThreeImage.thirdImage);
                    }
                } else {
                    imageLoader.loadImage(firstImageUrl, viewHolderForThreeImage.secondImage);
                    imageLoader.loadImage(secondImageUrl, viewHolderForThreeImage.thirdImage);
                }

                break;

            case 0:
                // Type 0 is the only branch that checks for a null item; in that case the row is
                // returned unbound.
                if (item == null) {
                    break;
                }
                viewHolder = (BabyListViewHolder) view.getTag();
                setViewHolder(viewHolder, item, position);
                // Each supported page gets a click tag whose item id sits in a different argument
                // slot than in the event tag, both under keyed tags. The position is reported
                // 1-based, so the first row sends "1".
                if ("shoppingcart.withtab".equals(mTrackPage) || "shoppingcart.withouttab".equals(mTrackPage)) {
                    viewHolder.cart_ic.setTag(R.id.clickTag, ReportUtils.INSTANCE.createAddToCart(String.valueOf(position + 1), "", item.item_id, cartPids));
                    view.setTag(R.id.clickTag, ReportUtils.INSTANCE.createBuyTogether(String.valueOf(position + 1), "", item.item_id, cartPids, "", null));
                    view.setTag(R.id.eventTag, ReportUtils.INSTANCE.createBuyTogether(String.valueOf(position + 1), item.item_id, "", cartPids, "", null));
                } else if ("Category".equals(mTrackPage)) {
                    // The default is written back into mFilter, so it stays in place for later
                    // rows until setFilter changes it.
                    if (TextUtils.isEmpty(mFilter)) {
                        mFilter = "popular";
                    }
                    view.setTag(R.id.clickTag, ReportUtils.INSTANCE.createProductsCategory(String.valueOf(position + 1), "", cid, item.item_id, "", mFilter));
                    view.setTag(R.id.eventTag, ReportUtils.INSTANCE.createProductsCategory(String.valueOf(position + 1), item.item_id, cid, "", "", mFilter));
                } else if ("Filter".equals(mTrackPage)) {
                    if (TextUtils.isEmpty(mFilter)) {
                        mFilter = "popular";
                    }
                    view.setTag(R.id.clickTag, ReportUtils.INSTANCE.createNarrowSearch(String.valueOf(position + 1), "", cid, item.item_id, mFilter));
                    view.setTag(R.id.eventTag, ReportUtils.INSTANCE.createNarrowSearch(String.valueOf(position + 1), item.item_id, cid, "", mFilter));
                } else if ("listing.searchresult".equals(mTrackPage)) {
                    if (TextUtils.isEmpty(mFilter)) {
                        // Search results default to "relevance" instead of "popular".
                        mFilter = "relevance";
                    }
                    view.setTag(R.id.clickTag, ReportUtils.INSTANCE.createSearchResult(String.valueOf(position + 1), "", item.item_id, mFilter, keywords, "product_list"));
                    view.setTag(R.id.eventTag, ReportUtils.INSTANCE.createSearchResult(String.valueOf(position + 1), item.item_id, "", mFilter, keywords, "product_list"));
                }

                // calculate item width
                if (mItemWidth == Integer.MIN_VALUE) {
                    // The width is read after layout via post, because getWidth is 0 before the
                    // view is measured. Several posts can queue before the first one runs; each
                    // simply stores the width.
                    final ImageView image = viewHolder.image;
                    image.post(new Runnable() {
                        @Override
                        public void run() {
                            int width = image.getWidth();
                            setItemWidth(WaterfallProductListAdapter.this, width);
                        }
                    });
                }

                // resolve image scale and shape
                float scale;
                String shape;
                // Palace format replaces the item's own shape and scale with the adapter-wide
                // values.
                if (mPalaceFormat) {
                    shape = mPalaceShape;
                    scale = mPalaceScale;
                } else {
                    shape = item.item_img_shape;
                    scale = item.image_scale;
                }

                // A negative scale keeps "rectangle" but turns every other shape into "square",
                // matching the placeholder choice in setViewHolder.
                if (scale < 0 && !TextUtils.equals("rectangle", shape)) {
                    shape = "square";
                }

                // get image url
                if (TextUtils.isEmpty(item.server_image_url)) {
                    // Items without a server image path use the "grid" image from cateShapeImgs
                    // for the resolved shape.
                    if (item.cateShapeImgs != null && item.cateShapeImgs.get("grid") != null) {
                        imageUrl = item.cateShapeImgs.get("grid").getImgUrl(shape);
                    } else {
                        imageUrl = null;
                    }
                } else {
                    String scaleText;
                    if (mPalaceFormat) {
                        scaleText = mPalaceScaleText;
                    } else {
                        scaleText = item.image_scale_text;
                    }
                    if (scaleText != null) {
                        // The URL is host + scale text + "/" + path; palace format swaps in
                        // mPalaceScaleText as the middle part.
                        imageUrl = item.server_image_host + scaleText + "/" + item.server_image_url;
                    } else {
                        imageUrl = null;
                    }
                }

                // set image
                if (!TextUtils.isEmpty(imageUrl)) {
                    // An empty or null URL falls through to the placeholder that setViewHolder set
                    // moments earlier.
                    imageLoader.loadImage(imageUrl, viewHolder.image);
                } else {
                    viewHolder.image.setImageDrawable(null);
                    viewHolder.image.setImageResource(imageLoader.getPlaceHolderResId());
                }
                break;
        }
        return view;
    }

    /**
     * Static so the runnable posted from getView can store the measured width on this adapter.
     */
    public static void setItemWidth(WaterfallProductListAdapter adapter, int width) {
        adapter.mItemWidth = width;
    }

    @Override
    public int getViewVisibility() {
        return mVisibility;
    }

    @Override
    public void setViewVisibility(int visibility) {
        // Must compare against the old value before it is overwritten on the next line.
        mReAppear = mVisibility == View.INVISIBLE && visibility == View.VISIBLE;
        mVisibility = visibility;
    }

    @Override
    public void onClick(View view) {
        // Only the favorite button is handled; the position tag set in setViewHolder identifies
        // the product, and a missing or non-Integer tag ignores the click.
        if (view.getId() == R.id.fav_layout) {
            Object tag = view.getTag();
            if (tag == null || !(tag instanceof Integer))
                return;
            final ProductInfo item = getItem((Integer) tag);

            Intent intent = new Intent();
            // The favorites screen is told to refresh before the local state changes, and even
            // when getItem returns null.
            intent.setAction(MyFavoritesFragment.UPDATE_FAVOURITE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.sendBroadcast(intent);

            if (item != null) {
                FavoriteButtonView btnView = (FavoriteButtonView) view;
                // The item's flag is flipped first so a rebind of the row shows the new state,
                // then the matching add or remove path runs.
                if (item.is_favorited) {
                    item.is_favorited = false;
                    this.favoriteRemove(item.item_id);
                } else {
                    item.is_favorited = true;
                    favoriteAdd(item.item_id, item);
                }
                btnView.changeButtonStatus(item.is_favorited, false);
            }
        }
    }

    /**
     * Static accessor for the cart listener; it returns null when none was set.
     */
    public static View.OnClickListener getCartIcOnClickListener(WaterfallProductListAdapter adapter) {
        return adapter.mCartIcOnClickListener;
    }

    /**
     * Takes effect on the next bind, since setViewHolder reads the flag every time.
     */
    public void setShowCartIc(boolean showCartIc) {
        this.mShowCartIc = showCartIc;
    }

    public void setCartIcOnClickListener(View.OnClickListener cartIcOnClickListener) {
        this.mCartIcOnClickListener = cartIcOnClickListener;
    }

    /**
     * Only "shoppingcart.withtab", "shoppingcart.withouttab", "Category", "Filter" and
     * "listing.searchresult" add tracking tags in getView.
     */
    public void setTrackPage(String mTrackPage) {
        this.mTrackPage = mTrackPage;
    }

    /**
     * An empty value is later replaced by the page's default in getView.
     */
    public void setFilter(String mFilter) {
        this.mFilter = mFilter;
    }

    /**
     * Sent as the keyword argument only in search-result tracking tags.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Read only when a card is inflated, so rows that already exist keep their current button
     * visibility.
     */
    public void showFavoriteBtn(boolean isShow) {
        this.mShowFavoriteBtn = isShow;
    }

    /**
     * Part of IViewVisibility; true only right after setViewVisibility went from INVISIBLE to
     * VISIBLE.
     */
    @Override
    public boolean reAppear() {
        return mReAppear;
    }

    @Override
    public boolean reportable() {
        return mReportable;
    }

    /**
     * Stores the flag returned by reportable(); this class only stores and returns it.
     */
    @Override
    public void setReportable(boolean reportable) {
        this.mReportable = reportable;
    }
}
