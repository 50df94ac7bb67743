/*
 * Binds ProductInfo items into product grid cells for the view-history and favorites screens, and
 * lets the user toggle favorites from each cell. getView inflates or reuses a cell and caches its
 * views in a BabyListViewHolder through initViewHolder. setViewHolder then applies the image
 * shape, price, tags, badge icon, favorite state and the cart and select controls, after which
 * getView picks the image URL and records a display tracking event. The adapter itself listens to
 * every favorite button, which carries its list position as a tag. mItemWidth and mItemShape are
 * shared state written during binding and read by the preload methods and the URL choice, and
 * mDisplayFavoriteView must be set before cells are created.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.business.product.common.ProductTagsHelper;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.CateShapImg;
import com.zalleren.android.model.IType;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.request.favorite.FavoriteAddRequest;
import com.zalleren.android.request.favorite.FavoriteRemoveRequest;
import com.zalleren.android.ui.fragment.MyFavoritesFragment;
import com.zalleren.android.ui.view.FixedShapeImageView;
import com.zalleren.android.ui.widget.FavoriteButtonView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.LocalFavorites;

import java.util.HashMap;
import java.util.List;

public class HistoryAndMyFavProductAdapter extends BaseGroupAdapter<ProductInfo> implements View.OnClickListener{

	private final boolean mAllSquareImageView;
	/**
	 * Height-to-width ratio for "rectangle" items that have no scale of their own, e.g. a 300 px
	 * wide image becomes 402 px tall.
	 */
	private static final float SCALE = 1.34f;
	/**
	 * Holds -1 until getView's posted task records the first measured image width, and
	 * getPreloadSize2 uses it for preload sizes.
	 */
	private int mItemWidth = -1;
	private final LayoutInflater mInflater;
	private boolean mShowCartIc = false;
	private View.OnClickListener mCartIcOnClickListener;
	private boolean mIsFavoriteFragment = false;
	private boolean mDisplaySelectView = false;
    private boolean mDisplayFavoriteView = true;
	/**
	 * Written by setViewHolder on every bind and read right after in getView to pick the grid
	 * image variant, so both must run in that order for the same item.
	 */
	private String mItemShape;

	public HistoryAndMyFavProductAdapter(Context context,
			List<ProductInfo> list) {
		super(context, list);
		mAllSquareImageView = false;
		mInflater = LayoutInflater.from(context);
	}

	public void setmCartIcOnClickListener(
			View.OnClickListener mCartIcOnClickListener) {
		this.mCartIcOnClickListener = mCartIcOnClickListener;
	}

	public void setmIsFavoriteFragment(boolean mIsWishlistFragment) {
		this.mIsFavoriteFragment = mIsWishlistFragment;
	}

	public void setmShowCartIc(boolean mShowCartIc) {
		this.mShowCartIc = mShowCartIc;
	}

	/**
	 * When logged in, builds an add request carrying the recommend id and pid and marks the pid as
	 * a temporary add in LocalFavorites; otherwise it stores the whole product locally.
	 */
	private void favoriteAdd(String pid, ProductInfo pi) {
		if (AppUtil.isLogin(context)) {
			FavoriteAddRequest faq = new FavoriteAddRequest();
			faq.addRecommendID(pi.recommend_id);
			
			faq.addItem(pid);
			LocalFavorites.getInstance().tmpAdd(pid);
		} else {
			LocalFavorites.getInstance().add(pid, pi);
		}
	}

	/**
	 * Mirrors favoriteAdd: logged-in users get a remove request plus a temporary local removal,
	 * and guests get the pid removed from local storage.
	 */
	private void favoriteRemove(String pid) {
		if (AppUtil.isLogin(context)) {
			FavoriteRemoveRequest frq = new FavoriteRemoveRequest();
			frq.removeItem(pid);
			LocalFavorites.getInstance().tmpRemove(pid);
		} else {
			LocalFavorites.getInstance().remove(pid);
		}
	}

	/**
	 * Runs once per inflated cell, and the cart and video icons start hidden. The favorite button
	 * is looked up and wired only while mDisplayFavoriteView is true, otherwise
	 * holder.favoriteButton stays null, which setViewHolder relies on by checking the same flag.
	 */
	private BabyListViewHolder initViewHolder(View view) {
		final BabyListViewHolder holder = new BabyListViewHolder();
		holder.image = (FixedShapeImageView) view
				.findViewById(R.id.baby_list_image);
		holder.originalPrice = (TextView) view
				.findViewById(R.id.baby_list_original_price);
		holder.salePrice = (TextView) view.findViewById(R.id.baby_list_sale_price);
		if(mDisplayFavoriteView) {
            holder.favoriteButton = (FavoriteButtonView) view
                    .findViewById(R.id.fav_layout);
            holder.favoriteButton.setVisibility(View.VISIBLE);
            holder.favoriteButton.setOnClickListener(this);
        }
		holder.productNameTv = (TextView) view.findViewById(R.id.productName);
		holder.lightning_counting_tv = view.findViewById(R.id.lightning_counting_tv);
		holder.selectView = (ImageView) view.findViewById(R.id.select_view);
		holder.cart_ic = (ImageView) view.findViewById(R.id.add_to_cart_iv);
		holder.cart_ic.setVisibility(View.GONE);
		holder.video_ic = (ImageView) view.findViewById(R.id.video_tips);
		holder.video_ic.setVisibility(View.GONE);

		holder.ivLabel = view.findViewById(R.id.ivLabel);
		holder.ivLabel2 = view.findViewById(R.id.ivLabel2);
		holder.ivRightTopLabel = view.findViewById(R.id.ivRightTopLabel);
		holder.ivBottomLabel = view.findViewById(R.id.ivBottomLabel);
		return holder;
	}

	private void setViewHolder(BabyListViewHolder holder, final ProductInfo pi,final int position) {
		FixedShapeImageView iv = (FixedShapeImageView) holder.image;
		
		float imageScale = pi.image_scale;
		GlideImageLoader iibHelper = this.imageLoader;
		// A negative image_scale means the item has no ratio of its own, so the shape decides:
		// "rectangle" gives 1.34 and anything else, including null, gives square at 1.0. A
		// non-negative scale is used as-is with the rectangle placeholder.
		if (imageScale < 0) {
			if ("rectangle".equals(pi.item_img_shape)) {
				mItemShape = pi.item_img_shape;
				iv.setScale(SCALE);
				iibHelper.setPlaceHolderResId(R.drawable.cateloading_rect);
			} else {
				mItemShape = "square";
				iv.setScale(1.0f);
				iibHelper.setPlaceHolderResId(R.drawable.cateloading);
			}
		} else {
			mItemShape = pi.item_img_shape;
			iv.setScale(imageScale);
			iibHelper.setPlaceHolderResId(R.drawable.cateloading_rect);
		}
		// Price precedence is pay-zero first (shows 0), then the group-buying price, then
		// sale_price.
		String salePrice = "";
		if (pi.is_pay_zero) {
			salePrice = CountryExtKt.textSymbolLeftPrice(0, pi.currency);
		} else if (pi.is_group_buying) {
			salePrice = CountryExtKt.textSymbolLeftPrice(pi.group_buying_price.doubleValue(), pi.currency);
		} else {
			salePrice = CountryExtKt.textSymbolLeftPrice(pi.sale_price,pi.currency);
		}

		holder.salePrice.setText(salePrice);
		holder.originalPrice.setVisibility(View.GONE);

		// The name shows only when is_show_name is true and item_name is non-empty.
		holder.productNameTv.setVisibility(pi.is_show_name ? View.VISIBLE : View.GONE);
		// product name
		if (pi.is_show_name) {
			if (TextUtils.isEmpty(pi.item_name)) {
				holder.productNameTv.setVisibility(View.GONE);
			}
		}
		holder.productNameTv.setText(pi.item_name);
		// A new map on each bind ties tag slot numbers to this cell's label views for
		// ProductTagsHelper.
		HashMap<Integer, ImageView> map = new HashMap<>();
		map.put(1, holder.ivLabel);
		map.put(7, holder.ivLabel2);
		map.put(2, holder.ivRightTopLabel);
		map.put(8, holder.ivBottomLabel);
		ProductTagsHelper.INSTANCE.handleProductTags(map,pi.productTagsV2);
		ProductTagsHelper.INSTANCE.handleNewUserPriceView(holder.salePrice,pi.productTagsV2);
		boolean codFlag = pi.is_cash_on_delivery;

		// Badge precedence is cash on delivery, then video, then made to order, otherwise hidden,
		// so only one icon ever shows.
		if (holder.video_ic != null) {
			if (codFlag) {
				holder.video_ic.setVisibility(View.VISIBLE);
				holder.video_ic.setBackgroundResource(R.drawable.icon_water_fall_cod);
			} else {
				if(pi.hasSimpleVideo){
					holder.video_ic.setVisibility(View.VISIBLE);
					holder.video_ic.setBackgroundResource(R.drawable.waterfall_video_ic);
				}else if(pi.is_made_to_order){
					holder.video_ic.setVisibility(View.VISIBLE);
					holder.video_ic.setBackgroundResource(R.drawable.icon_category_madetomeasure);
				}else{
					holder.video_ic.setVisibility(View.GONE);
				}

			}
		}
		//set Favorite state
		if(mDisplayFavoriteView) {
            // On the favorites screen every item shows as favorited whatever is_favorited says,
            // and the position tag is what onClick reads back.
            holder.favoriteButton.changeButtonStatus(pi.is_favorited || mIsFavoriteFragment, true);
            holder.favoriteButton.setTag(position);
        }
		holder.cart_ic.setVisibility(mShowCartIc ? View.VISIBLE : View.GONE);
		if (mShowCartIc) {
			// Recreated on every bind so it captures the current item and position, which it puts
			// on the clicked view (item as plain tag, position under view_tag_key_integer) before
			// forwarding.
			View.OnClickListener mClickListener = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					v.setTag(pi);
					v.setTag(R.id.view_tag_key_integer, position);
					if (mCartIcOnClickListener != null) {
						mCartIcOnClickListener.onClick(v);
					}	
				}
			};
			holder.cart_ic.setOnClickListener(mClickListener);
			
		}
		// Each item's is_selected picks the checked or unchecked icon while selection mode is on.
		if(mDisplaySelectView){
			 holder.selectView.setVisibility(View.VISIBLE);
			 if(pi.is_selected){
				 holder.selectView.setImageResource(R.drawable.selected_icon);
			 }else{
				 holder.selectView.setImageResource(R.drawable.unselected_icon);
			 }
		}else{
			holder.selectView.setVisibility(View.GONE);
		}
	}

	@Override
	public final RequestBuilder buildPreloadRequest(IType type) {
		ProductInfo item = (ProductInfo) type;
		GlideImageLoader iibHelper = this.imageLoader;
		if(item == null){
			return iibHelper.beginImageLoad("", null, false);
		}
		String shape = "square";
		if ("rectangle".equals(item.item_img_shape)) {
			shape = item.item_img_shape;
		}
		CateShapImg img = item.cateShapeImgs.get("grid");
		if(img!=null){
			String url = img.getImgUrl(shape);
			return iibHelper.beginImageLoad(url, null, false);
		}
		else{
			return iibHelper.beginImageLoad("", null, false);
		}
	}

	@Override
	public final int[] getPreloadSize2(IType type) {
		ProductInfo item = (ProductInfo) type;
		int w = mItemWidth;
		int h = mItemWidth;
		if(item!=null){
			float scale = item.image_scale;
			if(scale<0){
				if ("rectangle".equals(item.item_img_shape)) {
					scale = SCALE;
					h = (int) (w*scale);
				}
			}
			else{
				h = (int) (w*scale);
			}
		}
		return new int[]{mItemWidth,h};
	}
    /**
     * Shows the selection marker on the items.
     */
	public void displaySelectView() {
		// Takes effect on cells bound after this call, since only setViewHolder reads the flag.
		mDisplaySelectView = true;
		
	}
	/**
	 * Hides the selection marker on the items.
	 **/
	public void hideSelectView() {
		mDisplaySelectView = false;
	}
	/**
	 * Returns whether the selection marker is shown.
	 **/
	public boolean isDisplaySelectView() {
		return mDisplaySelectView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		BabyListViewHolder holder = null;
		// A null convertView means a new cell, and a recycled one already has its holder in the
		// tag.
		if (convertView == null) {
			view = mInflater.inflate(R.layout.layout_item_product_list_new, null);
			holder = initViewHolder(view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (BabyListViewHolder) view.getTag();
		}
		final ProductInfo item = (ProductInfo) this.getItem(position);
		// A null item returns the cell unchanged, so a recycled cell keeps its old contents.
		if (item == null) {
			return view;
		}
		setViewHolder(holder, item, position);
		final ImageView image = holder.image;
		// The width is known only after layout, so it is read in a posted task, and every bind
		// before that task runs posts another.
		if (mItemWidth == -1) {
			image.post(new Runnable() {
				@Override
				public void run() {
					int width = image.getWidth();
					mItemWidth = width;
				}
			});
		}
		String url = null;
		// Without server_image_url, the grid image variant for mItemShape is used. Otherwise the
		// URL is host + scale text + "/" + path, e.g. "h/" + "s" + "/" + "a.jpg" gives
		// "h/s/a.jpg", and it is built only when image_scale_text is non-null.
		if (TextUtils.isEmpty(item.server_image_url)) {
			if (item.cateShapeImgs != null && item.cateShapeImgs.get("grid") != null) {
				url = item.cateShapeImgs.get("grid").getImgUrl(mItemShape);
			}
		} else {
			if (item.image_scale_text != null) {
				url = item.server_image_host + item.image_scale_text + "/" + item.server_image_url;
			}
		}
		if (!TextUtils.isEmpty(url)) {
			imageLoader.loadImage(url, holder.image);
		} else {
			// Clearing first keeps a recycled cell from showing the previous item's image under
			// the placeholder.
			holder.image.setImageDrawable(null);
			holder.image.setImageResource(imageLoader.getPlaceHolderResId());
		}
		{
			String pageId;
			// The page id follows the mode. The logged price is the group-buying price or
			// sale_price, and the event is recorded on every bind, recycled cells included.
			if (mIsFavoriteFragment) {
				pageId = "account.favourite";
			} else {
				pageId = "account.viewhistory";
			}
			double unitPrice = item.is_group_buying?
					item.group_buying_price.doubleValue():
					item.sale_price;

			TrackDataManager mTrackDataManager = TrackDataManager.getInstance();
			mTrackDataManager.insertTrackData(101, "track_type_enhancement",
					pageId,
					TrackDataManager.getInstance().generateProductTrackData(
							pageId, item.item_id, item.item_name, item.mCategoryName, item.brand_name, null, position, pageId + "_Water Fall",
							TrackDataManager.ACTION.ACTION_DISPLAY),
					TrackDataManager.getInstance().generateProductLogData(item.item_id, item.item_name,
							item.mCategoryName, item.brand_name, null, position, unitPrice + "", TrackDataManager.ACTION.ACTION_DISPLAY));
		}
		return view;
	}

    /**
     * Sets whether the favorite button is shown on the items.
     */
    public void setDisplayFavoriteView(boolean display) {
        mDisplayFavoriteView = display;
    }

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.fav_layout) {
			Object tag = view.getTag();
			// Clicks without an Integer position tag are ignored.
			if (tag == null || !(tag instanceof Integer)) {
				return;
			}
			int position = (Integer) tag;
			ProductInfo baby = this.getItem(position);
			// On the favorites screen a click always removes the item and broadcasts its pid with
			// REMOVE_FAVOURITE, and the button itself is not redrawn here.
			if (this.mIsFavoriteFragment) {
				if (baby != null) {
					favoriteRemove(baby.item_id);
					Intent i = new Intent();
					i.putExtra(MyFavoritesFragment.REMOVE_FAVOURITE_PID, baby.item_id);
					i.setAction(MyFavoritesFragment.REMOVE_FAVOURITE);
					i.addCategory(Intent.CATEGORY_DEFAULT);
					context.sendBroadcast(i);
				}
			} else {
				if (baby != null) {
					FavoriteButtonView button = (FavoriteButtonView) view;
					// Elsewhere the local flag flips first, then the matching request runs, an
					// UPDATE_FAVOURITE broadcast goes out and the button is redrawn with the new
					// state.
					if (baby.is_favorited) {
						baby.is_favorited = false;
						favoriteRemove(baby.item_id);
					} else {
						baby.is_favorited = true;
						favoriteAdd(baby.item_id, baby);
					}
					Intent i = new Intent();
					i.setAction(MyFavoritesFragment.UPDATE_FAVOURITE);
					i.addCategory(Intent.CATEGORY_DEFAULT);
					context.sendBroadcast(i);
					button.changeButtonStatus(baby.is_favorited, false);
				}
			}
		}
	}
}
