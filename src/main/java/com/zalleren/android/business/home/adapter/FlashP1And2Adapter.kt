package com.zalleren.android.business.home.adapter

/**
 * Pages of a one-big-two-small flash block: three products a page, laid out as FlashP3Adapter
 * lays them.
 */
class FlashP1And2Adapter : FlashP3Adapter(3)
