/*
 * A payment-result row of type YOU_MAY_ALSO_LIKE with no extra data.
 */
package com.zalleren.android.business.pay.model

import com.zalleren.android.entity.pay.PayResultType

class PayResultAlsoLikeModel : PayResultMultiModel(PayResultType.YOU_MAY_ALSO_LIKE)
