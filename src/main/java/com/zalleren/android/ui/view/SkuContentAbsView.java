/*
 * Builds and drives a product option picker panel: a header with price and thumbnail, a processing
 * and shipping time block, one row per product option, a quantity stepper and a can't-ship notice.
 * initViews inflates the subclass-supplied root layout and caches its header views.
 * initAvailableSkuItems must run before selection logic, since it creates skuUtils and the stock
 * map that setDefaultClick, refreshSkuClickable and onItemClick read. initSkuList rebuilds the
 * rows and fills selectedSkus with one SelectSku per option in product order. The serializer
 * methods turn those selections into key, array or JSON strings. While attached, the view listens
 * on the default EventBus and reapplies the default selection when a refresh event arrives.
 */
package com.zalleren.android.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telnedor.litbcore.utils.StringUtil;
import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.CateShapImg;
import com.zalleren.android.model.OverseaSkuItem;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.Sku;
import com.zalleren.android.model.SkuSizeChartItem;
import com.zalleren.android.model.Value;
import com.zalleren.android.ui.activity.CountrySelectActivity;
import com.zalleren.android.ui.adapter.NewProductCustomLineWrapAdapter;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.ui.widget.LimitLinearLayout;
import com.zalleren.android.ui.widget.linewrap.LineWrapAdapter;
import com.zalleren.android.ui.widget.linewrap.LineWrapView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.SkuUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ParcelStringHelper;

/**
 * 商品规格选择控件抽象类，如果以后需要切换到其他样式，继承此类即可。
 */

