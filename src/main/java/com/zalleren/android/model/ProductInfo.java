/*
 * Holds the data for one product as shown in lists, grids, search flash-sale tiles and detail
 * screens, and builds it from server JSON through static parsers. parseItem is the full path: it
 * copies plain fields, builds nested image, SKU, gift and link lists through the parser helpers,
 * picks one special promotion icon by priority, and snaps the main image's height-to-width ratio
 * onto a fixed set of buckets. parseItemReachable, parseSearchFlashSale and parseSimpleItem fill
 * narrower subsets of the same fields. parseString reads either a '::'-separated record or Gson
 * JSON such as toString(Gson) writes. The static tables are shared by every instance, and the
 * ratio table is filled by the constructor, so each parser builds a ProductInfo before it reaches
 * image scaling.
 */
package com.zalleren.android.model;

import android.text.TextUtils;

import com.telnedor.litbcore.utils.LogUtils;
import com.telnedor.litbcore.utils.typebuilder.TypeToken;
import com.google.gson.Gson;
import com.zalleren.android.R;
import com.zalleren.android.business.gift.module.SimplifyProductInfo;
import com.zalleren.android.business.product.beans.ProductFrameBean;
import com.zalleren.android.business.productitem.NewProductTagInfo;
import com.zalleren.android.business.productitem.ShowTip;
import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.entity.flash.ProductFlashInfoEntity;
import com.zalleren.android.entity.product.Atmosphere;
import com.zalleren.android.entity.product.ProductItemEntity;
import com.zalleren.android.entity.product.ProductRecommendEntity;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.extendlistview.IExtendItem;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BabyTextUtil;
import com.zalleren.android.util.EndTime;
import com.zalleren.util.GsonUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields such as item_id, sale_price, currency, skus, template_id and cid are assigned below but
 * not declared here, so they are inherited from SimplifyProductInfo or its own superclasses.
 */
