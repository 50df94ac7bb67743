package com.zalleren.android.model.checkIn;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The daily check-in state: the streak and period, what today's and tomorrow's check-in gives
 * (points, or rewards when the period completes), and what was received today.
 */
public class CheckInBean implements Serializable {
    public int signInDaysCount;
    public int period;
    public int points;
    public int pointsToday;
    public int pointsTomorrow;
    public double rewardsToday;
    public double rewardsTomorrow;
    public boolean rewardsCharged;
    public boolean hasCheckInToday;
    public boolean hasGetPointsToday;
    public boolean hasGetRewardToday;
    public boolean isCheckInOperation;
    public String currency;
    public String loginDayRewards;
    public ArrayList<Integer> loginDaysPointsList = new ArrayList<>();
}
