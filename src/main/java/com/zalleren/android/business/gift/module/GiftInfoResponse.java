/*
 * Holds a lottery activity's state and prize list as a Serializable bean, with nested beans for
 * each prize and for each prize's coupons. Plain getters and setters carry the data. isDrawn,
 * canLottery and hasPrize turn the status fields into yes-or-no answers. getPrizeProductInfo and
 * getPrizeCoupon look only at the first entry of lotteryDrawPrizeDtoList: they pick its product
 * when prizeType is 5 and its first coupon when prizeType is 1. The innermost bean's
 * mapperCouponReward converts one coupon into a CouponReward through its builder, copying each
 * optional field only when its source value is positive or non-empty.
 */
package com.zalleren.android.business.gift.module;

import android.text.TextUtils;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.extensions.CountryExtKt;
import com.velsatia.protoapi.order.CouponReward;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GiftInfoResponse implements Serializable {

    /*** 活动id ***/
    private int activityId;

    /*** 0，能抽奖 ***/
    private int lotteryStatus = -1;

    /*** 背景图 ***/
    private String backgroundUrl;

    /**
     * Starts at -1 until a value is set; within this class only toString reads it.
     */
    private int prizeNum = -1;

    /*** 抽奖状态名称 ***/
    private String lotteryStatusEnum;

    /*** 中奖奖品信息 ***/
    private LotteryDrawPrizeDtoListBean prize;

    /*** 所有奖品信息 ***/
    private List<LotteryDrawPrizeDtoListBean> lotteryDrawPrizeDtoList;

    public int getActivityId() {
        return activityId;
    }

    /**
     * Returns -1 when the status was never set, which makes both canLottery and hasPrize return
     * false.
     */
    public int getLotteryStatus() {
        return lotteryStatus;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public String getLotteryStatusEnum() {
        return lotteryStatusEnum;
    }

    public LotteryDrawPrizeDtoListBean getPrize() {
        return prize;
    }

    public List<LotteryDrawPrizeDtoListBean> getLotteryDrawPrizeDtoList() {
        return lotteryDrawPrizeDtoList;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setLotteryStatus(int lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public void setLotteryStatusEnum(String lotteryStatusEnum) {
        this.lotteryStatusEnum = lotteryStatusEnum;
    }

    public void setPrize(LotteryDrawPrizeDtoListBean prize) {
        this.prize = prize;
    }

    public void setLotteryDrawPrizeDtoList(List<LotteryDrawPrizeDtoListBean> lotteryDrawPrizeDtoList) {
        this.lotteryDrawPrizeDtoList = lotteryDrawPrizeDtoList;
    }

    /**
     * The constant is on the left of equals, so a null lotteryStatusEnum gives false instead of
     * throwing.
     */
    public boolean isDrawn() {
        return "LOTTERY_DRAWN".equals(lotteryStatusEnum);
    }

    /**
     * Only status 0 allows a draw; the -1 default and every other value count as unable to draw.
     */
    public boolean canLottery() {
        return lotteryStatus == 0;
    }

    /**
     * True only for status 1 with a usable first prize entry. getPrizeCoupon is tried first, so
     * getPrizeProductInfo and its log call run only when no coupon is found. Both helpers read the
     * first entry of lotteryDrawPrizeDtoList, not the prize field.
     */
    public boolean hasPrize() {
        return lotteryStatus == 1 && (getPrizeCoupon() != null || getPrizeProductInfo() != null);
    }

    public SimplifyProductInfo getPrizeProductInfo() {
        // Logs the whole response, including nested prizes and coupons, on every call, and that
        // includes calls made from hasPrize.
        LogUtils.d("getPrizeProductInfo", toString());
        // Reads the field once into a local, so the null check, the isEmpty check and get(0) all
        // use the same list.
        final List<LotteryDrawPrizeDtoListBean> lotteryDrawPrizeDtoList = this.lotteryDrawPrizeDtoList;
        if (lotteryDrawPrizeDtoList != null && !lotteryDrawPrizeDtoList.isEmpty()) {
            // Only the first entry is examined; later entries never change the result.
            final LotteryDrawPrizeDtoListBean prize = lotteryDrawPrizeDtoList.get(0);
            // Type 5 marks a product prize; a type-5 entry whose productDto is null still yields
            // null.
            if (prize != null && LotteryDrawPrizeDtoListBean.prizeTypeOf(prize) == 5
                    && LotteryDrawPrizeDtoListBean.productOf(prize) != null) {
                return LotteryDrawPrizeDtoListBean.productOf(prize);
            }
        }
        return null;
    }

    /**
     * Mirrors getPrizeProductInfo for coupons. The first list entry must have prizeType 1 and a
     * non-empty coupon list, and only that list's first coupon is returned. For example, a type-1
     * entry with an empty coupon list gives null, as does a first entry of type 5.
     */
    public LotteryDrawPrizeDtoListBean.LotteryDrawCouponDtoListBean getPrizeCoupon() {
        final List<LotteryDrawPrizeDtoListBean> lotteryDrawPrizeDtoList = this.lotteryDrawPrizeDtoList;
        if (lotteryDrawPrizeDtoList != null && !lotteryDrawPrizeDtoList.isEmpty()) {
            final LotteryDrawPrizeDtoListBean prize = lotteryDrawPrizeDtoList.get(0);
            if (prize != null && LotteryDrawPrizeDtoListBean.prizeTypeOf(prize) == 1
                    && LotteryDrawPrizeDtoListBean.couponListOf(prize) != null
                    && !LotteryDrawPrizeDtoListBean.couponListOf(prize).isEmpty()) {
                return LotteryDrawPrizeDtoListBean.couponListOf(prize).get(0);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Feeds the debug log in getPrizeProductInfo; nested prizes and coupons print through
        // their own toString, and null fields print as "null".
        return "GiftInfoResponse{" +
                "activityId=" + activityId +
                ", lotteryStatus=" + lotteryStatus +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", prizeNum=" + prizeNum +
                ", lotteryStatusEnum='" + lotteryStatusEnum + '\'' +
                ", prize=" + prize +
                ", lotteryDrawPrizeDtoList=" + lotteryDrawPrizeDtoList +
                '}';
    }

    /**
     * One prize option of the activity; its prizeType decides whether the outer helpers read
     * productDto or the coupon list.
     */
    public static class LotteryDrawPrizeDtoListBean implements Serializable {
        private int id;
        private int activityId;
        private int prizeNum;
        /**
         * The outer helpers treat 1 as a coupon prize and 5 as a product prize; any other value
         * matches neither, so both helpers return null for it.
         */
        private int prizeType;
        private String campaignKey;
        private double point;
        private int qty;
        private int probability;
        private int defaultPrize;
        private SimplifyProductInfo productDto;
        private List<LotteryDrawCouponDtoListBean> lotteryDrawCouponDtoList;

        public int getId() {
            return id;
        }

        public int getActivityId() {
            return activityId;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public String getCampaignKey() {
            return campaignKey;
        }

        public double getPoint() {
            return point;
        }

        public int getQty() {
            return qty;
        }

        public int getProbability() {
            return probability;
        }

        public int getDefaultPrize() {
            return defaultPrize;
        }

        public SimplifyProductInfo getProductDto() {
            return productDto;
        }

        public List<LotteryDrawCouponDtoListBean> getLotteryDrawCouponDtoList() {
            return lotteryDrawCouponDtoList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setCampaignKey(String campaignKey) {
            this.campaignKey = campaignKey;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setProbability(int probability) {
            this.probability = probability;
        }

        public void setDefaultPrize(int defaultPrize) {
            this.defaultPrize = defaultPrize;
        }

        public void setProductDto(SimplifyProductInfo productDto) {
            this.productDto = productDto;
        }

        public void setLotteryDrawCouponDtoList(List<LotteryDrawCouponDtoListBean> lotteryDrawCouponDtoList) {
            this.lotteryDrawCouponDtoList = lotteryDrawCouponDtoList;
        }

        /**
         * Static readers used by the outer class. Each one dereferences prize at once, so a null
         * argument throws NullPointerException; the outer helpers test prize for null before
         * calling them.
         */
        public static List<GiftInfoResponse.LotteryDrawPrizeDtoListBean.LotteryDrawCouponDtoListBean> couponListOf(GiftInfoResponse.LotteryDrawPrizeDtoListBean prize) {
            return prize.lotteryDrawCouponDtoList;
        }

        public static int prizeTypeOf(GiftInfoResponse.LotteryDrawPrizeDtoListBean prize) {
            return prize.prizeType;
        }

        public static SimplifyProductInfo productOf(GiftInfoResponse.LotteryDrawPrizeDtoListBean prize) {
            return prize.productDto;
        }

        @Override
        public String toString() {
            return "LotteryDrawPrizeDtoListBean{" +
                    "id=" + id +
                    ", activityId=" + activityId +
                    ", prizeNum=" + prizeNum +
                    ", prizeType=" + prizeType +
                    ", campaignKey='" + campaignKey + '\'' +
                    ", point=" + point +
                    ", qty=" + qty +
                    ", probability=" + probability +
                    ", defaultPrize=" + defaultPrize +
                    ", productDto=" + productDto +
                    ", lotteryDrawCouponDtoList=" + lotteryDrawCouponDtoList +
                    '}';
        }

        /**
         * One coupon as delivered inside a prize; mapperCouponReward turns it into a CouponReward
         * for display.
         */
        public static class LotteryDrawCouponDtoListBean implements Serializable {
            private long id;
            private String couponType;
            private String couponCode;
            private double couponAmount;
            private double couponMinimumOrder;
            /**
             * When expireDate is smaller than startDate, mapperCouponReward treats expireDate as
             * an offset added to startDate rather than as an end time.
             */
            private long startDate;
            private long expireDate;
            private int usesPerCoupon;
            private int usesPerUser;
            private String couponActive;
            private int couponUseType;
            private long usedTimes;
            private int grantType;
            private int coupon_valid_days;
            private int coupon_kind;
            private int limitMinQty;
            private int coupon_discount;
            private double couponMaxDiscountAmount;
            private String currency;

            public long getId() {
                return id;
            }

            public String getCouponType() {
                return couponType;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public double getCouponAmount() {
                return couponAmount;
            }

            public double getCouponMinimumOrder() {
                return couponMinimumOrder;
            }

            public long getStartDate() {
                return startDate;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public int getUsesPerCoupon() {
                return usesPerCoupon;
            }

            public int getUsesPerUser() {
                return usesPerUser;
            }

            public String getCouponActive() {
                return couponActive;
            }

            public int getCouponUseType() {
                return couponUseType;
            }

            public long getUsedTimes() {
                return usedTimes;
            }

            public int getGrantType() {
                return grantType;
            }

            public int getCoupon_valid_days() {
                return coupon_valid_days;
            }

            public int getCoupon_kind() {
                return coupon_kind;
            }

            public int getLimitMinQty() {
                return limitMinQty;
            }

            public int getCoupon_discount() {
                return coupon_discount;
            }

            public double getCouponMaxDiscountAmount() {
                return couponMaxDiscountAmount;
            }

            public String getCurrency() {
                return currency;
            }

            /**
             * Takes an int and widens it into the long id field.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public void setCouponAmount(double couponAmount) {
                this.couponAmount = couponAmount;
            }

            public void setCouponMinimumOrder(double couponMinimumOrder) {
                this.couponMinimumOrder = couponMinimumOrder;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public void setUsesPerCoupon(int usesPerCoupon) {
                this.usesPerCoupon = usesPerCoupon;
            }

            public void setUsesPerUser(int usesPerUser) {
                this.usesPerUser = usesPerUser;
            }

            public void setCouponActive(String couponActive) {
                this.couponActive = couponActive;
            }

            public void setCouponUseType(int couponUseType) {
                this.couponUseType = couponUseType;
            }

            /**
             * Takes an int and widens it into the long usedTimes field.
             */
            public void setUsedTimes(int usedTimes) {
                this.usedTimes = usedTimes;
            }

            public void setGrantType(int grantType) {
                this.grantType = grantType;
            }

            public void setCoupon_valid_days(int coupon_valid_days) {
                this.coupon_valid_days = coupon_valid_days;
            }

            public void setCoupon_kind(int coupon_kind) {
                this.coupon_kind = coupon_kind;
            }

            public void setLimitMinQty(int limitMinQty) {
                this.limitMinQty = limitMinQty;
            }

            public void setCoupon_discount(int coupon_discount) {
                this.coupon_discount = coupon_discount;
            }

            public void setCouponMaxDiscountAmount(double couponMaxDiscountAmount) {
                this.couponMaxDiscountAmount = couponMaxDiscountAmount;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }


            /**
             * Builds a CouponReward that is always marked as a coupon and as valid. Every other
             * field is copied only when it is non-empty or positive, so zero, negative or null
             * values leave the builder's default in place.
             */
            @NotNull
            public CouponReward mapperCouponReward() {
                CouponReward.Builder builder = CouponReward.newBuilder().setCoupon(true);
                builder.setCoupon(true);
                builder.setValid(true);

                // TextUtils.isEmpty treats null and the empty string alike, so neither one reaches
                // the builder.
                if (!TextUtils.isEmpty(couponCode)) {
                    builder.setCouponCode(couponCode);
                }

                if (!TextUtils.isEmpty(currency)) {
                    builder.setCurrency(currency);
                }

                // coupon_discount is read as the percent still paid. For example, 80 gives the
                // discount 0.8 (the share paid), off = 20 and "20% OFF". A value of 0 or below
                // sets no discount.
                if (coupon_discount > 0) {
                    int off = 100 - coupon_discount;
                    builder.setDiscount(String.valueOf(coupon_discount / 100.0));

                    builder.setShowDiscount(off + "% OFF");
                }

                if (couponMaxDiscountAmount > 0.000) {
                    // Amounts pass through String.valueOf(double) before formatting, so 5 arrives
                    // as "5.0"; how the text is laid out beyond that is decided by
                    // textSymbolLeftPrice.
                    builder.setMaxDiscountAmountStr(CountryExtKt.textSymbolLeftPrice(String.valueOf(couponMaxDiscountAmount)));
                }

                // Ids of zero or below are left unset on the builder.
                if (id > 0) {
                    builder.setId(id);
                }

                // coupon_kind is copied as the discount type only when it is positive.
                if (coupon_kind > 0) {
                    builder.setDiscountType(coupon_kind);
                }

                // 优惠券的面额
                if (couponAmount > 0.000) {
                    builder.setShowAmount(CountryExtKt.textSymbolLeftPrice(String.valueOf(couponAmount)));
                }

                // 优惠券的结束日期
                if (expireDate > 0) {
                    // With startDate 1000 and expireDate 200, expireDate is below startDate, so
                    // 1200 is set. With expireDate 1500 it is set as is. A positive expireDate
                    // with startDate 0 is never below it, so it is used unchanged.
                    if (expireDate < startDate) {
                        // 结束时间早于开始时间时，按开始时间加上该值计算
                        builder.setExpireDate(startDate + expireDate);
                    } else {
                        builder.setExpireDate(expireDate);
                    }
                }

                // 优惠券的开始日期
                if (startDate > 0) {
                    // This step comes after the expiry step, but that step reads only fields, so
                    // swapping the two does not change the result.
                    builder.setStartDate(startDate);
                }

                // 优惠券使用门槛
                if (couponMinimumOrder > 0.000) {
                    // The minimum order amount is formatted the same way as the other amounts and
                    // is skipped when it is zero or less.
                    builder.setLimitMinAmount(CountryExtKt.textSymbolLeftPrice(String.valueOf(couponMinimumOrder)));
                }

                return builder.build();
            }

            @Override
            public String toString() {
                // Prints every field, including those that mapperCouponReward does not copy, such
                // as usesPerUser and grantType.
                return "LotteryDrawCouponDtoListBean{" +
                        "id=" + id +
                        ", couponType='" + couponType + '\'' +
                        ", couponCode='" + couponCode + '\'' +
                        ", couponAmount=" + couponAmount +
                        ", couponMinimumOrder=" + couponMinimumOrder +
                        ", startDate=" + startDate +
                        ", expireDate=" + expireDate +
                        ", usesPerCoupon=" + usesPerCoupon +
                        ", usesPerUser=" + usesPerUser +
                        ", couponActive='" + couponActive + '\'' +
                        ", couponUseType=" + couponUseType +
                        ", usedTimes=" + usedTimes +
                        ", grantType=" + grantType +
                        ", coupon_valid_days=" + coupon_valid_days +
                        ", coupon_kind=" + coupon_kind +
                        ", limitMinQty=" + limitMinQty +
                        ", coupon_discount=" + coupon_discount +
                        ", couponMaxDiscountAmount=" + couponMaxDiscountAmount +
                        ", currency='" + currency + '\'' +
                        '}';
            }
        }

    }
}
