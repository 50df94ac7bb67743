/*
 * Captures the full generic type Gson needs to parse the CRM recommend reply.
 */
package com.zalleren.android.business.listing.main

import com.google.gson.reflect.TypeToken
import com.zalleren.android.api.BaseResultEntity

class CrmRecommendTypeToken : TypeToken<BaseResultEntity<CrmCommonRecommendResp>>()
