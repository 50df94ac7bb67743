/*
 * Plain data holder for the outcome of a lottery draw. It carries the activity it belongs to, its
 * status as a string, remaining and total draw counts, a numeric result code and a nested
 * PrizeBean describing what was won. There is no logic: every field is private with a matching
 * getter and setter, and the nested class follows the same pattern. Whatever fills the object
 * decides every value.
 */
package com.zalleren.android.business.gift.module;

/**
 * 摇奖实体
 */
public class DrawResponse {

    /**
     * 抽奖活动id
     */
    private int activityId;
    /**
     * 抽奖活动名称
     */
    private String activityName;
    /**
     * 抽奖活动状态
     */
    private String lotteryDrawActivityStatusEnum;
    /**
     * 奖品信息
     */
    private PrizeBean prize;
    /**
     * 剩余次数
     */
    private int remainingNumberOfTimes;
    /**
     * 结果
     */
    private int result;
    /**
     * 总次数
     */
    private int totalNumberOfTimes;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    /**
     * The status stays a raw string rather than a Java enum, so any string value is accepted
     * without conversion.
     */
    public String getLotteryDrawActivityStatusEnum() {
        return lotteryDrawActivityStatusEnum;
    }

    /**
     * Null until setPrize is called with a value; callers should check it before reading prize
     * fields.
     */
    public PrizeBean getPrize() {
        return prize;
    }

    /**
     * The two counts are independent ints; nothing here keeps the remaining count at or below the
     * total.
     */
    public int getRemainingNumberOfTimes() {
        return remainingNumberOfTimes;
    }

    /**
     * Returned exactly as stored; this class gives no meaning to particular result codes.
     */
    public int getResult() {
        return result;
    }

    public int getTotalNumberOfTimes() {
        return totalNumberOfTimes;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setLotteryDrawActivityStatusEnum(String lotteryDrawActivityStatusEnum) {
        this.lotteryDrawActivityStatusEnum = lotteryDrawActivityStatusEnum;
    }

    public void setPrize(PrizeBean prize) {
        this.prize = prize;
    }

    public void setRemainingNumberOfTimes(int remainingNumberOfTimes) {
        this.remainingNumberOfTimes = remainingNumberOfTimes;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTotalNumberOfTimes(int totalNumberOfTimes) {
        this.totalNumberOfTimes = totalNumberOfTimes;
    }

    /**
     * Static nested class, so it can be created without an enclosing DrawResponse instance and
     * filled through its own setters.
     */
    public static class PrizeBean {
        /**
         * 抽奖活动id
         */
        private int activityId;
        private String campaignKey;
        /**
         * 是否为默认奖品
         */
        private int defaultPrize;
        /**
         * 奖品id
         */
        private int id;
        /**
         * 积分
         */
        private double point;
        /**
         * 奖品数量
         */
        private int prizeNum;
        /**
         * 奖品类型
         */
        private int prizeType;

        public int getActivityId() {
            return activityId;
        }

        public String getCampaignKey() {
            return campaignKey;
        }

        /**
         * Kept as an int rather than a boolean, so callers must compare its value themselves.
         */
        public int getDefaultPrize() {
            return defaultPrize;
        }

        public int getId() {
            return id;
        }

        /**
         * Points are a double, so fractional amounts are kept as they are.
         */
        public double getPoint() {
            return point;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        /**
         * The prize type is returned as a raw int; no mapping to named kinds exists in this class.
         */
        public int getPrizeType() {
            return prizeType;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setCampaignKey(String campaignKey) {
            this.campaignKey = campaignKey;
        }

        public void setDefaultPrize(int defaultPrize) {
            this.defaultPrize = defaultPrize;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }
    }
}