public class ProductInfo extends SimplifyProductInfo
    implements IType, IExtendItem, Serializable
{
    /**
     * Kinds of special icon a product can carry; parseItem stores the chosen one in
     * specialPromotionIconType, and specialTopLeftIconMap turns some of them into lookup keys for
     * specialPromotionIconsMap.
     */
    public static enum PromotionType
    {
        CATCHINGFIRESUPERICON, LIGHTNINGSALESUPERICON, SUPERSALESUPERICON, NEWYEARSUPERICON, CHRISTMASSUPERICON, CYBERMONDAYSUPERICON, BLACKFRIDAYSUPERICON, THANKSGIVINGSUPERICON, ICONCLEARANCE, ICONNEW, FASTDELIVERY, LOCALDELIVERY, 
        FREESHIPPING, OUTOFSTOCK, ELITE, MORECOLORICON, ICONVIDEODEMO, ICONPERSONALIZE, GROUPBUYING, PAYZERO, 
        ICONTHIRTYDAY, PRESALE, PRODUCTICON, PROMOTIONICON;
    }


    /**
     * Receives a verbose message when parseSimpleItem or parseItem catch an exception and give up
     * on the item.
     */
    private static final ILogger logger = LoggerFactory.getLogger("ProductInfo");
    /**
     * Height-to-width ratio buckets in descending order, shared by all instances and filled by the
     * constructor on first use. The snapping loops stop at the first entry that is not above the
     * measured ratio, so they depend on this order. Being public and static, a change made by any
     * caller affects every later parse.
     */
    public static float itemImageRatio[] = null;
    /**
     * Pairs each bucket of itemImageRatio with the same 500-wide size label that
     * makeProductImgScale assigns; it is filled once in the static block.
     */
    public static HashMap<Float, String> mScaleTextMap = new HashMap<>();
    /**
     * Priority of a promotion icon, looked up first by its block_type_key and then by its name,
     * with 0 for anything missing. parseItem keeps an icon only when its priority beats
     * mTagPriority, so iconlightningsale at 10 outranks product_icon at 8 and promotion_icon at 6.
     */
    public static HashMap<String, Integer> mTagPriorityMap = new HashMap<>();
    /**
     * Maps a PromotionType to the key that getSpecialTopLeftIconUrl uses in
     * specialPromotionIconsMap; a type without an entry yields a null key and therefore a null
     * URL.
     */
    public static HashMap<PromotionType, String> specialTopLeftIconMap = new HashMap<>();
    /**
     * Private and reached through getAtmosphere and setAtmosphere; parseItem fills it with Gson
     * only when the JSON has an atmosphere key.
     */
    private Atmosphere atmosphere;
    public ProductFrameBean atmosphereBox;
    public boolean auto_post;
    public String block_notes;
    public int brand_id;
    public String brand_logo_url;
    public String brand_name;
    public ArrayList<ProductBuyTogetherItem> buyTogetherItems;
    public int category_tag_id;
    /**
     * Shape-specific image URLs under the keys list, grid and gallery, each CateShapImg built from
     * a square URL and a rectangle URL in that order.
     */
    public HashMap<String, CateShapImg> cateShapeImgs;
    public String cate_item_img_shape;
    /**
     * Cash-on-delivery value read from cod_effect_velue or, failing that key, cod_effect_value;
     * the literal text null counts as absent when the parsers choose a PromotionInfor constructor.
     */
    public String cod_effect_velue;
    public DealsDetailsItemModel dealsFlashSale;
    /**
     * Custom design data, deserialized with Gson from the design object in parseItemReachable or
     * set through setDesign.
     */
    private ProductItemEntity.CustomDesignInfo design;
    /**
     * Unavailable option combinations stored as skuId_valueId strings with quote characters
     * removed. The parsers fill it before calling parserSkuList, because parseValue checks every
     * value against this set while the SKUs are built.
     */
    public HashSet<String> distribute_unavailble_skus;
    /**
     * Allocated with three slots by the constructor; parsers write up to three category image URLs
     * into it, and slots they do not reach stay null.
     */
    public String[] mCategoryImage;
    public String mCurselectedSkus;
    /**
     * Flash-sale data taken from newFlashSaleInfoRef, or from newProductFlashInfoRef when the
     * first key is missing.
     */
    public ProductFlashInfoEntity mFlashInfoEntity;
    /**
     * Links gathered from every product_note entry that has important_links_desc; the first list
     * found becomes this field and later ones are appended to it.
     */
    public ArrayList<ImportantLinks> mImportantLinksList;
    public boolean mIsDiscountPromotion;
    public boolean mIsFromSkuEdit;
    public boolean mIsSearchFlashSale;
    /**
     * Highest icon priority accepted so far during parseItem; it starts at -1 so that the first
     * qualifying icon is taken even at priority 0.
     */
    public int mTagPriority;
    public String desc_url;
    public String detail_desc;
    /**
     * Item discount rules read by parseItemReachable from the type and limitQty of each discounts
     * entry; the constructor makes it an empty list.
     */
    public ArrayList<CartEntity.ItemDiscountInfo> discounts;
    public int discount;
    public String discount_end_timestamp;
    public int engineID;
    public String explain;
    public ArrayList<FreeGift> free_gifts;
    /**
     * Boxed price that the constructor sets to 0.0; the parsers replace it with optDouble, which
     * yields NaN when neither groupbuying_price nor group_buying_price is present.
     */
    public Double group_buying_price;
    public int group_type;
    public String groupbuy_effective_time;
    public String groupbuy_end_time;
    public int groupbuy_id;
    public int groupbuy_member_num;
    public boolean groupbuy_status;
    public boolean has_freegifts;
    public boolean hasSimpleVideo;
    public boolean hasVideoInfo;
    public ProductRecommendEntity.ImageUrlDto imageUrlDto;
    /**
     * Snapped height-to-width ratio of the main image; it stays -1 until a parser sets it, and is
     * set to 1.0 or 1.351351 by shape when the JSON gives no size data.
     */
    public float image_scale;
    /**
     * Size label paired with image_scale, written by makeWaterfallImgScale or the rectangle
     * shortcut; it stays unset when only the shape default is applied.
     */
    public String image_scale_text;
    public boolean isBlackFridayIcon;
    public boolean isChristmasIcon;
    public boolean isFlashSale;
    public boolean isPlaceHolderView;
    public boolean isShowDouble11Icon;
    private boolean isShowFindSimilar;
    public boolean isShowLightningSaleIcon;
    public boolean isSuperSaleIcon;
    public boolean isThanksGivingIcon;
    public boolean is_cash_on_delivery;
    public boolean is_discount;
    public boolean is_duty_tax_covered;
    public boolean is_favorited;
    /** How many users saved the product as a favorite. */
    public int favorite_times;
    public boolean is_freeshipping;
    public boolean is_group_buying;
    public boolean is_made_to_order;
    public boolean is_pay_zero;
    public boolean is_pre_sale;
    public boolean is_price_reduction;
    public boolean is_promotions;
    public boolean is_recommended;
    public boolean is_sale;
    public boolean is_selected;
    public boolean is_show_clearance_icon;
    public boolean is_show_fire_icon;
    public boolean is_show_important_links;
    public boolean is_show_multi_color_icon;
    public boolean is_show_name;
    public boolean is_show_newYearSupericon_icon;
    public boolean is_show_new_icon;
    public boolean is_show_overseas_icon;
    public boolean is_show_ship_in_24_hrs_icon;
    public boolean is_show_thiry_day_icon;
    public boolean is_specials;
    public boolean is_third_product;
    public boolean is_virtual;
    public int itemHeight;
    public int item_icon;
    /**
     * Never assigned by the shown parsers; parseItem fills the single item_icon instead.
     */
    public int item_icons[];
    public ProductRecommendEntity.ItemImagesInfo item_images_info;
    public ArrayList<ItemImg> item_imgs;
    public ArrayList<ItemImg> item_imgs_small;
    public String item_status;
    /**
     * Lightning-sale fields come from the super_sale object in parseItem; lightningSaleVersion is
     * reset to 0 first, so it reads 0 when super_sale is missing.
     */
    public int lightningSaleBought;
    public String lightningSaleEndTime;
    public int lightningSaleRemain;
    public int lightningSaleRuleId;
    public String lightningSaleStartTime;
    public int lightningSaleVersion;
    public int mCategoryId;
    public String mCategoryName;
    public int mCategoryPosition;
    public String mCategoryUrl;
    public String mFromCategoryId;
    public int mMasterCategoryId;
    public int mPum;
    /**
     * Pre-sale end time, discount ladder and time, read from product_presell_info by both
     * parseItem and parseItemReachable.
     */
    public long newPresellEndTimestamp;
    public ArrayList<PreSellProductDetail> newPresellDiscount;
    public long presellTime;
    /**
     * Tag lists that the constructor makes empty; parseItem replaces them with Gson results when
     * the keys are present.
     */
    public List<NewProductTagInfo> productTags;
    public List<NewProductTagInfo> productTagsV2;
    /**
     * Built from promotion_info, with the cash-on-delivery constructor used only when
     * cod_effect_velue is usable and is_cash_on_delivery is true.
     */
    public PromotionInfor promotionInfor;
    public boolean reachable_china;
    public boolean reachable_local;
    public String recommend_id;
    public int review_count;
    public double reviewAvgRating;
    public int review_rating;
    public double reward_effect_value;
    public String sales_promotion_end_date;
    public String sales_promotion_title;
    public String sales_type;
    public int salesCountFake;
    public String server_image_host;
    public String server_image_url;
    public String shipping_method_title;
    public String shipping_time_max;
    public String shipping_time_min;
    public String shipping_time_type;
    public String shop_name;
    /**
     * Icon name to app icon URL, plus the fixed keys product_icon and promotion_icon holding the
     * URL of an icon that won with one of those block types; read by getSpecialTopLeftIconUrl.
     */
    public HashMap<String, String> specialPromotionIconsMap;
    public ShowTip showTip;
    public String small_image_url;
    public String stock_availble_skus;
    /**
     * JSON text of the stock_available_skus array, kept as a string rather than parsed.
     */
    public String stock_availble_skus_str;
    public String stuff_status;
    public int tabSelectedIndex;
    public String video_snapshot_url;
    public String video_url;
    public String warehouse_group_id_oversea;

    /**
     * Block type key to the PromotionType set when an icon carrying that key won in parseItem;
     * getSpecialTopLeftIconUrl prefers these entries over its argument, product_icon first.
     */
    public HashMap<String, PromotionType> mBlockTypeKeys;
    /**
     * The one icon type chosen for the product. Within an icon list a later icon with higher
     * priority overwrites it, and pre-sale, pay-zero and group buying take precedence over both
     * lists.
     */
    public PromotionType specialPromotionIconType;
    public String short_desc;



    /**
     * Gives every collection a non-null empty value so parsers can add to them without checks, and
     * sets sentinels and defaults that the parsers overwrite.
     */
    public ProductInfo()
    {
        // -1 marks both as not yet set; for mTagPriority this lets an icon at priority 0 still be
        // accepted.
        category_tag_id = -1;
        mTagPriority = -1;
        specialPromotionIconsMap = new HashMap<>();
        mBlockTypeKeys = new HashMap<>();
        distribute_unavailble_skus = new HashSet<>();
        productTags = new ArrayList<>();
        productTagsV2 = new ArrayList<>();
        discounts = new ArrayList<>();
        newPresellDiscount = new ArrayList<>();
        cateShapeImgs = new HashMap<>(3);
        mCategoryImage = new String[3];
        // Starts at 0.0, but any parser that reads the group price may turn it into NaN when the
        // keys are absent.
        group_buying_price = Double.valueOf(0.0D);
        group_type = 0;
        image_scale = -1F;
        isFlashSale = false;
        tabSelectedIndex = -1;
        isPlaceHolderView = false;
        itemHeight = 0;
        mIsSearchFlashSale = false;
        mIsDiscountPromotion = false;
        mIsFromSkuEdit = false;
        salesCountFake = 0;
        // A default rating of 5 that parseItem overwrites with optDouble, which gives NaN when
        // reviewAvgRating is missing.
        reviewAvgRating = 5D;
        showTip = null;
        design = null;
        atmosphere = null;
        // Lazy one-time fill of the shared table; a non-empty array assigned from elsewhere is
        // kept as it is.
        if(itemImageRatio == null || itemImageRatio.length == 0)
            itemImageRatio = (new float[] {
                1.785714F, 1.666667F, 1.351351F, 1.25F, 1.0F, 0.833333F
            });
    }

    /**
     * Files a ratio into one of six buckets with a 500-wide label; each bucket covers from its own
     * value up to the next larger one, so 1.3 gives 1.25 with 500x625 and anything below 1.0 gives
     * 0.833333. From parseImage the value is either a table entry, which maps to itself, or a raw
     * ratio below the smallest entry. NaN matches no branch and leaves itemImg unchanged.
     */
    private static void makeProductImgScale(ItemImg itemImg, float scale)
    {
        if(scale >= 1.785714F)
        {
            itemImg.image_scale = 1.785714F;
            itemImg.image_scale_text = "500x890";
        } else
        if((double)scale < 1.785714D && scale >= 1.666667F)
        {
            itemImg.image_scale = 1.666667F;
            itemImg.image_scale_text = "500x830";
        } else
        if((double)scale < 1.666667D && scale >= 1.351351F)
        {
            itemImg.image_scale = 1.351351F;
            itemImg.image_scale_text = "500x675";
        } else
        if((double)scale < 1.351351D && scale >= 1.25F)
        {
            itemImg.image_scale = 1.25F;
            itemImg.image_scale_text = "500x625";
        } else
        if((double)scale < 1.25D && scale >= 1.0F)
        {
            itemImg.image_scale = 1.0F;
            itemImg.image_scale_text = "500x500";
        } else
        if((double)scale < 1.0D)
        {
            itemImg.image_scale = 0.833333F;
            itemImg.image_scale_text = "500x416";
        }
    }

    /**
     * Same thresholds as makeProductImgScale, but it writes to a ProductInfo and uses the 296-wide
     * labels, for example 1.0 gives 296x296 and 1.351351 gives 296x396.
     */
    private static void makeWaterfallImgScale(ProductInfo productInfo, float scale)
    {
        if(scale >= 1.785714F)
        {
            productInfo.image_scale = 1.785714F;
            productInfo.image_scale_text = "296x528";
        } else
        if((double)scale < 1.785714D && scale >= 1.666667F)
        {
            productInfo.image_scale = 1.666667F;
            productInfo.image_scale_text = "296x494";
        } else
        if((double)scale < 1.666667D && scale >= 1.351351F)
        {
            productInfo.image_scale = 1.351351F;
            productInfo.image_scale_text = "296x396";
        } else
        if((double)scale < 1.351351D && scale >= 1.25F)
        {
            productInfo.image_scale = 1.25F;
            productInfo.image_scale_text = "296x370";
        } else
        if((double)scale < 1.25D && scale >= 1.0F)
        {
            productInfo.image_scale = 1.0F;
            productInfo.image_scale_text = "296x296";
        } else
        if((double)scale < 1.0D)
        {
            productInfo.image_scale = 0.833333F;
            productInfo.image_scale_text = "296x246";
        }
    }

    /**
     * Builds one ItemImg from an image entry: tags from images_to_images_tags_info, then size,
     * snapped scale and server URLs from item_images_info, then id, URL and position. A missing
     * sub-object only leaves its fields at their defaults.
     */
    public static ItemImg parseImage(JSONObject object, boolean isRectangle)
    {
        ItemImg itemImg = new ItemImg();
        JSONObject tagsInfo = object.optJSONObject("images_to_images_tags_info");
        if(tagsInfo != null)
        {
            itemImg.photo_by = tagsInfo.optInt("photo_by");
            itemImg.tags_id = tagsInfo.optInt("tags_id");
        }
        JSONObject imagesInfo = object.optJSONObject("item_images_info");
        if(imagesInfo != null)
        {
            itemImg.width = imagesInfo.optInt("width");
            itemImg.height = imagesInfo.optInt("height");
            int width = itemImg.width;
            // A zero or negative width skips both the scale and the server URLs, and the fallback
            // below then applies.
            if(width > 0)
            {
                // Height over width, rounded to two decimals half up (rounding mode 4); for 675 by
                // 500 this is 1.35, and a zero height gives 0.
                float ratio = (new BigDecimal((float)itemImg.height / width)).setScale(2, 4).floatValue();
                // Rectangle layouts never go below the 1.351351 bucket: the 1.35 from above gets
                // 1.351351 and 500x675 at once, without the search below.
                if(isRectangle && ratio < 1.351351F)
                {
                    itemImg.image_scale = 1.351351F;
                    itemImg.image_scale_text = "500x675";
                } else
                {
                    // Snap to the first supported ratio not above the measured one, or the previous one if that is closer
                    int index = 0;
                    // Leaves index at the first entry that is not above ratio, or at the array
                    // length when ratio is below every entry; with 1.05 it stops at index 4, the
                    // 1.0 entry, and with 2.0 at index 0.
                    while(index < itemImageRatio.length && !(itemImageRatio[index] <= ratio))
                        index++;
                    if(index >= itemImageRatio.length)
                    {
                        // -1 means the ratio is below 0.833333; the raw ratio then goes to
                        // makeProductImgScale, which files it in the lowest bucket, so 0.8 ends as
                        // 0.833333 with 500x416.
                        index = -1;
                    } else
                    if(index > 0)
                    {
                        // previous is the next larger bucket and index the one at or below the
                        // ratio; index 0 has no larger neighbour and keeps the top bucket.
                        int previous = index - 1;
                        float previousDiff = itemImageRatio[previous] - ratio;
                        // The larger bucket wins when it is nearer and within a tenth of its value
                        // times the ratio, or when the two distances differ by less than 0.05. At
                        // 1.35 the 1.351351 entry is 0.0014 away against 0.1, so the first test
                        // picks it. At 1.72 the distances are 0.0657 and 0.0533, differing by
                        // 0.0124, so the second test picks 1.785714 although it is farther. At
                        // 1.05 the distances differ by 0.15 and 1.0 stays.
                        if(Math.abs(previousDiff) < Math.abs(itemImageRatio[index] - ratio) && Math.abs(previousDiff) < itemImageRatio[previous] * 0.1 * ratio
                                || Math.abs(Math.abs(previousDiff) - Math.abs(itemImageRatio[index] - ratio)) < 0.05)
                            index = previous;
                    }
                    // Passing the chosen entry makes makeProductImgScale return exactly that
                    // bucket, while the raw ratio is passed only in the below-table case.
                    makeProductImgScale(itemImg, index != -1 ? itemImageRatio[index] : ratio);
                }
                itemImg.server_image_url = imagesInfo.optString("images_url");
                itemImg.server_image_host = imagesInfo.optString("images_url_pre");
            }
        }
        // Applies when no positive scale was set above, such as with no size data or a
        // non-positive width: 1.351351 for rectangles and 1.0 otherwise, with no size label.
        if(itemImg.image_scale <= 0.0F)
            itemImg.image_scale = isRectangle ? 1.351351F : 1.0F;
        itemImg.img_id = object.optString("img_id");
        itemImg.img_url = object.optString("img_url");
        itemImg.postion = object.optInt("position");
        return itemImg;
    }

    /**
     * Product-only parse; category fields such as categoryId and category_muti_images are not
     * read.
     */
    public static ProductInfo parseItem(JSONObject object)
    {
        return parseItem(object, false);
    }

    /**
     * Builds a partial ProductInfo with reachability, shipping, discount, group-buying, pre-sale,
     * price, image, promotion and SKU data, and returns null only for a null object. Only the
     * discounts, pre-sale discounts and unavailable-SKU blocks catch their own exceptions; a
     * failure anywhere else propagates to the caller.
     */
    public static ProductInfo parseItemReachable(JSONObject object)
    {
        if(object == null)
            return null;
        ProductInfo info = new ProductInfo();
        info.template_id = object.optString("template_id");
        // The has() guards leave a field at its prior value when the key is absent, instead of
        // writing the false or empty default that an opt call would give.
        if(object.has("reachable_china"))
            info.reachable_china = object.optBoolean("reachable_china");
        try
        {
            // getJSONArray throws when discounts is missing or is not an array, and the catch then
            // leaves the list empty. An entry lacking type or limitQty throws from getInt and
            // stops the loop, keeping the entries already added.
            JSONArray discountArray = object.getJSONArray("discounts");
            for(int i = 0; i < discountArray.length(); i++)
            {
                JSONObject discountObject = discountArray.getJSONObject(i);
                if(discountObject != null)
                {
                    CartEntity.ItemDiscountInfo discountInfo = new CartEntity.ItemDiscountInfo(discountObject.getInt("type"), discountObject.getInt("limitQty"));
                    info.discounts.add(discountInfo);
                }
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // The is_groupbuying spelling wins when present; otherwise is_group_buying is read, which
        // is false when absent.
        if(object.has("is_groupbuying"))
            info.is_group_buying = object.optBoolean("is_groupbuying");
        else
            info.is_group_buying = object.optBoolean("is_group_buying");
        if(object.has("reachable_local"))
            info.reachable_local = object.optBoolean("reachable_local");
        // Guarded so a missing title stays null rather than becoming the empty string that
        // optString returns.
        if(object.has("shipping_method_title"))
            info.shipping_method_title = object.optString("shipping_method_title");
        // These become empty strings when their keys are absent.
        info.shipping_time_max = object.optString("shipping_time_max");
        info.shipping_time_min = object.optString("shipping_time_min");
        info.shipping_time_type = object.optString("shipping_time_type");
        if(object.has("is_cash_on_delivery"))
            info.is_cash_on_delivery = object.optBoolean("is_cash_on_delivery");
        // The cod_effect_velue spelling is checked first, so it wins when both keys are present;
        // with neither key the field stays null.
        if(object.has("cod_effect_velue"))
        {
            info.cod_effect_velue = object.optString("cod_effect_velue");
        } else
        if(object.has("cod_effect_value"))
        {
            info.cod_effect_velue = object.optString("cod_effect_value");
        }
        if(object.has("is_duty_tax_covered"))
            info.is_duty_tax_covered = object.optBoolean("is_duty_tax_covered");
        if(object.has("block_notes"))
            info.block_notes = object.optString("block_notes");
        // Only overwritten when present, so the inherited default survives a missing key.
        if(object.has("sale_price"))
            info.sale_price = object.optDouble("sale_price");
        // optDouble yields NaN when the chosen key is missing, so the boxed price can hold NaN.
        if(object.has("groupbuying_price"))
            info.group_buying_price = Double.valueOf(object.optDouble("groupbuying_price"));
        else
            info.group_buying_price = Double.valueOf(object.optDouble("group_buying_price"));
        info.groupbuy_effective_time = object.optString("groupbuy_effective_time");
        // Falls back to the groupbuy_effect_time spelling only when the first key gave an empty
        // string.
        if(TextUtils.isEmpty(info.groupbuy_effective_time))
            info.groupbuy_effective_time = object.optString("groupbuy_effect_time");
        // groupbuy_promotion_end_timestamp takes precedence over groupbuy_end_time when both
        // exist.
        if(object.has("groupbuy_promotion_end_timestamp"))
            info.groupbuy_end_time = object.optString("groupbuy_promotion_end_timestamp");
        else
            info.groupbuy_end_time = object.optString("groupbuy_end_time");
        if(object.has("group_type"))
            info.group_type = object.optInt("group_type");
        info.groupbuy_status = object.optBoolean("groupbuy_status");
        info.groupbuy_member_num = object.optInt("groupbuy_member_num");
        info.groupbuy_id = object.optInt("groupbuy_id");
        // The shape is copied to the inherited item_img_shape as well, so both agree after this
        // parse.
        if(object.has("cate_item_img_shape"))
        {
            info.cate_item_img_shape = object.optString("cate_item_img_shape");
            info.item_img_shape = info.cate_item_img_shape;
        }
        // Clears the constructor's map and stores exactly three entries; each of list, grid and
        // gallery is read as an object holding square and rectangle URLs.
        JSONObject showImgs = object.optJSONObject("cate_show_imgs");
        if(showImgs != null)
        {
            info.cateShapeImgs.clear();
            JSONObject listImgs = showImgs.optJSONObject("list");
            info.cateShapeImgs.put("list", new CateShapImg(listImgs.optString("square"), listImgs.optString("rectangle")));
            JSONObject gridImgs = showImgs.optJSONObject("grid");
            info.cateShapeImgs.put("grid", new CateShapImg(gridImgs.optString("square"), gridImgs.optString("rectangle")));
            JSONObject galleryImgs = showImgs.optJSONObject("gallery");
            info.cateShapeImgs.put("gallery", new CateShapImg(galleryImgs.optString("square"), galleryImgs.optString("rectangle")));
        }
        JSONArray stockSkus = object.optJSONArray("stock_available_skus");
        if(stockSkus != null)
            info.stock_availble_skus_str = stockSkus.toString();
        // Must follow the shape parse above, because the image lists below are scaled with the
        // rectangle rule only when the shape is exactly rectangle.
        boolean isRectangle = TextUtils.equals("rectangle", info.cate_item_img_shape);
        // parserImageList returns null, not an empty list, when the array key is missing.
        info.item_imgs_small = parserImageList(object.optJSONArray("item_imgs_small"), isRectangle);
        info.item_imgs = parserImageList(object.optJSONArray("item_imgs"), isRectangle);
        // Pre-sale parsing: presellProduct true also marks the icon type as PRESALE, and the
        // discount ladder is appended to the list from the constructor.
        if(object.has("product_presell_info"))
        {
            JSONObject presellInfo = object.optJSONObject("product_presell_info");
            if(presellInfo != null)
            {
                if(presellInfo.has("presellProduct"))
                {
                    info.is_pre_sale = presellInfo.optBoolean("presellProduct");
                    if(info.is_pre_sale)
                        info.specialPromotionIconType = PromotionType.PRESALE;
                }
                if(presellInfo.has("presellTime"))
                    info.presellTime = presellInfo.optLong("presellTime");
                // getJSONObject throws JSONException when a ladder entry is not an object; the
                // catch keeps earlier entries and skips newPresellEndTimestamp.
                try
                {
                    if(presellInfo.has("newPresellDiscount"))
                    {
                        JSONArray presellDiscounts = presellInfo.optJSONArray("newPresellDiscount");
                        if(presellDiscounts != null)
                        {
                            for(int i = 0; i < presellDiscounts.length(); i++)
                            {
                                PreSellProductDetail presellDetail = new PreSellProductDetail();
                                presellDetail.priceDiscount = presellDiscounts.getJSONObject(i).optDouble("priceDiscount");
                                presellDetail.progress = presellDiscounts.getJSONObject(i).optString("progress");
                                presellDetail.price = presellDiscounts.getJSONObject(i).optDouble("price");
                                info.newPresellDiscount.add(presellDetail);
                            }
                        }
                    }
                    if(presellInfo.has("newPresellEndTimestamp"))
                        info.newPresellEndTimestamp = presellInfo.optLong("newPresellEndTimestamp");
                }
                catch(JSONException exception)
                {
                    exception.printStackTrace();
                }
            }
        }
        info.desc_url = object.optString("desc_url");
        info.is_promotions = object.optBoolean("is_promotions");
        info.cid = object.optString("cid");
        info.item_imgs_small = parserImageList(object.optJSONArray("item_imgs_small"), isRectangle);
        info.currency = object.optString("currency");
        // reward_effect_value is not read from the JSON in this method, so its default of 0.0 is
        // what PromotionInfor receives.
        JSONObject promotionObject = object.optJSONObject("promotion_info");
        if(promotionObject != null && !TextUtils.isEmpty(info.cod_effect_velue) && !"null".equalsIgnoreCase(info.cod_effect_velue) && info.is_cash_on_delivery)
        {
            info.promotionInfor = new PromotionInfor(promotionObject, info.reward_effect_value, info.currency, info.cod_effect_velue);
        } else
        if(promotionObject != null)
            info.promotionInfor = new PromotionInfor(promotionObject, info.reward_effect_value);
        try
        {
            // An array of arrays of SKU strings; each string has its quote characters removed, so
            // "\"12_34\"" is stored as 12_34. A non-array element leads to an exception on
            // skuGroup, which the catch absorbs, keeping the strings added so far.
            JSONArray unavailableSkus = object.optJSONArray("distribute_unavailable_skus");
            if(unavailableSkus != null)
            {
                for(int i = 0; i < unavailableSkus.length(); i++)
                {
                    JSONArray skuGroup = unavailableSkus.optJSONArray(i);
                    for(int j = 0; j < skuGroup.length(); j++)
                    {
                        String sku = skuGroup.getString(j).replace("\"", "");
                        info.distribute_unavailble_skus.add(sku);
                    }

                }

            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        info.sales_type = object.optString("sales_type");
        info.discount_end_timestamp = object.optString("discount_end_timestamp");
        info.is_discount = object.optBoolean("is_discount");
        info.discount = object.optInt("discount");
        info.edm_price = object.optString("edm_price");
        info.original_price = object.optDouble("original_price");
        // Runs after the unavailable set is filled, so parseValue can flag the values it lists.
        info.skus = parserSkuList(object.optJSONArray("skus"), info.distribute_unavailble_skus);
        // optString gives an empty string for a missing key, and Gson returns null for empty
        // input, so the field is null in that case.
        info.item_images_info = GsonUtils.getGsonInstance().fromJson(object.optString("item_images_info"), ProductRecommendEntity.ItemImagesInfo.class);
        info.salesCountFake = object.optInt("salesCountFake");
        // The design object is turned back into text and deserialized with Gson into
        // CustomDesignInfo; without it design stays null.
        JSONObject designObject = object.optJSONObject("design");
        if(designObject != null)
        {
            String designJson = designObject.toString();
            info.design = GsonUtils.getGsonInstance().fromJson(designJson, ProductItemEntity.CustomDesignInfo.class);
        }
        return info;
    }

    /**
     * Builds a category tile for search flash-sale results: category id and name, up to three
     * image URLs, and a waterfall image scale taken from the first image with usable size data.
     * Returns null for a null object or on any exception, including a missing cate_item_img_shape
     * key, since getString throws where optString would not.
     */
    public static ProductInfo parseSearchFlashSale(String cateItemImgShape, JSONObject object)
    {
        if(object == null)
            return null;
        ProductInfo info = new ProductInfo();
        try
        {
            info.cate_item_img_shape = object.getString("cate_item_img_shape");
            // The caller's shape is used only when the JSON value is empty.
            if(AppUtil.isEmptyString(info.cate_item_img_shape))
                info.cate_item_img_shape = cateItemImgShape;
            info.mIsSearchFlashSale = true;
            info.mCategoryId = object.optInt("cid");
            info.mCategoryName = object.optString("categories_name");
            if(object.has("category_muti_images"))
            {
                JSONArray images = object.getJSONArray("category_muti_images");
                // At most three images are read; with fewer, the remaining slots of mCategoryImage
                // stay null.
                int count = 3;
                if(images.length() <= 3)
                    count = images.length();
                for(int i = 0; i < count; i++)
                {
                    JSONObject image = images.getJSONObject(i);
                    info.mCategoryImage[i] = image.optString("image_url");
                    // Scale and server URLs are taken only while server_image_url is still empty,
                    // so the first image with a positive width and a non-empty images_url decides
                    // them; later images only add their URLs.
                    if(TextUtils.isEmpty(info.server_image_url))
                    {
                        JSONObject imagesInfo = image.optJSONObject("item_images_info");
                        if(imagesInfo != null)
                        {
                            int height = imagesInfo.optInt("height");
                            int width = imagesInfo.optInt("width");
                            if(width > 0)
                            {
                                float ratio = (new BigDecimal((float)height / width)).setScale(2, 4).floatValue();
                                // Same rectangle shortcut as parseImage, but with the 296-wide
                                // label.
                                if(TextUtils.equals("rectangle", info.cate_item_img_shape) && ratio < 1.351351F)
                                {
                                    info.image_scale = 1.351351F;
                                    info.image_scale_text = "296x396";
                                } else
                                {
                                    // Snap to the first supported ratio not above the measured one, or the previous one if that is closer
                                    int index = 0;
                                    // Same bucket search as parseImage: index is the first entry
                                    // not above ratio, or -1 when ratio is below them all.
                                    while(index < itemImageRatio.length && !(itemImageRatio[index] <= ratio))
                                        index++;
                                    if(index >= itemImageRatio.length)
                                    {
                                        index = -1;
                                    } else
                                    if(index > 0)
                                    {
                                        int previous = index - 1;
                                        float previousDiff = itemImageRatio[previous] - ratio;
                                        // The same two tests as in parseImage choose between the
                                        // larger and the smaller neighbouring bucket.
                                        if(Math.abs(previousDiff) < Math.abs(itemImageRatio[index] - ratio) && Math.abs(previousDiff) < itemImageRatio[previous] * 0.1 * ratio
                                                || Math.abs(Math.abs(previousDiff) - Math.abs(itemImageRatio[index] - ratio)) < 0.05)
                                            index = previous;
                                    }
                                    // With index -1 the raw ratio, below 0.833333, goes on and
                                    // makeWaterfallImgScale files it under 296x246.
                                    if(index != -1)
                                        ratio = itemImageRatio[index];
                                    makeWaterfallImgScale(info, ratio);
                                }
                                info.server_image_url = imagesInfo.optString("images_url");
                                info.server_image_host = imagesInfo.optString("images_url_pre");
                            }
                        } else
                        {
                            // An image without size data sets only the default scale by shape and
                            // leaves server_image_url empty, so a later image with size data can
                            // still replace the scale.
                            if(TextUtils.equals("rectangle", info.cate_item_img_shape))
                                info.image_scale = 1.351351F;
                            else
                                info.image_scale = 1.0F;
                        }
                    }
                }
            }
            return info;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Minimal parse of id, name, currency, sale price and the small image URL from imageUrlDto;
     * sale_price is NaN when the key is missing.
     */
    public static ProductInfo parseSimpleItem(JSONObject object)
    {
        if(object == null)
            return null;
        ProductInfo info = new ProductInfo();
        try
        {
            info.item_id = object.optString("item_id");
            info.item_name = object.optString("item_name");
            info.currency = object.optString("currency");
            info.sale_price = object.optDouble("sale_price");
            JSONObject imageUrlObject = object.optJSONObject("imageUrlDto");
            if(imageUrlObject != null)
                info.small_image_url = imageUrlObject.optString("smallImageUrl");
            return info;
        }
        catch(Exception exception)
        {
            logger.v("" + exception);
            return null;
        }
    }

    /**
     * Builds one Sku; plain strings are empty when absent, while sku_type and the curtain prices
     * are assigned only when present. values and child are always lists, empty when their arrays
     * are missing.
     */
    public static Sku parseSku(JSONObject object, HashSet<String> unavailableSkus)
    {
        Sku sku = new Sku();
        sku.sku_id = object.optString("sku_id");
        sku.parent_id = object.optString("parent_id");
        sku.name = object.optString("name");
        sku.title = object.optString("title");
        sku.mode = object.optString("mode");
        sku.mode_key = object.optString("mode_key");
        sku.allow_blank = object.optString("allow_blank");
        sku.sizeSuggestion = object.optString("sizeSuggestion");
        if(object.has("sku_type"))
            sku.sku_type = object.optString("sku_type");
        if(object.has("curtain_price_least"))
            sku.curtain_price_least = object.optString("curtain_price_least");
        if(object.has("curtain_price_most"))
            sku.curtain_price_most = object.optString("curtain_price_most");
        ArrayList<Value> values = new ArrayList<>();
        JSONArray valueArray = object.optJSONArray("values");
        int i = 0;
        // The loop with break acts as a plain for loop that also tolerates a null array.
        do
        {
            if(valueArray == null || i >= valueArray.length())
                break;
            values.add(parseValue(valueArray.optJSONObject(i), unavailableSkus));
            i++;
        } while(true);
        sku.values = values;
        ArrayList<Sku.CustomSku> children = new ArrayList<>();
        JSONArray childArray = object.optJSONArray("child");
        object.optString("child");
        int j = 0;
        do
        {
            if(childArray == null || j >= childArray.length())
                break;
            // Each child entry is parsed by Sku.parseCustomSku from the JSON object at that
            // position.
            children.add(Sku.parseCustomSku(childArray.optJSONObject(j)));
            j++;
        } while(true);
        sku.child = children;
        sku.custom_name = object.optString("custom_name");
        sku.custom_price = object.optString("custom_price");
        sku.custom_text = object.optString("custom_text");
        // optJSONObject returns null when custom_img is absent, and that null is what
        // Sku.CustomImag receives.
        sku.custom_img_object = new Sku.CustomImag(object.optJSONObject("custom_img"));
        return sku;
    }

    /**
     * Reads a product from text. A record of 11 or more '::'-separated fields holds name, id,
     * original, sale and save price, review count and rating, then the free-shipping flag at index
     * 8, status and currency, followed by optional image pairs and a name flag. Anything shorter
     * is treated as Gson JSON.
     */
    public static ProductInfo parseString(Gson gson, String s)
    {
        // Empty or null input yields null, which is also what a failed toString(Gson) produces on
        // the way back.
        if(TextUtils.isEmpty(s))
            return null;
        String parts[] = s.split("::");
        // Any Gson failure, such as input that is not JSON, returns null instead of throwing.
        if(parts.length < 11)
            try
            {
                return gson.fromJson(s, ProductInfo.class);
            }
            catch(Exception exception)
            {
                return null;
            }
        ProductInfo info = new ProductInfo();
        info.item_name = parts[0];
        info.item_id = parts[1];
        // These conversions sit outside the try, so a non-numeric price or count throws
        // NumberFormatException to the caller, and a boolean field that is not true simply parses
        // as false.
        info.original_price = Double.valueOf(parts[2]);
        info.sale_price = Double.valueOf(parts[3]);
        info.save_price = Double.valueOf(parts[4]);
        info.review_count = Integer.parseInt(parts[5]);
        info.review_rating = Integer.parseInt(parts[6]);
        info.is_freeshipping = Boolean.parseBoolean(parts[8]);
        info.item_status = parts[9];
        info.currency = parts[10];
        try
        {
            // The length picks the tail layout. Odd lengths carry no flag and set is_show_name to
            // true, with 13, 15 or 17 parts holding one, two or three square and rectangle pairs
            // for list, grid and gallery. Even lengths end with the flag: 14, 16 and 18 add one to
            // three pairs, and any other even length reads the flag at index 11. For example 16
            // parts give list from 11 and 12, grid from 13 and 14 and the flag from 15.
            if(parts.length % 2 == 1)
            {
                info.is_show_name = true;
                if(parts.length == 17)
                {
                    CateShapImg listImg = new CateShapImg(parts[11], parts[12]);
                    info.cateShapeImgs.put("list", listImg);
                    CateShapImg gridImg = new CateShapImg(parts[13], parts[14]);
                    info.cateShapeImgs.put("grid", gridImg);
                    CateShapImg galleryImg = new CateShapImg(parts[15], parts[16]);
                    info.cateShapeImgs.put("gallery", galleryImg);
                } else
                if(parts.length == 15)
                {
                    CateShapImg listImg = new CateShapImg(parts[11], parts[12]);
                    info.cateShapeImgs.put("list", listImg);
                    CateShapImg gridImg = new CateShapImg(parts[13], parts[14]);
                    info.cateShapeImgs.put("grid", gridImg);
                } else
                if(parts.length == 13)
                {
                    CateShapImg listImg = new CateShapImg(parts[11], parts[12]);
                    info.cateShapeImgs.put("list", listImg);
                }
            } else
            if(parts.length == 18)
            {
                CateShapImg listImg = new CateShapImg(parts[11], parts[12]);
                info.cateShapeImgs.put("list", listImg);
                CateShapImg gridImg = new CateShapImg(parts[13], parts[14]);
                info.cateShapeImgs.put("grid", gridImg);
                CateShapImg galleryImg = new CateShapImg(parts[15], parts[16]);
                info.cateShapeImgs.put("gallery", galleryImg);
                info.is_show_name = Boolean.parseBoolean(parts[17]);
            } else
            if(parts.length == 16)
            {
                CateShapImg listImg = new CateShapImg(parts[11], parts[12]);
                info.cateShapeImgs.put("list", listImg);
                CateShapImg gridImg = new CateShapImg(parts[13], parts[14]);
                info.cateShapeImgs.put("grid", gridImg);
                info.is_show_name = Boolean.parseBoolean(parts[15]);
            } else
            if(parts.length == 14)
            {
                CateShapImg listImg = new CateShapImg(parts[11], parts[12]);
                info.cateShapeImgs.put("list", listImg);
                info.is_show_name = Boolean.parseBoolean(parts[13]);
            } else
            {
                info.is_show_name = Boolean.parseBoolean(parts[11]);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return info;
    }

    /**
     * Builds one option value; when the unavailable set contains sku_id joined to value_id with an
     * underscore, for example 12_34 for sku 12 and value 34, unavailable becomes the string true,
     * otherwise it keeps its default.
     */
    public static Value parseValue(JSONObject object, HashSet<String> unavailableSkus)
    {
        Value value = new Value();
        value.value_id = object.optString("value_id");
        value.sku_id = object.optString("sku_id");
        value.sku_img = object.optString("sku_img");
        value.name = object.optString("name");
        value.title = object.optString("title");
        value.price = object.optString("price");
        value.quantity = object.optString("quantity");
        value.image_position = object.optInt("image_position");
        if(unavailableSkus != null && unavailableSkus.size() > 0 && unavailableSkus.contains(value.sku_id + "_" + value.value_id))
            value.unavailable = "true";
        return value;
    }

    /**
     * Every gift field, prices included, is kept as a string from optString, empty when absent.
     */
    public static FreeGift parserGift(JSONObject object)
    {
        FreeGift freeGift = new FreeGift();
        freeGift.discount = object.optString("discount");
        freeGift.is_discount = object.optString("is_discount");
        freeGift.item_id = object.optString("item_id");
        freeGift.item_name = object.optString("item_name");
        freeGift.item_url = object.optString("item_url");
        freeGift.main_img_url = object.optString("main_img_url");
        freeGift.original_price = object.optString("original_price");
        freeGift.sale_price = object.optString("sale_price");
        return freeGift;
    }

    /**
     * A null array gives null rather than an empty list; each element must be a JSON object, since
     * optJSONObject returns null otherwise and parserGift reads from it directly.
     */
    public static ArrayList<FreeGift> parserGiftList(JSONArray array)
    {
        if(array == null)
            return null;
        ArrayList<FreeGift> list = new ArrayList<>();
        for(int i = 0; i < array.length(); i++)
        {
            list.add(parserGift(array.optJSONObject(i)));
        }

        return list;
    }

    /**
     * Null for a missing array; otherwise one ItemImg per element, each scaled with the same
     * rectangle rule.
     */
    public static ArrayList<ItemImg> parserImageList(JSONArray array, boolean isRectangle)
    {
        if(array == null)
        {
            return null;
        } else
        {
            ArrayList<ItemImg> list = new ArrayList<>();
            for(int i = 0; i < array.length(); i++)
            {
                list.add(parseImage(array.optJSONObject(i), isRectangle));
            }

            return list;
        }
    }

    /**
     * Same null and element rules as parserGiftList; each link keeps title, classInfo, url and img
     * as strings.
     */
    public static ArrayList<ImportantLinks> parserImportantLinksList(JSONArray array)
    {
        if(array == null)
            return null;
        ArrayList<ImportantLinks> list = new ArrayList<>();
        for(int i = 0; i < array.length(); i++)
        {
            ImportantLinks importantLinks = new ImportantLinks();
            JSONObject object = array.optJSONObject(i);
            importantLinks.title = object.optString("title");
            importantLinks.classInfo = object.optString("classInfo");
            importantLinks.url = object.optString("url");
            importantLinks.img = object.optString("img");
            list.add(importantLinks);
        }

        return list;
    }

    /**
     * Shares one unavailable set among all SKUs so each value can be flagged; null for a missing
     * array.
     */
    public static ArrayList<Sku> parserSkuList(JSONArray array, HashSet<String> unavailableSkus)
    {
        if(array == null)
            return null;
        ArrayList<Sku> list = new ArrayList<>();
        for(int i = 0; i < array.length(); i++)
        {
            list.add(parseSku(array.optJSONObject(i), unavailableSkus));
        }

        return list;
    }

    /**
     * Products are equal when the other's item_id is non-empty and equals this one's; a product
     * whose item_id is empty or null is equal only to itself.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean result;
        if(!(obj instanceof ProductInfo))
        {
            result = false;
        } else
        {
            ProductInfo other = (ProductInfo)obj;
            if(TextUtils.isEmpty(other.item_id))
                return other == this;
            result = other.item_id.equals(item_id);
        }
        return result;
    }

    /**
     * Null unless parseItem found an atmosphere key with a non-null value or setAtmosphere was
     * called.
     */
    public Atmosphere getAtmosphere()
    {
        return atmosphere;
    }

    public ProductItemEntity.CustomDesignInfo getDesign()
    {
        return design;
    }

    /**
     * Hashes the concatenation of the fields a row displays, so a change in favorite state, height
     * or placeholder flag gives a different code in nearly every case; String hash collisions
     * remain possible.
     */
    @Override
    public int getRefreshCode()
    {
        return (currency + item_name + is_favorited + item_id + mCategoryName + itemHeight + isPlaceHolderView).hashCode();
    }

    /**
     * The product_icon and then the promotion_icon entries of mBlockTypeKeys override the
     * argument. The type becomes an icon key through specialTopLeftIconMap and the key becomes a
     * URL through specialPromotionIconsMap; a missing link at either step returns null.
     */
    public String getSpecialTopLeftIconUrl(PromotionType promotionType)
    {
        if(mBlockTypeKeys.get("product_icon") != null)
            promotionType = mBlockTypeKeys.get("product_icon");
        else
        if(mBlockTypeKeys.get("promotion_icon") != null)
            promotionType = mBlockTypeKeys.get("promotion_icon");
        String iconKey = specialTopLeftIconMap.get(promotionType);
        return specialPromotionIconsMap.get(iconKey);
    }

    public boolean isShowFindSimilar()
    {
        return isShowFindSimilar;
    }

    /**
     * True only while the lightning icon flag is set and both sale times are present and the sale
     * is ongoing per EndTime; the emptiness checks come first, so EndTime never receives an empty
     * time.
     */
    public boolean isShowProductInfo()
    {
        return !AppUtil.isEmptyString(lightningSaleStartTime) && !AppUtil.isEmptyString(lightningSaleEndTime) && isShowLightningSaleIcon && EndTime.isLightningOngoing(lightningSaleStartTime, lightningSaleEndTime);
    }

    public void setAtmosphere(Atmosphere atmosphere)
    {
        this.atmosphere = atmosphere;
    }

    public void setDesign(ProductItemEntity.CustomDesignInfo design)
    {
        this.design = design;
    }

    /**
     * No parser reads this flag from JSON; it changes only through this setter.
     */
    public void setShowFindSimilar(boolean isShowFindSimilar)
    {
        this.isShowFindSimilar = isShowFindSimilar;
    }

    /**
     * Serializes the whole object with the given Gson and returns an empty string on failure,
     * which parseString turns back into null.
     */
    public String toString(Gson gson)
    {
        String s;
        try
        {
            s = gson.toJson(this);
        }
        catch(Exception exception)
        {
            s = "";
        }
        return s;
    }

    /**
     * Full parser for product list and detail JSON. It returns null for a null object, for a
     * category entry whose count is 0 when withCategory is set, and whenever an exception escapes,
     * since the whole body sits in one try. A malformed nested field, such as a product note whose
     * links value is not an array, therefore discards the entire item.
     */
    public static ProductInfo parseItem(JSONObject object, boolean withCategory)
    {
        if(object == null)
            return null;
        ProductInfo info = new ProductInfo();
        try
        {
            // replace removes every occurrence of the text null, so a missing or JSON-null tip
            // becomes an empty string.
            info.productTip = object.optString("productTip").replace("null", "");
            // A non-zero category_id marks a category entry; only the category fields are read and
            // the method returns before any product field is touched.
            if(object.optInt("category_id", 0) != 0)
            {
                info.mCategoryId = object.optInt("category_id");
                if(object.has("category_img1"))
                {
                    // category_img1 to category_img3 are read only when the first one exists;
                    // missing later keys give empty strings.
                    for(int i = 0; i < 3; i++)
                        info.mCategoryImage[i] = object.optString("category_img" + (i + 1));
                }
                info.mCategoryName = object.optString("category_name");
                info.mCategoryPosition = object.optInt("category_position");
                info.mCategoryUrl = object.optString("category_url");
                return info;
            }
            info.salesCountFake = object.optInt("salesCountFake");
            // With withCategory the entry carries both a category and a product, and the product
            // fields below are still read.
            if(withCategory)
            {
                info.mCategoryId = object.optInt("categoryId");
                // An explicit count of 0 drops the whole entry; a missing count does not.
                if(object.has("count") && object.optInt("count") == 0)
                    return null;
                if(object.has("category_muti_images"))
                {
                    // Here the images are plain URL strings, unlike the objects read by
                    // parseSearchFlashSale; a non-string element throws and the item is discarded.
                    JSONArray images = object.getJSONArray("category_muti_images");
                    int count = 3;
                    if(images.length() <= 3)
                        count = images.length();
                    for(int i = 0; i < count; i++)
                        info.mCategoryImage[i] = images.getString(i);
                } else
                {
                    // Without images the three slots get the placeholder strings 0, 1 and 2.
                    for(int i = 0; i < 3; i++)
                        info.mCategoryImage[i] = "" + i;
                }
                info.mCategoryName = object.optString("categoryName");
            }
            info.item_id = object.optString("item_id");
            info.display_id = object.optString("display_id");
            if(object.has("explain"))
                info.explain = object.optString("explain");
            if(object.has("masterCategoryId"))
                info.mMasterCategoryId = object.optInt("masterCategoryId");
            if(object.has("reachable_china"))
                info.reachable_china = object.optBoolean("reachable_china");
            if(object.has("reachable_local"))
                info.reachable_local = object.optBoolean("reachable_local");
            info.brand_id = object.optInt("brand_id");
            info.brand_name = object.optString("brand_name");
            info.brand_logo_url = object.optString("brand_logo");
            info.manufacturers_id = object.optInt("manufacturers_id");
            JSONObject themeInfo = object.optJSONObject("theme_info");
            if(themeInfo != null)
            {
                info.shop_name = themeInfo.optString("desc_shop_name");
                // desc_shop_name is preferred; shop_name is used when it is empty or the text
                // null.
                if(TextUtils.isEmpty(info.shop_name) || "null".equalsIgnoreCase(info.shop_name))
                    info.shop_name = themeInfo.optString("shop_name");
            }
            info.engineID = object.optInt("engineID");
            info.recommend_id = object.optString("recommendID");
            info.is_third_product = object.optBoolean("is_third_product");
            info.item_name = object.optString("item_name");
            info.display_text = object.optString("display_text");
            info.item_url = object.optString("item_url");
            info.item_url_pc = object.optString("item_url_pc");
            info.template_id = object.optString("template_id");
            info.cid = object.optString("cid");
            info.qty_order_min = object.optInt("qty_order_min");
            info.qty_order_max = object.optInt("qty_order_max");
            info.qty_min_unit = object.optInt("qty_min_unit");
            info.original_price = object.optDouble("original_price");
            if(object.has("products_url"))
                info.products_url = object.optString("products_url");
            if(object.has("groupbuying_price"))
                info.group_buying_price = Double.valueOf(object.optDouble("groupbuying_price"));
            else
                info.group_buying_price = Double.valueOf(object.optDouble("group_buying_price"));
            info.groupbuy_effective_time = object.optString("groupbuy_effective_time");
            if(TextUtils.isEmpty(info.groupbuy_effective_time))
                info.groupbuy_effective_time = object.optString("groupbuy_effect_time");
            if(object.has("groupbuy_promotion_end_timestamp"))
                info.groupbuy_end_time = object.optString("groupbuy_promotion_end_timestamp");
            else
                info.groupbuy_end_time = object.optString("groupbuy_end_time");
            if(object.has("is_groupbuying"))
                info.is_group_buying = object.optBoolean("is_groupbuying");
            else
                info.is_group_buying = object.optBoolean("is_group_buying");
            if(object.has("product_presell_info"))
            {
                JSONObject presellInfo = object.optJSONObject("product_presell_info");
                if(presellInfo != null)
                {
                    if(presellInfo.has("presellProduct"))
                    {
                        info.is_pre_sale = presellInfo.optBoolean("presellProduct");
                        if(info.is_pre_sale)
                            info.specialPromotionIconType = PromotionType.PRESALE;
                    }
                    if(presellInfo.has("presellTime"))
                        info.presellTime = presellInfo.optLong("presellTime");
                    if(presellInfo.has("newPresellDiscount"))
                    {
                        JSONArray presellDiscounts = presellInfo.optJSONArray("newPresellDiscount");
                        if(presellDiscounts != null)
                        {
                            for(int i = 0; i < presellDiscounts.length(); i++)
                            {
                                PreSellProductDetail presellDetail = new PreSellProductDetail();
                                presellDetail.priceDiscount = presellDiscounts.getJSONObject(i).optDouble("priceDiscount");
                                presellDetail.progress = presellDiscounts.getJSONObject(i).optString("progress");
                                presellDetail.price = presellDiscounts.getJSONObject(i).optDouble("price");
                                info.newPresellDiscount.add(presellDetail);
                            }
                        }
                    }
                    if(presellInfo.has("newPresellEndTimestamp"))
                        info.newPresellEndTimestamp = presellInfo.optLong("newPresellEndTimestamp");
                }
            }
            if(object.has("group_type"))
                info.group_type = object.optInt("group_type");
            // Derived rather than read: pay-zero holds exactly when group_type is 2, and it stays
            // false when group_type is absent since group_type then keeps its default of 0.
            info.is_pay_zero = info.group_type == 2;
            info.groupbuy_status = object.optBoolean("groupbuy_status");
            info.groupbuy_member_num = object.optInt("groupbuy_member_num");
            info.groupbuy_id = object.optInt("groupbuy_id");
            info.sale_price = object.optDouble("sale_price");
            info.save_price = object.optDouble("save_price");
            info.edm_price = object.optString("edm_price");
            info.warehouse_group_id_oversea = object.optString("warehouse_group_id_oversea");
            info.currency = object.optString("currency");
            info.main_img_name = object.optString("main_img_name");
            info.item_img_shape = object.optString("item_img_shape");
            info.thumbnail_img_url = object.optString("thumbnail_img_url");
            info.main_img_url = object.optString("main_img_url");
            if(object.has("has_simple_video"))
                info.hasSimpleVideo = object.optBoolean("has_simple_video");
            JSONObject simpleVideo = object.optJSONObject("simple_video");
            if(simpleVideo != null)
            {
                info.video_snapshot_url = simpleVideo.optString("snapshot_url");
                info.video_url = simpleVideo.optString("video_url");
                // Video info counts only when both the snapshot and the video URL pass
                // BabyTextUtil.isEmptyOrEqualsNull.
                if(!BabyTextUtil.isEmptyOrEqualsNull(info.video_snapshot_url) && !BabyTextUtil.isEmptyOrEqualsNull(info.video_url))
                    info.hasVideoInfo = true;
            }
            // Missing imageUrlDto gives an empty string and a null DTO, leaving small_image_url
            // unset.
            ProductRecommendEntity.ImageUrlDto imageUrlDto = GsonUtils.getGsonInstance().fromJson(object.optString("imageUrlDto"), ProductRecommendEntity.ImageUrlDto.class);
            if(imageUrlDto != null)
                info.small_image_url = imageUrlDto.getSmallImageUrl();
            info.imageUrlDto = imageUrlDto;
            JSONObject showImgs = object.optJSONObject("cate_show_imgs");
            if(showImgs != null)
            {
                info.cateShapeImgs.clear();
                JSONObject listImgs = showImgs.optJSONObject("list");
                info.cateShapeImgs.put("list", new CateShapImg(listImgs.optString("square"), listImgs.optString("rectangle")));
                JSONObject gridImgs = showImgs.optJSONObject("grid");
                info.cateShapeImgs.put("grid", new CateShapImg(gridImgs.optString("square"), gridImgs.optString("rectangle")));
                JSONObject galleryImgs = showImgs.optJSONObject("gallery");
                info.cateShapeImgs.put("gallery", new CateShapImg(galleryImgs.optString("square"), galleryImgs.optString("rectangle")));
            }
            // Same unavailable-SKU parse as in parseItemReachable, but a bad element here discards
            // the whole item through the outer catch.
            JSONArray unavailableSkus = object.optJSONArray("distribute_unavailable_skus");
            if(unavailableSkus != null)
            {
                for(int i = 0; i < unavailableSkus.length(); i++)
                {
                    JSONArray skuGroup = unavailableSkus.optJSONArray(i);
                    for(int j = 0; j < skuGroup.length(); j++)
                    {
                        String sku = skuGroup.getString(j).replace("\"", "");
                        info.distribute_unavailble_skus.add(sku);
                    }
                }
            }
            info.desc_url = object.optString("desc_url");
            info.detail_desc = object.optString("detail_desc");
            info.discount_end_timestamp = object.optString("discount_end_timestamp");
            info.short_desc = object.optString("short_desc");
            info.stuff_status = object.optString("stuff_status");
            // Must come after the unavailable set is filled so parseValue can flag values.
            info.skus = parserSkuList(object.optJSONArray("skus"), info.distribute_unavailble_skus);
            info.is_discount = object.optBoolean("is_discount");
            info.discount = object.optInt("discount");
            info.sales_promotion_title = object.optString("sales_promotion_title");
            info.sales_promotion_end_date = object.optString("sales_promotion_end_date");
            info.is_specials = object.optBoolean("is_specials");
            info.is_recommended = object.optBoolean("is_recommended");
            info.is_promotions = object.optBoolean("is_promotions");
            info.is_price_reduction = object.optBoolean("is_price_reduction");
            info.is_sale = object.optBoolean("is_sale");
            info.is_show_name = object.optBoolean("is_show_name");
            info.item_icon = object.optInt("item_icon");
            info.is_freeshipping = object.optBoolean("is_freeshipping");
            if(object.has("is_cash_on_delivery"))
                info.is_cash_on_delivery = object.optBoolean("is_cash_on_delivery");
            if(object.has("is_duty_tax_covered"))
                info.is_duty_tax_covered = object.optBoolean("is_duty_tax_covered");
            if(object.has("block_notes"))
                info.block_notes = object.optString("block_notes");
            info.has_freegifts = object.optBoolean("has_freegifts");
            info.auto_post = object.optBoolean("auto_post");
            info.is_virtual = object.optBoolean("is_virtual");
            info.review_count = object.optInt("review_count");
            info.review_rating = object.optInt("review_rating");
            // Replaces the constructor's default of 5 with NaN when the key is missing.
            info.reviewAvgRating = object.optDouble("reviewAvgRating");
            info.salesCountFake = object.optInt("salesCountFake");
            info.item_status = object.optString("item_status");
            info.sales_type = object.optString("sales_type");
            JSONArray stockSkus = object.optJSONArray("stock_available_skus");
            if(stockSkus != null)
                info.stock_availble_skus_str = stockSkus.toString();
            info.shipping_time_max = object.optString("shipping_time_max");
            info.shipping_time_min = object.optString("shipping_time_min");
            info.shipping_time_type = object.optString("shipping_time_type");
            if(object.has("shipping_method_title"))
                info.shipping_method_title = object.optString("shipping_method_title");
            info.reward_effect_value = object.optDouble("reward_effect_value");
            info.is_made_to_order = object.optBoolean("is_made_to_order");
            info.lightningSaleVersion = 0;
            JSONObject superSale = object.optJSONObject("super_sale");
            if(superSale != null)
            {
                info.lightningSaleRuleId = superSale.optInt("rule_id");
                info.lightningSaleBought = superSale.optInt("bought");
                info.lightningSaleRemain = superSale.optInt("remain");
                info.lightningSaleStartTime = superSale.optString("start_time");
                info.lightningSaleEndTime = superSale.optString("end_time");
                info.lightningSaleVersion = superSale.optInt("version");
            }
            // The list shape follows item_img_shape, and it drives both the image lists and the
            // main image scale below.
            info.cate_item_img_shape = info.item_img_shape;
            boolean isRectangle = TextUtils.equals("rectangle", info.cate_item_img_shape);
            info.item_imgs_small = parserImageList(object.optJSONArray("item_imgs_small"), isRectangle);
            info.free_gifts = parserGiftList(object.optJSONArray("free_gifts"));
            info.item_imgs = parserImageList(object.optJSONArray("item_imgs"), isRectangle);
            if(object.has("cod_effect_velue"))
            {
                info.cod_effect_velue = object.optString("cod_effect_velue");
            } else
            if(object.has("cod_effect_value"))
            {
                info.cod_effect_velue = object.optString("cod_effect_value");
            }
            JSONObject promotionObject = object.optJSONObject("promotion_info");
            // Same PromotionInfor choice as parseItemReachable, but with reward_effect_value as
            // read above.
            if(promotionObject != null && !TextUtils.isEmpty(info.cod_effect_velue) && !"null".equalsIgnoreCase(info.cod_effect_velue) && info.is_cash_on_delivery)
            {
                info.promotionInfor = new PromotionInfor(promotionObject, info.reward_effect_value, info.currency, info.cod_effect_velue);
            } else
            if(promotionObject != null)
                info.promotionInfor = new PromotionInfor(promotionObject, info.reward_effect_value);
            // Each product note may add important links and set one of two flags from its
            // block_type_key; both comparisons ignore case.
            JSONArray productNotes = object.optJSONArray("product_note");
            if(productNotes != null)
            {
                for(int i = 0; i < productNotes.length(); i++)
                {
                    JSONObject note = productNotes.optJSONObject(i);
                    // The links value is checked as non-empty text before getJSONArray, which
                    // throws if it is present but not an array.
                    if(note.has("important_links_desc") && !AppUtil.isEmptyString(note.optString("important_links_desc")))
                    {
                        ArrayList<ImportantLinks> links = parserImportantLinksList(note.getJSONArray("important_links_desc"));
                        if(info.mImportantLinksList == null)
                            info.mImportantLinksList = links;
                        else
                            info.mImportantLinksList.addAll(links);
                    }
                    if(note.has("block_type_key"))
                    {
                        String blockTypeKey = note.optString("block_type_key");
                        if("product_return_30".equalsIgnoreCase(blockTypeKey))
                            info.is_show_thiry_day_icon = true;
                        else
                        if("Important_links".equalsIgnoreCase(blockTypeKey))
                            info.is_show_important_links = true;
                    }
                }
            }
            JSONObject positionIcons = object.optJSONObject("positionIcons");
            // Only position 1 is checked; a pre-sale icon there marks the product as pre-sale
            // before the precedence step below.
            if(positionIcons != null && positionIcons.has("1"))
            {
                String positionIcon = positionIcons.optString("1");
                if("iconpresale".equalsIgnoreCase(positionIcon) || "we-presale".equalsIgnoreCase(positionIcon))
                {
                    info.is_pre_sale = true;
                    info.specialPromotionIconType = PromotionType.PRESALE;
                }
            }
            // Precedence: pre-sale, then pay-zero, then group buying; only when none holds are the
            // icon lists read, so the lists cannot override these three.
            if(info.is_pre_sale)
            {
                info.specialPromotionIconType = PromotionType.PRESALE;
            } else
            if(info.is_pay_zero)
            {
                info.specialPromotionIconType = PromotionType.PAYZERO;
            } else
            if(info.is_group_buying)
            {
                info.specialPromotionIconType = PromotionType.GROUPBUYING;
            } else
            {
                // The first icon list; each name either marks pre-sale and stops, or competes for
                // the icon slot by priority.
                JSONArray promotionIcons = object.optJSONArray("specialPromotionIcons");
                if(promotionIcons != null && promotionIcons.length() > 0)
                {
                    // The configured pre-sale name is matched along with the literal presale, both
                    // ignoring case.
                    String presaleString = AppConfigUtil.getInstance().getPresaleString(AppUtil.getAppContext());
                    for(int i = 0; i < promotionIcons.length(); i++)
                    {
                        String iconName = promotionIcons.getString(i);
                        if("presale".equalsIgnoreCase(iconName) || presaleString.equalsIgnoreCase(iconName))
                        {
                            info.is_pre_sale = true;
                            info.specialPromotionIconType = PromotionType.PRESALE;
                            // Breaking here ignores the remaining icons of this list, but the
                            // legacy list below is still read.
                            break;
                        }
                        String iconUrl;
                        String blockTypeKey;
                        // In this list every non-empty name needs an entry with an app_icon_url in
                        // specialPromotionIconsUrl; names without one are skipped and never
                        // compete for priority.
                        if(!TextUtils.isEmpty(iconName))
                        {
                            JSONObject iconUrls = object.optJSONObject("specialPromotionIconsUrl");
                            if(iconUrls == null)
                                continue;
                            JSONObject iconObject = iconUrls.optJSONObject(iconName);
                            if(iconObject == null)
                                continue;
                            iconUrl = iconObject.optString("app_icon_url");
                            if(AppUtil.isEmptyString(iconUrl))
                                continue;
                            info.specialPromotionIconsMap.put(iconName, iconUrl);
                            blockTypeKey = iconObject.optString("block_type_key");
                        } else
                        {
                            blockTypeKey = null;
                            iconUrl = null;
                        }
                        int priority;
                        // The block type key is tried first, so an icon with block_type_key
                        // product_icon scores 8 whatever its name; a name found in neither place
                        // scores 0.
                        if(mTagPriorityMap.containsKey(blockTypeKey))
                            priority = mTagPriorityMap.get(blockTypeKey).intValue();
                        else
                        if(mTagPriorityMap.containsKey(iconName))
                            priority = mTagPriorityMap.get(iconName).intValue();
                        else
                            priority = 0;
                        // Only a strictly higher priority replaces the current icon. With iconnew
                        // and then iconfire, both at 0, iconnew wins against the starting -1 and
                        // iconfire is ignored entirely, its flag included.
                        if(priority > info.mTagPriority)
                        {
                            info.mTagPriority = priority;
                            // Case-sensitive test on the winning name; it is recomputed each time
                            // a new icon wins, so only the last winner counts.
                            info.mIsDiscountPromotion = iconName.contains("off");
                            if("iconlightningsale".equalsIgnoreCase(iconName))
                            {
                                info.isShowLightningSaleIcon = true;
                                info.specialPromotionIconType = PromotionType.LIGHTNINGSALESUPERICON;
                                // Lightning ends the loop, so no later icon in this list can
                                // replace it.
                                break;
                            }
                            if("morecoloricon".equalsIgnoreCase(iconName))
                            {
                                info.is_show_multi_color_icon = true;
                            } else
                            if(!"fastdelivery".equalsIgnoreCase(iconName) && !"24hrs".equalsIgnoreCase(iconName))
                            {
                                if("local".equalsIgnoreCase(iconName))
                                {
                                    info.is_show_overseas_icon = true;
                                } else
                                if("newyearsupericon".equalsIgnoreCase(iconName))
                                {
                                    info.is_show_newYearSupericon_icon = true;
                                    info.specialPromotionIconType = PromotionType.NEWYEARSUPERICON;
                                } else
                                if("iconnew".equalsIgnoreCase(iconName))
                                {
                                    info.is_show_new_icon = true;
                                    info.specialPromotionIconType = PromotionType.ICONNEW;
                                } else
                                if(!"iconclearance".equalsIgnoreCase(iconName) && !"clearance".equalsIgnoreCase(iconName) && !AppUtil.getAppContext().getString(R.string.Clearance).equalsIgnoreCase(iconName))
                                {
                                    if("iconfire".equalsIgnoreCase(iconName))
                                    {
                                        info.is_show_fire_icon = true;
                                        info.specialPromotionIconType = PromotionType.CATCHINGFIRESUPERICON;
                                    } else
                                    if("cybermondaysupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isShowDouble11Icon = true;
                                        info.specialPromotionIconType = PromotionType.CYBERMONDAYSUPERICON;
                                    } else
                                    if("chritmassupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isChristmasIcon = true;
                                        info.specialPromotionIconType = PromotionType.CHRISTMASSUPERICON;
                                    } else
                                    if("blackfridaysupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isBlackFridayIcon = true;
                                        info.specialPromotionIconType = PromotionType.BLACKFRIDAYSUPERICON;
                                    } else
                                    if("thanksgivingsupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isThanksGivingIcon = true;
                                        info.specialPromotionIconType = PromotionType.THANKSGIVINGSUPERICON;
                                    } else
                                    if("supersalesupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isSuperSaleIcon = true;
                                        info.specialPromotionIconType = PromotionType.SUPERSALESUPERICON;
                                    }
                                } else
                                {
                                    info.is_show_clearance_icon = true;
                                    info.specialPromotionIconType = PromotionType.ICONCLEARANCE;
                                }
                            } else
                            {
                                info.is_show_ship_in_24_hrs_icon = true;
                            }
                            // When the winning icon has both a block type key and a URL, a
                            // product_icon or promotion_icon key replaces the name-based type and
                            // stores the URL under that fixed key.
                            if(!AppUtil.isEmptyString(blockTypeKey) && !AppUtil.isEmptyString(iconUrl))
                            {
                                if("product_icon".equalsIgnoreCase(blockTypeKey))
                                {
                                    info.specialPromotionIconType = PromotionType.PRODUCTICON;
                                    info.specialPromotionIconsMap.put("product_icon", iconUrl);
                                    if(!info.is_pre_sale && !info.is_group_buying && !info.is_pay_zero && !info.isShowLightningSaleIcon)
                                        info.mBlockTypeKeys.put(blockTypeKey, info.specialPromotionIconType);
                                } else
                                if("promotion_icon".equalsIgnoreCase(blockTypeKey))
                                {
                                    info.specialPromotionIconType = PromotionType.PROMOTIONICON;
                                    info.specialPromotionIconsMap.put("promotion_icon", iconUrl);
                                    if(!info.is_pre_sale && !info.is_group_buying && !info.is_pay_zero && !info.isShowLightningSaleIcon)
                                        info.mBlockTypeKeys.put(blockTypeKey, info.specialPromotionIconType);
                                }
                                // Any non-empty block type key is then recorded with the resulting
                                // type, which getSpecialTopLeftIconUrl reads.
                                info.mBlockTypeKeys.put(blockTypeKey, info.specialPromotionIconType);
                            }
                        }
                    }
                }
                // The legacy list is read after the first list in the same branch and shares
                // mTagPriority, so its icons must beat whatever the first list chose.
                JSONArray legacyPromotionIcons = object.optJSONArray("special_promotion_icons");
                if(legacyPromotionIcons != null)
                {
                    String presaleString = AppConfigUtil.getInstance().getPresaleString(AppUtil.getAppContext());
                    for(int i = 0; i < legacyPromotionIcons.length(); i++)
                    {
                        String iconName = legacyPromotionIcons.getString(i);
                        if("presale".equalsIgnoreCase(iconName) || presaleString.equalsIgnoreCase(iconName))
                        {
                            info.is_pre_sale = true;
                            info.specialPromotionIconType = PromotionType.PRESALE;
                            break;
                        }
                        String iconUrl;
                        String blockTypeKey;
                        // Unlike the first list, iconnew, iconfire, the clearance names and
                        // iconlightningsale skip the URL lookup and compete by name alone; all
                        // other names still need an app_icon_url.
                        if(!"iconnew".equalsIgnoreCase(iconName) && !"iconfire".equalsIgnoreCase(iconName) && !"iconclearance".equalsIgnoreCase(iconName)
                                && !"clearance".equalsIgnoreCase(iconName) && (!AppUtil.getAppContext().getString(R.string.Clearance).equalsIgnoreCase(iconName)
                                && !"iconlightningsale".equalsIgnoreCase(iconName)))
                        {
                            JSONObject iconUrls = object.optJSONObject("specialPromotionIconsUrl");
                            if(iconUrls == null)
                                continue;
                            JSONObject iconObject = iconUrls.optJSONObject(iconName);
                            if(iconObject == null)
                                continue;
                            iconUrl = iconObject.optString("app_icon_url");
                            if(AppUtil.isEmptyString(iconUrl))
                                continue;
                            info.specialPromotionIconsMap.put(iconName, iconUrl);
                            blockTypeKey = iconObject.optString("block_type_key");
                        } else
                        {
                            blockTypeKey = null;
                            iconUrl = null;
                        }
                        int priority;
                        if(mTagPriorityMap.containsKey(blockTypeKey))
                            priority = mTagPriorityMap.get(blockTypeKey).intValue();
                        else
                        if(mTagPriorityMap.containsKey(iconName))
                            priority = mTagPriorityMap.get(iconName).intValue();
                        else
                            priority = 0;
                        // Same strict-priority rule as the first list, except that
                        // mIsDiscountPromotion is not updated for winners from this list.
                        if(priority > info.mTagPriority)
                        {
                            info.mTagPriority = priority;
                            if("iconlightningsale".equalsIgnoreCase(iconName))
                            {
                                info.isShowLightningSaleIcon = true;
                                info.specialPromotionIconType = PromotionType.LIGHTNINGSALESUPERICON;
                                break;
                            }
                            if("morecoloricon".equalsIgnoreCase(iconName))
                            {
                                info.is_show_multi_color_icon = true;
                            } else
                            if(!"fastdelivery".equalsIgnoreCase(iconName) && !"24hrs".equalsIgnoreCase(iconName))
                            {
                                if("local".equalsIgnoreCase(iconName))
                                {
                                    info.is_show_overseas_icon = true;
                                } else
                                if("newyearsupericon".equalsIgnoreCase(iconName))
                                {
                                    info.is_show_newYearSupericon_icon = true;
                                    info.specialPromotionIconType = PromotionType.NEWYEARSUPERICON;
                                } else
                                if("iconnew".equalsIgnoreCase(iconName))
                                {
                                    info.is_show_new_icon = true;
                                    info.specialPromotionIconType = PromotionType.ICONNEW;
                                } else
                                if(!"iconclearance".equalsIgnoreCase(iconName) && !"clearance".equalsIgnoreCase(iconName) && !AppUtil.getAppContext().getString(R.string.Clearance).equalsIgnoreCase(iconName))
                                {
                                    if("iconfire".equalsIgnoreCase(iconName))
                                    {
                                        info.is_show_fire_icon = true;
                                        info.specialPromotionIconType = PromotionType.CATCHINGFIRESUPERICON;
                                    } else
                                    if("cybermondaysupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isShowDouble11Icon = true;
                                        info.specialPromotionIconType = PromotionType.CYBERMONDAYSUPERICON;
                                    } else
                                    if("chritmassupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isChristmasIcon = true;
                                        info.specialPromotionIconType = PromotionType.CHRISTMASSUPERICON;
                                    } else
                                    if("blackfridaysupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isBlackFridayIcon = true;
                                        info.specialPromotionIconType = PromotionType.BLACKFRIDAYSUPERICON;
                                    } else
                                    if("thanksgivingsupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isThanksGivingIcon = true;
                                        info.specialPromotionIconType = PromotionType.THANKSGIVINGSUPERICON;
                                    } else
                                    if("supersalesupericon".equalsIgnoreCase(iconName))
                                    {
                                        info.isSuperSaleIcon = true;
                                        info.specialPromotionIconType = PromotionType.SUPERSALESUPERICON;
                                    }
                                } else
                                {
                                    info.is_show_clearance_icon = true;
                                    info.specialPromotionIconType = PromotionType.ICONCLEARANCE;
                                }
                            } else
                            {
                                info.is_show_ship_in_24_hrs_icon = true;
                            }
                            if(!AppUtil.isEmptyString(blockTypeKey) && !AppUtil.isEmptyString(iconUrl))
                            {
                                if("product_icon".equalsIgnoreCase(blockTypeKey))
                                {
                                    info.specialPromotionIconType = PromotionType.PRODUCTICON;
                                    info.specialPromotionIconsMap.put("product_icon", iconUrl);
                                    if(!info.is_pre_sale && !info.is_group_buying && !info.is_pay_zero && !info.isShowLightningSaleIcon)
                                        info.mBlockTypeKeys.put(blockTypeKey, info.specialPromotionIconType);
                                } else
                                if("promotion_icon".equalsIgnoreCase(blockTypeKey))
                                {
                                    info.specialPromotionIconType = PromotionType.PROMOTIONICON;
                                    info.specialPromotionIconsMap.put("promotion_icon", iconUrl);
                                    if(!info.is_pre_sale && !info.is_group_buying && !info.is_pay_zero && !info.isShowLightningSaleIcon)
                                        info.mBlockTypeKeys.put(blockTypeKey, info.specialPromotionIconType);
                                }
                                info.mBlockTypeKeys.put(blockTypeKey, info.specialPromotionIconType);
                            }
                        }
                    }
                }
            }
            // Main image scale for list layouts, using the same bucket search as parseImage but
            // the 296-wide labels.
            JSONObject imagesInfo = object.optJSONObject("item_images_info");
            if(imagesInfo != null)
            {
                int height = imagesInfo.optInt("height");
                int width = imagesInfo.optInt("width");
                if(width > 0)
                {
                    float ratio = (new BigDecimal((float)height / width)).setScale(2, 4).floatValue();
                    // Rectangle shortcut: any ratio under 1.351351 becomes that bucket with
                    // 296x396.
                    if(TextUtils.equals("rectangle", info.cate_item_img_shape) && ratio < 1.351351F)
                    {
                        info.image_scale = 1.351351F;
                        info.image_scale_text = "296x396";
                    } else
                    {
                        // Snap to the first supported ratio not above the measured one, or the previous one if that is closer
                        int index = 0;
                        // index stops at the first entry not above ratio, or at the array length
                        // when ratio is below every entry.
                        while(index < itemImageRatio.length && !(itemImageRatio[index] <= ratio))
                            index++;
                        if(index >= itemImageRatio.length)
                        {
                            index = -1;
                        } else
                        if(index > 0)
                        {
                            int previous = index - 1;
                            float previousDiff = itemImageRatio[previous] - ratio;
                            // Same choice between the larger and smaller bucket as in parseImage;
                            // 1.72, for example, ends as 1.785714 with 296x528.
                            if(Math.abs(previousDiff) < Math.abs(itemImageRatio[index] - ratio) && Math.abs(previousDiff) < itemImageRatio[previous] * 0.1 * ratio
                                    || Math.abs(Math.abs(previousDiff) - Math.abs(itemImageRatio[index] - ratio)) < 0.05)
                                index = previous;
                        }
                        // A ratio under every entry is passed raw and lands in the lowest bucket
                        // with 296x246.
                        makeWaterfallImgScale(info, index != -1 ? itemImageRatio[index] : ratio);
                    }
                    info.server_image_url = imagesInfo.optString("images_url");
                    info.server_image_host = imagesInfo.optString("images_url_pre");
                }
            } else
            {
                // Without size data only the default scale by shape is set, with no label and no
                // server URLs.
                info.image_scale = TextUtils.equals("rectangle", info.cate_item_img_shape) ? 1.351351F : 1.0F;
            }
            info.item_images_info = GsonUtils.getGsonInstance().fromJson(object.optString("item_images_info"), ProductRecommendEntity.ItemImagesInfo.class);
            // newFlashSaleInfoRef takes precedence; newProductFlashInfoRef is read only when the
            // first key is absent.
            JSONObject flashInfo = object.optJSONObject("newFlashSaleInfoRef");
            if(flashInfo == null)
                flashInfo = object.optJSONObject("newProductFlashInfoRef");
            if(flashInfo != null)
            {
                ProductFlashInfoEntity flashEntity = new ProductFlashInfoEntity();
                flashEntity.setProductId(flashInfo.optInt("productId"));
                flashEntity.setActivityId(flashInfo.optInt("activityId"));
                flashEntity.setStartTime(flashInfo.optInt("startTime"));
                flashEntity.setCountdownToEnd(flashInfo.optInt("countdownToStart"));
                flashEntity.setEndTime(flashInfo.optInt("endTime"));
                flashEntity.setCountdownToEnd(flashInfo.optInt("countdownToEnd"));
                flashEntity.setActivityType(flashInfo.optInt("activityType"));
                flashEntity.setDiscountNum(flashInfo.optDouble("discountNum"));
                flashEntity.setLeftStock(flashInfo.optInt("leftStock"));
                flashEntity.setTagUrl(flashInfo.optString("tagUrl"));
                flashEntity.setIconUrl(flashInfo.optString("iconUrl"));
                flashEntity.setActivityPrice(flashInfo.optString("activityPrice"));
                flashEntity.setMediumIconUrl(flashInfo.optString("mediumIconUrl"));
                flashEntity.setOffNum(flashInfo.optInt("offNum"));
                info.mFlashInfoEntity = flashEntity;
            }
            // Only overwritten when present, so a missing key keeps false.
            if(object.has("isFavorite"))
                info.is_favorited = object.optBoolean("isFavorite");
            if(object.has("showTip"))
                info.showTip = GsonUtils.getGsonInstance().fromJson(object.optString("showTip"), ShowTip.class);
            // A JSON null value makes Gson return null, which replaces the empty list from the
            // constructor.
            if(object.has("productTags"))
                info.productTags = GsonUtils.getGsonInstance().fromJson(object.optString("productTags"), new TypeToken<ArrayList<NewProductTagInfo>>() {}.getType());
            if(object.has("productTagsV2"))
                info.productTagsV2 = GsonUtils.getGsonInstance().fromJson(object.optString("productTagsV2"), new TypeToken<ArrayList<NewProductTagInfo>>() {}.getType());
            if(object.has("atmosphereBox"))
                info.atmosphereBox = GsonUtils.getGsonInstance().fromJson(object.optString("atmosphereBox"), ProductFrameBean.class);
            if(object.has("atmosphere"))
            {
                info.atmosphere = GsonUtils.getGsonInstance().fromJson(object.optString("atmosphere"), Atmosphere.class);
                // The deserialized atmosphere is logged at debug level through LogUtils.
                if(info.atmosphere != null)
                    LogUtils.d("atmosphere = " + info.atmosphere.toString());
            }
            return info;
        }
        catch(Exception exception)
        {
            // Logged at verbose level and printed before the whole item is dropped.
            logger.v("" + exception);
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Fills the shared lookup tables once, when the class is loaded.
     */
    static 
    {
        // Only these three names carry a priority; any other icon scores 0 in parseItem.
        mTagPriorityMap.put("iconlightningsale", Integer.valueOf(10));
        mTagPriorityMap.put("product_icon", Integer.valueOf(8));
        mTagPriorityMap.put("promotion_icon", Integer.valueOf(6));
        // Each value must match the icon name that parseItem stores in specialPromotionIconsMap,
        // including the chritmassupericon spelling; types such as PRESALE, GROUPBUYING and
        // ICONCLEARANCE have no entry and so no top-left URL.
        specialTopLeftIconMap.put(PromotionType.CATCHINGFIRESUPERICON, "iconfire");
        specialTopLeftIconMap.put(PromotionType.LIGHTNINGSALESUPERICON, "iconlightningsale");
        specialTopLeftIconMap.put(PromotionType.SUPERSALESUPERICON, "supersalesupericon");
        specialTopLeftIconMap.put(PromotionType.NEWYEARSUPERICON, "newyearsupericon");
        specialTopLeftIconMap.put(PromotionType.ICONNEW, "iconnew");
        specialTopLeftIconMap.put(PromotionType.CHRISTMASSUPERICON, "chritmassupericon");
        specialTopLeftIconMap.put(PromotionType.CYBERMONDAYSUPERICON, "cybermondaysupericon");
        specialTopLeftIconMap.put(PromotionType.BLACKFRIDAYSUPERICON, "blackfridaysupericon");
        specialTopLeftIconMap.put(PromotionType.THANKSGIVINGSUPERICON, "thanksgivingsupericon");
        specialTopLeftIconMap.put(PromotionType.PRODUCTICON, "product_icon");
        specialTopLeftIconMap.put(PromotionType.PROMOTIONICON, "promotion_icon");
        // Same bucket values and labels as makeProductImgScale.
        mScaleTextMap.put(Float.valueOf(1.785714F), "500x890");
        mScaleTextMap.put(Float.valueOf(1.666667F), "500x830");
        mScaleTextMap.put(Float.valueOf(1.351351F), "500x675");
        mScaleTextMap.put(Float.valueOf(1.25F), "500x625");
        mScaleTextMap.put(Float.valueOf(1.0F), "500x500");
        mScaleTextMap.put(Float.valueOf(0.833333F), "500x416");
    }
}