public abstract class SkuContentAbsView extends RelativeLayout implements View.OnClickListener, AdapterView.OnItemClickListener,
        Animation.AnimationListener, LineWrapView.OnItemCancelClickListener {
    /**
     * Created in initViews and shared by every inflate call in this class, so it is only valid
     * once a constructor has run.
     */
    public LayoutInflater inflater = null;

    /**
     * Subclass hook that initSkuList calls only for options whose sku_type is "1", passing that
     * option's row view and its sizeSuggestion text.
     */
    public abstract void initSizeChartLayout(View view, String content);

    //图片与列表的长宽比例
    private static final float SCALE = 1.34f;
    /**
     * Root inflated from getSkuContentViewLayoutId; every header view lookup in initViews searches
     * inside it.
     */
    public RelativeLayout contentView;
    /**
     * Set in initViews and set to null by releaseResource; methods that read resources through it
     * need initViews to have run again after a release.
     */
    public Context context;
    /**
     * One loader serves both the product thumbnail and the sponsor avatar; updateProductThumbImage
     * switches its placeholder to match the thumbnail shape before each load.
     */
    public GlideImageLoader imageLoader;

    /**
     * initSkuList fills this in a fixed order: child 0 is the time block, then one row per option,
     * then the quantity row, then the can't-ship row last. updateProcessingTime reads child 0, and
     * the selection loops stop before the last child.
     */
    public LinearLayout skuListLayout = null;
    public EditText qtyEditText = null;
    /**
     * True when the product has no options; getNewSkuValue, getUpdateSkuValue and
     * getmCurselectedSkus then return an empty string.
     */
    public boolean noSku = false;

    /**
     * Set by initSkuList; the visibility toggles in updateProcessingTime and
     * updateProcessingTimeWhenNoSkuSelected read it to choose between the presale layout and the
     * processing layout.
     */
    public boolean presale = false;
    /**
     * Label of the last option with child values, rebuilt in initSkuList; a non-empty value
     * together with template "204" switches the processing time title.
     */
    private String mCustomName;
    private TextView mLabelReceivingTime;

    /**
     * Starts at 1. increaseQty and decreaseQty keep it within minQty and the current cap, and
     * onItemClick lowers it when the selected combination has less stock.
     */
    public int currentQty = 1;
    /**
     * Target of setCurrentSelectSkuData, which writes custom text into it; it is set only through
     * setCurrentSelectSku.
     */
    public SelectSku currentSelectSku;
    /**
     * Upper bound used by increaseQty only while availableMaxQty is not positive.
     */
    public int maxQty = 1;
    public int minQty = 1;

    public TypedArray defaultHeaderBgArray;
    public String thumbImageUrl;
    public String thumbImageShape;
    /**
     * onItemClick sets this from availableSkuMap and resets it to -1 when the current selection
     * key is not in the map; increaseQty uses it only when it is greater than 0.
     */
    public int availableMaxQty = -1;//库存数量
    public static final int CODE_CUSTOMER = 125;
    /**
     * Untyped map replaced wholesale by setSkuSizeChartItems.
     */
    public HashMap skuSizeChartItems;
    public View.OnClickListener preSaleClickListener = null;
    public View.OnClickListener sizeChartClickListener;
    public int skuColorIndex = 0;

    /**
     * Keys come from the first element of each stock pair and values from the second. onItemClick
     * looks up the string built by getSelectSkuValue, so an entry only matches when its key has
     * exactly that "skuId_valueId|..." format.
     */
    public HashMap<String, Integer> availableSkuMap;

    /**
     * Selection state for one option row: skuId, skuMod, modeKey and title are copied from the
     * Sku. valueId is the chosen value, or the first value's id for free-text rows. customSku
     * holds raw custom text, and editText is that row's input field.
     */
    public static class SelectSku {
        public String skuId;
        public EditText editText;
        public String title;
        public String skuMod;
        public String valueId;
        public String modeKey;
        public String customSku;
    }

    /**
     * Holds a color resource id, not a color value, so it is passed through
     * getResources().getColor before use.
     */
    public final int blackColor = R.color.black;

    /**
     * Entries are appended after the tip sentence in updateProcessingTimeTip, separated by "; ".
     * When the list is empty, isShowProcessingTimeTips hides the tip view.
     */
    public final ArrayList processingTimeTips = new ArrayList();
    /**
     * Cleared at the start of every initSkuList call.
     */
    public final ArrayList pendingSkuTips = new ArrayList();

    public RelativeLayout processingContentLayout;
    public LinearLayout processingTimeLayout;
    public LinearLayout shippingTimeLayout;
    public RelativeLayout presaleLayout;
    public TextView cantShipReachableView;
    public TextView snapUpView;
    public TextView presaleShippingDateView;
    public TextView processingTimeTipsView;
    public TextView processingTimeTextView;
    public TextView processingTimeView;
    public TextView shippingTimeTypeView;
    public TextView shippingTimeView;
    /**
     * Notified first in onItemClick and onItemCancelClick, before this view recomputes stock and
     * clickable states.
     */
    public IWrapViewItemClickListener wrapViewItemClickListener;
    /**
     * initSkuList replaces this with a fresh empty list. releaseResource casts each element to
     * LineWrapView and detaches its item click listener.
     */
    public ArrayList lineWrapViews;
    /**
     * Replaced with a new list on each initSkuList call, so earlier selections do not survive a
     * rebuild.
     */
    public ArrayList<SelectSku> selectedSkus;
    /**
     * Created by initAvailableSkuItems; setDefaultClick and refreshSkuClickable call it without a
     * null check.
     */
    public SkuUtils skuUtils;

    public TextView groupBuyPriceView;
    public TextView groupBuyHintView;
    public LinearLayout startGroupBuyHintLayout;

    /**
     * updateProductThumbImage sets its aspect scale, and getTopMargin reports its vertical
     * position in the window.
     */
    public FixedShapeImageView productImage;
    public TextView productImgTipsView;
    public LinearLayout showGroupBuyDetailGuideLayout;
    public CircleImageView sponsorImage;
    public TextView groupBuyBuyerNameView;
    public LinearLayout groupBuyDetailGuideLayout;
    public ImageView qtyAddView;
    public ImageView qtyDecView;
    private OnShowGroupBuyDetailGuideDialogListener mShowGroupBuyGuideDialogListener;

    /**
     * Banner shown by showPopMsg; it starts GONE and is hidden again when the slide-out animation
     * ends.
     */
    public View popMsgView;
    public Animation popSlideDownInAnim;
    public Animation popSlideUpOutAnim;

    public ProductInfo productInfo; // 产品详情对象

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only popSlideUpOutAnim has this listener attached, so this runs after the exit slide. It
        // detaches the finished animation and removes the banner from layout.
        popMsgView.setAnimation(null);
        popMsgView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Both constructors call initViews, so the header views exist before any setter on this view
     * is called.
     */
    public SkuContentAbsView(Context context) {
        super(context);
        initViews(context);
    }

    public SkuContentAbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Running this again first removes existing children, so a second call replaces the content
     * instead of stacking another copy. The previous typed array is recycled before a new one is
     * obtained.
     */
    public void initViews(Context context) {
        removeAllViews();
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = new GlideImageLoader(context);
        if (defaultHeaderBgArray != null) {
            defaultHeaderBgArray.recycle();
        }
        defaultHeaderBgArray = context.getResources().obtainTypedArray(R.array.group_buy_default_header_bg_array);
        // Inflated without a parent and added with full width and wrapped height, so the root's
        // own layout parameters are not used.
        contentView = (RelativeLayout) inflater.inflate(getSkuContentViewLayoutId(), null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentView, params);
        LimitLinearLayout listLayout = contentView.findViewById(R.id.list);
        // Caps the option list at three fifths of the screen height; for example, a 2000 px screen
        // gives a 1200 px limit.
        listLayout.setMaxHeight((AppUtil.getScreenHeight() * 3 / 5));
        skuListLayout = (LinearLayout) contentView.findViewById(R.id.skulist);
        contentView.findViewById(R.id.done).setOnClickListener(this);
        groupBuyPriceView = (TextView) contentView.findViewById(R.id.sku_hedder_group_buy_info_price);
        groupBuyHintView = (TextView) contentView.findViewById(R.id.sku_hedder_group_buy_info_hint);
        startGroupBuyHintLayout = (LinearLayout) contentView.findViewById(R.id.layout_sku_start_group_buy_hint);
        productImage = (FixedShapeImageView) contentView.findViewById(R.id.sku_hedder_product_image);
        productImgTipsView = (TextView) contentView.findViewById(R.id.tv_sku_pic_tips);
        showGroupBuyDetailGuideLayout = (LinearLayout) contentView.findViewById(R.id.layout_show_group_buy_detail_guide);
        groupBuyBuyerNameView = (TextView) contentView.findViewById(R.id.sku_hedder_group_buy_info_buyer_name);
        sponsorImage = (CircleImageView) contentView.findViewById(R.id.sku_hedder_group_buy_info_image);
        groupBuyDetailGuideLayout = (LinearLayout) contentView.findViewById(R.id.layout_sku_group_buy_detail_guide);
        popMsgView = contentView.findViewById(R.id.sku_pop_msg);
        popMsgView.setVisibility(GONE);
        popSlideDownInAnim = AnimationUtils.loadAnimation(this.context, R.anim.pop_slide_down_in);
        popSlideUpOutAnim = AnimationUtils.loadAnimation(this.context, R.anim.pop_slide_up_out);
        // Only the exit animation needs this listener, because hiding must wait until the banner
        // has slid away.
        popSlideUpOutAnim.setAnimationListener(this);
        startGroupBuyHintLayout.setOnClickListener(this);
        showGroupBuyDetailGuideLayout.setOnClickListener(this);
    }

    /**
     * Empty hook for subclasses.
     */
    public void initSkuCoverImg() {

    }

    /**
     * The layout must have a RelativeLayout root containing the ids looked up in initViews, such
     * as list as a LimitLinearLayout, skulist, done and the group-buy header views, because
     * initViews casts them directly.
     */
    public abstract int getSkuContentViewLayoutId();

    /**
     * The quantity layout must contain skuedit, qtadd and qtdec; initSkuList wires all three.
     */
    public abstract int getSkuQtSelectLayoutId();

    /**
     * Inflated once per option; initSkuList needs title and skuedit in it, and the selection loops
     * look for a LineWrapView with id sku_list.
     */
    public abstract int getSkuSelectLayoutId();

    /**
     * Empty hooks that subclasses may override.
     */
    public void updateProcessingAndShippingTime(OverseaSkuItem overseaSkuItem) {
    }

    public void updateSkuSelectedItem(List<String> items, Map<String, String> map) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMessageEvent(BusEvent event) {
        if (event == null) {
            return;
        }
        String msgType = event.getEventContent();
        if (TextUtils.isEmpty(msgType)) {
            return;
        }
        switch (msgType) {
            case "busevent_msg_refresh_selected_sdk":
                setDefaultClick();
                break;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_show_group_buy_detail_guide:
            case R.id.layout_sku_start_group_buy_hint:
                if (mShowGroupBuyGuideDialogListener != null) {
                    mShowGroupBuyGuideDialogListener.showGuideDialog();
                }
                break;
            case R.id.qtadd:
                increaseQty();
                break;
            case R.id.qtdec:
                decreaseQty();
                break;
            // Opens country selection with a slide-left transition.
            case R.id.ship_to_layout:
                Intent intent = new Intent(context, CountrySelectActivity.class);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            default:
                break;
        }
    }

    public void setSizeChartOnClickListener(View.OnClickListener listener) {
        this.sizeChartClickListener = listener;
    }

    /**
     * Parses stock_availble_skus_str as a JSON array of [key, quantity] pairs. Elements that are
     * not arrays or have fewer than two entries are skipped. If the string is empty or the array
     * is empty, the previous map is kept. skuUtils is rebuilt in every case, even when the map is
     * null.
     */
    public void initAvailableSkuItems(ProductInfo product) {
        if (product == null) {
            return;
        }
        try {
            JSONArray skuArray = null;
            if (!TextUtils.isEmpty(product.stock_availble_skus_str)) {
                skuArray = new JSONArray(product.stock_availble_skus_str);
            }
            if (skuArray != null && skuArray.length() > 0) {
                availableSkuMap = new HashMap<>();
                for (int i = 0; i < skuArray.length(); i++) {
                    JSONArray item = skuArray.optJSONArray(i); //[["55100", 99999], ["55101", 99999], ["txt13970", 99999], ["txt13971", 19999]]
                    if (item == null) {
                        continue;
                    }
                    if (item.length() < 2) {
                        continue;
                    }
                    // Example: the pair ["a1 ", 5] stores key "a1" with 5. optInt yields 0 when
                    // the second entry is not a number.
                    String skuKey = item.optString(0).trim();
                    int value = item.optInt(1);
                    availableSkuMap.put(skuKey, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        skuUtils = new SkuUtils(product, availableSkuMap);
    }

    /**
     * Clickable span for the "learn more" link. Before forwarding the click to
     * sizeChartClickListener, it tags the widget under R.id.sku_learn_more with this class name,
     * so the listener can read where the click came from. Nothing happens when no listener is set.
     */
    public class SkuLearnMoreSpanClickListener extends ClickableSpan {
        private SkuLearnMoreSpanClickListener() {
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (sizeChartClickListener != null) {
                widget.setTag(R.id.sku_learn_more, "SkuContentAbsView");
                sizeChartClickListener.onClick(widget);
            }
        }
    }

    public void showProductImgTips(String productImgTips) {
        // Inserts the given text into the sku_pic_tips format string and shows the tip line.
        productImgTipsView.setText(String.format(getResources().getString(R.string.sku_pic_tips), productImgTips));
        productImgTipsView.setVisibility(VISIBLE);
    }

    public void dismissProductImgTips() {
        productImgTipsView.setVisibility(GONE);
    }

    public void skuSizeCancelSelect() {
    }

    /**
     * Rebuilds the whole panel from the product in this order: header price and thumbnail, then
     * the time block, one row per option, the quantity row and the can't-ship row. A null product
     * leaves everything untouched.
     */
    public void initSkuList(ProductInfo product) {
        if (product == null) {
            return;
        }
        pendingSkuTips.clear();
        productInfo = product;

        // Uses the "rectangle" image of the "list" entry as the thumbnail; updateProductThumbImage
        // ignores an empty URL.
        if (product.cateShapeImgs != null && !product.cateShapeImgs.isEmpty()) {
            CateShapImg shapImg = product.cateShapeImgs.get("list");
            String imgUrl = shapImg.getImgUrl("rectangle");
            updateProductThumbImage(imgUrl, product.item_img_shape);
        }
        productImgTipsView.setVisibility(GONE);

        // Group-buy products show the group price, or a zero price with the pay-zero label. Other
        // products show the sale price and hide the group-buy hint.
        if (product.is_group_buying) {
            groupBuyPriceView.setVisibility(VISIBLE);
            if (product.is_pay_zero) {
                groupBuyHintView.setText(context.getResources().getText(R.string.pay_zero));
                String price = CountryExtKt.textSymbolLeftPrice(0, product.currency);
                groupBuyPriceView.setText(price);
            } else {
                String price = CountryExtKt.textSymbolLeftPrice(product.group_buying_price.doubleValue(), product.currency);
                groupBuyPriceView.setText(price);
            }

            //团购详情布局显示时，隐藏开团提示布局
            if (groupBuyDetailGuideLayout.getVisibility() == VISIBLE) {
                startGroupBuyHintLayout.setVisibility(View.INVISIBLE);
            } else {
                showGroupBuyHint();
            }
        } else {
            String price = CountryExtKt.textSymbolLeftPrice(product.sale_price, product.currency);
            groupBuyPriceView.setText(price);
            groupBuyPriceView.setVisibility(VISIBLE);
            hideGroupBuyHint();
        }

        // Clears rows from any earlier call before the time block is added as child 0.
        skuListLayout.removeAllViews();
        View timeLayoutView = inflater.inflate(R.layout.partial_shipping_processing_time_layout, null);
        processingTimeLayout = timeLayoutView.findViewById(R.id.processing_time_layout);
        processingContentLayout = timeLayoutView.findViewById(R.id.processing_content_layout);
        shippingTimeLayout = timeLayoutView.findViewById(R.id.shipping_time_layout);
        shippingTimeTypeView = timeLayoutView.findViewById(R.id.shippingtime_type);
        //预售相关界面
        presaleLayout = timeLayoutView.findViewById(R.id.presale_layout);
        presaleShippingDateView = timeLayoutView.findViewById(R.id.presale_shipping_date);
        snapUpView = timeLayoutView.findViewById(R.id.snap_up_tv);
        //如果是预售的产品，隐藏 processing layout ,显示 presaleLayout
        processingTimeView = timeLayoutView.findViewById(R.id.processing_time_tv);
        String businessDays = context.getString(R.string.business_days);
        String shippingTime = context.getString(R.string.ShippingTime);
        // StringUtil decides from processingTimeView how to add the colon to the label.
        shippingTime = StringUtil.addColonForString(processingTimeView, shippingTime);
        TextView shippingTimeTv = timeLayoutView.findViewById(R.id.shipping_time_tv);
        shippingTimeTv.setText(shippingTime);
        TextView processingDay = timeLayoutView.findViewById(R.id.processing_day);
        processingDay.setText(businessDays);
        TextView shippingDay = timeLayoutView.findViewById(R.id.shipping_day_tv);
        shippingDay.setText(businessDays);
        // The presale layout is used only when the product is flagged presale and presellTime is
        // positive; a presale product with presellTime 0 falls through to the normal processing
        // layout.
        if (product.is_pre_sale && product.presellTime > 0) {
            processingContentLayout.setBackground(null);
            presaleLayout.setVisibility(VISIBLE);
            int size = context.getResources().getDimensionPixelSize(R.dimen.dip_size_36px);
            int borderWidth = context.getResources().getDimensionPixelSize(R.dimen.dip_size_20px);
            Drawable flashDraw = context.getResources().getDrawable(R.drawable.presale_flash);
            flashDraw.setBounds(0, 0, borderWidth, size);
            // When the stored language preference is "ar", the flash icon goes on the right side
            // of the text instead of the left.
            if(TextUtils.equals("ar", FileUtil.loadString("pref_language"))){
                snapUpView.setCompoundDrawables(null, null, flashDraw, null);
            }else {
                snapUpView.setCompoundDrawables(flashDraw, null, null, null);
            }
            // Formats the presale timestamp as year-month-day using the device's default locale
            // and time zone.
            String date = new SimpleDateFormat("yyyy-MM-dd")
                    .format(new Date(product.presellTime));
            if (!TextUtils.isEmpty(date)) {
                presaleShippingDateView.setText(date);
            }

            presaleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (preSaleClickListener != null) {
                        preSaleClickListener.onClick(presaleLayout);
                    }
                }
            });
            processingTimeLayout.setVisibility(GONE);
            presale = true;
        } else {
            processingContentLayout.setBackground(context.getResources().getDrawable(R.drawable.processing_bg));
            presaleLayout.setVisibility(GONE);
            processingTimeLayout.setVisibility(VISIBLE);
            presale = false;
        }
        // A shipping method title takes precedence. Otherwise type "1", "0" and "2" select the
        // expedited, standard and local standard strings, and any other type leaves the text as
        // the layout set it.
        if (!TextUtils.isEmpty(product.shipping_method_title)) {
            String method = " " + product.shipping_method_title;
            shippingTimeTypeView.setText(method);
        } else {
            if ("1".equals(product.shipping_time_type)) {
                String express = " ";
                express += getResources().getString(R.string.expedited_shipping_ab);
                shippingTimeTypeView.setText(express);
            } else if ("0".equals(product.shipping_time_type)) {
                String standard = " ";
                standard += getResources().getString(R.string.Standard);
                shippingTimeTypeView.setText(standard);
            } else if ("2".equals(product.shipping_time_type)) {
                String localSD = " ";
                localSD += getResources().getString(R.string.local_standard_shipping);
                shippingTimeTypeView.setText(localSD);
            }
        }
        shippingTimeView = timeLayoutView.findViewById(R.id.shipping_time);
        processingTimeTipsView = timeLayoutView.findViewById(R.id.tv_processing_time_tips);
        processingTimeTextView = timeLayoutView.findViewById(R.id.processing_time);
        // Builds " min-max ". For example, min "7" and max "12" give " 7-12 ", only max "12" gives
        // " 12 " with no dash, and neither gives blanks, so the text is left unchanged.
        String shippingTimeValue = "";

        if (product.shipping_time_min != null) {
            shippingTimeValue += " " + product.shipping_time_min.trim();
        } else {
            shippingTimeValue += " ";
        }
        if (product.shipping_time_max != null) {
            if (!"".equals(shippingTimeValue.trim())) {
                shippingTimeValue += "-";
            }
            shippingTimeValue += product.shipping_time_max.trim();
        }
        shippingTimeValue = shippingTimeValue + " ";
        if (!"".equals(shippingTimeValue.trim())) {
            shippingTimeView.setText(shippingTimeValue);
            ColorStateList colorStateList = getResources().getColorStateList(R.color.titlered);
            shippingTimeView.setTextColor(colorStateList);
        }
        skuListLayout.addView(timeLayoutView);

        selectedSkus = new ArrayList<>();

        lineWrapViews = new ArrayList<>();
        String processingTimeTitle = "";
        if (product.skus != null && product.skus.size() > 0) {
            noSku = false;
            int length = product.skus.size();
            boolean isEditSku = false;
            mCustomName = null;
            // Each SelectSku is added before its row is built, so index i in selectedSkus,
            // product.skus and bindSelectSkuView always refer to the same option.
            for (int i = 0; i < length; i++) {
                SelectSku selectSku = new SelectSku();
                selectedSkus.add(selectSku);
                final Sku sku = product.skus.get(i);
                View skuView = inflater.inflate(getSkuSelectLayoutId(), null);
                TextView titleView = skuView.findViewById(R.id.title);
                titleView.setText(sku.name);
                //add sku size guide
                String skuTypeTag = sku.sku_type;
                boolean isShowSkuProcessingTimeTips = false;
                // Type "1" adds the size chart to the row; type "2" makes the title view available
                // to bindSelectSkuView for processing time tips.
                if (TextUtils.equals("1",skuTypeTag)) {
                    initSizeChartLayout(skuView, sku.sizeSuggestion);
                } else if(TextUtils.equals("2",skuTypeTag))  {
                    isShowSkuProcessingTimeTips = true;
                }
                EditText editText = skuView.findViewById(R.id.skuedit);
                selectSku.editText = editText;
                selectSku.skuId = sku.sku_id;
                selectSku.modeKey = sku.mode_key;
                final String skuMod = selectSku.skuMod = sku.mode;
                selectSku.title = sku.name;
                // "select" rows hide the text field and are rendered by the subclass. All other
                // modes show a free-text field bound to the option's first value.
                if ("select".equals(skuMod)) {
                    editText.setVisibility(View.GONE);
                    if (sku.child != null && sku.child.size() > 0) {
                        String symbol = AppConfigUtil.getInstance().getSymbolLeft(product.currency);
                        String priceName = symbol + sku.custom_price;
                        // A price starting with "0." shows only the custom name. Otherwise the
                        // price is appended; for example, name "Tailor", symbol "$" and price
                        // "5.00" give "Tailor(+$5.00)".
                        if (sku.custom_price.startsWith("0.")) {
                            mCustomName = sku.custom_name;
                        } else {
                            mCustomName = sku.custom_name + "(+" + priceName + ")";
                        }
                        bindSelectSkuView(skuView, i, sku, mCustomName, isShowSkuProcessingTimeTips ? titleView : null);
                    } else {
                        bindSelectSkuView(skuView, i, sku, null, isShowSkuProcessingTimeTips ? titleView : null);
                    }
                } else {
                    editText.setVisibility(View.VISIBLE);
                    // Free-text rows have no value to pick, so the first value's id is used as
                    // valueId; initEditSku and the serializers combine it with modeKey.
                    selectSku.valueId = sku.values.get(0).value_id;
                    isEditSku = true;
                }
                skuListLayout.addView(skuView);
            }
            // When reopening a saved selection for editing, refills the free-text fields from
            // mCurselectedSkus.
            if (product.mIsFromSkuEdit && isEditSku) {
                initEditSku(product.mCurselectedSkus);
            }
            processingTimeTitle = context.getString(R.string.ProcessingTime);
            if (TextUtils.equals(productInfo.template_id, "204") && !AppUtil.isEmptyString(mCustomName)) { //量自制吊牌 && 定制
                processingTimeTitle = context.getString(R.string.TailoringAndHandlingTime);
            }
            processingTimeView.setText(processingTimeTitle);
        } else {
            noSku = true;
        }

        // Inflated with skuListLayout only for its layout parameters; it is added explicitly below
        // after wiring.
        View qt = inflater.inflate(getSkuQtSelectLayoutId(), skuListLayout, false);
        qt.setOnClickListener(this);
        qtyEditText = qt.findViewById(R.id.skuedit);
        // The field is display-only, so the quantity changes only through the add and decrease
        // buttons.
        qtyEditText.setFocusable(false);
        qtyEditText.setText(String.valueOf(currentQty));
        qtyEditText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        qtyAddView = (ImageView) qt.findViewById(R.id.qtadd);
        qtyAddView.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so these setClickable(false) calls must stay
        // after it for both buttons to start disabled.
        qtyAddView.setClickable(false);
        qtyDecView = (ImageView) qt.findViewById(R.id.qtdec);
        qtyDecView.setOnClickListener(this);
        qtyDecView.setClickable(false);
        skuListLayout.addView(qt);

        // Added last; setDefaultClick, refreshSkuClickable and rePerformItemClick loop only up to
        // childCount - 1 and so never visit this row.
        View layout = inflater.inflate(R.layout.cant_ship_to_rl, null);
        cantShipReachableView = (TextView) layout.findViewById(R.id.item_shipping_reachable);
        skuListLayout.addView(layout);
    }

    /**
     * Builds an https address from the host given by the match interface, the stored language
     * preference and a fixed knowledge-base path with a query flag.
     */
    public static String getSkuReceivingTimeLearnMoreUrl() {
        String language = FileUtil.loadString(BoxApplication.getInstance(), "pref_language");
        return "https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + language + "/knowledge-base/c1229/4480.html?hide_model=true";
    }

    public void skuSizeSelected(String id) {

    }

    public /*更新sku信息*/
    void initEditSku(String sku) {
        if (selectedSkus == null || selectedSkus.isEmpty()) {
            return;
        }
        try {
            JSONArray skuObject = new JSONArray(sku);
            HashMap<String, String> map = new HashMap<>();
            for (int i = 0; i < skuObject.length(); i++) {
                JSONObject skuItem = skuObject.optJSONObject(i);
                String mSkuId = skuItem.getString("sku_id");
                if (!AppUtil.isEmptyString(mSkuId) && mSkuId.contains("txt") && !mSkuId.contains("cus")) {
                    map.put(mSkuId, skuItem.getString("value"));
                }
            }
            for (SelectSku selectSku : selectedSkus) {
                String key = selectSku.modeKey + selectSku.valueId;
                if (map.containsKey(key) && selectSku.editText != null) {
                    selectSku.editText.setText(map.get(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void skuCustomSelected(String customSku, String customText) {

    }

    /**
     * Pairs a LineWrapView with its adapter for subclasses.
     */
    public static class SkuAdapterHolder {
        public LineWrapView lineWrapView;
        public NewProductCustomLineWrapAdapter adapter;
    }

    /**
     * 更新processing time
     *
     * @param time 待更新的processing time
     */
    public void updateProcessingTime(String time) {

        try {
            if (time.equals("1")) {
                String hours = " ";
                hours += context.getResources().getString(R.string.Shipsinhours);
                processingTimeTextView.setText(hours);
                processingTimeTextView.setTextColor(getResources().getColor(blackColor));

                int slashOneStartPosition = processingTimeTextView.getText().toString().indexOf("24");
                SpannableStringBuilder processingTimeSpan = new SpannableStringBuilder(processingTimeTextView.getText().toString());
                processingTimeSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.titlered)), slashOneStartPosition, slashOneStartPosition + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                processingTimeTextView.setText(processingTimeSpan);
                // Child 0 of skuListLayout is the time block added first by initSkuList.
                View childView = skuListLayout.getChildAt(0);
                TextView processingDay = childView.findViewById(R.id.processing_day);
                processingDay.setVisibility(View.GONE);
            } else {
                processingTimeTextView.setTextColor(context.getResources().getColor(R.color.titlered));
                processingTimeTextView.setText(time);
                View childView = skuListLayout.getChildAt(0);
                TextView processingDay = childView.findViewById(R.id.processing_day);
                processingDay.setVisibility(View.VISIBLE);
            }
            updateProcessingTimeTip();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the tip name from the first two option titles joined by "/"; for example, "Color" and
     * "Size" give "Color/Size". With one option, the second lookup throws and the name stays
     * "Color". The first "24" in the sentence is colored, and the entries of processingTimeTips
     * are appended after it.
     */
    private void updateProcessingTimeTip() {
        if (processingTimeTipsView == null || context == null) {
            return;
        }
        boolean isShowProcessingTimeTip = isShowProcessingTimeTips();
        processingTimeTipsView.setVisibility(isShowProcessingTimeTip ? VISIBLE : GONE);
        String skuName = "";
        try {
            SelectSku tempSkuFrist = (SelectSku) selectedSkus.get(0);
            skuName = tempSkuFrist.title;
            SelectSku tempSkuSencond = (SelectSku) selectedSkus.get(1);
            String bb = tempSkuSencond.title;
            skuName += "/";
            skuName += bb;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String processingTimeTipStr = "";
        try {
            processingTimeTipStr = String.format(context.getResources().getString(R.string.sku_processing_time_tips), skuName);
        } catch (Exception e) {
            e.printStackTrace();
            // English fallback used only when formatting the resource string fails.
            processingTimeTipStr = "Available stock ready for other " + skuName + " that will be shipped in 24 hours. Select and enjoy faster receiving time.";
        }
        int start = processingTimeTipStr.indexOf("24");
        SpannableStringBuilder spanStr = new SpannableStringBuilder(processingTimeTipStr);
        spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.titlered)), start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < processingTimeTips.size(); i++) {
            spanStr.append((CharSequence) processingTimeTips.get(i));
            if (i < (processingTimeTips.size() - 1)) {
                spanStr.append("; ");
            }
        }
        processingTimeTipsView.setText(spanStr);
    }


    /**
     * The tip is hidden when there are no tip entries, or when the processing text already shows
     * the ships-in-hours message or the no-selection message.
     */
    private boolean isShowProcessingTimeTips() {
        if (processingTimeTips == null || processingTimeTips.size() == 0) {
            return false;
        }
        String shipsinhours = getResources().getString(R.string.Shipsinhours);
        String skuNoStockTips = getResources().getString(R.string.shipping_time_no_sku_tip);
        String processTimeStr = processingTimeTextView.getText().toString();
        if (processTimeStr.contains(shipsinhours) || processTimeStr.contains(skuNoStockTips)) {
            return false;
        }
        return true;
    }

    /**
     * 当用户没有选择任何sku的时候要显示这个方式的可能配送时间
     *
     * @param isShipToOringin 是否显示配送时间信息
     */
    public void updateProcessingTimeWhenNoSkuSelected(boolean isShipToOringin) {
        // With shipping available, the processing or presale layout is shown according to presale,
        // and a no-selection message replaces the time. Without shipping, the time block collapses
        // and the can't-ship notice appears; INVISIBLE keeps the rows' space while hiding them.
        if (isShipToOringin) {
            processingContentLayout.setVisibility(VISIBLE);
            shippingTimeLayout.setVisibility(VISIBLE);
            if (!presale) {
                presaleLayout.setVisibility(GONE);
                processingTimeLayout.setVisibility(VISIBLE);
            } else {
                processingTimeLayout.setVisibility(GONE);
                presaleLayout.setVisibility(VISIBLE);
            }
            cantShipReachableView.setVisibility(View.GONE);
            try {
                processingTimeTextView.setText(R.string.shipping_time_no_sku_tip);
                processingTimeTextView.setTextColor(getResources().getColor(R.color.font_color));
                View childView = skuListLayout.getChildAt(0);
                TextView processingDay = childView.findViewById(R.id.processing_day);
                processingDay.setVisibility(View.GONE);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else {
            processingContentLayout.setVisibility(GONE);
            cantShipReachableView.setVisibility(View.VISIBLE);
            processingTimeLayout.setVisibility(INVISIBLE);
            shippingTimeLayout.setVisibility(INVISIBLE);
        }
        updateProcessingTimeTip();

    }

    /**
     * Ignores empty input and adds the same leading space that initSkuList uses before method
     * names.
     */
    public void updateShippingMethod(String method) {
        if (shippingTimeTypeView != null && !TextUtils.isEmpty(method)) {
            method = ParcelStringHelper.concatStrings(" ", method);
            shippingTimeTypeView.setText(method);
        }
    }

    /**
     * Called once per "select" option by initSkuList. mCustomName is non-null only when the option
     * has child values, and titleView is non-null only for sku_type "2".
     */
    public abstract void bindSelectSkuView(View parentView, int index, Sku sku, String mCustomName, TextView titleView);

    public void showSkuView() {
    }

    public void initGroupBuySponsorInfo(boolean isGroupBuying, String sponsorImgUrl, String sponsorImgBuyerName, int position, boolean isGroupBuyOvertime) {
        // A missing avatar URL or the literal "null" picks a default background by position modulo
        // 7; for example, position 9 uses entry 2, and the resource given here is used when that
        // entry has no id. Relative URLs get the image host prefixed.
        if (isGroupBuying) {
            if (TextUtils.isEmpty(sponsorImgUrl) || "null".equals(sponsorImgUrl)) {
                if (defaultHeaderBgArray != null && defaultHeaderBgArray.length() > 0) {
                    sponsorImage.setImageResource(defaultHeaderBgArray.getResourceId(position % 7, R.drawable.group_buy_default_header_bg3));
                }
            } else {
                if (sponsorImgUrl.startsWith("http")) {
                    imageLoader.loadImage(sponsorImgUrl, sponsorImage);
                } else {
                    String url = MatchInterfaceFactory.getMatchInterface().getImageHost() + sponsorImgUrl;
                    imageLoader.loadImage(url, sponsorImage);
                }
            }
            groupBuyDetailGuideLayout.setVisibility(VISIBLE);
            onGroupBuyInfoShown();
            groupBuyBuyerNameView.setText(sponsorImgBuyerName);
            groupBuyPriceView.setVisibility(VISIBLE);
            startGroupBuyHintLayout.setVisibility(View.GONE);
        } else {
            if (isGroupBuyOvertime) {
                groupBuyPriceView.setVisibility(VISIBLE);
                groupBuyDetailGuideLayout.setVisibility(GONE);
                showGroupBuyHint();
            } else {
                groupBuyDetailGuideLayout.setVisibility(GONE);
                hideGroupBuyHint();
                groupBuyPriceView.setVisibility(VISIBLE);
            }
        }

        // Reloaded because the thumbnail's scale depends on whether the detail guide layout,
        // toggled just above, is visible.
        updateProductThumbImage(thumbImageUrl, thumbImageShape);
    }

    /**
     * Empty hook run right after the group-buy detail guide becomes visible.
     */
    public void onGroupBuyInfoShown() {
    }

    public void showGroupBuyHint() {
        startGroupBuyHintLayout.setVisibility(VISIBLE);
    }

    public void hideGroupBuyHint() {
        startGroupBuyHintLayout.setVisibility(View.GONE);
    }

    //update qty view when no sku
    public void updateSkuText() {
        // Writes currentQty into the quantity field if the quantity row exists.
        if (qtyEditText != null) {
            qtyEditText.setText(String.valueOf(currentQty));
        }
    }

    /**
     * Clicks one value in each option row. The target positions come from skuUtils: the saved
     * selection when mCurselectedSkus is set, otherwise the default available combination. Each
     * row's adapter selection is reset to -1 first. isFromSkuEdit is not read.
     */
    public void setDefaultClick(boolean isFromSkuEdit) {
        HashMap<Integer, Integer> position = null;
        if (productInfo != null && !AppUtil.isEmptyString(productInfo.mCurselectedSkus)) {
            position = skuUtils.getSpecificSkuPosition(productInfo.mCurselectedSkus);
        } else {
            position = skuUtils.getDefaultAvailableSkuPosition();
        }

        if (skuListLayout != null) {
            int index = 0;
            for (int i = 0; i < skuListLayout.getChildCount() - 1; i++) {
                if (skuListLayout.getChildAt(i) != null) {
                    LineWrapView lineWrapView = (LineWrapView) skuListLayout.getChildAt(i).findViewById(R.id.sku_list);
                    if (lineWrapView != null) {
                        LineWrapAdapter adapter = lineWrapView.getAdapter();
                        if (adapter != null && adapter instanceof NewProductCustomLineWrapAdapter) {
                            ((NewProductCustomLineWrapAdapter) adapter).setSelectedPosition(-1);
                        }
                        // With no position map, clicks the first value whose Value tag is not
                        // marked unavailable; if none qualifies, it clicks the first child.
                        if (position == null) {
                            boolean checked = false;
                            for (int c = 0; c < lineWrapView.getChildCount(); c++) {
                                View childView = lineWrapView.getChildAt(c);
                                if (childView != null) {
                                    TextView content = (TextView) childView.findViewById(R.id.content);
                                    if (content != null) {
                                        Value value = (Value) content.getTag();
                                        if (value != null && !"true".equals(value.unavailable)) {
                                            lineWrapView.getChildAt(c).performClick();
                                            checked = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            View checkedChild = lineWrapView.getChildAt(0);
                            if (checkedChild != null && !checked) {
                                checkedChild.performClick();
                            }
                        } else {
                            // index counts option rows in order and advances only in this branch,
                            // so map key 0 is the first row that has a sku_list. Rows with no
                            // entry are left unselected.
                            if (position.size() > 0 && position.containsKey(index)) {
                                Integer position2 = position.get(index);
                                if (position2 != null) {
                                    View checkedChild = lineWrapView.getChildAt(position2);
                                    if (checkedChild != null) {
                                        checkedChild.performClick();
                                    }
                                }
                            }
                            index++;
                        }
                    }
                }
            }
        }
    }

    public void setDefaultClick() {
        setDefaultClick(false);
    }

    /**
     * Keeps the rows and their SelectSku objects but drops the chosen values, so getSelectSkuValue
     * returns "" until values are picked again.
     */
    public void clearSelectSkuValue() {
        if (selectedSkus != null && selectedSkus.size() > 0) {
            for (SelectSku selectSku : selectedSkus) {
                selectSku.valueId = null;
                selectSku.customSku = null;
            }
        }
    }

    public HashMap<String, Integer> getAvailableSkuMap() {
        return availableSkuMap;
    }

    public int getTopMargin() {
        // Returns the thumbnail's top y coordinate in window pixels.
        int[] location = new int[2];
        productImage.getLocationInWindow(location);
        return location[1];
    }

    public String getSelectSkuValue() {
        // Returns "" if any "select" row has neither a valueId nor custom text, or any free-text
        // row is empty. Otherwise it returns "skuId_valueId" parts joined by "|" and sorted by
        // skuId as strings; for example, ids "12" and "3" give "12_a|3_b". The result is the
        // lookup key into availableSkuMap.
        if (selectedSkus == null) {
            return "";
        }
        String ret = "";
        for (int i = 0; i < selectedSkus.size(); i++) {
            SelectSku selectedSku = (SelectSku) selectedSkus.get(i);
            if ("select".equals(selectedSku.skuMod)) {
                if (selectedSku.valueId == null && TextUtils.isEmpty(selectedSku.customSku)) {
                    return "";
                }
            } else {
                String editVal = selectedSku.editText.getText().toString();
                if (TextUtils.isEmpty(editVal)) {
                    return "";
                }
            }
        }
        // A copy is sorted so selectedSkus keeps its row order, which the index-based lookups rely
        // on.
        ArrayList<SelectSku> cloneList = new ArrayList<>(selectedSkus);
        Collections.sort(cloneList, new Comparator<SelectSku>() {
            @Override
            public int compare(SelectSku o1, SelectSku o2) {
                return o1.skuId.compareTo(o2.skuId);
            }
        });
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cloneList.size(); i++) {
            SelectSku selectedSku = cloneList.get(i);
            builder.append(selectedSku.skuId);
            builder.append("_");
            builder.append(selectedSku.valueId);
            if (i != cloneList.size() - 1) {
                builder.append("|");
            }
        }
        ret = builder.toString();
        ret = ret.trim();
        return ret;
    }

    public String getNewSkuValue() {
        // Produces "[[skuId,valueId],...]" sorted by skuId, with no quotes and no completeness
        // check; an unset valueId is appended as the text "null" by StringBuilder.
        if (noSku || selectedSkus == null) {
            return "";
        }
        ArrayList<SelectSku> cloneList = new ArrayList<>(selectedSkus);
        Collections.sort(cloneList, new Comparator<SelectSku>() {
            @Override
            public int compare(SelectSku o1, SelectSku o2) {
                return o1.skuId.compareTo(o2.skuId);
            }
        });
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int i = 0; i < cloneList.size(); i++) {
            SelectSku selectedSku = cloneList.get(i);
            builder.append("[");
            builder.append(selectedSku.skuId);
            builder.append(",");
            builder.append(selectedSku.valueId);
            builder.append("]");
            if (i != cloneList.size() - 1) {
                builder.append(",");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * 返回一个json格式的sku值
     * key = skuId,value = valueId
     */
    public String getUpdateSkuValue() {
        if (noSku || selectedSkus == null) {
            return "";
        }
        ArrayList<SelectSku> cloneList = new ArrayList<>(selectedSkus);
        Collections.sort(cloneList, new Comparator<SelectSku>() {
            @Override
            public int compare(SelectSku o1, SelectSku o2) {
                return o1.skuId.compareTo(o2.skuId);
            }
        });
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (int i = 0; i < cloneList.size(); i++) {
            SelectSku selectedSku = cloneList.get(i);
            if (!TextUtils.isEmpty(selectedSku.customSku)) {
                builder.append(selectedSku.customSku);
            } else {
                builder.append("\"");
                if ("select".equals(selectedSku.skuMod)) {
                    builder.append(selectedSku.skuId);
                    builder.append("\":\"");
                    builder.append(selectedSku.valueId);
                } else {
                    builder.append(selectedSku.modeKey);
                    builder.append(selectedSku.valueId);
                    builder.append("\":\"");
                    // JSONObject.quote escapes the typed text, and the outer quotes it adds are
                    // dropped; for example, He said "hi" becomes He said \"hi\".
                    String typed = JSONObject.quote(selectedSku.editText.getEditableText().toString());
                    builder.append(typed, 1, typed.length() - 1);
                }
                builder.append("\"");
            }
            if (i != cloneList.size() - 1) {
                builder.append(",");
            }
        }
        builder.append("}");
        return builder.toString();
    }

    public String getmCurselectedSkus() {
        // Produces the array of {"sku_id","value"} objects that initEditSku reads back. Custom
        // text is split on "," and then ":", each two-part piece becomes one object with both
        // parts unquoted, and other pieces are skipped. For example, "a:1,b:2" gives
        // {"sku_id":a,"value":1},{"sku_id":b,"value":2}.
        if (noSku || selectedSkus == null) {
            return "";
        }
        ArrayList<SelectSku> cloneList = new ArrayList<>(selectedSkus);
        Collections.sort(cloneList, new Comparator<SelectSku>() {
            @Override
            public int compare(SelectSku o1, SelectSku o2) {
                return o1.skuId.compareTo(o2.skuId);
            }
        });
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int i = 0; i < cloneList.size(); i++) {
            SelectSku selectedSku = cloneList.get(i);
            if (!TextUtils.isEmpty(selectedSku.customSku)) {
                String customSeparator = ",";
                String[] customSkus = selectedSku.customSku.split(customSeparator);
                for (int j = 0; j < customSkus.length; j++) {
                    String value = customSkus[j];
                    if (value != null) {
                        String[] skuAndValueId = value.split(":");
                        if (skuAndValueId.length == 2) {
                            builder.append("{\"sku_id\":");
                            builder.append(skuAndValueId[0]);
                            builder.append(",\"value\":");
                            builder.append(skuAndValueId[1]);
                            builder.append("}");
                            if (j != customSkus.length - 1) {
                                builder.append(",");
                            }
                        }
                    }
                }
            } else {
                builder.append("{\"sku_id\":\"");
                if ("select".equals(selectedSku.skuMod)) {
                    builder.append(selectedSku.skuId);
                    builder.append("\",\"value\":\"");
                    builder.append(selectedSku.valueId);
                } else {
                    builder.append(selectedSku.modeKey);
                    builder.append(selectedSku.valueId);
                    builder.append("\",\"value\":\"");
                    String typed = JSONObject.quote(selectedSku.editText.getEditableText().toString());
                    builder.append(typed, 1, typed.length() - 1);
                }
                builder.append("\"}");
            }
            if (i != cloneList.size() - 1) {
                builder.append(",");
            }
        }
        builder.append("]");
        return builder.toString();

    }

    /**
     * Subclass hook that onItemClick calls after the stock cap is updated and before clickable
     * states are refreshed.
     */
    public abstract boolean showSkuSizeChartView(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemCancelClick(View parent, View barView, int barPosition, int groupPosition) {
        if (this.wrapViewItemClickListener != null) {
            this.wrapViewItemClickListener.onWrapViewItemCancelClick(null, barView, barPosition, groupPosition);
        }

        hideSkuSizeChart(groupPosition);
        refreshSkuClickable();
    }

    /**
     * For each option row with a custom adapter, skuUtils recomputes which values are still
     * clickable under the current selections, and the row redraws through
     * notifyDataSetChanged(false). Final so subclasses cannot change this pass.
     */
    public final void refreshSkuClickable() {
        if (skuListLayout != null) {
            for (int i = 0; i < skuListLayout.getChildCount() - 1; i++) {
                if (skuListLayout.getChildAt(i) != null) {
                    LineWrapView lineWrapView = (LineWrapView) skuListLayout.getChildAt(i).findViewById(R.id.sku_list);
                    if (lineWrapView != null) {
                        LineWrapAdapter adapter = lineWrapView.getAdapter();
                        if (adapter != null && adapter instanceof NewProductCustomLineWrapAdapter) {
                            ArrayList<Value> items = ((NewProductCustomLineWrapAdapter) adapter).getDatas();
                            skuUtils.refreshSkuClickableStatus(selectedSkus, items);
                            adapter.notifyDataSetChanged(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclass hook that receives the option group index whose size chart should close.
     */
    public abstract void hideSkuSizeChart(int selectedSkuIndex);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.wrapViewItemClickListener != null) {
            this.wrapViewItemClickListener.onWrapViewItemClick(parent, view, position, id);
        }
        String selectedSkuValue = getSelectSkuValue();
        if (availableSkuMap != null && availableSkuMap.containsKey(selectedSkuValue)) {
            int sizeQty = availableSkuMap.get(selectedSkuValue);
            availableMaxQty = sizeQty;
            if (currentQty > availableMaxQty) {
                currentQty = availableMaxQty;
                qtyEditText.setText(String.valueOf(currentQty));
                qtyAddView.setClickable(false);
                qtyAddView.setImageResource(R.drawable.product_add_ic_add_inactive);
            }
        } else {
            availableMaxQty = -1;
        }
        showSkuSizeChartView(parent, view, position, id);
        refreshSkuClickable();
    }

    /**
     * Replays selections by calling each row adapter's own item click listener directly instead of
     * performing view clicks. As soon as one row lacks a listener, the method returns and the
     * remaining rows are not processed.
     */
    public void rePerformItemClick(boolean isFromSkuEdit) {
        Log.e("LITB", "rePerformItemClick mCurselectedSkus = " + productInfo.mCurselectedSkus);

        HashMap<Integer, Integer> position = null;
        if (skuUtils != null) {
            if (productInfo != null && !AppUtil.isEmptyString(productInfo.mCurselectedSkus)) {
                position = skuUtils.getSpecificSkuPosition(productInfo.mCurselectedSkus);
            } else {
                position = skuUtils.getDefaultAvailableSkuPosition();
            }
        }

        if (skuListLayout != null) {
            int index = 0;
            for (int i = 0; i < skuListLayout.getChildCount() - 1; i++) {
                if (skuListLayout.getChildAt(i) != null) {
                    LineWrapView lineWrapView = (LineWrapView) skuListLayout.getChildAt(i).findViewById(R.id.sku_list);
                    if (lineWrapView != null) {
                        LineWrapAdapter adapter = lineWrapView.getAdapter();
                        AdapterView.OnItemClickListener listener = null;
                        int currentIndex = 0;
                        if (adapter instanceof NewProductCustomLineWrapAdapter) {
                            listener = ((NewProductCustomLineWrapAdapter) adapter).getItemClickListener();
                            currentIndex = ((NewProductCustomLineWrapAdapter) adapter).getCurrentIndex();
                        }
                        if (null == listener) {
                            Log.e("LITB", " null == listener ：" + (null == listener));
                            return;
                        }
                        if (position != null) {
                            // The map is read in group order here. index advances for every group
                            // while the map is not empty, whether or not the entry is null.
                            if (position.size() > 0) {
                                Integer position2 = position.get(index);
                                if (position2 != null) {
                                    Log.e("LITB", "rePerformItemClick setSelectedPosition " + position2);
                                    ((NewProductCustomLineWrapAdapter) adapter).setSelectedPosition(position2);
                                    listener.onItemClick(null, lineWrapView.getChildAt(position2), position2, currentIndex);
                                }
                                index++;
                            }
                        } else {
                            // Without a position map, it fires the first available value whose id
                            // equals any current SelectSku valueId, then moves to the next row.
                            Log.e("LITB", "rePerformItemClick positions == null ");
                            boolean checked = false;
                            for (int c = 0; c < lineWrapView.getChildCount(); c++) {
                                View childView = lineWrapView.getChildAt(c);
                                if (childView != null) {
                                    TextView content = (TextView) childView.findViewById(R.id.content);
                                    if (content != null) {
                                        Value value = (Value) content.getTag();
                                        Log.e("LITB", "rePerformItemClick Value =" + value.toString());
                                        if (!"true".equals(value.unavailable)) {
                                            for (SelectSku selectedSku : selectedSkus) {
                                                if (value.value_id.equals(selectedSku.valueId)) {
                                                    listener.onItemClick(null, lineWrapView.getChildAt(c), c, currentIndex);
                                                    checked = true;
                                                    break;
                                                }
                                            }
                                            if (checked) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void rePerformItemClick() {
        rePerformItemClick(false);
    }

    /**
     * Stores the custom text on the row set by setCurrentSelectSku and shows the "Custom" label in
     * its field; nothing happens when no row is set.
     */
    public void setCurrentSelectSkuData(String customContext) {
        if (this.currentSelectSku != null) {
            this.currentSelectSku.customSku = customContext;
            this.currentSelectSku.editText.setText(context.getResources().getString(R.string.Custom));
        }
    }

    public void increaseQty() {
        // The cap is the stock figure when positive, otherwise maxQty. For example, with maxQty 10
        // and stock 3, quantity 2 becomes 3 and the add icon turns inactive. The button stays
        // clickable, so the next tap lands in the early return, which turns clicking off.
        int currentMaxQty = maxQty;
        if (availableMaxQty > 0) {
            currentMaxQty = availableMaxQty;
        }
        if (currentQty >= currentMaxQty) {
            qtyAddView.setClickable(false);
            qtyAddView.setImageResource(R.drawable.product_add_ic_add_inactive);
            return;
        }
        currentQty = currentQty + 1;
        qtyDecView.setClickable(true);
        qtyDecView.setImageResource(R.drawable.product_add_ic_dec);
        qtyEditText.setText(String.valueOf(this.currentQty));
        if (currentQty >= currentMaxQty) {
            qtyAddView.setImageResource(R.drawable.product_add_ic_add_inactive);
        } else {
            qtyAddView.setClickable(true);
            qtyAddView.setImageResource(R.drawable.product_add_ic_add);
        }
    }

    public void updateProcessingTime(OverseaSkuItem skuTime, boolean whetherShipTo) {
        // With shipping available, the correct layouts are shown and the processing time, shipping
        // time and method are filled from the item. Without shipping, the time block collapses and
        // the can't-ship notice appears.
        if (whetherShipTo) {
            processingContentLayout.setVisibility(VISIBLE);
            shippingTimeLayout.setVisibility(VISIBLE);
            if (!presale) {
                presaleLayout.setVisibility(GONE);
                processingTimeLayout.setVisibility(VISIBLE);
            } else {
                processingTimeLayout.setVisibility(GONE);
                presaleLayout.setVisibility(VISIBLE);
            }

            cantShipReachableView.setVisibility(View.GONE);
            try {

                updateProcessingTime(skuTime.time);
                if (shippingTimeView != null) {
                    shippingTimeView.setText(skuTime.shippingTime);
                }
                if (shippingTimeTypeView != null) {
                    shippingTimeTypeView.setText(skuTime.shippingMethod);
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else {
            processingContentLayout.setVisibility(GONE);
            cantShipReachableView.setVisibility(View.VISIBLE);
            processingTimeLayout.setVisibility(INVISIBLE);
            shippingTimeLayout.setVisibility(INVISIBLE);
        }
    }

    public void updateSkuColorIndex(int index) {
        skuColorIndex = index;
    }

    public void decreaseQty() {
        // Mirrors increaseQty with minQty as the floor: at the floor, the decrease button is
        // disabled and the quantity is unchanged.
        if (currentQty <= minQty) {
            qtyDecView.setImageResource(R.drawable.product_add_ic_dec_inactive);
            qtyDecView.setClickable(false);
            return;
        }
        currentQty = currentQty - 1;
        qtyAddView.setClickable(true);
        qtyAddView.setImageResource(R.drawable.product_add_ic_add);
        qtyEditText.setText(String.valueOf(currentQty));
        if (currentQty <= minQty) {
            qtyDecView.setImageResource(R.drawable.product_add_ic_dec_inactive);
        } else {
            qtyDecView.setClickable(true);
            qtyDecView.setImageResource(R.drawable.product_add_ic_dec);
        }
    }

    public void updatePriceBySelectedSku(String symbol, double netPrice) {
        // Writes the symbol and price into the header price view and makes it visible.
        CountryExtKt.textSymbolLeftPrice(groupBuyPriceView,symbol,netPrice);
        groupBuyPriceView.setVisibility(VISIBLE);
    }

    public int getCurrentQty() {
        return currentQty;
    }

    public void setCurrentSelectSku(SelectSku currentSelectSku) {
        this.currentSelectSku = currentSelectSku;
    }

    /**
     * Raises currentQty to the new minimum but does not rewrite qtyEditText; updateSkuText shows
     * the new value. The decrease button is enabled only when the quantity is above the minimum.
     */
    public void setSkuMinQty(int minNum) {
        this.minQty = minNum;
        if (currentQty < minNum) {
            currentQty = minNum;
        }
        if (currentQty > minNum && qtyDecView != null) {
            qtyDecView.setClickable(true);
            qtyDecView.setImageResource(R.drawable.product_add_ic_dec);
        }
    }

    public void setSkuMaxQty(int maxNum) {
        // Re-enables the add button whatever the current quantity is; if the quantity is already
        // at the cap, increaseQty's early return disables it on the next tap.
        this.maxQty = maxNum;
        if (qtyAddView != null) {
            qtyAddView.setClickable(true);
            qtyAddView.setImageResource(R.drawable.product_add_ic_add);
        }
    }

    public void updateProductThumbImage(String thumbImageUrl, String thumbImageShape) {
        // An empty URL leaves the stored URL and shape unchanged. Rectangle images use SCALE;
        // other shapes use 1.3214285 while the group-buy detail guide is visible and 1 otherwise.
        // Relative URLs get the image host prefixed.
        if (TextUtils.isEmpty(thumbImageUrl) || productImage == null) {
            return;
        }
        this.thumbImageUrl = thumbImageUrl;
        this.thumbImageShape = thumbImageShape;
        if ("rectangle".equals(thumbImageShape)) {
            imageLoader.setPlaceHolderResId(R.drawable.cateloading_rect);
            productImage.setScale(SCALE);
        } else {
            imageLoader.setPlaceHolderResId(R.drawable.cateloading);
            if (groupBuyDetailGuideLayout.getVisibility() == VISIBLE) {
                productImage.setScale(1.3214285f);
            } else {
                productImage.setScale(1.F);
            }
        }
        if (thumbImageUrl.startsWith("http")) {
            imageLoader.loadImage(thumbImageUrl, productImage);
        } else {
            String url = MatchInterfaceFactory.getMatchInterface().getImageHost() + thumbImageUrl;
            imageLoader.loadImage(url, productImage);
        }
    }

    public boolean isNoSku() {
        return noSku;
    }

    public int getQty() {
        return currentQty;
    }

    public ArrayList<SelectSku> getSelectedSku() {
        return selectedSkus;
    }

    public void setWrapViewItemClickListener(IWrapViewItemClickListener wrapViewItemClickListener) {
        this.wrapViewItemClickListener = wrapViewItemClickListener;
    }

    public void updateGroupHintVisibility(boolean isNeedShow) {
        // A visible detail guide always wins and hides the start hint; otherwise the hint follows
        // isNeedShow.
        if (startGroupBuyHintLayout != null) {
            if (groupBuyDetailGuideLayout != null && groupBuyDetailGuideLayout.getVisibility() == VISIBLE) {
                startGroupBuyHintLayout.setVisibility(View.GONE);
            } else {
                if (isNeedShow) {
                    showGroupBuyHint();
                } else {
                    hideGroupBuyHint();
                }
            }
        }
    }

    public void setOnShowGroupBuyDetailGuideDialogListener(OnShowGroupBuyDetailGuideDialogListener listener) {
        this.mShowGroupBuyGuideDialogListener = listener;
    }

    public interface OnShowGroupBuyDetailGuideDialogListener {
        void showGuideDialog();
    }

    /**
     * Slides the banner in and posts the slide-out for 1000 ms later on the calling thread's
     * looper. The animation listener then hides it; each call schedules its own exit.
     */
    public void showPopMsg(String msg) {
        TextView textView = popMsgView.findViewById(R.id.msg);
        textView.setText(msg);
        try {
            popMsgView.setVisibility(View.VISIBLE);
            popMsgView.startAnimation(popSlideDownInAnim);
        } catch (Exception e) {
            e.printStackTrace();
        }

        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popMsgView.startAnimation(popSlideUpOutAnim);
            }
        }, 1000);
    }

    /**
     * Detaches item listeners from the tracked rows, clears the row and selection lists, recycles
     * the typed array and drops the context reference. initViews must run again before the panel
     * is reused.
     */
    public void releaseResource() {
        if (lineWrapViews != null) {
            for (int i = 0; i < lineWrapViews.size(); i++) {
                LineWrapView lineWrapView = (LineWrapView) lineWrapViews.get(i);
                lineWrapView.setOnItemClickListener(null);
            }
            lineWrapViews.clear();
        }
        if (selectedSkus != null) {
            selectedSkus.clear();
        }
        if (popMsgView != null) {
            popMsgView.setAnimation(null);
        }
        if (defaultHeaderBgArray != null) {
            defaultHeaderBgArray.recycle();
            defaultHeaderBgArray = null;
        }
        if (context != null) {
            context = null;
        }
    }

    /**
     * Receives raw item clicks and cancels before this view updates stock and clickable states.
     */
    public interface IWrapViewItemClickListener {
        void onWrapViewItemClick(AdapterView<?> parent, View view, int position, long id);

        void onWrapViewItemCancelClick(AdapterView<?> parent, View view, int position, long id);
    }

    public void setSkuSizeChartItems(HashMap<String, SkuSizeChartItem> skuSizeChartItems) {
        this.skuSizeChartItems = skuSizeChartItems;
    }

    /**
     * The listener receives presaleLayout as the clicked view when the presale row is tapped.
     */
    public void setPreSaleDescriptionOnClickListener(View.OnClickListener listener) {
        this.preSaleClickListener = listener;
    }

}
